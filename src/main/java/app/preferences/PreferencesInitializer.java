/*
 * Coroutine body that registers a preferences controller as the change listener of the
 * controller's own shared preferences.
 */
package app.preferences;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/* compiled from: PreferencesController.kt */
@DebugMetadata(c = "com.draratix.android.sdk.preferences.PreferencesController$1", f = "PreferencesController.kt", l = {}, m = "invokeSuspend")
public final class PreferencesInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferencesController controller;

    public PreferencesInitializer(PreferencesController preferencesController, Continuation<? super PreferencesInitializer> continuation) {
        super(2, (Continuation) continuation);
        this.controller = preferencesController;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same controller; the scope value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new PreferencesInitializer(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A direct call also builds a fresh instance and runs it at once with Unit as the result.
        return new PreferencesInitializer(this.controller, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any registration happens.
        ResultKt.throwOnFailure(result);
        // SharedPreferences holds listeners weakly, so the controller must stay referenced
        // elsewhere to keep receiving changes.
        this.controller.getPreferences().registerOnSharedPreferenceChangeListener(this.controller);
        return Unit.INSTANCE;
    }
}
