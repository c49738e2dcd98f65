/*
 * Shares API progress and error state among screen view models through LiveData fields that
 * subclasses post to, and exposes those fields to observers as read-only LiveData. Background work
 * runs on an IO dispatcher that carries an exception handler, which reports failures back into the
 * same fields. Named jobs are tracked so they can be cancelled when the view model is cleared.
 */
package com.velvera.bird.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvera.bird.model.base.BaseModel
import com.velvera.bird.network.client.ParserHelper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import retrofit2.Response

open class BaseViewModel : ViewModel() {

    var progressMap: MutableMap<String, Boolean> = HashMap()
    var errorMap: MutableMap<String, String> = HashMap()
    var apiProgress: MutableLiveData<Boolean> = MutableLiveData()
    var apiProgressMulti: MutableLiveData<Map<String, Boolean>> = MutableLiveData()
    var apiErrorMulti: MutableLiveData<Map<String, String>> = MutableLiveData()
    var apiError: MutableLiveData<String> = MutableLiveData()
    var baseApiResponse = MutableLiveData<BaseModel>()
    private var jobs: HashMap<String, Job> = HashMap()
    /**
     * Registered under the standard CoroutineExceptionHandler key, so coroutines launched with
     * dispatcher send their uncaught exceptions to it.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)
    /**
     * A job added under a name that is already used replaces the earlier entry in the map.
     */
    fun addNewJob(name:String,job: Job) {
        jobs[name] = job
    }

    /**
     * Dispatcher to run coroutines on IO thread
     */
    val dispatcher: CoroutineContext by lazy { Dispatchers.IO + exceptionHandler }

    override fun onCleared() {
        super.onCleared()
        for ((_, job) in jobs) {
            job.cancel()
        }
    }

    val apiErrorLiveData: LiveData<String>
        get() = apiError

    val apiErrorMultiLiveData: LiveData<Map<String, String>>
        get() = apiErrorMulti

    val apiProgressLiveData: LiveData<Boolean>
        get() = apiProgress

    val apiProgressMultiLiveData: LiveData<Map<String, Boolean>>
        get() = apiProgressMulti

    val baseApiResponseLiveData: LiveData<BaseModel>
        get() = baseApiResponse

    val apiProgressMap: Map<String, Boolean>
        get() = progressMap

    /**
     * Uses postValue so errors can be reported from IO threads.
     */
    fun onError(message: String) {
        apiError.postValue(message)
    }

    fun <T> onError(response: Response<T>){
        onError(ParserHelper.baseError(response).message)
    }
}
