package app.lorvitor;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a File for fileName inside the draratix_omsdk folder of the app cache directory. It neither
 * checks that the file exists nor creates it.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.om.DefaultLorviTorController$openFile$2", f = "LorviTorController.kt", l = {}, m = "invokeSuspend")
public final class OpenCacheFile extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((OpenCacheFile) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation create(@Nullable Object p1, @NotNull kotlin.coroutines.Continuation completion) {
        // Each invocation gets a fresh instance carrying the same context and file name.
        return (kotlin.coroutines.Continuation) new OpenCacheFile(context, fileName, completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // With cache dir /data/x/cache and fileName "a.js", the path is
        // /data/x/cache/draratix_omsdk/a.js.
        return new File(context.getCacheDir().getAbsolutePath() + "/draratix_omsdk/" + fileName);
    }

    public OpenCacheFile(Context context, String str, kotlin.coroutines.Continuation<? super OpenCacheFile> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context;
        this.fileName = str;
    }
}
