/*
 * Robolectric tests that drive MainActivity through creating a room and then read the room back
 * from the backend through userProfileRepository, so the assertions check what the server stored
 * and not only what the form showed. The backend starts once per class in backend(), before any
 * test runs. openForm and startPodcastCraft both end on a CreateRoomFragment. chooseOrbit fills
 * the orbit field through its bottom sheet, and startIt taps create and fetches room r4. Each tap
 * that starts navigation or network work is followed by TestApp.waitFor polling. Every test that
 * creates a room grants RECORD_AUDIO before tapping the primary button.
 */
package io.lordarel.disco

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.room.RoomContainerFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The create-room destination of MainActivity, its form and rules, and the room it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CreateRoomTest {
    /**
     * Reads the nav host's primary navigation fragment, which is the current destination. Callers
     * wrap it in waitFor with a safe cast, so the poll continues until the expected fragment type
     * is current.
     */
    private fun shown(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Taps "Start a room" on Home, accepts the updated terms MainActivity asks for, and waits for the form. */
    private fun openForm(main: MainActivity): CreateRoomFragment {
        main.findViewById<View>(R.id.createRoomFab)!!.performClick()
        // The terms dialog is found by tag on the activity's own fragment manager, not the nav
        // host's child manager, and its primary button accepts the terms.
        val terms = TestApp.waitFor { main.supportFragmentManager.findFragmentByTag("showOneButtonDialog") as DialogFragment? }!!
        terms.dialog!!.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        // The form is returned only once navigation has made CreateRoomFragment the current
        // destination, so callers can use requireView at once.
        return TestApp.waitFor { shown(main) as? CreateRoomFragment }!!
    }

    /** Opens the orbit sheet from the form and taps the first orbit of the list [listId] on tab [tab]. */
    private fun chooseOrbit(main: MainActivity, form: CreateRoomFragment, tab: Int, listId: Int, search: String? = null) {
        // Tapping the orbit label opens the sheet inside the nav host's child manager. The sheet
        // is matched by its class's simple name, and waitFor holds until its view has been
        // inflated.
        form.requireView().findViewById<View>(R.id.selectOrbitTextView)!!.performClick()
        val host = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
        val sheet = TestApp.waitFor { host.fragments.firstOrNull { it.javaClass.simpleName == "SelectOrbitsFragment" }?.view }!!
        // The tab index picks which list the caller then names. Callers pair tab 0 with
        // R.id.recyclerView and tab 1 with the searchable list.
        sheet.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab)!!.select()
        search?.let { sheet.findViewById<EditText>(R.id.searchBarEditText)!!.setText(it) }
        val list = TestApp.waitFor {
            // With a search term, the list is accepted only when its adapter holds exactly one
            // item, so child 0 is the filtered match and not a row left over from before
            // filtering. Without a search term, any laid-out child is enough.
            sheet.findViewById<RecyclerView>(listId)?.takeIf { it.childCount > 0 && (search == null || it.adapter!!.itemCount == 1) }
        }!!
        list.getChildAt(0).performClick()
        // Waits until no SelectOrbitsFragment is left, meaning the sheet has closed after the
        // pick, so later reads of the form see the chosen orbit. takeIf turns false into null,
        // which keeps waitFor polling.
        TestApp.waitFor { host.fragments.none { it.javaClass.simpleName == "SelectOrbitsFragment" }.takeIf { it } }
    }

    @Test
    fun createARoomThatOpensWithMeAsHost() {
        // Fills every optional field as well as the title, so each value can be checked on the
        // stored room afterwards.
        TestApp.signIn("ivo", "ivo-pass-1")
        val main = TestApp.launch() as MainActivity
        val form = openForm(main)
        val view = form.requireView()
        view.findViewById<EditText>(R.id.titleEditText)!!.setText("Vinyl hour")
        view.findViewById<EditText>(R.id.subtitleEditText)!!.setText("B-sides only")
        view.findViewById<EditText>(R.id.passwordEditText)!!.setText("spin")
        view.findViewById<EditText>(R.id.hostUrisEditText)!!.setText("spotify:artist:a1")
        // The recording switch is turned on by a click, as a user would, before the recording
        // email is typed.
        view.findViewById<android.widget.CompoundButton>(R.id.recordingSwitch)!!.performClick()
        view.findViewById<EditText>(R.id.recordingEmailEditText)!!.setText("ivo@example.com")
        // ivo belongs to no orbit yet, so the orbit is found by searching all orbits
        chooseOrbit(main, form, 1, R.id.welraNorRecyclerview, "jazz")
        // The orbit label shows the picked orbit's name, which confirms that the single search
        // result was the one tapped.
        assertEquals("Jazz Corner", view.findViewById<TextView>(R.id.selectOrbitTextView)!!.text.toString())
        TestApp.saveScreen(main, "create_room")

        // The microphone permission is granted before the create tap, as in every test here that
        // creates a room.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        view.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        // a recorded room opens only after the reminder that the stage is recorded
        val reminder = TestApp.waitFor(15) { (form.childFragmentManager.findFragmentByTag("CreateRoomDialog") as DialogFragment?)?.dialog }!!
        assertNotNull(Views.text(reminder.window!!.decorView, main.getString(R.string.recording_remainder_dialog_title)))
        reminder.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        // waitFor is given 15 here instead of its default, because this wait covers the backend
        // creating the room and the navigation that follows.
        val room = TestApp.waitFor(15) { shown(main) as? RoomContainerFragment }!!
        // The new room's id is read from the room destination's arguments and then used to fetch
        // the stored room.
        val roomId = room.requireArguments().getString("roomId")!!

        // runBlocking collects only the first emission of the remote flow, which is the backend's
        // current copy of the room.
        val created = runBlocking { TestApp.component().userProfileRepository.get().getRoomByIdRemotely(roomId).first() }
        assertEquals("Vinyl hour", created.roomInfo.title)
        assertEquals("B-sides only", created.roomInfo.subtitle)
        assertTrue(created is RoomDomain.LiveRoom) // a new room goes live at once
        assertEquals("u8", created.roomInfo.ownerId)
        assertEquals("spin", created.roomInfo.password)
        assertTrue(created.roomInfo.isRecording)
        assertEquals(listOf("spotify:artist:a1"), created.roomInfo.hostUris)

        // Minimised, the room goes on behind home, whose live feed now shows it.
        TestApp.waitFor { main.window.decorView.findViewById<View>(R.id.minimizeRoomButton)?.takeIf { Views.shown(it) } }!!.performClick()
        // After minimising, HomeFragment must be the current destination again.
        assertTrue(TestApp.waitFor { shown(main) as? io.lordarel.disco.ui.features.home.HomeFragment } != null)
        // The live feed must list the new room's title, which shows that the room kept running
        // behind home.
        assertNotNull(TestApp.waitFor(15) { Views.text(main.window.decorView, "Vinyl hour") })
    }

    @Test
    fun createARoomThatStreamsMusicFromMyMusicAccount() {
        // The feature flag is enabled before launch. The assertion below relies on it, since it
        // expects the music streaming switch to be visible.
        MusicTest.signInWithMusicAccount()
        TestApp.component().featureFlags.get().setEnabled(io.lordarel.disco.constants.FeatureFlag.MUSIC_STREAMING_TOGGLE, true)
        val main = TestApp.launch() as MainActivity
        val form = openForm(main)
        val view = form.requireView()
        view.findViewById<EditText>(R.id.titleEditText)!!.setText("Crate digging")
        // Picks the first orbit of the default tab without searching.
        chooseOrbit(main, form, 0, R.id.recyclerView)
        val music = view.findViewById<android.widget.CompoundButton>(R.id.musicStreamingSwitch)!!
        // The switch must be visible, not merely present in the layout, before it is clicked.
        assertTrue(Views.shown(music))
        music.performClick()

        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        view.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        val room = TestApp.waitFor(15) { shown(main) as? RoomContainerFragment }!!
        val created = runBlocking { TestApp.component().userProfileRepository.get().getRoomByIdRemotely(room.requireArguments().getString("roomId")!!).first() }
        assertEquals("Crate digging", created.roomInfo.title)
        // hasMusic on the stored room shows that the switch's state reached the backend.
        assertTrue(created.roomInfo.hasMusic)
        assertEquals("u1", created.roomInfo.ownerId)
    }

    @Test
    fun aRoomNeedsATitleAndAnOrbitAndTheBackendsRefusalIsShown() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch() as MainActivity
        val form = openForm(main)
        val view = form.requireView()
        val create = view.findViewById<View>(R.id.primaryActionButton)!!
        val title = view.findViewById<EditText>(R.id.titleEditText)!!

        title.setText("Bebop basics")
        // idle(1) lets the form re-check its rules after the text change before the button's
        // enabled state is read.
        TestApp.idle(1)
        assertFalse(create.isEnabled) // no orbit yet

        chooseOrbit(main, form, 0, R.id.recyclerView)
        // A title made only of spaces must disable the button just as an empty one does, even with
        // an orbit chosen.
        title.setText("   ")
        TestApp.idle(1)
        assertFalse(create.isEnabled) // a blank title is no title
        title.setText("Bebop basics")
        TestApp.idle(1)
        // A non-blank title together with an orbit is the first state in which create is enabled.
        assertTrue(create.isEnabled)

        // bruno already hosts a live room: the backend refuses a second one and the form says so
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        create.performClick()
        // The failure uses the same "CreateRoomDialog" tag as the recording reminder; here the
        // dialog carries the error message.
        val dialog = TestApp.waitFor { form.childFragmentManager.findFragmentByTag("CreateRoomDialog") as DialogFragment? }!!
        TestApp.idle(1)
        assertEquals("There was a problem creating the room.",
            dialog.dialog!!.findViewById<TextView>(R.id.messageTextView)!!.text.toString())
        // After the refusal the form stays the current destination and no room screen opens.
        assertTrue(shown(main) is CreateRoomFragment)
    }

    /** dana taps "Start a room": the FAB offers her scheduled "Podcast craft", whose start opens the form; returns its view. */
    private fun startPodcastCraft(): Pair<MainActivity, View> {
        // Unlike openForm, the FAB here first shows the scheduled-room dialog in HomeFragment's
        // child manager. Its primary button starts that room, which leads to the terms dialog and
        // then to the form prefilled with the scheduled room.
        TestApp.signIn("dana", "dana-pass-1")
        val main = TestApp.launch() as MainActivity
        main.findViewById<View>(R.id.createRoomFab)!!.performClick()
        val home = shown(main)!!
        val scheduled = TestApp.waitFor(20) {
            (home.childFragmentManager.findFragmentByTag("ScheduleRoomDialogFragment") as DialogFragment?)?.dialog?.window?.decorView
        }!!
        assertEquals("Podcast craft", scheduled.findViewById<TextView>(R.id.scheduleRoomTitleTextView)!!.text.toString())
        scheduled.findViewById<View>(R.id.dialogPrimaryActionButton)!!.performClick()
        val terms = TestApp.waitFor { main.supportFragmentManager.findFragmentByTag("showOneButtonDialog") as DialogFragment? }!!
        terms.dialog!!.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        val view = TestApp.waitFor { shown(main) as? CreateRoomFragment }!!.requireView()
        // Waits until the primary button has a label. The label depends on how close the scheduled
        // start is, and the callers assert it.
        TestApp.waitFor { view.findViewById<TextView>(R.id.primaryActionButton)!!.text.toString().takeIf { it.isNotEmpty() } }
        return main to view
    }

    /** Taps the form's primary button and returns the room the backend then has for r4, once the room screen shows it. */
    private fun startIt(main: MainActivity, view: View): RoomDomain {
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        view.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        val room = TestApp.waitFor(15) { shown(main) as? RoomContainerFragment }!!
        // The id must be r4, meaning the scheduled room was started and no new room was created.
        assertEquals("r4", room.requireArguments().getString("roomId"))
        return runBlocking { TestApp.component().userProfileRepository.get().getRoomByIdRemotely("r4").first() }
    }

    @Test
    fun startMyScheduledRoomAsAWarmUp() {
        // "Podcast craft" is due in three hours: it can warm up first
        val (main, view) = startPodcastCraft()
        // With the start still ahead, the primary button offers a warm-up.
        assertEquals(main.getString(R.string.create_room_start_warm_up), view.findViewById<TextView>(R.id.primaryActionButton)!!.text.toString())
        assertEquals("Podcast craft", view.findViewById<EditText>(R.id.titleEditText)!!.text.toString())
        // The title field is disabled, so the prefilled details cannot be edited.
        assertFalse(view.findViewById<View>(R.id.titleEditText)!!.isEnabled) // a scheduled room keeps its details
        assertTrue(startIt(main, view) is RoomDomain.WarmUpRoom)
    }

    @Test
    fun startMyScheduledRoomLiveOnceItIsDue() {
        // Runs the block with the room's start moved so that it is already due. With that start,
        // the button reads go live and the backend returns a LiveRoom.
        UpcomingTest.withPodcastCraftStartingIn(-1) {
            val (main, view) = startPodcastCraft()
            assertEquals(main.getString(R.string.create_room_go_live), view.findViewById<TextView>(R.id.primaryActionButton)!!.text.toString())
            assertTrue(startIt(main, view) is RoomDomain.LiveRoom)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test in the class, and every test uses this backend.
            TestApp.startBackend()
        }
    }
}
