/*
 * Takes each StageEvent from the stage view model and turns it into one action on its
 * StageFragment: an activity start, a dialog, a toast, a clipboard copy, a banner or a bottom
 * sheet. Banners and role prompts go into the fragment's pendingItems; banners are taken out again
 * after BANNER_DURATION_MILLIS. A tap on a user goes through onUserSelected, which opens either a
 * profile or the WelnoNiaFragment controls sheet. That sheet's actions run through HostControls,
 * which closes the sheet after each one. Events without a branch are only logged.
 */
package app.room.stage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.room.flows.EndRoomEventCoroutine
import app.room.model.StageUser
import app.room.model.StageUserType
import app.share.Resource
import app.ui.widgets.LockerRoomBanner
import app.welnonia.StageCallbacks
import app.welnonia.WelnoNiaFragment
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.room.move.MoveRoomActivity
import io.lordarel.disco.ui.features.room.offers.OffersActivity
import io.lordarel.disco.ui.features.room.quaritec.QuariTecFragment
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationActivity
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import teltavio.TeltaVioFragment

/**
 * Carries out the stage view model's one-off commands on the screen: dialogs, banners, messages
 * and the screens a stage opens (a user's profile or host controls, the room report sheet, the
 * invite, move-room, music-queue and all-listeners screens, the go-live countdown).
 */
class RoomEventCollector(private val fragment: StageFragment) : FlowCollector<StageEvent> {

    /**
     * Looked up through the fragment on every access rather than kept in a field.
     */
    private val viewModel: StageViewModel get() = fragment.stageViewModel

    /**
     * Most branches call requireContext or requireView, which throw when the fragment has no
     * context or view. Events must therefore arrive only while the fragment's view exists.
     */
    override suspend fun emit(value: StageEvent) {
        when (value) {
            is StageEvent.RoomJoined -> fragment.startActivity(
                Intent(fragment.requireContext(), CountdownAnimationActivity::class.java).putExtra("roomId", value.roomId)
            )
            is StageEvent.RoomDetailsShown -> fragment.setRoomSubtitle(value.roomSubtitle)
            is StageEvent.InviteReceived -> showBanner(
                (value.inviterName ?: "") + fragment.getString(R.string.notification_string_invited),
                value.inviterPhotoUrl,
                InviteToSpeakCallbacks(fragment, value),
            )
            is StageEvent.StageUserAdded -> showBanner(
                value.stageUser.fullName + fragment.getString(R.string.notification_string_invited),
                value.stageUser.profilePictureUrl,
                null,
            ).let { it.banner.setBannerHandler(InviteBannerActions(fragment, value, it)) }
            is StageEvent.SpeakRequestReceived -> showBanner(
                value.stageUser.fullName + fragment.getString(R.string.notification_string_requested),
                value.stageUser.profilePictureUrl,
                SpeakRequestBannerHandler(viewModel, value.stageUser),
            )
            is StageEvent.RoleChanged -> {
                // The role item is added to pendingItems before it appears, as a banner is. It
                // gets null from show, where showBanner passes a duration.
                fragment.pendingItems.add(value.role)
                value.role.show(null)
            }
            is StageEvent.InfoShown -> copyToClipboard(value.message)
            is StageEvent.Notice -> showDialog(value.title)
            is StageEvent.Muted2 -> showDialog(value.message)
            is StageEvent.ErrorShown -> showDialog(value.message)
            is StageEvent.RoomClosed -> showDialog(value.message)
            is StageEvent.ChatError -> showDialog(value.errorMessage.toString())
            is StageEvent.Warning -> toast(value.message)
            is StageEvent.Failed -> toast(value.reason)
            is StageEvent.Unmuted -> showDialog(
                fragment.getString(R.string.recording_remainder_dialog_message) +
                    fragment.getString(R.string.recording_remainder_dialog_message_bold) +
                    fragment.getString(R.string.recording_remainder_dialog_message_end_part),
                fragment.getString(R.string.recording_remainder_dialog_title),
            )
            // The microphone is needed: ask for it, or go on at once when it is already granted.
            is StageEvent.Muted -> if (fragment.hasMicrophonePermission()) {
                fragment.continueWithMicrophone()
            } else {
                fragment.requestMicrophonePermission()
            }
            is StageEvent.Leaving -> fragment.roomContainerViewModel.navigateHome()
            is StageEvent.Closed -> fragment.roomContainerViewModel.sendLeaveRoomMessageAndCloseActivity()
            is StageEvent.UserSelected -> onUserSelected(value.userId)
            is StageEvent.Reported -> showReportSheet(value.reason)
            is StageEvent.InviteFollowers -> fragment.startActivity(Intent(fragment.requireContext(), SoltaRoActivity::class.java))
            is StageEvent.ShowMusicQueue -> fragment.startActivity(Intent(fragment.requireContext(), SylaBexActivity::class.java))
            is StageEvent.RoomSelected -> fragment.startActivity(OffersActivity.createIntent(fragment.requireContext(), value.roomId))
            // The host's overflow: the room controls sheet of the user on the stage.
            is StageEvent.SpeakingChanged -> onUserSelected(viewModel.getCurrentUserId())
            is StageEvent.ShowAllListeners ->
                QuariTecFragment.newInstance(viewModel.roomId).show(fragment.childFragmentManager, "QuariTecFragment")
            else -> viewModel.logger.log("StageFragment: no screen action for $value")
        }
    }

    /**
     * Builds the banner on the fragment's root view, with the default avatar as the image
     * fallback. A null handler leaves it without actions. The builder is returned so a caller can
     * set the handler afterwards, as the StageUserAdded branch does, because InviteBannerActions
     * needs the builder itself.
     */
    private fun showBanner(text: String, imageUrl: String?, handler: LockerRoomBanner.BannerHandler?): LockerRoomBanner.Builder {
        val banner = LockerRoomBanner.Builder(fragment.requireView()).setImage(imageUrl, R.drawable.ic_avatar_default)
        LockerRoomBanner.setBannerText(banner.banner, text)
        banner.banner.setBannerHandler(handler)
        // Added before show, so the banner counts as pending for its whole time on screen.
        fragment.pendingItems.add(banner)
        banner.show(BANNER_DURATION_MILLIS)
        // A banner that goes by itself is no longer pending, so back minimises the room again.
        fragment.requireView().postDelayed({ fragment.pendingItems.remove(banner) }, BANNER_DURATION_MILLIS)
        return banner
    }

    /**
     * A null title leaves only the message. The OK button has no listener, so it just closes the
     * dialog.
     */
    private fun showDialog(message: String, title: String? = null) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun toast(message: String) = Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * The text serves as both the clip's label and its content, and a toast then reports the
     * copied link.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        toast(fragment.getString(R.string.link_copied_message))
    }

    /**
     * A host (or an admin) gets the controls sheet for a user on the stage or in the audience;
     * everyone else, and a user not on the stage, opens the user's profile.
     */
    private fun onUserSelected(userId: String) {
        val stageUser = viewModel.findStageUser(userId)
        val data = viewModel.currentId
        val isHost = viewModel.roomManager.isOwner()
        // The sheet opens only if the user is on the stage and the viewer is the owner, an admin
        // or the selected user. For example, a plain listener on stage who taps themselves gets
        // the sheet, but tapping anyone else opens the profile.
        if (stageUser == null || !(isHost || data.isAdmin || userId == viewModel.getCurrentUserId())) {
            openProfile(userId)
            return
        }
        val sheet = WelnoNiaFragment()
        sheet.arguments = Bundle().apply {
            putParcelable("ARG_STAGE_USER", stageUser)
            putBoolean("ARG_CURRENT_USER_IS_HOST", isHost)
            putBoolean("ARG_CURRENT_USER_IS_ADMIN", data.isAdmin)
            // True only when the room has loaded as a Success holding a WarmUpRoom. A loading or
            // failed room counts as not in the lobby.
            putBoolean("ARG_CURRENT_USER_IS_IN_WARMUP_LOBBY", (data.room as? Resource.Success<*>)?.data is RoomDomain.WarmUpRoom)
        }
        // Set before show, so every action on the sheet goes through HostControls.
        sheet.welnoNiaHandler = HostControls(sheet)
        sheet.show(fragment.childFragmentManager, "WelnoNiaFragment")
    }

    private fun openProfile(userId: String) =
        fragment.startActivity(UserDetailsActivity.createIntent(userId, fragment.requireContext()))

    /** The report sheet for this room, at the time elapsed since it went live. */
    private fun showReportSheet(roomUri: String) {
        // Only a loaded LiveRoom supplies a startTime; any other room state reports 0 seconds.
        val startTime = ((viewModel.currentId.room as? Resource.Success<*>)?.data as? RoomDomain.LiveRoom)?.startTime
        // For example, a room that went live 95,500 ms ago gives 95 seconds, because integer
        // division drops the remainder.
        val elapsedSeconds = if (startTime == null) 0L else (System.currentTimeMillis() - startTime.time) / 1000
        val sheet = TeltaVioFragment()
        sheet.arguments = Bundle().apply {
            putString("ARG_ROOM_URI", roomUri)
            putLong("ARG_ROOM_TIMESTAMP_SECONDS", elapsedSeconds)
        }
        sheet.show(fragment.childFragmentManager, "TeltaVioFragment")
    }

    /** What the host controls sheet does for the stage user it shows. */
    private inner class HostControls(private val sheet: WelnoNiaFragment) : StageCallbacks {
        override fun viewProfileHandler(stageUser: StageUser) = done { openProfile(stageUser.uid) }

        /**
         * Removal goes through RemoveUserLambda with a UserClicked event for the user, not
         * straight to the view model.
         */
        override fun removeAsSpeakerHandler(stageUser: StageUser) = done { RemoveUserLambda(fragment, StageEvent.UserClicked(stageUser.uid)).invoke() }

        /**
         * Inviting reuses the answer to a speak request with true, the same call as the request
         * banner's secondary action.
         */
        override fun inviteToSpeakHandler(stageUser: StageUser) = done { viewModel.onSpeakRequestAnswered(stageUser, true) }

        override fun makeHostHandler(stageUser: StageUser) = done { viewModel.makeHost(stageUser.uid) }

        override fun banFromRoomHandler(stageUser: StageUser) = done {
            // The ban runs in the view model's scope, so done closes the sheet without waiting for
            // it to finish.
            viewModel.viewModelScope.launch { BanUserJob(viewModel, stageUser.uid).run() }
        }

        override fun moveRoomHandler(stageUser: StageUser) = done {
            // The orbit id is null until room info has loaded. The result of the move arrives
            // through the fragment's moveRoomLauncher.
            fragment.moveRoomLauncher.launch(
                Intent(fragment.requireContext(), MoveRoomActivity::class.java)
                    .putExtra("ARG_ROOM_ID", viewModel.roomId)
                    .putExtra("ARG_CURRENT_ORBIT_ID", viewModel.currentId.roomInfo?.orbitId)
            )
        }

        override fun shutdownRoomHandler() = done {
            // Launched in the room container's scope, so ending the room goes on after the sheet
            // has closed.
            fragment.roomContainerViewModel.viewModelScope.launch { EndRoomEventCoroutine(fragment.roomContainerViewModel).run() }
        }

        override fun openStageProfile(uid: String) = done { openProfile(uid) }

        /**
         * A uid no longer on the stage only closes the sheet.
         */
        override fun confirmStageUser(uid: String) = done { viewModel.findStageUser(uid)?.let { inviteToSpeakHandler(it) } }

        override fun removeStageUser(uid: String) = done {
            // Only a Speaker is removed; any other user type, or an unknown uid, just closes the
            // sheet.
            viewModel.findStageUser(uid)?.takeIf { it.stageUserType == StageUserType.Speaker }?.let { removeAsSpeakerHandler(it) }
        }

        override fun reportStageUser(uid: String) = done { openProfile(uid) }

        override fun followStageUser(uid: String) = done { openProfile(uid) }

        /**
         * Both run no action, but done still closes the sheet if it is added.
         */
        override fun onStageDismissed() = done {}

        override fun onStageCancelled() = done {}

        /**
         * The action runs first, and the sheet is dismissed only while it is still added. A
         * callback that arrives after the sheet has gone therefore does not dismiss it again.
         */
        private fun done(action: () -> Unit) {
            action()
            if (sheet.isAdded) sheet.dismiss()
        }
    }

    /** The host's answer to a request to speak: the primary action declines, the secondary accepts. */
    private class SpeakRequestBannerHandler(
        private val viewModel: StageViewModel,
        private val stageUser: StageUser,
    ) : LockerRoomBanner.BannerHandler {
        override fun onPrimaryAction() = viewModel.onSpeakRequestAnswered(stageUser, false)

        override fun onSecondaryAction() = viewModel.onSpeakRequestAnswered(stageUser, true)
    }

    companion object {
        /**
         * Ten seconds, used both for the banner's display time and for its removal from
         * pendingItems, so the two end together.
         */
        private const val BANNER_DURATION_MILLIS = 10_000L
    }
}
