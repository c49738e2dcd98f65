package com.blure.complexview;

/**
 * Stand-in for ComplexView's Shadow (spread, opacity, colour, shape, corner radii, position):
 * it only keeps the values.
 */
public class Shadow {
    public final int spread;
    public final int opacity;
    public final String color;
    public final int shape;
    public final float[] radii;
    public final int position;

    public Shadow(int spread, int opacity, String color, int shape, float[] radii, int position) {
        this.spread = spread;
        this.opacity = opacity;
        this.color = color;
        this.shape = shape;
        this.radii = radii;
        this.position = position;
    }
}
