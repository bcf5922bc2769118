/*
 * Robolectric tests of MainActivity's home screen: bottom-tab navigation, the live and my-groups
 * feeds with their empty and error states, upcoming-room cards, the terms dialog and the create
 * button's scheduled-room dialog. Each test signs in through home() or TestApp.signIn and then
 * reads fragments, navigation state and started intents while polling with TestApp.waitFor.
 * Acceptance of the terms is stored in the session's shared preferences under
 * "has_accepted_newest". Tests that should not meet the terms dialog write 1 there before launch,
 * and the terms test leaves it unset so the dialog appears. One test points the "disco.backend"
 * system property at its own server and restores the shared backend's URL in finally.
 */
package io.lordarel.disco

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import allrooms.coroutines.AllRoomsFragment
import app.home.rooms.MyGroupsRoomsFragment
import io.lordarel.disco.ui.features.home.HomeFragment
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.notifications.NotificationsFragment
import io.lordarel.disco.ui.features.profile.ProfileFragment
import io.lordarel.disco.ui.features.search.SearchFragment
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main screen: its four tabs, the live and my-groups feeds, upcoming rooms in the feed, the create button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeTest {

    /**
     * Signs in, launches, and fails at once if the launched activity is not MainActivity.
     */
    private fun home(user: String = "bruno", password: String = "bruno-pass-1"): Activity {
        TestApp.signIn(user, password)
        val screen = TestApp.launch()
        assertEquals(MainActivity::class.java, screen.javaClass)
        return screen
    }

    /**
     * The live feed is a child fragment of HomeFragment. first throws if AllRoomsFragment has not
     * been attached yet.
     */
    private fun allRooms(screen: Activity): View =
        (Views.current(screen) as HomeFragment).childFragmentManager.fragments.first { it is AllRoomsFragment }.requireView()

    /** Stores the terms version the user last accepted, as the terms dialog does. */
    private fun acceptedTerms(version: Int) =
        TestApp.component().sessionRepository.get().prefs.sharedPreferences.edit().putInt("has_accepted_newest", version).commit()

    /** The shown dialog fragment with [tag], its view. */
    private fun dialog(screen: Activity, tag: String): View? =
        (screen as androidx.appcompat.app.AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)
            ?.let { (it as androidx.fragment.app.DialogFragment).dialog?.window?.decorView }

    @Test
    fun updatedTermsAreAcceptedBeforeARoomOpens() {
        // No version is stored beforehand, so joining a room first asks for the updated terms.
        val screen = home()
        val feed = allRooms(screen)
        // The Bluetooth permission is granted before the join tap, so the join flow is not stopped
        // for a permission request.
        shadowOf(screen.application).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        val item = Views.row(TestApp.waitFor { Views.text(feed, "Late night jazz talk") }!!)
        Views.tap(item.findViewById(R.id.joinRoomSelectionButton)!!)
        val terms = TestApp.waitFor { dialog(screen, "showOneButtonDialog") }!!
        assertNotNull(Views.text(terms, "Updated terms"))
        // While the dialog is open, navigation has not moved: the room opens only after
        // acceptance.
        assertEquals(R.id.navigation_home, Views.nav(screen).currentDestination!!.id)
        Views.tap(terms.findViewById(R.id.primaryActionButton)!!)
        TestApp.idle(1)
        // Accepting the terms stores version 1, and navigation then continues to the room.
        assertEquals(1, TestApp.component().sessionRepository.get().prefs.sharedPreferences.getInt("has_accepted_newest", -1))
        assertEquals(R.id.navigation_room, Views.nav(screen).currentDestination!!.id)
    }

    @Test
    fun theFourTabsSwitch() {
        val screen = home()
        assertTrue(Views.current(screen) is HomeFragment)
        TestApp.saveScreen(screen, "home")
        // The list ends on home, so the loop also checks the return to the first tab. Each entry
        // pairs a bottom-navigation item with the fragment class expected after tapping it.
        for ((id, type) in listOf(
            R.id.navigation_search to SearchFragment::class.java,
            R.id.navigation_notifications to NotificationsFragment::class.java,
            R.id.navigation_profile to ProfileFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )) {
            screen.findViewById<View>(id)!!.performClick()
            TestApp.idle(1)
            assertEquals(id, Views.nav(screen).currentDestination!!.id)
            assertEquals(type, Views.current(screen).javaClass)
        }
    }

    @Test
    fun liveFeedShowsTheStandInsRoomsRefreshesAndOpensARoom() {
        acceptedTerms(1)
        val screen = home()
        val feed = allRooms(screen)
        val card = TestApp.waitFor { Views.text(feed, "Late night jazz talk") }!!
        assertNotNull(Views.text(feed, "The Small Hours"))
        // Pull to refresh loads the feed again from the stand-in.
        val swipe = feed.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reading that field
        // by reflection and calling onRefresh runs the refresh without a swipe gesture.
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // The card must appear again after the reload.
        assertNotNull(TestApp.waitFor { Views.text(feed, "Late night jazz talk") })

        shadowOf(screen.application).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.RECORD_AUDIO)
        val item = Views.row(TestApp.waitFor { Views.text(feed, "Late night jazz talk") }!!)
        Views.tap(item.findViewById(R.id.joinRoomSelectionButton)!!)
        // Polls until the room destination is current; takeIf yields null until then.
        TestApp.waitFor { R.id.navigation_room.takeIf { it == Views.nav(screen).currentDestination!!.id } }
        assertEquals(R.id.navigation_room, Views.nav(screen).currentDestination!!.id)
        // The opened room's arguments carry the id r1, the room behind the tapped card.
        assertEquals("r1", Views.current(screen).requireArguments().getString("roomId"))
    }

    @Test
    fun myGroupsFeedShowsRoomsOfMyGroups() {
        val screen = home()
        val home = Views.current(screen) as HomeFragment
        // The click goes to the parent of the "My groups" label, the view that switches the feed.
        Views.text(home.requireView(), "My groups")!!.let { (it.parent as View).performClick() }
        TestApp.idle(1)
        val groups = home.childFragmentManager.fragments.first { it is MyGroupsRoomsFragment }.requireView()
        // bruno is in Indie Rock (o1) and Jazz Corner (o2): both live rooms are in his groups.
        assertNotNull(TestApp.waitFor { Views.text(groups, "Late night jazz talk") })
        assertNotNull(Views.text(groups, "The Small Hours"))
    }

    @Test
    fun withoutRoomsOrGroupsTheFeedsShowTheirEmptyStatesAndAFailingStandInTheErrorState() {
        // A stand-in of its own whose seed has no live rooms and bruno in no group.
        val seed = org.json.JSONObject(java.io.File("stubs/server/seed.json").readText())
        // Rooms are removed from the last index down, so each removal leaves the indices still to
        // be visited unchanged.
        val rooms = seed.getJSONArray("rooms")
        for (i in rooms.length() - 1 downTo 0) if (rooms.getJSONObject(i).getString("lifecycleState") == "live") rooms.remove(i)
        val orbits = seed.getJSONArray("orbits")
        // Removes member id u2 from every orbit, again walking backwards so removals do not skip
        // entries.
        for (i in 0 until orbits.length()) orbits.getJSONObject(i).getJSONArray("members").let { m ->
            for (j in m.length() - 1 downTo 0) if (m.getString(j) == "u2") m.remove(j)
        }
        // The edited seed goes to a temporary file that is deleted when the JVM exits.
        val file = java.io.File.createTempFile("seed", ".json").apply { writeText(seed.toString()); deleteOnExit() }
        // Port 0 lets the system pick a free port, and url() reports the one chosen.
        val server = standin.BackendServer.start(0, file.toPath())
        // Must be set before home() launches the screen so that the app reaches this server.
        System.setProperty("disco.backend", server.url())
        try {
            val screen = home()
            val home = Views.current(screen) as HomeFragment
            val feed = allRooms(screen)
            assertNotNull(TestApp.waitFor { Views.text(feed, "No live rooms right now") })
            val groups = home.childFragmentManager.fragments.first { it is MyGroupsRoomsFragment }.requireView()
            assertNotNull(TestApp.waitFor { Views.text(groups, "You have not joined any groups yet") })
            // The empty state's join button leads to the search tab.
            Views.tap(groups.findViewById(R.id.joinGroupsButton)!!)
            TestApp.idle(1)
            assertEquals(R.id.navigation_search, Views.nav(screen).currentDestination!!.id)

            // The stand-in goes away: coming back to home loads the feed again and it fails.
            server.close()
            // Tapping the home tab again builds the feed anew, and this load fails because the
            // server is closed.
            screen.findViewById<View>(R.id.navigation_home)!!.performClick()
            TestApp.idle(1)
            val again = allRooms(screen)
            assertNotNull(TestApp.waitFor { Views.text(again, "Rooms could not be loaded.") })
        } finally {
            // Restores the shared backend's URL even when an assertion fails, so later tests are
            // not pointed at the closed server.
            System.setProperty("disco.backend", TestApp.backend.url())
        }
    }

    @Test
    fun upcomingRoomInTheFeedNotifyMeUnsubscribeShareDetailsAndHost() {
        val screen = home()
        val feed = allRooms(screen)
        val repo = TestApp.component().userProfileRepository.get()
        // Reads the subscription flag of r4 from the first page of 20 rooms. first throws if r4 is
        // not on that page.
        fun subscribed() = runBlocking { repo.getPriviVio(0, 20).first() }.first { it.id == "r4" }.isSubscribed
        TestApp.waitFor { Views.text(feed, "Podcast craft") }!!
        val card = Views.row(Views.text(feed, "Podcast craft")!!)
        Views.tap(card.findViewById(R.id.notifyMeButton)!!)
        // takeIf turns false into null, so waitFor keeps polling until the subscription is stored.
        TestApp.waitFor { subscribed().takeIf { it } }
        assertTrue(subscribed())
        // The card swaps its notify button for an unsubscribe button, and the test waits until
        // that button is shown.
        TestApp.waitFor { Views.shownById<View>(card, R.id.unsubscribeButton) }!!
            .let { Views.tap(it) }
        TestApp.waitFor { (!subscribed()).takeIf { it } }
        assertEquals(false, subscribed())

        // Share hands the room's title and link to the system's chooser.
        Views.tap(card.findViewById(R.id.shareButton)!!)
        // nextStartedActivity removes the intent it returns, so each later read sees only newer
        // starts.
        val share = TestApp.waitFor { shadowOf(screen).nextStartedActivity }!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The text to share is inside the chooser's wrapped EXTRA_INTENT, not on the chooser
        // intent itself.
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals("Join me for \"Podcast craft\": https://disco.lordarel.io/room/r4", text)

        card.performClick()
        // Tapping the card body starts the details activity straight away, so it is read without
        // waiting.
        val details = shadowOf(screen).nextStartedActivity
        assertEquals(UpcomingRoomDetailsActivity::class.java.name, details.component!!.className)

        val speakers = card.findViewById<android.widget.TextView>(R.id.speakersTextView)!!
        // Tapping a name in the speakers line is simulated by calling the first ClickableSpan's
        // onClick directly, which opens that user's details.
        val span = (speakers.text as android.text.Spanned).getSpans(0, speakers.text.length, android.text.style.ClickableSpan::class.java).first()
        span.onClick(speakers)
        val user = shadowOf(screen).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, user.component!!.className)
    }

    /**
     * Returns the dialog only while it is showing, so a dismissed fragment whose dialog still
     * exists counts as gone.
     */
    private fun scheduledRoomDialog(home: HomeFragment): View? =
        (home.childFragmentManager.findFragmentByTag("ScheduleRoomDialogFragment") as androidx.fragment.app.DialogFragment?)
            ?.dialog?.takeIf { it.isShowing }?.window?.decorView

    @Test
    fun theCreateButtonOffersMyScheduledRoomOrOpensCreateRoom() {
        acceptedTerms(1)
        // dana hosts the upcoming "Podcast craft" (r4).
        val screen = home("dana", "dana-pass-1")
        val home = Views.current(screen) as HomeFragment
        home.requireView().findViewById<View>(R.id.createRoomFab)!!.performClick()
        val dialog = TestApp.waitFor { scheduledRoomDialog(home) }!!
        assertNotNull(Views.text(dialog, "Podcast craft"))
        Views.tap(dialog.findViewById(R.id.dialogPrimaryActionButton)!!)
        TestApp.idle(1)
        assertEquals(R.id.navigation_create_room, Views.nav(screen).currentDestination!!.id)
        // Starting the scheduled room passes it to the create destination under "upcomingRoom".
        val upcoming = Views.nav(screen).currentBackStackEntry!!.arguments!!.get("upcomingRoom") as io.lordarel.disco.data.models.domain.RoomDomain.UpcomingRoom
        assertEquals("r4", upcoming.id)

        // Back home, the dialog's other choice creates a different room.
        Views.nav(screen).popBackStack()
        TestApp.idle(1)
        (Views.current(screen) as HomeFragment).requireView().findViewById<View>(R.id.createRoomFab)!!.performClick()
        val again = TestApp.waitFor { scheduledRoomDialog(Views.current(screen) as HomeFragment) }!!
        Views.tap(again.findViewById(R.id.createDifferentRoomTextView)!!)
        TestApp.idle(1)
        assertEquals(R.id.navigation_create_room, Views.nav(screen).currentDestination!!.id)
        // Choosing a different room opens the same destination without an upcomingRoom argument.
        assertEquals(null, Views.nav(screen).currentBackStackEntry!!.arguments?.get("upcomingRoom"))
    }

    @Test
    fun aScheduledRoomDialogThatTheScreenRecreatesCloses() {
        acceptedTerms(1)
        TestApp.signIn("dana", "dana-pass-1")
        // A controller is kept so the activity can be recreated later in the test.
        val controller = TestApp.launchController()
        (Views.current(controller.get()) as HomeFragment).requireView().findViewById<View>(R.id.createRoomFab)!!.performClick()
        assertNotNull(TestApp.waitFor { scheduledRoomDialog(Views.current(controller.get()) as HomeFragment) })
        // The restored dialog has no handler for its buttons, so it closes.
        val screen = controller.recreate().get()
        TestApp.idle(1)
        // After recreation, no fragment with the dialog's tag remains in the new HomeFragment.
        assertNull((Views.current(screen) as HomeFragment).childFragmentManager.findFragmentByTag("ScheduleRoomDialogFragment"))
    }

    @Test
    fun withoutAScheduledRoomTheCreateButtonOpensCreateRoom() {
        acceptedTerms(1)
        val screen = home()
        (Views.current(screen) as HomeFragment).requireView().findViewById<View>(R.id.createRoomFab)!!.performClick()
        // Polls until navigation reaches the create destination, since no scheduled-room dialog
        // comes first for this user.
        TestApp.waitFor { Views.nav(screen).currentDestination!!.id.takeIf { it == R.id.navigation_create_room } }
        assertEquals(R.id.navigation_create_room, Views.nav(screen).currentDestination!!.id)
        assertEquals(null, Views.nav(screen).currentBackStackEntry!!.arguments?.get("upcomingRoom"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
