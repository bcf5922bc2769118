package app.reporting

import app.form.validation.FieldState
import app.ui.signup.NextButtonState
import ui.base.UiModel

/** The report-a-user form: who is reported, the chosen reason, the reporter's email and details. */
data class ReportingViewState(
    val username: String,
    val userPhoto: String,
    val reportingReason: String,
    val email: FieldState,
    val details: String,
    val reportButtonState: NextButtonState,
) : UiModel
