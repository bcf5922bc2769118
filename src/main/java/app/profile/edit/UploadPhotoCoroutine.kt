/*
 * Uploads a new profile photo, then updates the profile with the names, bio and an image URL built
 * from the user id. If that chain fails with SocketTimeoutException, it is repeated once with 20
 * instead of 100 as the second upload argument. Other errors, and any failure of the repeat, go to
 * handleError. Loading changes are stored through SetEnabled, and each result sends a Saved event.
 */
package app.profile.edit

import app.network.Backend
import android.graphics.Bitmap
import app.flow.onLoadStateChanges
import io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.retryWhen

internal suspend fun uploadPhotoCoroutine(
    viewModel: EditProfileViewModel,
    bitmap: Bitmap,
    firstName: String,
    lastName: String,
    bio: String,
) {
    viewModel.currentUserRepository.uploadProfilePhoto(
        bitmap,
        100,
    ).flatMapLatest {
        val userId = viewModel.currentUserRepository.getUserId()
        // The current-time query parameter gives each save a different URL even though the image
        // path for a user stays the same.
        val url =
            Backend.url("https://gr-live.spotifycdn.com/users/$userId/images/large/profile.jpg?timestamp=${System.currentTimeMillis()}")
        viewModel.currentUserRepository.updateProfile(
            firstName,
            lastName,
            bio = bio,
            imageUrl = url,
        )
    }.catch { cause ->
        if (cause is SocketTimeoutException) {
            viewModel.logger.log("Retry to upload picture")
            emitAll(
                viewModel.currentUserRepository.uploadProfilePhoto(
                    bitmap,
                    20,
                ).flatMapLatest {
                    val userId = viewModel.currentUserRepository.getUserId()
                    val url =
                        Backend.url("https://gr-live.spotifycdn.com/users/$userId/images/large/profile.jpg?timestamp=${System.currentTimeMillis()}")
                    viewModel.currentUserRepository.updateProfile(
                        firstName,
                        lastName,
                        bio = bio,
                        imageUrl = url,
                    )
                },
            )
        } else {
            // Rethrowing passes the error on to the next catch, which hands it to handleError.
            throw cause
        }
    }.catch { e ->
        viewModel.handleError(e)
    }.onLoadStateChanges { isLoading ->
        viewModel.updateInternalData(SetEnabled(isLoading))
    }.collect {
        viewModel.events.setValue(EditProfileViewModel.UiEvent.Saved)
    }
}
