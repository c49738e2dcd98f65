/*
 * Coroutine body that builds an AlertDialogModel from jsonString, with title, message and an
 * optional buttons array, and then hands it to the controller. Malformed JSON is logged, and the
 * coroutine completes with Unit without showing anything. invoke and create copy the controller
 * and the string into a new instance, and invokeSuspend does all the parsing in one step.
 */
package app.activity.continuations;

import kotlin.ResultKt;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ad.AlertDialogModel;

import app.media.IoUtilsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * Parses a dialog description from JSON and shows it through controller.showDialog unless the activity is
 * finishing.
 */
@DebugMetadata(c = "com.draratix.android.sdk.activity.DraraTixBaseViewController$presentDialog$1", f = "DraraTixBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class PresentDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String jsonString;
    public final DraraTixBaseViewController controller;

    // The parameter order (controller, then JSON) differs from the field order. invoke and create
    // both pass the arguments in the constructor's order.
    public PresentDialogContinuation(DraraTixBaseViewController controller, String jsonString,
                                     Continuation continuation) {
        super(2, continuation);
        this.jsonString = jsonString;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        String str = this.jsonString;
        return new PresentDialogContinuation(this.controller, str, (Continuation) completion)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String str = this.jsonString;
        return (Continuation<Unit>) (Continuation) new PresentDialogContinuation(this.controller,
                                                                  str,
                                                                  continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        AlertDialogModel alertDialogModel;
        ResultKt.throwOnFailure(obj);
        DraraTixLog.d("presentDialog");
        try {
            String str = this.jsonString;
            // A null string throws here with an exception other than JSONException, so it escapes
            // the catch below and fails the coroutine.
            Intrinsics.checkNotNullParameter(str, "jsonString");
            JSONObject json = new JSONObject(str);
            String title = IoUtilsKt.getStringOrNull(json, "title");
            String message = IoUtilsKt.getStringOrNull(json, "message");
            // optJSONArray gives null when "buttons" is missing or not an array, and the model
            // then receives null instead of a list. An empty array gives an empty list instead.
            JSONArray optJSONArray = json.optJSONArray("buttons");
            if (optJSONArray == null) {
                arrayList = null;
            } else {
                ArrayList buttonList = new ArrayList();
                int length = optJSONArray.length();
                // Visits indexes 0 to length-1. With length 2, buttons are read from 0 and 1, then
                // next becomes 2 and the loop breaks. If an element is not an object,
                // getJSONObject throws JSONException and the whole dialog is dropped.
                if (length > 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        JSONObject buttonJson = optJSONArray.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(buttonJson, "buttonJson");
                        String name = IoUtilsKt.getStringOrNull(buttonJson, "name");
                        String script = IoUtilsKt.getStringOrNull(buttonJson, "script");
                        buttonList.add(new AlertDialogModel.Button(name, script));
                        if (next >= length) {
                            break;
                        }
                        i = next;
                    }
                }
                arrayList = buttonList;
            }
            alertDialogModel = new AlertDialogModel(title, message, arrayList);
        } catch (JSONException e) {
            DraraTixLog.e(e.getMessage());
            return Unit.INSTANCE;
        }
        // Checked only after parsing, so no dialog is shown on an activity that is already
        // closing.
        if (!this.controller.getActivity().isFinishing()) {
            this.controller.showDialog(alertDialogModel);
        }
        return Unit.INSTANCE;
    }
}
