package app.device;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

/**
 * Key listener for a web view that runs the page's lose-focus script on an Enter press and reports
 * it consumed.
 */
public final class WebKeyListener implements View.OnKeyListener {
   public final MraidWebViewCallback webView;

   public WebKeyListener(MraidWebViewCallback webView) {
      this.webView = webView;
   }

   @Override
   public final boolean onKey(View v, int code, KeyEvent event) {
      MraidWebViewCallback webView = this.webView;
      boolean handled = true;
      if (code == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
         webView.runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
      } else if (event.getAction() != EditorInfo.IME_ACTION_DONE && event.getAction() != EditorInfo.IME_ACTION_SEARCH) {
         handled = false;
      } else {
         webView.runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
      }

      return handled;
   }
}
