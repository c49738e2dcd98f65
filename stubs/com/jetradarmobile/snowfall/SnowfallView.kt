// Stand-in for the snowfall library's SnowfallView (com.jetradarmobile:android-snowfall, served
// only by JitPack, which is not reachable here). layout_snow shows it; the app calls none of its
// members, so it is a plain view that draws no snow.
package com.jetradarmobile.snowfall

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SnowfallView(context: Context, attrs: AttributeSet?) : View(context, attrs)
