/*
 * Immutable auth screen UI state whose only field is the auth button state, default-constructed
 * when not given.
 */
package app.auth.valueprop

import ui.base.UiModel

data class AuthViewState(
    val buttonState: AuthButtonState = AuthButtonState()
) : UiModel
