/*
 * Drives the host's room tools in Robolectric against the backend that TestApp starts once for the
 * class. Each test signs a user in, joins a room from its feed card through openRoom, taps a
 * control on the stage, and brings up the screen that tap asked for through next. Each change is
 * checked twice: first through room, which reads the room remotely and so shows what the backend
 * stored, then on the stage or in the app's state once the room's channel has carried it there. A
 * null from TestApp.waitFor means its condition never held within the wait.
 */
package io.lordarel.disco

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity
import io.lordarel.disco.ui.features.room.move.MoveRoomActivity
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity
import io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The host's room tools the stage opens (edit, move, invite followers, go live). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomEditTest {
    /**
     * Blocks on the first value of the repository's remote read, so a check sees the room as the
     * backend holds it now, not as a screen last drew it.
     */
    private fun room(id: String) = runBlocking { TestApp.component().userProfileRepository.get().getRoomByIdRemotely(id).first() }

    /** Signs in, launches, and joins room [roomId] from its feed card (as RoomTest does). */
    private fun openRoom(user: String, password: String, roomId: String): FragmentActivity {
        // Granted before sign-in so that permission checks made while joining and speaking pass
        // instead of stopping at a request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
        TestApp.signIn(user, password)
        // The card is looked for by the title the backend gives the room at this moment, not by a
        // fixed string, so the helper still finds r1 after a test has renamed it.
        val title = room(roomId).roomInfo.title
        val main = TestApp.launch() as FragmentActivity
        var step = 0
        // Each poll scans the attached rows of every shown feed list for the title. When none has
        // it, each non-empty list is scrolled to step modulo its item count and step is advanced,
        // so with four items the polls visit 0, 1, 2, 3, 0. null.also returns null, which makes
        // waitFor poll again.
        val card = TestApp.waitFor(30) {
            val lists = Views.all(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.roomsRecyclerView && it.isShown }
            lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { Views.text(it, title) != null }
                ?: null.also { lists.forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(step++ % it) } } }
        }!!
        // Clicks whichever join button the card shows, live or not; first throws if the card shows
        // neither.
        Views.all(card).filter { it.isShown }.first { it.id == R.id.joinLiveRoomSelectionButton || it.id == R.id.joinRoomSelectionButton }.performClick()
        TestApp.idle(1)
        // The terms dialog may not show; with no dialog, or no such button in it, the safe calls
        // do nothing.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.primaryActionButton)?.performClick() // the updated terms: "got it"
        // The stage counts as ready only once its user list is shown with at least one row bound.
        assertNotNull(TestApp.waitFor(30) { main.findViewById<RecyclerView>(R.id.usersRecyclerView)?.takeIf { it.isShown && it.childCount > 0 } })
        return main
    }

    /** Starts the activity [main] was asked to start, as the system would. */
    private fun <T : Activity> next(main: Activity, type: Class<T>): T {
        // Peeks first so the class can be asserted without taking the intent, then takes it, so a
        // later wait on main does not see the same intent again.
        val intent = TestApp.waitFor { shadowOf(main).peekNextStartedActivity() }!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun openEditor(main: Activity): EditRoomActivity {
        // Tapping the room's name on the stage is what asks for the editor.
        main.findViewById<View>(R.id.roomName)!!.performClick()
        return next(main, EditRoomActivity::class.java)
    }

    @Test
    fun hostEditsTheRoomsTitleAndSubtitle() {
        val main = openRoom("bruno", "bruno-pass-1", "r1")
        val edit = openEditor(main)
        val title = edit.findViewById<EditText>(R.id.roomTitleEditText)!!
        assertEquals("Late night jazz talk", title.text.toString())
        assertFalse(edit.findViewById<View>(R.id.saveTextView)!!.isEnabled) // nothing changed yet
        title.setText("Late night jazz: Coltrane")
        edit.findViewById<EditText>(R.id.roomSubtitleEditText)!!.setText("A Love Supreme")
        // Lets the work queued by both setText calls run before Save is pressed.
        TestApp.idle(1)
        TestApp.saveScreen(edit, "room-edit")
        edit.findViewById<View>(R.id.saveTextView)!!.performClick()
        // waitFor stops only on a non-null value: takeIf turns false into null, so polling goes on
        // until the editor finishes, and the assertion fails if it never does.
        assertNotNull(TestApp.waitFor { edit.isFinishing.takeIf { it } })
        // Read remotely, so this proves the backend stored the edit, not merely that the editor
        // closed.
        assertEquals("Late night jazz: Coltrane", room("r1").roomInfo.title)
        assertEquals("A Love Supreme", room("r1").roomInfo.subtitle)
        // The room's channel tells the stage.
        assertNotNull(TestApp.waitFor(15) { main.findViewById<TextView>(R.id.roomName)!!.text.toString().takeIf { it == "Late night jazz: Coltrane" } })
    }

    @Test
    fun anEmptyTitleIsRefused() {
        val main = openRoom("bruno", "bruno-pass-1", "r1")
        // Taken before editing, so the check holds whatever title r1 has when this test starts.
        val before = room("r1").roomInfo
        val edit = openEditor(main)
        edit.findViewById<EditText>(R.id.roomTitleEditText)!!.setText("")
        TestApp.idle(1)
        edit.findViewById<View>(R.id.saveTextView)!!.performClick()
        // The screen closes either way; the backend kept the title.
        assertNotNull(TestApp.waitFor { edit.isFinishing.takeIf { it } })
        // The backend and the stage must both keep the earlier title.
        assertEquals(before.title, room("r1").roomInfo.title)
        assertEquals(before.title, main.findViewById<TextView>(R.id.roomName)!!.text.toString())
    }

    @Test
    fun adminMovesTheRoomToAnotherOrbit() {
        // Chen, an admin, listens in Bruno's room and opens Bruno's host controls.
        val main = openRoom("chen", "chen-pass-1", "r1")
        val users = main.findViewById<RecyclerView>(R.id.usersRecyclerView)!!
        // The tap goes to the whole row holding the host's name, which opens the sheet of host
        // controls for that user.
        Views.row(TestApp.waitFor(20) { Views.text(users, "Bruno Costa") }!!).performClick()
        val sheet = TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.moveRoomButton)?.takeIf { it.isShown } }!!
        sheet.performClick()
        // Peeked, not taken, so the recorded request is still at hand to route the move's result
        // back to main further down.
        val request = TestApp.waitFor { shadowOf(main).peekNextStartedActivityForResult() }!!
        val move = next(main, MoveRoomActivity::class.java)
        // On a timeout the error lists the screen's texts and the entry names of its shown views
        // that have ids, to show what was offered instead.
        val producers = TestApp.waitFor { Views.text(move.window.decorView, "Producers") }
            ?: error("orbits: " + Views.texts(move.window.decorView) + " " + Views.all(move.window.decorView).filter { it.id != View.NO_ID && it.isShown }.map { move.resources.getResourceEntryName(it.id) })
        TestApp.saveScreen(move, "room-move")
        Views.row(producers).performClick()
        TestApp.idle(1)
        // The latest dialog confirms the move; its primary button commits it.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        assertNotNull(TestApp.waitFor { move.isFinishing.takeIf { it } })
        assertEquals("o3", room("r1").roomInfo.orbitId)
        // The result goes back to the stage, which says where the room is now.
        shadowOf(main).receiveResult(request.intent, shadowOf(move).resultCode, shadowOf(move).resultIntent)
        // Joins every text of the dialog showing now and waits until one names Producers.
        val told = TestApp.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { Views.texts(it.window!!.decorView).joinToString() }?.takeIf { "Producers" in it } }
        assertNotNull("the stage tells the new orbit", told)
        // The room's channel tells everyone in it: the room the app holds is in its new orbit (a next move starts there).
        assertNotNull(TestApp.waitFor(15) { TestApp.component().eventRouter.get().getCurrentRoom()?.orbitId?.takeIf { it == "o3" } })
    }

    @Test
    fun hostInvitesAFollowerFoundBySearch() {
        val main = openRoom("bruno", "bruno-pass-1", "r1")
        main.findViewById<View>(R.id.suggestButton)!!.performClick()
        val invite = next(main, SoltaRoActivity::class.java)
        val list = invite.findViewById<RecyclerView>(R.id.soltaRoList)!!
        // Bruno's followers: Alice and Chen.
        assertNotNull(TestApp.waitFor { list.takeIf { Views.text(it, "Alice Rivera ") != null && Views.text(it, "Chen Wei ") != null } })
        // Typing "che" must narrow the list: the wait holds only once Alice's row is gone and
        // Chen's remains.
        invite.findViewById<EditText>(R.id.searchBarEditText)!!.setText("che")
        assertNotNull(TestApp.waitFor { list.takeIf { Views.text(it, "Alice Rivera ") == null && Views.text(it, "Chen Wei ") != null } })
        Views.row(Views.text(list, "Chen Wei ")!!).performClick()
        val button = invite.findViewById<View>(R.id.soltaRoButton)!!
        // The invite button is waited for because it shows only after Chen's row has been picked.
        assertNotNull(TestApp.waitFor { button.takeIf { it.isShown } })
        TestApp.saveScreen(invite, "room-invite")
        button.performClick()
        assertNotNull(TestApp.waitFor { invite.isFinishing.takeIf { it } })

        // Chen finds the invite among his notifications.
        TestApp.signIn("chen", "chen-pass-1")
        val screen = TestApp.launch()
        screen.findViewById<View>(R.id.navigation_notifications)!!.performClick()
        assertNotNull(TestApp.waitFor {
            // Matched by prefix, since the notification's text goes on after these words.
            Views.all(Views.current(screen).requireView()).firstOrNull { it is TextView && it.text.startsWith("Bruno Costa invited you") }
        })
    }

    @Test
    fun hostGoesLiveAfterTheCountdownOrCancelsIt() {
        // Dana starts her scheduled room as a warm-up (as CreateRoomTest does).
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestApp.signIn("dana", "dana-pass-1")
        val main = TestApp.launch() as FragmentActivity
        // The FAB, the schedule dialog's primary button, the one-button dialog, then the screen's
        // own primary action: the path that starts Dana's scheduled room as a warm-up.
        main.findViewById<View>(R.id.createRoomFab)!!.performClick()
        TestApp.waitFor(20) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialogPrimaryActionButton)?.takeIf { it.isShown } }!!.performClick()
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.primaryActionButton)?.takeIf { it.isShown } }!!.performClick()
        TestApp.waitFor { main.findViewById<TextView>(R.id.primaryActionButton)?.takeIf { it.text.isNotEmpty() } }!!.performClick()
        // Go live shows only once the warm-up stage is up.
        val goLive = TestApp.waitFor(30) { main.findViewById<View>(R.id.goLiveButton)?.takeIf { it.isShown } }!!

        // The countdown, cancelled: the room stays in its warm-up.
        goLive.performClick()
        // Built by hand with its controller kept, so that after Cancel it can be driven through
        // pause, stop and destroy, as the system would do for a finished activity.
        val cancelled = Robolectric.buildActivity(CountdownAnimationActivity::class.java, TestApp.waitFor { shadowOf(main).nextStartedActivity }!!).setup()
        cancelled.get().findViewById<View>(R.id.cancelButton)!!.performClick()
        assertTrue(cancelled.get().isFinishing)
        cancelled.pause().stop().destroy()
        // Gives anything the cancelled countdown could still set off time to happen before
        // checking that the backend kept r4 as a warm-up.
        TestApp.idle(8)
        assertTrue(room("r4") is RoomDomain.WarmUpRoom)

        // The countdown run to its end: the room is live, and the stage shows it.
        goLive.performClick()
        // The first countdown's intent was already taken above, so next picks up only the one from
        // this second press.
        val countdown = next(main, CountdownAnimationActivity::class.java)
        TestApp.idle(2)
        TestApp.saveScreen(countdown, "room-countdown")
        // Only after the countdown finishes by itself is r4 expected to be live at the backend.
        assertNotNull(TestApp.waitFor(20) { countdown.isFinishing.takeIf { it } })
        assertTrue(room("r4") is RoomDomain.LiveRoom)
        assertNotNull(TestApp.waitFor(15) { main.findViewById<View>(R.id.liveLayout)?.takeIf { it.isShown } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // One backend serves every test in the class.
            TestApp.startBackend()
        }
    }
}
