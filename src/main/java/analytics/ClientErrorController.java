/*
 * Collects client errors and sends each one from its own coroutine, so callers never wait for the
 * network. The constructor sets the default endpoint and a retry count of 3, then registers the
 * instance in the JS engine as HYPRErrorController. Both reportError and sendClientErrorCapture
 * launch SendClientErrorContinuationKt.sendClientError with this controller, which holds the
 * shared errorEndpoint and maxRetries. setErrorConfiguration can change both fields later; a
 * rejected endpoint is itself reported as an error through reportError.
 */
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

import kotlin.jvm.internal.Intrinsics;

import network.NetworkController;


import platform.PlatformData;


/**
 * Error Controller used to collect client errors and send them to the error capture endpoint.
 */
public final class ClientErrorController implements ClientErrorReporter, CoroutineScope {

    public final PlatformData queryParams;
    public final NetworkController networkController;
    /**
     * Starts as the SDK base URL followed by "/client_error_captures"; only setErrorConfiguration
     * replaces it, and only with a URL that URLUtil accepts.
     */
    public String errorEndpoint;
    /**
     * Defaults to 3; setErrorConfiguration stores any int given, with no range check.
     */
    public int maxRetries;
    public final CoroutineScope scope;
    public final ThreadAssert threadAssert;

    public ClientErrorController(
            PlatformData queryParams,
            QuickJsEngine jsEngine,
            NetworkController networkController,
            DefaultThreadAssert threadAssert,
            CoroutineScope scope
    ) {
        String errorReportingEndpoint = Intrinsics.stringPlus(DraraTixProperties.INSTANCE.getBaseUrl(), "/client_error_captures");

        Intrinsics.checkNotNullParameter(errorReportingEndpoint, "errorReportingEndpoint");
        Intrinsics.checkNotNullParameter(queryParams, "queryParams");
        Intrinsics.checkNotNullParameter(jsEngine, "jsEngine");
        Intrinsics.checkNotNullParameter(networkController, "networkController");
        Intrinsics.checkNotNullParameter(threadAssert, "assert");
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.errorEndpoint = errorReportingEndpoint;
        this.maxRetries = 3;
        this.queryParams = queryParams;
        this.networkController = networkController;
        this.threadAssert = threadAssert;
        // Adding a CoroutineName keeps the caller's Job and dispatcher, so cancelling the passed
        // scope also cancels every send launched here.
        this.scope = CoroutineScopeKt.plus(scope, new CoroutineName("ClientErrorController"));

        // Done last in the constructor, after every field is set, so the engine holds a fully
        // initialised controller.
        jsEngine.setGlobal(this, "HYPRErrorController");
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Launches that use this object as their scope run in the named scope's context built in
        // the constructor.
        return scope.getCoroutineContext();
    }

    /**
     * Validates the type, turns it into its name, then launches the send and returns at once;
     * failures in the send never reach the caller.
     */
    public final void reportError(int draraTixErrorType, String errorMessage, int severity) {
        ClientErrorType.checkType(draraTixErrorType, "draraTixErrorType");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        String errorType = ClientErrorType.name(draraTixErrorType);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SendClientErrorContinuationKt.sendClientError(this, errorType, errorMessage, severity, continuation));
    }

    @RetainMethodSignature
    public Object sendClientErrorCapture(String tag, String errorType, String errorMessage, int severity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Starts a separate coroutine and returns Unit straight away, so the continuation passed
        // in is never suspended.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SendClientErrorContinuationKt.sendClientError(this, errorType, errorMessage, severity, cont));
        return kotlin.Unit.INSTANCE;
    }

    @RetainMethodSignature
    public Object setErrorConfiguration(String errorEndpoint, int maxRetries, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Stored before the URL check, so the retry count changes even when the endpoint is
        // rejected.
        this.maxRetries = maxRetries;
        Intrinsics.checkNotNullParameter(errorEndpoint, "<this>");
        boolean validUrl = URLUtil.isValidUrl(errorEndpoint);
        if (validUrl) {
            this.errorEndpoint = errorEndpoint;
        } else {
            // The old endpoint stays in use; the bad value is reported as error type 16 with
            // severity 4.
            reportError(16, Intrinsics.stringPlus("Invalid Endpoint: ", errorEndpoint), 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
