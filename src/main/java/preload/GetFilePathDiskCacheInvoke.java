package preload;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import unnamed.StringBuilderHelper;

/**
 * Coroutine body that builds the on-disk path for a cached file name under the app's private files
 * directory.
 */
@fe.e_2(c = "com.draratix.android.sdk.preload.DiskLruCacheHelperImpl$getFilePathDiskCache$2$1", f = "DiskLruCacheHelperImpl.kt", l = {}, m = "invokeSuspend")
public final class GetFilePathDiskCacheInvoke extends fe.i implements le.p_2 {

    public final DiskLruCacheHelperImpl owner;
    public final Context context;
    public final String fileName;

    @Override
    public final Object invoke(final Object scopeValue, final Object completionValue) {
        final CoroutineScope scope = (CoroutineScope) scopeValue;
        final de.d_2 continuation = (de.d_2) completionValue;
        // Each invocation runs on a fresh instance bound to the given continuation, so concurrent
        // calls share no state.
        return new GetFilePathDiskCacheInvoke(owner, context, fileName, continuation).invokeSuspend(zd.j.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        com.google.gson.internal.h.d(result);
        final StringBuilder cacheDir = new StringBuilder();
        final DiskLruCacheHelperImpl diskLruCacheHelperImpl = owner;
        // Fails with NullPointerException here if owner is null, before any file-system work.
        diskLruCacheHelperImpl.getClass();
        me.l_2.f(context, "context");
        final String path = context.getFilesDir().getPath();
        // The cache directory is a fixed subfolder of getFilesDir(), so its contents stay private
        // to the app.
        final File draratixCacheDir = new File(StringBuilderHelper.newBuilder(path).append(File.separator).append("draratix_cache").toString());
        // The builder holds the cache directory plus a trailing separator before the file name is
        // added.
        cacheDir.append(draratixCacheDir);
        cacheDir.append(File.separator);
        return android.support.v4.media.b.b(cacheDir, fileName, ".0");
    }

    public GetFilePathDiskCacheInvoke(final DiskLruCacheHelperImpl owner, final Context context, final String fileName, final de.d_2<? super GetFilePathDiskCacheInvoke> completion) {
        super(2, (de.d_2) completion);
        this.owner = owner;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final de.d_2<zd.j> create(final Object value, final de.d_2<?> completion) {
        // Same rule as invoke: a new instance per start, never reused.
        return (de.d_2<zd.j>) (de.d_2) new GetFilePathDiskCacheInvoke(owner, context, fileName, (de.d_2) completion);
    }
}
