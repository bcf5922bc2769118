/*
 * Covers a room ending, either by its host or from the backend for a violation, and a scheduled
 * room going from warm-up to live, each with a user signed in through start. join finds a feed
 * card by title, accepts the terms and an optional password, and waits until the stage lists the
 * user as You. asUser acts as a second device: it signs in over HTTP with OkHttp and calls the
 * backend directly. This lets a test check what the backend holds, such as a refused join or a
 * microphone that is on, apart from anything the app shows.
 */
package io.lordarel.disco

import android.Manifest
import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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

/** A room ending (by its host, or for a violation) and a warm-up room going live; rooms change here, so a stand-in of its own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomHostTest {
    /**
     * The cast throws if launching ends on anything but MainActivity.
     */
    private fun start(user: String, password: String): MainActivity {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
        TestApp.signIn(user, password)
        return TestApp.launch() as MainActivity
    }

    /**
     * Looks the dialog fragment up by tag in the activity's own manager and returns its window's
     * view only while it shows, so a dismissed dialog reads as null.
     */
    private fun dialog(screen: AppCompatActivity, tag: String): View? =
        (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** The dialog shown now whose text includes [text]. */
    private fun shownDialog(text: String): View? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { Views.text(it, text) != null }

    /** Joins [title] from the live feed (scrolling to it, accepting the updated terms) and waits for the stage. */
    private fun join(main: MainActivity, title: String, password: String? = null) {
        // The title is searched across the whole window, then Views.row climbs to its card. While
        // it is absent, each shown feed list is scrolled one position further on each poll,
        // wrapping at its item count.
        var step = 0
        val card = TestApp.waitFor(30) {
            Views.text(main.window.decorView, title) ?: null.also {
                Views.all(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.roomsRecyclerView && Views.shown(it) }
                    .forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(step++ % it) } }
            }
        }!!.let { Views.row(it) }
        // Prefers the live join button when the card shows both.
        Views.all(card).filter { Views.shown(it) }
            .let { v -> v.firstOrNull { it.id == R.id.joinLiveRoomSelectionButton } ?: v.first { it.id == R.id.joinRoomSelectionButton } }
            .performClick()
        // Accepts the updated terms if that dialog appears; if the wait ends with null, nothing is
        // clicked and the join goes on.
        TestApp.waitFor { dialog(main, "showOneButtonDialog") }?.findViewById<View>(R.id.primaryActionButton)?.performClick()
        // With a password, the dialog holding an edit field is waited for, filled and confirmed.
        password?.let { pw ->
            val ask = TestApp.waitFor(20) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.editText) != null } }!!
            ask.findViewById<android.widget.EditText>(R.id.editText)!!.setText(pw)
            ask.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        }
        // The stage counts as joined once its shown user list holds "You".
        assertNotNull("stage", TestApp.waitFor(30) {
            Views.shownById<RecyclerView>(main.window.decorView, R.id.usersRecyclerView)?.let { Views.text(it, "You") }
        })
    }

    /** Another user's request to the stand-in with a session of its own (a GET without [body]): the answer's code and body. */
    private fun asUser(username: String, password: String, path: String, body: String? = "{}"): Pair<Int, String> {
        // Sends the body as JSON in a POST when there is one, and otherwise OkHttp's default GET;
        // a token, when given, goes in a Bearer header.
        fun call(path: String, body: String?, token: String?): Pair<Int, String> {
            val request = okhttp3.Request.Builder().url(TestApp.backend.url() + "/" + path)
            body?.let { request.post(it.toRequestBody("application/json".toMediaType())) }
            token?.let { request.header("Authorization", "Bearer $it") }
            // use closes the response once its code and body are read; the body is read even for
            // error codes.
            return okhttp3.OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }
        }
        // Signs in first, and the regex takes the first "token" string field of the answer; the
        // double bang fails the test if it has none.
        val signIn = call("v1/auth/signin", "{\"username\":\"$username\",\"password\":\"$password\"}", null).second
        return call(path, body, Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(signIn)!!.groupValues[1])
    }

    @Test
    fun hostEndsTheRoom() {
        val main = start("bruno", "bruno-pass-1")
        join(main, "Late night jazz talk")
        Views.tap(Views.shownById<View>(main.window.decorView, R.id.endRoomTextView)!!)
        val ask = TestApp.waitFor { shownDialog(main.getString(R.string.end_room_dialog_title)) }
        assertNotNull("end room dialog", ask)
        ask!!.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        // The stand-in ended it for everyone (a join is refused now), and the host is back home.
        assertNotNull("ended", TestApp.waitFor(10) { asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/join").first.takeIf { it == 400 } })
        // Home counts as reached once the current fragment is a HomeFragment.
        assertNotNull("home", TestApp.waitFor(10) { Views.current(main) as? io.lordarel.disco.ui.features.home.HomeFragment })
    }

    @Test
    fun roomEndedForAViolationIsExplained() {
        // Ivo listens in Eli's room (it has a password) when the service's moderators end it.
        val main = start("ivo", "ivo-pass-1")
        join(main, "Members only jazz", "bebop")
        // Ends r-pw1 from the backend's side, with no action in the app, and the app must then
        // show the violation notice.
        TestApp.backend.endRoom("r-pw1", "PLATFORM_VIOLATION")
        val notice = TestApp.waitFor(15) { shownDialog(main.getString(R.string.room_ended_for_violating_our_platform)) }
        assertNotNull("violation notice", notice)
        TestApp.saveScreen(main, "room-ended-violation")
    }

    @Test
    fun warmUpHostJoinsAudioAndGoesLive() {
        // Dana starts her scheduled room as a warm-up from the Home button's dialog.
        val main = start("dana", "dana-pass-1")
        main.findViewById<View>(R.id.createRoomFab)!!.performClick()
        val home = Views.current(main)
        // The schedule dialog sits in the home fragment's child manager, not the activity's, so
        // dialog would not find it.
        TestApp.waitFor(20) { (home.childFragmentManager.findFragmentByTag("ScheduleRoomDialogFragment") as DialogFragment?)?.dialog?.window?.decorView }!!
            .findViewById<View>(R.id.dialogPrimaryActionButton)!!.performClick()
        TestApp.waitFor { dialog(main, "showOneButtonDialog") }!!.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        TestApp.waitFor { Views.shownById<View>(main.window.decorView, R.id.primaryActionButton) }!!.performClick()
        val lobby = TestApp.waitFor(30) { Views.shownById<View>(main.window.decorView, R.id.joinAudioButton) }
        assertNotNull("warm-up lobby", lobby)
        TestApp.saveScreen(main, "room-warmup")

        Views.tap(Views.shownById<View>(main.window.decorView, R.id.joinAudioButton)!!)
        // The host's microphone is on at the stand-in.
        assertNotNull("audio joined", TestApp.waitFor(10) {
            // With a null body this is a GET of r4's users, read as Dana; the wait holds once u4,
            // the id these tests use for Dana, maps to true.
            asUser("dana", "dana-pass-1", "v1/chat/rooms/r4/users", null).second.takeIf { Regex("\"u4\"\\s*:\\s*true").containsMatchIn(it) }
        })
        Views.tap(TestApp.waitFor(10) { Views.shownById<View>(main.window.decorView, R.id.goLiveButton) }!!)
        val countdown = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        // The countdown's class is taken from the intent's component; the unchecked cast lets
        // buildActivity accept it.
        Robolectric.buildActivity(Class.forName(countdown.component!!.className) as Class<android.app.Activity>, countdown).setup()
        // as? gives null while r4 is still a warm-up, so the wait ends only once the backend
        // reports a LiveRoom.
        val live = TestApp.waitFor(20) {
            runBlocking { TestApp.component().userProfileRepository.get().getRoomByIdRemotely("r4").first() } as? RoomDomain.LiveRoom
        }
        assertNotNull("the room is live", live)
        assertTrue(live!!.roomInfo.title == "Podcast craft")
        // Back from the countdown, the host's stage is the live one.
        assertNotNull("live stage", TestApp.waitFor(20) {
            Views.shownById<RecyclerView>(main.window.decorView, R.id.usersRecyclerView)?.let { Views.text(it, "You") }
        })
        // She is still the host, past the stage's wait for a role (10 s), and after a refused title edit.
        TestApp.idle(11)
        assertNotNull("End room", Views.shownById<View>(main.window.decorView, R.id.endRoomTextView))
        // The refused edit: an empty title saved from the live stage, after which the End room
        // control must still be there.
        Views.shownById<View>(main.window.decorView, R.id.roomName)!!.performClick()
        val edit = Robolectric.buildActivity(EditRoomActivity::class.java, TestApp.waitFor { shadowOf(main).nextStartedActivity }!!).setup().get()
        edit.findViewById<android.widget.EditText>(R.id.roomTitleEditText)!!.setText("")
        TestApp.idle(1)
        edit.findViewById<View>(R.id.saveTextView)!!.performClick()
        assertNotNull(TestApp.waitFor { edit.isFinishing.takeIf { it } })
        TestApp.saveScreen(main, "room-live-host")
        Views.tap(Views.shownById<View>(main.window.decorView, R.id.endRoomTextView)!!)
        TestApp.waitFor { shownDialog(main.getString(R.string.end_room_dialog_title)) }!!.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        // The same 400 check as in hostEndsTheRoom, now for r4.
        assertNotNull("ended", TestApp.waitFor(10) { asUser("alice", "alice-pass-1", "v1/chat/rooms/r4/join").first.takeIf { it == 400 } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
