/*
 * Applies a requested orientation to the controller's activity. "portrait" and "landscape" set a
 * fixed value. Any other string locks the screen to its current rotation when useDeviceOrientation
 * is false. When useDeviceOrientation is true, only "none" changes anything, by handing
 * orientation back to the sensor. invoke and create copy the three captured values into a new
 * instance, and the whole body runs in one invokeSuspend call.
 */
package app.activity.continuations;

import android.app.Activity;
import android.util.DisplayMetrics;

import kotlin.ResultKt;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Coroutine body that turns an orientation string into the requested orientation of the controller's activity. It has no
 * suspension point.
 */
@DebugMetadata(c = "com.draratix.android.sdk.activity.DraraTixBaseViewController$onSetOrientationProperties$1", f = "DraraTixBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class OrientationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String orientation;
    public final DraraTixBaseViewController controller;
    public final boolean useDeviceOrientation;

    public OrientationContinuation(String orientation, DraraTixBaseViewController controller, boolean useDeviceOrientation,
                                   Continuation<? super OrientationContinuation> continuation) {
        // Arity 2 matches Function2: the scope and the completion continuation.
        super(2, (Continuation) continuation);
        this.orientation = orientation;
        this.controller = controller;
        this.useDeviceOrientation = useDeviceOrientation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new OrientationContinuation(
                        this.orientation,
                        this.controller,
                        this.useDeviceOrientation,
                        (Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation)
                new OrientationContinuation(
                        this.orientation,
                        this.controller,
                        this.useDeviceOrientation,
                        (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        ResultKt.throwOnFailure(obj);
        // areEqual is null-safe, so a null orientation matches neither string and falls through to
        // the later branches.
        boolean isPortrait = Intrinsics.areEqual(this.orientation, "portrait");
        // Starting at 1 (SCREEN_ORIENTATION_PORTRAIT) means rotation 0, and any unknown rotation
        // on a natural-portrait device, end up as plain portrait.
        int portraitOrientation = 1;
        if (isPortrait) {
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
            this.controller.getActivity().setRequestedOrientation(1);
        } else {
            if (Intrinsics.areEqual(this.orientation, "landscape")) {
                // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so either landscape side is allowed.
                this.controller.getActivity().setRequestedOrientation(6);
            } else if (!this.useDeviceOrientation) {
                // Locks to whatever the screen shows now. Rotation is a Surface.ROTATION value
                // from 0 to 3, and the pixel size decides which way the device is naturally held.
                // A square display fails both tests and takes the landscape mapping.
                Activity activity = this.controller.getActivity();
                Intrinsics.checkNotNullParameter(activity, "activity");
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int widthPixels = displayMetrics.widthPixels;
                int heightPixels = displayMetrics.heightPixels;
                // true when the device's natural orientation is portrait
                if (((rotation == 0 || rotation == 2) && heightPixels > widthPixels) || ((rotation == 1 || rotation == 3) && widthPixels > heightPixels)) {
                    // Natural-portrait mapping: rotation 0 keeps 1 (PORTRAIT), 1 gives 0
                    // (LANDSCAPE), 2 gives 9 (REVERSE_PORTRAIT) and 3 gives 8 (REVERSE_LANDSCAPE).
                    // For example, a 1080x2340 phone turned to rotation 1 reports width 2340 >
                    // height 1080 and is locked to 0.
                    if (rotation != 0) {
                        if (rotation != 1) {
                            if (rotation != 2) {
                                if (rotation != 3) {
                                    DraraTixLog.e("Unknown screen orientation. Defaulting to portrait.");
                                } else {
                                    portraitOrientation = 8;
                                }
                            } else {
                                portraitOrientation = 9;
                            }
                        } else {
                            portraitOrientation = 0;
                        }
                    }
                    this.controller.getActivity().setRequestedOrientation(portraitOrientation);
                } else {
                    // Natural-landscape mapping: rotation 0 gives 0 (LANDSCAPE), 1 gives 1
                    // (PORTRAIT), 2 gives 8 (REVERSE_LANDSCAPE) and 3 gives 9 (REVERSE_PORTRAIT).
                    // Unknown values log and fall back to 0.
                    if (rotation == 0) {
                        i = 0;
                    } else if (rotation != 1) {
                        if (rotation != 2) {
                            if (rotation != 3) {
                                DraraTixLog.e("Unknown screen orientation. Defaulting to landscape.");
                                i = 0;
                            } else {
                                i = 9;
                            }
                        } else {
                            i = 8;
                        }
                    } else {
                        i = 1;
                    }
                    this.controller.getActivity().setRequestedOrientation(i);
                }
            } else if (Intrinsics.areEqual(this.orientation, "none")) {
                // 4 is SCREEN_ORIENTATION_SENSOR, which releases any lock. Any other string leaves
                // the current orientation unchanged.
                this.controller.getActivity().setRequestedOrientation(4);
            }
        }
        return Unit.INSTANCE;
    }
}
