package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * The base of ImageViewTarget: an ImageTarget over a weakly held view. useMeasuredSize says whether
 * the view's laid-out size is tried before its layout params. A target whose view is gone is
 * cancelled; images are set only on the main thread.
 */
public abstract class ViewTarget implements ImageTarget {
    protected final Reference<View> viewRef;
    protected final boolean useMeasuredSize;

    public ViewTarget(View view, boolean useMeasuredSize) {
        if (view == null) throw new IllegalArgumentException("view must not be null");
        this.viewRef = new WeakReference<>(view);
        this.useMeasuredSize = useMeasuredSize;
    }

    @Override
    public boolean isCancelled() {
        return viewRef.get() == null;
    }

    @Override
    public int getId() {
        View view = viewRef.get();
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        View view = viewRef.get();
        if (Looper.myLooper() != Looper.getMainLooper() || view == null) return false;
        if (view instanceof ImageView) ((ImageView) view).setImageDrawable(drawable);
        return true;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        View view = viewRef.get();
        if (Looper.myLooper() != Looper.getMainLooper() || view == null) return false;
        if (view instanceof ImageView) ((ImageView) view).setImageBitmap(bitmap);
        return true;
    }
}
