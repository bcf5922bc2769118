package io.lordarel.disco.ui.features.user.reporting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.UserRepository
import app.flow.OnStateFieldsChangedCollector
import flow.updateState
import ui.base.SingleViewStateViewModel
import app.form.validation.FieldCheck
import app.form.validation.FieldState
import app.form.validation.ValidationRule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import reporting.NextButtonState
import app.reporting.ReportingViewState
import app.reporting.UpdateReportButtonReducer
import app.share.ResourceProvider
import app.share.SingleLiveEvent

internal class ReportingUsersViewModel(
    private val userRepository: UserRepository,
    private val stringProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) :
    SingleViewStateViewModel<ReportingViewState>() {

    /**
     * The `!!` makes construction throw if the navigation arguments lack the user id, name or
     * photo.
     */
    private val userId = savedStateHandle.get<String>("ARG_USER_ID")!!
    private val username = savedStateHandle.get<String>("ARG_USERNAME")!!
    private val userPhoto = savedStateHandle.get<String>("ARG_USER_PHOTO")!!
    val events = SingleLiveEvent<ViewEvent>()

    /**
     * The WithValue rule reads the email text from currentState, which stays in step with this
     * flow through the init mirror.
     */
    val emailField: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            validationRules = listOf(
                ValidationRule.Simple,
                ValidationRule.WithValue { currentState.email.text }
            )
        )
    )

    val optionsState: MutableStateFlow<NextButtonState> = MutableStateFlow(NextButtonState())

    override fun createInitialState() =
        ReportingViewState(username, userPhoto, "", FieldState(), "", NextButtonState())

    private val reportingReason = FieldCheck.TextCheck(ReportingViewState::reportingReason, ::currentState)
    private val email = FieldCheck.FieldStateCheck(ReportingViewState::email, ::currentState)
    private val details = FieldCheck.TextCheck(ReportingViewState::details, ::currentState)

    private val fieldsToValidate = listOf(
        reportingReason, email, details
    )

    init {
        // Mirrors emailField into the view state so validators reading currentState.email see the
        // latest value.
        updateViewStateWith(emailField) { copy(email = it) }
        updateViewStateWith(optionsState) { copy(reportButtonState = it) }
        // Recompute the report button state whenever one of the validated fields changes
        fieldsToValidate.map { it.getValueFunction() }
            .forEach {
                // One collector per field, each cancelled with viewModelScope when the ViewModel
                // is cleared.
                viewModelScope.launch {
                    OnStateFieldsChangedCollector(this@ReportingUsersViewModel, mapper = it) {
                        optionsState.updateState(UpdateReportButtonReducer(this@ReportingUsersViewModel))
                    }
                }
            }
    }

    sealed class ViewEvent {
        object Dismissed : ViewEvent()
        object Confirmed : ViewEvent()
        class Message2(val text: String) : ViewEvent()
    }
}
