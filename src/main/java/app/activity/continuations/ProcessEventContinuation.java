/*
 * When resumed, it records the result and re-enters controller.processEvent with itself, so
 * processEvent can pick up at the step kept in label using the saved event and controller.
 */
package app.activity.continuations;

import com.draratix.android.sdk.activity.DraraTixVastViewController;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.banner.BannerEvent;

/**
 * Continuation for a suspended call to DraraTixVastViewController.processEvent. The saved fields keep its
 * locals across suspension.
 */
@DebugMetadata(c = "com.draratix.android.sdk.activity.DraraTixVastViewController", f = "DraraTixVastViewController.kt", l = 306, m = "processEvent")
public final class ProcessEventContinuation extends ContinuationImpl {

    public final DraraTixVastViewController controller;
    public BannerEvent savedEvent;
    public DraraTixVastViewController savedController;
    public Object savedResult;
    public int label;

    public ProcessEventContinuation(
            DraraTixVastViewController controller, Continuation<? super ProcessEventContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure the suspended call resumed with, so processEvent can read it
        // on re-entry.
        this.savedResult = obj;
        // Sets the sign bit of label and keeps the step number in the lower bits, before
        // processEvent is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        // Called with a null event argument; the value returned is whatever processEvent produces
        // on this re-entry.
        return this.controller.processEvent(null, this);
    }
}
