/*
 * Drives LeaderboardPagingSource directly against RetroClient's user API, with no screen. One test
 * creates 22 players and reads the server's total for the first. It then pages with size 20 until
 * nextKey is null, checking each request's offset and comparing the summed page sizes with that
 * total. The other test loads a board for an unknown user id and expects an error carrying the
 * server's message.
 */
package com.velvera.bird.network.pagesource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.velvera.bird.network.client.RetroClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import app.locale.PreferenceStore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Phone

@RunWith(RobolectricTestRunner::class)
class LeaderboardPagingSourceTest {
    /** The app's screens make the store before any call; RetroClient's headers read it. */
    @Before fun store() { PreferenceStore.instance = PreferenceStore() }

    private fun source(userId: String) =
        LeaderboardPagingSource(RetroClient.USER_API_SERVICE, mutableMapOf("userId" to userId, "type" to "overall"), {}, {})

    @Test fun pagesOfTwentyAskForTheNextOffsetUntilTheListEnds() = runBlocking {
        val me = Phone.player(0.0)
        // Twenty-two players in all, more than one page of 20.
        repeat(21) { Phone.player(1.0) }
        val total = Phone.post("getCurrentLeaderBoard", mapOf("userId" to me, "type" to "overall"))
            .getAsJsonObject("result").get("total").asInt
        val source = source(me)
        // A Refresh with a null key loads the first page.
        var page = source.load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertEquals(20, page.data.size)
        var key = page.nextKey
        var seen = page.data.size
        while (key != null) {
            page = source.load(LoadParams.Append(key, 20, false)) as LoadResult.Page
            // Keys count pages: key k asks the server for offset k × 20, so key 1 asks for offset
            // 20.
            assertEquals(key * 20, Phone.game.received.last().second.get("offset").asInt)
            seen += page.data.size
            key = page.nextKey
        }
        // The page sizes summed over all loads must match the server's own total.
        assertEquals(total, seen)
        assertNull(page.nextKey)
    }

    @Test fun anUnknownPlayerGetsTheEmptyBoardError() = runBlocking {
        // An id with no entries must give LoadResult.Error rather than an empty page, otherwise
        // the cast throws.
        val result = source("nobody").load(LoadParams.Refresh(null, 20, false)) as LoadResult.Error
        assertEquals("Currently no users are standing on leaderboard.", result.throwable.message)
    }
}
