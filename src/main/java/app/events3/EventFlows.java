/*
 * Exposes four shared flows, one per event type, each chosen by a string, plus postUpdate, which
 * takes four strings and returns a boolean.
 */
package app.events3;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import app.banner.BannerEvent;
import app.bridge.event.JsEvent;
import app.presenter.PresenterEvent;
import webview.MraidWebViewCallback;

import kotlinx.coroutines.flow.SharedFlow;

public interface EventFlows {
    SharedFlow<BannerEvent> adEvents(String str);

    SharedFlow<PresenterEvent> uiEvents(String str);

    SharedFlow<MraidWebViewCallback> dataEvents(String str);

    SharedFlow<JsEvent> errorEvents(String str);

    @RetainMethodSignature
    boolean postUpdate(String str, String str2, String str3, String str4);
}
