/*
 * Drives the settings screens end to end under Robolectric, against a backend started once for the
 * class, and checks what each screen shows and what the app's stores hold afterwards. Every test
 * begins with openSettings, which signs a user in, opens the profile tab and taps the first entry
 * of the options sheet. Each following screen comes from next, which takes the intent the previous
 * activity started and builds a fresh activity of the expected class from it. Stored state is read
 * back through the app component's repositories, so a test passes only once a change has reached
 * them. All tests share the one backend, so a change made to a user is seen by later tests.
 */
package io.lordarel.disco

import android.app.Activity
import android.widget.EditText
import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity
import com.spotify.sdk.android.auth.LoginActivity as MusicLoginActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import android.content.Intent
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.ui.features.profile.profilesettings.contactsupport.ContactSupportActivity
import io.lordarel.disco.ui.features.profile.profilesettings.developersettings.DeveloperSettingsActivity
import io.lordarel.disco.ui.features.room.offers.WebViewActivity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.ProfileFragment
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity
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

/** The settings screens (notifications, support, developer settings, licences, build version, account). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {
    /** Profile tab, its options button, then Settings in the options sheet. */
    private fun openSettings(user: String, signIn: () -> Unit = { TestApp.signIn(user, "$user-pass-1") }): ProfileSettingsActivity {
        // The sign-in lambda defaults to the username plus "-pass-1".
        // changeMyPasswordFromTheAccountScreen passes its own lambda so that user signs in through
        // a music account.
        signIn()
        // The cast to MainActivity needs the user to be past sign-up; a user who still has sign-up
        // steps would land elsewhere and the cast would throw.
        val main = TestApp.launch() as MainActivity
        main.findViewById<View>(R.id.navigation_profile)!!.performClick()
        // Waiting for a shown, non-empty name ensures the profile fragment has its populated
        // layout before the options button is looked up in it.
        TestApp.waitFor {
            main.findViewById<TextView>(R.id.nameTextView)?.takeIf { it.isShown && it.text.isNotEmpty() }
        }!!
        // The ProfileFragment is the nav host's primary navigation fragment, the destination the
        // profile tab click switched to.
        val profile = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ProfileFragment
        profile.requireView().findViewById<View>(R.id.profilePopulatedLayout)!!
            .findViewById<View>(R.id.optionsButton)!!.performClick()
        // The options sheet is a DialogFragment in the profile fragment's child manager; it is
        // polled by tag until it has been committed.
        val options = TestApp.waitFor { profile.childFragmentManager.findFragmentByTag("BottomOptionsMenuFragment") as DialogFragment? }!!
        // The list is polled until it has laid out at least one child, because clicking earlier
        // would find no row.
        val list = TestApp.waitFor { options.view?.findViewById<RecyclerView>(R.id.optionsList)?.takeIf { it.childCount > 0 } }!!
        // Position 0 is taken to be Settings. If the options order changed, another screen would
        // open and the class assertion in next would fail.
        list.getChildAt(0).performClick() // Settings
        return next(main, ProfileSettingsActivity::class.java)
    }

    /**
     * Polls for the next activity that from started, asserts that it targets type, then builds and
     * sets up that class from the same intent, so the extras the app put on it reach the new
     * screen.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity also removes the intent from the shadow's queue, so each start can
        // be taken only once.
        val intent = TestApp.waitFor { shadowOf(from).nextStartedActivity }!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Blocks for the first emission of the repository's notification settings flow; callers index
     * the result by keys such as "rooms" and "mute".
     */
    private fun settingsHeld() = runBlocking {
        TestApp.component().spotifyRepository.get().fetchNotificationSettings().first()
    }

    @Test
    fun roomFrequencyAndMuteForAnHour() {
        val settings = openSettings("dana")
        settings.findViewById<View>(R.id.notificationPreferencesCard)!!.performClick()
        val prefs = next(settings, NotificationPreferencesActivity::class.java)
        TestApp.waitFor { prefs.findViewById<View>(R.id.notificationPreferencesPopulatedFragment)?.takeIf { it.isShown } }!!

        prefs.findViewById<View>(R.id.radioButtonSometimes)!!.performClick()
        // Polls the repository value rather than the radio button, so the test waits for the
        // choice to be stored and not only for the click.
        TestApp.waitFor { settingsHeld()["rooms"]?.takeIf { it == "SOMETIMES" } }!!

        // switching notifications off asks for how long
        prefs.findViewById<View>(R.id.notificationSwitch)!!.performClick()
        // Switching notifications off opens a dialog fragment, found by its tag in the activity's
        // manager.
        val mute = TestApp.waitFor { prefs.supportFragmentManager.findFragmentByTag("GalteMex") as DialogFragment? }!!
        // The dialog's view is null until the fragment has created it, so the button lookup is
        // polled.
        val hour = TestApp.waitFor { mute.view?.findViewById<CompoundButton>(R.id.radioButton1Hour) }!!
        TestApp.saveScreen(prefs, "mute_notifications")
        hour.performClick()
        // The info text starting "Notifications are off until" is the sign that the mute was
        // applied and the screen refreshed.
        val info = TestApp.waitFor { prefs.findViewById<TextView>(R.id.notificationMutedInfo)?.takeIf { it.text.startsWith("Notifications are off until") } }!!
        val until = settingsHeld()["mute"] as String
        // The stored end of the mute is parsed as GMT with milliseconds and no zone suffix. Now is
        // subtracted, and integer division by 60000 truncates the remainder to whole minutes.
        val minutes = (java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").apply { timeZone = java.util.TimeZone.getTimeZone("GMT") }
            .parse(until)!!.time - System.currentTimeMillis()) / 60_000
        // A one-hour mute gives 60, or less as time passes before this read. For example, 59 min
        // 40 s remaining truncates to 59, so 58..60 allows for the delay.
        assertTrue("$minutes", minutes in 58..60)
        assertFalse(prefs.findViewById<CompoundButton>(R.id.notificationSwitch)!!.isChecked)

        // opened again, the screen shows what the backend holds
        val again = Robolectric.buildActivity(NotificationPreferencesActivity::class.java).setup().get()
        TestApp.waitFor { again.findViewById<CompoundButton>(R.id.radioButtonSometimes)?.takeIf { it.isChecked } }!!
        assertFalse(again.findViewById<CompoundButton>(R.id.notificationSwitch)!!.isChecked)
        assertTrue(again.findViewById<TextView>(R.id.notificationMutedInfo)!!.text.startsWith("Notifications are off until"))
        TestApp.saveScreen(again, "notification_preferences")
    }

    @Test
    fun supportDeveloperFlagsLicencesAndBuildVersion() {
        val settings = openSettings("bruno")
        settings.findViewById<View>(R.id.contactSupportCard)!!.performClick()
        val support = next(settings, ContactSupportActivity::class.java)
        // Polls for a non-empty message, then requires it to equal remote config's contact support
        // text exactly.
        val message = TestApp.waitFor { support.findViewById<TextView>(R.id.regionalContactSupportMessage)?.takeIf { it.text.isNotEmpty() } }!!
        assertEquals(TestApp.component().remoteConfigWrapper.get().getContactSupportMessage(), message.text.toString())
        // A LinkMovementMethod is what makes the links inside a TextView respond to taps.
        assertTrue(support.findViewById<TextView>(R.id.contactSupportLinkTextView)!!.movementMethod is android.text.method.LinkMovementMethod)
        TestApp.saveScreen(support, "contact_support")

        // the licences entry shows only once its flag is on: turn it on in the developer settings
        assertFalse(settings.findViewById<View>(R.id.thirdPartySoftwareCard)!!.isShown)
        settings.findViewById<View>(R.id.developerSettingsCard)!!.performClick()
        val developer = next(settings, DeveloperSettingsActivity::class.java)
        val list = TestApp.waitFor { developer.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }!!
        // The developer list has one item for each FeatureFlag value.
        assertEquals(FeatureFlag.values().size, list.adapter!!.itemCount)
        TestApp.saveScreen(developer, "developer_settings")
        // The row is chosen by the flag's ordinal, so this relies on the rows following
        // FeatureFlag declaration order and on that row being laid out as a child of the list.
        list.getChildAt(FeatureFlag.THIRD_PARTY_SOFTWARE.ordinal).findViewById<View>(R.id.toggleOnOff)!!.performClick()
        // No wait precedes this, so the toggle must write the flag to the feature flags store
        // synchronously.
        assertTrue(TestApp.component().featureFlags.get().isEnabled(FeatureFlag.THIRD_PARTY_SOFTWARE))

        // The first settings screen still has the licences card hidden, so a new settings activity
        // is built to read the flag as it now stands.
        val again = Robolectric.buildActivity(ProfileSettingsActivity::class.java).setup().get()
        val licences = again.findViewById<View>(R.id.thirdPartySoftwareCard)!!
        assertTrue(licences.isShown)
        licences.performClick()
        val web = TestApp.waitFor { shadowOf(again).nextStartedActivity }!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The WebView screen receives the page address in the "ARG_LINK_URL" extra.
        assertEquals("https://disco.lordarel.io/legal/third-party-software", web.getStringExtra("ARG_LINK_URL"))
        // Setting up the WebView activity from this intent checks only that it can be created with
        // that extra; nothing is asserted about it.
        Robolectric.buildActivity(WebViewActivity::class.java, web).setup()

        again.findViewById<View>(R.id.copyBuildVersionClicked)!!.performClick()
        // The build-version tap starts a chooser. The shared text sits in the inner intent under
        // EXTRA_INTENT and reads "Build Version: " followed by the version name.
        val share = TestApp.waitFor { shadowOf(again).nextStartedActivity }!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals("Build Version: ${BuildConfig.VERSION_NAME}",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun connectMyMusicAccount() {
        val settings = openSettings("chen")
        // The connect row is shown while the account has no linked music account, and it must be
        // hidden once the link succeeds.
        val row = settings.findViewById<View>(R.id.connectSpotifyConstraintLayout)!!
        assertTrue(row.isShown)
        settings.findViewById<View>(R.id.connectSpotifyClickableTitle)!!.performClick()
        // The music login is started for a result, so it is taken from the for-result queue rather
        // than the plain one.
        val login = TestApp.waitFor { shadowOf(settings).nextStartedActivityForResult }!!
        // The SDK's login activity is built from that intent, and its shadow's result code and
        // intent are handed back to settings as if it had returned, so the login runs without any
        // user interaction.
        val sdk = shadowOf(Robolectric.buildActivity(MusicLoginActivity::class.java, login.intent).setup().get())
        shadowOf(settings).receiveResult(login.intent, sdk.resultCode, sdk.resultIntent)
        TestApp.waitFor { AuthTest.shows(settings, settings.getString(R.string.you_will_now)) }!!
        assertFalse(row.isShown)
        // Reads the user from the data source's first emission to check that the link was saved on
        // u3.
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertEquals("u3", me.id)
        assertTrue(me.hasConnectedAccountToSpotify)
    }

    @Test
    fun aMusicAccountTiedToAnotherUserIsNotConnected() {
        val settings = openSettings("dana")
        settings.findViewById<View>(R.id.connectSpotifyClickableTitle)!!.performClick()
        val login = TestApp.waitFor { shadowOf(settings).nextStartedActivityForResult }!!
        // The result is built by hand: the redirect URI carrying an authorization code that the
        // backend ties to another user, so linking must fail.
        val alices = Intent().setData(android.net.Uri.parse(BuildConfig.SPOTIFY_REDIRECT_URI + "?code=alice-authorization-code"))
        shadowOf(settings).receiveResult(login.intent, Activity.RESULT_OK, alices)
        // The failure shows the try_again string, and the connect row stays visible.
        TestApp.waitFor { AuthTest.shows(settings, settings.getString(R.string.try_again)) }!!
        assertTrue(settings.findViewById<View>(R.id.connectSpotifyConstraintLayout)!!.isShown)
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertFalse(me.hasConnectedAccountToSpotify)
    }

    @Test
    fun changeMyPasswordFromTheAccountScreen() {
        val settings = openSettings("alice") { MusicTest.signInWithMusicAccount() }
        settings.findViewById<View>(R.id.accountCard)!!.performClick()
        val account = next(settings, ProfileAccountActivity::class.java)
        // A non-empty phone number marks the account screen as loaded.
        TestApp.waitFor { account.findViewById<TextView>(R.id.phoneNumberText)?.takeIf { it.text.isNotEmpty() } }!!
        val rows = account.findViewById<View>(R.id.profileAccountPopulatedFragment)!!
        // Each label must be found in the populated layout. The label is also the assertion
        // message, so a failure names the missing row.
        listOf("Phone number", "Password", "Delete account").forEach { assertTrue(it, Views.text(rows, it) != null) }

        account.findViewById<View>(R.id.passwordConstraintLayout)!!.performClick()
        // Change password is started for a result; the result is handed back to the account screen
        // once the change screen finishes.
        val started = TestApp.waitFor { shadowOf(account).nextStartedActivityForResult }!!
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, started.intent).setup().get()
        // The code field is filled only once it is shown. "123456" is the code these tests use
        // wherever a code is accepted.
        TestApp.waitFor { change.findViewById<EditText>(R.id.verificationCodeEditText)?.takeIf { it.isShown } }!!.setText("123456")
        change.findViewById<EditText>(R.id.newPasswordEditText)!!.setText("alice-new-pass-2")
        change.findViewById<EditText>(R.id.confirmNewPasswordEditText)!!.setText("alice-new-pass-2")
        // Idles before the click so the entered text is processed before the button is pressed.
        TestApp.idle(1)
        change.findViewById<View>(R.id.changePasswordButton)!!.performClick()
        // The change screen finishing is the sign that the change went through; the !! fails the
        // test if the wait ends without it.
        TestApp.waitFor { change.isFinishing.takeIf { it } }!!
        // Hands the change screen's result code and intent to the account screen, as the system
        // would on return.
        shadowOf(account).receiveResult(started.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        TestApp.idle(1)
        assertFalse(account.isFinishing) // still signed in, and the new password signs in
        // Signing in with the new password must succeed; this is what proves the password changed
        // on the backend.
        TestApp.signIn("alice", "alice-new-pass-2")
    }

    @Test
    fun deleteTheAccountOnlyAfterTypingTheUsername() {
        val settings = openSettings("ivo")
        settings.findViewById<View>(R.id.accountCard)!!.performClick()
        val account = next(settings, ProfileAccountActivity::class.java)
        TestApp.waitFor { account.findViewById<TextView>(R.id.phoneNumberText)?.takeIf { it.text.isNotEmpty() } }!!
        TestApp.saveScreen(account, "profile_account")

        // Each call opens the delete dialog from its card, types text into the dialog's field,
        // presses the primary button and idles. The dialog is found by tag in the account's
        // fragment manager.
        fun confirmWith(text: String) {
            account.findViewById<View>(R.id.deleteAccountCard)!!.performClick()
            val dialog = TestApp.waitFor { account.supportFragmentManager.findFragmentByTag("showDialogWithEditText") as DialogFragment? }!!
            // The field lives in the dialog's window rather than in the fragment view, so it is
            // looked up through dialog.dialog and polled until that exists.
            val field = TestApp.waitFor { dialog.dialog?.findViewById<EditText>(R.id.editText) }!!
            field.setText(text)
            dialog.requireDialog().findViewById<View>(R.id.primaryActionButton)!!.performClick()
            TestApp.idle(1)
        }

        // a wrong confirmation deletes nothing: still here, and ivo still signs in
        confirmWith("Ivo")
        assertFalse(account.isFinishing)
        // Signing in again with the old password proves the account still exists.
        TestApp.signIn("ivo", "ivo-pass-1")

        confirmWith("ivo")
        // A matching username makes the account screen finish and start Splash.
        TestApp.waitFor { account.isFinishing.takeIf { it } }!!
        assertEquals(SplashActivity::class.java.name, shadowOf(account).nextStartedActivity!!.component!!.className)
        // After deletion the session's authentication token is empty.
        assertTrue(TestApp.component().sessionRepository.get().authenticationToken.isEmpty())
        // signIn must throw once the account is gone, so it is wrapped with runCatching and the
        // failure is asserted.
        val login = runCatching { TestApp.signIn("ivo", "ivo-pass-1") }
        assertTrue(login.isFailure)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
