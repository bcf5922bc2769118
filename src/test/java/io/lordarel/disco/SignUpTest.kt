/*
 * Walks the sign-up flow screen by screen: phone number, verification code, profile, recommended
 * people and orbits, search, and the code of conduct. It also covers a pending link after the
 * conduct, updating a number from the account settings, and the profile screen's refusals. Each
 * test signs in a seeded user whose state decides where TestApp.launch lands, then drives the
 * screens with AuthTest's type, tap and follow helpers. The photo and birth-date helpers play the
 * system pickers and the cropper by handing their results back to the profile screen, while row
 * and check find and tick rows in the recommendation list. Outcomes are checked against the
 * backend through the app component, and the test that changes a phone number puts the seeded one
 * back afterwards.
 */
package io.lordarel.disco

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.graphql.UserOrbitsQuery
import com.apollographql.apollo3.api.Optional
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCropActivity
import io.lordarel.disco.AuthTest.Companion.follow
import io.lordarel.disco.AuthTest.Companion.shows
import io.lordarel.disco.AuthTest.Companion.tap
import io.lordarel.disco.AuthTest.Companion.text
import io.lordarel.disco.AuthTest.Companion.type
import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsActivity
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedActivity
import io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity
import io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationActivity
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import io.lordarel.disco.deeplinks.Deeplink
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton
import java.io.File
import java.util.Calendar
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
import org.robolectric.shadows.ShadowDialog

/** Sign-up with a phone number, code, profile, recommendations and the code of conduct. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignUpTest {

    /** eli has no phone number yet: the start asks for one. */
    @Test
    fun phoneNumberSendsAVerificationCode() {
        TestApp.signIn("eli", "eli-pass-1")
        // The cast holds only because this user has no phone number yet, so launch opens the phone
        // number screen.
        val phone = TestApp.launch() as PhoneNumberActivity
        assertEquals(phone.getString(R.string.whats_your_phone_number), text(phone, R.id.titleTextView))
        type(phone, R.id.intl_phone_edit__phone, "2025550143")
        assertTrue(enabled(phone, R.id.nextButton))
        TestApp.saveScreen(phone, "phone-number")
        tap(phone, R.id.nextButton)
        val verify = follow(phone) as PhoneNumberVerificationActivity
        // The number was typed without a country code; the subtitle must show it with a +1 prefix.
        assertEquals(verify.getString(R.string.enter_the_verification_code, "+12025550143"), text(verify, R.id.subtitleTextView))
        TestApp.saveScreen(verify, "phone-verification")
    }

    @Test
    fun invalidNumberAndWrongCodeShowTheirErrors() {
        TestApp.signIn("eli", "eli-pass-1")
        val phone = TestApp.launch() as PhoneNumberActivity
        // "12" is too short to be a valid number, so the invalid-number message appears and no
        // activity is started.
        type(phone, R.id.intl_phone_edit__phone, "12")
        tap(phone, R.id.nextButton)
        assertNotNull(TestApp.waitFor { shows(phone, phone.getString(R.string.phone_number_invalid)) })
        assertNull(shadowOf(phone).nextStartedActivity)

        type(phone, R.id.intl_phone_edit__phone, "2025550143")
        tap(phone, R.id.nextButton)
        val verify = follow(phone) as PhoneNumberVerificationActivity
        // "654321" is not the accepted code, so the error view must become visible and read "Wrong
        // code entered".
        type(verify, R.id.verificationEditText, "654321")
        assertNotNull(TestApp.waitFor { verify.findViewById<View>(R.id.errorTextView)!!.takeIf { it.visibility == View.VISIBLE } })
        assertEquals("Wrong code entered", text(verify, R.id.errorTextView))
        assertNull(shadowOf(verify).nextStartedActivity)
    }

    /** fay signed up without a number, name or anything else: she goes through every step to the home screen. */
    @Test
    fun newNumberGoesThroughSignUpToHome() {
        // Granted before launch, because the profile step picks a photo from the gallery.
        grantPhotoPermissions()
        TestApp.signIn("fay", "fay-pass-1")
        val phone = TestApp.launch() as PhoneNumberActivity
        type(phone, R.id.intl_phone_edit__phone, "2025550166")
        tap(phone, R.id.nextButton)

        // Job 2: the right code goes on to the profile.
        val verify = follow(phone) as PhoneNumberVerificationActivity
        type(verify, R.id.verificationEditText, "123456")
        // The accepted code takes a user without a profile on to complete it.
        val profile = follow(verify) as CompleteProfileActivity

        // Job 3: name, date of birth and a cropped photo, uploaded and saved.
        TestApp.waitFor { profile.findViewById<View>(R.id.fullNameEditText)!!.takeIf { it.isShown } }!!
        type(profile, R.id.fullNameEditText, "Fay Morgan")
        // Sets 15 January of 1990, old enough to pass the age check.
        pickBirthDate(profile, 1990)
        pickPhoto(profile)
        // Polls until next is enabled, because the name, the date and the photo upload are settled
        // asynchronously.
        TestApp.waitFor { profile.takeIf { enabled(it, R.id.nextButton) } }!!
        TestApp.saveScreen(profile, "complete-profile")
        tap(profile, R.id.nextButton)
        val connected = follow(profile) as GetConnectedActivity
        // Reads the user back to confirm the name was saved before the flow continues.
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        assertEquals("Fay Morgan", me.fullName)

        // Job 4: recommended people and orbits; follow one person, follow and unfollow another, join and leave an orbit.
        val list = TestApp.waitFor { connected.findViewById<RecyclerView>(R.id.recyclerView)!!.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }!!
        TestApp.idle(1)
        TestApp.saveScreen(connected, "get-connected")
        // The first row is ticked once, and the second is ticked twice (follow, then unfollow).
        // The backend must end with u5 followed and u4 not.
        check(list, row(list, "Eli Novak"))
        check(list, row(list, "Dana Okafor"))
        check(list, row(list, "Dana Okafor"))
        assertNotNull(TestApp.waitFor { Searching.profile("u5").isFollowing.takeIf { it == true } })
        assertEquals(false, Searching.profile("u4").isFollowing)
        // The orbit row toggles membership in the same way: one tick gives u6 one orbit, and a
        // second tick leaves it with none.
        check(list, row(list, "Producers"))
        assertNotNull(TestApp.waitFor { orbitsOf("u6").takeIf { it.size == 1 } })
        check(list, row(list, "Producers"))
        assertNotNull(TestApp.waitFor { orbitsOf("u6").takeIf { it.isEmpty() } })

        // Job 5: add more through the search screen, then on.
        tap(connected, R.id.addMoreTextView)
        val more = follow(connected) as AddMoreRecommendationsActivity
        TestApp.waitFor { more.findViewById<View>(R.id.searchBarEditText)?.takeIf { it.isShown } }!!
        // Tab index 1 is selected before typing, so the results are read from the people list.
        more.findViewById<TabLayout>(R.id.searchTabs)!!.getTabAt(1)!!.select()
        type(more, R.id.searchBarEditText, "gil")
        val found = TestApp.waitFor { more.findViewById<RecyclerView>(R.id.peopleRecyclerview)?.takeIf { it.isShown && it.childCount > 0 } }!!
        TestApp.idle(1)
        TestApp.saveScreen(more, "add-more")
        // Follows the first search result, then waits for u7 to show as followed.
        found.getChildAt(0).findViewById<View>(R.id.followButton)!!.performClick()
        assertNotNull(TestApp.waitFor { Searching.profile("u7").isFollowing.takeIf { it == true } })
        tap(more, R.id.nextTextView)

        // Job 6: the code of conduct, then home.
        val conduct = follow(more) as ConductActivity
        // Next stays disabled until the accept box is checked.
        assertFalse(enabled(conduct, R.id.conductNextButton))
        TestApp.saveScreen(conduct, "conduct")
        // Setting isChecked directly fires the box's change listener, as a click would.
        conduct.findViewById<CheckBox>(R.id.conductAcceptBox)!!.isChecked = true
        tap(conduct, R.id.conductNextButton)
        val home = TestApp.waitFor { shadowOf(conduct).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // Acceptance is recorded in the session repository.
        assertTrue(TestApp.component().sessionRepository.get().hasAcceptedConduct)
    }

    /** A link opened before signing in (kept by the start screen) is where accepting the conduct lands. */
    @Test
    fun acceptingTheConductOpensThePendingLinksScreen() {
        // The link is stored before login, and it must survive the login and be consumed after the
        // conduct screen.
        TestApp.component().sessionRepository.get().pendingDeeplink = Deeplink.User("u2")
        // logIn returns the intent for the next screen, which is then built as the conduct screen.
        val next = AuthTest.logIn(AuthTest.openLogin(TestApp.launch()), "dana", "dana-pass-1")
        val conduct = Robolectric.buildActivity(ConductActivity::class.java, next).setup().get()
        conduct.findViewById<CheckBox>(R.id.conductAcceptBox)!!.isChecked = true
        tap(conduct, R.id.conductNextButton)
        // Starts are read from the application's shadow, so starts from any activity are seen, not
        // just those from the conduct screen.
        val app = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        // The user's profile opens over the home screen.
        val opened = generateSequence { TestApp.waitFor(5) { app.nextStartedActivity } }.take(2).toList()
        assertEquals(setOf(MainActivity::class.java.name, UserDetailsActivity::class.java.name), opened.map { it.component!!.className }.toSet())
        // The user screen carries the linked id in EXTRA_USER_ID, and the pending link is cleared
        // afterwards.
        assertEquals("u2", opened.first { it.component!!.className == UserDetailsActivity::class.java.name }.getStringExtra("EXTRA_USER_ID"))
        assertNull(TestApp.component().sessionRepository.get().pendingDeeplink)
    }

    /** From the account settings: a new number is verified and the user goes back home; the stand-in holds it. */
    @Test
    fun updatedNumberIsVerifiedAndGoesBackHome() {
        TestApp.signIn("dana", "dana-pass-1")
        // With the Settings link pending, launch ends on the settings screen.
        TestApp.component().sessionRepository.get().pendingDeeplink = Deeplink.Settings
        val settings = TestApp.launch() as ProfileSettingsActivity
        // Splash opened the settings over the home screen: that start is left behind.
        while (shadowOf(settings).nextStartedActivity != null) continue
        TestApp.waitFor { settings.findViewById<View>(R.id.accountCard)?.takeIf { it.isShown } }!!
        tap(settings, R.id.accountCard)
        val account = follow(settings) as ProfileAccountActivity
        TestApp.waitFor { account.findViewById<View>(R.id.phoneNumberConstraintLayout)?.takeIf { it.isShown } }!!
        TestApp.idle(1)
        tap(account, R.id.phoneNumberConstraintLayout)
        val phone = follow(account) as PhoneNumberActivity
        // Reached from the account screen, the phone screen shows the update title instead of the
        // sign-up one.
        assertEquals(phone.getString(R.string.update_phone_number_title), text(phone, R.id.titleTextView))
        type(phone, R.id.intl_phone_edit__phone, "2025550188")
        tap(phone, R.id.nextButton)
        val verify = follow(phone) as PhoneNumberVerificationActivity
        type(verify, R.id.verificationEditText, "123456")
        // Verifying an updated number returns to MainActivity instead of continuing with sign-up.
        val home = TestApp.waitFor { shadowOf(verify).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        val me = runBlocking { TestApp.component().roomDataSource.get().fetchMeFromBettyAndSpotifyPathfinder().first() }
        // The new number is saved in international form with the +1 prefix.
        assertEquals("+12025550188", me.phoneNumber)
        // dana's seeded number back, through the same routes, for the other tests.
        runBlocking {
            val auth = TestApp.component().roomConnectionRepository.get()
            auth.requestOtp("+15555550104").first()
            auth.verifyOtp("123456", "+15555550104").first()
        }
    }

    @Test
    fun completeProfileRefusesAnEmptyNameAndTooYoungABirthDate() {
        grantPhotoPermissions()
        TestApp.signIn("gil", "gil-pass-1")
        val profile = TestApp.launch() as CompleteProfileActivity
        TestApp.waitFor { profile.findViewById<View>(R.id.fullNameEditText)!!.takeIf { it.isShown } }!!
        pickPhoto(profile)
        pickBirthDate(profile, 1990)
        type(profile, R.id.fullNameEditText, "Gil")
        // The photo and date are already set, so clearing the name is the only thing keeping next
        // disabled.
        type(profile, R.id.fullNameEditText, "")
        assertFalse(enabled(profile, R.id.nextButton))

        type(profile, R.id.fullNameEditText, "Gil Sato")
        // With the current year Y, this picks 15 January of Y−15, which makes the user 14 or 15.
        // Next then shows dob_requirements_alert and starts nothing.
        pickBirthDate(profile, Calendar.getInstance().get(Calendar.YEAR) - 15)
        tap(profile, R.id.nextButton)
        assertNotNull(TestApp.waitFor { shows(profile, profile.getString(R.string.dob_requirements_alert)) })
        assertNull(shadowOf(profile).nextStartedActivity)
    }

    /** The app's buttons show their enabled state on the inner button. */
    private fun enabled(activity: Activity, id: Int) =
        activity.findViewById<LockerRoomDefaultButton>(id)!!.binding.button.isEnabled

    private fun grantPhotoPermissions() {
        // Grants both the newer and the older permission for reading images, so the photo pick is
        // allowed on either kind of permission check.
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun pickBirthDate(profile: CompleteProfileActivity, year: Int) {
        tap(profile, R.id.dobTextView)
        // Polls until the latest dialog is a DatePickerDialog that is showing.
        val dialog = TestApp.waitFor { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.takeIf { it.isShowing } }!!
        // Month 0 is January in the picker's zero-based months; the positive button confirms the
        // date.
        dialog.updateDate(year, 0, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle(0)
    }

    /** Picks a photo from the gallery (a PNG file here), through the cropper, back to the screen. */
    private fun pickPhoto(profile: CompleteProfileActivity) {
        // Writes a 64×64 solid-colour PNG into the cache directory; it is handed back as the
        // picked image by its file URI.
        val png = File(profile.cacheDir, "gallery-photo.png")
        png.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        tap(profile, R.id.profilePictureImageView)
        // The gallery pick is started for a result and must use ACTION_PICK.
        val pick = TestApp.waitFor { shadowOf(profile).nextStartedActivityForResult }!!
        // The same start is also removed from the plain started-activity queue, so later checks of
        // that queue see only newer starts.
        shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        // Polls past any for-result start that is not UCropActivity, until the cropper is started.
        val crop = TestApp.waitFor { shadowOf(profile).nextStartedActivityForResult?.takeIf { it.intent.component?.className == UCropActivity::class.java.name } }!!
        shadowOf(profile).nextStartedActivity
        // The cropper is set up from its own intent, and its shadow's result code and intent go
        // back to the profile screen, as if the user had cropped the photo.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        TestApp.idle(0)
    }

    /** The position of the list's row that shows [name] (a person's full name or an orbit's title). */
    private fun row(list: RecyclerView, name: String): Int {
        // Scrolls to each position so its holder gets bound, then looks for a view showing name.
        // Positions still without a holder are skipped, and the first match is returned.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            TestApp.idle(0)
            val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (Views.text(row, name) != null) return position
        }
        // A name shown by no row fails the test with that name.
        throw AssertionError("no row shows $name")
    }

    private fun check(list: RecyclerView, position: Int) {
        // The row must already be bound, as it is right after row scrolled to it.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.selectRecommendationCheckBoxButton)!!.performClick()
        TestApp.idle(0)
    }

    private fun orbitsOf(userId: String) = runBlocking {
        // Queries the user's orbits from GraphQL, blocking until the result arrives; the !! on
        // data and user fail the test if the query returns neither.
        TestApp.component().graphqlClient.get().query(UserOrbitsQuery(Optional.present(userId))).execute().data!!.user!!.orbits
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestApp.startBackend()
        }
    }
}
