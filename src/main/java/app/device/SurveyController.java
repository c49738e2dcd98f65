package app.device;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import analytics.ViewHelpers;

/**
 * The survey's view: a panel that holds the survey's web view over a background layer, sized by
 * the session's config, with a loading view while a video loads. The survey it shows is set by
 * SurveyLaunchObserver; a hidden, completed or closed survey takes its views away.
 */
public class SurveyController extends RelativeLayout implements SurveyEvents2 {
    public final SurveySession controller;
    public final OverlayEventBus overlayEvents;
    public Survey currentSurvey;
    public RelativeLayout panelLayout;
    public RelativeLayout overlayLayout;
    public MraidWebViewCallback webView;
    public final SurveyBackgroundView loadingView;

    public SurveyController(Context context, SurveySession controller, OverlayEventBus overlayEvents) {
        super(context);
        this.controller = controller;
        this.overlayEvents = overlayEvents;
        this.loadingView = new SurveyBackgroundView(context, controller);
    }

    public static RelativeLayout panelLayoutOf(SurveyController controller) {
        return controller.panelLayout;
    }

    public static RelativeLayout overlayLayoutOf(SurveyController controller) {
        return controller.overlayLayout;
    }

    public final RelativeLayout getSurveyPanelContainer() {
        return this;
    }

    public final MraidWebViewCallback getWebView() {
        return webView;
    }

    public final void removeWebView(MraidWebViewCallback view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.destroy();
        webView = null;
    }

    public final int getWidthPercentage() {
        SurveyConfig config = controller.getSurveyConfig();
        return config == null ? 100 : config.widthPercentage;
    }

    public final int getHeightPercentage() {
        SurveyConfig config = controller.getSurveyConfig();
        return config == null ? 100 : config.heightPercentage;
    }

    public final SurveyBackgroundView getPollfishLoadingView() {
        return loadingView;
    }

    public final void showLoadingView() {
        if (loadingView.getParent() == null) {
            addView(loadingView);
        }
    }

    public final void hideLoadingView() {
        removeView(loadingView);
    }

    /** A hidden survey (hidden true) takes its views away unless it is to stay open. */
    public final void updateState(boolean hidden, boolean keepOpen) {
        if (hidden && !keepOpen) {
            ViewHelpers.runOnMainThread(getContext(), new RemoveSurveyViewsAction(this));
        }
    }

    /** A completed or closed survey is no longer current; its views go unless it is to stay open. */
    public final void finishSurvey(boolean keepOpen, boolean closed) {
        currentSurvey = null;
        if (!keepOpen) {
            ViewHelpers.runOnMainThread(getContext(), new RemoveSurveyViewsAction(this));
        }
    }
}
