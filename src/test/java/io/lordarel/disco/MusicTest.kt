package io.lordarel.disco

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Music in a room (issue 16): the queue, play state and adding songs, as a host with a linked music account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MusicTest {

    @Test
    fun hostSeesTheRoomsQueueAndWhatIsPlaying() {
        val queue = openQueue()
        val root = queue.window.decorView
        assertNotNull(TestApp.waitFor { Views.text(root, "Northbound") })
        // What plays is the track the room's play state names (the seed's first, unless a test skipped it).
        val playing = if ("spotify:track:t2" in musicState(ChatTest.OtherUser("chen", "chen-pass-1"))) "Northbound" else "Paper Lanterns"
        assertEquals(playing, queue.findViewById<android.widget.TextView>(R.id.nowPlayingItemTitle)!!.text.toString())
        TestApp.saveScreen(queue, "music-queue")
    }

    @Test
    fun hostPlaysPausesAndSkipsAndListenersSeeTheState() {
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
    }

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

