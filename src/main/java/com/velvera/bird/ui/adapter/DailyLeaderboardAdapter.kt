/*
 * Binds paged daily leaderboard entries into rows and gives the signed-in user's row a distinct
 * background. Paging supplies items through getItem, and the diff callback passed in decides which
 * rows change between pages. Taps go to the optional listener with the row position and its item.
 * Binding a row may load the signed-in user from stored preferences into UserStore, which the
 * overall leaderboard adapter also reads and fills.
 */
package com.velvera.bird.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import com.velvera.bird.R
import com.velvera.bird.databinding.ItemDailyLeaderboardUserBinding
import com.velvera.bird.model.LeaderBoardUser
import com.velvera.bird.model.User
import com.velvera.bird.ui.adapter.diff.LeaderboardUserDiffUtilCallback
import com.google.gson.Gson
import ui.callback.ItemClickListener
import app.locale.PreferenceStore

class DailyLeaderboardAdapter(
    diffCallback: LeaderboardUserDiffUtilCallback,
    private val mListener: ItemClickListener?
) : PagingDataAdapter<LeaderBoardUser, DailyLeaderboardAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(val mBinding: ItemDailyLeaderboardUserBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or has not been
            // laid out yet, and getItem cannot take that value, so the tap is dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            mListener?.onItemClick(v, bindingAdapterPosition, 1, getItem(bindingAdapterPosition))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder row that Paging has not loaded yet, so every
        // use of item below is null-safe.
        val item = getItem(position)
        holder.mBinding.user = item
        val selectedUserId = item?.userId

        // Load the signed-in user from the stored preferences on first use
        if (UserStore.currentUser == null) {
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            UserStore.currentUser = Gson().fromJson(
                preferenceStore.preferences.getString("user_details", ""),
                User::class.java
            )
        }
        // Both branches set a background because view holders are recycled; without the else, a
        // row reused for another user would keep the highlight.
        if (selectedUserId == UserStore.currentUser?.id) {
            holder.mBinding.layoutContent.setBackgroundResource(R.drawable.sh_border_green_e3)
        } else {
            holder.mBinding.layoutContent.setBackgroundResource(R.drawable.sh_overlay)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemDailyLeaderboardUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(mBinding)
    }

}
