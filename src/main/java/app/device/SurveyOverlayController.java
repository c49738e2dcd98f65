/*
 * Connects a survey session's visibility and overlay events to an inline web view and an overlay
 * activity. The constructor registers one listener on the session's bus and another on the given
 * OverlayEventBus. Both act only while the weakly held context is still alive. Their behaviour
 * depends on state, mapped through ModeResolver.ordinal. With 0, the visibility listener destroys
 * the web view. With 1, it opens the overlay activity instead, and a Displayed event makes the
 * overlay listener build a new web view on the main thread.
 */
package app.device;

import analytics.ViewHelpers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import com.pollfish.internal.PollfishOverlayActivity;
import com.safedk.android.utils.Logger;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import unnamed.ModeResolver;

public final class SurveyOverlayController {
   public final OverlayEventListener eventListener;
   public final SurveySession session;
   /**
    * Weak, so a view that has been garbage collected leaves this reference set but empty;
    * destroyWebView then does nothing and leaves it uncleared.
    */
   public WeakReference<MraidWebViewCallback> webViewRef;
   public int state;
   /**
    * Held weakly, so every listener path that needs a context is skipped once the context has been
    * collected.
    */
   public WeakReference<Context> contextRef;
   public final OverlayEventBus eventBus;
   public final VisibilityListener visibilityListener;

   public SurveyOverlayController(SurveySession session, OverlayEventBus eventBus) {
      this.session = session;
      this.eventBus = eventBus;
      this.visibilityListener = new VisibilityListener();
      this.eventListener = new OverlayEventListener();
      session.getEventBus().listeners.add(this.visibilityListener);
      // registration check; the result is not used
      session.getEventBus().listeners.contains(this.visibilityListener);
      eventBus.add(this.eventListener);
      eventBus.contains(this.eventListener);
   }

   /**
    * Re-adds the visibility listener only when a live context is held and the listener is not
    * already registered, which keeps it from being added twice.
    */
   public static final void attachVisibilityListener(SurveyOverlayController surveyOverlayController) {
      Reference<Context> ref = surveyOverlayController.contextRef;
      if (ref != null && ref.get() != null) {
         EventBus bus = surveyOverlayController.session.getEventBus();
         if (!bus.listeners.contains(surveyOverlayController.visibilityListener)) {
            surveyOverlayController.session.getEventBus().listeners.add(surveyOverlayController.visibilityListener);
         }
      }
   }

   /**
    * The destroy call is posted to the main thread using the view's own context. The reference is
    * cleared at once, so a second call before the post runs queues no second destroy.
    */
   public final void destroyWebView() {
      Reference<MraidWebViewCallback> ref = this.webViewRef;
      if (ref != null) {
         MraidWebViewCallback view = ref.get();
         if (view != null) {
            DestroyViewAction action = new DestroyViewAction(view);
            ViewHelpers.runOnMainThread(view.getContext(), action);
            this.webViewRef = null;
         }
      }
   }

   /**
    * Logs the call, returns on a null intent, otherwise starts the activity from the given
    * context.
    */
   private static void startActivityLogged(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent == null) {
         return;
      }
      context.startActivity(intent);
   }

   public final class VisibilityListener implements EventBus.Listener<Boolean> {
      @Override
      public final void onEvent(Boolean visible) {
         // Acts only on an explicit TRUE while the session state is Shown; false and null are
         // ignored.
         if (kotlin.jvm.internal.Intrinsics.areEqual(visible, Boolean.TRUE) && session.getState() instanceof SurveySession.SurveyState.Shown) {
            int index = ModeResolver.ordinal(state);
            if (index != 0) {
               if (index == 1) {
                  Reference<Context> ref = contextRef;
                  if (ref != null) {
                     Context context = ref.get();
                     if (context != null) {
                        Intent overlayIntent = new Intent(context, PollfishOverlayActivity.class);
                        // Below API level 30, when the context is an Activity, the decor view's
                        // system UI visibility flags travel with the intent under "ui_visibility".
                        if (Build.VERSION.SDK_INT < 30) {
                           Activity activity = null;
                           if (context instanceof Activity) {
                              activity = (Activity) context;
                           }

                           if (activity != null) {
                              Window window = activity.getWindow();
                              if (window != null) {
                                 View decorView = window.getDecorView();
                                 if (decorView != null) {
                                    overlayIntent.putExtra("ui_visibility", decorView.getSystemUiVisibility());
                                 }
                              }
                           }
                        }

                        startActivityLogged(context, overlayIntent);
                        destroyWebView();
                     }
                  }
               }
            } else {
               destroyWebView();
            }
         }
      }
   }

   /**
    * Events that are not SurveyEvents are ignored, and among those only Displayed, Loaded,
    * SurveyClosed and SurveyCompleted trigger anything.
    */
   public final class OverlayEventListener implements EventBus.Listener<OverlayEvent> {
      @Override
      public final void onEvent(OverlayEvent event) {
         SurveyEvents surveyEvent;
         if (event instanceof SurveyEvents) {
            surveyEvent = (SurveyEvents) event;
         } else {
            surveyEvent = null;
         }

         if (surveyEvent != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(surveyEvent, SurveyEvents.Displayed.INSTANCE)) {
               // The old web view is destroyed first in every state, and only state 1 then creates
               // a replacement on the main thread.
               destroyWebView();
               int index = ModeResolver.ordinal(state);
               if (index == 1) {
                  Reference<Context> ref = contextRef;
                  if (ref != null) {
                     Context context = ref.get();
                     if (context != null) {
                        ViewHelpers.runOnMainThread(context, new CreateWebViewAction(SurveyOverlayController.this, context));
                     }
                  }
               }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(surveyEvent, SurveyEvents.Loaded.INSTANCE)) {
               Reference<Context> ref = contextRef;
               if (ref != null) {
                  Context context = ref.get();
                  if (context != null) {
                     // Built with the live context and the shared SurveyDefaults session, bus and
                     // config; the object itself is not kept here.
                     new AdCallbacks(context, SurveyDefaults.session, SurveyDefaults.eventBus, SurveyDefaults.config);
                  }
               }
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(surveyEvent, SurveyEvents.SurveyClosed.INSTANCE)) {
               destroyWebView();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(surveyEvent, SurveyEvents.SurveyCompleted.INSTANCE)) {
               destroyWebView();
            }
         }
      }
   }
}
