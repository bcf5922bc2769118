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
        var step = 0
        val card = TestApp.waitFor(30) {
            val lists = views(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.roomsRecyclerView && it.isShown }
            lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { hasTitle(it) }
                ?: null.also { lists.forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(step++ % it) } } }
        }
        assertNotNull("the feed shows $title", card)
        val join = views(card!!).filter { it.isShown }.let { v -> v.firstOrNull { it.id == R.id.joinLiveRoomSelectionButton } ?: v.first { it.id == R.id.joinRoomSelectionButton } }
        join.performClick()
        TestApp.idle(1)
        // The updated terms come first: "got it".
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.primaryActionButton)?.performClick()
        TestApp.idle(1)
        return main
    }

    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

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

    /** Another participant acting on the backend stand-in with its own session (a second device). */
    private fun asUser(username: String, password: String, path: String, body: String = "{}"): Int {
        fun post(path: String, body: String, token: String?): Pair<Int, String> {
            val c = java.net.URL(TestApp.backend.url() + "/" + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            c.outputStream.use { it.write(body.toByteArray()) }
            val code = c.responseCode
            val text = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
            return code to text
        }
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(
            post("v1/auth/signin", "{\"username\":\"$username\",\"password\":\"$password\"}", null).second
        )!!.groupValues[1]
        return post(path, body, token).first
    }

    @Test
    fun bannedUserSeesBlockedLayout() {
        // Chen, hosting his listening party, bans Bruno from it.
        assertEquals(200, asUser("chen", "chen-pass-1", "v1/chat/rooms/r2/kick", "{\"userId\":\"u2\"}"))
        val main = openRoomFromFeed("bruno", "bruno-pass-1", "The Small Hours")
        val blocked = TestApp.waitFor(20) { main.findViewById<View>(R.id.roomAccessBlockedLayout)?.takeIf { it.isShown } }
        TestApp.saveScreen(main, "room-blocked")
        assertNotNull("blocked layout", blocked)
        assertEquals(main.getString(R.string.room_block_reason_room), main.findViewById<TextView>(R.id.blockedReasonMessage)!!.text.toString())
        assertTrue(main.findViewById<View>(R.id.usersRecyclerView)?.isShown != true)
    }

    @Test
    fun stageFollowsOthersJoiningAndLeaving() {
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        assertNotNull("stage: " + stageUsers(main), TestApp.waitFor(30) { stageUsers(main)?.takeIf { "Bruno Costa" in it && "You" in it } })
        // Alice joins from her own device: the stand-in tells the room's channel, Dana's stage shows her.
        assertEquals(200, asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/join"))
        try {
            assertNotNull("alice appears: " + stageUsers(main), TestApp.waitFor(15) { stageUsers(main)?.takeIf { "Alice Rivera" in it } })
        } finally {
            assertEquals(200, asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/leave"))
        }
        assertNotNull("alice gone: " + stageUsers(main), TestApp.waitFor(15) { stageUsers(main)?.takeIf { "Alice Rivera" !in it } })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
