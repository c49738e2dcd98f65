package app.lorvitor;

import android.content.Context;

import kotlin.io.FilesKt;
import com.draratix.android.sdk.utility.DraraTixLog;

import java.io.File;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Writes text to fileName inside the draratix_omsdk folder of the cache directory, clearing that
 * folder first.
 */
@fe.e_2(c = "com.draratix.android.sdk.om.DefaultLorviTorController$putFileToDisk$2", f = "LorviTorController.kt", l = {}, m = "invokeSuspend")
public final class PutFileToDisk extends fe.i implements le.p_2 {
    public final Context context;
    public final String fileName;
    public final String text;

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PutFileToDisk) create(p1, (de.d_2) p2)).invokeSuspend(zd.j.a);
    }

    @NotNull
    @Override
    public final de.d_2 create(@Nullable Object p1, @NotNull de.d_2 completion) {
        return (de.d_2) new PutFileToDisk(context, fileName, text, completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        com.google.gson.internal.h.d(obj);
        File file = new File(me.l_2.k("/draratix_omsdk/", context.getCacheDir().getAbsolutePath()));
        // An existing folder is passed to je.c.g before writing. Its boolean result is only
        // logged, and a false result does not stop the write.
        if (file.exists()) {
            DraraTixLog.d(me.l_2.k(Boolean.valueOf(je.c.g(file)), "Cleaning cache directory successful = "));
        }
        // The result of mkdir is ignored, so a folder that cannot be created shows up only when
        // the write is attempted.
        file.mkdir();

        File fileOutputStream = new File(file, fileName);
        String strFileOutputStream = text;
        Charset charset = ue.a_2.b;
        me.l_2.f(strFileOutputStream, "text");
        me.l_2.f(charset, "charset");
        // The text is encoded with the charset from ue.a_2.b before the bytes go to FilesKt.writeBytes.
        byte[] bytes = strFileOutputStream.getBytes(charset);
        me.l_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        FilesKt.writeBytes(fileOutputStream, bytes);
        return zd.j.a;
    }

    public PutFileToDisk(Context context, String str, String str2, de.d_2<? super PutFileToDisk> continuation) {
        super(2, (de.d_2) continuation);
        this.context = context;
        this.fileName = str;
        this.text = str2;
    }
}
