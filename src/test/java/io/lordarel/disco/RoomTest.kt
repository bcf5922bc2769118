/*
 * Joins rooms from the feed as different users and checks what the stage shows for each role:
 * listener, speaker, banned user, a full room, and a room with a password. openRoomFromFeed is the
 * common entry point and sits in the companion, so other test classes can call it. stageUsers
 * reads the names the stage shows. callAsUser plays other participants on their own devices
 * through direct HTTP calls to the backend, and the app sees their changes only some time later,
 * so most checks poll through TestApp.waitFor. Tests that change r1's members undo the change in
 * finally, so a failed assertion does not leave a stray user in r1 for the next test.
 */
package io.lordarel.disco

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.lordarel.disco.ui.features.room.RoomContainerFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.room.offers.OffersActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Joining a room from the feed and the stage it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomTest {
    /**
     * Walks the tree depth-first, with each group placed before its descendants; a plain view
     * yields only itself.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Keeps only TextViews that are shown, so hidden layouts and detached rows add no names.
     */
    private fun texts(v: View) = views(v).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }


    /**
     * Also walks each fragment's child manager, because RoomContainerFragment can sit below the
     * activity's top level.
     */
    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Null until the user list is shown, so waitFor keeps polling while the stage loads.
     */
    private fun stageUsers(main: FragmentActivity): List<String>? =
        main.findViewById<RecyclerView>(R.id.usersRecyclerView)?.takeIf { it.isShown }?.let { texts(it) }

    @Test
    fun joinLiveRoomFromFeed() {
        // Bruno's room: Bruno hosts and speaks; Dana, a listener, joins it from the feed.
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        // Needs both the host and Dana, whom the stage shows to herself as "You".
        val users = TestApp.waitFor(20) { stageUsers(main)?.takeIf { "Bruno Costa" in it && "You" in it } }
        TestApp.saveScreen(main, "room-stage")
        assertNotNull("stage shows the host and the listener: " + stageUsers(main), users)
        assertEquals("Late night jazz talk", main.findViewById<TextView>(R.id.roomName)!!.text.toString())
        // Checks the join at the backend too: the usernames that fetchQuariTec returns for r1 must
        // include dana.
        val listeners = runBlocking { TestApp.component().userProfileRepository.get().fetchQuariTec("r1", 0, 20).first() }
        assertTrue(listeners.map { it.username }.toString(), listeners.any { it.username == "dana" })
    }

    /** Another participant acting on the backend stand-in with its own session (a second device). */
    private fun asUser(username: String, password: String, path: String, body: String = "{}"): Int =
        callAsUser(username, password, path, body).first

    /** As [asUser], with the [method] and the answer's body. */
    private fun callAsUser(username: String, password: String, path: String, body: String = "{}", method: String = "POST"): Pair<Int, String> {
        // OkHttp rejects a request body on GET, so GET gets null and every other method carries
        // the JSON body.
        fun post(path: String, body: String, token: String?, method: String = "POST"): Pair<Int, String> {
            val request = okhttp3.Request.Builder().url(TestApp.backend.url() + "/" + path)
                .method(method, if (method == "GET") null else body.toRequestBody("application/json".toMediaType()))
            token?.let { request.header("Authorization", "Bearer $it") }
            return okhttp3.OkHttpClient().newCall(request.build()).execute().use { it.code to it.body!!.string() }
        }
        // The token is the first "token" string field of the sign-in answer; the double bang fails
        // the test if there is none.
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(
            post("v1/auth/signin", "{\"username\":\"$username\",\"password\":\"$password\"}", null).second
        )!!.groupValues[1]
        return post(path, body, token, method)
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
        // isShown != true also passes when the list does not exist at all.
        assertTrue(main.findViewById<View>(R.id.usersRecyclerView)?.isShown != true)
    }

    @Test
    fun stageFollowsOthersJoiningAndLeaving() {
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        assertNotNull("stage: " + stageUsers(main), TestApp.waitFor(30) { stageUsers(main)?.takeIf { "Bruno Costa" in it && "You" in it } })
        // Alice joins from her own device: the stand-in tells the room's channel, Dana's stage shows her.
        assertEquals(200, asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/join"))
        // finally makes Alice leave even if she never appears, so later tests find r1 without her.
        try {
            assertNotNull("alice appears: " + stageUsers(main), TestApp.waitFor(15) { stageUsers(main)?.takeIf { "Alice Rivera" in it } })
        } finally {
            assertEquals(200, asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/leave"))
        }
        // Her leave must reach the stage as well as her join.
        assertNotNull("alice gone: " + stageUsers(main), TestApp.waitFor(15) { stageUsers(main)?.takeIf { "Alice Rivera" !in it } })
    }

    @Test
    fun listenerRequestsToSpeakAndHostAccepts() {
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        assertNotNull(TestApp.waitFor(30) { stageUsers(main)?.takeIf { "Bruno Costa" in it && "You" in it } })
        main.findViewById<View>(R.id.requestToSpeakButton)!!.performClick()
        try {
            // Bruno, the host, accepts on his device: the stand-in only takes it if Dana's request reached it.
            val accepted = TestApp.waitFor(10) {
                asUser("bruno", "bruno-pass-1", "v1/chat/invites/r1/respond",
                    "{\"listenerUserId\":\"u4\",\"initiatorUserId\":\"u2\",\"accepted\":true}").takeIf { it == 200 }
            }
            assertNotNull("the request reached the host", accepted)
            // Dana is now on the stage: her speaker controls show.
            assertNotNull("speaker controls", TestApp.waitFor(15) { main.findViewById<View>(R.id.stageSpeakerLayout)?.takeIf { it.isShown } })
        } finally {
            // Dana leaves r1 whatever the outcome, so the next test joins a room without her.
            asUser("dana", "dana-pass-1", "v1/chat/rooms/r1/leave")
        }
    }

    /** The password dialog that the room [main] opened shows, once it shows. */
    private fun passwordDialog(main: FragmentActivity): android.app.Dialog? {
        // first throws if no RoomContainerFragment is attached; the dialog is looked up by its tag
        // in that fragment's child manager.
        val room = fragments(main.supportFragmentManager).first { it is RoomContainerFragment }
        return TestApp.waitFor(20) {
            (room.childFragmentManager.findFragmentByTag("showDialogWithEditText") as DialogFragment?)?.dialog?.takeIf { it.isShowing }
        }
    }

    @Test
    fun passwordRoomTakesOnlyItsPassword() {
        // Eli's room has a password: Ivo is asked for it; a wrong one is refused, the right one lets him in.
        val main = openRoomFromFeed("ivo", "ivo-pass-1", "Members only jazz")
        val dialog = passwordDialog(main)
        assertNotNull("password dialog", dialog)
        TestApp.saveScreen(main, "room-password")
        // A wrong password first: the dialog must stay open and show its error.
        dialog!!.findViewById<EditText>(R.id.editText)!!.setText("swing")
        dialog.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        TestApp.idle(1)
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(R.id.errorTextView)!!.isShown)
        assertEquals(main.getString(R.string.room_password_incorrect_error_message), dialog.findViewById<TextView>(R.id.errorTextView)!!.text.toString())
        // Then the right one, typed into the same dialog.
        dialog.findViewById<EditText>(R.id.editText)!!.setText("bebop")
        dialog.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        assertNotNull("stage: " + stageUsers(main), TestApp.waitFor(30) { stageUsers(main)?.takeIf { "Eli Novak" in it && "You" in it } })
    }

    @Test
    fun passwordRoomCancelGoesBackHome() {
        // Ivo doesn't know the password: the dialog's Cancel takes him back to the home feed.
        val main = openRoomFromFeed("ivo", "ivo-pass-1", "Members only jazz")
        val dialog = passwordDialog(main)!!
        dialog.findViewById<View>(R.id.secondaryActionButton)!!.performClick()
        // takeIf gives null for any destination but home, so this polls until the navigation
        // controller is back on home.
        assertNotNull(TestApp.waitFor { R.id.navigation_home.takeIf { it == Views.nav(main).currentDestination!!.id } })
    }

    /** Dana listens in Bruno's room and Bruno invites her to speak: the banner asking her shows. */
    private fun invitedToSpeak(): FragmentActivity {
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        assertNotNull(TestApp.waitFor(30) { stageUsers(main)?.takeIf { "Bruno Costa" in it && "You" in it } })
        // Bruno (u2) invites Dana (u4) through the backend; the banner proves the invite reached
        // her stage.
        assertEquals(200, asUser("bruno", "bruno-pass-1", "v1/chat/rooms/r1/speakers/invite", "{\"listenerUserId\":\"u4\"}"))
        assertNotNull("invite banner", TestApp.waitFor(15) { Views.text(main.window.decorView, "Bruno Costa invited you to speak") })
        return main
    }

    @Test
    fun invitedListenerAcceptsToSpeak() {
        val main = invitedToSpeak()
        try {
            Views.shownById<View>(main.window.decorView, R.id.primaryButton)!!.performClick()
            assertNotNull("speaker controls", TestApp.waitFor(15) { main.findViewById<View>(R.id.stageSpeakerLayout)?.takeIf { it.isShown } })
        } finally {
            asUser("dana", "dana-pass-1", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun backMinimisesTheRoomOnceTheInviteBannerHasGone() {
        val main = invitedToSpeak()
        try {
            // Idles past the time the banner stays, so back acts on the room itself.
            TestApp.idle(11)
            main.onBackPressedDispatcher.onBackPressed()
            // The shown roomPreview is the minimised room.
            assertNotNull("mini player", TestApp.waitFor { Views.shownById<View>(main.window.decorView, R.id.roomPreview) })
        } finally {
            asUser("dana", "dana-pass-1", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun invitedListenerDeclines() {
        val main = invitedToSpeak()
        try {
            Views.shownById<View>(main.window.decorView, R.id.secondaryButton)!!.performClick()
            // The answer reached the stand-in: no invite is pending any more, so Bruno may invite her again.
            assertNotNull("declined", TestApp.waitFor(10) {
                asUser("bruno", "bruno-pass-1", "v1/chat/rooms/r1/speakers/invite", "{\"listenerUserId\":\"u4\"}").takeIf { it == 200 }
            })
            // After declining, Dana stays in the audience, so the request button is still shown.
            assertTrue(main.findViewById<View>(R.id.requestToSpeakButton)!!.isShown)
        } finally {
            asUser("dana", "dana-pass-1", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun speakerMutesUnmutesAndGoesBackToTheAudience() {
        // Dana took Bruno's invite to speak on her other device: she opens the room as a speaker.
        asUser("dana", "dana-pass-1", "v1/chat/rooms/r1/join")
        asUser("bruno", "bruno-pass-1", "v1/chat/rooms/r1/speakers/invite", "{\"listenerUserId\":\"u4\"}")
        assertEquals(200, asUser("dana", "dana-pass-1", "v1/chat/invites/r1/respond",
            "{\"listenerUserId\":\"u4\",\"initiatorUserId\":\"u2\",\"accepted\":true}"))
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        // Reads r1's users as Bruno and finds u4's value after the "activeMics" key: for an answer
        // ending in "activeMics":{"u4":false} it gives "false", and null when u4 is not there.
        fun mic() = Regex("\"u4\"\\s*:\\s*(true|false)").find(
            callAsUser("bruno", "bruno-pass-1", "v1/chat/rooms/r1/users", method = "GET").second.substringAfter("activeMics")
        )?.groupValues?.get(1)
        try {
            val speaker = TestApp.waitFor(30) { main.findViewById<View>(R.id.stageSpeakerLayout)?.takeIf { it.isShown } }
            assertNotNull("speaker controls", speaker)
            assertTrue(Views.texts(speaker!!).containsAll(listOf("Invite", "Share")))
            TestApp.saveScreen(main, "room-speaker-stage")
            val controls = main.findViewById<View>(R.id.speakerControls)!!
            fun tapMic() = controls.findViewById<View>(R.id.muteButton)!!.performClick()
            // The starting state is read, not assumed; the first tap must move away from it and
            // the second must bring it back.
            val before = TestApp.waitFor(10) { mic() }!!
            tapMic()
            assertNotNull("mic switched", TestApp.waitFor(10) { mic().takeIf { it != before } })
            tapMic()
            assertNotNull("and back", TestApp.waitFor(10) { mic().takeIf { it == before } })
            controls.findViewById<View>(R.id.audienceButton)!!.performClick()
            assertNotNull("back in the audience", TestApp.waitFor(15) { main.findViewById<View>(R.id.requestToSpeakButton)?.takeIf { it.isShown } })
            // After going back to the audience, u4 must be listed among r1's listenerIds.
            assertTrue(callAsUser("bruno", "bruno-pass-1", "v1/chat/rooms/r1/users", method = "GET").second.contains(Regex("\"listenerIds\"\\s*:\\s*\\[[^\\]]*\"u4\"")))
        } finally {
            asUser("dana", "dana-pass-1", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun pullToRefreshShowsTheListenersAsTheyAreNow() {
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        assertEquals(200, asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/join"))
        try {
            assertNotNull(TestApp.waitFor(30) { stageUsers(main)?.takeIf { "Alice Rivera" in it && "You" in it } })
            // Alice renames herself: nothing is told to the room, so the stage shows her old name until refreshed.
            assertEquals(200, callAsUser("alice", "alice-pass-1", "v1/disco/users/me", "{\"fullName\":\"Alice R.\"}", "PATCH").first)
            val refresh = main.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!
            // Setting isRefreshing shows the spinner but does not call the listener, so the
            // private mListener is read by reflection and called, as a real swipe would.
            refresh.isRefreshing = true
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
            assertNotNull("refreshed: " + stageUsers(main), TestApp.waitFor(15) { stageUsers(main)?.takeIf { "Alice R." in it } })
            // takeIf turns true into null while refreshing goes on, so the wait lasts until the
            // spinner stops.
            assertNotNull("spinner stops", TestApp.waitFor(10) { true.takeIf { !refresh.isRefreshing } })
        } finally {
            // Restores Alice's name and makes her leave, so later tests see her as before.
            callAsUser("alice", "alice-pass-1", "v1/disco/users/me", "{\"fullName\":\"Alice Rivera\"}", "PATCH")
            asUser("alice", "alice-pass-1", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun shareRoomCopiesItsLink() {
        val main = openRoomFromFeed("dana", "dana-pass-1", "Late night jazz talk")
        assertNotNull(TestApp.waitFor(30) { stageUsers(main)?.takeIf { "You" in it } })
        Views.shownById<View>(main.window.decorView, R.id.shareButton)!!.performClick()
        TestApp.idle(1)
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        // The copied text is the clip's first item; the double bangs fail the test when nothing
        // was copied.
        val text = clipboard!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("Join me in \"Late night jazz talk\": https://disco.lordarel.io/room/r1", text)
        assertEquals("Link copied", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun listenerTapsTheShopButtonForTheRoomsOffers() {
        // Alice (the one with a music account, which the artist's room takes) leaves its stage, if still on it, to listen.
        asUser("alice", "alice-pass-1", "v1/chat/rooms/r2/speakers/remove", "{\"speakerUserId\":\"u1\"}")
        MusicTest.signInWithMusicAccount()
        val main = TestApp.launch() as FragmentActivity
        ChatTest.openChat(main, "The Small Hours", R.id.joinLiveRoomSelectionButton)
        // Puts the room's pager on its first page before looking for the shop button.
        main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.roomViewPager)!!.currentItem = 0
        val shop = TestApp.waitFor(30) { main.findViewById<View>(R.id.shopButton)?.takeIf { it.isShown } }
        assertNotNull("the listener's shop button", shop)
        // Her role's controls only: not the host's or a speaker's.
        assertTrue(main.findViewById<View>(R.id.requestToSpeakButton)!!.isShown)
        // Neither the host's nor the speaker's controls may be shown.
        assertFalse(main.findViewById<View>(R.id.stageHostLayout)!!.isShown || main.findViewById<View>(R.id.stageSpeakerLayout)!!.isShown)
        assertTrue(Views.texts(main.findViewById(R.id.stageListenerLayout)!!).containsAll(listOf("Invite", "Share", "Shop")))
        TestApp.saveScreen(main, "room-listener-stage")
        shop!!.performClick()
        assertEquals(OffersActivity::class.java.name, TestApp.waitFor { shadowOf(main).nextStartedActivity }!!.component!!.className)
    }

    @Test
    fun fullRoomOffersTheBrowser() {
        // Gil's room takes one user, and he is in it: the feed's join warns, and offers to listen in the browser.
        val main = openRoomFromFeed("dana", "dana-pass-1", "Tiny room", acceptTerms = false)
        val full = TestApp.waitFor(20) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.takeIf { Views.text(it, main.getString(R.string.this_room_is_full)) != null }
        }
        assertNotNull("room full notice", full)
        TestApp.saveScreen(main, "room-full")
        assertEquals(main.getString(R.string.listen_in_browser), Views.texts(full!!.findViewById(R.id.primaryActionButton)!!).first())
        full.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        val browser = TestApp.waitFor { shadowOf(main).nextStartedActivity }
        // The browser intent's data must end with the full room's path.
        assertTrue(browser?.dataString.toString(), browser!!.dataString!!.endsWith("/room/r-full1"))
        // The stage never opens for a full room.
        assertTrue(main.findViewById<View>(R.id.usersRecyclerView)?.isShown != true)
    }

    @Test
    fun listenerBannedFromTheRoomIsToldAndLeaves() {
        val main = openRoomFromFeed("ivo", "ivo-pass-1", "Late night jazz talk")
        assertNotNull(TestApp.waitFor(30) { stageUsers(main)?.takeIf { "You" in it } })
        // Bruno bans Ivo (u8) from r1 while Ivo is on its stage.
        assertEquals(200, asUser("bruno", "bruno-pass-1", "v1/chat/rooms/r1/kick", "{\"userId\":\"u8\"}"))
        val notice = TestApp.waitFor(15) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && Views.text(it.window!!.decorView, main.getString(R.string.room_block_reason_room)) != null }
        }
        assertNotNull("ban notice", notice)
        // Ivo must also be gone from r1's list as the backend returns it.
        assertTrue("ivo" !in runBlocking { TestApp.component().userProfileRepository.get().fetchQuariTec("r1", 0, 20).first() }.map { it.username })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // One backend serves every test in the class.
            TestApp.startBackend()
        }

        /** Signs in, launches, and taps "join" on the feed card titled [title] (granting what the system asks). */
        fun openRoomFromFeed(user: String, password: String, title: String, acceptTerms: Boolean = true): FragmentActivity {
            // Granted before sign-in so that permission checks during the join pass instead of
            // stopping at a request.
            shadowOf(ApplicationProvider.getApplicationContext<Application>())
                .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
            TestApp.signIn(user, password)
            val main = TestApp.launch() as FragmentActivity
            // Fails early if launching did not end on MainActivity.
            assertEquals(MainActivity::class.java, main.javaClass)
            // Exact match on any TextView in the card, whether shown or not.
            fun hasTitle(c: View) = Views.all(c).filterIsInstance<TextView>().any { it.text.toString() == title }
            var step = 0
            // Same walk as in the other room tests: scan the shown lists' rows, and if the card is
            // absent scroll each non-empty list to step modulo its count; null.also keeps waitFor
            // polling.
            val card = TestApp.waitFor(30) {
                val lists = Views.all(main.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.roomsRecyclerView && it.isShown }
                lists.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.firstOrNull { hasTitle(it) }
                    ?: null.also { lists.forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(step++ % it) } } }
            }
            assertNotNull("the feed shows $title", card)
            // Prefers the live join button, and otherwise takes the ordinary one; first throws if
            // the card shows neither.
            val join = Views.all(card!!).filter { it.isShown }.let { v -> v.firstOrNull { it.id == R.id.joinLiveRoomSelectionButton } ?: v.first { it.id == R.id.joinRoomSelectionButton } }
            join.performClick()
            // Lets the join's first dialog come up before deciding whether to accept it.
            TestApp.idle(1)
            if (!acceptTerms) return main
            // The updated terms come first: "got it".
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.primaryActionButton)?.performClick()
            // Settles after the terms are accepted, so callers start from the join's next step.
            TestApp.idle(1)
            return main
        }
    }
}
