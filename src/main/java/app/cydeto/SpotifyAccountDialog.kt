package app.cydeto

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import app.binding.DialogNewSpotifyAccountBinding
import config.RemoteConfigWrapper
import io.lordarel.disco.R
import javax.inject.Inject

class SpotifyAccountDialog : CydeTo<DialogNewSpotifyAccountBinding>() {

    companion object

    override val bindingInflater: (
        LayoutInflater,
    ) -> DialogNewSpotifyAccountBinding
        get() = DialogNewSpotifyAccountBinding::inflate

    @Inject
    lateinit var remoteConfigWrapper: RemoteConfigWrapper

    override fun setupViews() {
        binding.apply {
            // Both buttons close the dialog first, then open their Spotify screen.
            createAccountButton.setOnClickListener {
                dismiss()
                startActivity(
                    SpotifyCreateAccountActivity.getIntent(
                        requireContext(),
                        SourceOfTruth.Orbits,
                    ),
                )
            }

            // Cancel still continues to Spotify sign-in rather than only closing.
            cancelButton.setOnClickListener {
                dismiss()
                startActivity(
                    SpotifyAuthActivity.getIntent(
                        requireContext(),
                        SourceOfTruth.Orbits,
                    ),
                )
            }
            // Order must match the footer string's placeholders: terms URL first, privacy URL
            // second. Either may be null.
            val replaceablePartsOfText: Array<String?> = arrayOf(
                remoteConfigWrapper.getTermsOfServiceUrl(),
                remoteConfigWrapper.getPrivacyPolicyUrl(),
            )
            val newSpotifyAccountFooterComplete = getString(
                R.string.new_spotify_account_dialog_footer,
                *replaceablePartsOfText,
            )
            newSpotifyAccountFooter.apply {
                // The footer is HTML. LinkMovementMethod makes its links tappable, and the
                // transparent highlight hides the tap color.
                text = HtmlCompat.fromHtml(newSpotifyAccountFooterComplete, HtmlCompat.FROM_HTML_MODE_LEGACY)
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The dialog closes whenever the fragment pauses, so it is gone when the user comes back.
        dismiss()
    }
}
