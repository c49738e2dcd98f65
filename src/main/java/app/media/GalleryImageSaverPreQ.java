/*
 * Coroutine body that copies an image file into the shared Pictures folder of external storage and
 * asks the media scanner to index the copy. invokeSuspend decodes the file at filePath, re-encodes
 * it as JPEG at quality 100 under the same file name, and then broadcasts a scan request for the
 * new file. It returns filePath on success and null when any step throws; the failure is logged,
 * not rethrown. invoke and create each build a fresh instance bound to the given continuation.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.utility.UtilsKt$addToGalleryPreQ$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class GalleryImageSaverPreQ extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String filePath;

    public GalleryImageSaverPreQ(Context context, String s, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.filePath = s;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return new GalleryImageSaverPreQ(this.context, this.filePath, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GalleryImageSaverPreQ(this.context, this.filePath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        kotlin.ResultKt.throwOnFailure(obj);

        File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // If the folder still cannot be made, opening the output stream throws and the catch below
        // leads to a null result.
        if (!file.exists()) {
            file.mkdirs();
        }
        String name = new File(this.filePath).getName();
        File savedFile = null;
        try {
            File targetFile = new File(file, name);
            OutputStream fileOutputStream = new FileOutputStream(targetFile);
            try {
                // decodeFile returns null for unreadable or non-image input, and the resulting
                // NullPointerException is caught below, giving null.
                BitmapFactory.decodeFile(this.filePath).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Closing in finally releases the file handle even when compression throws.
                fileOutputStream.close();
            }
            savedFile = targetFile;
        } catch (Exception e) {
            DraraTixLog.e("Exception when trying to store a picture", e);
        }
        if (savedFile == null) {
            return null;
        }

        String filePath = this.filePath;
        Context context = this.context;
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(savedFile));
        context.sendBroadcast(intent);
        return filePath;
    }
}
