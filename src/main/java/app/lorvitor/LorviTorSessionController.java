package app.lorvitor;

import android.webkit.WebView;

import app.media.IoUtilsKt;
import app.service.CoroutineActions;

import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration;
import com.iab.omid.library.jungroup.adsession.AdSessionContext;
import com.iab.omid.library.jungroup.adsession.CreativeType;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.ImpressionType;
import com.iab.omid.library.jungroup.adsession.Owner;
import com.iab.omid.library.jungroup.adsession.Partner;

import adsession.ViewabilitySession;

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
        String customData = IoUtilsKt.getStringOrNull(jsonObject, "customData");

        Owner owner = Owner.NONE;

        // The forVideo flag picks the last owner argument: true gives JAVASCRIPT, false gives
        // NONE.
        if (forVideo) owner = Owner.JAVASCRIPT;

        // The view must be a WebView. Any other type throws ClassCastException here, outside the
        // try below.
        WebView webView = (WebView) view;
        try {
            Partner partner = this.partner;

            if (partner == null) throw new IllegalArgumentException("Partner is null");
            if (webView == null) throw new IllegalArgumentException("WebView is null");

            // 256 characters of custom data pass. 257 are rejected and end up in the log.
            if (customData != null && customData.length() > 256) {
                throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
            }

            AdSessionContext adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, webView, null, customData);

            CreativeType creativeType = CreativeType.DEFINED_BY_JAVASCRIPT;
            ImpressionType impressionType = ImpressionType.DEFINED_BY_JAVASCRIPT;
            Owner javascriptOwner = Owner.JAVASCRIPT;

            AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, javascriptOwner, owner, false);
            this.adSession = ViewabilitySession.createAdSession(configuration, adSessionContext);
        } catch (IllegalArgumentException illegalArgumentException) {
            // A failed creation is only logged, and adSession keeps its earlier value (null for a
            // new controller).
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error creating or configuring open measurement ad session: ", illegalArgumentException.getLocalizedMessage()));
        }

        // This still runs after a logged failure. It returns at once when adSession is null, and
        // so does the start call below.
        LorviTorController.LorviTorUtils.registerAdView(this, view);

        ViewabilitySession adSession = this.adSession;

        if (adSession != null) adSession.start();
    }

    /**
     * Clears all obstructions registered to the AdView.
     */
    @Override
    public void clearObstructions() {
        ViewabilitySession session = getAdSession();
        if (session != null) {
            // Obstructions of a finished session are left untouched.
            session.removeAllFriendlyObstructions();
        }
    }

    public LorviTorSessionController(@NotNull Partner __omPartner, @NotNull String __jsonString) {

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
    public ViewabilitySession getAdSession() {
        return this.adSession;
    }

    /**
     * Adds a [View] obstruction to the om session with the given purpose
     *
     * @param view The view to register as an obstruction
     * @param purpose The reason why the view is obstructed
     */
    @Override
    public void addObstruction(@Nullable android.view.View view, @NotNull FriendlyObstructionPurpose purpose) {
        LorviTorController.LorviTorUtils.addObstruction(this, view, purpose);
    }

    @NotNull
    public final Partner partner;
    @Nullable
    public ViewabilitySession adSession;
    public final String jsonString;
}
