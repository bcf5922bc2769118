package io.lordarel.disco

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.graphql.ContextRegistry
import io.lordarel.disco.ui.features.jaltevia.JalteviaActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.roadblock.RoadBlockActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Region block (JalteviaActivity) and road block (RoadBlockActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegionTest {
    @Before
    fun currentApplication() {
        // The app keeps its context in a process-wide registry, which Robolectric does not renew between tests
        ContextRegistry.getInstance().attributes["context"] = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's device clock starts on 1 January 1970, where a time never stored (0) would be "today"
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @After
    fun reset() {
        TestApp.backend.setRegionBlocked(false)
        TestApp.component().remoteConfig.get().apply {
            setOverrides(emptyMap<String, Any>())
            fetchAndActivate()
        }
    }

    @Test
    fun blockedRegionLandsOnJalteviaFromSplashAndRechecksOnResume() {
        TestApp.signIn("bruno", "bruno-pass-1")
        TestApp.backend.setRegionBlocked(true)
        val jaltevia = start(JalteviaActivity::class.java)
        val screen = jaltevia.get()
        assertEquals(View.VISIBLE, screen.binding.jalteviaPopulatedFragment.jalteviaPopulatedConstraintLayout.visibility)
        assertEquals("Not available in your region", screen.requireViewById<TextView>(R.id.jalteviaTitleTextView).text.toString())
        TestApp.saveScreen(screen, "jaltevia")

        // Still refused: coming back to the screen checks again and stays
        jaltevia.pause().resume()
        assertNull(TestApp.waitFor(2) { nextStarted() })
        assertFalse(screen.isFinishing)

        // Available again: the next resume goes back through Splash, which now reaches the feed
        TestApp.backend.setRegionBlocked(false)
        jaltevia.pause().resume()
        val splash = TestApp.waitFor { nextStarted() }!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(screen.isFinishing)
        val next = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        assertEquals(MainActivity::class.java.name, TestApp.waitFor(20) { shadowOf(next).nextStartedActivity }!!.component!!.className)
    }

    @Test
    fun feedInBlockedRegionOpensJaltevia() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = start(MainActivity::class.java)
        TestApp.idle(3)
        TestApp.backend.setRegionBlocked(true)
        // Back to the app: the feed reloads and is refused
        main.pause().stop()
        TestApp.idle(1)
        main.restart().start().resume()
        val next = TestApp.waitFor { nextStarted() }!!
        assertEquals(JalteviaActivity::class.java.name, next.component!!.className)
        assertTrue(main.get().isFinishing)
    }

    @Test
    fun roadBlockShowsOnForegroundOpensStoreAndOnceAcknowledgedStaysAway() {
        TestApp.signIn("bruno", "bruno-pass-1")
        start(MainActivity::class.java)
        publishRoadBlock(required = false)
        val roadBlock = toForeground()!!
        assertFalse(roadBlock.isFinishing)
        assertEquals("Update available", roadBlock.requireViewById<TextView>(R.id.roadBlockTitleView).text.toString())
        assertEquals("A new version is out.", roadBlock.requireViewById<TextView>(R.id.roadBlockMessageView).text.toString())
        assertEquals("Update", roadBlock.requireViewById<TextView>(R.id.roadBlockButton).text.toString())
        val cancel = roadBlock.requireViewById<View>(R.id.cancelButton)
        assertEquals(View.VISIBLE, cancel.visibility)
        TestApp.saveScreen(roadBlock, "road_block")

        roadBlock.requireViewById<View>(R.id.roadBlockButton).performClick()
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(STORE_URL, store.dataString)

        cancel.performClick()
        assertTrue(roadBlock.isFinishing)
        assertTrue(TestApp.component().sessionRepository.get().acknowledgeRoadBlockTime > 0)

        // The next time the app comes to the foreground the acknowledged road block leaves at once
        assertTrue(toForeground()!!.isFinishing)
    }

    @Test
    fun roadBlockRules() {
        TestApp.signIn("bruno", "bruno-pass-1")
        start(MainActivity::class.java)

        // An optional road block once acknowledged does not keep away a forced update
        publishRoadBlock(required = false)
        toForeground()!!.requireViewById<View>(R.id.cancelButton).performClick()
        // A forced update has no dismiss, and it shows again on every return to the app
        publishRoadBlock(required = true)
        val forced = toForeground()!!
        assertFalse(forced.isFinishing)
        assertEquals(View.GONE, forced.requireViewById<View>(R.id.cancelButton).visibility)
        assertFalse(toForeground()!!.isFinishing)

        // A road block for a version this app already is leaves at once
        publishRoadBlock(required = true, version = 140)
        assertTrue(toForeground()!!.isFinishing)
    }

    /** The program's start from the launcher intent, followed to the screen Splash opens, which must be [type]. */
    private fun <T : Activity> start(type: Class<T>): ActivityController<T> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val next = TestApp.waitFor(20) { shadowOf(splash.get()).nextStartedActivity }!!
        assertEquals(type.name, next.component!!.className)
        splash.pause().stop().destroy()
        return Robolectric.buildActivity(type, next).setup()
    }

    private fun nextStarted(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    /** The road block as the app's remote config serves it; a fetch has brought it. */
    private fun publishRoadBlock(required: Boolean, version: Int = 150) {
        val roadBlock = JSONObject()
            .put("version", version)
            .put("title", "Update available")
            .put("message", "A new version is out.")
            .put("buttonMessage", "Update")
            .put("appUrl", STORE_URL)
            .put("required", required)
        TestApp.component().remoteConfig.get().apply {
            setOverrides(mapOf("road_block" to roadBlock.toString()))
            fetchAndActivate()
        }
    }

    /**
     * The app goes to the background and comes back: the process lifecycle events reach the application's
     * LifecycleListener (given to it here: Robolectric attaches ProcessLifecycleOwner to the first test's application
     * only, and observers of earlier tests' applications stay registered with it). Returns the road block screen the
     * app then opens, set up and settled (finishing when the road block does not apply), or null when it opens none.
     */
    private fun toForeground(): RoadBlockActivity? {
        val listener = ApplicationProvider.getApplicationContext<DiscoApplication>().lifecycleListener
        // (when this application's listener saw it come to the foreground before: its job runs from then on)
        if (TestApp.component().roadBlockManager.get().job != null) listener.onMoveToBackground()
        listener.onMoveToForeground()
        val intent = TestApp.waitFor(5) {
            nextStarted()?.takeIf { it.component?.className == RoadBlockActivity::class.java.name }
        } ?: return null
        val screen = Robolectric.buildActivity(RoadBlockActivity::class.java, intent).setup().get()
        TestApp.waitFor(5) {
            screen.takeIf { it.isFinishing || it.requireViewById<TextView>(R.id.roadBlockTitleView).text.isNotEmpty() }
        }
        return screen
    }

    companion object {
        const val STORE_URL = "https://store.example/apps/disco"

        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
