/*
 * A FrameLayout that reads its layout resource from the TemplateView styleable attributes and
 * inflates that layout into itself while it is being constructed, falling back to the small
 * template layout. After inflation, onFinishInflate looks up the native-ad child views by id.
 */
package com.fenrinix.data.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.fenrinix.data.R

class TemplateView : FrameLayout {

    @JvmField
    var layoutId = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0)

        try {
            // Index 0 of the styleable array holds the layout; when attrs is null or the attribute
            // is absent, getResourceId returns the given default.
            layoutId =
                styledAttributes.getResourceId(0, R.layout.layout_template_fb_template_view_small);
            styledAttributes.getBoolean(1, false);
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            styledAttributes.recycle();
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(layoutId, this)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val nativeAdLayout = findViewById<NativeAdLayout>(R.id.native_ad_container)
        val tvCaption = findViewById<TextView>(R.id.tv_caption)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val btnCallToAction = findViewById<Button>(R.id.btn_call_to_action)

        val adChoices = findViewById<MediaView>(R.id.native_ad_choices)

    }

}
