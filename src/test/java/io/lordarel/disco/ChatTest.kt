package io.lordarel.disco

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Room chat (issue 10): reading and sending messages, GIFs, pinned messages, chat on and off, offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest {

    @Test
    fun readsTheRoomsChatHistoryAndNewMessagesLive() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        val chat = openChat(main, "r1")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertNotNull(TestApp.waitFor { texts(list).takeIf { "Welcome Dana" in it && "Hi all!" in it } })

        OtherUser("dana", "dana-pass-1").post("/v1/chat/messages", """{"roomId":"r1","message":"Live from Dana","isPinned":false}""")
        assertNotNull(TestApp.waitFor { texts(list).takeIf { "Live from Dana" in it } })
        TestApp.saveScreen(main, "chat")
    }

    @Test
    fun sendsATextMessageThatTheOthersGetAndRefusesAnEmptyOne() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        val chat = openChat(main, "r1")
        val input = chat.findViewById<EditText>(R.id.sendMessageEditText)!!
        val send = chat.findViewById<View>(R.id.sendButton)!!
        assertEquals(View.GONE, send.visibility)
        input.setText("Bruno says hello")
        TestApp.idle(1)
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()

        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertNotNull(TestApp.waitFor { texts(list).takeIf { "Bruno says hello" in it } })
        assertEquals("", input.text.toString())
        val dana = OtherUser("dana", "dana-pass-1")
        assertTrue(dana.get("/v1/chat/rooms/r1/messages").contains("Bruno says hello"))
    }

    /** Another participant, signed in to the backend stand-in through its REST routes. */
    class OtherUser(username: String, password: String) {
        private val http = OkHttpClient()
        private val token: String = JSONObject(
            call(Request.Builder().url(TestApp.backend.url() + "/v1/auth/signin")
                .post("""{"username":"$username","password":"$password"}""".toRequestBody(json)).build())
        ).getString("token")

        private fun call(request: Request): String = http.newCall(request).execute().use {
            val body = it.body!!.string()
            check(it.isSuccessful) { "${request.url}: ${it.code} $body" }
            body
        }

        fun get(path: String) = call(authed(path).build())
        fun post(path: String, body: String) = call(authed(path).post(body.toRequestBody(json)).build())
        fun put(path: String, body: String) = call(authed(path).put(body.toRequestBody(json)).build())
        private fun authed(path: String) = Request.Builder().url(TestApp.backend.url() + path).header("Authorization", "Bearer $token")

        companion object {
            val json = "application/json".toMediaType()
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }

        /** Opens the room as the home screen does and shows its discussion tab. */
        fun openChat(main: Activity, roomId: String): View {
            val nav = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            nav.navController.navigate(R.id.navigation_room, Bundle().apply { putString("roomId", roomId) })
            val pager = TestApp.waitFor { main.findViewById<ViewPager>(R.id.roomViewPager)?.takeIf { it.adapter?.count == 2 } }!!
            pager.currentItem = 1
            TestApp.idle(1)
            val room = nav.childFragmentManager.primaryNavigationFragment!!
            return room.childFragmentManager.fragments.first { it is discussion.DiscussionFragment }.requireView()
        }

        /** The texts of every TextView under [view]. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
