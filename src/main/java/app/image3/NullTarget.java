/*
 * Image target with no view: it reports a fixed size from the given ImageSize, accepts and
 * discards any drawable or bitmap by returning true, and is never cancelled.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.io.ImageSize;

public final class NullTarget implements ImageTarget
{
    public final String key;
    public final ImageSize dimensions;

    public NullTarget( final String key, final ImageSize dimensions )
    {
        super();

        this.key = key;
        this.dimensions = dimensions;
    }

    @Override public final View getView() { return null; }

    @Override public final int getScaleType() { return 2; }

    @Override
    public final boolean setImageDrawable( final Drawable drawable ) {  return true;  }

    @Override public final boolean isCancelled() {  return false;  }

    @Override
    public final boolean setImageBitmap( final Bitmap bm ) { return true; }

    @Override
    public final int getId()
    {
        // Targets with the same non-empty key share an id. A null or empty key falls back to this
        // instance's identity-based hash.
        return TextUtils.isEmpty(key) ? this.hashCode() : key.hashCode();
    }

    @Override public final int getHeight() { return dimensions.height; }

    @Override public final int getWidth() { return dimensions.width; }
}
