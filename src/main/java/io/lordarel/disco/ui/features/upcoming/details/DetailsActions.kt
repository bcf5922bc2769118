package io.lordarel.disco.ui.features.upcoming.details

import android.content.Intent
import app.main.NavigationAction
import app.ui.widgets.LockerRoomSnackbar
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity

/** A tap on a speaker's name opens that person's profile. */
class ClickableSpanHandler(private val activity: UpcomingRoomDetailsActivity) : (UserDomain) -> Unit {
    override fun invoke(user: UserDomain) {
        activity.startActivity(Intent(activity, UserDetailsActivity::class.java).putExtra("EXTRA_USER_ID", user.id))
    }
}

/** "Join now" on the prompt shown when the room has started: the room opens on the main screen. */
class LivePromptActionListener(private val activity: UpcomingRoomDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            MainActivity.createIntentWithDestination(activity, NavigationAction.OpenRoomAction(activity.viewModel.roomId))
        )
        activity.finish()
    }
}

/** Nothing could take the share: the user is told so. */
class ShareChooserCallback(private val activity: UpcomingRoomDetailsActivity) : () -> Unit {
    override fun invoke() {
        LockerRoomSnackbar(activity.window.decorView).apply {
            applyState(LockerRoomSnackbar.State.ERROR)
            setMessage(activity.getString(R.string.could_not_share_upcoming_room))
            show()
        }
    }
}
