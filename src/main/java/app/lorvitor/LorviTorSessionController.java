package app.lorvitor;

import android.webkit.WebView;

import app.media.IoUtilsKt;
import app.service.CoroutineActions;

import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.b;
import com.iab.omid.library.jungroup.adsession.c;
import com.iab.omid.library.jungroup.adsession.d_2;
import com.iab.omid.library.jungroup.adsession.e_2;
import com.iab.omid.library.jungroup.adsession.f_2;
import com.iab.omid.library.jungroup.adsession.g_2;
import com.iab.omid.library.jungroup.adsession.h;
import com.iab.omid.library.jungroup.adsession.i;
import com.iab.omid.library.jungroup.adsession.j;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages an open measurement session
 */
public final class LorviTorSessionController implements LorviTorController  {

    /**
     * Create a VideoEvents object to log video lifecycle events.
     */
    @NotNull
    @Override
    public CoroutineActions createVideoEvents(float maxDuration) {
        // maxDuration is ignored. Each call returns a new NoOpTrackingListener.
        return (CoroutineActions)new NoOpTrackingListener();
    }

    /**
     * Creates an AdSession from the session data JSON, registers the given view as its ad view
     * and starts it.
     *
     * @param view The web view in which the ad will be displayed.
     */
    public void startSession(@Nullable android.view.View view) throws JSONException {
        // jsonString must be a JSON object with a boolean "forVideo". Malformed text or a missing
        // key throws JSONException out of this method before any session exists.
        String jsonString = this.jsonString;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        JSONObject jsonObject = new JSONObject(jsonString);

        boolean forVideo = jsonObject.getBoolean("forVideo");
        String customData = IoUtilsKt.optStringOrNull(jsonObject, "customData");

        i owner = i.NONE;

        // The forVideo flag picks the last owner argument: true gives JAVASCRIPT, false gives
        // NONE.
        if (forVideo) owner = i.JAVASCRIPT;

        // The view must be a WebView. Any other type throws ClassCastException here, outside the
        // try below.
        WebView webView = (WebView) view;
        try {
            j partner = this.partner;

            com.iab.omid.library.jungroup.d.c.a(partner, "Partner is null");
            com.iab.omid.library.jungroup.d.c.a(webView, "WebView is null");

            // 256 characters of custom data pass. 257 are rejected and end up in the log.
            if (customData != null && customData.length() > 256) {
                throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
            }

            d_2 adSessionContext = new d_2(partner, webView, null, null, null, customData, e_2.HTML);

            f_2 creativeType = f_2.DEFINED_BY_JAVASCRIPT;
            h impressionType = h.DEFINED_BY_JAVASCRIPT;
            i javascriptOwner = i.JAVASCRIPT;

            c configuration = c.a(creativeType, impressionType, javascriptOwner, owner, false);
            this.adSession = b.a(configuration, adSessionContext);
        } catch (IllegalArgumentException illegalArgumentException) {
            // A failed creation is only logged, and adSession keeps its earlier value (null for a
            // new controller).
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error creating or configuring open measurement ad session: ", illegalArgumentException.getLocalizedMessage()));
        }

        // This still runs after a logged failure. It returns at once when adSession is null, and
        // so does the start call below.
        LorviTorController.LorviTorUtils.registerAdView(this, view);

        b adSession = this.adSession;

        if (adSession != null) adSession.a();
    }

    /**
     * Clears all obstructions registered to the AdView.
     */
    @Override
    public void clearObstructions() {
        b session = getAdSession();
        if (session != null) {
            com.iab.omid.library.jungroup.adsession.l_2 internal_session = (com.iab.omid.library.jungroup.adsession.l_2) session;
            // Obstructions of a finished session are left untouched.
            if (!internal_session.g) {
                internal_session.c.clear();
            }
        }
    }

    public LorviTorSessionController(@NotNull j __omPartner, @NotNull String __jsonString) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(__omPartner, "omPartner");
        this.partner = __omPartner;
        this.jsonString = __jsonString;
    }

    /**
     * Clears the session instance
     */
    @Override
    public void clearSession() {
        // This only drops the reference and does not end tracking. finishSession ends the session
        // and then calls this.
        this.adSession = null;
    }

    /**
     * Removes a previously registered [View] as an obstruction for the Open Measurement calculations.
     *
     * @param view The [View] obstruction.
     */
    @Override
    public void removeObstruction(@Nullable android.view.View view) {
        LorviTorController.LorviTorUtils.removeObstruction(this, view);
    }

    /**
     * Stops the tracking for the session's ad view. After this call no events can be executed on the session.
     */
    @Override
    public void finishSession() {
        LorviTorController.LorviTorUtils.endSession(this);
    }

    @Nullable
    @Override
    public b getAdSession() {
        return this.adSession;
    }

    /**
     * Adds a [View] obstruction to the om session with the given purpose
     *
     * @param view The view to register as an obstruction
     * @param purpose The reason why the view is obstructed
     */
    @Override
    public void addObstruction(@Nullable android.view.View view, @NotNull g_2 purpose) {
        LorviTorController.LorviTorUtils.addObstruction(this, view, purpose);
    }

    @NotNull
    public final j partner;
    @Nullable
    public b adSession;
    public final String jsonString;
}
