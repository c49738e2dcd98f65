/*
 * Wraps a web view's input connection so that a committed completion or an editor action, such as
 * a keyboard done key, runs the page's lose-focus script. Both are reported handled without
 * reaching the wrapped connection.
 */
package app.device;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public final class WebInputConnection extends InputConnectionWrapper {
   public final WebViewTarget target;

   public WebInputConnection(InputConnection baseConn, WebViewTarget target) {
      super(baseConn, false);
      this.target = target;
   }

   @Override
   public final boolean commitCompletion(CompletionInfo text) {
      ((MraidWebViewCallback) this.target).runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
      return true;
   }

   @Override
   public final boolean performEditorAction(int i) {
      ((MraidWebViewCallback) this.target).runScript("javascript:Pollfish.mobile.interface.loseFocus(true);");
      return true;
   }
}
