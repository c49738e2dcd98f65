package com.sysalin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The Norravia loading screen's state, read by its binding (norravia_loading_screen): the load's
 * progress in percent and whether the loader window shows.
 */
class LoadingViewModel : ViewModel() {

    val renderProgress = MutableLiveData<Int>(0)

    val isLoading = MutableLiveData<Boolean>(true)
}
