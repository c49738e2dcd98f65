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
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.om.DefaultLorviTorController$putFileToDisk$2", f = "LorviTorController.kt", l = {}, m = "invokeSuspend")
public final class PutFileToDisk extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final String text;

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PutFileToDisk) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation create(@Nullable Object p1, @NotNull kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) new PutFileToDisk(context, fileName, text, completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        File file = new File(kotlin.jvm.internal.Intrinsics.stringPlus(context.getCacheDir().getAbsolutePath(), "/draratix_omsdk/"));
        // An existing folder is passed to FilesKt.deleteRecursively before writing. Its boolean result is only
        // logged, and a false result does not stop the write.
        if (file.exists()) {
            DraraTixLog.d(kotlin.jvm.internal.Intrinsics.stringPlus("Cleaning cache directory successful = ", Boolean.valueOf(kotlin.io.FilesKt.deleteRecursively(file))));
        }
        // The result of mkdir is ignored, so a folder that cannot be created shows up only when
        // the write is attempted.
        file.mkdir();

        File fileOutputStream = new File(file, fileName);
        String strFileOutputStream = text;
        Charset charset = kotlin.text.Charsets.UTF_8;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strFileOutputStream, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charset, "charset");
        // The text is encoded with the charset from Charsets.UTF_8 before the bytes go to FilesKt.writeBytes.
        byte[] bytes = strFileOutputStream.getBytes(charset);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        FilesKt.writeBytes(fileOutputStream, bytes);
        return kotlin.Unit.INSTANCE;
    }

    public PutFileToDisk(Context context, String str, String str2, kotlin.coroutines.Continuation<? super PutFileToDisk> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.context = context;
        this.fileName = str;
        this.text = str2;
    }
}
