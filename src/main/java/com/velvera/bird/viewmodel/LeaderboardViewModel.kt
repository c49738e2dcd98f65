/*
 * Builds a paged leaderboard for the requested type and splits it into two streams: users ranked 1
 * to 3 go to a separate live list for the podium, and every other user stays in the paged data the
 * screen observes. A Pager creates a LeaderboardPagingSource with the current user's id and the
 * lowercased type. Its flow is cached in the view model scope, filtered, and posted to the paged
 * LiveData. Errors from the flow are posted to apiError.
 */
package com.velvera.bird.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.locale.PreferenceStore
import app.session.UserStore
import com.velvera.bird.model.LeaderBoardUser
import com.velvera.bird.model.User
import com.velvera.bird.network.client.RetroClient
import com.velvera.bird.network.pagesource.LeaderboardPagingSource
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.HashMap

class LeaderboardViewModel: BaseViewModel() {

    companion object {
        const val TYPE_DAILY = "daily"
        const val TYPE_OVERALL = "overall"
    }

    internal val topThreeUsers = MutableLiveData<List<LeaderBoardUser>>()
    internal val myUser = MutableLiveData<LeaderBoardUser>()
    private val _otherLeaderboardUsers = MutableLiveData<PagingData<LeaderBoardUser>>()
    /**
     * Holds the podium users gathered across pages and reloads, at most one per rank. The same
     * list instance is posted every time.
     */
    internal val topThreeLocalReference: MutableList<LeaderBoardUser> = mutableListOf()

    val myUserInfo: LiveData<LeaderBoardUser>
        get() = myUser

    val otherLeaderboardUsers: LiveData<PagingData<LeaderBoardUser>>
        get() = _otherLeaderboardUsers

    val topTreeOnBoard : LiveData<List<LeaderBoardUser>>
        get() = topThreeUsers

    /**
     * Loads the leaderboard for the given type. Users ranked 1 to 3 are posted to
     * [topThreeUsers] and removed from the paged list of the other users.
     */
    fun getLeaderboardInfo(requestType: String) {
        // Runs on the dispatcher inherited from BaseViewModel. collectLatest keeps this coroutine
        // alive until viewModelScope is cancelled.
        viewModelScope.launch(dispatcher) {
            // Pages hold 20 items, with 20 on the first load. A new page is requested when the
            // list is within 5 items of its end. cachedIn lets a new collector reuse pages already
            // loaded.
            val myResponse = Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 5,
                    enablePlaceholders = false,
                    initialLoadSize = 20
                ),
                initialKey = null,
                pagingSourceFactory = {
                    // create map and add parameters
                    val parameters: HashMap<String, Any> = HashMap<String, Any>()
                    UserStore.currentUser?: run {
                        // This runs for each new paging source. If no user is in memory, it is
                        // restored from the JSON saved under "user_details". If none is found, an
                        // empty userId is sent.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                        }
                        UserStore.currentUser =
                            Gson().fromJson(PreferenceStore.instance!!.preferences.getString("user_details", ""), User::class.java)
                    }
                    val userId: String = UserStore.currentUser?.id ?: ""
                    parameters["userId"] = userId
                    parameters["type"] = requestType.lowercase()
                    LeaderboardPagingSource(
                        RetroClient.USER_API_SERVICE,
                        parameters,
                        LeaderboardUserObserver(leaderboardViewModel = this@LeaderboardViewModel),
                        LeaderboardResetObserver(leaderboardViewModel = this@LeaderboardViewModel))
                }
            ).flow.cachedIn(viewModelScope)
            // Every PagingData emission, including each refresh, passes through the rank filter.
            myResponse.map { pagingDataItems ->
                pagingDataItems.filter {
                    val rank = it.rank
                    // For a first page ranked 1 to 20, ranks 1 to 3 are moved into the podium list
                    // and ranks 4 to 20 pass through.
                    if (rank == 1 || rank == 2 || rank == 3) {
                        // A reload replaces the user held for that rank.
                        topThreeLocalReference.removeAll { user -> user.rank == rank }
                        topThreeLocalReference.add(it)
                        topThreeUsers.postValue(topThreeLocalReference)
                        false // filter others except top three
                    }
                    else
                        true
                }
            }.catch {
                // catch exceptions
                apiError.postValue(it.message)
            }
                .collectLatest {
                    // Replacing the value hands the adapter a fresh PagingData on each refresh.
                    _otherLeaderboardUsers.postValue(it)
                }
        }
    }

    /**
     * The getter below returns this same mutable object, so holders of either reference can change
     * the value.
     */
    internal val _dailyLeaderBoardResetInterval =  MutableLiveData<Long>()
    val dailyLeaderboardResetInterval : MutableLiveData<Long>
        get() = _dailyLeaderBoardResetInterval
}
