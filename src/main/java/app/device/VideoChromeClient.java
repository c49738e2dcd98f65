/*
 * Hands a web page's fullscreen video view to a new SurveyOverlay and tells the session when the
 * video is shown and hidden. It also toggles the survey view's loading indicator from media player
 * preparation. The callback from onShowCustomView is kept so that onHideCustomView can tell the
 * web view the custom view was dismissed.
 */
package app.device;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;

public final class VideoChromeClient extends WebChromeClient
  implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
{
  public final SurveySession controller;
  public final SurveyEvents2 surveyView;
  public WebChromeClient.CustomViewCallback customViewCallback;

  public final View getVideoLoadingProgressView()
  {
    ((SurveyController)surveyView).showLoadingView();
    // Shows the survey's loading view and returns that same view as the progress view displayed
    // while video loads.
    SurveyBackgroundView loadingView = (SurveyBackgroundView)((SurveyController)this.surveyView).getPollfishLoadingView();
    return (View)loadingView;
  }

  public final boolean onError(MediaPlayer player, int what, int extra)
  {
    // Returning false makes the player then call onCompletion, which hides the custom view.
    return false;
  }

  public final void onCompletion(MediaPlayer player)
  {
    onHideCustomView();
  }

  public final void onHideCustomView()
  {
    SurveySession surveySession =  controller;
    surveySession.onVideoHidden();
    WebChromeClient.CustomViewCallback callback = customViewCallback;
    // The callback is null if no custom view has been shown yet.
    if(callback != null) {
      callback.onCustomViewHidden();
    }
    ((SurveyController)surveyView).requestFocus();
  }

  public final void onPrepared(MediaPlayer player)
  {
    ((SurveyController)surveyView).hideLoadingView();
  }

  public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback)
  {
    SurveyController surveyView = (SurveyController)this.surveyView;
    Context context;
    context = surveyView.getContext();
    if(context != null) {
      // The overlay is not kept here: its constructor subscribes it to events, and those events
      // show and close it.
      new SurveyOverlay(context, view, surveyView.controller, surveyView.overlayEvents);
    }else{
      // Without a context no overlay is made, but the session is still told the video is shown.
      surveyView.controller.onContextMissing();
    }
    controller.onVideoShown();
    customViewCallback = callback;
  }

  /**
   * Behaves like the three-argument form, which ignores its requested orientation.
   */
  public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
  {
    SurveyController surveyView = (SurveyController)this.surveyView;
    Context context;
    context = surveyView.getContext();
    if(context != null) {
      new SurveyOverlay(context, view, surveyView.controller, surveyView.overlayEvents);
    }else{
      surveyView.controller.onContextMissing();
    }
    controller.onVideoShown();
    customViewCallback = callback;
  }

  public VideoChromeClient(SurveySession controller, SurveyEvents2 surveyView)
  {
    this.controller = controller;
    this.surveyView = surveyView;
  }
}
