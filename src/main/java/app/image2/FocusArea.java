/*
 * Serializable type whose constructor takes a scale, a centre start point and a tile dimension.
 */
package app.image2;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import java.io.Serializable;

public final class FocusArea implements Serializable {

    public FocusArea(float scale, @NonNull PointF vCenterStart, int tileDimension) {
        float x = vCenterStart.x;
    }
}
