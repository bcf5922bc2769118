/*
 * Starts SplashActivity with a stored session and checks where it sends the user. The cases are a
 * retry after being offline, links waiting in the session store, links opened through the link
 * SDK, and a link that waits through login and the code of conduct. started waits until Splash
 * finishes or starts something, then drains every start it made. shownScreen then picks the one a
 * link should show, because a link can start MainActivity under its own screen. Each routed link
 * must be gone from the session store afterwards.
 */
package io.lordarel.disco

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import app.main.NavigationAction
import io.branch.referral.Branch
import io.lordarel.disco.deeplinks.Deeplink
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Splash with a stored session: offline and trying again, deeplinks routed to their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SplashTest {

    private fun splash(): SplashActivity {
        // A launcher MAIN intent, the same one the system uses to start the app.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** The last activity Splash started (a deeplink starts MainActivity under its screen). */
    private fun started(splash: SplashActivity): List<Intent> {
        // Waits until Splash is finishing or has queued a start. Peeking leaves the queue intact
        // for the drain on the next line.
        TestApp.waitFor(20) { splash.isFinishing.takeIf { it } ?: shadowOf(splash).peekNextStartedActivity() }
        // Drains all starts in order, so the list ends with the last one.
        return generateSequence { shadowOf(splash).nextStartedActivity }.toList()
    }

    /** The screen a deeplink shows: the one started over MainActivity, else MainActivity. */
    private fun shownScreen(intents: List<Intent>): Intent =
        intents.lastOrNull { it.component!!.className != MainActivity::class.java.name } ?: intents.last()

    @Test
    fun offlineShowsTheOfflineLayoutAndTryAgainGoesOn() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<Context>()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The network is marked inactive before Splash is built, so Splash finds the device
        // offline from its first check.
        connectivity.setDefaultNetworkActive(false)
        val splash = splash()
        val offline = TestApp.waitFor(20) { splash.findViewById<View>(R.id.splashOfflineLayout)!!.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(offline != null)
        // While offline, Splash starts nothing.
        assertNull(shadowOf(splash).nextStartedActivity)
        TestApp.saveScreen(splash, "splash-offline")

        // The network comes back before the retry. After it, MainActivity must be started and the
        // offline layout must be GONE.
        connectivity.setDefaultNetworkActive(true)
        splash.findViewById<View>(R.id.tryAgainButton)!!.performClick()
        val next = TestApp.waitFor(20) { shadowOf(splash).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.splashOfflineLayout)!!.visibility)
    }

    @Test
    fun aDeeplinkWaitingInTheSessionStoreIsRoutedWhenSignedIn() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val session = TestApp.component().sessionRepository.get()
        // Links that the link service handed over (see aSharedLinkOpensItsRoomOrProfileThroughSplash) wait in the
        // session store until a signed-in start consumes them.
        for ((deeplink, check) in listOf<Pair<Deeplink, (Intent) -> Unit>>(
            Deeplink.Profile("u4") to { assertEquals(UserDetailsActivity::class.java.name, it.component!!.className); assertEquals("u4", it.getStringExtra("EXTRA_USER_ID")) },
            Deeplink.Settings to { assertEquals(ProfileSettingsActivity::class.java.name, it.component!!.className) },
            Deeplink.Room("r4") to { assertEquals(UpcomingRoomDetailsActivity::class.java.name, it.component!!.className); assertEquals("r4", it.getStringExtra("ARG_ROOM_ID")) },
            Deeplink.Room("r1") to {
                assertEquals(MainActivity::class.java.name, it.component!!.className)
                assertEquals("r1", (it.getParcelableExtra<NavigationAction>("ARG_DESTINATION") as NavigationAction.OpenRoomAction).roomId)
            },
            Deeplink.Home to { assertEquals(MainActivity::class.java.name, it.component!!.className) },
        )) {
            session.pendingDeeplink = deeplink
            val intents = started(splash())
            check(shownScreen(intents))
            // Consumed once.
            assertNull(session.pendingDeeplink)
        }
    }

    /**
     * The link SDK is one per process and follows the activities of the application it started with; each test is
     * given a new application, so the SDK is shown this one's.
     */
    private fun linksFollowThisApp() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Reads the SDK's private lifecycle observer by reflection and registers it with this
        // test's application, unregistering it first so it is never added twice.
        val observer = Branch::class.java.getDeclaredField("activityLifeCycleObserver").apply { isAccessible = true }
            .get(Branch.getInstance()) as android.app.Application.ActivityLifecycleCallbacks
        app.unregisterActivityLifecycleCallbacks(observer)
        app.registerActivityLifecycleCallbacks(observer)
    }

    @Test
    fun aSharedLinkOpensItsRoomOrProfileThroughSplash() {
        TestApp.signIn("bruno", "bruno-pass-1")
        linksFollowThisApp()
        started(splash())
        // Links shared from the app, as the share buttons make them.
        val links = TestApp.component().appBootstrap.get()
        for ((link, check) in listOf<Pair<String, (Intent) -> Unit>>(
            links.createRoomLink("r1", "Late night jazz talk", "u3", "RoomShare") to {
                assertEquals("r1", (it.getParcelableExtra<NavigationAction>("ARG_DESTINATION") as NavigationAction.OpenRoomAction).roomId)
            },
            links.createProfileLink("u4", "") to {
                assertEquals(UserDetailsActivity::class.java.name, it.component!!.className)
                assertEquals("u4", it.getStringExtra("EXTRA_USER_ID"))
            },
        )) {
            // Splash hands the link to the SDK, whose new session (the app already runs in this process) gets the
            // link's room or user back from the link service.
            val open = Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("branch_force_new_session", true)
            check(shownScreen(started(Robolectric.buildActivity(SplashActivity::class.java, open).setup().get())))
        }
    }

    @Test
    fun signedOutTheDeeplinkWaitsAndIsConsumedAfterLoginAndTheCodeOfConduct() {
        val session = TestApp.component().sessionRepository.get()
        session.pendingDeeplink = Deeplink.User("u3")
        // While signed out, launch lands on the value proposition screen, and the link stays
        // pending.
        val screen = TestApp.launch()
        assertEquals(ValuePropActivity::class.java, screen.javaClass)
        assertEquals("u3", (session.pendingDeeplink as Deeplink.User).userId)

        // Logging in consumes it: the user's screen opens over MainActivity.
        screen.findViewById<View>(R.id.loginTextView)!!.performClick()
        val loginIntent = TestApp.waitFor { shadowOf(screen).nextStartedActivity }!!
        // The login class is read from the intent, so the test works with whichever login activity
        // the screen starts.
        val login = Robolectric.buildActivity(Class.forName(loginIntent.component!!.className) as Class<android.app.Activity>, loginIntent).setup().get()
        // The username and password ids are searched for their first EditText, and that field gets
        // the text.
        Views.all(login.findViewById(R.id.usernameEditText)!!).filterIsInstance<android.widget.EditText>().first().setText("bruno")
        Views.all(login.findViewById(R.id.passwordEditText)!!).filterIsInstance<android.widget.EditText>().first().setText("bruno-pass-1")
        Views.tap(login.findViewById(R.id.loginButton)!!)
        // Waits for login to start its next screen without taking the start from the queue.
        TestApp.waitFor(20) { shadowOf(login).peekNextStartedActivity() }
        // Every login passes the code of conduct; accepting it goes on to the link.
        val conductIntent = shadowOf(login).nextStartedActivity
        assertEquals(ConductActivity::class.java.name, conductIntent.component!!.className)
        val conduct = Robolectric.buildActivity(ConductActivity::class.java, conductIntent).setup().get()
        Views.tap(conduct.findViewById(R.id.conductNextButton)!!)
        TestApp.waitFor(20) { shadowOf(conduct).peekNextStartedActivity() }
        // Drains every start made by the conduct screen. The assertion message lists their classes
        // if the user screen is missing.
        val opened = generateSequence { shadowOf(conduct).nextStartedActivity }.toList()
        val shown = shownScreen(opened)
        assertEquals(opened.map { it.component!!.className }.toString(), UserDetailsActivity::class.java.name, shown.component!!.className)
        assertEquals("u3", shown.getStringExtra("EXTRA_USER_ID"))
        assertNull(session.pendingDeeplink)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
