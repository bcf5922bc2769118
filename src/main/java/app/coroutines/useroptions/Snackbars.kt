package app.coroutines.useroptions

import androidx.fragment.app.Fragment
import app.ui.widgets.LockerRoomSnackbar
import io.lordarel.disco.R

/** Shows [message] in an error snackbar over this fragment's view; without one, the generic error text. */
fun Fragment.showErrorSnackbar(message: String?) {
    LockerRoomSnackbar(requireView())
        .applyState(LockerRoomSnackbar.State.ERROR)
        .setMessage(message ?: getString(R.string.error_message_generic))
        .show()
}

/** Shows [message] in a success snackbar over this fragment's view. */
fun Fragment.showSuccessSnackbar(message: String) {
    LockerRoomSnackbar(requireView())
        .applyState(LockerRoomSnackbar.State.SUCCESS)
        .setMessage(message)
        .show()
}
