package io.lordarel.disco

import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.home.HomeFragment
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The main screen around the feed: the minimised room's mini player, and a user banned from the service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {

    /** Signs in and starts the program from the launcher, keeping MainActivity's controller (to leave and return). */
    private fun main(user: String, password: String): ActivityController<MainActivity> {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
        TestApp.signIn(user, password)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = TestApp.waitFor(20) { shadowOf(splash).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /** The shown dialog fragment with [tag], its view. */
    private fun dialog(screen: Activity, tag: String): View? =
        (screen as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)
            ?.let { (it as DialogFragment).dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** Joins [title] from the live feed (accepting the updated terms first); with [stage], waits for the stage to show the user. */
    private fun joinFromFeed(screen: Activity, title: String, stage: Boolean = true) {
        val card = Views.row(TestApp.waitFor(20) { Views.text(screen.window.decorView, title) }!!)
        val join = Views.all(card).filter { Views.shown(it) }
            .let { v -> v.firstOrNull { it.id == R.id.joinLiveRoomSelectionButton } ?: v.first { it.id == R.id.joinRoomSelectionButton } }
        join.performClick()
        TestApp.waitFor { dialog(screen, "showOneButtonDialog") }?.let { it.findViewById<View>(R.id.primaryActionButton)!!.performClick() }
        if (!stage) return
        val users = TestApp.waitFor(30) {
            Views.shownById<RecyclerView>(screen.window.decorView, R.id.usersRecyclerView)?.takeIf { Views.text(it, "You") != null }
        }
        assertNotNull("stage: " + screen.findViewById<View>(R.id.usersRecyclerView)?.let { Views.texts(it) }, users)
    }

    private fun listeners(roomId: String) =
        runBlocking { TestApp.component().userProfileRepository.get().fetchQuariTec(roomId, 0, 20).first() }.map { it.username }

    @Test
    fun leaveMinimisedRoomFromMiniPlayer() {
        val screen = main("dana", "dana-pass-1").get()
        joinFromFeed(screen, "Late night jazz talk")
        assertTrue(listeners("r1").toString(), "dana" in listeners("r1"))

        // Minimise: the room goes on behind the home screen, which shows the mini player.
        Views.tap(Views.shownById<View>(screen.window.decorView, R.id.minimizeRoomButton)!!)
        val preview = TestApp.waitFor { Views.shownById<View>(screen.window.decorView, R.id.roomPreview) }
        assertNotNull("mini player", preview)
        assertTrue(Views.current(screen) is HomeFragment)
        assertEquals("Late night jazz talk", preview!!.findViewById<android.widget.TextView>(R.id.roomTitle)!!.text.toString())
        assertEquals("Hosted by Bruno Costa", preview.findViewById<android.widget.TextView>(R.id.hostName)!!.text.toString())
        assertTrue(TestApp.component().eventRouter.get().isInitialized())
        TestApp.saveScreen(screen, "mini-player")

        // Its close icon asks first; "No" keeps the room.
        Views.tap(preview.findViewById<View>(R.id.miniPlayerCloseIcon)!!)
        val ask = TestApp.waitFor { dialog(screen, "showTwoButtonDialog") }!!
        assertEquals("No", Views.texts(ask.findViewById(R.id.secondaryActionButton)!!).first())
        ask.findViewById<View>(R.id.secondaryActionButton)!!.performClick()
        TestApp.idle(1)
        assertTrue(Views.shown(preview))
        assertTrue("dana" in listeners("r1"))

        // "OK" leaves the room: the backend no longer counts her, and the mini player hides.
        Views.tap(preview.findViewById<View>(R.id.miniPlayerCloseIcon)!!)
        val leave = TestApp.waitFor { dialog(screen, "showTwoButtonDialog") }!!
        assertNotNull(Views.text(leave, screen.getString(R.string.leave_room_dialog_title)))
        assertEquals("OK", Views.texts(leave.findViewById(R.id.primaryActionButton)!!).first())
        leave.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        assertNotNull("left: " + listeners("r1"), TestApp.waitFor { listeners("r1").takeIf { "dana" !in it } })
        assertNotNull("mini player hides", TestApp.waitFor { true.takeIf { !Views.shown(preview) } })
        assertFalse(TestApp.component().eventRouter.get().isInitialized())
    }

    @Test
    fun bannedUserIsLoggedOutOnReturn() {
        val controller = main("ivo", "ivo-pass-1")
        val screen = controller.get()
        assertTrue(Views.current(screen) is HomeFragment)
        val session = TestApp.component().sessionRepository.get()
        assertEquals("u8", session.userId)
        // Not banned yet: leaving and coming back changes nothing.
        controller.pause().stop().restart().start().resume()
        TestApp.idle(2)
        assertEquals(null, dialog(screen, "showOneButtonDialog"))

        // Banned while on the home screen (not in a room, so no private channel is open): the check on return finds it.
        TestApp.backend.banUser("ivo")
        controller.pause().stop().restart().start().resume()
        val notice = TestApp.waitFor { dialog(screen, "showOneButtonDialog") }
        assertNotNull("ban notice", notice)
        assertNotNull(Views.text(notice!!, "Account suspended"))
        assertEquals("", session.userId)
        assertEquals("", session.prefs.get<String>(Preferences.AuthenticationToken))

        notice.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        TestApp.idle(1)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ValuePropActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
        TestApp.saveScreen(Robolectric.buildActivity(ValuePropActivity::class.java, next).setup().get(), "banned-valueprop")
    }

    @Test
    fun banArrivesOnThePrivateChannelInARoom() {
        // In a room the user's private channel is open: the ban is told there at once, with no return to the app.
        // The screen turned (recreated) first: its view model's listeners run once, so the room's notification starts once.
        val screen = main("chen", "chen-pass-1").recreate().get()
        joinFromFeed(screen, "Late night jazz talk", stage = false)
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        TestApp.waitFor { app.peekNextStartedService() }
        assertEquals(1, generateSequence { app.nextStartedService }.count { it.action == "show_media" })
        val realtime = TestApp.component().roomSocketRepository.get()
        assertNotNull("private channel", TestApp.waitFor(30) {
            realtime.privateUserListener?.takeIf { it.state == io.ably.lib.realtime.ChannelState.attached }
        })
        assertEquals("private:user:u3", realtime.privateUserListener.name)
        TestApp.backend.banUser("chen")
        val notice = TestApp.waitFor { dialog(screen, "showOneButtonDialog") }
        assertNotNull("ban notice", notice)
        assertNotNull(Views.text(notice!!, "Account suspended"))
        assertEquals("", TestApp.component().sessionRepository.get().userId)
        notice.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        TestApp.idle(1)
        assertEquals(ValuePropActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
