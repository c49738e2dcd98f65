package util;

import android.graphics.Bitmap;

public final class BitmapUtils {

    /** The bitmap scaled down, its proportions kept, so that its longer side is maxSize. */
    public static Bitmap scale(Bitmap bitmap, int maxSize) {
        float ratio = Math.min((float) maxSize / bitmap.getWidth(), (float) maxSize / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }
}
