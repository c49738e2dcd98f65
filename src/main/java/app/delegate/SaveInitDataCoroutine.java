/*
 * Suspend body that stores a distributor id and a user id in a private SharedPreferences file
 * reached through the controller's application module. invoke creates a fresh copy holding the
 * captured controller and ids, runs it without suspending, and returns Unit. Writing with apply
 * updates the in-memory preferences at once and leaves the disk write to run asynchronously, so a
 * caller cannot learn whether it succeeded.
 */
package app.delegate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.draratix.android.sdk.core.DraraTixController$saveInitializationData$2", f = "DraraTixController.kt", l = {}, m = "invokeSuspend")
public final class SaveInitDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DraraTixController2 this$0;
    // The captured ids are copied into each new instance by invoke and create.
    public final String $distributorId;
    public final String $userId;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new SaveInitDataCoroutine(this$0, $distributorId, $userId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before writing. Mode 0 is Context.MODE_PRIVATE. Per
        // SharedPreferences.Editor, putString with a null id removes that key instead of storing a
        // value.
        kotlin.ResultKt.throwOnFailure(result);
        // persists the ids in the SDK's internal preferences
        this$0.applicationModule.getContext().getSharedPreferences("draratix_prefs_internal", 0).edit().putString("distributor_id", $distributorId)
                .putString("user_id", $userId).apply();
        return Unit.INSTANCE;
    }

    public SaveInitDataCoroutine(DraraTixController2 controller, String distributorId, String userId, Continuation<? super SaveInitDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = controller;
        this.$distributorId = distributorId;
        this.$userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveInitDataCoroutine(this$0, $distributorId, $userId, (Continuation) continuation);
    }
}
