package com.fenrinix.data.base.viewModel

import androidx.lifecycle.ViewModel

/**
 * The offers module's view-model base: each view model names the business module (the data
 * source) it works through.
 */
abstract class BaseViewModel<B> : ViewModel() {
    abstract fun getBusinessModule(): B
}
