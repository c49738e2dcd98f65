/*
 * Adapts an ImageView, reached through the inherited viewRef, into an image target that reports a
 * scale mode and a target size. Width and height each try three sources in turn and stop at the
 * first positive value: the measured size, then the layout parameter, then the view's private
 * max-size field, read by reflection.
 */
package app.image3;

import reporting.ErrorReporter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Field;

public final class ImageViewTarget extends ViewTarget
{
    /**
     * Reads a private int field of ImageView by reflection and returns it only when it is strictly
     * between 0 and Integer.MAX_VALUE. MAX_VALUE, non-positive values, a missing field or any
     * other failure give 0, and failures are passed to ErrorReporter.
     */
    public static int readIntField( final ImageView image, final String fieldName )
    {
        try
        {
            final Field f = ImageView.class.getDeclaredField( fieldName );

            f.setAccessible( true );

            final int fieldValue = (int)f.get(image);

            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) return fieldValue;
        }
        catch (Exception e)
        {
            ErrorReporter.report(e);
        }

        return 0;
    }

    public ImageViewTarget( final ImageView view )
    {
        super(view, true);
    }

    // The int argument is ignored; this variant does not use the view's measured size.
    public ImageViewTarget( final ImageView view, final int i )
    {
        super(view, false);
    }

    @Override
    public final View getView() {  return (ImageView) viewRef.get();  }

    @Override
    public final int getScaleType()
    {
        final ImageView view = (ImageView) viewRef.get();

        if (view != null)
        {
            // Scale types that fit the whole image inside the view map to 1; every other type, and
            // a cleared view, map to 2.
            switch ( view.getScaleType() )
            {
                case FIT_CENTER:
                case CENTER_INSIDE:
                case FIT_XY:
                case FIT_START:
                case FIT_END:
                    return 1;

                default: break;
            }
        }

        return 2;
    }

    @Override
    public final int getHeight()
    {
        final View view = (View) viewRef.get();

        int height = 0;

        if (view != null)
        {
            final ViewGroup.LayoutParams params = view.getLayoutParams();

            // Measured size is skipped for WRAP_CONTENT. A view that has not been laid out yet
            // reports 0 and falls through to the next source.
            if (useMeasuredSize && params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT)
            {
                height = view.getHeight();
            }

            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) land here as negatives and fall through to
            // the max-size step. Example: WRAP_CONTENT with no max height set gives 0, so the
            // result is never negative.
            if (height <= 0 && params != null) height = params.height;
        }

        if (height <= 0)
        {
            final ImageView imageView = (ImageView) viewRef.get();

            if (imageView != null) height = readIntField(imageView, "mMaxHeight");
        }

        return height;
    }

    @Override
    public final int getWidth()
    {
        final View view = (View) viewRef.get();

        int width = 0;

        if (view != null)
        {
            final ViewGroup.LayoutParams params = view.getLayoutParams();

            if (useMeasuredSize && params != null && params.width != ViewGroup.LayoutParams.WRAP_CONTENT)
            {
                width = view.getWidth();
            }

            if (width <= 0 && params != null) width = params.width;
        }

        if (width <= 0)
        {
            final ImageView imageView = (ImageView) viewRef.get();

            if (imageView != null) width = readIntField(imageView, "mMaxWidth");
        }

        return width;
    }
}
