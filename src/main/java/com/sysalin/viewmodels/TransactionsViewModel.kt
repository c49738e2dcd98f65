package com.sysalin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The Norravia transactions page's state, read by its binding (norravia_transaction_fragment):
 * the completed-tasks earnings text, whether the list is loading and whether it is empty.
 */
class TransactionsViewModel : ViewModel() {

    val completedTasks = MutableLiveData<String>("")

    val isLoadingProgress = MutableLiveData<Boolean>(false)

    val showNoData = MutableLiveData<Boolean>(false)
}
