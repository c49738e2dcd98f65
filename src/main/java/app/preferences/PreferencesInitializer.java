package app.preferences;

import com.google.gson.internal.h;

import fe.i;

import fe.e_2;

import kotlinx.coroutines.CoroutineScope;

import de.d_2;

import le.p_2;

import zd.j;

/* compiled from: PreferencesController.kt */
@e_2(c = "com.draratix.android.sdk.preferences.PreferencesController$1", f = "PreferencesController.kt", l = {}, m = "invokeSuspend")
public final class PreferencesInitializer extends i implements p_2 {
    public final PreferencesController controller;

    public PreferencesInitializer(PreferencesController preferencesController, d_2<? super PreferencesInitializer> continuation) {
        super(2, (d_2) continuation);
        this.controller = preferencesController;
    }

    @Override
    public final d_2<j> create(Object value, d_2<?> continuation) {
        return (d_2<j>) (d_2) new PreferencesInitializer(this.controller, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance, so no state carries over between runs.
        return new PreferencesInitializer(this.controller, (d_2) continuation).invokeSuspend(j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h.d(result);
        // The controller receives change callbacks for its preferences once this body has run; the
        // listener is registered once per run.
        this.controller.getPreferences().registerOnSharedPreferenceChangeListener(this.controller);
        return j.a;
    }
}
