/*
 * Drives the upcoming-rooms screens end to end under Robolectric, against a test backend started
 * once for the whole class. Each test signs in through TestApp, launches from the launcher intent,
 * clicks real views, and checks both what the screen shows and what the app's repositories read
 * back from the backend. Robolectric only records the intents an activity starts, so each next
 * activity is built by hand from the intent taken off the shadow. Subscription state is read
 * through the app's own repository, so a tap is judged by what the backend stored and not by the
 * button's label. The host-start test runs against a second backend with an edited seed and
 * restores the class backend afterwards.
 */
package io.lordarel.disco

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import allrooms.coroutines.AllRoomsFragment
import app.main.NavigationAction
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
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

/** The list of upcoming rooms, and an upcoming room's details with its countdown and actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UpcomingTest {

    /**
     * Reads room [id]'s subscription flag from the first page (offset 0, 20 items) of upcoming
     * rooms fetched through the app's repository. If the room is not on that page, first throws
     * NoSuchElementException, so the test fails instead of seeing false.
     */
    private fun subscribed(id: String) =
        runBlocking { TestApp.component().userProfileRepository.get().getPriviVio(0, 20).first() }.first { it.id == id }.isSubscribed

    /** The activity [from] started, which must be a [type], set up. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T =
        Robolectric.buildActivity(type, started(from, type)).setup().get()

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so a later call sees the
     * next start and not this one. A missing start fails with a NullPointerException after
     * waitFor's default ten seconds.
     */
    private fun started(from: Activity, type: Class<*>): Intent {
        val intent = TestApp.waitFor { shadowOf(from).nextStartedActivity }!!
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /** The text [from] handed to the system's share chooser. */
    private fun shared(from: Activity): String {
        // The chooser intent wraps the real send intent under EXTRA_INTENT, and the shared text is
        // read from that inner intent.
        val share = TestApp.waitFor { shadowOf(from).nextStartedActivity }!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        return share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** bruno opens "Podcast craft" from the upcoming card of his home feed. */
    private fun detailsFromFeed(user: String, password: String): UpcomingRoomDetailsActivity {
        // Signing in first gives Splash a session and an accepted code of conduct, so launch()
        // follows it to MainActivity and not to login.
        TestApp.signIn(user, password)
        val main = TestApp.launch()
        // The rooms fragment is picked from the child fragments of the fragment that Views.current
        // returns. Its rows load from the backend, so the title is awaited before it is clicked.
        val feed = Views.current(main).childFragmentManager.fragments.first { it is AllRoomsFragment }.requireView()
        Views.row(TestApp.waitFor { Views.text(feed, "Podcast craft") }!!).performClick()
        return opened(main, UpcomingRoomDetailsActivity::class.java)
    }

    /**
     * Subscribing and then unsubscribing leaves r4 unsubscribed on the shared class backend, which
     * is the state the details test expects when it first finds the notify-me label.
     */
    @Test
    fun upcomingRoomsListNotifyMeShareDetailsAndHost() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        main.findViewById<View>(R.id.homePriviVioIconImageView)!!.performClick()
        val list = opened(main, AllPriviVioActivity::class.java)
        val root = list.window.decorView
        // row() looks the row up again on every use, so each tap and check works on the row shown
        // at that moment, not on a view found before the list changed.
        fun row() = Views.row(Views.text(root, "Podcast craft")!!)
        TestApp.waitFor { Views.text(root, "Podcast craft") }!!
        assertNotNull(Views.text(root, "Synth clinic"))
        TestApp.saveScreen(list, "upcoming_rooms")

        Views.tap(row().findViewById(R.id.notifyMeButton)!!)
        // The predicate turns false into null through takeIf, so waitFor keeps polling. Example:
        // false gives null and the loop goes on; true is returned, so assertNotNull passes.
        assertNotNull(TestApp.waitFor { subscribed("r4").takeIf { it } })
        // Once subscribed, the row shows an unsubscribe button in place of notify-me, and the test
        // waits for that swap before tapping again.
        Views.tap(TestApp.waitFor { Views.shownById<View>(row(), R.id.unsubscribeButton) }!!)
        assertNotNull(TestApp.waitFor { (!subscribed("r4")).takeIf { it } })
        assertNotNull(TestApp.waitFor { Views.shownById<View>(row(), R.id.notifyMeButton) })

        Views.tap(row().findViewById(R.id.shareButton)!!)
        val text = shared(list)
        // The text is the room title in quotes, followed by a link that ends in the room id.
        assertEquals("Join me for \"Podcast craft\": https://disco.lordarel.io/room/r4", text)

        row().performClick()
        // Each started() call consumes its intent, so the avatar check below sees only the start
        // caused by the avatar tap.
        assertEquals("r4", started(list, UpcomingRoomDetailsActivity::class.java).getStringExtra("ARG_ROOM_ID"))
        row().findViewById<View>(R.id.hostProfilePictureImageView)!!.performClick()
        assertEquals("u4", started(list, UserDetailsActivity::class.java).getStringExtra("EXTRA_USER_ID"))
    }

    @Test
    fun upcomingRoomDetailsCountDownNotifyMeShareAndSpeaker() {
        val details = detailsFromFeed("bruno", "bruno-pass-1")
        val root = details.window.decorView
        TestApp.waitFor { Views.text(root, "Podcast craft") }!!
        assertNotNull(Views.text(root, "Editing workflows"))
        // "Podcast craft" starts in three hours: the countdown runs down from 3:00:00.
        val countDown = details.findViewById<TextView>(R.id.countDownTimerTextView)!!
        // The countdown starts from 3:00:00, but the first value shown can fall after a tick. The
        // pattern therefore accepts any second of 2:59, and it fails only if more than a minute
        // passes before the label shows.
        assertNotNull(TestApp.waitFor { countDown.text.toString().takeIf { Regex("2:59:\\d\\d").matches(it) && Views.shown(countDown) } })
        TestApp.saveScreen(details, "upcoming_room_details")

        val action = details.findViewById<View>(R.id.upcomingRoomActionButton)!!
        assertNotNull(Views.text(action, details.getString(R.string.notify_me)))
        Views.tap(action)
        assertNotNull(TestApp.waitFor { subscribed("r4").takeIf { it } })
        // The test only waits for the notify-me label to go away; it does not check what replaces
        // it.
        assertNotNull(TestApp.waitFor { true.takeIf { Views.text(action, details.getString(R.string.notify_me)) == null } })
        Views.tap(action)
        // The second tap unsubscribes, which returns r4 to its seeded state for the class's other
        // tests.
        assertNotNull(TestApp.waitFor { (!subscribed("r4")).takeIf { it } })

        details.findViewById<View>(R.id.upcomingRoomDetailsShareButton)!!.performClick()
        val text = shared(details)
        assertEquals("Join me for \"Podcast craft\": https://disco.lordarel.io/room/r4", text)

        val speakers = details.findViewById<TextView>(R.id.speakersTextView)!!
        (speakers.text as Spanned).getSpans(0, speakers.text.length, ClickableSpan::class.java).first().onClick(speakers)
        assertEquals("u4", started(details, UserDetailsActivity::class.java).getStringExtra("EXTRA_USER_ID"))
    }

    @Test
    fun hoursBeforeItsTimeTheHostIsOfferedNoStart() {
        // "Podcast craft" is three hours away, beyond the remote config's window of 15 minutes
        val details = detailsFromFeed("dana", "dana-pass-1")
        TestApp.waitFor { Views.text(details.window.decorView, "Podcast craft") }!!
        // One more idle second lets any pending visibility change run before the check. GONE is
        // required, so an invisible button that still takes space would fail.
        TestApp.idle(1)
        assertEquals(View.GONE, details.findViewById<View>(R.id.upcomingRoomActionButton)!!.visibility)
    }

    @Test
    fun theHostStartsHerUpcomingRoomFromItsDetailsShortlyBeforeItsTime() {
        // The separate backend starts r4 in 10 minutes, which is close enough for the host to be
        // offered the start action.
        withPodcastCraftStartingIn(10) {
            val details = detailsFromFeed("dana", "dana-pass-1")
            val action = TestApp.waitFor {
                // The test waits for both the create label and visibility, because the button can
                // exist before it is relabelled or shown.
                details.findViewById<View>(R.id.upcomingRoomActionButton)!!.takeIf { Views.text(it, details.getString(R.string.create_this_room)) != null && Views.shown(it) }
            }!!
            Views.tap(action)
            // The dialog fragment is found by tag. Its window exists only once the dialog shows,
            // and a null keeps waitFor polling.
            val dialog = TestApp.waitFor {
                (details.supportFragmentManager.findFragmentByTag("ScheduleRoomDialogFragment") as androidx.fragment.app.DialogFragment?)?.dialog?.window?.decorView
            }!!
            dialog.findViewById<View>(R.id.dialogPrimaryActionButton)!!.performClick()
            val main = started(details, MainActivity::class.java)
            // The cast throws ClassCastException if the destination is any other NavigationAction
            // subtype.
            val destination = main.getParcelableExtra<NavigationAction>("ARG_DESTINATION") as NavigationAction.UpcomingRoomAction
            assertEquals("r4", destination.upcomingRoom!!.id)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // This runs before any test in the class creates the application, so the app reads
            // this backend's URL.
            TestApp.startBackend()
        }

        /** Runs [block] against a stand-in of its own whose seed has dana's "Podcast craft" (r4) start in [minutes]. */
        fun withPodcastCraftStartingIn(minutes: Int, block: () -> Unit) {
            // The seed is read relative to the working directory, and only r4's startsInMinutes is
            // changed; every other room stays as seeded.
            val seed = org.json.JSONObject(java.io.File("stubs/server/seed.json").readText())
            val rooms = seed.getJSONArray("rooms")
            for (i in 0 until rooms.length()) rooms.getJSONObject(i).takeIf { it.getString("id") == "r4" }?.put("startsInMinutes", minutes)
            // The edited seed goes to a temp file that the JVM deletes on exit.
            val file = java.io.File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
            val server = standin.BackendServer.start(0, file.toPath())
            // The app is pointed at the new server through the same property TestApp.startBackend
            // sets.
            System.setProperty("disco.backend", server.url())
            try {
                block()
            } finally {
                // The finally block closes the temporary server and points the property back at
                // the class backend even when block throws, so later tests use the shared backend
                // again.
                server.close()
                System.setProperty("disco.backend", TestApp.backend.url())
            }
        }
    }
}
