package app.fonts

import android.graphics.Typeface

/** The four SF Pro Display faces that AdsController.startInitialization loads from the assets. */
object Fonts {
    var regular: Typeface? = null
    var bold: Typeface? = null
    var medium: Typeface? = null
    var semibold: Typeface? = null
}
