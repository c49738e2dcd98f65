/*
 * Shows the overall leaderboard screen: a podium header for ranks 1 to 3, a paged list of the
 * other users, and a row for the current user pinned at the bottom. onCreateView inflates the
 * binding once and calls initView, which sets up the list and a scroll listener and then calls
 * initViewModel. initViewModel registers LiveData observers and requests the "overall" board. The
 * observers push data into the header, the paging adapter and the user's own row, while
 * setLoadingState maps the adapter's load states to which of the loader, error text, list
 * container and bottom bar are visible.
 */
package com.velvera.bird.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvera.bird.R
import com.velvera.bird.databinding.FragmentOverallLeaderboardBinding
import com.velvera.bird.model.LeaderBoardUser
import com.velvera.bird.ui.adapter.LeaderboardLoadStateAdapter
import com.velvera.bird.ui.adapter.OverAllLeaderboardAdapter
import com.velvera.bird.ui.adapter.diff.LeaderboardUserDiffUtilCallback
import com.velvera.bird.ui.base.BaseFragment
import com.velvera.bird.utility.StickyHeaderScrollListener
import com.velvera.bird.viewmodel.LeaderboardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.throttle.helper.BindingAdapters
import app.throttle.helper.ViewUtils
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.makeInvisible
import app.throttle.helper.ViewUtils.showView
import ui.callback.ItemClickListener

class OverallLeaderboardFragment : BaseFragment(), ItemClickListener {
    /**
     * Created in initView before initViewModel runs, so setLoadingState and onOtherUsersAvailable
     * can use it without an initialization check.
     */
    lateinit var adapterLeaderboard: OverAllLeaderboardAdapter
    private lateinit var mBinding: FragmentOverallLeaderboardBinding
    private lateinit var mViewModel: LeaderboardViewModel

    companion object {}

    override fun onResume() {
        super.onResume()
    }

    override fun onSuperBackPressed() {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding survives view recreation, for example on return from the back stack. The
        // same root is returned, so initView and the observer registration run only once per
        // fragment instance.
        if (!::mBinding.isInitialized) {
            mBinding = FragmentOverallLeaderboardBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initView() {
        // This runs on the first setup, before an adapter is attached. It sets the starting
        // visibility until the loading state and data decide otherwise.
        if (mBinding.rvListing.adapter == null) {
            mBinding.layoutContainer.hideView()
            mBinding.layoutBottom.hideView()
            mBinding.layoutMe.layoutContent.showView()
            mBinding.txtTimer.hideView()
            mBinding.layoutMe.layoutContent.setBackgroundResource(R.drawable.bg_rounded_36_dim)
        }
        mBinding.rvListing.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapterLeaderboard = OverAllLeaderboardAdapter(
                LeaderboardUserDiffUtilCallback(), this@OverallLeaderboardFragment
            )
            // The footer adapter shows the list's append load state below the last item.
            adapter = adapterLeaderboard.withLoadStateFooter(LeaderboardLoadStateAdapter(retry = { }))
        }
        mBinding.rvListing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The user's own row shows only while the list is at rest, and hides during
                // dragging or settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.layoutMe.layoutContent.showView()
                } else {
                    mBinding.layoutMe.layoutContent.hideView()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        initViewModel()
    }

    private fun initViewModel() {
        // The ViewModel is scoped to this fragment. Because the observers use the fragment as
        // lifecycle owner, they match the single registration made under the retained binding.
        mViewModel = ViewModelProvider(this).get(LeaderboardViewModel::class.java)
        mViewModel.apiError.observe(this) {
            onApiError(it)
        }
        mViewModel.topTreeOnBoard.observe(this) {
            onTopThreeUsersAvailable(it)
        }
        mViewModel.otherLeaderboardUsers.observe(this) {
            onOtherUsersAvailable(it)
        }
        mViewModel.myUserInfo.observe(this) {
            onMyUserInfoAvailable(it)
        }
        // The load-state collector is started before the request so that the first refresh Loading
        // state is not missed.
        setLoadingState()
        mViewModel.getLeaderboardInfo("overall")
        setChronometer()
    }

    /**
     * A null error still opens the alert, with an empty message.
     */
    private fun onApiError(error: String?) {
        mBinding.layoutContainer.hideView()
        showAlertMessage(
            message = error ?: "",
            positiveBtnText = getString(R.string.ok)
        )
    }

    private fun onOtherUsersAvailable(data: PagingData<LeaderBoardUser>) {
        // submitData suspends while this PagingData is being collected, so it runs in its own
        // coroutine on lifecycleScope.
        lifecycleScope.launch {
            adapterLeaderboard.submitData(data)
        }
    }

    private fun onMyUserInfoAvailable(user: LeaderBoardUser?) {
        // With no user, the bottom bar is hidden and the sticky setup is skipped.
        if (user == null) {
            mBinding.layoutBottom.hideView()
            return
        }
        mBinding.layoutMe.user = user
        // If todaysScore or userPoints is null, the template passes the literal text "null".
        BindingAdapters.formatNumberPattern(
            mBinding.layoutMe.txtPoints, "${mBinding.layoutMe.user?.todaysScore?.userPoints}"
        )

        setStickyView()
    }

    private fun onTopThreeUsersAvailable(list: List<LeaderBoardUser>?) {
        list?.let { it ->
            val userFirst = it.find { rank -> rank.rank == 1 }
            val userSecond = it.find { rank -> rank.rank == 2 }
            val userThird = it.find { rank -> rank.rank == 3 }

            mBinding.layoutLeaderBoardHeader.userFirst = userFirst
            mBinding.layoutLeaderBoardHeader.userSecond = userSecond
            mBinding.layoutLeaderBoardHeader.userThird = userThird
            BindingAdapters.formatNumberPattern(
                mBinding.layoutLeaderBoardHeader.txtUserFirstTime, "${userFirst?.userPoints}"
            )
            BindingAdapters.formatNumberPattern(
                mBinding.layoutLeaderBoardHeader.txtUserSecondTime, "${userSecond?.userPoints}"
            )
            BindingAdapters.formatNumberPattern(
                mBinding.layoutLeaderBoardHeader.txtUserThirdTime, "${userThird?.userPoints}"
            )
        } ?: run {
            // Only a null list hides the header. An empty list keeps it and binds all three slots
            // as null.
            mBinding.layoutHeader.hideView()
        }
    }

    private fun setLoadingState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adapterLeaderboard.loadStateFlow.collectLatest {
                    // Append and prepend loads are left to the footer. This return also skips any
                    // refresh change reported in the same emission.
                    if (it.source.append is LoadState.Loading || it.source.prepend is LoadState.Loading) return@collectLatest
                    if (it.source.refresh is LoadState.Loading) {
                        // A refresh with no items shows the full-screen loader. A refresh over
                        // existing items keeps the list visible and hides only the loader and
                        // bottom bar.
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
                    } else if (it.source.refresh is LoadState.Error) {
                        mBinding.animatedLoader.layoutView.hideView()
                        mBinding.txtError.showView()
                        // The cast is safe because the branch is entered only when refresh is an
                        // Error. The throwable's localized message is shown as the error text.
                        mBinding.txtError.text =
                            (it.source.refresh as LoadState.Error).error.localizedMessage
                        mBinding.layoutContainer.makeInvisible()
                        mBinding.layoutBottom.makeInvisible()
                    } else {
                        mBinding.layoutBottom.showView()
                        mBinding.layoutContainer.showView()
                        mBinding.txtError.hideView()
                        mBinding.animatedLoader.layoutView.hideView()
                    }
                }
            }
        }
    }

    private fun setChronometer() {
    }

    override fun onItemClick(
        view: View?, position: Int?, itemCount: Int?, vararg extra: Any?
    ) {

    }

    private fun setStickyView() {
        // A user without a rank is treated as rank 0.
        val rank: Int = mBinding.layoutMe.user?.rank ?: 0
        val rvListing: RecyclerView = mBinding.rvListing
        val layoutBottom: RelativeLayout = mBinding.layoutBottom

        ViewUtils.updateStickyHeaderVisibility(rank, rvListing, layoutBottom, 0)

        // Attach scroll listener
        rvListing.addOnScrollListener(StickyHeaderScrollListener(rank, layoutBottom))
        toggleSticky()
    }

    private fun toggleSticky() {
        // post defers the check until after the next layout pass, so the list has laid out its
        // children. The user's rank is read again at that point rather than captured earlier.
        mBinding.rvListing.post {
            mBinding.layoutMe.user?.let { user ->
                ViewUtils.updateStickyHeaderVisibility(
                    user.rank, mBinding.rvListing, mBinding.layoutBottom, 0
                )
            }
        }
    }
}
