package app.ui.signup

/**
 * State of a sign-up screen's next button; a new one is disabled and not loading.
 */
data class NextButtonState(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
