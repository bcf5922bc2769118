package io.lordarel.disco

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.follow.FollowActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.ProfileFragment
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity
import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsActivity
import audioquality.AudioQuality
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 14: my profile, editing it, and signing out from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {
    /** Taps the profile tab and waits until my profile is shown. */
    private fun openProfile(main: MainActivity): ProfileFragment {
        main.findViewById<View>(R.id.navigation_profile)!!.performClick()
        TestApp.waitFor {
            main.findViewById<TextView>(R.id.nameTextView)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }!!
        return (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    /** Profile tab, its options button, then Settings in the options sheet. */
    private fun openSettings(main: MainActivity): ProfileSettingsActivity {
        val profile = openProfile(main)
        profile.requireView().findViewById<View>(R.id.profilePopulatedLayout)!!
            .findViewById<View>(R.id.optionsButton)!!.performClick()
        val options = TestApp.waitFor { profile.childFragmentManager.findFragmentByTag("BottomOptionsMenuFragment") as DialogFragment? }!!
        val list = TestApp.waitFor { options.view?.findViewById<RecyclerView>(R.id.optionsList)?.takeIf { it.childCount > 0 } }!!
        list.getChildAt(0).performClick() // Settings
        val settings = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(ProfileSettingsActivity::class.java.name, settings.component!!.className)
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, settings).setup().get()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun viewMyProfile() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch() as MainActivity
        openProfile(main)
        assertEquals("Bruno Costa", text(main, R.id.nameTextView))
        assertEquals("@bruno", text(main, R.id.usernameTextView))
        assertEquals("Jazz, bossa nova and late-night talk.", text(main, R.id.bioTextView))
        assertEquals("2 Followers", text(main, R.id.followersTextView))
        assertEquals("1 Following", text(main, R.id.followingTextView))
        assertEquals(2, main.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount) // my orbits
        TestApp.saveScreen(main, "profile")

        main.findViewById<View>(R.id.followersTextView)!!.performClick()
        assertEquals(FollowActivity::class.java.name, shadowOf(main).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun editMyNameAndBio() {
        TestApp.signIn("ivo", "ivo-pass-1")
        val main = TestApp.launch() as MainActivity
        openProfile(main)
        main.findViewById<View>(R.id.editButton)!!.performClick()
        val edit = next(main, EditProfileActivity::class.java)
        val name = TestApp.waitFor { edit.findViewById<EditText>(R.id.fullNameEditText)?.takeIf { it.text.isNotEmpty() } }!!
        assertEquals("Ivo Marsh", name.text.toString())
        assertEquals("ivo", edit.findViewById<EditText>(R.id.usernameEditText)!!.text.toString())
        name.setText("Ivo Marsh-Berg")
        edit.findViewById<EditText>(R.id.bioEditText)!!.setText("Vinyl every Sunday.")
        TestApp.idle(1)
        TestApp.saveScreen(edit, "edit_profile")
        edit.findViewById<View>(R.id.saveEditProfileTextView)!!.performClick()
        TestApp.waitFor { edit.isFinishing.takeIf { it } }!!

        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertEquals("Ivo Marsh-Berg", me.fullName)
        assertEquals("ivo", me.username)
        assertEquals("Vinyl every Sunday.", me.bio)

        // the profile, opened again, shows the change
        val again = TestApp.launch() as MainActivity
        openProfile(again)
        TestApp.waitFor { text(again, R.id.nameTextView).takeIf { it == "Ivo Marsh-Berg" } }!!
        assertEquals("Vinyl every Sunday.", text(again, R.id.bioTextView))
    }

    @Test
    fun emptyFieldsCannotBeSavedAndATakenUsernameIsRefused() {
        TestApp.signIn("eli", "eli-pass-1")
        TestApp.component().sessionRepository.get().hasAcceptedConduct = true
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val name = TestApp.waitFor { edit.findViewById<EditText>(R.id.fullNameEditText)?.takeIf { it.text.isNotEmpty() } }!!
        val username = edit.findViewById<EditText>(R.id.usernameEditText)!!
        val bio = edit.findViewById<EditText>(R.id.bioEditText)!!
        val save = edit.findViewById<View>(R.id.saveEditProfileTextView)!!

        name.setText("")
        username.setText("")
        bio.setText("")
        TestApp.idle(1)
        assertFalse(save.isEnabled)

        name.setText("Eli Novak")
        username.setText("bruno")
        TestApp.idle(1)
        assertTrue(save.isEnabled)
        save.performClick()
        TestApp.idle(3)
        assertFalse(edit.isFinishing)
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertEquals("eli", me.username)
    }

    @Test
    fun signOutClearsTheSessionAndLandsOnValueProp() {
        TestApp.signIn("dana", "dana-pass-1")
        val main = TestApp.launch() as MainActivity
        val screen = openSettings(main)
        TestApp.saveScreen(screen, "profile_settings")

        screen.findViewById<View>(R.id.signOutTextView)!!.performClick()
        val session = TestApp.component().sessionRepository.get()
        assertTrue(session.authenticationToken.isEmpty())
        assertTrue(screen.isFinishing)
        val splash = shadowOf(screen).nextStartedActivity!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals(ValuePropActivity::class.java, TestApp.launch().javaClass)
    }

    @Test
    fun chooseMusicAudioQuality() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val settings = openSettings(TestApp.launch() as MainActivity)
        settings.findViewById<View>(R.id.audioQualityCard)!!.performClick()
        val quality = next(settings, AudioQualitySettingsActivity::class.java)
        TestApp.idle(1)
        quality.findViewById<View>(R.id.radio2)!!.performClick() // music
        TestApp.idle(1)
        assertEquals(AudioQuality.MUSIC.value, TestApp.component().sessionRepository.get().audioQuality)

        // the settings, opened again, name the chosen quality
        val again = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
        assertEquals("Music", text(again, R.id.audioQualityText))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
