/*
 * Saves the edit-profile form from the current state. It either hands the selected image, names
 * and bio to uploadPhotoCoroutine or updates the profile directly. In the direct case, loading is
 * stored while the update runs and each result sends a Saved event.
 */
package app.profile.edit

import app.flow.onLoadStateChanges
import io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel
import io.lordarel.disco.ui.features.profile.edit.currentState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal suspend fun saveProfileCoroutine(viewModel: EditProfileViewModel) {
    val bitmap = currentState(viewModel).newlySelectedProfileImage
    // Only the bio is trimmed; both name fields are passed exactly as entered.
    val bio: String = currentState(viewModel).bioField.text.trim().toString()
    val firstName: String = currentState(viewModel).fullNameField.text
    val lastName: String = currentState(viewModel).usernameField.text

    if (bitmap != null) {
        // The upload runs in a new coroutine in viewModelScope, so this function returns without
        // waiting for it to finish.
        viewModel.viewModelScope.launch {
            uploadPhotoCoroutine(viewModel, bitmap, firstName, lastName, bio)
        }
    } else {
        viewModel.currentUserRepository.updateProfile(
            firstName,
            lastName,
            bio = bio,
        ).catch { e ->
            viewModel.handleError(e)
        }.onLoadStateChanges { isLoading ->
            viewModel.updateInternalData(SetLoading(isLoading))
        }.collect {
            viewModel.events.setValue(EditProfileViewModel.UiEvent.Saved)
        }
    }
}

private fun currentState(viewModel: EditProfileViewModel) = viewModel.currentState()
