/*
 * Screens built on this class get a view model held by the fragment and a binding whose root
 * becomes the fragment's view. onCreateView fills both lateinit fields, so neither may be read
 * before it runs.
 */
package com.fenrinix.data.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.result.ApiResult

/**
 * The offers module's screens: each inflates its binding and gets its view model (kept by the
 * fragment). Server results come as ApiResult; newObserver passes a success's value on and shows
 * a failure's message.
 */
abstract class BaseViewModelFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: VM

    abstract fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): B

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ViewModelProvider(this) scopes the view model to the fragment rather than its view, so
        // the same instance returns when the view is rebuilt while the fragment lives.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // A null container is replaced by a new FrameLayout on the inflater's context, because
        // inflateDataBinding requires a non-null ViewGroup.
        binding = inflateDataBinding(inflater, container ?: FrameLayout(inflater.context))
        // Tied to the view's lifecycle, so LiveData bound in the layout stops updating once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Failures without a user message, and any other result kind, pass silently with no callback.
     */
    fun <T> newObserver(onSuccess: (T) -> Unit): Observer<ApiResult<T>> = Observer { result ->
        when (result) {
            is ApiResult.Success -> onSuccess(result.value)
            is ApiResult.Failure -> result.apiError.userError?.let { showNeutralAlertDialog(it) }
            else -> {}
        }
    }

    fun showNeutralAlertDialog(message: String) {
        // Once the fragment is detached there is no context, so no dialog is shown.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setNeutralButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
