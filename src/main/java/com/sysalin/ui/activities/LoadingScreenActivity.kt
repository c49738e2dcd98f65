package com.sysalin.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sysalin.R
import com.sysalin.databinding.NorraviaLoadingScreenBinding
import com.sysalin.viewmodels.LoadingViewModel
import loading.LoadingState

/**
 * The Norravia offerwall's loading screen (norravia_loading_screen): the load's progress in percent
 * and the loader window, which shows while the load is under way.
 */
class LoadingScreenActivity : AppCompatActivity() {

    private lateinit var viewModel: LoadingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LoadingViewModel::class.java]
        val binding: NorraviaLoadingScreenBinding = DataBindingUtil.setContentView(this, R.layout.norravia_loading_screen)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    companion object {
        /** The load's progress in percent. */
        @JvmStatic
        fun showProgress(activity: LoadingScreenActivity, progress: Int) {
            activity.viewModel.renderProgress.value = progress
        }

        /** The loader window shows while the state is LOADING. */
        @JvmStatic
        fun showLoadingState(activity: LoadingScreenActivity, state: LoadingState) {
            activity.viewModel.isLoading.value = state == LoadingState.LOADING
        }
    }
}
