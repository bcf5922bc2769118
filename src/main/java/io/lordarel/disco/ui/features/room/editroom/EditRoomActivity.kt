package io.lordarel.disco.ui.features.room.editroom

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityEditRoomBinding
import app.flow.TextInputHelper
import app.room.editroom.HiltEditRoomActivity
import kotlinx.coroutines.launch

class EditRoomActivity : HiltEditRoomActivity() {
    private val viewModel: EditRoomViewModel by viewModels()
    /**
     * NONE skips locking because the binding is only touched from main-thread lifecycle and
     * listener callbacks.
     */
    private val binding: ActivityEditRoomBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditRoomBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, replaying
            // the latest state.
            viewModel.state.flowWithLifecycle(lifecycle).collect { viewState ->
                if (binding.roomTitleEditText.text.toString() != viewState.roomTitle.text) {
                    binding.roomTitleEditText.setText(viewState.roomTitle.text)
                }
                if (binding.roomSubtitleEditText.text.toString() != viewState.roomSubtitle.text) {
                    binding.roomSubtitleEditText.setText(viewState.roomSubtitle.text)
                }
                binding.saveTextView.isEnabled = viewState.isSaveButtonEnabled
            }
        }

        viewModel.effects.observe(this, Observer { effect ->
            when (effect) {
                is EditRoomViewModel.Effect.HideKeyboard -> {
                    TextInputHelper.hideKeyboard(binding.root)
                }

                is EditRoomViewModel.Effect.Finish -> {
                    finish()
                }

                // Required because the observed value type is nullable; a null effect does
                // nothing.
                null -> {}
            }
        })

        setContentView(binding.root)

        binding.closeImageView.setOnClickListener {
            finish()
        }

        binding.saveTextView.setOnClickListener {
            viewModel.effects.setValue(EditRoomViewModel.Effect.HideKeyboard)
        }

        binding.roomTitleEditText.addTextChangedListener(TextInputHelper.Watcher { text ->
            viewModel.titleState.setValue { copy(text = text) }
        })

        binding.roomSubtitleEditText.addTextChangedListener(TextInputHelper.Watcher { text ->
            viewModel.subtitleState.setValue { copy(text = text) }
        })
    }

    companion object
}
