package app.device;

import android.widget.RelativeLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the controller's current survey on the main thread: a panel with a new web view, sized
 * once laid out, loading the survey's page.
 */
public final class OpenSurveyAction extends Lambda implements Function0 {
    public final SurveyController owner;

    public OpenSurveyAction(SurveyController owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Survey survey = owner.currentSurvey;
        if (survey != null && owner.webView == null) {
            RelativeLayout panel = new RelativeLayout(owner.getContext());
            owner.panelLayout = panel;
            owner.addView(panel);
            owner.webView = new MraidWebViewCallback(owner.getContext());
            new AddWebViewAction(panel, owner).invoke();
            panel.post(new LayoutSizer(panel, owner));
            new LoadUrlTask(owner.webView, survey.url).run();
        }
        return Unit.INSTANCE;
    }
}
