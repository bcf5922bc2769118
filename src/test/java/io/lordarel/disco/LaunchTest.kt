package io.lordarel.disco

import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val screen = TestApp.launch()
        assertEquals(ValuePropActivity::class.java, screen.javaClass)
        TestApp.idle(1)
        TestApp.saveScreen(screen, "launch")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
