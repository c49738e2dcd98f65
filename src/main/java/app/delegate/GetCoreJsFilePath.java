/*
 * Suspend body that lazily computes and caches, on a StorageHelper, the path of the core script
 * file inside the app's private files directory. On the first run it builds the directory path,
 * creates the directory if absent, and stores the file path in the helper's coreJSFilePath. Later
 * runs return the cached string without touching the file system. The script file itself is not
 * created here.
 */
package app.delegate;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.draratix.android.sdk.core.StorageHelper$getCoreJSFilePath$2", f = "StorageHelper.kt", l = {}, m = "invokeSuspend")
public final class GetCoreJsFilePath extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageHelper this$0;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for each call and runs it immediately, so no state carries over
        // between invocations.
        return new GetCoreJsFilePath(this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result. The body never suspends, so one call runs it to
        // completion.
        kotlin.ResultKt.throwOnFailure(result);
        StorageHelper helper = this.this$0;
        String path = helper.coreJSFilePath;
        // Null means not yet computed. Any non-null value is returned as is.
        if (path == null) {
            // creates the script directory on first use
            String dir = Intrinsics.stringPlus(helper.context.getFilesDir().getAbsolutePath(), "/draraTix_js");
            File cacheDir = new File(dir);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            this.this$0.coreJSFilePath = Intrinsics.stringPlus(dir, "/draraTix_sdk_core.js");
            path = this.this$0.coreJSFilePath;
        }
        return path;
    }

    public GetCoreJsFilePath(StorageHelper helper, Continuation<? super GetCoreJsFilePath> continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, (Continuation) continuation);
        this.this$0 = helper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCoreJsFilePath(this$0, (Continuation) continuation);
    }
}
