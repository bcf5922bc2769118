/*
 * Robolectric tests that drive MainActivity's search tab against a test backend started once for
 * the class. Each test signs in, searches people or orbits, acts on a row, and then checks two
 * things: the label the UI shows and what the app's own repositories read back from the backend.
 * The shared Searching object holds the navigation paths (sign in, open the tab, type a query,
 * wait for a list), and other tests use it too. A click that opens a screen only records an
 * intent, so a test takes the intent from the activity's shadow and builds the target activity
 * from it. TestApp.waitFor polls a lambda until it gives non-null, so most checks wrap a takeIf
 * that stays null until the expected state appears.
 */
package io.lordarel.disco

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.galtaza.GaltaZaBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search (people and orbits): from the program's start through MainActivity's search tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {
    @Test
    fun searchPeopleFollowUnfollowAndOpenUser() {
        // Bruno searches "dana" on tab 1, the people tab, and exactly one row must be both in the
        // adapter and laid out.
        val main = Searching.openSearchTab("bruno", "bruno-pass-1")
        Searching.searchFor(main, "dana", tab = 1)
        val list = Searching.waitForList(main, R.id.peopleRecyclerview, 1)
        val row = list.getChildAt(0)
        assertEquals("Dana Okafor", row.findViewById<TextView>(R.id.fullNameTextView)!!.text.toString())
        val follow = row.findViewById<View>(R.id.followButton)!!
        // label() reads a plain TextView or the app's BaseTextButton, so the follow button's text
        // is checked the same way whichever type it is.
        assertEquals("Follow", label(follow))
        TestApp.saveScreen(main, "search_people")

        follow.performClick()
        // rowButton gives null until row 0's follow button reads "Following", so this waits for
        // the row to show the new state.
        assertNotNull(TestApp.waitFor { rowButton(list, "Following") })
        // This is checked apart from the UI: profile("u4") fetches the full profile through
        // consentRepository, and isFollowing must now be true.
        assertEquals(true, Searching.profile("u4").isFollowing)
        rowButton(list, "Following")!!.performClick()
        assertNotNull(TestApp.waitFor { rowButton(list, "Follow") })
        assertEquals(false, Searching.profile("u4").isFollowing)

        // The row itself, not its button, opens the user; the started intent is polled because the
        // click only records it.
        list.getChildAt(0).performClick()
        val started = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(UserDetailsActivity::class.java.name, started.component!!.className)
        // The user id travels in the "EXTRA_USER_ID" extra and must match the id whose follow
        // state was checked above.
        assertEquals("u4", started.getStringExtra("EXTRA_USER_ID"))
    }

    @Test
    fun searchWithoutResultsShowsEmptyLayouts() {
        val main = Searching.openSearchTab("bruno", "bruno-pass-1")
        // "zzqx" on tab 0, the orbits tab, is expected to match nothing.
        Searching.searchFor(main, "zzqx", tab = 0)
        assertNotNull(TestApp.waitFor { shown(main, R.id.searchOrbitsEmptyFragment) })
        // Both the empty and the populated layouts exist in the hierarchy, so visibility alone
        // tells which one is in use.
        assertFalse(isShown(main.findViewById(R.id.searchOrbitsPopulatedFragment)!!))
        // Only the tab changes here; the query typed above stays in the search bar, and the people
        // tab must also come up empty for it.
        Searching.selectTab(main, 1)
        assertNotNull(TestApp.waitFor { shown(main, R.id.searchPeopleEmptyLayout) })
        assertFalse(isShown(main.findViewById(R.id.searchPeoplePopulatedLayout)!!))
    }

    @Test
    fun searchOrbitsJoinLeaveAndOpenDetails() {
        val main = Searching.openSearchTab("bruno", "bruno-pass-1")
        Searching.searchFor(main, "producers", tab = 0)
        val list = Searching.waitForList(main, R.id.searchOrbitsRecyclerview, 1)
        val row = list.getChildAt(0)
        assertEquals("Producers", row.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertEquals("Join", label(row.findViewById<View>(R.id.joinButton)!!))
        TestApp.saveScreen(main, "search_orbits")

        row.findViewById<View>(R.id.joinButton)!!.performClick()
        // The row view is fetched again on each poll, and the test waits until its join button
        // reads "Joined".
        assertNotNull(TestApp.waitFor { list.getChildAt(0)?.findViewById<View>(R.id.joinButton)?.takeIf { label(it) == "Joined" } })
        // The membership is polled rather than read once; it must reach SUBSCRIBER for o3, the
        // orbit the row showed as "Producers".
        assertNotNull(TestApp.waitFor { orbitStatus("o3").takeIf { it == OrbitDomain.Status.SUBSCRIBER } })
        list.getChildAt(0).findViewById<View>(R.id.joinButton)!!.performClick()
        assertNotNull(TestApp.waitFor { list.getChildAt(0)?.findViewById<View>(R.id.joinButton)?.takeIf { label(it) == "Join" } })
        assertNotNull(TestApp.waitFor { orbitStatus("o3").takeIf { it == OrbitDomain.Status.UNSUBSCRIBED } })

        list.getChildAt(0).performClick()
        val started = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        // setup() takes the details activity from the captured intent through create, start and
        // resume before its title is checked.
        val details = Robolectric.buildActivity(GaltaZaActivity::class.java, started).setup().get()
        assertNotNull(TestApp.waitFor { shownText(details, R.id.channelNameTextView, "Producers") })
    }

    @Test
    fun orbitDetailsShowLiveRoomsAndJoinOrLeave() {
        // Chen searches "jazz" and opens the first orbit row, which is Jazz Corner.
        val details = Searching.openOrbitDetails("chen", "chen-pass-1", "jazz")
        assertNotNull(TestApp.waitFor { shownText(details, R.id.channelNameTextView, "Jazz Corner") })
        // The orbit must list exactly one live room.
        val rooms = Searching.waitForList(details, R.id.roomsRecyclerview, 1)
        assertTrue(Views.texts(rooms).contains("Late night jazz talk"))
        val join = details.findViewById<View>(R.id.joinRoomSelectionButton)!!
        assertEquals("Join group", label(join))
        TestApp.saveScreen(details, "orbit_details")

        // In one visit: join, leave and join again, each reaching the backend
        for ((shown, status) in listOf("Joined" to OrbitDomain.Status.SUBSCRIBER, "Join group" to OrbitDomain.Status.UNSUBSCRIBED, "Joined" to OrbitDomain.Status.SUBSCRIBER)) {
            join.performClick()
            assertNotNull(TestApp.waitFor { join.takeIf { label(it) == shown } })
            // Three clicks on the same button alternate the state: "Joined"/SUBSCRIBER, then "Join
            // group"/UNSUBSCRIBED, then "Joined"/SUBSCRIBER again, and the backend status is read
            // once the label has changed.
            assertEquals(status, orbitStatus("o2"))
        }
        // The loop ends with o2 joined, so it is left here through profileRepository.unfollow;
        // first() blocks until the flow's first emission.
        runBlocking { TestApp.component().profileRepository.get().unfollow("o2").first() }
    }

    @Test
    fun liveRoomFromOrbitAsksConsentInTheEuThenOpensTheRoom() {
        // From here the backend treats requests as coming from the EEA; the finally block turns
        // this off whether or not the test passes.
        TestApp.backend.requestFromEea(true)
        try {
            val details = Searching.openOrbitDetails("dana", "dana-pass-1", "jazz")
            val room = Searching.waitForList(details, R.id.roomsRecyclerview, 1).getChildAt(0)
            room.findViewById<View>(R.id.joinRoomSelectionButton)!!.performClick()
            // The consent dialog is the fragment tagged "showTwoButtonDialog"; without it the test
            // fails at once.
            val consent = TestApp.waitFor { consentDialog(details) } ?: error("no consent dialog")
            // No activity may start before the user agrees.
            assertNull(shadowOf(details).peekNextStartedActivity())
            TestApp.saveScreen(details, "orbit_consent")
            // The button is looked up in the dialog window's decor view when the fragment has a
            // dialog, and otherwise in the fragment's own view.
            val agree = (consent.dialog?.window?.decorView ?: consent.view)!!.findViewById<View>(R.id.primaryActionButton)!!
            assertEquals("Agree", label(agree))
            agree.performClick()
            val started = TestApp.waitFor { shadowOf(details).nextStartedActivity }!!
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            // Agreeing must clear shouldShowGdpr in the session repository.
            assertFalse(TestApp.component().sessionRepository.get().shouldShowGdpr)
            val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
            // a first open asks to accept the current terms before going on to the room
            TestApp.waitFor { dialogButton(main) }?.performClick()
            // The room opens as a navigation destination inside MainActivity, and its "roomId"
            // argument must be "r1".
            assertNotNull(TestApp.waitFor { Views.nav(main).currentDestination?.takeIf { it.id == R.id.navigation_room } })
            assertEquals("r1", Views.nav(main).currentBackStackEntry!!.arguments!!.getString("roomId"))
        } finally {
            TestApp.backend.requestFromEea(false)
        }
    }

    @Test
    fun liveRoomFromOrbitOutsideTheEuOpensWithoutConsent() {
        // The backend is not set to the EEA here, so the room's MainActivity intent must come
        // straight away and no consent fragment may exist.
        val details = Searching.openOrbitDetails("dana", "dana-pass-1", "jazz")
        val room = Searching.waitForList(details, R.id.roomsRecyclerview, 1).getChildAt(0)
        room.findViewById<View>(R.id.joinRoomSelectionButton)!!.performClick()
        val started = TestApp.waitFor { shadowOf(details).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertNull(consentDialog(details))
    }

    @Test
    fun joinOrbitFromAProfilesOrbitChip() {
        // Only the profile activity is used; the MainActivity half of the pair is dropped.
        val (_, profile) = Searching.openProfile("dana", "dana-pass-1", "chen")
        // Dana's search for "chen" opens Chen's profile, whose orbit list must show exactly two
        // chips.
        val chips = Searching.waitForList(profile, R.id.orbitsRecyclerView, 2)
        Views.row(Views.all(chips).filterIsInstance<TextView>().first { it.text == "Producers" }).performClick()
        // The sheet tagged "OrbitModal" draws in its own dialog window, so the join button is
        // searched for there and must also be shown.
        val sheet = TestApp.waitFor {
            ((profile as AppCompatActivity).supportFragmentManager.findFragmentByTag("OrbitModal") as? GaltaZaBottomSheet)?.dialog?.window?.decorView
                ?.let { root -> Views.all(root).firstOrNull { it.id == R.id.joinOrbitSelectionButton && Views.shown(it) } }
        } ?: error("orbit sheet did not show")
        TestApp.saveScreen(profile, "orbit_sheet")
        sheet.performClick()
        assertNotNull(TestApp.waitFor { orbitStatus("o3").takeIf { it == OrbitDomain.Status.SUBSCRIBER } })
        // The test leaves o3 joined, so it unfollows o3 at the end.
        runBlocking { TestApp.component().profileRepository.get().unfollow("o3").first() }
    }


    /** The signed-in user's membership of the orbit as the app's own orbit query reads it now. */
    private fun orbitStatus(orbitId: String): OrbitDomain.Status =
        runBlocking { TestApp.component().profileRepository.get().getMembershipStatus(orbitId).first() }.status

    /**
     * Only the first row is looked at, and it gives null unless its follow button shows exactly
     * the given text.
     */
    private fun rowButton(list: RecyclerView, text: String): View? =
        list.getChildAt(0)?.findViewById<View>(R.id.followButton)?.takeIf { label(it) == text }

    /**
     * findViewById would return the first view with the id whether it is shown or not; this walks
     * the whole window and takes the first shown one.
     */
    private fun shown(activity: Activity, id: Int): View? =
        Views.all(activity.window.decorView).firstOrNull { it.id == id && Views.shown(it) }

    /**
     * A null view counts as not shown.
     */
    private fun isShown(view: View?) = view != null && Views.shown(view)

    /**
     * This gives null unless the view exists, is shown and its text equals the given text.
     */
    private fun shownText(activity: Activity, id: Int, text: String): TextView? =
        activity.findViewById<TextView>(id)?.takeIf { Views.shown(it) && it.text.toString() == text }

    /**
     * The cast fails for an activity that is not an AppCompatActivity; a missing fragment or one
     * of another type gives null.
     */
    private fun consentDialog(details: Activity) =
        (details as AppCompatActivity).supportFragmentManager.findFragmentByTag("showTwoButtonDialog") as? DialogFragment

    /** The primary button of the dialog [activity] shows, if any. */
    private fun dialogButton(activity: Activity): View? =
        (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOfOrNull { (it.dialog?.window?.decorView ?: it.view)?.findViewById<View>(R.id.primaryActionButton) }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}

/** The ways through the screens that the search and user tests share: search tab, a query, a profile. */
internal object Searching {
    /**
     * Signing in happens before launch. After one idle pass the test clicks the search item inside
     * the bottom navigation, then waits for the search bar to exist.
     */
    fun openSearchTab(user: String, password: String): Activity {
        TestApp.signIn(user, password)
        val main = TestApp.launch()
        TestApp.idle(1)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(R.id.navigation_search)!!.performClick()
        TestApp.waitFor { main.findViewById<View>(R.id.searchBar)!! }!!
        return main
    }

    /**
     * It searches orbits on tab 0 and opens the first of exactly one result as GaltaZaActivity.
     */
    fun openOrbitDetails(user: String, password: String, query: String): Activity {
        val main = Searching.openSearchTab(user, password)
        Searching.searchFor(main, query, tab = 0)
        Searching.waitForList(main, R.id.searchOrbitsRecyclerview, 1).getChildAt(0).performClick()
        val started = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        return Robolectric.buildActivity(GaltaZaActivity::class.java, started).setup().get()
    }

    /** Searches people for [query] and opens the only one found: MainActivity and the profile screen. */
    fun openProfile(user: String, password: String, query: String): Pair<Activity, Activity> {
        // Like openOrbitDetails, but on the people tab (tab 1), and it opens UserDetailsActivity.
        val main = Searching.openSearchTab(user, password)
        Searching.searchFor(main, query, tab = 1)
        Searching.waitForList(main, R.id.peopleRecyclerview, 1).getChildAt(0).performClick()
        val started = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        return main to Robolectric.buildActivity(UserDetailsActivity::class.java, started).setup().get()
    }

    /**
     * The tab is chosen before the text is set, and one idle pass follows before the caller starts
     * waiting for results.
     */
    fun searchFor(main: Activity, text: String, tab: Int) {
        Searching.selectTab(main, tab)
        main.findViewById<EditText>(R.id.searchBarEditText)!!.setText(text)
        TestApp.idle(1)
    }

    fun selectTab(main: Activity, index: Int) {
        // Clicking the tab's own view selects it the same way a user tap does.
        main.findViewById<TabLayout>(R.id.searchTabs)!!.getTabAt(index)!!.view.performClick()
        TestApp.idle(1)
    }

    /**
     * The root lambda runs again on every poll. A list matches only when it is shown and both its
     * adapter count and its attached child count equal count, so a list whose items do not all fit
     * on screen never matches. On timeout the error names the resource entry, e.g. "list
     * peopleRecyclerview did not show 1 items".
     */
    fun waitForList(activity: Activity, id: Int, count: Int, root: () -> View = { activity.window.decorView }): RecyclerView =
        TestApp.waitFor {
            Views.all(root()).filterIsInstance<RecyclerView>()
                .firstOrNull { it.id == id && Views.shown(it) && it.adapter?.itemCount == count && it.childCount == count }
        } ?: error("list ${activity.resources.getResourceEntryName(id)} did not show $count items")

    /** The user as the app's own repository reads it from the backend now. */
    fun profile(id: String) =
        runBlocking { TestApp.component().consentRepository.get().fetchFullProfileDetails(id).first() }
}

/** The text a text view or one of the app's text buttons shows. */
internal fun label(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is app.ui.buttons.BaseTextButton -> view.getText()
    else -> error("no text on $view")
}
