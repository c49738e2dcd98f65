package imaging

import android.graphics.Bitmap

/** Hears how loading one image goes: started, loaded, failed, then complete. */
interface BitmapListener {
    fun onStart()
    fun onBitmapLoaded(bitmap: Bitmap)
    fun onFailure()
    fun onComplete()
}
