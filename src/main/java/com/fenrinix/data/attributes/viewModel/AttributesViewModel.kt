/*
 * Wraps asynchronous HTTP requests so that each public method returns a new MutableLiveData that
 * starts at ApiResult.Loading and is later filled by a success or error handler bound to that same
 * LiveData. Config, user marking and foreground status go through NetworkManager.retrofit with
 * ApiService. The offerwall methods go through NetworkManager.retrofitOfferwall with OfferwallApi;
 * the first method that finds that instance null builds it from NetworkManager.okHttpClient, and
 * later calls reuse it. Each method runs in the same order: create the LiveData, post Loading,
 * build the handler pair, enqueue the call, then return without waiting.
 */
package com.fenrinix.data.attributes.viewModel

import ad.observer.AdsController
import androidx.lifecycle.MutableLiveData
import api.ApiError
import api.OffersResponse
import api2.ApiService
import api2.ConfigErrorPoster
import api2.ConfigRequest
import api2.ConfigSuccessPoster
import api2.CreditsErrorPoster
import api2.CreditsInfo
import api2.CreditsSuccessPoster
import api2.ForegroundStatusCallback
import api2.GenericResponseCallback
import api2.GetIntroOffers
import api2.ImpressionCallback
import api2.IpResponse
import api2.IntroOffersCallback
import api2.MarkUserAsRealRequest
import api2.MarkUserCallback
import api2.MonetizationConfig
import api2.OfferDataErrorForwarder
import api2.OfferDataForwarder
import api2.OfferUpdateErrorPoster
import api2.OfferUpdateSuccessPoster
import api2.OfferwallErrorForwarder
import api2.OfferwallForwarder
import api2.OfferwallResponse
import api2.OffersListErrorHandler
import api2.OffersListSuccessHandler
import api2.OffersErrorHandler
import api2.OffersResponseCallback
import api2.OffersSuccessHandler
import api2.ResponseHandler2
import api2.ResultErrorHandler
import api2.ResultSuccessHandler
import api2.StatusErrorPoster
import api2.StatusSuccessPoster
import api2.UserCallback
import api2.UserErrorPoster
import api2.UserInfoCallback
import api2.UserListCallback
import api2.UserSuccessPoster
import app.result.ApiResult
import ads.mediation.ImpressionResponse
import com.fenrinix.data.base.viewModel.BaseViewModel
import service.OfferwallApi
import offerwall.ImpressionRequest
import offerwall.model.OffersSectionOffer
import offerwall.model.OfferwallRequest
import offerwall.model.StartOfferResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.NetworkManager
import business.BusinessModule
import java.io.IOException

/**
 * Holds no fields of its own, so each request's outcome lives only in the LiveData handed back to
 * the caller, and calling a method twice sends two independent requests.
 */
class AttributesViewModel : BaseViewModel<BusinessModule>() {
    /**
     * Hands the BusinessModule object to BaseViewModel as the module for its type parameter.
     */
    override fun getBusinessModule() = BusinessModule

    /**
     * Sends an update for the offer named by appName for userId. The package is read from
     * AdsController.appPackage instead of being passed in, unlike the other offerwall methods.
     */
    fun updateOfferForApp(userId: String, appName: String): MutableLiveData<ApiResult<OffersSectionOffer>> {
        val liveData = MutableLiveData<ApiResult<OffersSectionOffer>>()
        // Posting Loading first means an observer of the returned LiveData starts in a loading
        // state; postValue hands the value to the main thread, so this can be called from any
        // thread.
        liveData.postValue(ApiResult.Loading())
        // Both handlers wrap the same LiveData, so whichever one the callback or the failure paths
        // below invoke decides the final state.
        val onSuccess: OfferUpdateSuccessPoster = OfferUpdateSuccessPoster(liveData)
        val onError: OfferUpdateErrorPoster = OfferUpdateErrorPoster(liveData)
        // Read once here, so a later change to AdsController.appPackage does not affect this
        // request.
        val myAppPackage = AdsController.appPackage
        try {
            // The offerwall Retrofit instance is shared through NetworkManager and built only
            // while it is still null, so the first build by any offerwall method is reused by all
            // of them afterwards.
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    // If okHttpClient is null, let is skipped and retrofitOfferwall stays null. No
                    // request is then sent, and an error is posted to the LiveData.
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    // A failed build is only logged. The field stays null, and the safe calls
                    // below skip the request and an error is posted instead.
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            // Null whenever the build above was skipped or threw; otherwise a proxy implementing
            // OfferwallApi.
            val updateOffer = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            // The error is posted but execution carries on; the null-checked calls on the next
            // lines then enqueue nothing, so no callback can also fire for this request.
            if (updateOffer == null) onError.invoke(ApiError())
            // Argument order is app package, userId, appName, matching the packageName-first order
            // the other offerwall methods use.
            val request = OfferwallRequest(myAppPackage, userId, appName)
            // enqueue runs the request in the background; UserCallback later routes the response
            // to onSuccess or onError, long after this method has returned.
            updateOffer?.updateOfferForApp(request)?.enqueue(
                UserCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            // Only exceptions thrown while creating or enqueuing reach this catch; failures of the
            // request itself arrive later through the callback.
            onError.invoke(ApiError())
        }
        // Returned right away, still holding Loading; the caller must observe it to receive the
        // result.
        return liveData
    }

    /**
     * Marks userId of packageName through ApiService. NetworkManager.retrofit is used directly,
     * with no null check or lazy build as in the offerwall methods.
     */
    fun markUserAsReal(packageName: String, userId: String): MutableLiveData<ApiResult<OffersResponse>> {
        val liveData = MutableLiveData<ApiResult<OffersResponse>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: ResultSuccessHandler = ResultSuccessHandler(liveData)
        val onError: ResultErrorHandler = ResultErrorHandler(liveData)
        try {
            // A new ApiService proxy is created on every call instead of being kept.
            val attributesApi = NetworkManager.retrofit.create(ApiService::class.java)
            // MarkUserCallback feeds ResultSuccessHandler or ResultErrorHandler, both bound to
            // this method's LiveData.
            attributesApi.markUserAsReal(
                request = MarkUserAsRealRequest(packageName, userId)
            ).enqueue(
                MarkUserCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Fetches the MonetizationConfig for appName and userId from the ApiService backend.
     */
    fun getConfig(appName: String, userId: String): MutableLiveData<ApiResult<MonetizationConfig>> {
        val liveData = MutableLiveData<ApiResult<MonetizationConfig>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: ConfigSuccessPoster = ConfigSuccessPoster(liveData)
        val onError: ConfigErrorPoster = ConfigErrorPoster(liveData)
        try {
            // Here the success handler is passed as onResponse to OffersResponseCallback instead
            // of as onSuccess.
            NetworkManager.retrofit.create(ApiService::class.java).fetchConfig(
                request = ConfigRequest(appName, userId)
            ).enqueue(OffersResponseCallback(onResponse = onSuccess, onError = onError))
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Sends a snapshot of device and app state for userId to the ApiService backend.
     * localIpAddress and is_emulator have defaults, so callers may leave them out.
     */
    fun sendForegroundStatus(
        userId: String,
        is_app_on_foreground: Boolean,
        advertId: String,
        is_screen_on: Boolean,
        is_charging: Boolean,
        localIpAddress: String = "",
        is_emulator: Boolean = false
    ): MutableLiveData<ApiResult<ImpressionResponse?>> {
        val liveData = MutableLiveData<ApiResult<ImpressionResponse?>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: OfferwallForwarder = OfferwallForwarder(liveData)
        val onError: OfferwallErrorForwarder = OfferwallErrorForwarder(liveData)
        try {
            val impressionApi = NetworkManager.retrofit.create(ApiService::class.java)
            val appPackage = AdsController.appPackage
            // Whatever IpResponse AdsController.appConfig holds at this moment, possibly null, is
            // sent as the external address; nothing here refreshes it.
            val external_ip_address: IpResponse? = AdsController.appConfig
            // Fields are filled by name: the app package from AdsController goes into
            // customers_talkative_power_id and advertId into fid_admin_user, while the other
            // parameters keep their own names.
            val impression: Call<api.ApiResponse<ImpressionResponse>> =
                impressionApi.sendForegroundStatus(
                    ImpressionRequest(
                        customers_user_id =userId,
                        is_app_on_foreground =is_app_on_foreground,
                        is_screen_on =is_screen_on,
                        is_charging =is_charging,
                        local_ip_address =localIpAddress,
                        external_ip_address =external_ip_address,
                        is_emulator =is_emulator,
                        customers_talkative_power_id =appPackage,
                        fid_admin_user =advertId
                    )
                )
            // ImpressionCallback takes the forwarders by position, success first and error second.
            impression.enqueue(ImpressionCallback(onSuccess, onError))
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Loads the whole OfferwallResponse for userId and packageName, using the same lazy offerwall
     * client as updateOfferForApp.
     */
    fun getOfferwallForUser(userId: String, packageName: String): MutableLiveData<ApiResult<OfferwallResponse>> {
        val liveData = MutableLiveData<ApiResult<OfferwallResponse>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: OffersSuccessHandler = OffersSuccessHandler(liveData)
        val onError: OffersErrorHandler = OffersErrorHandler(liveData)
        try {
            // Same lazy build as in updateOfferForApp; it appears in seven methods, so a change to
            // the base URL or converter has to be made in each copy to keep them alike.
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            val GetOfferwall = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            // With no client the error is posted at once and the enqueue below is skipped.
            if (GetOfferwall == null) onError.invoke(ApiError())
            // Two-argument form: packageName then userId, with no app name.
            val request = OfferwallRequest(packageName,userId)
            GetOfferwall?.getOfferwallForUser(request)?.enqueue(
                GenericResponseCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Same request as getOfferwallForUser but sent to getOfferwallForUserNewStyle. The result is a
     * list whose entries may themselves be null, so observers must handle null items.
     */
    fun getOfferwallForUserNewStyle(userId: String, packageName: String): MutableLiveData<ApiResult<List<OffersSectionOffer?>>> {
        val liveData = MutableLiveData<ApiResult<List<OffersSectionOffer?>>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: OffersListSuccessHandler = OffersListSuccessHandler(liveData)
        val onError: OffersListErrorHandler = OffersListErrorHandler(liveData)
        try {
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            val GetOfferwall = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            if (GetOfferwall == null) onError.invoke(ApiError())
            val request = OfferwallRequest(packageName,userId)
            // UserListCallback pairs with the list handlers so the response reaches this method's
            // LiveData as a list.
            GetOfferwall?.getOfferwallForUserNewStyle(request)?.enqueue(
                UserListCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Fetches a single, possibly null OffersSectionOffer for userId and packageName.
     */
    fun getOfferwallForAndroidUser(userId: String, packageName: String): MutableLiveData<ApiResult<OffersSectionOffer?>> {
        val liveData = MutableLiveData<ApiResult<OffersSectionOffer?>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: UserSuccessPoster = UserSuccessPoster(liveData)
        val onError: UserErrorPoster = UserErrorPoster(liveData)
        try {
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            val updateOffer = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            if (updateOffer == null) onError.invoke(ApiError())
            // The third argument is fixed instead of taken from the caller, since this method has
            // no appName parameter.
            val request = OfferwallRequest(packageName, userId, "")
            updateOffer?.getOfferwallForAndroidUser(request)?.enqueue(
                UserInfoCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Requests the intro offers for userId and packageName. The result reaches the LiveData as
     * GetIntroOffers through the status handlers.
     */
    fun getIntroOffer(userId: String, packageName: String): MutableLiveData<ApiResult<GetIntroOffers>> {
        val liveData = MutableLiveData<ApiResult<GetIntroOffers>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: StatusSuccessPoster = StatusSuccessPoster(liveData)
        val onError: StatusErrorPoster = StatusErrorPoster(liveData)
        try {
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            val GetIntroOffer = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            if (GetIntroOffer == null) onError.invoke(ApiError())
            val request = OfferwallRequest(packageName,userId)
            // IntroOffersCallback routes the response to onSuccess or onError.
            GetIntroOffer?.getIntroOffer(request)?.enqueue(
                IntroOffersCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Starts the offer named by appName for userId and packageName, and delivers a
     * StartOfferResponse.
     */
    fun startOffer(userId: String, packageName: String, appName: String): MutableLiveData<ApiResult<StartOfferResponse>> {
        val liveData = MutableLiveData<ApiResult<StartOfferResponse>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: OfferDataForwarder = OfferDataForwarder(liveData)
        val onError: OfferDataErrorForwarder = OfferDataErrorForwarder(liveData)
        try {
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            val StartOffer = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            if (StartOffer == null) onError.invoke(ApiError())
            // Unlike updateOfferForApp, the package comes from the caller, not from AdsController.
            val request = OfferwallRequest(packageName,userId, appName)
            // ForegroundStatusCallback receives the OfferDataForwarder pair, so the start result
            // and any error both land in this method's LiveData.
            StartOffer?.startOffer(request)?.enqueue(
                ForegroundStatusCallback(
                    onSuccess = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }

    /**
     * Reports site registration as complete for userId and packageName, and delivers the resulting
     * CreditsInfo.
     */
    fun completeSiteRegistration(userId: String, packageName: String): MutableLiveData<ApiResult<CreditsInfo>> {
        val liveData = MutableLiveData<ApiResult<CreditsInfo>>()
        liveData.postValue(ApiResult.Loading())
        val onSuccess: CreditsSuccessPoster = CreditsSuccessPoster(liveData)
        val onError: CreditsErrorPoster = CreditsErrorPoster(liveData)
        try {
            if(NetworkManager.retrofitOfferwall == null) {
                try {
                    NetworkManager.retrofitOfferwall = NetworkManager.okHttpClient?.let { okHttp ->
                        Retrofit.Builder()
                            .baseUrl("https://offerwall-sdk.example")
                            .client(okHttp)
                            .addConverterFactory(GsonConverterFactory.create()).build()
                    }
                }
                catch (e: Exception) {
                    AdsController.logDebug("retrofitOfferwall is null")
                }
            }
            val SendStatus = NetworkManager.retrofitOfferwall?.create(OfferwallApi::class.java)
            if (SendStatus == null) onError.invoke(ApiError())
            val request = OfferwallRequest(packageName,userId)
            // ResponseHandler2 takes the success handler as onResponse, in the same way
            // OffersResponseCallback does in getConfig.
            SendStatus?.completeSiteRegistration(request)?.enqueue(
                ResponseHandler2(
                    onResponse = onSuccess,
                    onError = onError
                )
            )
        } catch (e: IOException) {
            onError.invoke(ApiError())
        }
        return liveData
    }
}
