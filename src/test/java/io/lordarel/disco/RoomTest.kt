package io.lordarel.disco

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.lordarel.disco.ui.features.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Issue 8: joining a room from the feed and the stage it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomTest {
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    private fun texts(v: View) = views(v).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /** Signs in, launches, and taps "join" on the feed card titled [title] (granting what the system asks). */
    private fun openRoomFromFeed(user: String, password: String, title: String): FragmentActivity {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
        TestApp.signIn(user, password)
        val main = TestApp.launch() as FragmentActivity
        assertEquals(MainActivity::class.java, main.javaClass)
        fun hasTitle(c: View) = views(c).filterIsInstance<TextView>().any { it.text.toString() == title }
        val card = TestApp.waitFor(20) {
            views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.roomsRecyclerView && it.isShown }
                .firstNotNullOfOrNull { list ->
                    (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { pos ->
                        list.scrollToPosition(pos)
                        TestApp.idle(0)
                        list.findViewHolderForAdapterPosition(pos)?.itemView?.takeIf { hasTitle(it) }
                    }
                }
        }
        assertNotNull("the feed shows $title", card)
        val join = views(card!!).first { it.isShown && (it.id == R.id.joinRoomSelectionButton || it.id == R.id.joinLiveRoomSelectionButton) }
        join.performClick()
        TestApp.idle(1)
        // The updated terms come first: "got it".
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.primaryActionButton)?.performClick()
        TestApp.idle(1)
        return main
    }

    private fun stageUsers(main: FragmentActivity): List<String>? =
        main.findViewById<RecyclerView>(R.id.usersRecyclerView)?.takeIf { it.isShown }?.let { texts(it) }

    @Test
    fun joinLiveRoomFromFeed() {
        // Bruno's room: Bruno hosts and speaks; Dana, a listener, joins it from the feed.
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        val users = TestApp.waitFor(20) { stageUsers(main)?.takeIf { "Bruno Costa" in it && "You" in it } }
        TestApp.saveScreen(main, "room-stage")
        assertNotNull("stage shows the host and the listener: " + stageUsers(main), users)
        assertEquals("Late night jazz talk", main.findViewById<TextView>(R.id.roomName)!!.text.toString())
        val listeners = runBlocking { TestApp.component().userProfileRepository.get().fetchQuariTec("r1", 0, 20).first() }
        assertTrue(listeners.map { it.username }.toString(), listeners.any { it.username == "dana" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
