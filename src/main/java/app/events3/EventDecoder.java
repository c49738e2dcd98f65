/*
 * Turns an identifier and a JSON text into an Event, choosing the type by which top-level key is
 * present. The four banner keys are tested first, then the EventParser helpers in a fixed order,
 * and the first match wins. An exception while parsing gives an InvalidEvent with its message, and
 * input that matches no key gives an InvalidEvent with the data.
 */
package app.events3;

import app.banner.AppJsEventFactory;
import app.banner.BannerEvent;
import app.banner.CreateCalendarEventFactory;
import app.banner.DisplayErrorFactory;
import app.banner.OpenOutsideApplicationFactory;
import app.banner.ShowDraraTixBrowserFactory;
import app.banner.ShowNativeBrowserFactory;
import app.banner.StorePictureFactory;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class EventDecoder extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * The arguments are the id, then the data. Example: for
     * {"onAdClicked":{},"storePicture":{"url":"u"}} the result is an AdClickEvent, because
     * onAdClicked is checked before storePicture.
     */
    public final Object invoke(Object obj, Object dataObject) {
        String str = (String) dataObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "data");
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.has("loadAdSuccess")) {
                return new BannerEvent.LoadSuccessEvent((String) obj);
            }
            if (jSONObject.has("loadAdFailure")) {
                // If the loadAdFailure object has no error string, getString throws, and the catch
                // below turns that into an InvalidEvent instead of a NoFillEvent.
                String string = jSONObject.getJSONObject("loadAdFailure").getString("error");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "error");
                return new BannerEvent.NoFillEvent((String) obj, string);
            } else if (jSONObject.has("onAdClicked")) {
                return new BannerEvent.AdClickEvent((String) obj);
            } else {
                if (jSONObject.has("notifyAdClosed")) {
                    return new BannerEvent.BrowserClosedEvent((String) obj);
                }
                // Each helper returns null when its key is absent, so the chain moves on to the
                // next helper. A present key with a malformed body throws instead of falling
                // through.
                Event event = (Event) EventParser.showDraraTixBrowser((String) obj, jSONObject, ShowDraraTixBrowserFactory.INSTANCE);
                if (event != null) {
                    return event;
                }
                Event event2 = (Event) EventParser.showNativeBrowser((String) obj, jSONObject, ShowNativeBrowserFactory.INSTANCE);
                if (event2 != null) {
                    return event2;
                }
                Event event3 = (Event) EventParser.openOutsideApplication((String) obj, jSONObject, OpenOutsideApplicationFactory.INSTANCE);
                if (event3 != null) {
                    return event3;
                }
                Event event4 = (Event) EventParser.createCalendarEvent((String) obj, jSONObject, CreateCalendarEventFactory.INSTANCE);
                if (event4 != null) {
                    return event4;
                }
                Event event5 = (Event) EventParser.storePicture((String) obj, jSONObject, StorePictureFactory.INSTANCE);
                if (event5 != null) {
                    return event5;
                }
                Event event6 = (Event) EventParser.appJSEvent((String) obj, jSONObject, AppJsEventFactory.INSTANCE);
                if (event6 != null) {
                    return event6;
                }
                Event event7 = (Event) EventParser.displayError((String) obj, jSONObject, DisplayErrorFactory.INSTANCE);
                if (event7 != null) {
                    return event7;
                }
            }
        } catch (Exception e) {
            // Both malformed JSON and missing nested fields end up here. A null localized message
            // becomes an empty error string, so InvalidEvent never receives null.
            String message = e.getLocalizedMessage();
            if (message == null) {
                message = "";
            }
            return new Event.InvalidEvent((String) obj, message);
        }
        // Reached only when the JSON parsed but no known key was present. The raw data is appended
        // to the message.
        return new Event.InvalidEvent((String) obj, kotlin.jvm.internal.Intrinsics.stringPlus("No matching events found", str));
    }

    public EventDecoder() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    public static final EventDecoder INSTANCE = new EventDecoder();
}
