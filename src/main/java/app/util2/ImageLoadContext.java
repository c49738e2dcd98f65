/*
 * Holds the pieces an image loader needs: a model loader registry, an ArrayPool, a ContentResolver
 * and image header parsers, all fixed at construction.
 */
package app.util2;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ImageLoadContext
{
    public final ModelLoaders modelLoaders;
    public final ArrayPool bitmapPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> headerParsers;

    /**
     * The list is kept as passed, not copied, so later changes to it show through headerParsers.
     */
    public ImageLoadContext(ArrayList list, ModelLoaders loaders, ArrayPool pool, ContentResolver resolver)
    {
        modelLoaders = loaders;
        bitmapPool = pool;
        contentResolver = resolver;
        headerParsers = list;
    }

    static
    {
        new com.bumptech.glide.load.data.mediastore.FileService();
    }
}
