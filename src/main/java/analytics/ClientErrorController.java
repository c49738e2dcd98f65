package analytics;

import android.webkit.URLUtil;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.assert_.DefaultThreadAssert;
import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.utility.DraraTixProperties;

import jsengine.QuickJsEngine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

import kotlin.support.l_2;

import network.NetworkController;
import network.NetworkRequester;

import platform.PlatformData;
import platform.QueryParameters;

/**
 * Error Controller used to collect client errors and send them to the error capture endpoint.
 */
public final class ClientErrorController implements ClientErrorReporter, CoroutineScope {

    public final QueryParameters queryParams;
    public final NetworkRequester networkController;
    public String errorEndpoint;
    public int maxRetries;
    public final ContextScope scope;
    public final ThreadAssert threadAssert;

    public ClientErrorController(
            PlatformData queryParams,
            QuickJsEngine jsEngine,
            NetworkController networkController,
            DefaultThreadAssert threadAssert,
            ContextScope scope
    ) {
        // Default capture endpoint. Only a URL that passes the check in setErrorConfiguration
        // replaces it.
        String errorReportingEndpoint = l_2.k("/client_error_captures", DraraTixProperties.INSTANCE.getBaseUrl());

        l_2.f(errorReportingEndpoint, "errorReportingEndpoint");
        l_2.f(queryParams, "queryParams");
        l_2.f(jsEngine, "jsEngine");
        l_2.f(networkController, "networkController");
        l_2.f(threadAssert, "assert");
        l_2.f(scope, "scope");

        this.errorEndpoint = errorReportingEndpoint;
        // Default retry count. setErrorConfiguration overwrites it with any int it is given,
        // without a range check.
        this.maxRetries = 3;
        this.queryParams = queryParams;
        this.networkController = networkController;
        this.threadAssert = threadAssert;
        this.scope = CoroutineScopeKt.f(scope, new CoroutineName("ClientErrorController"));

        // This runs after every field is assigned, so the object is complete before the JS engine
        // can reach it as HYPRErrorController.
        jsEngine.setGlobal(this, "HYPRErrorController");
    }

    @Override
    public final de.f_2 getCoroutineContext() {
        return scope.c_3;
    }

    /**
     * The send is launched in this controller's scope, so this method returns before anything is
     * sent. The numeric type is turned into its string form first.
     */
    public final void reportError(int draraTixErrorType, String errorMessage, int severity) {
        com.google.android.gms.measurement.internal.a_2.a(draraTixErrorType, "draraTixErrorType");
        l_2.f(errorMessage, "errorMessage");
        String errorType = androidx.fragment.app.e_2.d(draraTixErrorType);
        BuildersKt.c(this, null, null, new SendClientErrorContinuation(errorType, errorMessage, severity, this, null), 3);
    }

    @RetainMethodSignature
    public Object sendClientErrorCapture(String tag, String errorType, String errorMessage, int severity, de.d_2<? super zd.j> continuation) {
        BuildersKt.c(this, null, null, new SendClientErrorContinuation(errorType, errorMessage, severity, this, null), 3);
        return zd.j.a;
    }

    @RetainMethodSignature
    public Object setErrorConfiguration(String errorEndpoint, int maxRetries, de.d_2<? super zd.j> continuation) {
        // The retry count is applied even when the endpoint below is rejected.
        this.maxRetries = maxRetries;
        l_2.f(errorEndpoint, "<this>");
        boolean validUrl = URLUtil.isValidUrl(errorEndpoint);
        if (validUrl) {
            this.errorEndpoint = errorEndpoint;
        } else {
            // An invalid endpoint keeps the previous one and is reported as a client error
            // instead.
            reportError(16, l_2.k(errorEndpoint, "Invalid Endpoint: "), 4);
        }
        return zd.j.a;
    }
}
