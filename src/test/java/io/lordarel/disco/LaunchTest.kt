package io.lordarel.disco

import android.content.Intent
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start: DiscoApplication, then the launcher intent into SplashActivity, with the backend stand-in
 * running. `mvn -B test -Dtest=LaunchTest` saves the screen it reaches as target/screens/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchTest {
    @Test
    fun firstLaunchReachesValueProp() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        TestApp.idle(10)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ValuePropActivity::class.java.name, next.component!!.className)
        val valueProp = Robolectric.buildActivity(ValuePropActivity::class.java, next).setup().get()
        TestApp.idle(1)
        TestApp.saveScreen(valueProp, "launch")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
