/*
 * After a successful unblock, posts a ShowSuccess event naming the user, then marks the model's
 * user as not blocked.
 */
package app.coroutines.useroptions

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UnblockUserCollector(
    private val model: UserOptionsDialogViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // A null user puts an empty name in the message and skips the didBlock update.
        val message = model.stringProvider.getFormattedString(
            R.string.user_unblock_success_format,
            model.user?.fullName ?: ""
        )

        model.events.value = UserOptionsDialogViewModel.UserOptionsEvent.ShowSuccess(message)

        model.user?.didBlock = false
    }
}
