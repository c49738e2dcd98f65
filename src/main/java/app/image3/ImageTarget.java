/*
 * Contract for the destination of a loaded image: it reports its view, size, scale mode and id,
 * and accepts a drawable or a bitmap.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface  ImageTarget
{
    View     getView        ();
    int      getScaleType   ();
    boolean  setImageDrawable(Drawable drawable);
    boolean isCancelled();
    int getId();
    int getHeight();
    int getWidth();
    boolean setImageBitmap(Bitmap bm);
}
