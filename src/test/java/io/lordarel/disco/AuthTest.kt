/*
 * Drives the sign-in screens end to end under Robolectric, against a backend that the companion
 * starts once before the class runs. Each test starts from TestApp.launch() or a freshly built
 * ValuePropActivity, and types into fields and taps views through the companion helpers. It moves
 * between screens by taking the next started intent from the activity's shadow and building the
 * activity it names with follow. The backend's seeded accounts are shared by every test, so a test
 * that changes one, as the password reset does, puts it back before it ends.
 */
package io.lordarel.disco

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cydeto.SpotifyAccountDialog
import io.lordarel.disco.ui.features.auth.login.LoginActivity
import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Value proposition, log in, forgotten password and username, music-account sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AuthTest {

    /**
     * Reaches the login form through the login link on the launched screen and checks that the
     * username field is visible there.
     */
    @Test
    fun valuePropOpensUsernameAndPasswordLogin() {
        val login = openLogin(TestApp.launch())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.usernameEditText)!!.visibility)
        TestApp.saveScreen(login, "login")
    }

    @Test
    fun loginWithUsernameAndPasswordRoutesByTheUsersState() {
        val login = openLogin(TestApp.launch())
        // logIn returns the next started intent rather than a live activity, so the test checks
        // only where the app routes and what session it stored.
        val next = logIn(login, "dana", "dana-pass-1")
        // Every login asks for the code of conduct again before the home screen.
        assertEquals(ConductActivity::class.java.name, next.component!!.className)
        // Routing and the stored session are checked together: after a successful login, the
        // session repository holds the signed-in user's id.
        assertEquals("u4", TestApp.component().sessionRepository.get().userId)
    }

    @Test
    fun loginSendsAUserWithoutNumberToThePhoneScreenAndOneWithoutNameToTheProfile() {
        // A seeded user without a phone number is sent to the phone screen, opened with the
        // NEW_NUMBER launch type in its ARG_LAUNCH_TYPE extra.
        val noNumber = logIn(openLogin(TestApp.launch()), "eli", "eli-pass-1")
        assertEquals(PhoneNumberActivity::class.java.name, noNumber.component!!.className)
        assertEquals(PhoneNumberActivity.LaunchType.NEW_NUMBER, noNumber.getSerializableExtra("ARG_LAUNCH_TYPE"))
        // A freshly built screen gives a second, separate path to the login form, so the two
        // logins don't read from one login activity's queue of started intents.
        val valueProp = Robolectric.buildActivity(ValuePropActivity::class.java).setup().get()
        val noName = logIn(openLogin(valueProp), "gil", "gil-pass-1")
        assertEquals(CompleteProfileActivity::class.java.name, noName.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheLoginErrorAndStaysOnLogin() {
        val login = openLogin(TestApp.launch())
        type(login, R.id.usernameEditText, "dana")
        type(login, R.id.passwordEditText, "not-danas-password")
        tap(login, R.id.loginButton)
        // shows gives null instead of false, so waitFor keeps polling until the whole error text
        // is on screen. A substring match would not count.
        assertNotNull(TestApp.waitFor { shows(login, "Something went wrong with your login attempt!") })
        // No activity was started, so the refused login leaves the user on the login screen.
        assertNull(shadowOf(login).nextStartedActivity)
        TestApp.saveScreen(login, "login-error")
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeAndTheNewPasswordLogsIn() {
        val login = openLogin(TestApp.launch())
        tap(login, R.id.forgotPassword)
        // follow builds the activity named by the intent the tapped link started, and the cast
        // fails at once if the link leads elsewhere.
        val forgot = follow(login) as ForgotPasswordActivity
        type(forgot, R.id.usernameInput, "Chen")
        tap(forgot, R.id.nextButton)
        val change = follow(forgot) as ChangePasswordActivity
        TestApp.saveScreen(change, "change-password")

        // A confirmation that doesn't match is refused with its message, and nothing is saved.
        type(change, R.id.verificationCodeEditText, "123456")
        // The two passwords differ only in their last character, so this confirmation fails only
        // the match check.
        type(change, R.id.newPasswordEditText, "Samba-Blue-31")
        type(change, R.id.confirmNewPasswordEditText, "Samba-Blue-32")
        // With all three fields filled the button is enabled, so the mismatch is caught on the tap
        // rather than by disabling the button.
        assertTrue(change.findViewById<View>(R.id.changePasswordButton)!!.isEnabled)
        tap(change, R.id.changePasswordButton)
        assertNotNull(TestApp.waitFor { shows(change, change.getString(R.string.password_error_confirmation_must_match)) })
        // takeIf turns false into null, so waitFor waits until the button is enabled again after
        // the refused attempt.
        assertTrue(TestApp.waitFor { change.findViewById<View>(R.id.changePasswordButton)!!.isEnabled.takeIf { it } }!!)
        val auth = TestApp.component().roomConnectionRepository.get()
        // Logging in with the refused new password must fail, which shows the request changed
        // nothing on the server. runCatching turns that login error into null.
        assertNull(runCatching { runBlocking { auth.login("chen", "Samba-Blue-31").first() } }.getOrNull())
        assertFalse(change.isFinishing)

        // A too common password is refused with the server's reason, a wrong code with the app's message.
        type(change, R.id.newPasswordEditText, "password")
        type(change, R.id.confirmNewPasswordEditText, "password")
        tap(change, R.id.changePasswordButton)
        // This message comes from the server's response, whereas the mismatch message above is
        // read from the app's string resources.
        assertNotNull(TestApp.waitFor { shows(change, "Password is too commonly used") })
        // A wrong code with a matching, acceptable password is refused with the app's general
        // problem message.
        type(change, R.id.verificationCodeEditText, "000000")
        type(change, R.id.newPasswordEditText, "chen-new-pass-2")
        type(change, R.id.confirmNewPasswordEditText, "chen-new-pass-2")
        tap(change, R.id.changePasswordButton)
        assertNotNull(TestApp.waitFor { shows(change, change.getString(R.string.problem_occurred_message)) })

        // Only the code is corrected. The password fields still hold the values typed last,
        // because type replaces a field's text.
        type(change, R.id.verificationCodeEditText, "123456")
        tap(change, R.id.changePasswordButton)
        // The change screen finishes itself once the reset succeeds.
        assertNotNull(TestApp.waitFor { change.isFinishing.takeIf { it } })

        // Signing in with the new password now returns the seeded user, so the reset took effect
        // on the server.
        val user = runBlocking { auth.login("chen", "chen-new-pass-2").first() }
        assertEquals("u3", user!!.id)
        // Put chen's seeded password back through the same reset routes, for the other tests.
        runBlocking {
            auth.getSpotifyAuthUrl("chen").first()
            TestApp.component().authApi.get().resetPassword(
                io.lordarel.disco.network.request.ResetPasswordRequest("chen", "chen-pass-1", "123456")
            )
        }
    }

    @Test
    fun forgottenUsernameIsSentToThePhoneNumber() {
        val login = openLogin(TestApp.launch())
        tap(login, R.id.forgotUsername)
        val phone = follow(login) as PhoneNumberActivity
        // The phone screen is shared with sign-up, and its subtitle shows it was opened for the
        // forgotten-username flow.
        assertEquals(login.getString(R.string.forgot_username_subtitle), text(phone, R.id.subtitleTextView))
        type(phone, R.id.intl_phone_edit__phone, "5555550102")
        tap(phone, R.id.nextButton)
        assertNotNull(TestApp.waitFor { shows(phone, phone.getString(R.string.forgot_username_success_message)) })
        TestApp.saveScreen(phone, "forgot-username")

        // A number no account has is an error.
        type(phone, R.id.intl_phone_edit__phone, "5555550177")
        tap(phone, R.id.nextButton)
        // An unknown number is answered with the app's invalid-number string.
        assertNotNull(TestApp.waitFor { shows(phone, phone.getString(R.string.phone_number_invalid)) })
    }

    @Test
    fun musicAccountSignInCreatesTheLinkedAccountThenSignsItIn() {
        val valueProp = TestApp.launch() as ValuePropActivity
        tap(valueProp, R.id.spotifyAuthButton)
        // Runs the music SDK's login activity on the captured request and delivers its result back
        // to this screen.
        returnMusicLogin(valueProp)
        // A music account no user has: the dialog offers to create one.
        val dialog = TestApp.waitFor {
            // The dialog is found by its fragment tag, and waitFor retries until the login result
            // has been handled and the dialog added.
            valueProp.supportFragmentManager.findFragmentByTag("NewSpotifyAccountDialogFragment") as SpotifyAccountDialog?
        }!!
        TestApp.idle(1)
        dialog.requireView().findViewById<View>(R.id.createAccountButton)!!.performClick()
        val next = TestApp.waitFor { shadowOf(valueProp).nextStartedActivity }!!
        // The newly created account goes on to profile completion.
        assertEquals(CompleteProfileActivity::class.java.name, next.component!!.className)
        // Signing in with the same music account again finds that user.
        val again = Robolectric.buildActivity(ValuePropActivity::class.java).setup().get()
        tap(again, R.id.spotifyAuthButton)
        returnMusicLogin(again)
        val routed = TestApp.waitFor { shadowOf(again).nextStartedActivity }!!
        // The second sign-in with the same music account is routed to the same screen as the
        // first.
        assertEquals(CompleteProfileActivity::class.java.name, routed.component!!.className)
        // The signed-in user is fetched through the app's own data source, to check its username
        // and that it is marked as linked to the music account.
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertEquals("samnewcomer", me.username)
        assertTrue(me.hasConnectedAccountToSpotify)
        TestApp.saveScreen(valueProp, "value-prop-music")
    }

    @Test
    fun aCodeTheMusicServiceRefusesShowsTheErrorAndTheButtonComesBack() {
        val valueProp = TestApp.launch() as ValuePropActivity
        tap(valueProp, R.id.spotifyAuthButton)
        // The login is started for a result, and the request is kept so the result can be
        // delivered to it by hand.
        val request = TestApp.waitFor { shadowOf(valueProp).nextStartedActivityForResult }!!
        // The shadow also records this start in its plain queue. Reading it here empties that
        // queue, so the check further down sees no other started activity.
        shadowOf(valueProp).nextStartedActivity
        // The login hands back a code that the music service's token route doesn't know.
        val redirect = Uri.parse(BuildConfig.SPOTIFY_REDIRECT_URI).buildUpon().appendQueryParameter("code", "unknown-code").build()
        // Delivering RESULT_OK with the redirect makes the screen try to exchange the code, which
        // the token route refuses.
        shadowOf(valueProp).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(redirect))
        val message = TestApp.waitFor { Views.shownById<TextView>(valueProp.window.decorView, R.id.messageTextView) }!!
        // The shown text doubles as the assertion message, so a failure prints what was actually
        // displayed.
        assertTrue(message.text.toString(), "Invalid authorization code" in message.text)
        val button = valueProp.findViewById<View>(R.id.spotifyAuthButton)!!
        // The button counts as back once the loading animation is no longer shown.
        assertNotNull(TestApp.waitFor { button.takeIf { !valueProp.findViewById<View>(R.id.loadingLottieAnimationView)!!.isShown } })
        val label = Views.text(button, valueProp.getString(R.string.continue_on_spotify))!!
        // The label shows whole: all of its lines fit in the button.
        assertTrue(label.layout.height + label.totalPaddingTop + label.totalPaddingBottom <= label.height)
        // Full alpha: the button is not left faded after the failure.
        assertEquals(1f, button.alpha)
        // A refused code starts no further screen.
        assertNull(shadowOf(valueProp).nextStartedActivity)
        // The button asks the music service again.
        tap(valueProp, R.id.spotifyAuthButton)
        // A new login request started by the tap shows the button works again after the failure.
        assertNotNull(TestApp.waitFor { shadowOf(valueProp).nextStartedActivityForResult })
        TestApp.saveScreen(valueProp, "value-prop-music-refused")
    }

    /**
     * Completes the music login for valueProp. It takes the pending start-for-result, runs the
     * SDK's login activity with that intent, and hands the result code and intent it set back to
     * valueProp, as the system would after a sign-in.
     */
    private fun returnMusicLogin(valueProp: ValuePropActivity) {
        val request = TestApp.waitFor { shadowOf(valueProp).nextStartedActivityForResult }!!
        // The same start stays queued as a plain start too: take it off.
        shadowOf(valueProp).nextStartedActivity
        // Built with the captured intent so the SDK activity gets exactly the request the app
        // made.
        val sdkLogin = Robolectric.buildActivity(
            com.spotify.sdk.android.auth.LoginActivity::class.java, request.intent
        ).setup().get()
        val result = shadowOf(sdkLogin)
        shadowOf(valueProp).receiveResult(request.intent, result.resultCode, result.resultIntent)
    }

    /**
     * The helpers sit in the companion so they can be called without a test instance.
     */
    companion object {
        /**
         * Starts the backend once for the class, before any test runs.
         */
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }

        /**
         * Taps the login link and builds the activity it starts. The cast fails if that activity
         * is not the login screen.
         */
        fun openLogin(valueProp: Activity): LoginActivity {
            tap(valueProp, R.id.loginTextView)
            return follow(valueProp) as LoginActivity
        }

        /**
         * Fills both fields and taps login, then waits for the next started intent and returns it
         * without launching it, so callers can check where the login routes.
         */
        fun logIn(login: LoginActivity, username: String, password: String): Intent {
            type(login, R.id.usernameEditText, username)
            type(login, R.id.passwordEditText, password)
            tap(login, R.id.loginButton)
            return TestApp.waitFor { shadowOf(login).nextStartedActivity }!!
        }

        /**
         * Turns the next activity that from started into a live one: waitFor retries until the
         * shadow reports a start, and Robolectric builds and sets up the named class with that
         * same intent so its extras arrive.
         */
        fun follow(from: Activity): Activity {
            val next = TestApp.waitFor { shadowOf(from).nextStartedActivity }!!
            // The class is loaded by the name in the intent's component; the unchecked cast holds
            // for any activity component.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, next).setup().get()
        }

        /**
         * setText replaces any earlier text, so a later type on the same field overwrites it, as
         * the password-reset test relies on.
         */
        fun type(activity: Activity, id: Int, value: String) {
            activity.findViewById<EditText>(id)!!.setText(value)
            TestApp.idle(0)
        }

        /**
         * performClick runs the view's click handling at once, without touch events.
         */
        fun tap(activity: Activity, id: Int) {
            activity.findViewById<View>(id)!!.performClick()
        }

        fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id)!!.text.toString()

        /** True when a shown view of the activity's windows holds [text] (snackbars and dialogs included). */
        fun shows(activity: Activity, text: String): Boolean? {
            // Starts from the activity's own window, then adds the windows of dialog fragments and
            // of the latest showing dialog, because each of those has a view tree separate from
            // the activity's decor view.
            val roots = mutableListOf(activity.window.decorView)
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.fragments.forEach { f ->
                    (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { roots.add(it) }
                }
            }
            // Covers a dialog shown without a fragment, as long as it is still showing.
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { roots.add(it) }
            // Returns null rather than false so the result can serve directly as a waitFor
            // condition.
            return roots.any { find(it, text) }.takeIf { it }
        }

        /**
         * Searches depth first. A view that isn't VISIBLE hides its whole subtree, so text under a
         * GONE or INVISIBLE parent is not found, and only a whole-text match counts.
         */
        private fun find(view: View, text: String): Boolean {
            if (view.visibility != View.VISIBLE) return false
            if (view is TextView && view.text.toString() == text) return true
            return view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it), text) }
        }
    }
}
