/*
 * Immutable message objects, one type per web-view action or result (adding or removing a
 * JavaScript interface, running scripts, loading a URL or raw data, navigating back or forward,
 * pausing or resuming scripts, permission requests and replies, a captured image, and a settings
 * update). Every subclass passes its id string up to Event, and most also keep their own copy of
 * it for their equals, hashCode and toString. Most subclasses compare field by field, so two
 * separately built events with the same values are equal. EvaluateJavascript, PermissionRequest2
 * and Empty declare no equals, hashCode or toString and fall back on whatever Event provides.
 */
package webview;

import app.events3.Event;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashMixer;
import unnamed.LogSink;
import unnamed.StringBuilders;

public abstract class MraidWebViewCallback extends Event {
    /**
     * Only forwards the id to Event; each subclass decides which extra fields it adds and whether
     * it keeps its own copy of the id.
     */
    public MraidWebViewCallback(String id) {
        super(id);
    }

    /**
     * Carries only an id; equality, hashing and the printed form all depend on that one string.
     */
    public static final class AddJavascriptInterface extends MraidWebViewCallback {

        public final String id;

        @Override
        public final String toString() {
            // Produces text of the form AddJavascriptInterface(id=abc), with the id followed by a
            // closing parenthesis.
            return LogSink.appendAndBuild(StringBuilders.of("AddJavascriptInterface(id="), this.id, ')');
        }

        public AddJavascriptInterface(String id) {
            // Event's constructor checks the id, so hashCode can call id.hashCode() without a guard.
            super(id);
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddJavascriptInterface)) {
                return false;
            }
            // Intrinsics.areEqual is a null-safe equals, so two null ids count as equal here,
            // while hashCode below would still call id.hashCode() directly.
            if (!Intrinsics.areEqual(this.id, ((AddJavascriptInterface) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    public static final class Empty extends MraidWebViewCallback {
        /**
         * A shared instance for callers that need an event with nothing in it; the constructor
         * stays public, so code comparing against EMPTY by reference only matches this one object.
         */
        public static final Empty EMPTY = new Empty();

        public Empty() {
            // Passes a fixed empty id, so no Empty instance can carry a caller-chosen id.
            super("");
        }
    }

    /** Scripts for the web view to run, in order. */
    public static final class EvaluateJavascript extends MraidWebViewCallback {
        /**
         * Holds the caller's array reference rather than a copy, so later changes the caller makes
         * to that array are visible through this event.
         */
        public final String[] scripts;

        /**
         * Declares no equals or hashCode of its own, so two instances holding the same scripts are
         * not compared by content here.
         */
        public EvaluateJavascript(String id, String[] scripts) {
            super(id);
            this.scripts = scripts;
        }
    }

    /**
     * Pairs an id with a url that may be null; both fields take part in equality and hashing.
     */
    public static final class ImageCaptured extends MraidWebViewCallback {

        public final String id;
        public final String url;

        @Override
        public final String toString() {
            // Prints as ImageCaptured(id=..., url=...), with a null url shown as the text null by
            // StringBuilder.append.
            return LogSink.appendAndBuild(StringBuilders.of("ImageCaptured(id=").append(this.id).append(", url="), this.url, ')');
        }

        public ImageCaptured(String id, String url) {
            super(id);
            this.id = id;
            this.url = url;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageCaptured)) {
                return false;
            }
            ImageCaptured imageCaptured = (ImageCaptured) obj;
            // Compares id before url; a mismatch in either field returns false, so the order only
            // affects which comparison runs first.
            if (!Intrinsics.areEqual(this.id, imageCaptured.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, imageCaptured.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null url adds 0 instead of throwing; for id "a" (hash 97) and a null url the
            // result is 97 * 31 + 0 = 3007.
            return (this.url == null ? 0 : this.url.hashCode()) + (this.id.hashCode() * 31);
        }
    }

    /**
     * Describes raw content to load, with its base url, the data, its MIME type and its encoding,
     * all kept as given.
     */
    public static final class LoadDataEvent extends MraidWebViewCallback {

        public final String id;

        public final String data;
        public final String encoding;
        public final String mimeType;
        public final String url;

        @Override
        public final String toString() {
            // The printed order is id, url, data, mimeType, encoding, which follows the
            // constructor's parameter order, not the order the fields are declared in.
            StringBuilder builder = StringBuilders.of("LoadDataEvent(id=");
            builder.append(this.id);
            builder.append(", url=");
            builder.append(this.url);
            builder.append(", data=");
            builder.append(this.data);
            builder.append(", mimeType=");
            builder.append(this.mimeType);
            builder.append(", encoding=");
            return LogSink.appendAndBuild(builder, this.encoding, ')');
        }

        public LoadDataEvent(String id, String url, String data, String mimeType, String encoding) {
            super(id);
            this.id = id;
            this.url = url;
            this.data = data;
            this.mimeType = mimeType;
            this.encoding = encoding;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadDataEvent)) {
                return false;
            }
            LoadDataEvent loadDataEvent = (LoadDataEvent) obj;
            // Fields are compared in the same order as the printed form, and all five must match
            // for the events to be equal.
            if (!Intrinsics.areEqual(this.id, loadDataEvent.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, loadDataEvent.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, loadDataEvent.data)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mimeType, loadDataEvent.mimeType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.encoding, loadDataEvent.encoding)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashing starts from id times 31 and folds in url, data and mimeType through
            // HashMixer with multiplier 31, then adds encoding's hash; encoding and id are
            // dereferenced without a null check, so this call needs both to be non-null.
            return this.encoding.hashCode() + HashMixer.mix(this.mimeType, HashMixer.mix(this.data, HashMixer.mix(this.url, this.id.hashCode() * 31, 31), 31), 31);
        }
    }

    public static final class LoadUrlEvent extends MraidWebViewCallback {
        /**
         * Named eventId here but printed as id= in toString; it holds the same string passed to
         * the Event constructor.
         */
        public final String eventId;
        public final String url;
        public final String userAgent;

        @Override
        public final String toString() {
            StringBuilder builder = StringBuilders.of("LoadUrlEvent(id=");
            builder.append(this.eventId);
            builder.append(", url=");
            builder.append(this.url);
            builder.append(", userAgent=");
            builder.append(this.userAgent);
            builder.append(')');
            // Unlike the other subclasses this one appends the closing parenthesis itself and
            // calls toString directly, with the same output shape.
            return builder.toString();
        }

        public LoadUrlEvent(String id, String url, String userAgent) {
            super(id);
            this.eventId = id;
            this.url = url;
            this.userAgent = userAgent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadUrlEvent)) {
                return false;
            }
            LoadUrlEvent loadUrlEvent = (LoadUrlEvent) obj;
            if (!Intrinsics.areEqual(this.eventId, loadUrlEvent.eventId)) {
                return false;
            }
            // url and userAgent are compared null-safely, so a null userAgent on both sides still
            // counts as equal.
            if (!Intrinsics.areEqual(this.url, loadUrlEvent.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userAgent, loadUrlEvent.userAgent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines eventId and url first, then adds userAgent's hash, or 0 when userAgent is
            // null, so a missing user agent is allowed here.
            int hash = HashMixer.mix(this.url, this.eventId.hashCode() * 31, 31);
            String agent = this.userAgent;
            return hash + (agent == null ? 0 : agent.hashCode());
        }
    }

    /**
     * Carries only an id; the step backward itself is left to whoever handles this event.
     */
    public static final class NavigateBack extends MraidWebViewCallback {

        public final String id;

        @Override
        public final String toString() {
            return LogSink.appendAndBuild(StringBuilders.of("NavigateBack(id="), this.id, ')');
        }

        public NavigateBack(String id) {
            super(id);
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((NavigateBack) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash equals the id's own hash, so a NavigateBack and a NavigateForward with the same
            // id share a hash but are never equal, because each equals checks its own type.
            return this.id.hashCode();
        }
    }

    public static final class NavigateForward extends MraidWebViewCallback {

        public final String id;

        @Override
        public final String toString() {
            return LogSink.appendAndBuild(StringBuilders.of("NavigateForward(id="), this.id, ')');
        }

        public NavigateForward(String id) {
            super(id);
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateForward)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((NavigateForward) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Id-only event; it has the same structure as ResumeJavascriptExecution, and the two are told
     * apart only by their type.
     */
    public static final class PauseJavascriptExecution extends MraidWebViewCallback {

        public final String id;

        @Override
        public final String toString() {
            return LogSink.appendAndBuild(StringBuilders.of("PauseJavascriptExecution(id="), this.id, ')');
        }

        public PauseJavascriptExecution(String id) {
            super(id);
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PauseJavascriptExecution)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((PauseJavascriptExecution) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    public static final class PermissionRequest2 extends MraidWebViewCallback {
        /**
         * Stores the caller's array as given; with no equals or hashCode here, requests are not
         * compared by the permissions they list.
         */
        public final String[] permissions;

        public PermissionRequest2(String id, String[] permissions) {
            super(id);
            this.permissions = permissions;
        }
    }

    /**
     * Reply to a permission request: whether it was granted, plus an int identifying the
     * permission, alongside the event id.
     */
    public static final class PermissionResponse extends MraidWebViewCallback {
        public final boolean granted;

        public final String id;
        public final int permissionId;

        @Override
        public final String toString() {
            StringBuilder builder = StringBuilders.of("PermissionResponse(id=");
            builder.append(this.id);
            builder.append(", granted=");
            builder.append(this.granted);
            builder.append(", permissionId=");
            return builder.append(this.permissionId).append(')').toString();
        }

        public PermissionResponse(String id, boolean granted, int permissionId) {
            super(id);
            this.id = id;
            this.granted = granted;
            this.permissionId = permissionId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionResponse)) {
                return false;
            }
            PermissionResponse permissionResponse = (PermissionResponse) obj;
            if (!Intrinsics.areEqual(this.id, permissionResponse.id)) {
                return false;
            }
            // Booleans and ints are compared with != directly, while only the id needs the
            // null-safe check.
            if (this.granted != permissionResponse.granted) {
                return false;
            }
            if (this.permissionId != permissionResponse.permissionId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = this.id.hashCode() * 31;
            int grantedBit = this.granted ? 1 : 0;
            // Folds id, the granted flag as 0 or 1, and permissionId (Integer.hashCode returns the
            // int itself); for id "a", granted true, permissionId 5: (3007 + 1) * 31 + 5 = 93253.
            return Integer.hashCode(this.permissionId) + ((hash + grantedBit) * 31);
        }
    }

    /**
     * Id-only counterpart of AddJavascriptInterface; it follows the same equality and hashing
     * rules.
     */
    public static final class RemoveJavascriptInterface extends MraidWebViewCallback {

        public final String id;

        @Override
        public final String toString() {
            return LogSink.appendAndBuild(StringBuilders.of("RemoveJavascriptInterface(id="), this.id, ')');
        }

        public RemoveJavascriptInterface(String id) {
            super(id);
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveJavascriptInterface)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((RemoveJavascriptInterface) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * Id-only event that is the opposite of PauseJavascriptExecution; equality is by type and id.
     */
    public static final class ResumeJavascriptExecution extends MraidWebViewCallback {

        public final String id;

        @Override
        public final String toString() {
            return LogSink.appendAndBuild(StringBuilders.of("ResumeJavascriptExecution(id="), this.id, ')');
        }

        public ResumeJavascriptExecution(String id) {
            super(id);
            this.id = id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResumeJavascriptExecution)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((ResumeJavascriptExecution) obj).id)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode();
        }
    }

    /**
     * A full set of web-view display and behaviour settings sent together in one event; every
     * field takes part in equality, hashing and the printed form.
     */
    public static final class WebViewConfigUpdate extends MraidWebViewCallback {
        public final boolean allowPinchGesture;
        public final String backgroundColor;
        public final boolean bounceEnable;
        public final boolean builtInZoomControls;
        public final String customUserAgent;
        public final boolean displayZoomControls;
        public final boolean domStorageEnabled;

        public final String id;
        public final boolean javascriptEnabled;
        public final boolean linkPreview;
        public final boolean loadWithOverviewMode;
        public final boolean playbackRequiresUserAction;
        public final boolean scrollable;
        public final boolean supportMultiWindow;
        public final boolean useWideViewPort;

        @Override
        public final String toString() {
            // Fields are printed in the constructor's parameter order, from id through
            // playbackRequiresUserAction, so a new setting should be added here in the same
            // position it takes in the constructor.
            StringBuilder builder = StringBuilders.of("WebViewConfigUpdate(id=");
            builder.append(this.id);
            builder.append(", scrollable=");
            builder.append(this.scrollable);
            builder.append(", bounceEnable=");
            builder.append(this.bounceEnable);
            builder.append(", allowPinchGesture=");
            builder.append(this.allowPinchGesture);
            builder.append(", linkPreview=");
            builder.append(this.linkPreview);
            builder.append(", javascriptEnabled=");
            builder.append(this.javascriptEnabled);
            builder.append(", domStorageEnabled=");
            builder.append(this.domStorageEnabled);
            builder.append(", loadWithOverviewMode=");
            builder.append(this.loadWithOverviewMode);
            builder.append(", useWideViewPort=");
            builder.append(this.useWideViewPort);
            builder.append(", displayZoomControls=");
            builder.append(this.displayZoomControls);
            builder.append(", builtInZoomControls=");
            builder.append(this.builtInZoomControls);
            builder.append(", supportMultiWindow=");
            builder.append(this.supportMultiWindow);
            builder.append(", backgroundColor=");
            builder.append(this.backgroundColor);
            builder.append(", customUserAgent=");
            builder.append(this.customUserAgent);
            builder.append(", playbackRequiresUserAction=");
            return builder.append(this.playbackRequiresUserAction).append(')').toString();
        }

        /**
         * Fifteen parameters, twelve of them booleans in a fixed order; since adjacent booleans
         * are easy to swap at a call site, the order here must stay in line with toString, equals
         * and hashCode.
         */
        public WebViewConfigUpdate(String id, boolean scrollable, boolean bounceEnable, boolean allowPinchGesture, boolean linkPreview, boolean javascriptEnabled, boolean domStorageEnabled, boolean loadWithOverviewMode, boolean useWideViewPort, boolean displayZoomControls, boolean builtInZoomControls, boolean supportMultiWindow, String backgroundColor, String customUserAgent, boolean playbackRequiresUserAction) {
            super(id);
            // backgroundColor must be non-null, and the call throws if it is null; customUserAgent
            // has no such check and may arrive as null.
            Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
            this.id = id;
            this.scrollable = scrollable;
            this.bounceEnable = bounceEnable;
            this.allowPinchGesture = allowPinchGesture;
            this.linkPreview = linkPreview;
            this.javascriptEnabled = javascriptEnabled;
            this.domStorageEnabled = domStorageEnabled;
            this.loadWithOverviewMode = loadWithOverviewMode;
            this.useWideViewPort = useWideViewPort;
            this.displayZoomControls = displayZoomControls;
            this.builtInZoomControls = builtInZoomControls;
            this.supportMultiWindow = supportMultiWindow;
            this.backgroundColor = backgroundColor;
            this.customUserAgent = customUserAgent;
            this.playbackRequiresUserAction = playbackRequiresUserAction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WebViewConfigUpdate)) {
                return false;
            }
            WebViewConfigUpdate webViewConfigUpdate = (WebViewConfigUpdate) obj;
            // Compares every setting in constructor order and stops at the first difference, so
            // two updates are equal only when all fifteen values match.
            if (!Intrinsics.areEqual(this.id, webViewConfigUpdate.id)) {
                return false;
            }
            if (this.scrollable != webViewConfigUpdate.scrollable) {
                return false;
            }
            if (this.bounceEnable != webViewConfigUpdate.bounceEnable) {
                return false;
            }
            if (this.allowPinchGesture != webViewConfigUpdate.allowPinchGesture) {
                return false;
            }
            if (this.linkPreview != webViewConfigUpdate.linkPreview) {
                return false;
            }
            if (this.javascriptEnabled != webViewConfigUpdate.javascriptEnabled) {
                return false;
            }
            if (this.domStorageEnabled != webViewConfigUpdate.domStorageEnabled) {
                return false;
            }
            if (this.loadWithOverviewMode != webViewConfigUpdate.loadWithOverviewMode) {
                return false;
            }
            if (this.useWideViewPort != webViewConfigUpdate.useWideViewPort) {
                return false;
            }
            if (this.displayZoomControls != webViewConfigUpdate.displayZoomControls) {
                return false;
            }
            if (this.builtInZoomControls != webViewConfigUpdate.builtInZoomControls) {
                return false;
            }
            if (this.supportMultiWindow != webViewConfigUpdate.supportMultiWindow) {
                return false;
            }
            if (!Intrinsics.areEqual(this.backgroundColor, webViewConfigUpdate.backgroundColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customUserAgent, webViewConfigUpdate.customUserAgent)) {
                return false;
            }
            if (this.playbackRequiresUserAction != webViewConfigUpdate.playbackRequiresUserAction) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each boolean adds 0 or 1 and the running total is multiplied by 31, so flipping any
            // single flag changes the result; for example, with a zero id hash and only scrollable
            // true, the first two steps give (0 + 1) * 31 = 31.
            int hash = this.id.hashCode() * 31;
            hash = (hash + (this.scrollable ? 1 : 0)) * 31;
            hash = (hash + (this.bounceEnable ? 1 : 0)) * 31;
            hash = (hash + (this.allowPinchGesture ? 1 : 0)) * 31;
            hash = (hash + (this.linkPreview ? 1 : 0)) * 31;
            hash = (hash + (this.javascriptEnabled ? 1 : 0)) * 31;
            hash = (hash + (this.domStorageEnabled ? 1 : 0)) * 31;
            hash = (hash + (this.loadWithOverviewMode ? 1 : 0)) * 31;
            hash = (hash + (this.useWideViewPort ? 1 : 0)) * 31;
            hash = (hash + (this.displayZoomControls ? 1 : 0)) * 31;
            hash = (hash + (this.builtInZoomControls ? 1 : 0)) * 31;
            hash = (hash + (this.supportMultiWindow ? 1 : 0)) * 31;
            // The two strings are folded in after the flags, with backgroundColor before
            // customUserAgent, and the last flag is added without a final multiply.
            int withColor = HashMixer.mix(this.backgroundColor, hash, 31);
            int withUserAgent = HashMixer.mix(this.customUserAgent, withColor, 31);
            return withUserAgent + (this.playbackRequiresUserAction ? 1 : 0);
        }
    }
}
