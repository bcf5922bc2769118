/*
 * Binds the create-room form to CreateRoomViewModel. onViewCreated fills the fields once from the
 * view model's current internal data. It then wires each field, switch and button to a small
 * callback object built around the fragment, and those objects report edits back. Two coroutines
 * tied to the view lifecycle feed the view state into render and the one-off events into
 * handleEvent, and only while the view is started. An orbit pick comes back as a fragment result,
 * and a granted microphone permission re-enters the create flow through onPermissionsResult.
 */
package io.lordarel.disco.ui.features.createroom

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.alnemex.ClickDispatcher
import app.alnemex.ClickDispatcher2
import app.alnemex.ClickHandler2
import app.binding.CreateRoomPopulatedBinding
import app.conduct.CheckedChangeHandler
import app.coroutines.createroom.ActionNavigateCreateRoomToRoom
import app.coroutines.createroom.CancelCallback
import app.coroutines.createroom.CreateRoomFragmentBase
import app.coroutines.createroom.HostUrisChangedCallback
import app.coroutines.createroom.PasswordChangedCallback
import app.coroutines.createroom.RecordingEmailSaver
import app.coroutines.createroom.RecordingToggleListener
import app.coroutines.createroom.ResetLoadingCallback
import app.coroutines.createroom.RoomFormState
import app.coroutines.createroom.RoomSelectedCallback
import app.coroutines.createroom.SelectedOrbitUpdate
import app.coroutines.createroom.SubtitleChangedCallback
import app.coroutines.createroom.TitleChangedCallback
import app.coroutines.createroom.updateId
import app.flow.TwoActionListener
import app.share.Logger2
import app.ui.widgets.SimpleDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.utils.viewBinding
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ui.checked.CheckedChangeListener

/**
 * The create-room form, reached through navigation_create_room; a created (or started) room opens
 * in navigation_room.
 */
class CreateRoomFragment : CreateRoomFragmentBase(R.layout.create_room_populated) {

    @Inject
    lateinit var logger: Logger2

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * The binding is read through the viewBinding delegate; the companion's bindingProperties
     * holds this same property.
     */
    private val binding by viewBinding(CreateRoomPopulatedBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so its internal data outlives a
     * recreated view.
     */
    val viewModel: CreateRoomViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once; render never writes the texts back, so after this the fields change only by
        // typing.
        val initial = viewModel.currentId
        binding.apply {
            // The texts are set before the doAfterTextChanged watchers below are added, so filling
            // them is not reported back as edits.
            titleEditText.setText(initial.titleFieldState.text)
            subtitleEditText.setText(initial.subtitleFieldState.text)
            passwordEditText.setText(initial.password)
            // A null list leaves the field empty; a list such as ["a", "b"] shows as "a, b".
            hostUrisEditText.setText(initial.hostUris?.joinToString(", "))
            recordingEmailEditText.setText(initial.recordingEmailInput)
            textChatSwitch.isChecked = initial.textChatEnabled

            // Each change builds a new callback holding only the fragment and hands it the text as
            // a String.
            titleEditText.doAfterTextChanged { TitleChangedCallback(this@CreateRoomFragment).invoke(it.toString()) }
            subtitleEditText.doAfterTextChanged { SubtitleChangedCallback(this@CreateRoomFragment).invoke(it.toString()) }
            passwordEditText.doAfterTextChanged { PasswordChangedCallback(this@CreateRoomFragment).invoke(it.toString()) }
            hostUrisEditText.doAfterTextChanged { HostUrisChangedCallback(this@CreateRoomFragment).invoke(it.toString()) }
            recordingEmailEditText.doAfterTextChanged { RecordingEmailSaver(this@CreateRoomFragment).invoke(it.toString()) }
            // textChatSwitch was already set from the initial data above, so attaching its
            // listener afterwards does not report that value as a toggle.
            textChatSwitch.setOnCheckedChangeListener(CheckedChangeHandler(this@CreateRoomFragment, 1))
            recordingSwitch.setOnCheckedChangeListener(CheckedChangeListener(this@CreateRoomFragment, 1))
            musicStreamingSwitch.setOnCheckedChangeListener(RecordingToggleListener(this@CreateRoomFragment))
            closeImageView.setOnClickListener(ClickDispatcher(this@CreateRoomFragment, 13))
            selectOrbitTextView.setOnClickListener(ClickDispatcher2(this@CreateRoomFragment, 11))
            primaryActionButton.setOnClickListener(ClickHandler2(this@CreateRoomFragment, 10))
        }

        // SelectOrbitsFragment answers under this key when an orbit is picked.
        setFragmentResultListener("SELECT_AND_GET_ORBIT") { _, result ->
            viewModel.updateId(
                SelectedOrbitUpdate(result.getString("ORBIT_ID").orEmpty(), result.getString("ORBIT_NAME").orEmpty())
            )
        }

        // render runs only while the view is at least started, and the scope ends with the view,
        // so render never touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect(::render)
        }
        // uiEvents is a buffered Channel, so each event reaches one collector once; events sent
        // while the view is stopped wait in the channel until collection starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.receiveAsFlow().flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(::handleEvent)
        }
    }

    /**
     * Any state other than RoomFormContent leaves the views as they are. The texts of the edit
     * fields are not set here. A scheduled room turns the fields and the orbit picker off because
     * isEditable is false. The email field shows only while recording is toggled on.
     */
    private fun render(state: RoomFormState) {
        if (state !is RoomFormState.RoomFormContent) return
        binding.apply {
            listOf(titleEditText, subtitleEditText, passwordEditText, hostUrisEditText, selectOrbitTextView)
                .forEach { it.isEnabled = state.isEditable }
            selectOrbitTextView.text = state.orbitName
            recordingSwitch.isChecked = state.recordingState.isRecordingToggledOn
            recordingSwitch.isEnabled = state.recordingState.isRecordingToggleable
            recordingEmailEditText.isVisible = state.recordingState.isRecordingToggledOn
            invalidEmailTextView.isVisible = state.recordingState.showInvalidEmailMessage
            musicStreamingSwitch.isVisible = state.musicStreamingState.isMusicStreamingVisible
            musicStreamingSwitch.isChecked = state.musicStreamingState.isMusicStreamingToggledOn
            musicStreamingSwitch.isEnabled = state.musicStreamingState.isMusicStreamingToggleable
            musicStreamingSwitch.text = state.musicStreamingState.musicStreamingText
            primaryActionButton.text = state.primaryActionState.title
            // isSaveEnabled is canSubmit and not loading, so the button is off while a request
            // runs.
            primaryActionButton.isEnabled = state.isSaveEnabled
            loadingProgressBar.isVisible = state.isLoading
        }
    }

    /**
     * The when covers all seven UiEvent subclasses. ShowError resets loading from either dialog
     * button. A recorded upcoming room first goes through onRoomReady, which builds the recording
     * reminder, and any other room opens at once.
     */
    private fun handleEvent(event: CreateRoomViewModel.UiEvent) {
        when (event) {
            // sent by the close button
            is CreateRoomViewModel.UiEvent.ShowLoading -> findNavController().navigateUp()
            is CreateRoomViewModel.UiEvent.NavigateBack -> findNavController().navigateUp()
            // sent when a new orbit is to be chosen
            is CreateRoomViewModel.UiEvent.ShowRoomCreated -> findNavController().navigate(R.id.navigation_select_orbits)
            is CreateRoomViewModel.UiEvent.RequestMicrophonePermission ->
                requestPermissions(listOf(Manifest.permission.RECORD_AUDIO))
            is CreateRoomViewModel.UiEvent.ShowError -> showDialog(
                "", event.message, getString(R.string.ok), "",
                { ResetLoadingCallback(this).invoke() }, { ResetLoadingCallback(this).invoke() }, null
            )
            is CreateRoomViewModel.UiEvent.ShowUpcomingRoom ->
                if (event.room.roomInfo.isRecording) viewModel.onRoomReady(event.room) else handleRoomCreated(event.room)
            is CreateRoomViewModel.UiEvent.ShowRoomInfo -> showDialog(
                getString(R.string.recording_remainder_dialog_title), "", getString(R.string.ok), getString(R.string.cancel),
                { RoomSelectedCallback(this, event).invoke() }, { CancelCallback(this).invoke() }, event.message
            )
        }
    }

    private fun showDialog(
        title: String, message: String, primary: String, secondary: String,
        onPrimary: () -> Unit, onCancel: () -> Unit, spanned: CharSequence?
    ) {
        // The dialog's primary button reports onCancel and its secondary one onPrimaryClick.
        val listener = TwoActionListener(onPrimary, onCancel)
        // The as? cast turns a CharSequence that is not Spanned into null. The
        // SpannableStringBuilder of ShowRoomInfo is Spanned, so its message passes through. The
        // dialog is shown with childFragmentManager, so it belongs to this fragment.
        SimpleDialogFragment(title, message, primary, secondary, listener, spanned as? android.text.Spanned, false, null)
            .show(childFragmentManager, "CreateRoomDialog")
    }

    /**
     * This is the check onPermissionsResult uses before it retries the create.
     */
    fun hasMicrophonePermission(): Boolean = hasPermissions(listOf(Manifest.permission.RECORD_AUDIO))

    /**
     * Only a granted RECORD_AUDIO retries, and a denial does nothing. The retry checks the
     * permission again instead of passing true, so onCreateRoomClick sees the real state.
     */
    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (permissions[Manifest.permission.RECORD_AUDIO] == true) {
            viewModel.onCreateRoomClick(hasMicrophonePermission())
        }
    }

    /** Opens the created room in place of this screen. */
    fun handleRoomCreated(room: RoomDomain) {
        // The action gets the room's id and null as its second argument.
        findNavController().navigate(ActionNavigateCreateRoomToRoom(room.roomInfo.id, null))
    }

    companion object {
        /**
         * JvmField makes the array a static field on the class.
         */
        @JvmField
        val bindingProperties: Array<KProperty<Any?>> = arrayOf(CreateRoomFragment::binding)
    }
}
