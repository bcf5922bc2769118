/*
 * Immutable state for the forgot-password screen; it starts with an empty username and every flag
 * false, and changes are made through copy.
 */
package auth.forgotpassword

import ui.base.UiModel

data class ViewState(
    val username: String = "",
    val isPasswordValid: Boolean = false,
    val isNextButtonLoading: Boolean = false
) : UiModel
