/*
 * Drives room r1 as several signed-in users against one shared HTTP backend. It checks what
 * tapping stage users opens, the host controls, request-to-speak banners, bans, the listeners
 * sheet, room reporting and the room's media notification. Each test opens the room on screen
 * through RoomTest.openRoomFromFeed. Meanwhile asUser signs other users in over plain HTTP to act
 * as second devices, and r1() reads the backend's view of the room to confirm what each tap did.
 * The backend keeps its state between tests, so the letter prefixes fix the run order, tests undo
 * joins and role changes in finally blocks, and the shutdown test comes last.
 */
package io.lordarel.disco

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.room.model.StageUserType
import app.room.stage.StageFragment
import app.welnonia.WelnoNiaFragment
import io.lordarel.disco.services.media.RoomNotificationMediaService
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.room.quaritec.QuariTecFragment
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import teltavio.TeltaVioFragment

/**
 * What a stage user's tap opens, the host controls, all listeners, reporting the room and the room's media
 * notification. The tests share one backend; the one that shuts the room down runs last (names in order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HostToolsTest {
    /**
     * Flattens a view tree depth-first, listing each group before its children and keeping the
     * group itself, so filters by id can also match containers such as bannerLayout. For a leaf
     * the result is just that view.
     */
    private fun views(v: View): List<View> =
        if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /**
     * Text of every shown TextView under v, in tree order. It is used both to find names and to
     * fill assertion messages with what the screen held.
     */
    private fun texts(v: View) = views(v).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The default title is r1's name, the same title roomNotification expects in the service
     * intent.
     */
    private fun openRoomFromFeed(user: String, password: String, title: String = "Late night jazz talk") =
        RoomTest.openRoomFromFeed(user, password, title)

    /**
     * Collects fragments recursively through each child fragment manager, parent before children,
     * so sheets added by nested fragments are found too.
     */
    private fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Null while the list is absent or hidden, so callers polling through waitFor keep waiting
     * until the stage is on screen.
     */
    private fun stage(main: FragmentActivity): RecyclerView? =
        main.findViewById<RecyclerView>(R.id.usersRecyclerView)?.takeIf { it.isShown }

    /** Waits for the stage to show [name] and taps that user's row. */
    private fun tapStageUser(main: FragmentActivity, name: String) {
        // Polls for up to 20 for a shown TextView whose text equals name exactly; a partial text
        // such as a first name does not match.
        val label = TestApp.waitFor(20) { stage(main)?.let { s -> views(s).firstOrNull { it is TextView && it.isShown && it.text.toString() == name } } }
        // On failure the message lists the stage's shown texts, or null when the stage never
        // appeared.
        assertNotNull("the stage shows $name: " + stage(main)?.let { texts(it) }, label)
        // The click goes to the row Views.row finds for the label, not to the label itself.
        Views.row(label!!).performClick()
    }

    /**
     * First StageFragment anywhere in the tree, or null while the room screen is not open.
     */
    private fun stageFragment(main: FragmentActivity) = fragments(main.supportFragmentManager).filterIsInstance<StageFragment>().firstOrNull()

    /**
     * Reads the role from the stage view model, which is what this device believes. r1(), by
     * contrast, asks the backend.
     */
    private fun stageUserType(main: FragmentActivity, userId: String) = stageFragment(main)?.stageViewModel?.findStageUser(userId)?.stageUserType

    /** Scrolls the stage to its end and returns the shown view with [id]. */
    private fun stageView(main: FragmentActivity, id: Int): View? = TestApp.waitFor(20) {
        // Each poll scrolls to the last adapter item so that rows at the stage's end, such as
        // see-more or report, get laid out and can match.
        stage(main)?.let { s ->
            s.adapter?.itemCount?.let { s.scrollToPosition(it - 1) }
            views(s).firstOrNull { it.id == id && it.isShown }
        }
    }

    /**
     * A sheet counts only once it is resumed and has a root view, so a fragment still being added
     * or already dismissed is skipped.
     */
    private inline fun <reified T : Fragment> shownSheet(main: FragmentActivity): T? =
        TestApp.waitFor(10) { fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && root(it) != null } }

    /** What a sheet shows: its dialog's window, or its view. */
    private fun root(sheet: Fragment): View? =
        (sheet as? androidx.fragment.app.DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView ?: sheet.view

    /** The host controls sheet opened by tapping [name] on the stage. */
    private fun hostControls(main: FragmentActivity, name: String): View {
        // Taps the row, then requires the host-controls sheet to appear within the shownSheet
        // wait.
        tapStageUser(main, name)
        val sheet = shownSheet<WelnoNiaFragment>(main)
        assertNotNull("host controls for $name", sheet)
        // Matching the title to name confirms the sheet belongs to the user just tapped.
        assertEquals(name, root(sheet!!)!!.findViewById<TextView>(R.id.hostControlsTitle)!!.text.toString())
        return root(sheet)!!
    }

    /** Another participant acting on the backend stand-in with its own session (a second device). */
    private fun asUser(username: String, path: String, body: String? = "{}", method: String = "POST"): Pair<Int, String> {
        // Uses a separate HttpURLConnection per call, outside the app's own client, so the app
        // learns of these actions only through the backend and its channels.
        fun call(method: String, path: String, body: String?, token: String?): Pair<Int, String> {
            val c = java.net.URL(TestApp.backend.url() + "/" + path).openConnection() as java.net.HttpURLConnection
            c.requestMethod = method
            c.setRequestProperty("Content-Type", "application/json")
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                c.doOutput = true
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = c.responseCode
            // Codes of 400 and above read the error stream, so failing calls still return their
            // body; a missing stream gives an empty string.
            val text = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
            return code to text
        }
        // The password is built as the username plus -pass-1, the same form the tests pass to
        // openRoomFromFeed, and each asUser call signs in afresh for its token.
        val token = JSONObject(call("POST", "v1/auth/signin", "{\"username\":\"$username\",\"password\":\"$username-pass-1\"}", null).second)
            .getString("token")
        return call(method, path, body, token)
    }

    /** Room r1 as the stand-in holds it (owner, speakers, listeners, mics). */
    private fun r1(): JSONObject = JSONObject(asUser("alice", "v1/chat/rooms/r1/users", null, "GET").second)

    /**
     * Returns only the status code. The initiator is fixed as u2, the id these tests use for
     * Bruno, the room's host.
     */
    private fun respondToInvite(listener: String, listenerId: String) =
        asUser(listener, "v1/chat/invites/r1/respond", "{\"listenerUserId\":\"$listenerId\",\"initiatorUserId\":\"u2\",\"accepted\":true}").first

    @Test
    fun aListenerTapsTheHostAndSeesHisProfile() {
        val main = openRoomFromFeed("dana", "dana-pass-1")
        tapStageUser(main, "Bruno Costa")
        // Dana is a listener, so the tap starts an activity rather than a sheet; that intent is
        // then built into a real UserDetailsActivity to check its content.
        val opened = TestApp.waitFor(10) { shadowOf(main).nextStartedActivity }
        assertEquals(UserDetailsActivity::class.java.name, opened!!.component!!.className)
        val profile = Robolectric.buildActivity(UserDetailsActivity::class.java, opened).setup().get()
        assertNotNull("Bruno's profile", TestApp.waitFor(20) { Views.text(profile.window.decorView, "Bruno Costa") })
        TestApp.saveScreen(profile, "host-tools-profile")
    }

    @Test
    fun aHostTapsTheStageButtons() {
        val main = openRoomFromFeed("bruno", "bruno-pass-1")
        // Waits until both the host layout and the stage are shown, so the later lookups by id
        // find inflated views.
        val host = TestApp.waitFor(30) { main.findViewById<View>(R.id.stageHostLayout)?.takeIf { it.isShown && stage(main) != null } }
        assertNotNull("the host's controls", host)
        // His role's controls only: no listener's request-to-speak bar or buttons.
        assertFalse(main.findViewById<View>(R.id.requestToSpeakButton)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.stageListenerLayout)!!.isShown)
        assertTrue(Views.texts(host!!).containsAll(listOf("Invite", "More")))
        TestApp.saveScreen(main, "host-tools-stage")
        host!!.findViewById<View>(R.id.overflowButton)!!.performClick()
        assertNotNull("the host's sheet", shownSheet<WelnoNiaFragment>(main))
        // Bruno's (u2) mic flag as the backend holds it. It is null while activeMics or the entry
        // is missing, so waitFor keeps polling.
        fun mic() = r1().optJSONObject("activeMics")?.optBoolean("u2")
        val before = TestApp.waitFor { mic() }
        host.findViewById<View>(R.id.micButton)!!.performClick()
        // Compares with the value before the tap, so the test passes whichever way the mic
        // started.
        assertNotNull("the mic flipped", TestApp.waitFor { mic()?.takeIf { it != before } })
        host.findViewById<View>(R.id.addPersonButton)!!.performClick()
        assertEquals(SoltaRoActivity::class.java.name, TestApp.waitFor { shadowOf(main).nextStartedActivity }!!.component!!.className)
    }

    @Test
    fun bHostInvitesAListenerMakesHerHostAndTakesHerOffTheStage() {
        val main = openRoomFromFeed("bruno", "bruno-pass-1")
        var sheet = hostControls(main, "Dana Okafor")
        TestApp.saveScreen(main, "host-tools-controls")
        // Dana is still a listener here, so the sheet must not offer taking her off the stage.
        assertFalse(sheet.findViewById<View>(R.id.removeSpeakerButton)!!.isShown)
        sheet.findViewById<View>(R.id.inviteSpeakButton)!!.performClick()
        // The invite reaches Dana: the stand-in takes her acceptance only then.
        assertNotNull("Dana was invited", TestApp.waitFor(10) { respondToInvite("dana", "u4").takeIf { it == 200 } })
        // The finally block puts ownership back to u2 and takes Dana off the speakers even when an
        // assertion fails, because later tests open the room as Bruno's with Dana listening.
        try {
            // She is a speaker now, on Bruno's stage too (the room's channel told it): make her host.
            assertNotNull("Dana speaks on Bruno's stage", TestApp.waitFor(15) { stageUserType(main, "u4")?.takeIf { it == StageUserType.Speaker } })
            // The sheet is reopened because its buttons follow her new role.
            sheet = hostControls(main, "Dana Okafor")
            sheet.findViewById<View>(R.id.makeHostProfileButton)!!.performClick()
            assertNotNull("Dana owns the room", TestApp.waitFor(10) { r1().takeIf { it.getString("ownerId") == "u4" } })
            // Bruno's app takes the answer to his request (it sets the owner too) before she hands the room back.
            TestApp.waitFor(2) { null }
            // She hands it back; Bruno's app hears it, and he takes her off the stage.
            assertEquals(200, asUser("dana", "v1/chat/rooms/r1/owner/u2", null, "PUT").first)
            // Checks ownership from Bruno's own room manager, not the backend, so it proves his
            // app heard the hand-back.
            assertNotNull("Bruno hosts again", TestApp.waitFor(15) { stageFragment(main)?.stageViewModel?.roomManager?.isOwner()?.takeIf { it } })
            sheet = hostControls(main, "Dana Okafor")
            sheet.findViewById<View>(R.id.removeSpeakerButton)!!.performClick()
            // The backend's listenerIds array is checked as its JSON text.
            assertNotNull("Dana listens again", TestApp.waitFor(10) { r1().takeIf { it.getJSONArray("listenerIds").toString().contains("u4") } })
            assertNotNull("on Bruno's stage too", TestApp.waitFor(15) { stageUserType(main, "u4")?.takeIf { it == StageUserType.Listener } })
        } finally {
            if (r1().getString("ownerId") == "u4") asUser("dana", "v1/chat/rooms/r1/owner/u2", null, "PUT")
            if (r1().getJSONArray("speakerIds").toString().contains("u4")) asUser("dana", "v1/chat/rooms/r1/speakers/remove", "{\"speakerUserId\":\"u4\"}")
        }
    }

    @Test
    fun cHostAcceptsOneRequestToSpeakAndDeclinesAnother() {
        val main = openRoomFromFeed("bruno", "bruno-pass-1")
        assertNotNull(TestApp.waitFor(20) { stage(main) })
        // Two rounds: eli (u5) is accepted and alice (u1) declined. Each joins as a listener first
        // so she may ask to speak, then leaves in finally whatever the outcome.
        for ((user, id, accept) in listOf(Triple("eli", "u5", true), Triple("alice", "u1", false))) {
            assertEquals(200, asUser(user, "v1/chat/rooms/r1/join").first)
            try {
                assertEquals(200, asUser(user, "v1/chat/rooms/r1/speakers/request").first)
                // The banner is looked up in the whole window rather than on the stage list.
                val banner = TestApp.waitFor(15) { views(main.window.decorView).firstOrNull { it.id == R.id.bannerLayout && it.isShown } }
                assertNotNull("the request reaches the host", banner)
                // The banner's primary button gives its handler's secondary action (accept), and the other way round.
                banner!!.findViewById<View>(if (accept) R.id.primaryButton else R.id.secondaryButton)!!.performClick()
                // An accepted request sends the listener an invite; a declined one sends none.
                val answer = TestApp.waitFor(if (accept) 10 else 3) { respondToInvite(user, id).takeIf { it == 200 } }
                // For a decline no invite exists, so respondToInvite never returns 200; waitFor
                // ends empty after the shorter limit of 3 and null is expected.
                assertEquals(if (accept) 200 else null, answer)
            } finally {
                asUser(user, "v1/chat/rooms/r1/leave")
            }
        }
    }

    @Test
    fun dHostBansAListenerFromTheRoom() {
        val main = openRoomFromFeed("bruno", "bruno-pass-1")
        // Ivo joins from a second device so that he appears on Bruno's stage to be tapped.
        assertEquals(200, asUser("ivo", "v1/chat/rooms/r1/join").first)
        hostControls(main, "Ivo Marsh").findViewById<View>(R.id.banUserButton)!!.performClick()
        // Ivo leaves everyone's stage and can't come back.
        assertNotNull("Ivo is gone", TestApp.waitFor(15) { stage(main)?.takeIf { "Ivo Marsh" !in texts(it) } })
        // u8 is Ivo's id; the ban removes him from the backend's listeners as well as from the
        // screen.
        assertFalse(r1().getJSONArray("listenerIds").toString().contains("u8"))
        // A rejoin answers with a body flagged isBlocked, so the body is parsed rather than the
        // status code.
        assertTrue(JSONObject(asUser("ivo", "v1/chat/rooms/r1/join").second).getBoolean("isBlocked"))
        assertEquals(main.getString(R.string.user_ban_successful), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dHostCannotBanAnAdmin() {
        val main = openRoomFromFeed("bruno", "bruno-pass-1")
        assertEquals(200, asUser("chen", "v1/chat/rooms/r1/join").first)
        try {
            // Chen is an admin, so the ban request is refused instead of removing him.
            hostControls(main, "Chen Wei").findViewById<View>(R.id.banUserButton)!!.performClick()
            // The stand-in refuses; the host is told why, and Chen stays.
            val notice = TestApp.waitFor(10) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.takeIf { it.isShown } }
            assertEquals("Cannot kick an admin user", notice?.text.toString())
            // u3 is Chen's id; he must still be among the listeners.
            assertTrue(r1().getJSONArray("listenerIds").toString().contains("u3"))
        } finally {
            asUser("chen", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun eEveryoneSeesAllListeners() {
        // Eli joins before Dana opens the room, so the listeners sheet already has him to list.
        assertEquals(200, asUser("eli", "v1/chat/rooms/r1/join").first)
        try {
            val main = openRoomFromFeed("dana", "dana-pass-1")
            // The see-more button sits at the stage's end, which stageView scrolls to before
            // clicking.
            stageView(main, R.id.seeMoreButton)!!.performClick()
            val sheet = shownSheet<QuariTecFragment>(main)
            assertNotNull("all listeners", sheet)
            // Polls until Eli's name appears, since the sheet loads its list after it shows.
            val names = TestApp.waitFor(15) { texts(root(sheet!!)!!).takeIf { "Eli Novak" in it } }
            TestApp.saveScreen(main, "host-tools-listeners")
            assertNotNull("the listeners: " + texts(root(sheet!!)!!), names)
        } finally {
            asUser("eli", "v1/chat/rooms/r1/leave")
        }
    }

    @Test
    fun fListenerReportsTheRoom() {
        // The report button is a feature the developer settings screen turns on.
        TestApp.component().featureFlags.get().setEnabled(io.lordarel.disco.constants.FeatureFlag.ROOM_REPORTING_BUTTON, true)
        // The flag is set before the room opens, so the stage is built with the report row shown.
        val main = openRoomFromFeed("dana", "dana-pass-1")
        stageView(main, R.id.reportRoomTextView)!!.performClick()
        val sheet = shownSheet<TeltaVioFragment>(main)
        assertNotNull("the report sheet", sheet)
        TestApp.saveScreen(main, "host-tools-report")
        root(sheet!!)!!.findViewById<View>(R.id.policyViolationConstraintLayout)!!.performClick()
        val form = TestApp.waitFor(10) { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, form!!.action)
        // The form opens as a view intent whose URL carries the room id r1 in both the uri and
        // context_uri parameters.
        assertTrue(form.dataString, form.dataString!!.contains("?uri=r1&platform=live-app-android") && form.dataString!!.contains("context_uri=r1"))
    }

    /** The notification MainActivity starts for the room, as the system would run its service. */
    private fun roomNotification(): Pair<RoomNotificationMediaService, Notification> {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // nextStartedService takes each started service off Robolectric's list, so other starts
        // are dropped while polling for the show_media one.
        val start = TestApp.waitFor(20) { app.nextStartedService?.takeIf { it.action == "show_media" } }
        assertNotNull("MainActivity starts the room's notification", start)
        assertEquals("Late night jazz talk", start!!.getStringExtra("ARG_ROOM_TITLE"))
        // Builds, creates and starts the service from that intent with start id 1, so its
        // foreground notification can be read from its shadow.
        val service = Robolectric.buildService(RoomNotificationMediaService::class.java, start).create().startCommand(0, 1).get()
        val shown = TestApp.waitFor(10) { shadowOf(service).lastForegroundNotification }
        assertNotNull("the notification", shown)
        return service to shown!!
    }

    private fun RoomNotificationMediaService.tap(notification: Notification, title: String) {
        // Finds the action by its shown title; first throws if the notification has none with that
        // title.
        val action = notification.actions.first { it.title.toString() == title }
        // Delivers the intent saved in the action's PendingIntent straight to onStartCommand, as a
        // tap would, with start id 2 after the first start.
        onStartCommand(shadowOf(action.actionIntent).savedIntent, 0, 2)
    }

    @Test
    fun gSpeakerMutesAndUnmutesFromTheNotification() {
        openRoomFromFeed("bruno", "bruno-pass-1")
        val (service, notification) = roomNotification()
        // The host joins with the microphone off.
        assertEquals(listOf("Unmute", "Leave"), notification.actions.map { it.title.toString() })
        service.tap(notification, "Unmute")
        // Requires Bruno's (u2) mic to be on in the backend after the tap.
        assertNotNull("unmuted", TestApp.waitFor(10) { r1().takeIf { it.getJSONObject("activeMics").getBoolean("u2") } })
        // Polls for the replacement foreground notification, because the one tapped still offers
        // Unmute.
        val open = TestApp.waitFor(10) { shadowOf(service).lastForegroundNotification.takeIf { n -> n.actions.any { it.title == "Mute" } } }
        assertNotNull("the notification offers to mute", open)
        service.tap(open!!, "Mute")
        assertNotNull("muted", TestApp.waitFor(10) { r1().takeIf { !it.getJSONObject("activeMics").getBoolean("u2") } })
    }

    @Test
    fun hListenerLeavesFromTheNotification() {
        openRoomFromFeed("dana", "dana-pass-1")
        val (service, notification) = roomNotification()
        // A listener has no microphone, so Leave is the only action.
        assertEquals(listOf("Leave"), notification.actions.map { it.title.toString() })
        service.tap(notification, "Leave")
        // The tap makes the service start MainActivity. That intent is built and set up before
        // checking that the backend no longer lists Dana.
        val back = shadowOf(service).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back!!.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, back).setup()
        assertNotNull("Dana left", TestApp.waitFor(20) { r1().takeIf { !it.getJSONArray("listenerIds").toString().contains("u4") } })
    }

    @Test
    fun zAdminShutsTheRoomDown() {
        val main = openRoomFromFeed("chen", "chen-pass-1")
        // Chen, an admin listening in Bruno's room, gets the controls for Bruno too.
        val sheet = hostControls(main, "Bruno Costa")
        // The admin's sheet for the host also offers moving the room.
        assertTrue(sheet.findViewById<View>(R.id.moveRoomButton)!!.isShown)
        sheet.findViewById<View>(R.id.shutDownRoomButton)!!.performClick()
        // Lets the confirmation dialog appear before it is read.
        TestApp.idle(1)
        val confirm = ShadowDialog.getLatestDialog()
        // On failure the message lists the dialog's texts.
        assertTrue(texts(confirm.window!!.decorView).toString(), main.getString(R.string.end_room) in texts(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        assertNotNull("the room ended", TestApp.waitFor(15) {
            // The ended state shows in the body a join attempt returns. No later test can use r1
            // after this, which is why this test runs last by name.
            asUser("alice", "v1/chat/rooms/r1/join").second.takeIf { it.contains("ended") }
        })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test in the class, so every test shares the same backend and
            // its state.
            TestApp.startBackend()
        }
    }
}
