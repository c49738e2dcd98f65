/*
 * Runs the whole capture on the click's thread in this order: draw, compress, write, recycle, then
 * open the help page; any exception propagates out of onClick.
 */
package app.norbero;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.makeopinion.cpxresearchlib.views.NorbeRoActivity;

import model.ApiRequest;

import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Captures the web view as a PNG in app-private storage and passes the file name, with the
 * request, to NorbeRoActivity.HelpPage.open.
 */
public final class ScreenshotClickListener implements View.OnClickListener {
    public final NorbeRoActivity activity;

    public ScreenshotClickListener(NorbeRoActivity norbeRoActivity) {
        this.activity = norbeRoActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            NorbeRoActivity norbeRoActivity = this.activity;
            WebViewActivityCompanion companion = NorbeRoActivity.companion;
            Intrinsics.checkNotNullParameter(norbeRoActivity, "this$0");
            View webView = norbeRoActivity.webView;
            // With no web view or no request, nothing happens.
            if (webView != null) {
                ApiRequest apiRequest = norbeRoActivity.apiRequest;
                if (apiRequest == null) {
                    return;
                }
                // Sized to the view's current layout; a view with zero width or height makes
                // createBitmap throw, and the catch below rethrows it.
                Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
                webView.draw(new Canvas(bitmap));
                Unit result = null;
                if (bitmap != null) {
                    // Mode 0 is Context.MODE_PRIVATE, so each capture overwrites the same file in
                    // the app's files directory.
                    FileOutputStream stream = norbeRoActivity.openFileOutput("screenshot_help.png", 0);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                    bitmap.recycle();
                    NorbeRoActivity.HelpPage.open(norbeRoActivity, apiRequest, "screenshot_help.png");
                    result = Unit.INSTANCE;
                }
                // result stays null only when no bitmap was made; the help page then opens with no
                // screenshot.
                if (result == null) {
                    NorbeRoActivity.HelpPage.open(norbeRoActivity, apiRequest, null);
                }
            }
        } catch (Throwable throwable) {
            // An IOException from openFileOutput or close reaches the caller unchanged, not
            // wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from file I/O without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
