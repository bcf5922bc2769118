package io.lordarel.disco.data.models.domain

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes a speaker's name tappable. A click passes this span's user to the given action.
 */
internal class SpeakerNameSpan(
        private val action: (UserDomain) -> Unit,
        private val user: UserDomain
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action(user)
    }

    // Leaves the text style untouched, so the name is not drawn as a link
    override fun updateDrawState(ds: TextPaint) {}
}
