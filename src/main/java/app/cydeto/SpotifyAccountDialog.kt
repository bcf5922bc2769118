/*
 * Shows a dialog offering to create a new account or cancel, with an HTML footer whose links are
 * filled from remote config. setupViews wires both buttons and builds the footer text, and the
 * dialog closes itself whenever it pauses.
 */
package app.cydeto

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import app.alnemex.ClickDispatcher
import app.binding.DialogNewSpotifyAccountBinding
import config.RemoteConfigWrapper
import io.lordarel.disco.R
import javax.inject.Inject

class SpotifyAccountDialog : CydeTo<DialogNewSpotifyAccountBinding>() {

    companion object {}

    override val bindingInflater: (
        LayoutInflater,
    ) -> DialogNewSpotifyAccountBinding
        get() = DialogNewSpotifyAccountBinding::inflate

    @Inject
    lateinit var remoteConfigWrapper: RemoteConfigWrapper

    override fun setupViews() {
        binding.apply {
            // Create account hands over to the dialog handler, then closes; cancel only closes.
            createAccountButton.setOnClickListener(ClickDispatcher(this@SpotifyAccountDialog, 12))
            cancelButton.setOnClickListener {
                dismiss()
            }
            // The two URLs fill the footer string's format placeholders in order: terms of service
            // first, then privacy policy.
            val replaceablePartsOfText: Array<String?> = arrayOf(
                remoteConfigWrapper.getTermsOfServiceUrl(),
                remoteConfigWrapper.getPrivacyPolicyUrl(),
            )
            val newSpotifyAccountFooterComplete = getString(
                R.string.new_spotify_account_dialog_footer,
                *replaceablePartsOfText,
            )
            newSpotifyAccountFooter.apply {
                // Legacy HTML mode turns the anchors into link spans. LinkMovementMethod makes
                // them react to taps, and the transparent highlight hides the tap colour.
                text = HtmlCompat.fromHtml(newSpotifyAccountFooterComplete, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause means the dialog is gone when the user returns, for example after
        // following a footer link.
        dismiss()
    }
}
