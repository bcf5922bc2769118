/*
 * Turns a user into a SpannedString of their fullName, covered by a SpeakerNameSpan that calls the
 * given action, usable as a join transform.
 */
package io.lordarel.disco.data.models.domain

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

internal class SpeakerNameLambda(
        private val action: (UserDomain) -> Unit
) : Function1<UserDomain, CharSequence> {
    override fun invoke(user: UserDomain): CharSequence = SpannableStringBuilder().run {
        this.append(user.fullName, SpeakerNameSpan(action, user), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        SpannedString(this)
    }
}
