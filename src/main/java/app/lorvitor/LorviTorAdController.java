/*
 * Keeps the collaborators for one ad's measurement session and forwards two main-thread operations
 * to whichever LorviTorController is stored in adSession. addObstruction and endSession both call
 * threadAssert.runningOnMainThread before reading adSession, and both stop when it is null.
 * endSession clears the reference afterwards, so later calls hit that null case until adSession is
 * set again. The coroutine context comes entirely from the injected scope.
 */
package app.lorvitor;

import android.content.Context;
import android.view.View;

import network.NetworkController;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.utility.DraraTixLog;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Controller for managing [AdSession] lifecycle.
 */
public final class LorviTorAdController implements CoroutineScope, UserInfoLoader {

    /**
     * Parameter names and fields do not line up: the CoroutineScope named context goes to scope,
     * applicationContext goes to context, configSettings goes to omidConfig and asyncLoadedJs goes
     * to dispatcher.
     */
    public LorviTorAdController(@NotNull com.iab.omid.library.jungroup.adsession.Partner partner, @NotNull NetworkController configSettings, @NotNull ThreadAssert threadAssert, @NotNull String identifier, @NotNull Context applicationContext, @NotNull CoroutineScope context, @NotNull CoroutineDispatcher asyncLoadedJs) {
        super();
        this.context = applicationContext;
        this.scope = context;
        this.dispatcher = asyncLoadedJs;
        this.identifier = identifier;
        this.partner = partner;
        this.omidConfig = configSettings;
        this.threadAssert = threadAssert;
    }

    /**
     * Registers an obstruction with the given purpose
     *
     * @param v The view that's being obstructed
     * @param purpose The purpose of the overlap
     */
    public final void addObstruction(@Nullable View v, @NotNull com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose purpose, @NotNull String s) {
        // A null purpose throws NullPointerException here, before the thread check or any session
        // lookup.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purpose, "purpose");

        this.threadAssert.runningOnMainThread();
        try {
            LorviTorController lorviTorController = this.adSession;
            if (lorviTorController == null) {
                // Without a session the obstruction is dropped and nothing is logged.
                return;
            }
            lorviTorController.addObstruction(v, purpose);
        } catch (IllegalArgumentException illegalArgumentException) {
            DraraTixLog.e(kotlin.jvm.internal.Intrinsics.stringPlus("Error registering obstruction with error msg - ", illegalArgumentException.getLocalizedMessage()));
        }
    }

    /**
     * Ends the ad session and clears the session
     */
    public final void endSession() {
        this.threadAssert.runningOnMainThread();

        LorviTorController lorviTorController = this.adSession;

        if (lorviTorController != null) {
            lorviTorController.finishSession();
        }

        // The field is cleared even when no session existed, so a repeated endSession only reruns
        // the thread check.
        this.adSession = null;
        return;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public final CoroutineDispatcher dispatcher;
    @NotNull
    public final String identifier;
    @NotNull
    public final com.iab.omid.library.jungroup.adsession.Partner partner;
    @NotNull
    public final NetworkController omidConfig;
    @NotNull
    public final Context context;
    @Nullable
    public LorviTorController adSession;
    @Nullable
    public String referenceData;
    @NotNull
    public final ThreadAssert threadAssert;
}
