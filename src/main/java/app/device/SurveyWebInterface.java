package app.device;

import android.webkit.JavascriptInterface;

public interface SurveyWebInterface extends BannerEvent {
   @Override
   @JavascriptInterface
   void close();

   @Override
   @JavascriptInterface
   void closeAndNoShow();

   @Override
   @JavascriptInterface
   void noSurveyFound();

   @Override
   @JavascriptInterface
   void notifyVideoEnd();

   @Override
   @JavascriptInterface
   void openWeb();

   @Override
   @JavascriptInterface
   void openWebsite(String url);

   @Override
   @JavascriptInterface
   void openWebsiteInWebview(String url);

   @Override
   @JavascriptInterface
   void sendToServer(String endpoint, String params, boolean flag);

   @Override
   @JavascriptInterface
   void sentDataOfUserConsentToServer(String endpoint, String data);

   @Override
   @JavascriptInterface
   void sentDataOfUserConsentToServer(String endpoint, String data, String extra);

   @Override
   @JavascriptInterface
   void setSurveyCompleted();

   @Override
   @JavascriptInterface
   void setSurveyCompleted(String data);

   @Override
   @JavascriptInterface
   void showToastMsg(String message);

   @Override
   @JavascriptInterface
   void textFieldFocus();

   @Override
   @JavascriptInterface
   void textFieldUnFocus();

   @Override
   @JavascriptInterface
   void userNotEligible();

   @Override
   @JavascriptInterface
   void userRejectedSurvey();

   @Override
   @JavascriptInterface
   void webViewLoaded();

   @Override
   @JavascriptInterface
   void hideMediationViews();

   @Override
   @JavascriptInterface
   String getFromServer();

   @Override
   @JavascriptInterface
   String getDeviceInfo();

   /**
    * These three lack the annotation, so page script cannot reach them.
    */
   void onClosed();

   void onError();

   void onReady();
}
