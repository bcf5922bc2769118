/*
 * Runs the room chat screens under Robolectric. A seeded user signs in and the app launches;
 * openChat joins a room from its home-feed card and turns the room's pager to the discussion tab,
 * and the test then reads or acts on that tab's views. Other participants act through the
 * backend's REST and GraphQL routes via OtherUser, so their changes reach the screen only through
 * the app's live updates. chatView and discussionFragment look the tab up again on every call.
 */
package io.lordarel.disco

import android.app.Activity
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
import io.lordarel.disco.ui.features.room.offers.OffersActivity
import io.lordarel.disco.ui.features.room.offers.WebViewActivity

/** Room chat: reading and sending messages, GIFs, pinned messages, chat on and off, offers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatTest {

    @Test
    fun readsTheRoomsChatHistoryAndNewMessagesLive() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        // openChat returns the discussion tab's root view, and the message list is found in it.
        val chat = openChat(main, "Late night jazz talk")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The seeded history must be listed before the live part of the test starts.
        assertNotNull(TestApp.waitFor { texts(list).takeIf { "Welcome Dana" in it && "Hi all!" in it } })

        // Posted by another participant straight to the REST route, so it reaches this list
        // through the app's live updates and not through any action of this test.
        OtherUser("dana", "dana-pass-1").post("/v1/chat/messages", """{"roomId":"r1","message":"Live from Dana","isPinned":false}""")
        assertNotNull(TestApp.waitFor { texts(list).takeIf { "Live from Dana" in it } })
        TestApp.saveScreen(main, "chat")
    }

    @Test
    fun sendsATextMessageThatTheOthersGetAndRefusesAnEmptyOne() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        val chat = openChat(main, "Late night jazz talk")
        val input = chat.findViewById<EditText>(R.id.sendMessageEditText)!!
        val send = chat.findViewById<View>(R.id.sendButton)!!
        // The send button starts hidden while the input is empty.
        assertEquals(View.GONE, send.visibility)
        // Blank input is not sent: the send button stays hidden.
        input.setText("   ")
        TestApp.idle(1)
        assertEquals(View.GONE, send.visibility)
        // Non-blank text makes the button appear.
        input.setText("Bruno says hello")
        TestApp.idle(1)
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()

        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertNotNull(TestApp.waitFor { texts(list).takeIf { "Bruno says hello" in it } })
        // Sending clears the input.
        assertEquals("", input.text.toString())
        val dana = OtherUser("dana", "dana-pass-1")
        // Another participant reading the room's messages over REST confirms the message reached
        // the server and isn't only in the local list.
        assertTrue(dana.get("/v1/chat/rooms/r1/messages").contains("Bruno says hello"))
    }

    @Test
    fun picksAGifRemovesItPicksAnotherAndSendsIt() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        val chat = openChat(main, "Late night jazz talk")
        val preview = chat.findViewById<View>(R.id.gifPreview)!!
        // The grid fills once the GIF button is clicked. The first GIF is picked, then removed,
        // then the second is picked, so picking again after a removal is covered.
        val grid = chat.findViewById<android.view.ViewGroup>(R.id.giphyGridView)!!
        chat.findViewById<View>(R.id.gifButton)!!.performClick()
        TestApp.idle(1)
        assertTrue(grid.childCount > 0)
        grid.getChildAt(0).performClick()
        assertNotNull(TestApp.waitFor { preview.takeIf { Views.shown(it) } })
        chat.findViewById<View>(R.id.removeGifButton)!!.performClick()
        assertNotNull(TestApp.waitFor { preview.takeIf { !Views.shown(it) } })

        chat.findViewById<View>(R.id.gifButton)!!.performClick()
        TestApp.idle(1)
        grid.getChildAt(1).performClick()
        assertNotNull(TestApp.waitFor { preview.takeIf { Views.shown(it) } })
        TestApp.saveScreen(main, "chat-gif")
        val send = chat.findViewById<View>(R.id.sendButton)!!
        assertEquals(View.VISIBLE, send.visibility)
        send.performClick()
        val dana = OtherUser("dana", "dana-pass-1")
        // The server keeps the GIF message with a <gif> marker in its text, which is what the poll
        // looks for.
        assertNotNull(TestApp.waitFor { dana.get("/v1/chat/rooms/r1/messages").takeIf { "<gif>" in it } })
        // After sending, the preview is hidden again.
        assertNotNull(TestApp.waitFor { preview.takeIf { !Views.shown(it) } })
        // The GIF comes back into the chat as a row of its own.
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        // A GIF row is recognised by its gifImageView rather than by any text.
        assertNotNull(TestApp.waitFor { list.findViewById<View>(R.id.gifImageView) })
        TestApp.saveScreen(main, "chat-gif-row")
    }

    @Test
    fun hostTurnsTheChatOffAndOn() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        openChat(main, "Late night jazz talk")
        val dana = OtherUser("dana", "dana-pass-1")

        setChatAllowed(main, false)
        // The disabled notice appears once the host's saved setting has come back to the tab.
        assertNotNull(TestApp.waitFor { chatView<View>(main, R.id.messagesDisabledText).takeIf { Views.shown(it) } })
        // While chat is off the server rejects another participant's post. OtherUser.call throws
        // on a non-success status, and runCatching turns that into the error waitFor is waiting
        // for.
        assertNotNull(TestApp.waitFor { runCatching { dana.post("/v1/chat/messages", """{"roomId":"r1","message":"Anyone?"}""") }.exceptionOrNull() })
        TestApp.saveScreen(main, "chat-off")

        setChatAllowed(main, true)
        assertNotNull(TestApp.waitFor { chatView<View>(main, R.id.messagesDisabledText).takeIf { !Views.shown(it) } })
        // With chat back on, another participant's post succeeds and reaches the list.
        dana.post("/v1/chat/messages", """{"roomId":"r1","message":"Back on"}""")
        assertNotNull(TestApp.waitFor { texts(chatView(main, R.id.recyclerView)).takeIf { "Back on" in it } })
    }

    @Test
    fun theChatShowsDisabledForAListenerWhileTheHostHasItOff() {
        TestApp.signIn("dana", "dana-pass-1")
        val main = TestApp.launch()
        openChat(main, "Late night jazz talk")
        val host = OtherUser("bruno", "bruno-pass-1")
        assertNotNull(TestApp.waitFor { chatView<View>(main, R.id.recyclerView).takeIf { Views.shown(it) } })

        // The host changes the setting over REST, so the listener's screen learns of it only
        // through the room's updates.
        host.put("/v1/disco/rooms/r1/chat", """{"allowChat":false}""")
        assertNotNull(TestApp.waitFor { chatView<View>(main, R.id.messagesDisabledText).takeIf { Views.shown(it) } })
        // While chat is off, the send button is disabled as well as the notice being shown.
        assertTrue(!chatView<View>(main, R.id.sendButton).isEnabled)
        host.put("/v1/disco/rooms/r1/chat", """{"allowChat":true}""")
        assertNotNull(TestApp.waitFor { chatView<View>(main, R.id.messagesDisabledText).takeIf { !Views.shown(it) } })
    }

    /** Opens the host's chat options (the toggle sheet), sets the switch to [allowed] and saves. */
    private fun setChatAllowed(main: Activity, allowed: Boolean) {
        chatView<View>(main, R.id.optionsButton).performClick()
        TestApp.idle(1)
        // The sheet is a child of the discussion fragment, found by its tag after the options
        // click.
        val sheet = discussionFragment(main).childFragmentManager.findFragmentByTag("ToggleRoomChatDialogFragment") as androidx.fragment.app.DialogFragment
        val toggle = sheet.requireDialog().findViewById<android.widget.CompoundButton>(R.id.allowChatToggleOnOff)!!
        // The switch shows the setting in force, as the room's updates keep it.
        assertEquals(!allowed, toggle.isChecked)
        // Given the check above, one click flips the switch to the wanted state.
        toggle.performClick()
        sheet.requireDialog().findViewById<View>(R.id.saveButton)!!.performClick()
        // The sheet counts as closed when it has no dialog or its dialog is no longer showing.
        assertNotNull(TestApp.waitFor { sheet.takeIf { it.dialog == null || !it.requireDialog().isShowing } })
    }

    @Test
    fun hostPinsAMessageThatShowsForEveryoneAndUnpinsIt() {
        TestApp.signIn("bruno", "bruno-pass-1")
        // The pinned comments are a feature the developer settings screen turns on.
        TestApp.component().featureFlags.get().setEnabled(io.lordarel.disco.constants.FeatureFlag.PINNED_COMMENTS, true)
        val main = TestApp.launch()
        val chat = openChat(main, "Late night jazz talk")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        val message = TestApp.waitFor { findText(list, "Welcome Dana") }!!
        // A long press on the message opens the pin confirmation dialog.
        message.performLongClick()
        TestApp.idle(1)
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The latest dialog is the confirmation, and its primary button confirms the pin.
        assertNotNull(findText(confirm.window!!.decorView, "Pin"))
        confirm.findViewById<View>(R.id.primaryActionButton)!!.performClick()

        val pinned = chat.findViewById<View>(R.id.pinnedMessageLayout)!!
        // The pinned banner must be visible and must hold the message's text.
        assertNotNull(TestApp.waitFor { pinned.takeIf { it.visibility == View.VISIBLE && "Welcome Dana" in texts(it) } })
        val dana = OtherUser("dana", "dana-pass-1")
        // A GraphQL query by another participant checks that the pin is stored on the server for
        // the room.
        assertTrue(dana.graphql("query { pinnedMessage(roomId: \"r1\") { message } }").contains("Welcome Dana"))
        TestApp.saveScreen(main, "chat-pinned")

        // Collapsing the banner first, then clicking it, opens the options menu that holds the
        // unpin action.
        pinned.findViewById<View>(R.id.unexpandButton)!!.performClick()
        TestApp.idle(1)
        pinned.performClick()
        TestApp.idle(1)
        val options = discussionFragment(main).childFragmentManager.findFragmentByTag("BottomOptionsMenuFragment") as androidx.fragment.app.DialogFragment
        val unpin = TestApp.waitFor { findText(options.requireDialog().window!!.decorView, "Unpin message") }!!
        unpin.performClick()
        assertNotNull(TestApp.waitFor(30) { pinned.takeIf { it.visibility == View.GONE } })
        // Afterwards the server no longer returns the message as pinned.
        assertTrue(!dana.graphql("query { pinnedMessage(roomId: \"r1\") { message } }").contains("Welcome Dana"))
    }

    @Test
    fun opensAChattersProfile() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch()
        val chat = openChat(main, "Late night jazz talk")
        val list = chat.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Clicking a chatter's name starts the user details screen.
        TestApp.waitFor(30) { findText(list, "Dana Okafor") }!!.performClick()
        val intent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(io.lordarel.disco.ui.features.user.details.UserDetailsActivity::class.java.name, intent.component!!.className)
        // The chatter's user id travels in the EXTRA_USER_ID extra.
        assertEquals("u4", intent.getStringExtra("EXTRA_USER_ID"))
    }

    @Test
    fun opensTheArtistsOffersFromTheMerchBannerAndAnOfferAndViewMoreInTheWebView() {
        // The artist's room plays music: joining it takes a premium music account.
        MusicTest.signInWithMusicAccount()
        val main = TestApp.launch()
        // An artist's room shows on its card under the artist's name.
        openChat(main, "The Small Hours", R.id.joinLiveRoomSelectionButton)
        // The merch banner is waited for until it is shown in the discussion tab.
        val banner = TestApp.waitFor(30) { chatView<View>(main, R.id.liveArtistMerchBannerConstraintLayout).takeIf { Views.shown(it) } }!!
        TestApp.saveScreen(main, "chat-merch-banner")
        banner.findViewById<View>(R.id.actionButton)!!.performClick()
        TestApp.idle(1)
        val offersIntent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        // The offers screen is built from the intent the banner's button started, so it gets that
        // intent's extras.
        val offers = org.robolectric.Robolectric.buildActivity(OffersActivity::class.java, offersIntent).setup().get()
        val list = offers.findViewById<RecyclerView>(R.id.offersRecyclerView)!!
        // Views.row turns the offer's title into its row, and clicking the row opens the offer's
        // page.
        Views.row(TestApp.waitFor { findText(list, "Tour shirt") }!!).performClick()
        TestApp.saveScreen(offers, "offers")
        // Each click starts a web view screen; webPage builds it and reads the URL it loaded.
        assertEquals("https://shop.example/shirt", webPage(offers))
        TestApp.waitFor { list.findViewById<View>(R.id.viewMoreOfferingsButton) }!!.performClick()
        assertEquals("https://shop.spotify.com/artist/a1/store?utm_medium=llp&utm_source=spotify", webPage(offers))
    }

    /** The page the web view opened by [offers] loads. */
    private fun webPage(offers: Activity): String {
        // Takes the next started activity and checks it is the web view screen before building it.
        val intent = org.robolectric.Shadows.shadowOf(offers).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val web = org.robolectric.Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Robolectric's shadow web view records the last URL passed to it to load, which is what
        // is returned.
        return org.robolectric.Shadows.shadowOf(web.findViewById<android.webkit.WebView>(R.id.offersWebView)).lastLoadedUrl
    }

    /** Another participant, signed in to the backend stand-in through its REST routes. */
    class OtherUser(username: String, password: String) {
        private val http = OkHttpClient()
        /**
         * The token is fetched once, at construction, from the sign-in route's JSON response. A
         * failed sign-in throws from call, so construction fails with it.
         */
        private val token: String = JSONObject(
            call(Request.Builder().url(TestApp.backend.url() + "/v1/auth/signin")
                .post("""{"username":"$username","password":"$password"}""".toRequestBody(json)).build())
        ).getString("token")

        /**
         * The whole body is read before the status check, so a failure message carries the
         * server's response; use closes the response either way.
         */
        private fun call(request: Request): String = http.newCall(request).execute().use {
            val body = it.body!!.string()
            check(it.isSuccessful) { "${request.url}: ${it.code} $body" }
            body
        }

        fun get(path: String) = call(authed(path).build())
        fun post(path: String, body: String) = call(authed(path).post(body.toRequestBody(json)).build())
        /**
         * A GraphQL query is posted as a JSON object with a query field, under the same bearer
         * token.
         */
        fun graphql(query: String) = post("/v1/query/graphql/query", JSONObject().put("query", query).toString())
        fun put(path: String, body: String) = call(authed(path).put(body.toRequestBody(json)).build())
        /**
         * Every route except sign-in goes with the bearer token obtained at construction.
         */
        private fun authed(path: String) = Request.Builder().url(TestApp.backend.url() + path).header("Authorization", "Bearer $token")

        companion object {
            val json = "application/json".toMediaType()
        }
    }

    companion object {
        /**
         * Starts the backend once before any test of the class.
         */
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }

        /** Opens the room from its card in the home feed (terms accepted, audio permitted) and shows its discussion tab. */
        fun openChat(main: Activity, roomTitle: String, join: Int = R.id.joinRoomSelectionButton): View {
            // commit writes synchronously, so the flag is stored before the room is joined.
            TestApp.component().sessionRepository.get().prefs.sharedPreferences.edit().putInt("has_accepted_newest", 1).commit()
            // Both permissions are granted up front so the join isn't held up by a permission
            // request.
            org.robolectric.Shadows.shadowOf(main.application)
                .grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.RECORD_AUDIO)
            // Views.current gives the fragment now shown in main, and the home feed is its
            // AllRoomsFragment child.
            val home = Views.current(main) as androidx.fragment.app.Fragment
            val feed = home.childFragmentManager.fragments.first { it is allrooms.coroutines.AllRoomsFragment }.requireView()
            // The card is found by its room title, and join picks which button on that card is
            // tapped.
            val item = Views.row(TestApp.waitFor { Views.text(feed, roomTitle) }!!)
            Views.tap(item.findViewById(join)!!)
            // The room's pager is ready once its adapter has two pages, and page 1 is the
            // discussion tab.
            val pager = TestApp.waitFor(30) { main.findViewById<ViewPager>(R.id.roomViewPager)?.takeIf { it.adapter?.count == 2 } }!!
            pager.currentItem = 1
            // The chat follows the joined room (its chat setting, the host, its channel): wait until the room is joined.
            TestApp.waitFor(30) { TestApp.component().eventRouter.get().getCurrentRoom() }!!
            TestApp.idle(1)
            return discussionFragment(main).requireView()
        }

        /** The view [id] of the discussion tab as it is now (the tab's view is made anew when the room's tabs are set again). */
        fun <T : View> chatView(main: Activity, id: Int): T = discussionFragment(main).requireView().findViewById(id)!!

        /**
         * Walks from the navigation host to the room fragment it shows, then to that fragment's
         * DiscussionFragment child. first throws if the room has no such child.
         */
        fun discussionFragment(main: Activity): discussion.DiscussionFragment {
            val nav = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val room = nav.childFragmentManager.primaryNavigationFragment!!
            return room.childFragmentManager.fragments.first { it is discussion.DiscussionFragment } as discussion.DiscussionFragment
        }

        /** The first TextView under [view] showing [text], or null. */
        fun findText(view: View, text: String): TextView? = when (view) {
            is TextView -> view.takeIf { it.text.toString() == text }
            is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
            else -> null
        }

        /** The texts of every TextView under [view]. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
