/*
 * Base for the library's fragments: it applies the stored app language before the view exists and
 * runs the subclass's init once the view is created. Its two toast helpers share one Toast field,
 * so a new toast from either helper cancels the one still showing.
 */
package com.velvera.withdrawfunds.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import app.util.AppConfigUtils
import app.util.WithdrawHelper

import app.binding.bg

import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.LibLayoutToastBinding

abstract class LibBaseFragment  : Fragment() {

    private var mContext: Context? = null
    private var mRootView: View? = null
    private var toast: Toast? = null
    /**
     * Language read in onCreate; empty until then.
     */
    var mInitialLocale: String = ""

    abstract fun init()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Reads the stored language and applies it to the context, turns on the options menu, then
     * reads and applies it again, keeping the value in mInitialLocale and logging it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lang: String =AppConfigUtils.getLanguage(requireContext())
        AppConfigUtils.applyLocale(requireContext(), lang)
        setHasOptionsMenu(true)
        mInitialLocale = AppConfigUtils.getLanguage(requireContext())
        AppConfigUtils.applyLocale(requireContext(), mInitialLocale)
        Log.e("Initial_Language :::", mInitialLocale)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view is kept before init runs, so a subclass's init can rely on the view being
        // in place.
        mRootView = view
        init()
    }

    fun toast(msg: String) {
        showCustomToast(msg)
    }

    private fun showCustomToast(msg: String) {
        toast?.cancel()
        toast = Toast(requireContext())
        // The toast layout is inflated with no parent and handed to the Toast as its custom view.
        val binding = LibLayoutToastBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.lib_layout_toast, null))
        binding.tvTitle.text = msg
        // Falls back to the default purple gradient when no config is available
        binding.tvTitle.bg(
            WithdrawHelper.getWithdrawConfig()?.startTopGradientColors ?: "#572A93",
            WithdrawHelper.getWithdrawConfig()?.endTopGradientColors ?: "#572A93",
            50f,
            50f,
            50f,
            50f
        )
        toast?.setView(binding.root)
        toast?.duration = Toast.LENGTH_SHORT
        toast?.show()
    }


    fun toastHtml(msg: String) {
        if (toast != null) {
            toast!!.cancel()
        }

        // The message is wrapped in big tags so it shows larger, and parsed in legacy HTML mode.
        toast = Toast.makeText(requireContext(), HtmlCompat.fromHtml("<big>" + msg + "</big>", HtmlCompat.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT)
        toast!!.show()
    }
}
