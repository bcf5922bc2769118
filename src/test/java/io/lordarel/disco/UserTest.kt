/*
 * Covers other users' profiles, their follow lists, blocking, reporting and sharing, driven under
 * Robolectric against one test backend per class. Each test opens a profile through
 * Searching.openProfile with a username, password and search term, then acts only on views inside
 * the profile's populated layout. Results are checked on screen and through the app's repositories
 * or the backend's recorded reports. Started activities are built by hand from the intents left on
 * each activity's shadow. The private helpers at the end find views the app rebuilds: option rows
 * in the options sheet, follow-list rows looked up fresh each time, and the report reason list
 * reached through the drop-down's popup. Tests that change follow, block or subscription state
 * undo it, because later tests share the backend.
 */
package io.lordarel.disco

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.useroptions.UserOptionsDialogFragment
import app.follow.FollowTabType
import app.galtaza.GaltaZaBottomSheet
import io.lordarel.disco.constants.NotificationStatus
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.follow.FollowActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

/** Other users' profiles, their follow lists, block and report, reached through the search tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserTest {
    @Test
    fun profileFollowUnfollowChangesCountsAndOpensLists() {
        // The first element of the pair returned by openProfile is not used here.
        val (_, profile) = Searching.openProfile("bruno", "bruno-pass-1", "dana")
        assertNotNull(TestApp.waitFor { shownText(profile, R.id.fullNameTextView, "Dana Okafor") })
        val followers = inProfile<TextView>(profile, R.id.followersTextView)
        // The count is read as formatted text, singular at one ("1 Follower") and plural above it
        // ("2 Followers").
        assertEquals("1 Follower", followers.text.toString())
        val follow = inProfile<View>(profile, R.id.userDetailsFollowButton)
        assertEquals("Follow", label(follow))
        TestApp.saveScreen(profile, "user_details")

        // Following raises the visible count and the repository flag for u4. Unfollowing below
        // puts both back to their seeded values for the other tests.
        follow.performClick()
        assertNotNull(TestApp.waitFor { follow.takeIf { label(it) == "Following" } })
        // The count is read as soon as the label turns to Following, so it must update no later
        // than the label.
        assertEquals("2 Followers", followers.text.toString())
        assertEquals(true, Searching.profile("u4").isFollowing)
        follow.performClick()
        assertNotNull(TestApp.waitFor { follow.takeIf { label(it) == "Follow" } })
        assertEquals("1 Follower", followers.text.toString())
        assertEquals(false, Searching.profile("u4").isFollowing)

        inProfile<View>(profile, R.id.followingTextView).performClick()
        // The intent is read without waitFor, so the click must start the activity before
        // performClick returns.
        val lists = shadowOf(profile).nextStartedActivity
        assertEquals(FollowActivity::class.java.name, lists.component!!.className)
        // The tab travels as an ordinal under tabSelected. The default of -1 matches no ordinal,
        // so a missing extra fails the check.
        assertEquals(FollowTabType.FOLLOWING.ordinal, lists.getIntExtra("tabSelected", -1))
    }

    @Test
    fun followListsFollowUnfollowAndOpenProfile() {
        val (_, profile) = Searching.openProfile("bruno", "bruno-pass-1", "chen")
        assertNotNull(TestApp.waitFor { shownText(profile, R.id.fullNameTextView, "Chen Wei") })
        inProfile<View>(profile, R.id.followingTextView).performClick()
        val follow = Robolectric.buildActivity(FollowActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // chen follows alice, bruno and dana: bruno sees his own row without a button
        Searching.waitForList(follow, R.id.followingRecyclerView, 3)
        // The idle second lets the pager settle before rows are taken from it, since liveRow reads
        // only attached, shown lists.
        TestApp.idle(1)
        TestApp.saveScreen(follow, "follow_lists")
        val button = liveRow(follow, R.id.followingRecyclerView, "Dana Okafor")!!.findViewById<View>(R.id.followButton)!!
        assertEquals("Follow", label(button))
        // The signed-in user's own row is in the list, but its follow button is not shown.
        assertFalse(Views.shown(liveRow(follow, R.id.followingRecyclerView, "Bruno Costa")!!.findViewById(R.id.followButton)!!))

        button.performClick()
        // danaButton runs on every poll, because the pager rebuilds its pages when the counts
        // change and the earlier button may be detached.
        assertNotNull(TestApp.waitFor { danaButton(follow)?.takeIf { label(it) == "Following" } })
        assertEquals(true, Searching.profile("u4").isFollowing)
        danaButton(follow)!!.performClick()
        assertNotNull(TestApp.waitFor { danaButton(follow)?.takeIf { label(it) == "Follow" } })
        assertEquals(false, Searching.profile("u4").isFollowing)

        // the followers tab: alice follows chen
        follow.findViewById<com.google.android.material.tabs.TabLayout>(R.id.followTabs)!!.getTabAt(FollowTabType.FOLLOWERS.ordinal)!!.view.performClick()
        Searching.waitForList(follow, R.id.recyclerView, 1)
        TestApp.idle(1)
        // Tapping the name in a row opens that user's profile, here u1.
        liveRow(follow, R.id.recyclerView, "Alice Rivera")!!.findViewById<View>(R.id.fullNameTextView)!!.performClick()
        val opened = TestApp.waitFor { shadowOf(follow).nextStartedActivity }!!
        assertEquals(UserDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("u1", opened.getStringExtra("EXTRA_USER_ID"))
    }

    @Test
    fun notificationBellAndTwitterLinkOnAFollowedUsersProfile() {
        // bruno follows alice, so her profile shows the bell
        val (_, profile) = Searching.openProfile("bruno", "bruno-pass-1", "alice")
        // The bell shows only on a followed user's profile, so the test waits for it to appear.
        val bell = TestApp.waitFor { shownIn(profile, R.id.notificationIcon) }!!
        // The tooltip changes with the subscription state. The test compares it against its
        // starting value, so it never needs to know the labels.
        val tip = bell.tooltipText.toString()
        val before = subscription("u1")
        bell.performClick()
        assertNotNull(TestApp.waitFor { bell.takeIf { it.tooltipText.toString() != tip } })
        // The subscription status fetched through the repository must also differ after the tap.
        // The second tap restores both the tooltip and the status.
        assertNotEquals(before, subscription("u1"))
        bell.performClick()
        assertNotNull(TestApp.waitFor { bell.takeIf { it.tooltipText.toString() == tip } })
        assertEquals(before, subscription("u1"))

        // her twitter handle opens in the browser
        inProfile<View>(profile, R.id.twitterButton).performClick()
        val link = TestApp.waitFor { shadowOf(profile).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://twitter.com/alice_rivera", link.dataString)
    }

    @Test
    fun userOptionsBlockUnblockAndShare() {
        val (_, profile) = Searching.openProfile("bruno", "bruno-pass-1", "eli")
        assertNotNull(TestApp.waitFor { shownText(profile, R.id.fullNameTextView, "Eli Novak") })
        val options = openOptions(profile)
        // An unblocked user's sheet lists exactly these three options, in this order.
        assertEquals(listOf("Block", "Report", "Share profile"), optionTexts(options))
        TestApp.saveScreen(profile, "user_options")
        option(options, "Block").performClick()
        assertNotNull(TestApp.waitFor { Searching.profile("u5").didBlock.takeIf { it } })

        // The sheet is opened again because its options reflect the state when it opens, so Block
        // now reads Unblock.
        val again = openOptions(profile)
        option(again, "Unblock").performClick()
        assertNotNull(TestApp.waitFor { Searching.profile("u5").didBlock.takeIf { !it } })

        // sharing hands the name and a link to the system's chooser
        option(openOptions(profile), "Share profile").performClick()
        // error(...) gives a clear failure message when nothing was started within ten seconds.
        val share = TestApp.waitFor { shadowOf(profile).nextStartedActivity } ?: error("nothing shared")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is the full name, a newline, and the backend's URL with the user's path.
        assertEquals("Eli Novak\n${TestApp.backend.url()}/user/u5", text)
    }

    @Test
    fun blockedProfileShowsBlocked() {
        // dana blocks bruno through her options sheet; then bruno sees her profile as blocked
        val (_, first) = Searching.openProfile("dana", "dana-pass-1", "bruno")
        option(openOptions(first), "Block").performClick()
        assertNotNull(TestApp.waitFor { Searching.profile("u2").didBlock.takeIf { it } })

        // The finally block undoes the block even if an assertion fails, because block state
        // persists on the class backend.
        try {
            // dana no longer shows in bruno's search: he reaches her through chen's following list
            val (_, chen) = Searching.openProfile("bruno", "bruno-pass-1", "chen")
            assertNotNull(TestApp.waitFor { shownText(chen, R.id.fullNameTextView, "Chen Wei") })
            inProfile<View>(chen, R.id.followingTextView).performClick()
            val lists = Robolectric.buildActivity(FollowActivity::class.java, shadowOf(chen).nextStartedActivity).setup().get()
            Searching.waitForList(lists, R.id.followingRecyclerView, 3)
            TestApp.idle(1)
            liveRow(lists, R.id.followingRecyclerView, "Dana Okafor")!!.findViewById<View>(R.id.fullNameTextView)!!.performClick()
            val profile = Robolectric.buildActivity(UserDetailsActivity::class.java, TestApp.waitFor { shadowOf(lists).nextStartedActivity }!!).setup().get()
            // A blocked profile shows the blocked layout and hides the stats container.
            val blocked = TestApp.waitFor { inProfile<View>(profile, R.id.blockedConstraintLayout).takeIf { Views.shown(it) } }
            assertNotNull(blocked)
            assertFalse(Views.shown(inProfile<View>(profile, R.id.statsContainer)))
            TestApp.saveScreen(profile, "user_blocked")
        } finally {
            // The cleanup signs in again as the blocker and unblocks u2 through the consent
            // repository directly, without going through the screens.
            TestApp.signIn("dana", "dana-pass-1")
            runBlocking { TestApp.component().consentRepository.get().unblockUser("u2").first() }
        }
    }

    @Test
    fun reportUserWithReasonAndDetails() {
        val (_, profile) = Searching.openProfile("bruno", "bruno-pass-1", "eli")
        assertNotNull(TestApp.waitFor { shownText(profile, R.id.fullNameTextView, "Eli Novak") })
        option(openOptions(profile), "Report").performClick()
        val report = Robolectric.buildActivity(ReportingUsersActivity::class.java,
            TestApp.waitFor { shadowOf(profile).nextStartedActivity }!!).setup().get()
        TestApp.idle(1)
        // The backend records every report, so comparing counts shows exactly one report was
        // added.
        val before = TestApp.backend.reports().size
        report.findViewById<EditText>(R.id.emailEditText)!!.setText("bruno@example.com")
        report.findViewById<EditText>(R.id.detailsEditText)!!.setText("Spam in every room")
        pickReason(report, 1)
        TestApp.saveScreen(report, "report_user")
        // The button turns on only once a reason is picked; the email and details alone are not
        // enough.
        assertTrue(report.findViewById<View>(R.id.reportButton)!!.isEnabled)
        report.findViewById<View>(R.id.reportButton)!!.performClick()
        // The activity finishing is the sign that the report was accepted and sent.
        assertNotNull(TestApp.waitFor { report.takeIf { it.isFinishing } })
        val sent = TestApp.backend.reports().last()
        assertEquals(before + 1, TestApp.backend.reports().size)
        assertEquals("u5", sent["userId"])
        assertEquals("Spam in every room", sent["details"])
        // The stored reason is the string-array entry at the index that was picked, here 1.
        assertEquals(report.resources.getStringArray(R.array.report_user_reasons)[1], sent["reason"])
    }

    @Test
    fun reportWithoutReasonOrValidEmailIsRefused() {
        val (_, profile) = Searching.openProfile("bruno", "bruno-pass-1", "eli")
        assertNotNull(TestApp.waitFor { shownText(profile, R.id.fullNameTextView, "Eli Novak") })
        option(openOptions(profile), "Report").performClick()
        val report = Robolectric.buildActivity(ReportingUsersActivity::class.java,
            TestApp.waitFor { shadowOf(profile).nextStartedActivity }!!).setup().get()
        TestApp.idle(1)
        val before = TestApp.backend.reports().size
        val button = report.findViewById<View>(R.id.reportButton)!!
        // without a reason the report can't be sent: the button stays off
        report.findViewById<EditText>(R.id.emailEditText)!!.setText("bruno@example.com")
        report.findViewById<EditText>(R.id.detailsEditText)!!.setText("Spam")
        // Idling lets the text changes reach whatever decides the button's state before it is
        // checked.
        TestApp.idle(1)
        assertFalse(button.isEnabled)
        // performClick calls the listener even on a disabled view, so this also checks that a
        // forced click sends nothing.
        button.performClick()
        TestApp.idle(1)
        assertFalse(report.isFinishing)
        // with a reason but an email that is not one, sending shows the email error
        pickReason(report, 0)
        report.findViewById<EditText>(R.id.emailEditText)!!.setText("not-an-email")
        TestApp.idle(1)
        assertTrue(button.isEnabled)
        button.performClick()
        // Only a visible email error is accepted; the view existing but hidden keeps waitFor
        // polling.
        assertNotNull(TestApp.waitFor { report.findViewById<View>(R.id.emailErrorTextView)!!.takeIf { Views.shown(it) } })
        assertFalse(report.isFinishing)
        // The report count is unchanged, so neither refused attempt reached the backend.
        assertEquals(before, TestApp.backend.reports().size)
    }

    // ---- the ways through the screens ----

    private fun openOptions(profile: Activity): RecyclerView {
        // The options are those of the loaded user: tap once the profile shows its name.
        TestApp.waitFor { inProfile<TextView>(profile, R.id.fullNameTextView).takeIf { Views.shown(it) && it.text.isNotEmpty() } }
        // The options come from the loaded user, so this tap waits for a shown, non-empty name
        // above.
        inProfile<View>(profile, R.id.optionsButton).performClick()
        // The sheet is found by its fragment tag, and its list is accepted only once it has rows.
        // Otherwise the call fails with a message after ten seconds.
        return TestApp.waitFor {
            ((profile as AppCompatActivity).supportFragmentManager.findFragmentByTag("UserOptionsDialogFragment") as? UserOptionsDialogFragment)
                ?.dialog?.window?.decorView?.let { root -> Views.all(root).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.optionsList && it.childCount > 0 } }
        } ?: error("options sheet did not show its options")
    }

    /**
     * Only attached rows are read, in the order the list shows them.
     */
    private fun optionTexts(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.primaryText)!!.text.toString() }

    /**
     * first throws NoSuchElementException when no shown row has exactly that text.
     */
    private fun option(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.primaryText)!!.text.toString() == text }

    private fun pickReason(report: Activity, index: Int) {
        val dropdown = report.findViewById<AutoCompleteTextView>(R.id.dropdownView)!!
        dropdown.performClick()
        TestApp.idle(1)
        // the user taps the reason in the drop-down list the field shows
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(dropdown) as ListPopupWindow
        assertTrue(popup.isShowing)
        val list = popup.listView!!
        // The item at [index] must be laid out as a child of the list. Example: index 1 picks the
        // second reason, the same entry the sent report is checked against.
        list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index))
        // Idling lets the selection reach the field and the button state before the caller checks
        // them.
        TestApp.idle(1)
    }

    /**
     * The row of [name] in the list [listId] that the follow screen shows now (its pager builds its pages again as
     * the counts change, so rows found earlier may be gone).
     */
    private fun liveRow(activity: Activity, listId: Int, name: String): View? =
        Views.all(activity.window.decorView).filterIsInstance<RecyclerView>()
            .filter { it.id == listId && Views.shown(it) && it.isAttachedToWindow }
            .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.fullNameTextView)?.text?.toString() == name }

    /**
     * This returns null while the row or its button is absent, which keeps waitFor polling.
     */
    private fun danaButton(follow: Activity): View? =
        liveRow(follow, R.id.followingRecyclerView, "Dana Okafor")?.findViewById(R.id.followButton)

    /**
     * This returns null unless the view is shown and its text matches exactly, so it can serve as
     * a waitFor condition.
     */
    private fun shownText(activity: Activity, id: Int, text: String): TextView? =
        inProfile<TextView>(activity, id).takeIf { Views.shown(it) && it.text.toString() == text }

    /** A view of the profile as it shows once loaded (the loading and error layouts reuse some ids). */
    private fun <T : View> inProfile(profile: Activity, id: Int): T =
        profile.findViewById<View>(R.id.profilePopulatedLayout)!!.findViewById<T>(id)!!

    private fun shownIn(profile: Activity, id: Int): View? = inProfile<View>(profile, id).takeIf { Views.shown(it) }

    /**
     * The status is fetched through the repository, so before and after values reflect what the
     * backend stored.
     */
    private fun subscription(userId: String): NotificationStatus? =
        runBlocking { TestApp.component().spotifyRepository.get().fetchUserSubscription(userId).first() }

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // This runs before the application is created, giving this class a fresh seeded
            // backend that no other class has changed.
            TestApp.startBackend()
        }
    }
}
