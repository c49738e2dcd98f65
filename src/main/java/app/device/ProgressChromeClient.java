/*
 * WebChromeClient that republishes each WebView loading-progress update, from 0 to 100, on an
 * EventBus that starts at 0.
 */
package app.device;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
   public final EventBus<Integer> progress = new EventBus<>(Integer.valueOf(0));

   @Override
   public final void onProgressChanged(WebView view, int newProgress) {
      this.progress.publish(newProgress);
   }
}
