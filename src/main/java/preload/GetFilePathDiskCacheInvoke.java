/*
 * Suspend block that computes a cache file path without ever suspending. The path is the app's
 * files directory, then a fixed cache folder name, then the file name with ".0" appended. For
 * example, files directory /f and file name abc give /f/<folder>/abc.0. Both invoke and create
 * build a fresh instance with the same owner, context and file name, bound to the given
 * completion.
 */
package preload;

import android.content.Context;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import unnamed.StringBuilders;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.preload.DiskLruCacheHelperImpl$getFilePathDiskCache$2$1", f = "DiskLruCacheHelperImpl.kt", l = {}, m = "invokeSuspend")
public final class GetFilePathDiskCacheInvoke extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final DiskLruCacheHelperImpl owner;
    public final Context context;
    public final String fileName;

    @Override
    public final Object invoke(final Object scopeValue, final Object completionValue) {
        final CoroutineScope scope = (CoroutineScope) scopeValue;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completionValue;
        // The scope argument is not used; the new instance runs at once with Unit as its input.
        return new GetFilePathDiskCacheInvoke(owner, context, fileName, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the block was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(result);
        final StringBuilder cacheDir = new StringBuilder();
        final DiskLruCacheHelperImpl diskLruCacheHelperImpl = owner;
        // Dereferences owner, so a null owner fails here with a NullPointerException.
        diskLruCacheHelperImpl.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        final String path = context.getFilesDir().getPath();
        final File draratixCacheDir = new File(StringBuilders.of(path).append(File.separator).append("draratix_cache").toString());
        // Appending a File adds its path string.
        cacheDir.append(draratixCacheDir);
        cacheDir.append(File.separator);
        return cacheDir.append(fileName).append(".0").toString();
    }

    public GetFilePathDiskCacheInvoke(final DiskLruCacheHelperImpl owner, final Context context, final String fileName, final kotlin.coroutines.Continuation<? super GetFilePathDiskCacheInvoke> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.owner = owner;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetFilePathDiskCacheInvoke(owner, context, fileName, (kotlin.coroutines.Continuation) completion);
    }
}
