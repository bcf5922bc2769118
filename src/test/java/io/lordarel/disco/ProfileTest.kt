/*
 * Checks the profile screens against the test backend: viewing, sharing, opening links, editing
 * name, bio, username and photo, refused input, signing out and choosing audio quality. The
 * helpers build on one another: openProfile taps the tab and waits for loaded data, openOptions
 * opens the options sheet from that profile, and openSettings taps the sheet's first row.
 * Robolectric only records the activities a screen starts, so next and the tests take each
 * recorded intent, check its target class and build that activity themselves. Saved edits are
 * checked twice, once by fetching the user from the backend and once by launching the main screen
 * again.
 */
package io.lordarel.disco

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import app.galtaza.GaltaZaBottomSheet
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.net.URL
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.follow.FollowActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.ProfileFragment
import io.lordarel.disco.ui.features.profile.ProfileViewModel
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

/** My profile, editing it, and signing out from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileTest {
    /** Taps the profile tab and waits until my profile is shown. */
    private fun openProfile(main: MainActivity): ProfileFragment {
        main.findViewById<View>(R.id.navigation_profile)!!.performClick()
        // A shown, non-empty name means the profile has loaded, not just laid out its views.
        TestApp.waitFor {
            main.findViewById<TextView>(R.id.nameTextView)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }!!
        // The nav host's primary fragment is the visible tab; the cast fails if it is not the
        // profile.
        return (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ProfileFragment
    }

    /** Profile tab, its options button: the options sheet's list (Settings, Share). */
    private fun openOptions(main: MainActivity): RecyclerView {
        val profile = openProfile(main)
        profile.requireView().findViewById<View>(R.id.profilePopulatedLayout)!!
            .findViewById<View>(R.id.optionsButton)!!.performClick()
        // The sheet is added as a child of the profile fragment under this tag, so polling until
        // the lookup is non-null waits for it to open.
        val options = TestApp.waitFor { profile.childFragmentManager.findFragmentByTag("BottomOptionsMenuFragment") as DialogFragment? }!!
        // More than one child means both rows exist before callers tap them by index: 0 for
        // Settings, 1 for Share.
        return TestApp.waitFor { options.view?.findViewById<RecyclerView>(R.id.optionsList)?.takeIf { it.childCount > 1 } }!!
    }

    /** Profile tab, its options button, then Settings in the options sheet. */
    private fun openSettings(main: MainActivity): ProfileSettingsActivity {
        openOptions(main).getChildAt(0).performClick() // Settings
        val settings = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(ProfileSettingsActivity::class.java.name, settings.component!!.className)
        return Robolectric.buildActivity(ProfileSettingsActivity::class.java, settings).setup().get()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    /**
     * Takes the next recorded start from the activity, fails unless it targets the given class,
     * then builds that activity from the same intent with setup, which runs it through to resumed.
     */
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
        // These counts and texts are the backend's data for this user.
        assertEquals("2 Followers", text(main, R.id.followersTextView))
        assertEquals("1 Following", text(main, R.id.followingTextView))
        assertEquals(2, main.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount) // my orbits
        TestApp.saveScreen(main, "profile")

        main.findViewById<View>(R.id.followersTextView)!!.performClick()
        // The click only records the start; FollowActivity is not built here.
        assertEquals(FollowActivity::class.java.name, shadowOf(main).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun shareMyProfile() {
        TestApp.signIn("bruno", "bruno-pass-1")
        val main = TestApp.launch() as MainActivity
        openOptions(main).getChildAt(1).performClick() // Share
        val share = TestApp.waitFor { shadowOf(main).nextStartedActivity }!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The shared text is the full name, a newline, then the backend's address with /user/ and
        // the user's id.
        assertEquals("Bruno Costa\n${TestApp.backend.url()}/user/u2",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun myFollowingAnOrbitAndMyLinkOpen() {
        // The music-account sign-in from MusicTest, so the profile shown is that account's user.
        MusicTest.signInWithMusicAccount() // alice
        val main = TestApp.launch() as MainActivity
        val profile = openProfile(main)
        main.findViewById<View>(R.id.followingTextView)!!.performClick()
        val following = shadowOf(main).nextStartedActivity!!
        assertEquals(FollowActivity::class.java.name, following.component!!.className)
        // The default of -1 makes a missing extra fail instead of reading as the first tab.
        assertEquals(app.follow.FollowTabType.FOLLOWING.ordinal, following.getIntExtra("tabSelected", -1))

        val orbits = main.findViewById<RecyclerView>(R.id.recyclerView)!!
        TestApp.waitFor { orbits.takeIf { it.childCount > 0 } }!!.getChildAt(0).performClick()
        // isAdded filters out a sheet found by tag before it is attached to the profile fragment.
        val sheet = TestApp.waitFor { (profile.childFragmentManager.findFragmentByTag("OrbitModal") as GaltaZaBottomSheet?)?.takeIf { it.isAdded } }!!
        assertEquals("o1", sheet.requireArguments().getString("ORBIT_MODAL_ORBIT_ID"))

        main.findViewById<View>(R.id.twitterButton)!!.performClick()
        val link = shadowOf(main).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.twitter.com/alice_rivera", link.dataString)
    }

    @Test
    fun changeMyPhotoAndUsername() {
        TestApp.signIn("chen", "chen-pass-1")
        val main = TestApp.launch() as MainActivity
        openProfile(main)
        // Granted up front so the photo picker starts without a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        main.findViewById<View>(R.id.editButton)!!.performClick()
        val edit = next(main, EditProfileActivity::class.java)
        // A filled-in username shows the form has been loaded from the server.
        val username = TestApp.waitFor { edit.findViewById<EditText>(R.id.usernameEditText)?.takeIf { it.text.isNotEmpty() } }!!

        // pick a photo from the gallery (a magenta PNG here), crop it, back on the screen
        val png = File(edit.cacheDir, "gallery.png")
        // A 64 by 64 magenta bitmap written as PNG to the cache, so the uploaded photo can be
        // recognised later by colour.
        png.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        edit.findViewById<View>(R.id.changeProfilePhotoTextView)!!.performClick()
        val pick = TestApp.waitFor { shadowOf(edit).nextStartedActivityForResult }!!
        shadowOf(edit).nextStartedActivity // the same start, queued as a plain start too
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answers the pick request as the gallery would, with a file URI for the PNG.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // Other recorded starts are skipped until the request that targets the cropper arrives.
        val crop = TestApp.waitFor { shadowOf(edit).nextStartedActivityForResult?.takeIf { it.intent.component?.className == UCropActivity::class.java.name } }!!
        // The cropper is really run, so its own result code and intent are what get handed back.
        val cropper = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get())
        shadowOf(edit).nextStartedActivity
        shadowOf(edit).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        username.setText("chenwei")
        // Lets queued main-thread work run, so the edit screen has taken the new text before save
        // is tapped.
        TestApp.idle(1)
        edit.findViewById<View>(R.id.saveEditProfileTextView)!!.performClick()
        // Finishing the edit screen marks a completed save; the longer wait of 20 allows for the
        // photo upload.
        TestApp.waitFor(20) { edit.isFinishing.takeIf { it } }!!

        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertEquals("chenwei", me.username)
        // Downloads the stored photo and decodes it, to check the server kept the cropped image.
        val photo = URL(me.photoLargeUrl).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // Magenta is red 255, green 0, blue 255; the bounds leave room for scaling and
        // compression, so any other placeholder colour fails.
        val pixel = photo.getPixel(photo.width / 2, photo.height / 2) // the picked photo, not the placeholder
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) > 200)

        // the profile, opened again, shows the new username and photo
        val again = TestApp.launch() as MainActivity
        val profile = openProfile(again)
        TestApp.waitFor { text(again, R.id.usernameTextView).takeIf { it == "@chenwei" } }!!
        // The cast fails unless the view model has reached its loaded state.
        val shown = (profile.viewModel.uiState.value as ProfileViewModel.UiState.Loaded).user.photoLargeUrl
        assertEquals(me.photoLargeUrl, shown) // the new photo's address, which the profile picture loads
        TestApp.saveScreen(again, "profile_new_photo")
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
        // The activity is built directly, not through the launch flow, so the conduct flag is set
        // by hand first.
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
        // With name, username and bio all empty, save stays disabled.
        assertFalse(save.isEnabled)

        name.setText("Eli Novak")
        // A username another user already has, so the form passes the local check and only the
        // server refuses it.
        username.setText("bruno")
        TestApp.idle(1)
        assertTrue(save.isEnabled)
        save.performClick()
        TestApp.idle(3)
        // A refused save must leave the screen open.
        assertFalse(edit.isFinishing)
        val usernameLayout = edit.findViewById<TextInputLayout>(R.id.usernameEditTextInputLayout)!!
        assertEquals("username already exists", TestApp.waitFor { usernameLayout.error?.toString() })
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        // The server still holds the old username, so nothing was half-saved.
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
        // Sign-out empties the stored token at once, before the splash screen runs.
        assertTrue(session.authenticationToken.isEmpty())
        assertTrue(screen.isFinishing)
        val splash = shadowOf(screen).nextStartedActivity!!
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        // A fresh launch with no session goes to the value proposition screen instead of the main
        // screen.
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
        // The choice is stored in the session as the enum's value.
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
