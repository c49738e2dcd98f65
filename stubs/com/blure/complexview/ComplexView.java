package com.blure.complexview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ComplexView library (a layout that draws a coloured shadow behind its
 * children), which no registry here serves: it holds the Shadow it is given and draws nothing.
 */
public class ComplexView extends RelativeLayout {
    private Shadow shadow;

    public ComplexView(Context context) { super(context); }

    public ComplexView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setShadow(Shadow shadow) { this.shadow = shadow; }

    public Shadow getShadow() { return shadow; }
}
