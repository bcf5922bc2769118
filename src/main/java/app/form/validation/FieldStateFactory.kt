package app.form.validation

import kotlinx.coroutines.flow.MutableStateFlow

private typealias FieldStateClass = FieldState

/**
 * A [FieldState] with any of its properties given by name (the order differs from the
 * constructor's, so the two do not clash); the others take the defaults of
 * `FieldState()`: enabled, empty text, no icon, no rules, no error shown, empty message.
 */
fun FieldState(
    text: String = "",
    isEnabled: Boolean = true,
    iconRes: Int = 0,
    rules: List<ValidationRule> = emptyList(),
    showError: Boolean = false,
    errorMessage: String = "",
): FieldState = FieldStateClass(isEnabled, text, iconRes, rules, showError, errorMessage)

/** A copy of this state with the properties given by name changed. */
fun FieldState.copy(
    isEnabled: Boolean = this.isEnabled,
    text: String = this.text,
    iconRes: Int = this.iconRes,
    rules: List<ValidationRule> = this.rules,
    showError: Boolean = this.showError,
    errorMessage: String = this.errorMessage,
): FieldState = FieldStateClass(isEnabled, text, iconRes, rules, showError, errorMessage)

fun MutableStateFlow<FieldState>.getText(): String = FieldStateKt.getText(this)

fun MutableStateFlow<FieldState>.setText(value: String) = FieldStateKt.setText(this, value)

fun MutableStateFlow<FieldState>.clearError() = FieldStateKt.clearError(this)
