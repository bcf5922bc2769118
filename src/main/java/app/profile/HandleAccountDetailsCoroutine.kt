package app.profile

import android.graphics.Bitmap
import app.flow.onLoadStateChanges
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.retryWhen

suspend fun CompleteProfileViewModel.handleAccountDetails(
    bitmap: Bitmap,
    pronouns: String,
    dob: Long,
) {
    // on a first timeout, upload once more with a lower image quality
    val myflow = currentUserRepository.uploadProfilePhoto(bitmap, 100).catch { cause ->
        if (cause is SocketTimeoutException) {
            logger.info("Retry to upload picture")
            FirebaseCrashlytics.getInstance().recordException(Exception("Profile Photo upload failed. Attempting to re-upload with lower quality"))
            emitAll(currentUserRepository.uploadProfilePhoto(bitmap, 20))
            return@catch
        }
        // Errors other than a timeout, and any timeout after the first attempt, are not retried
        // and go on to the catch below.
        throw cause
    }
    myflow
        .catch {
            logger.error("Profile Photo re-upload attempt failed again")
            FirebaseCrashlytics.getInstance().recordException(Exception("Profile Photo re-upload attempt failed again"))
            //upload failed, show the error for this feature
            showError(stringProvider.getString(R.string.error_upload_profile_picture_message))
            //we are storing the user preference within the same block so that if
            //picture upload fails, details can still be updated
            launchSaveProfile(pronouns, dob, false)
        }
        .onLoadStateChanges { loadState ->
            updateInternalData {
                // isUploadingPhoto follows the load state of the whole upload chain, including the
                // lower-quality retry.
                copy(isLoading = loadState)
            }
        }
        .collect {
            // The profile is saved after each upload emission, passing true where the failure path
            // passes false.
            launchSaveProfile(pronouns, dob, true)
        }
}
