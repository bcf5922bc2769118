package io.lordarel.disco

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.RecyclerView
import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Music in a room: the queue, play state and adding songs, as a host with a linked music account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MusicTest {

    @Test
    fun hostSeesTheRoomsQueueAndWhatIsPlaying() {
        setQueue("t1", "t2")
        val queue = openQueue()
        assertNotNull(TestApp.waitFor { Views.text(queue.findViewById(R.id.queueItems)!!, "Northbound") })
        assertEquals("Paper Lanterns", queue.findViewById<android.widget.TextView>(R.id.nowPlayingItemTitle)!!.text.toString())
        TestApp.saveScreen(queue, "music-queue")
    }

    @Test
    fun hostPlaysPausesAndSkipsAndListenersSeeTheState() {
        setQueue("t1", "t2")
        val queue = openQueue()
        val root = queue.window.decorView
        TestApp.waitFor { Views.text(root, "Northbound") }!!
        val listener = ChatTest.OtherUser("chen", "chen-pass-1")
        queue.findViewById<View>(R.id.queuePlayPauseButton)!!.performClick()
        assertNotNull(TestApp.waitFor { musicState(listener).takeIf { "\"playing\"" in it } })
        queue.findViewById<View>(R.id.queuePlayPauseButton)!!.performClick()
        assertNotNull(TestApp.waitFor { musicState(listener).takeIf { "\"paused\"" in it } })
        queue.findViewById<View>(R.id.queueNextButton)!!.performClick()
        assertNotNull(TestApp.waitFor { musicState(listener).takeIf { "spotify:track:t2" in it } })
        assertNotNull(TestApp.waitFor { Views.text(queue.findViewById(R.id.nowPlayingGroup)!!, "Northbound") })
        // Restart: the track that has played a while starts again, for listeners too.
        queue.findViewById<View>(R.id.queuePlayPauseButton)!!.performClick()
        assertNotNull(TestApp.waitFor { musicState(listener).takeIf { "\"playing\"" in it } })
        Thread.sleep(1500)
        assertTrue(position(listener) >= 1500)
        queue.findViewById<View>(R.id.queueRestartTrackButton)!!.performClick()
        assertNotNull(TestApp.waitFor { position(listener).takeIf { it < 1000 } })
    }

    @Test
    fun nextOnTheLastTrackEndsTheMusic() {
        setQueue("t1")
        val queue = openQueue()
        val nowPlaying = queue.findViewById<View>(R.id.nowPlayingGroup)!!
        TestApp.waitFor { Views.text(nowPlaying, "Paper Lanterns") }!!
        queue.findViewById<View>(R.id.queueNextButton)!!.performClick()
        assertNotNull(TestApp.waitFor { musicState(ChatTest.OtherUser("chen", "chen-pass-1")).takeIf { "\"empty\"" in it } })
        assertNotNull(TestApp.waitFor { nowPlaying.takeIf { !it.isShown } })
    }

    @Test
    fun hostRemovesAndReordersTracksAndTheServerFollows() {
        setQueue("t1", "t2", "t3", "t4")
        val queue = openQueue()
        val list = queue.findViewById<RecyclerView>(R.id.queueItems)!!
        TestApp.waitFor { Views.text(list, "Static Bloom") }!!
        Views.tap(Views.row(Views.text(list, "Blue Hour Waltz")!!).findViewById(R.id.removeQueueItemButton)!!)
        assertNotNull(TestApp.waitFor { queueUris().takeIf { it == listOf("t2", "t4") } })
        // The removed row has gone from the list, the two left stand in the queue's order, laid out and at rest,
        // before the rows are measured.
        val order = listOf("Northbound", "Static Bloom")
        val handle = TestApp.waitFor {
            list.takeIf { it.childCount == 2 && !it.isAnimating && !it.isLayoutRequested && Views.texts(it).filter { t -> t in order } == order }
                ?.let { Views.row(Views.text(it, "Northbound")!!).findViewById<View>(R.id.queueItemDragAndDropButton) }
                ?.takeIf { it.isAttachedToWindow && it.height > 0 }
        }!!
        // Drag "Northbound" by its handle below "Static Bloom".
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val top = IntArray(2).also { list.getLocationInWindow(it) }
        val x = (at[0] - top[0] + handle.width / 2).toFloat()
        val y = (at[1] - top[1] + handle.height / 2).toFloat()
        val rowHeight = Views.row(handle).height
        // After each step the list lays its rows out again, as a frame does between two moves: a move is only
        // taken while no layout is pending (a row image that arrives late asks for one).
        fun touch(action: Int, dy: Float) = list.dispatchTouchEvent(
            android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y + dy, 0))
            .also { TestApp.waitFor { list.takeIf { !it.isLayoutRequested } }!! }
        touch(android.view.MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, rowHeight * 1.5f * step / 10)
        touch(android.view.MotionEvent.ACTION_UP, rowHeight * 1.5f)
        assertNotNull(TestApp.waitFor { queueUris().takeIf { it == listOf("t4", "t2") } })
        assertEquals(listOf("Static Bloom", "Northbound"), Views.texts(list).filter { it in setOf("Static Bloom", "Northbound") })
    }

    @Test
    fun hostSearchesTheMusicServiceAndAddsTracksToTheQueue() {
        setQueue("t1", "t2")
        val queue = openQueue()
        TestApp.waitFor { Views.text(queue.window.decorView, "Northbound") }!!
        queue.findViewById<View>(R.id.searchSongsTextView)!!.performClick()
        val intent = TestApp.waitFor { shadowOf(queue).nextStartedActivity }!!
        val search = Robolectric.buildActivity(SearchSpotifyActivity::class.java, intent).setup().get()
        val results = search.findViewById<RecyclerView>(R.id.searchSpotifyPopulatedContainer)!!
        // With no query, alice's recently saved tracks.
        assertNotNull(TestApp.waitFor { Views.text(results, "Blue Hour Waltz") })
        TestApp.saveScreen(search, "music-search-saved")
        val field = search.findViewById<android.widget.EditText>(R.id.searchBarEditText)!!
        // A typo mended at once: the search goes by the text as it stands once typing stops.
        field.setText("Staz")
        field.setText("Static")
        val found = Views.row(TestApp.waitFor { Views.text(results, "Static Bloom") }!!)
        assertEquals(null, Views.text(results, "Blue Hour Waltz"))
        Views.tap(found.findViewById(R.id.searchResultQueueButton)!!)
        assertNotNull(TestApp.waitFor { queueUris().takeIf { "t4" in it } })
        TestApp.saveScreen(search, "music-search-found")
        search.findViewById<View>(R.id.spotifySearchDoneButton)!!.performClick()
        assertNotNull(TestApp.waitFor { search.isFinishing.takeIf { it } })
        assertNotNull(TestApp.waitFor { Views.text(queue.findViewById(R.id.queueItems)!!, "Static Bloom") })
    }

    private fun position(user: ChatTest.OtherUser) =
        JSONObject(user.graphql("query { musicState(roomId: \"r2\") { currentPosition } }"))
            .getJSONObject("data").getJSONObject("musicState").getInt("currentPosition")

    private fun musicState(user: ChatTest.OtherUser) =
        user.graphql("query { musicState(roomId: \"r2\") { state trackUri } }")

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }

        /**
         * Signs alice in through the music-account sign-in (the authorization code the music service's
         * login hands back, exchanged for its tokens, then the app's session), as ValueProp does.
         */
        fun signInWithMusicAccount() {
            val component = TestApp.component()
            val redirect = BuildConfig.SPOTIFY_REDIRECT_URI
            runBlocking { component.roomConnectionRepository.get().spotifyAuthenticate("alice-authorization-code", redirect).first() }
            val session = component.sessionRepository.get()
            session.hasAcceptedConduct = true
        }

        /** alice (a host of the music room) sets its music through the backend: the first of [ids] paused, the rest queued. */
        fun setQueue(vararg ids: String) {
            val alice = ChatTest.OtherUser("alice", "alice-pass-1")
            val set = "mutation(\$items: [MusicQueueItemInput!]!) { setMusicQueue(roomId: \"r2\", items: \$items) }"
            val vars = JSONObject().put("items", org.json.JSONArray(ids.map { JSONObject().put("uri", "spotify:track:$it") }))
            alice.post("/v1/query/graphql/query", JSONObject().put("query", set).put("variables", vars).toString())
            if (queueUris() == ids.toList()) alice.graphql("mutation { skip(roomId: \"r2\") }")
            alice.graphql("mutation { pause(roomId: \"r2\") }")
        }

        /** The room's queue on the server (the tracks still to come), as track ids. */
        fun queueUris(): List<String> {
            val items = JSONObject(ChatTest.OtherUser("chen", "chen-pass-1").graphql("query { musicQueue(roomId: \"r2\") { queue { uri } } }"))
                .getJSONObject("data").getJSONObject("musicQueue").getJSONArray("queue")
            return (0 until items.length()).map { items.getJSONObject(it).getString("uri").removePrefix("spotify:track:") }
        }

        /** alice opens the live music room from the home feed and taps the stage's music player: the queue screen. */
        fun openQueue(): Activity {
            signInWithMusicAccount()
            val main = TestApp.launch()
            TestApp.component().sessionRepository.get().prefs.sharedPreferences.edit().putInt("has_accepted_newest", 1).commit()
            shadowOf(main.application).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.RECORD_AUDIO)
            val home = Views.current(main)
            val feed = home.childFragmentManager.fragments.first { it is allrooms.coroutines.AllRoomsFragment }.requireView()
            val item = Views.row(TestApp.waitFor { Views.text(feed, "The Small Hours") }!!)
            Views.tap(item.findViewById(R.id.joinLiveRoomSelectionButton)!!)
            TestApp.waitFor(30) { main.findViewById<ViewPager>(R.id.roomViewPager)?.takeIf { it.adapter?.count == 2 } }!!
            TestApp.idle(3)
            val player = TestApp.waitFor { Views.shownById<View>(main.window.decorView, R.id.musicQueuePlayer) }!!
            player.performClick()
            val intent = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
            assertEquals(SylaBexActivity::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(SylaBexActivity::class.java, intent).setup().get()
        }
    }
}

