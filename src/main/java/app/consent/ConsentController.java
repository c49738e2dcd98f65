/*
 * Exposes the current consent status to a JavaScript engine and runs coroutines under a named
 * child of a caller-supplied scope. The constructor registers the instance as an engine global.
 * After that, scripts can call getConsentStatus, which reads whatever status is stored at the
 * moment of the call.
 */
package app.consent;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.consent.ConsentStatus;

import kotlin.coroutines.CoroutineContext;

import jsengine.JsEngine;
import jsengine.QuickJsEngine;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ConsentController implements ConsentHandler, CoroutineScope
{
    public final JsEngine jsEngine;
    public final CoroutineScope scope;
    public ConsentStatus consentStatus;

    /**
     * Delegating to the wrapped scope means coroutines launched on this controller carry the added
     * coroutine name.
     */
    @Override public final CoroutineContext getCoroutineContext() {  return scope.getCoroutineContext();  }

    public ConsentController( final QuickJsEngine jsEngine, final ConsentStatus givenConsent, final CoroutineScope scope )
    {
        super();

        this.consentStatus = givenConsent;
        this.jsEngine = jsEngine;
        this.scope = CoroutineScopeKt.plus( scope, new CoroutineName("ConsentController") );

        jsEngine.setGlobal(this, "HYPRNativeConsentController");
    }

    @RetainMethodSignature public int getConsentStatus() { return consentStatus.getConsent(); }
}
