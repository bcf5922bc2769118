package ui.schedule

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import dates.formatDate
import dates.formatTime
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.databinding.FragmentDialogScheduledRoomBinding

class ScheduledRoomDialog : HiltBindingFragment<FragmentDialogScheduledRoomBinding>() {

    override val bindingInflater: (LayoutInflater) -> FragmentDialogScheduledRoomBinding = FragmentDialogScheduledRoomBinding::inflate

    private lateinit var scheduledRoomDomain: RoomDomain.UpcomingRoom
    private lateinit var scheduleRoomDialogHandler: UpcomingRoomListener

    companion object Factory {
        private const val ARG_UPCOMING_ROOM = "ARG_UPCOMING_ROOM"

        fun newInstance(upcomingRoom: RoomDomain.UpcomingRoom, handler: UpcomingRoomListener): ScheduledRoomDialog {
            val dialog = ScheduledRoomDialog()
            dialog.arguments = bundleOf(ARG_UPCOMING_ROOM to upcomingRoom)
            // The handler is assigned on this instance only; unlike the room, it is not put in the
            // arguments bundle, so a recreated dialog closes (see onCreate).
            dialog.scheduleRoomDialogHandler = handler
            return dialog
        }
    }

    override fun setupViews() = with(binding) {
        scheduleDialogSubtitleTextView.visibility = if (scheduledRoomDomain.roomInfo.isLiveOnSpotify) View.VISIBLE else View.GONE
        scheduleRoomTitleTextView.text = scheduledRoomDomain.title
        scheduleRoomSubtitleTextView.text = root.context.resources
            .getString(
                R.string.upcoming_rooms_start_time_format,
                formatDate(scheduledRoomDomain.startDate, 1),
                formatTime(scheduledRoomDomain.startDate)
            )

        dialogPrimaryActionButton.setOnClickListener {
            dismiss()
            // The scheduled room is started: its handler opens it on the create-room screen.
            requireHandler().onRoomDismissed(scheduledRoomDomain)
        }
        createDifferentRoomTextView.setOnClickListener {
            // Dismissed before the handler runs, so the dialog is already closing when the create
            // flow starts.
            dismiss()
            requireHandler().onRoomClicked(scheduledRoomDomain)
        }
    }

    /**
     * Only a cancel, such as a back press or outside touch, reports the room as opened; the
     * dismiss() calls above do not reach here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireHandler().onRoomOpened(scheduledRoomDomain)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only newInstance sets the handler, so a dialog that the system recreates has none: it
        // closes without building its window, and the room's card opens it again.
        if (!::scheduleRoomDialogHandler.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
        arguments?.let {
            // newInstance puts the room in the arguments; if it is absent, !! throws here instead
            // of at a later lateinit read.
            scheduledRoomDomain = it.getParcelable(ARG_UPCOMING_ROOM)!!
        }
    }

    private fun requireHandler() = scheduleRoomDialogHandler
}
