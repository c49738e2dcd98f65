/*
 * The launcher is registered once, at construction, with a fixed callback. That callback forwards
 * each result to whatever onResult the latest launch stored.
 */
package com.velvera.bird.ui.base

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity result launcher whose callback is given at launch time rather than at registration.
 */
class BetterActivityResult<Input, Result> private constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<Input, Result>
) {
    /**
     * Each launch replaces this. A result that arrives after a second launch goes to the second
     * launch's callback.
     */
    private var onResult: ((Result) -> Unit)? = null
    /**
     * Registration happens in the constructor, so an instance must be created while the caller can
     * still register, before it reaches the started state.
     */
    private val launcher: ActivityResultLauncher<Input> =
        caller.registerForActivityResult(contract) { result -> onResult?.invoke(result) }

    /**
     * With a null callback the result is dropped.
     */
    fun launch(input: Input, onResult: ((Result) -> Unit)? = null) {
        this.onResult = onResult
        launcher.launch(input)
    }

    companion object {
        fun registerActivityForResult(caller: ActivityResultCaller): BetterActivityResult<Intent, ActivityResult> =
            BetterActivityResult(caller, ActivityResultContracts.StartActivityForResult())
    }
}
