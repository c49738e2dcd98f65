/*
 * Hosts the AllOffersHolderFragment as a child fragment inside frame_container, set up with a
 * rounded background drawable and the intro-offer flag. The binding and the child fragment are
 * created only on the first onCreateView; later calls reuse the stored binding. Back presses first
 * pop the child back stack and fall through to the base handling only when that stack is empty.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentOffersBinding
import com.velvera.bird.ui.base.BaseFragment
import com.fenrinix.data.attributes.view.AllOffersHolderFragment

class OffersFragment : BaseFragment() {
    private var mBinding: FragmentOffersBinding? = null

    private fun initOffersModule() {

        AllOffersHolderFragment.newInstance().apply {
            R.drawable.asset_round_curves.let {
                withBackgroundDrawable = it
            }
            shouldMakeGetIntroOffer = true
        }.let {
            loadFragment(it)
        }
    }

    private fun initView() {
        enableBackButton(true)
        initOffersModule()
    }

    private fun loadFragment(fragment: Fragment) {
        // load fragment
        val transaction = this.childFragmentManager.beginTransaction()
        // replace swaps out any child already in the container instead of adding another beside
        // it.
        transaction.replace(
            R.id.frame_container,
            fragment
        )
        transaction.commit()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (mBinding == null) {
            mBinding = FragmentOffersBinding.inflate(inflater, container, false)
            initView()
        }
        // Not null here, because the branch above assigns it on the first call.
        return mBinding?.root!!
    }

    override fun onResume() {
        super.onResume()
        setTitle("")
        captureBackPressState()
    }

    override fun onSuperBackPressed() {
        if (this.childFragmentManager.backStackEntryCount > 0) {
            this.childFragmentManager.popBackStack()
        } else {
            performBackPressed()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
    }


    companion object {
        const val TAG_NAME: String = "OffersFragment"

    }
}
