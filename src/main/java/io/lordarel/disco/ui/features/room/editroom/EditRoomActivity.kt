/*
 * Screen for editing a room's title and subtitle on top of EditRoomViewModel. Text typed into
 * either field goes through a change handler, and the view model's state flows back into the
 * fields and the save button. Tapping save first emits HideKeyboard, then runs saveRoomProfile
 * with the current text of both fields. A Finish effect closes the screen, as does the close
 * button.
 */
package io.lordarel.disco.ui.features.room.editroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityEditRoomBinding
import app.flow.TextInputHelper
import app.room.editroom.DescriptionChangeHandler
import app.room.editroom.HiltEditRoomActivity
import app.room.editroom.TitleChangeHandler
import app.room.editroom.saveRoomProfile
import app.form.validation.getText
import kotlinx.coroutines.launch

class EditRoomActivity : HiltEditRoomActivity() {
    val viewModel: EditRoomViewModel by viewModels()
    /**
     * Inflated on first access; NONE skips locking, so the binding must only be touched on the
     * main thread.
     */
    private val binding: ActivityEditRoomBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditRoomBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the activity drops below STARTED and starts
            // again when it returns.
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

                // The observer's value type is nullable, so null needs its own branch; it does
                // nothing.
                null -> {}
            }
        })

        setContentView(binding.root)

        binding.closeImageView.setOnClickListener {
            finish()
        }

        binding.saveTextView.setOnClickListener {
            // setValue runs on the main thread here because click listeners are called there.
            viewModel.effects.setValue(EditRoomViewModel.Effect.HideKeyboard)
            // Launched in lifecycleScope, so an unfinished save is cancelled if the activity is
            // destroyed.
            lifecycleScope.launch { viewModel.saveRoomProfile(viewModel.titleState.getText(), viewModel.subtitleState.getText()) }
        }

        binding.roomTitleEditText.addTextChangedListener(TextInputHelper.Watcher(TitleChangeHandler(this)::invoke))

        binding.roomSubtitleEditText.addTextChangedListener(TextInputHelper.Watcher(DescriptionChangeHandler(this)::invoke))
    }

    companion object {
        /** The intent that opens the editor on a room's current title and subtitle. */
        fun launch(context: Context, roomId: String, title: String, subtitle: String): Intent =
            Intent(context, EditRoomActivity::class.java)
                .putExtra("ARG_ROOM_ID", roomId)
                .putExtra("ARG_ROOM_TITLE", title)
                .putExtra("ARG_ROOM_SUBTITLE", subtitle)
    }
}
