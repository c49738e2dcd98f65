/*
 * Shows a two-tab leaderboard, all-time and monthly, backed by a ViewPager2 whose pages come from
 * LeaderBoardPagerAdapter. The binding is inflated and configured only on the first onCreateView,
 * so later view creations reuse the same view tree, adapter and tab mediator. TabLayoutMediator
 * keeps the tab titles and the pager position in step.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentLeaderBoardBinding
import com.velvera.bird.ui.adapter.LeaderBoardPagerAdapter
import com.velvera.bird.ui.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class LeaderboardFragment : BaseFragment() {

    private lateinit var mBinding: FragmentLeaderBoardBinding

    private fun initView() {
        enableBackButton(true)
        setLeaderBoardPagerAdapter()
    }

    private fun setLeaderBoardPagerAdapter() = with(mBinding) {
        // childFragmentManager and this fragment's lifecycle make the page fragments children of
        // this fragment.
        viewPager.adapter = LeaderBoardPagerAdapter(childFragmentManager, lifecycle)
        // The pager does not save or restore its own state, so its current page is not brought
        // back through saved state.
        viewPager.isSaveEnabled = false
        // Keeps up to two pages on each side of the visible one alive instead of recreating them
        // when tabs change.
        viewPager.offscreenPageLimit = 2
        // Swiping is off, so the page changes only when a tab is tapped.
        viewPager.isUserInputEnabled = false
        setTabLayout()
    }

    private fun setTabLayout() = with(mBinding){
        // Titles are indexed by pager position, so their order must match the adapter's page
        // order; a position past index 1 would throw.
        val listTabTitle = arrayOf(getString(R.string.lbl_all_time), getString(R.string.lbl_monthly))
        TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = listTabTitle[position]
        }.attach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The guard keeps the binding across view recreation, so initView runs only once.
        if (!::mBinding.isInitialized) {
            mBinding = FragmentLeaderBoardBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        setTitle("")

        captureBackPressState()
    }

    override fun onSuperBackPressed() {
        performBackPressed()
    }


    companion object {
        const val TAG_NAME = "LeaderboardFragment"
    }
}
