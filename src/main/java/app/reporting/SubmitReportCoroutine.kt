package app.reporting

import app.flow.updateState
import io.lordarel.disco.R
import io.lordarel.disco.network.request.ReportUserRequest
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends the report of the user with the chosen reason, the reporter's email and the details. The
 * button shows loading meanwhile; success closes the screen, a failure shows the error text.
 */
internal class SubmitReportCoroutine(
    private val viewModel: ReportingUsersViewModel,
    private val reason: String,
) {
    suspend operator fun invoke() {
        val state = viewModel.viewState
        viewModel.userRepository.reportUser(
            ReportUserRequest(viewModel.userId, reason, state.email.text, state.details.ifEmpty { null }, null)
        )
            .onStart { viewModel.optionsState.updateState { it.copy(isLoading = true) } }
            .onCompletion { viewModel.optionsState.updateState { it.copy(isLoading = false) } }
            .catch {
                viewModel.events.value = ReportingUsersViewModel.ViewEvent.Message2(
                    it.message ?: viewModel.stringProvider.getString(R.string.error_message_generic)
                )
            }
            .collect { viewModel.events.value = ReportingUsersViewModel.ViewEvent.Confirmed }
    }
}
