/*
 * Holds the latest score text as LiveData. updateScore posts with postValue, so it can be called
 * from any thread.
 */
package com.velvera.bird.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class ScoreViewModel: ViewModel(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    private val _scoreResponse = MutableLiveData<String>()
    val scoreResponse: LiveData<String>
        get() = _scoreResponse
    private val gameFinish = MutableLiveData<Boolean>()

    fun updateScore(score: String) {
        _scoreResponse.postValue(score)
    }
}
