/*
 * Base ViewModel that exposes progress, error and response LiveData as read-only views of its
 * mutable fields. Coroutines run on dispatcher send uncaught exceptions to
 * ViewModelExceptionHandler, which clears the progress flag and posts an error. Jobs registered by
 * name are cancelled when the ViewModel is cleared. onError turns a Retrofit response into
 * LibBaseModel and posts its message through apiError.
 */
package com.velvera.withdrawfunds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvera.withdrawfunds.model.LibBaseModel
import com.google.gson.Gson
import app.binding.userDescription
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Response

abstract class LibBaseViewModel : ViewModel() {
    var progressMap: MutableMap<String, Boolean> = hashMapOf()

    var apiProgress = MutableLiveData<Boolean>()
    var apiProgressMulti = MutableLiveData<Map<String, Boolean>>()
    var apiError = MutableLiveData<String>()
    var baseApiResponse = MutableLiveData<LibBaseModel>()
    /**
     * Adding a job under an existing name replaces the entry without cancelling the earlier job.
     */
    private var jobs: HashMap<String, Job> = HashMap()

    val apiProgressData: LiveData<Boolean>
        get() = apiProgress

    val apiProgressMultiData: LiveData<Map<String, Boolean>>
        get() = apiProgressMulti

    val baseApiResponseData: LiveData<LibBaseModel>
        get() = baseApiResponse

    val apiErrorData: LiveData<String>
        get() = apiError

    /**
     * The CoroutineExceptionHandler companion serves as the context key, so this element is found
     * as the handler.
     */
    private val exceptionHandler = ViewModelExceptionHandler(CoroutineExceptionHandler, this)

    val dispatcher by lazy { Dispatchers.Default + exceptionHandler }

    fun addNewJob(name: String, job: Job) {
        jobs[name] = job
    }

    override fun onCleared() {
        super.onCleared()
        for (i in jobs) {
            i.value.cancel()
        }
    }

    /**
     * For 200 or 201 the body is round-tripped through Gson into LibBaseModel; other codes parse
     * the error body. Any exception, for example an unparsable body, yields a model built from the
     * code and the exception's description.
     */
    fun <T> onError(response: Response<T>) {
        var baseModelResponse: LibBaseModel
        try {
            if (response.code() == 200 || response.code() == 201) {
                baseModelResponse = Gson().fromJson(Gson().toJson(response.body()), LibBaseModel::class.java)
                baseModelResponse.code = response.code()
            } else {
                val gson = Gson()
                baseModelResponse = gson.fromJson(
                    response.errorBody()?.string(), LibBaseModel::class.java
                )
                baseModelResponse.code = response.code()
                baseModelResponse.message = baseModelResponse.message
            }
        } catch (ex: Exception) {
            baseModelResponse = LibBaseModel(response.code(), ex.userDescription())
        }
        onError(baseModelResponse.message)
    }

    fun onError(message: String) {
        // Uses postValue so that coroutine threads can report errors.
        apiError.postValue(message)
    }

}
