/*
 * Saves an image through MediaStore: it picks a MIME type and encoder from the file extension,
 * inserts a pending row, writes the decoded bitmap into it, then clears the pending flag. invoke
 * and create each build a new instance for the given continuation, and invokeSuspend does all the
 * work without suspending.
 */
package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.draratix.android.sdk.utility.DraraTixLog;

import java.io.File;
import java.io.OutputStream;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that inserts the image at filePath into MediaStore under Pictures/ through the
 * content resolver. It returns the updated row count on success, null if the insert is refused,
 * and kotlin.Unit.INSTANCE after any exception.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.draratix.android.sdk.utility.UtilsKt$addToGalleryQandAbove$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class MediaStoreImageSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final String filePath;

    public MediaStoreImageSaver(Context context, String s, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.filePath = s;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return new MediaStoreImageSaver(this.context, this.filePath, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MediaStoreImageSaver(this.context, this.filePath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops at once if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);

        Bitmap.CompressFormat compressFormat;
        try {
            String name = new File(this.filePath).getName();
            String mimeType = "image/png";
            // The extension test ignores case. "shot.PNG" gives PNG with image/png, while
            // "shot.jpg", or a name with no dot where substringAfterLast returns its "" default,
            // gives JPEG with image/jpeg.
            if (!kotlin.text.StringsKt.equals(kotlin.text.StringsKt.substringAfterLast(name, '.', ""), "png", true)) {
                mimeType = "image/jpeg";
                compressFormat = Bitmap.CompressFormat.JPEG;
            } else {
                compressFormat = Bitmap.CompressFormat.PNG;
            }

            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", name);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", "Pictures/");
            // Marking the row pending keeps it out of other apps' view while the bytes are still
            // being written.
            contentValues.put("is_pending", new Integer(1));
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            // insert returns null when the provider refuses the row, which ends the work with null
            // before any image data is written.
            Uri uri = this.context.getContentResolver().insert(contentUri, contentValues);
            if (uri == null) {
                return null;
            }
            Context context = this.context;
            String filePath = this.filePath;
            OutputStream openOutputStream = context.getContentResolver().openOutputStream(uri);
            OutputStream imageFos = openOutputStream;

            try {
                // Quality 100 applies to JPEG; PNG is lossless and ignores it. A file that cannot
                // be decoded makes decodeFile return null, so compress throws and the outer catch
                // yields Unit.
                BitmapFactory.decodeFile(filePath).compress(compressFormat, 100, imageFos);
            } catch (Throwable th) {
                // On a write failure the stream is handed to CloseableKt.closeFinally with the cause, and the error
                // then propagates to the outer catch.
                kotlin.io.CloseableKt.closeFinally(imageFos, th);
                throw th;
            }
            // The stream is closed before publishing, so the row is complete when it becomes
            // visible.
            kotlin.io.CloseableKt.closeFinally(imageFos, (Throwable) null);
            contentValues.clear();
            // Clearing is_pending publishes the image, and the row count that update returns
            // becomes the success result.
            contentValues.put("is_pending", new Integer(0));
            int update = context.getContentResolver().update(uri, contentValues, (String) null, (String[]) null);
            return new Integer(update);
        } catch (Exception e) {
            DraraTixLog.e("Exception when trying to store a picture (Q and Above)", e);
            return kotlin.Unit.INSTANCE;
        }
    }
}
