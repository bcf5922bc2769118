/*
 * Handles any unblock failure by setting the model's events value to a ShowError event with the
 * generic error string. As a result, every cause shows the user the same message.
 */
package app.coroutines.useroptions

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UnblockUserErrorHandler(
    private val model: UserOptionsDialogViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        val genericErrorMessage = model.stringProvider.getString(R.string.error_message_generic)
        model.events.value =
            UserOptionsDialogViewModel.UserOptionsEvent.ShowError(genericErrorMessage)
    }
}
