package io.lordarel.disco

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.graphql.ApplicationComponent
import app.graphql.HiltBaseApplication
import android.content.Intent
import io.lordarel.disco.ui.features.splash.SplashActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import standin.BackendServer

/** What the tests share: the backend stand-in (one per test class), the app's component, the main looper, screens. */
object TestApp {
    private var server: BackendServer? = null
    val backend: BackendServer get() = server!!

    /**
     * Starts a backend stand-in with the seed data alone (closing the previous class's one, so no test class sees
     * another's changes) and points the app at it; call before the application is created (@BeforeClass).
     */
    fun startBackend(): BackendServer {
        server?.close()
        return BackendServer.start(0).also {
            server = it
            System.setProperty("disco.backend", it.url())
        }
    }

    fun component(): ApplicationComponent =
        (ApplicationProvider.getApplicationContext<HiltBaseApplication>()).generatedComponent() as ApplicationComponent

    fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Runs the main looper, letting real time pass for the network and IO threads, until [done] holds (then returns
     * its value) or [seconds] have passed (then returns null).
     */
    fun <T : Any> waitFor(seconds: Long = 10, done: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Signs in through the app's own AuthRepository (as LoginActivity does) and marks the code of conduct accepted
     * (as ConductActivity does after every login), so that Splash goes on to MainActivity.
     */
    fun signIn(username: String, password: String) {
        installed()
        runBlocking { component().roomConnectionRepository.get().login(username, password).first() }
        component().sessionRepository.get().hasAcceptedConduct = true
    }

    /**
     * The system grants the manifest's install-time permissions (INTERNET) when the app is installed; Robolectric
     * grants none unless told, and the link SDK checks INTERNET before it makes a link.
     */
    private fun installed() =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(android.Manifest.permission.INTERNET)

    /** Starts the program from the launcher intent and follows Splash to the activity it opens, set up. */
    fun launch(): Activity = launchController().get()

    /** As [launch], with the controller that can recreate the activity. */
    fun launchController(): ActivityController<Activity> {
        installed()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = waitFor(20) { shadowOf(splash).nextStartedActivity }!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup()
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    fun saveScreen(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
