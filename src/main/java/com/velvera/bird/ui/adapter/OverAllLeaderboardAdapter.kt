/*
 * Binds paged overall leaderboard entries into rows, formats each user's points, and gives the
 * signed-in user's row a distinct background. Paging supplies items, and the given diff callback
 * decides which rows change. Taps go to the optional listener with the position and the item. The
 * signed-in user is cached in UserStore after the first load from stored preferences, so later
 * binds here and in the daily adapter reuse it without parsing it again.
 */
package com.velvera.bird.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.session.UserStore
import app.throttle.helper.BindingAdapters
import com.velvera.bird.R
import com.velvera.bird.databinding.ItemLeaderboardUserBinding
import com.velvera.bird.model.LeaderBoardUser
import com.velvera.bird.model.User
import com.velvera.bird.ui.adapter.diff.LeaderboardUserDiffUtilCallback
import com.google.gson.Gson
import ui.callback.ItemClickListener
import app.locale.PreferenceStore

class OverAllLeaderboardAdapter(
    diffCallback: LeaderboardUserDiffUtilCallback,
    private val mListener: ItemClickListener?
) : PagingDataAdapter<LeaderBoardUser, OverAllLeaderboardAdapter.ViewHolder>(diffCallback) {

    inner class ViewHolder(val mBinding: ItemLeaderboardUserBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            // getItem may return null for a placeholder that has not loaded yet, so the listener
            // can receive a null item.
            mListener?.onItemClick(v, bindingAdapterPosition, 1, getItem(bindingAdapterPosition))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.mBinding.user = item
        // The points are read back through binding.user, which the line above just set, and
        // formatNumberPattern writes them to txtPoints.
        BindingAdapters.formatNumberPattern(holder.mBinding.txtPoints, holder.mBinding.user?.userPoints.toString())
        val selectedUserId = item?.userId
        // Load the signed-in user from the stored preferences on first use
        if (UserStore.currentUser == null) {
            // PreferenceStore.instance is created here on demand, so this bind works even if
            // nothing else has set it up.
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
            }
            val preferenceStore = PreferenceStore.instance!!
            UserStore.currentUser = Gson().fromJson(
                preferenceStore.preferences.getString("user_details", ""),
                User::class.java
            )
        }
        if (selectedUserId == UserStore.currentUser?.id) {
            holder.mBinding.layoutContent.setBackgroundResource(R.drawable.sh_border_green_e3)
        } else {
            holder.mBinding.layoutContent.setBackgroundResource(R.drawable.sh_overlay)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = ItemLeaderboardUserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(mBinding)
    }


}
