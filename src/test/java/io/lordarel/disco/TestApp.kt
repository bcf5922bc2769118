package io.lordarel.disco

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.graphql.ApplicationComponent
import app.graphql.HiltBaseApplication
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import standin.BackendServer

/** What the tests share: the backend stand-in (one per test JVM), the app's component, the main looper, screens. */
object TestApp {
    val backend: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("disco.backend", it.url()) }
    }

    /** Starts the backend stand-in and points the app at it; call before the application is created. */
    fun startBackend() = backend

    fun component(): ApplicationComponent =
        (ApplicationProvider.getApplicationContext<HiltBaseApplication>()).generatedComponent() as ApplicationComponent

    fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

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
