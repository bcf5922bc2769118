/*
 * Drives the notifications tab and a push opened from the tray against the test backend, which the
 * class starts once before its tests. The notifications helper signs in, marks the current terms
 * accepted and only then launches the app, so the launch sees both the session and the flag before
 * the tab is opened. openPush builds a OneSignal notification through reflection and hands it to
 * the opened-handler the app registered, so the push is routed by the app's own code. Activities
 * that code starts are only recorded by Robolectric, so each test builds the next screen from the
 * recorded intent.
 */
package io.lordarel.disco

import android.app.Activity
import android.view.View
import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.notifications.NotificationsFragment
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import io.lordarel.disco.utils.PushNotification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The notifications tab, push notifications opened from the system tray. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationsTest {

    /** Signs in, marks the current terms accepted, starts the program and opens the notifications tab. */
    private fun notifications(user: String, password: String): Pair<Activity, View> {
        TestApp.signIn(user, password)
        acceptTerms()
        val screen = TestApp.launch()
        screen.findViewById<View>(R.id.navigation_notifications)!!.performClick()
        TestApp.idle(1)
        // The cast fails the test if, after the idle call, the current destination is anything but
        // the notifications fragment.
        val fragment = Views.current(screen) as NotificationsFragment
        return screen to fragment.requireView()
    }

    /**
     * commit writes synchronously, so the flag is already stored when the next launch reads the
     * preferences.
     */
    private fun acceptTerms() =
        TestApp.component().sessionRepository.get().prefs.sharedPreferences.edit().putInt("has_accepted_newest", 1).commit()

    @Test
    fun myNotificationsAreListedAndTheInviteOpensItsRoom() {
        val (screen, tab) = notifications("bruno", "bruno-pass-1")
        // waitFor polls until its block gives a non-null value; the trailing !! turns a timed-out
        // null into a failure.
        val invite = TestApp.waitFor { Views.all(tab).firstOrNull { it is android.widget.TextView && it.text.startsWith("Chen Wei invited you") } }!!
        assertTrue(Views.all(tab).any { it is android.widget.TextView && it.text.startsWith("Dana Okafor started following you") })
        TestApp.saveScreen(screen, "notifications")
        Views.tap(Views.row(invite).findViewById(R.id.roomInviteButton)!!)
        // The result is not used: a timeout here surfaces as the assertion on the next line.
        TestApp.waitFor { Views.nav(screen).currentDestination!!.id.takeIf { it == R.id.navigation_room } }
        assertEquals(R.id.navigation_room, Views.nav(screen).currentDestination!!.id)
        assertEquals("r2", Views.current(screen).requireArguments().getString("roomId"))
    }

    @Test
    fun followBackFromAFollowNotificationAndOpenTheUser() {
        val (screen, tab) = notifications("bruno", "bruno-pass-1")
        val users = TestApp.component().consentRepository.get()
        // Fetches the profile of u4 from the server on every call; the comparison with true treats
        // a null isFollowing as not following.
        fun following() = runBlocking { users.fetchFullProfileDetails("u4").first() }.isFollowing == true
        val row = Views.row(TestApp.waitFor { Views.all(tab).firstOrNull { it is android.widget.TextView && it.text.startsWith("Dana Okafor") } }!!)
        // Starting state: the follow must not already exist, or the tap below would unfollow
        // instead.
        assertEquals(false, following())
        Views.tap(row.findViewById(R.id.followButton)!!)
        assertNotNull(TestApp.waitFor { following().takeIf { it } })
        assertNotNull(TestApp.waitFor { Views.text(tab, "Following") })
        // Tapping again unfollows.
        Views.tap(Views.row(Views.text(tab, "Following")!!).findViewById(R.id.followButton)!!)
        // takeIf yields null while the server still reports following, so waitFor keeps polling
        // until the unfollow lands.
        assertNotNull(TestApp.waitFor { (!following()).takeIf { it } })

        Views.tap(Views.row(Views.all(tab).first { it is android.widget.TextView && it.text.startsWith("Dana Okafor") })
            .findViewById(R.id.profilePictureImageView)!!)
        // nextStartedActivity removes the intent from the shadow's queue, so it is read once and
        // kept.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(UserDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("u4", next.getStringExtra("EXTRA_USER_ID"))
    }

    @Test
    fun withoutNotificationsTheEmptyStateShows() {
        val (_, tab) = notifications("chen", "chen-pass-1")
        val empty = TestApp.waitFor { Views.shownById<View>(tab, R.id.notificationsEmpty) }
        assertNotNull(empty)
    }

    /** A push as OneSignal hands it to the app's opened-handler when the user taps it in the tray. */
    private fun openPush(notifId: String, roomId: String, body: String) {
        // The data sits under custom: i as the notification id and a as the additional data,
        // carrying notifId and the room id under id.
        val payload = JSONObject().put("title", "Disco").put("alert", body)
            .put("custom", JSONObject().put("i", "push-1").put("a", JSONObject().put("notifId", notifId).put("id", roomId)))
        // The JSON constructor is not public, so it is opened through reflection.
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(payload)
        // Reads the handler from OneSignal's private static field; get(null) works because the
        // field is static, and it is set only once the app has registered a handler.
        val handler = OneSignal::class.java.getDeclaredField("notificationOpenedHandler").apply { isAccessible = true }.get(null)
            as OneSignal.OSNotificationOpenedHandler
        handler.notificationOpened(OSNotificationOpenedResult(notification, OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
    }

    @Test
    fun anOpenedPushOpensItsRoom() {
        TestApp.signIn("bruno", "bruno-pass-1")
        acceptTerms()
        openPush("N3", "r1", "Chen Wei invited you to speak")
        // The handler starts MainActivity from the application context, so the intent is read from
        // the application's shadow rather than from an activity.
        val intent = shadowOf(TestApp.component().let { androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>() }).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals("start_room_from_push_notification", intent.action)
        val screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestApp.idle(1)
        assertEquals(R.id.navigation_room, Views.nav(screen).currentDestination!!.id)
        val args = Views.current(screen).requireArguments()
        assertEquals("r1", args.getString("roomId"))
        // The push reaches the room screen already parsed, as an invite to speak.
        assertTrue(args.get("pushNotification") is PushNotification.InviteToSpeak)
        // The app wasn't running: the room still loads and its stage shows the user in it.
        val stage = TestApp.waitFor(30) { screen.findViewById<View>(R.id.usersRecyclerView)?.takeIf { it.isShown && Views.text(it, "You") != null } }
        TestApp.saveScreen(screen, "push-room-cold")
        // The assertion follows the screenshot, so the picture is saved even when the stage never
        // showed.
        assertNotNull("stage with the user", stage)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
