@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // AppEventsLoggerImpl is internal to the Facebook SDK
package com.velvera.bird.controller

import android.content.Context
import android.support.multidex.MultiDex
import android.text.TextUtils
import android.util.Log
import ad.observer.AdsController
import io.branch.referral.Branch
import com.facebook.ads.AudienceNetworkAds
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.AppEventsLoggerImpl
import com.velvera.bird.network.parser.RemoteGameConfig
import com.velvera.withdrawfunds.controller.LibController
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import com.facebook.FacebookSdk
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Holds the process-wide singleton. Set-up order is fixed by performOnCreate.
 */
class Controller : LibController() {

    var remoteGameConfig: RemoteGameConfig? = null

    var hasOfferDialogShown = false

    var wasMonetizationInitialized = false

    /**
     * MultiDex.install must run here, before onCreate, so classes in the secondary dex files load.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        var isFeedbackShown = false
        /**
         * This is lateinit, so getInstance() throws until performOnCreate has run.
         */
        @get:JvmName("controller") lateinit var instance: Controller
        fun getInstance(): Controller = instance
    }

    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/velvera/bird/controller/Controller;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        performOnCreate()
    }

    private fun performOnCreate() {
        // super.onCreate() runs here instead of in onCreate, so it always comes after
        // DexBridge.appClassOnCreateBefore.
        super.onCreate()
        instance = this
        FacebookSdk.sdkInitialize(this@Controller)
        // Touch the class so its static state is initialized
        val backgroundExecutor: java.util.concurrent.Executor = AppEventsLoggerImpl.getAnalyticsExecutor()
        AppEventsLogger.activateApp(this, null)

        // Create the shared instance only once: with the key from the manifest, and the
        // preinstall data collected
        Branch.getAutoInstance(this)
        // Touch the class so its static state is initialized
        val adsController = AdsController

        AudienceNetworkAds.initialize(this);
    }

}
