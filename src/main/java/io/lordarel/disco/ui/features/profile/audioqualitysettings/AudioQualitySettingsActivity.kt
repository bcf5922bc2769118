/*
 * Shows a screen of three radio buttons, one per audio quality, and keeps them in step with the
 * view model. A lifecycle-bound collector redraws the buttons from each uiState value, setting
 * which one is checked and its two-line label. The view model's one-shot Finished event closes the
 * screen. Each click stores its quality through the view model's audio manager.
 */
package io.lordarel.disco.ui.features.profile.audioqualitysettings

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.activity.viewModels
import androidx.core.text.color
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import audioquality.AudioQuality
import audioquality.AudioQualityActivityBase
import app.binding.RadioGroupBinding
import io.lordarel.disco.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.getAttrColor

class AudioQualitySettingsActivity : AudioQualityActivityBase() {
    /**
     * Inflated on first access, which happens at setContentView below; NONE skips locking because
     * the binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        RadioGroupBinding.inflate(layoutInflater)
    }
    val viewModel: AudioQualitySettingsViewModel by viewModels()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Finished event, the only case of the sealed Event, closes the activity.
        viewModel.viewState.observe(this) { event ->
            when (event) {
                is AudioQualitySettingsViewModel.Event.Finished -> finish()
            }
        }
        // flowWithLifecycle collects only while the activity is at least STARTED and restarts when
        // it is again, so views are touched only after setContentView has run; collectLatest drops
        // an unfinished redraw when a newer state arrives.
        lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(lifecycle)
                .collectLatest { state ->
                    binding.radio3.isChecked =
                        state.selectedAudioQuality == AudioQuality.STANDARD.value
                    binding.radio1.isChecked = state.selectedAudioQuality == AudioQuality.HIGH.value
                    binding.radio2.isChecked =
                        state.selectedAudioQuality == AudioQuality.MUSIC.value

                    // Title line followed by a subdued description line
                    binding.radio3.text = SpannableStringBuilder().append(state.standardTitleText)
                        .color(getAttrColor(R.attr.baseTextSubdued)) {
                            // The title keeps the default color, and the text appended in this
                            // block gets the subdued color; for example "Standard" plus a
                            // description gives "Standard\n<description>" with the second line
                            // also styled by RadioButtonSubText. SPAN_EXCLUSIVE_EXCLUSIVE keeps
                            // the span from growing over text inserted at its edges.
                            append(
                                "\n${state.standardDescText}",
                                TextAppearanceSpan(
                                    applicationContext,
                                    R.style.RadioButtonSubText,
                                    ForegroundColorSpan(
                                        applicationContext.getAttrColor(R.attr.baseTextSubdued)
                                    ).foregroundColor
                                ),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    // Same two-line label as above, built from the high-quality strings.
                    binding.radio1.text = SpannableStringBuilder().append(state.highTitleText)
                        .color(getAttrColor(R.attr.baseTextSubdued)) {
                            append(
                                "\n${state.highDescText}",
                                TextAppearanceSpan(
                                    applicationContext,
                                    R.style.RadioButtonSubText,
                                    ForegroundColorSpan(
                                        applicationContext.getAttrColor(R.attr.baseTextSubdued)
                                    ).foregroundColor
                                ),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    // Same two-line label again, for the music-quality strings.
                    binding.radio2.text = SpannableStringBuilder().append(state.musicTitleText)
                        .color(getAttrColor(R.attr.baseTextSubdued)) {
                            append(
                                "\n${state.musicDescText}",
                                TextAppearanceSpan(
                                    applicationContext,
                                    R.style.RadioButtonSubText,
                                    ForegroundColorSpan(
                                        applicationContext.getAttrColor(R.attr.baseTextSubdued)
                                    ).foregroundColor
                                ),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                }
        }
        // This first access inflates the lazy binding.
        setContentView(binding.root)
        // The image view acts as a back control that closes the screen.
        binding.imageView.setOnClickListener {
            finish()
        }
        // These handlers only pass the choice to the audio manager and never change uiState; a
        // click checks its button directly, and the next uiState emission rewrites all three
        // checked flags.
        binding.radio3.setOnClickListener {
            viewModel.agoraAudioManager.saveAudioQuality(AudioQuality.STANDARD.value)
        }
        binding.radio1.setOnClickListener {
            viewModel.agoraAudioManager.saveAudioQuality(AudioQuality.HIGH.value)
        }
        binding.radio2.setOnClickListener {
            viewModel.agoraAudioManager.saveAudioQuality(AudioQuality.MUSIC.value)
        }
    }
}
