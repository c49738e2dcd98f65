package app.draratix.initialization

import analytics.ClientErrorController
import app.delegate.DraraTixController2
import app.delegate.SessionKey
import app.delegate.StorageHelper
import app.placement.PlacementImpl
import com.draratix.android.sdk.consent.ConsentStatus
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException
import network.HttpResponse
import network.NetworkController
import network.RequestConfig

/**
 * Swaps the running DraraTixController2 for a fresh one, built either from downloaded core JS or,
 * on rollback, with no JS. Every failure path returns PlaybackState.Ready.Ready, so the caller
 * keeps its current controller.
 */
internal class UpdateController(
    networkController: NetworkController,
    storageHelper: StorageHelper,
    errorCaptureController: ClientErrorController
) : InitializationDelegator {

    val networkController: NetworkController = networkController
    /**
     * The StorageHelper is stored under the SessionKey type, so sharedJSRollback casts it back to
     * StorageHelper to reach deleteCoreJsFile.
     */
    val storageHelper: SessionKey = storageHelper
    val errorCaptureController: ClientErrorController = errorCaptureController

    /**
     * Requests the new JS from the new url.
     */
    suspend fun requestNewJavascript(newJSUrl: String, timeout: Long): CoreUpdateResult {
        val requestConfig = RequestConfig(connectionTimeout = timeout.toInt())
        // updateJavascript passes a timeout already multiplied by 1000, so a timeout of 5 arrives
        // here as 5000.
        val response = networkController.request(
            newJSUrl,
            method = "GET",
            requestConfig = requestConfig
        )
        // The response must be the Success type and also report isSuccessful. Any other response
        // gives CoreNotUpdated, with no error raised.
        return if (response is HttpResponse.Success && response.isSuccessful) {
            // A body that is not a String throws ClassCastException here. In updateJavascript, the
            // generic Exception handler turns that into Ready.
            CoreUpdateResult.CoreUpdated(response.body as String)
        } else {
            CoreUpdateResult.CoreNotUpdated()
        }
    }

    /**
     * Initializes a new [DraraTixController2] with the new JS code.
     * @return [PlaybackState.Prepared] with the new [DraraTixController2] if the core was successfully initialized,
     * [PlaybackState.Ready] otherwise.
     */
    suspend fun onUpdateJavascript(
        newCoreJs: String,
        currentController: DraraTixController2,
        consentStatus: ConsentStatus
    ): PlaybackState {
        val previousController = currentController.applicationModule
        // The replacement reuses the previous module's context, appName and sdkVersion. Only the
        // consent status is taken from the caller.
        val newController = DraraTixController2(
            context = previousController.context,
            distributorId = previousController.appName,
            userId = previousController.sdkVersion,
            consentStatus = consentStatus
        )
        val state = newController.initialize(newCoreJs)
        if (state is DraraTixController2.InitResult.Success) {
            (previousController.eventPublisher.placements as Set<PlacementImpl>).forEach {
                it.placementDelegate = newController
                (newController.applicationModule.eventPublisher.placements as MutableSet<PlacementImpl>).add(it)
            }
            return PlaybackState.Prepared(newController)
        } else {
            // The failed controller's connectivity is closed so it does not linger. The current
            // controller stays in use.
            newController.applicationModule.connectivity.close()
            return PlaybackState.Ready.Ready
        }
    }

    /**
     * Performs the rollback if necessary.
     */
    suspend fun sharedJSRollback(currentController: DraraTixController2, consentStatus: ConsentStatus): PlaybackState {
        DraraTixLog.v("Received SDK Rollback Message.")
        // If the stored core JS cannot be deleted, no new controller is built and the state stays
        // Ready.
        val coreDeleted = (storageHelper as StorageHelper).deleteCoreJsFile()
        if (!coreDeleted) {
            errorCaptureController.reportError(6, "Rollback requested against base SDK", 3)
            return PlaybackState.Ready.Ready
        }

        val previousController = currentController.applicationModule
        val newController = DraraTixController2(
            context = previousController.context,
            distributorId = previousController.appName,
            userId = previousController.sdkVersion,
            consentStatus = consentStatus
        )
        // Passing null initializes without downloaded core JS, unlike onUpdateJavascript, which
        // passes the fetched script.
        val state = newController.initialize(null)
        if (state is DraraTixController2.InitResult.Success) {
            (previousController.eventPublisher.placements as Set<PlacementImpl>).forEach {
                it.placementDelegate = newController
                (newController.applicationModule.eventPublisher.placements as MutableSet<PlacementImpl>).add(it)
            }
            return PlaybackState.Prepared(newController)
        } else {
            newController.applicationModule.connectivity.close()
            return PlaybackState.Ready.Ready
        }
    }

    suspend fun updateJavascript(
        newJSUrl: String,
        currentController: DraraTixController2,
        consentStatus: ConsentStatus,
        timeout: Long
    ): PlaybackState {
        return try {
            // One deadline covers both the download and the controller initialization. For
            // example, a timeout of 10 gives 10000 ms to withTimeout and the same value as the
            // request's connection timeout.
            withTimeout(timeout * 1000) {
                val newCoreJs = requestNewJavascript(newJSUrl, timeout * 1000)
                when (newCoreJs) {
                    is CoreUpdateResult.CoreUpdated -> {
                        val nextState = onUpdateJavascript(newCoreJs.newCoreJs, currentController, consentStatus)
                        // Only a Prepared state carries a new controller outward. Any other result
                        // falls through to Ready.
                        if (nextState is PlaybackState.Prepared) {
                            return@withTimeout nextState
                        }
                        return@withTimeout PlaybackState.Ready.Ready
                    }
                    else -> return@withTimeout PlaybackState.Ready.Ready
                }
            }
        } catch (e: TimeoutCancellationException) {
            return PlaybackState.Ready.Ready
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so that cancelling the caller's coroutine still
            // propagates.
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a network or cast error, falls back to Ready.
            return PlaybackState.Ready.Ready
        }
    }
}
