package app.reporting

import app.ui.signup.NextButtonState
import app.ui.signup.NextButtonStateUpdate
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersViewModel

/** Enables the report button once every field the form checks is filled in. */
internal class UpdateReportButtonReducer(
    private val viewModel: ReportingUsersViewModel,
) : (NextButtonState) -> NextButtonState {
    override fun invoke(state: NextButtonState): NextButtonState =
        NextButtonStateUpdate(viewModel.fieldsToValidate.all { it.isSatisfied() }).invoke(state) as NextButtonState
}
