/*
 * Holds the screen state for reporting a user: the chosen reason, a validated email, free-text
 * details and the report button's state. Email and button state live in their own flows, and init
 * mirrors both into the single view state. A change to any of the three checked fields recomputes
 * the button through a reducer. submitReport checks the reason, then the email, before launching
 * the send coroutine.
 */
package io.lordarel.disco.ui.features.user.reporting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.UserRepository
import app.flow.onStateFieldsChanged
import app.flow.updateState
import ui.base.SingleViewStateViewModel
import app.form.validation.FieldCheck
import app.form.validation.FieldState
import app.form.validation.ValidationRule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.ui.signup.NextButtonState
import app.reporting.SubmitReportCoroutine
import app.form.validation.copy
import app.reporting.ReportingViewState
import app.reporting.UpdateReportButtonReducer
import app.share.ResourceProvider
import app.share.SingleLiveEvent

class ReportingUsersViewModel(
    val userRepository: UserRepository,
    val stringProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) :
    SingleViewStateViewModel<ReportingViewState>() {

    /**
     * The three navigation arguments are required, so a missing one makes the constructor throw
     * here.
     */
    val userId = savedStateHandle.get<String>("ARG_USER_ID")!!
    private val username = savedStateHandle.get<String>("ARG_USERNAME")!!
    private val userPhoto = savedStateHandle.get<String>("ARG_USER_PHOTO")!!
    val events = SingleLiveEvent<ViewEvent>()

    /**
     * The email rule reads the email text from viewState, which stays in step with this
     * flow through the init mirror.
     */
    val emailField: MutableStateFlow<FieldState> = MutableStateFlow(
        FieldState(
            rules = listOf(
                ValidationRule.NotEmptyRule.INSTANCE,
                ValidationRule.EmailRule { viewState.email.text }
            )
        )
    )

    val optionsState: MutableStateFlow<NextButtonState> = MutableStateFlow(NextButtonState())

    /**
     * Starts with empty reason and details, a bare FieldState for email and a default button; the
     * name and photo come from the arguments.
     */
    override fun createInitialState() =
        ReportingViewState(username, userPhoto, "", FieldState(), "", NextButtonState())

    /**
     * Each check reads the live viewState through its lambda, so it sees the latest value rather
     * than one captured at construction.
     */
    private val reportingReason = FieldCheck.TextCheck(ReportingViewState::reportingReason) { viewState }
    private val email = FieldCheck.StateCheck(ReportingViewState::email) { viewState }
    private val details = FieldCheck.TextCheck(ReportingViewState::details) { viewState }

    /**
     * Must stay declared above init, since Kotlin runs initializers in source order and init would
     * otherwise see this list as null.
     */
    internal val fieldsToValidate = listOf(
        reportingReason, email, details
    )

    init {
        updateViewStateWith(emailField) { state, email -> state.copy(email = email) }
        updateViewStateWith(optionsState) { state, button -> state.copy(reportButtonState = button) }
        // Recompute the report button state whenever one of the validated fields changes
        fieldsToValidate.map { it.getValueFunction() }
            .forEach {
                // One coroutine per field, tied to viewModelScope so the watchers end when the
                // ViewModel is cleared; each change reruns the reducer over optionsState, which
                // init mirrors into reportButtonState.
                viewModelScope.launch {
                    onStateFieldsChanged(this@ReportingUsersViewModel, it) {
                        optionsState.updateState(UpdateReportButtonReducer(this@ReportingUsersViewModel))
                    }
                }
            }
    }

    fun setReason(reason: String) {
        updateViewState { it.copy(reportingReason = reason) }
    }

    fun setDetails(details: String) {
        updateViewState { it.copy(details = details) }
    }

    /**
     * Sends the report once a reason is chosen and the email is valid; otherwise says what is
     * missing.
     */
    fun submitReport() {
        val reason = viewState.reportingReason
        when {
            // The reason is checked first, so if both reason and email are missing only the reason
            // message is sent; an invalid email instead turns on its error through emailField,
            // which reaches viewState through the mirror.
            reason.isEmpty() -> events.value = ViewEvent.Message2("Please select a reason")
            !viewState.email.isValid() -> emailField.value = emailField.value.copy(showError = true)
            else -> viewModelScope.launch { SubmitReportCoroutine(this@ReportingUsersViewModel, reason)() }
        }
    }

    sealed class ViewEvent {
        object Dismissed : ViewEvent()
        object Confirmed : ViewEvent()
        class Message2(val text: String) : ViewEvent()
    }
}
