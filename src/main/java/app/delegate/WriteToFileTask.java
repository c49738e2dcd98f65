/*
 * Suspend body that writes a string as UTF-8 to the file at a given path, replacing any earlier
 * content. It returns Boolean.TRUE on success, or logs and returns Boolean.FALSE on an
 * IOException. Opening the stream, writing and closing each have their own IOException handler, so
 * an I/O failure at any of these steps yields FALSE instead of throwing.
 */
package app.delegate;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

@DebugMetadata(c = "com.draratix.android.sdk.core.StorageHelper$writeToFile$2", f = "StorageHelper.kt", l = {}, m = "invokeSuspend")
public final class WriteToFileTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $filePath;
    public final String $data;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new WriteToFileTask($filePath, $data, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Writer writer;
        String data;
        try {
            File file = new File($filePath);
            Charset charset = Charsets.UTF_8;
            // Without the append flag, an existing file is truncated. A missing parent directory
            // makes this throw FileNotFoundException, an IOException, which returns FALSE.
            FileOutputStream stream = new FileOutputStream(file);
            OutputStreamWriter streamWriter = new OutputStreamWriter(stream, charset);
            if ((Object) streamWriter instanceof BufferedWriter) {
                writer = (BufferedWriter) (Object) streamWriter;
            } else {
                // Output sits in this 8192-char buffer and reaches the file only when the writer
                // is flushed on close.
                writer = new BufferedWriter(streamWriter, 8192);
            }
            data = this.$data;
        } catch (IOException e) {
            DraraTixLog.e("Failed writing to file.");
            return Boolean.FALSE;
        }
        // On a write failure, closeFinally closes the writer, attaches any close error to t as
        // suppressed, and then t is rethrown. An IOException is turned into FALSE, while any other
        // throwable escapes the task.
        try {
            writer.write(data);
        } catch (Throwable t) {
            try {
                // closes the writer, keeping the write failure as the primary error
                CloseableKt.closeFinally(writer, t);
                throw t;
            } catch (IOException e) {
                DraraTixLog.e("Failed writing to file.");
                return Boolean.FALSE;
            }
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // Closing flushes the buffer, so a disk error may first appear here, and it still
            // yields FALSE.
            CloseableKt.closeFinally(writer, null);
        } catch (IOException e) {
            DraraTixLog.e("Failed writing to file.");
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public WriteToFileTask(String filePath, String data, Continuation<? super WriteToFileTask> continuation) {
        super(2, (Continuation) continuation);
        this.$filePath = filePath;
        this.$data = data;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WriteToFileTask($filePath, $data, (Continuation) continuation);
    }
}
