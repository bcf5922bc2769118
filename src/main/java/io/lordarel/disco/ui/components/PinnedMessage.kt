/*
 * Shows a chat message with the sender's name, avatar, a subtext line and the body, which may
 * carry an embedded gif and can be collapsed or expanded. bindMessage is the main entry point. It
 * fills the header, pulls a gif URL out of a <gif>…</gif> JSON block and strips that block from
 * the text, then colours web URLs either with its own spans or through the TextView's
 * auto-linking. It then applies the expand or collapse state, posts ApplyTextVisibilityRunnable
 * and wires the two expand buttons. hasGif is the state shared between binding and expand or
 * collapse: a collapsed message with a gif hides the image and shows a placeholder icon in the
 * text instead.
 */
package io.lordarel.disco.ui.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import images.load as loadImageFromUrl
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.PinnedMessageBinding
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import io.lordarel.disco.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransformation
import app.ui.widgets.ApplyTextVisibilityRunnable
import app.ui.widgets.ClickActionListener
import app.ui.widgets.DispatchingClickListener

class PinnedMessage @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
        ConstraintLayout(context, attributeSet) {
    @JvmField val binding = PinnedMessageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only setGif sets this to true, and bindMessage resets it when no gif is found. expand and
     * collapse read it to decide whether to touch the gif views.
     */
    @JvmField var hasGif = false

    private fun setFullName(fullName: String) {
        binding.fullNameTextView.visibility = if (fullName.isNotEmpty()) View.VISIBLE else View.GONE
        binding.fullNameTextView.text = fullName
    }

    /**
     * The flag and visibility change right away, while Glide loads the gif asynchronously, showing
     * the placeholder until then and the broken-image icon on failure.
     */
    private fun setGif(imageUrl: String) {
        hasGif = true
        binding.gifImageView.visibility = View.VISIBLE
        Glide.with(context).asGif().load(imageUrl).error(R.drawable.ic_broken_image)
                .placeholder(R.drawable.bg_image_placeholder_blank_rounded_corner_xs)
                .transform(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.rounded_corner_radius_xs)))
                .into(binding.gifImageView)
    }

    private fun setMessageSubText(subText: String) {
        binding.durationTextView.visibility = if (subText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.durationTextView.text = subText
    }

    /**
     * Expand message to take up multiple lines
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun expand() {
        // Expanding is capped at 20 lines rather than being unlimited.
        binding.messageTextView.maxLines = 20
        if (hasGif) {
            binding.gifImageView.visibility = View.VISIBLE
            binding.messageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Collapse message into a single line
     */
    fun collapse() {
        binding.messageTextView.maxLines = 1
        if (hasGif) {
            binding.gifImageView.visibility = View.GONE
            binding.messageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gif_placeholder, 0, 0, 0)
        }
    }

    fun setOnClickProfileImageAction (action: () -> Unit){
        binding.profilePictureImageView.setOnClickListener{action.invoke()}
    }

    fun setOnClickFullNameAction (action: () -> Unit){
        binding.fullNameTextView.setOnClickListener{action.invoke()}
    }

    /** Binds a message; a pinned one carries the pinned-message subtext, any other none. */
    fun bind(fullName: String, imageUrl: String, messageBody: String, isPinned: Boolean) = bindMessage(
            fullName = fullName,
            imageUrl = imageUrl,
            messageSubtext = if (isPinned) context.resources.getString(R.string.pinned_message_subtext) else "",
            messageBody = messageBody
    )

    /**
     * By default the subtext is the pinned-message string and the message starts collapsed.
     */
    fun bindMessage(
            fullName: String,
            imageUrl: String,
            messageSubtext: String = context.resources.getString(R.string.pinned_message_subtext),
            messageBody: String,
            expand: Boolean = false,
            onExpandClickListener: (() -> Unit)? = null,
            onUnexpandClickListener: (() -> Unit)? = null,
            hideExpandButton: Boolean = false,
            autoLinkify: Boolean = false
    ) {
        visibility = View.VISIBLE
        setFullName(fullName)
        binding.profilePictureImageView.loadImageFromUrl(imageUrl, R.drawable.encore_icon_help_circle_24)
        setMessageSubText(messageSubtext)

        var gifUrl: String? = null
        // The text between the first <gif> and the next </gif> must be a JSON object with a string
        // "url". Malformed JSON or a missing url leaves the message without a gif.
        if (messageBody.contains("<gif>") && messageBody.contains("</gif>")) {
            // For "Hi <gif>{"url":"u"}</gif>", gif is {"url":"u"} and gifUrl becomes "u".
            val gif = messageBody.substringAfter("<gif>").substringBefore("</gif>")
            gifUrl = try {
                val gifJson = JsonParser().parse(gif).asJsonObject
                gifJson.get("url").asString
            } catch (e: Exception) {
                null
            }
        }

        var trimmedMessageBody = messageBody
        if (gifUrl != null) {
            // Everything from the first <gif> onward is dropped, including any text after </gif>,
            // so the example above leaves "Hi ".
            trimmedMessageBody = messageBody.substringBefore("<gif>")
            setGif(gifUrl)
        } else {
            // This clears gif state from an earlier bind so that no stale image or placeholder
            // icon carries over.
            hasGif = false
            binding.gifImageView.visibility = View.GONE
            binding.gifImageView.setImageBitmap(null)
            binding.messageTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        var spannableMessageBody = SpannableStringBuilder()

        // URLs are coloured by hand here. For "see a.com and b.com end", the loop appends "see "
        // and a coloured "a.com", then " and " and a coloured "b.com", and leaves " end" in
        // remainingMessageBody.
        if (!autoLinkify) {
            val matcher = Patterns.WEB_URL.matcher(trimmedMessageBody)
            // Text that follows the last link appended so far
            var remainingMessageBody = trimmedMessageBody
            while (matcher.find()) {
                val group = matcher.group()
                // Kotlin's split with a String argument treats it as a literal delimiter, so URL
                // characters are not read as a regex.
                spannableMessageBody.append(remainingMessageBody.split(group)[0])
                val span = ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.light_green))
                var start = spannableMessageBody.length
                spannableMessageBody.append(group)
                spannableMessageBody.setSpan(span, start, spannableMessageBody.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                start = remainingMessageBody.indexOf(group)
                remainingMessageBody = if (start == -1) {
                    trimmedMessageBody
                } else {
                    remainingMessageBody.substring(start + group.length, remainingMessageBody.length)
                }
            }
            // A mask of 0 keeps the coloured spans as plain text rather than clickable links.
            binding.messageTextView.setAutoLinkMask(0)
            // The text after the last link is appended once, after this branch.
            trimmedMessageBody = remainingMessageBody
        } else {
            // In this branch the builder stays empty and the whole body is appended below. The
            // mask must be set before the text is assigned, because auto-linking happens when the
            // text is set.
            binding.messageTextView.setAutoLinkMask(Linkify.WEB_URLS)
            binding.messageTextView.setLinkTextColor(ContextCompat.getColor(binding.root.context, R.color.light_green))
        }

        spannableMessageBody.append(trimmedMessageBody)
        binding.messageTextView.text = spannableMessageBody

        // This runs after hasGif has been updated, because expand and collapse depend on it.
        if (expand) {
            expand()
        } else {
            collapse()
        }

        // Posted to run later on the UI thread, after this bind returns, with the final expand
        // flag and hideExpandButton.
        binding.messageTextView.post(ApplyTextVisibilityRunnable(binding, this, expand, hideExpandButton))
        binding.expandButton.setOnClickListener(ClickActionListener(this, onExpandClickListener, 2))
        binding.unexpandButton.setOnClickListener(DispatchingClickListener(this, onUnexpandClickListener, 0))
    }
}
