/*
 * Resets a web view and loads a URL into it: it clears history and disk cache, records the URL on
 * the view and its reporter, shows a blank page, then loads the URL 300 ms later through the
 * view's queue.
 */
package app.device;

public final class LoadUrlTask implements Runnable {
   public final MraidWebViewCallback view;
   public final String url;

   public LoadUrlTask(MraidWebViewCallback view, String url) {
      this.view = view;
      this.url = url;
   }

   @Override
   public final void run() {
      MraidWebViewCallback view = this.view;
      String url = this.url;
      // -1 is the ARGB int 0xFFFFFFFF, opaque white.
      view.setBackgroundColor(-1);
      view.clearHistory();
      view.clearCache(true);
      view.currentUrl = url;
      view.reporter.url = url;
      view.loadUrl("about:blank");
      view.postDelayed(() -> view.loadUrl(url), 300L);
   }
}
