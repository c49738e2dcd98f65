/*
 * Bridge contract for a survey web page: methods marked @JavascriptInterface can be called from
 * page JavaScript once an implementation is registered with WebView.addJavascriptInterface, and
 * the two String methods return data to the script.
 */
package app.device;

import android.webkit.JavascriptInterface;

public interface SurveyWebInterface {
   /**
    * WebView runs these calls on a background thread, not the main thread, so implementations must
    * move any view work to the main thread.
    */
   @JavascriptInterface
   void close();

   @JavascriptInterface
   void closeAndNoShow();

   @JavascriptInterface
   void noSurveyFound();

   @JavascriptInterface
   void notifyVideoEnd();

   @JavascriptInterface
   void openWeb();

   @JavascriptInterface
   void openWebsite(String url);

   @JavascriptInterface
   void openWebsiteInWebview(String url);

   @JavascriptInterface
   void sendToServer(String endpoint, String params, boolean flag);

   @JavascriptInterface
   void sentDataOfUserConsentToServer(String endpoint, String data);

   @JavascriptInterface
   void sentDataOfUserConsentToServer(String endpoint, String data, String extra);

   @JavascriptInterface
   void setSurveyCompleted();

   @JavascriptInterface
   void setSurveyCompleted(String data);

   @JavascriptInterface
   void showToastMsg(String message);

   @JavascriptInterface
   void textFieldFocus();

   @JavascriptInterface
   void textFieldUnFocus();

   @JavascriptInterface
   void userNotEligible();

   @JavascriptInterface
   void userRejectedSurvey();

   @JavascriptInterface
   void webViewLoaded();

   @JavascriptInterface
   void hideMediationViews();

   @JavascriptInterface
   String getFromServer();

   @JavascriptInterface
   String getDeviceInfo();

   /**
    * These three methods lack the annotation, so they stay hidden from JavaScript and can be
    * called only from Java.
    */
   void onClosed();

   void onError();

   void onReady();
}
