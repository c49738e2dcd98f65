/* Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), an ad SDK not rebuilt here: only the members the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a native ad's media or AdChoices icon goes. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) { super(context); }
    public MediaView(Context context, AttributeSet attrs) { super(context, attrs); }
}
