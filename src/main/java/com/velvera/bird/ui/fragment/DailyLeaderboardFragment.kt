/*
 * Shows the daily leaderboard: a podium header for ranks 1 to 3, a paged list of other users, the
 * signed-in user's own row, and a countdown to the daily reset. onCreateView inflates the binding
 * once and calls initView, which builds the list adapter before calling initViewModel. That order
 * matters because initViewModel starts the load-state collector, which reads adapterLeaderboard.
 * LiveData from LeaderboardViewModel feeds the on...Available handlers, which write into binding
 * views, while the adapter's load states decide which of the loader, error text, list and bottom
 * bar are visible. The reset timer is built once, and its pending tick is removed when the view is
 * destroyed.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import app.throttle.helper.BindingAdapters
import app.throttle.helper.CountdownTimer
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.showView
import app.ui.observers.FragmentRunnable
import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentDailyLeaderboardBinding
import com.velvera.bird.model.LeaderBoardUser
import com.velvera.bird.ui.adapter.DailyLeaderboardAdapter
import com.velvera.bird.ui.adapter.LeaderboardLoadStateAdapter
import com.velvera.bird.ui.adapter.diff.LeaderboardUserDiffUtilCallback
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.utility.StickyHeaderScrollListener
import com.velvera.bird.viewmodel.LeaderboardViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ui.callback.ItemClickListener
import java.util.Locale

/**
 * ItemClickListener is implemented so the fragment itself can be handed to DailyLeaderboardAdapter
 * as its click target.
 */
class DailyLeaderboardFragment : BaseFragment(), ItemClickListener {

    /**
     * Kept across view re-creation: onCreateView inflates only when this is not yet initialized,
     * so later calls return the same view tree.
     */
    lateinit var mBinding: FragmentDailyLeaderboardBinding
    private lateinit var mViewModel: LeaderboardViewModel
    /**
     * Assigned in initView; setLoadingState and onOtherUsersAvailable both use it, so they depend
     * on initView having run first.
     */
    lateinit var adapterLeaderboard: DailyLeaderboardAdapter

    /**
     * Stays null until the first non-zero reset interval arrives; the null check in
     * onDailyResetInterval then stops later updates from building a second timer.
     */
    private var resetTimer: CountdownTimer? = null

    private fun initView() {

        // While no adapter is attached, the list area and bottom bar start hidden and only the
        // user's own row shows; setLoadingState reveals them once a load settles.
        if (mBinding.rvListing.adapter == null) {
            mBinding.layoutContainer.hideView()
            mBinding.layoutBottom.hideView()
            mBinding.layoutMe.layoutContent.showView()

            mBinding.layoutMe.layoutContent.setBackgroundResource(R.drawable.background_leaderboard_item_rank)

        }

        mBinding.rvListing.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)

            adapterLeaderboard = DailyLeaderboardAdapter(LeaderboardUserDiffUtilCallback(), this@DailyLeaderboardFragment)

            // The load-state footer shows append progress below the items; its callback is given
            // an empty lambda.
            adapter = adapterLeaderboard.withLoadStateFooter(LeaderboardLoadStateAdapter {})

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The user's row is hidden during any drag or fling and shown again only once
                // scrolling has fully stopped.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        mBinding.layoutMe.layoutContent.showView()
                    } else {
                        mBinding.layoutMe.layoutContent.hideView()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }
            })
        }

        initViewModel()
    }


    private fun initViewModel() {
        // Scoped to this fragment. The observers below use the fragment itself as lifecycle owner,
        // so their callbacks write into the binding kept in mBinding.
        mViewModel = ViewModelProvider(this).get(LeaderboardViewModel::class.java)
        mViewModel.apiError.observe(this) { itE ->
            onApiError(itE)
        }

        mViewModel.topTreeOnBoard.observe(this) { itT ->
            onTopThreeUsersAvailable(itT)
        }

        mViewModel.otherLeaderboardUsers.observe(this) { itU ->
            onOtherUsersAvailable(itU)
        }

        mViewModel.myUserInfo.observe(this) { itU ->
            onMyUserInfoAvailable(itU)
        }

        mViewModel.dailyLeaderboardResetInterval.observe(this) { interval ->
            onDailyResetInterval(interval)
        }

        // Starts collecting adapter load states, then asks for the board named "daily"; results
        // come back through the observers registered above.
        setLoadingState()
        mViewModel.getLeaderboardInfo("daily")

    }

    /**
     * Hides the list area and shows the message in an alert with a single OK button.
     */
    fun onApiError(s: String) {
        mBinding.layoutContainer.hideView()
        showAlertMessage(message = s, positiveBtnText = getString(R.string.ok))
    }

    /**
     * The interval is in seconds and is multiplied by 1000 for CountdownTimer, so 3600 becomes
     * 3600000. Zero hides the toolbar that holds the timer.
     */
    private fun onDailyResetInterval(interval: Long) {
        if (interval != 0L) {
            mBinding.toolbar.showView()
            if (resetTimer == null) {
                resetTimer = CountdownTimer(interval * 1000, object : CountdownTimer.TimerListener {
                    override fun onTick(hours: Long, minutes: Long, seconds: Long) {
                        // Each tick is zero-padded, so hours 5, minutes 7 and seconds 3 give
                        // "05:07:03". Locale.ENGLISH keeps ASCII digits on any device locale.
                        val res = String.format(
                            Locale.ENGLISH, "%02d:%02d:%02d",
                            hours, minutes, seconds
                        )

                        mBinding.txtTimer.text = res
                    }

                    override fun onFinish() {
                    }

                })
                // reset is called only right after construction, so a later interval does not
                // restart a countdown that is already running.
                resetTimer?.reset()
            }
        } else {
            mBinding.toolbar.hideView()
        }
    }


    fun onMyUserInfoAvailable(user: LeaderBoardUser?) {
        // A null user hides the whole bottom bar; otherwise the row is bound, its credits text is
        // shown and its points are formatted.
        if (user == null) {
            mBinding.layoutBottom.hideView()
        } else {
            mBinding.layoutMe.user = user
            mBinding.layoutMe.txtUserCredits.showView()

            BindingAdapters.formatNumberPattern(mBinding.layoutMe.txtPoints, mBinding.layoutMe.user?.todaysScore?.userPoints.toString())
            // Sticky handling runs only here, after the user and their rank are bound.
            setStickyView()
        }
    }

    fun onOtherUsersAvailable(users: PagingData<LeaderBoardUser>) {
        // submitData suspends while this PagingData generation is active, so it runs in its own
        // coroutine on lifecycleScope.
        lifecycleScope.launch {
            adapterLeaderboard.submitData(users)
        }
    }

    fun onTopThreeUsersAvailable(list: List<LeaderBoardUser>?) {
        if (list != null) {
            // Podium slots are matched by the rank field rather than by list position. A missing
            // rank leaves that slot null, which shows credits of 0.0. A null list hides the header
            // instead.
            val first  = list.firstOrNull { it.rank == 1 }
            val second = list.firstOrNull { it.rank == 2 }
            val third  = list.firstOrNull { it.rank == 3 }

            mBinding.layoutLeaderBoardHeader.userFirst = first
            mBinding.layoutLeaderBoardHeader.userSecond = second
            mBinding.layoutLeaderBoardHeader.userThird = third

            mBinding.layoutLeaderBoardHeader.txtUserFirstCredits.showView()
            mBinding.layoutLeaderBoardHeader.txtUserSecondCredits.showView()
            mBinding.layoutLeaderBoardHeader.txtUserThirdCredits.showView()

            BindingAdapters.formatNumberPattern(mBinding.layoutLeaderBoardHeader.txtUserFirstTime, first?.userPoints.toString())
            BindingAdapters.formatNumberPattern(mBinding.layoutLeaderBoardHeader.txtUserSecondTime, second?.userPoints.toString())
            BindingAdapters.formatNumberPattern(mBinding.layoutLeaderBoardHeader.txtUserThirdTime, third?.userPoints.toString())

            // Each credits value is formatted with the signed-in user's currency and the pattern
            // "#.##".
            BindingAdapters.formatNumericAdverb(mBinding.layoutLeaderBoardHeader.txtUserFirstCredits, first?.credits ?: 0.0, UserStore.currentUser?.currency, "#.##")
            BindingAdapters.formatNumericAdverb(mBinding.layoutLeaderBoardHeader.txtUserSecondCredits, second?.credits ?: 0.0, UserStore.currentUser?.currency, "#.##")
            BindingAdapters.formatNumericAdverb(mBinding.layoutLeaderBoardHeader.txtUserThirdCredits, third?.credits ?: 0.0, UserStore.currentUser?.currency, "#.##")
        } else {
            mBinding.layoutHeader.hideView()
        }
    }

    private fun setLoadingState() {
        lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED; repeatOnLifecycle cancels the
            // collection on stop and starts it again on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapterLeaderboard.loadStateFlow.collect { loadState ->

                    if (loadState.source.append is LoadState.Loading || loadState.source.prepend is LoadState.Loading) {
                        return@collect
                    }
                    when (val refreshState = loadState.source.refresh) {
                        is LoadState.Loading -> { // Loading all Data
                            // An empty adapter means a first load, so the full-screen loader
                            // shows. With items already present, as in a refresh, the list stays
                            // visible and no loader appears.
                            if (adapterLeaderboard.itemCount == 0) {
                                mBinding.layoutContainer.hideView()
                                mBinding.txtError.hideView()
                                mBinding.animatedLoader.layoutView.showView()
                                mBinding.layoutBottom.hideView()
                            } else {
                                mBinding.layoutContainer.showView()
                                mBinding.txtError.hideView()
                                mBinding.animatedLoader.layoutView.hideView()
                                mBinding.layoutBottom.hideView()
                            }
                        }

                        is LoadState.Error -> {
                            // On a refresh error, the error's localized message replaces the list,
                            // and the list area and bottom bar become invisible.
                            mBinding.animatedLoader.layoutView.hideView()
                            mBinding.txtError.showView()
                            mBinding.txtError.text = refreshState.error.localizedMessage
                            mBinding.layoutContainer.makeInvisible()
                            mBinding.layoutBottom.makeInvisible()
                        }

                        else -> {
                            // Any other refresh state, such as NotLoading, shows the content and
                            // bottom bar and hides the loader and error text.
                            mBinding.layoutBottom.showView()
                            mBinding.layoutContainer.showView()
                            mBinding.txtError.hideView()
                            mBinding.animatedLoader.layoutView.hideView()
                        }
                    }
                }
            }
        }
    }

    private fun setStickyView() {
        // Rank falls back to 0 when no user is bound.
        val currentUserRank = mBinding.layoutMe.user?.rank ?: 0
        ViewUtils.updateStickyHeaderVisibility(currentUserRank, mBinding.rvListing, mBinding.layoutBottom, 0)
        // The scroll listener keeps the bottom bar in step with the user's rank while scrolling;
        // toggleSticky then queues one more check on the list's message queue.
        mBinding.rvListing.addOnScrollListener(StickyHeaderScrollListener(currentUserRank, mBinding.layoutBottom))
        toggleSticky()
    }

    private fun toggleSticky() {
        mBinding.rvListing.post(FragmentRunnable(this, 0))
    }

    /** What toggleSticky posts: shows or hides the sticky row for the user's rank. */
    fun updateStickyForUser() {
        // Reads the user when the queued task runs, so it sees whichever user is bound by then.
        val user = mBinding.layoutMe.user
        if (user != null) {
            val currentUserRank = user.rank
            ViewUtils.updateStickyHeaderVisibility(currentUserRank, mBinding.rvListing, mBinding.layoutBottom, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        if (!::mBinding.isInitialized) {
            // attachToParent is false because the fragment manager attaches the returned root
            // itself.
            mBinding = FragmentDailyLeaderboardBinding.inflate(inflater, container, false)
            initView()
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onSuperBackPressed() {
        TODO("Not yet implemented")
    }

    override fun onItemClick(view: View?, position: Int?, type: Int?, vararg objects: Any?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes any pending tick runnable from the timer's handler so ticks stop writing into
        // the view. resetTimer stays non-null, so a recreated view reusing mBinding does not get a
        // new timer from onDailyResetInterval.
        resetTimer?.finished = false
        resetTimer?.tickRunnable?.let { resetTimer?.handler?.removeCallbacks(it) }
    }

    companion object

}
