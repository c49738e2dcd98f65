/*
 * Full-screen overlay that wraps a video view while survey content plays fullscreen. On
 * construction it paints itself and the video view in the survey's background colour and
 * subscribes two listeners. Fullscreen events lock the screen orientation and show the overlay,
 * and completed or closed survey events close it. close restores the saved orientation,
 * unsubscribes both listeners, and on the main thread detaches the video view and removes the
 * overlay from its parent.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import analytics.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyOverlay extends FrameLayout {
   public final View videoView;
   public final SurveySession controller;
   public final OverlayEventBus listenerRegistry;
   /**
    * Orientation requested before fullscreen began, restored by close; it keeps the field default
    * until the first fullscreen-on event.
    */
   public int savedOrientation;
   public final EventBus.Listener orientationListener;
   public final EventBus.Listener visibilityListener;

   /**
    * The view's context must be an Activity, since it is cast to one to restore the orientation.
    */
   public final void close() {
      ((Activity)this.getContext()).setRequestedOrientation(this.savedOrientation);
      // Each listener is removed from the same registry the constructor added it to, so later
      // events no longer reach this overlay.
      EventBus fullscreenEvents = this.controller.getFullscreenEvents();
      EventBus.Listener listener = this.orientationListener;
      fullscreenEvents.listeners.remove(listener);
      listener = this.visibilityListener;
      this.listenerRegistry.remove(listener);
      // View changes go through runOnMainThread, as Android views may only be changed on the main
      // thread.
      ViewHelpers.runOnMainThread(this.getContext(), new Function0() {
         @Override
         public final Object invoke() {
            SurveyOverlay overlay = SurveyOverlay.this;
            View videoView = SurveyOverlay.this.videoView;
            overlay.removeView(videoView);
            ViewParent parent = SurveyOverlay.this.getParent();
            // The parent check lets close work on an overlay that was never attached.
            if(parent != null) {
               ViewGroup parentGroup = (ViewGroup)parent;
               SurveyOverlay self = SurveyOverlay.this;
               parentGroup.removeView((View)self);
            }

            return Unit.INSTANCE;
         }
      });
   }

   public final View getVideoView() {
      return this.videoView;
   }

   public SurveyOverlay(final Context context, View videoView, SurveySession controller, OverlayEventBus listenerRegistry) {
      super(context);
      this.videoView = videoView;
      this.controller = controller;
      this.listenerRegistry = listenerRegistry;
      this.orientationListener = new EventBus.Listener() {
         @Override
         public final void onEvent(Object value) {
            Boolean fullscreen = (Boolean)value;
            // A null event value is ignored. true saves and locks the orientation and then
            // attaches the overlay, and false closes it.
            if(fullscreen != null) {
               boolean enabled = fullscreen.booleanValue();
               if(enabled) {
                  // The current orientation is saved before locking so that close can put it back.
                  int orientation = ((Activity)SurveyOverlay.this.getContext()).getRequestedOrientation();
                  SurveyOverlay.this.savedOrientation = orientation;
                  // ActivityInfo.SCREEN_ORIENTATION_LOCKED
                  ((Activity)SurveyOverlay.this.getContext()).setRequestedOrientation(14);
                  AttachSurveyViewAction showAction = new AttachSurveyViewAction(SurveyOverlay.this);
                  ViewHelpers.runOnMainThread(SurveyOverlay.this.getContext(), showAction);
               } else {
                  SurveyOverlay.this.close();
               }
            }

         }
      };
      this.visibilityListener = new EventBus.Listener() {
         @Override
         public final void onEvent(Object value) {
            SurveyEvents event = (SurveyEvents)value;
            // Only SurveyCompleted and SurveyClosed close the overlay; other events are ignored.
            boolean finished = true;
            if(event instanceof SurveyEvents.SurveyCompleted) {
               finished = true;
            } else if(event instanceof SurveyEvents.SurveyClosed) {
               finished = true;
            } else {
               finished = false;
            }

            if(finished) {
               SurveyOverlay.this.close();
            }

         }
      };
      SurveyConfig surveyConfig = controller.getSurveyConfig();
      boolean colorApplied;
      // Without a config no colour is set, and a MissingConfigFailure naming the controller is
      // reported at ERROR level; the listeners are still subscribed.
      if(surveyConfig == null) {
         colorApplied = false;
      } else {
         // Color.parseColor throws IllegalArgumentException on an unparsable colour string, which
         // aborts construction.
         this.setBackgroundColor(Color.parseColor(surveyConfig.backgroundColor));
         videoView.setBackgroundColor(Color.parseColor(surveyConfig.backgroundColor));
         colorApplied = true;
      }

      if(!colorApplied) {
         ErrorContext level = ErrorContext.ERROR;
         Result.Failure.MissingConfigFailure failure = new Result.Failure.MissingConfigFailure(controller.toString());
         controller.report(level, failure);
      }

      // Subscribing comes last, so the listeners fire only on a fully set-up overlay.
      controller.getFullscreenEvents().listeners.add(this.orientationListener);
      this.listenerRegistry.add(this.visibilityListener);
   }
}
