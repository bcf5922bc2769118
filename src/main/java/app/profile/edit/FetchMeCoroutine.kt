/*
 * Loads the current user into the edit-profile view model. A loading state is stored before
 * collection starts. A failure is stored, logged and sent as an error event. Each emitted user is
 * stored and copied into the three text fields.
 */
package app.profile.edit

import app.form.validation.setText
import app.share.Resource
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal suspend fun fetchMeCoroutine(viewModel: EditProfileViewModel) {
    viewModel.currentUserRepository
        .fetchMeFromBettyAndSpotifyPathfinder()
        .onStart { viewModel.updateInternalData { copy(currentUser = Resource.Loading.INSTANCE as Resource<UserDomain>) } }
        .catch { e ->
            viewModel.updateInternalData { copy(currentUser = Resource.Failure(e)) }
            viewModel.logger.error("fetchMe: $e")
            viewModel.events.setValue(EditProfileViewModel.UiEvent.ShowError("Error fetching user details"))
        }
        .collect { domain ->
            viewModel.updateInternalData(SetCurrentUser(domain))
            // secondFieldState takes fullName, thirdFieldState takes username and firstFieldState
            // takes bio, and a null value sets an empty string.
            viewModel.secondFieldState.setText(domain.fullName ?: "")
            viewModel.thirdFieldState.setText(domain.username ?: "")
            viewModel.firstFieldState.setText(domain.bio ?: "")
        }
}
