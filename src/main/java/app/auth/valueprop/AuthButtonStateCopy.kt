package app.auth.valueprop

/**
 * copy of AuthButtonState under the argument names the value-prop coroutines use: the button text,
 * whether its loader shows, and its alpha. Arguments left out keep their current values.
 */
fun AuthButtonState.copy(
    spotifyButtonText: String = title,
    showLoader: Boolean = isLoading,
    alpha: Float = this.alpha
): AuthButtonState = copy(spotifyButtonText, showLoader, alpha)
