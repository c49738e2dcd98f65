/*
 * Supplies leaderboard users to Paging in pages of 20, keyed by a zero-based page number. Each
 * load writes the page's offset into the shared request map and calls getLeaderBoard. It then
 * reports the caller's own entry and the reset interval through the two callbacks before it builds
 * the page. Counts before and after the page come from the server's total. Empty or unsuccessful
 * responses become LoadResult.Error with a message. getRefreshKey maps the anchor position back to
 * a page key.
 */
package com.velvera.bird.network.pagesource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.velvera.bird.model.LeaderBoardUser
import com.velvera.bird.network.api.UserApiService
import com.velvera.bird.network.parser.LeaderboardResponse
import java.io.IOException
import retrofit2.HttpException

class LeaderboardPagingSource(
    private val repo: UserApiService,
    private val requestParam: MutableMap<String, Any>,
    val myUsersData: (LeaderBoardUser?) -> Unit,
    val resetInterval : (Long) -> Unit
) : PagingSource<Int, LeaderBoardUser>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderBoardUser> {
        try {
            val page = params.key ?: 0
            // Page 3 gives offset 60; page 0 gives 0, the same as page * offset.
            val pageOffset = if (page == 0) 0 else page * offset

            // The caller's map is changed in place, so the last load's offset stays in it.
            requestParam["offset"] = pageOffset

            val response = repo.getLeaderBoard(requestParam)

            if (response.isSuccessful) {
                // A null body or null data leaves leaderBoardData null. The callbacks then get
                // null or are skipped, and the error branch runs.
                val leaderBoardData = response.body()?.data as LeaderboardResponse?
                val myUser = leaderBoardData?.myUser

                if (myUser != null) {
                    // If the server omits myUserOffset, jumpOffset falls back to 0.
                    myUser.jumpOffset = leaderBoardData?.myUserOffset ?: 0
                    myUsersData(myUser)
                } else {
                    // Null is passed on each successful response that has no own entry, so the
                    // receiver can clear any earlier value.
                    myUsersData(null)
                }

                // resetInterval runs only when the server sends a value.
                leaderBoardData?.resetLeaderBoardInSec?.let {
                    resetInterval(it)
                }

                if (leaderBoardData != null && !leaderBoardData.leaderboardUsers.isNullOrEmpty()) {
                    val users: List<LeaderBoardUser> =
                        leaderBoardData.leaderboardUsers as List<LeaderBoardUser>

                    val recordFetched = users.size
                    val totalRecords = leaderBoardData.totalRecord
                    // With a total of 45 on page 0 and 20 fetched, this gives 45 - 20 = 25. Page 1
                    // is next, and itemsAfter is 25. On page 2 with 5 fetched, it gives 45 - 45 =
                    // 0, so nextKey is null.
                    var nextPageNumber = totalRecords - (page * offset + recordFetched)

                    // A short page ends paging even if the total claims more. A total smaller than
                    // the count so far is clamped to 0.
                    if (recordFetched < offset) nextPageNumber = 0
                    if (nextPageNumber < 0) nextPageNumber = 0

                    return LoadResult.Page(
                        data = users,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (nextPageNumber == 0) null else page + 1,
                        itemsBefore = page * offset,
                        itemsAfter = nextPageNumber
                    )
                } else {
                    // An empty list on page 0 means the board is empty. On a later page it means
                    // the list ran out.
                    if (page == 0) {
                        val exception = Exception("Currently no users are standing on leaderboard.")
                        return LoadResult.Error(exception)
                    } else {
                        val exception = Exception("No users available")
                        return LoadResult.Error(exception)
                    }

                }
            } else {
                // A non-success status is returned as an error without throwing.
                val exception = Exception("Failed to update leaderboard.We are refreshing our records.")
                return LoadResult.Error(exception)

            }

        } catch (e: IOException) {
            // IOException for network failures.
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            // HttpException for any non-2xx HTTP status codes.
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LeaderBoardUser>): Int? {
        // jumpingSupported is false, so only the second branch runs.
        if (jumpingSupported) {
            val anchorPosition = state.anchorPosition ?: return null
            return anchorPosition / offset
        } else {
            val anchorPosition = state.anchorPosition ?: return null
            val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
            // prevKey + 1 or nextKey - 1 recovers the anchor page's own key; a page with prevKey 2
            // gives 3.
            return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
        }
    }

    override val jumpingSupported: Boolean get() = false

    /**
     * Used for both offsets and last-page detection, so it must match the page size the server
     * returns.
     */
    private val offset: Int get() = 20
}
