/*
 * Shows the paging load state as an extra row next to a leaderboard list and switches the
 * progress, retry and error views to match the state. On every bind, the retry button is wired to
 * the retry lambda passed to the constructor.
 */
package com.velvera.bird.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.throttle.helper.ViewUtils.hideView
import app.throttle.helper.ViewUtils.showView
import com.velvera.bird.databinding.PaginStateAdapterItemBinding

class LeaderboardLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LeaderboardLoadStateAdapter.LoadStateViewHolder>() {

    inner class LoadStateViewHolder(
        val mBinding: PaginStateAdapterItemBinding
    ) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        override fun onClick(view: View) {
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // In the error state, all three views are hidden and the error text, when there is one,
        // goes only to the log.
        if (loadState is LoadState.Error) {
            holder.mBinding.loadStateRetry.hideView()
            holder.mBinding.loadStateErrorMessage.hideView()
            holder.mBinding.loadStateProgress.layoutLoadingLeaderboardDefault.hideView()

            loadState.error.localizedMessage?.let { Log.e("error", it) }
        } else if (loadState is LoadState.Loading) {
            holder.mBinding.loadStateProgress.layoutLoadingLeaderboardDefault.showView()
            holder.mBinding.loadStateRetry.hideView()
            holder.mBinding.loadStateErrorMessage.hideView()
        } else {
            // By default LoadStateAdapter shows a row only for Loading and Error, so this branch
            // covers any other state and leaves the views as they were.
            Log.e("loadingStateItem", "Else")
        }
        holder.mBinding.loadStateRetry.setOnClickListener { retry.invoke() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val mBinding = PaginStateAdapterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadStateViewHolder(mBinding)
    }
}
