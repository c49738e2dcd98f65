package app.lorvitor;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a File for fileName inside the draratix_omsdk folder of the app cache directory. It neither
 * checks that the file exists nor creates it.
 */
@fe.e_2(c = "com.draratix.android.sdk.om.DefaultLorviTorController$openFile$2", f = "LorviTorController.kt", l = {}, m = "invokeSuspend")
public final class OpenCacheFile extends fe.i implements le.p_2 {
    public final Context context;
    public final String fileName;


    @Override
    public Object invoke(Object p1, Object p2) {
        return ((OpenCacheFile) create(p1, (de.d_2) p2)).invokeSuspend(zd.j.a);
    }

    @NotNull
    @Override
    public final de.d_2 create(@Nullable Object p1, @NotNull de.d_2 completion) {
        // Each invocation gets a fresh instance carrying the same context and file name.
        return (de.d_2) new OpenCacheFile(context, fileName, completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        com.google.gson.internal.h.d(obj);
        // With cache dir /data/x/cache and fileName "a.js", the path is
        // /data/x/cache/draratix_omsdk/a.js.
        return new File(context.getCacheDir().getAbsolutePath() + "/draratix_omsdk/" + fileName);
    }

    public OpenCacheFile(Context context, String str, de.d_2<? super OpenCacheFile> continuation) {
        super(2, (de.d_2) continuation);
        this.context = context;
        this.fileName = str;
    }
}
