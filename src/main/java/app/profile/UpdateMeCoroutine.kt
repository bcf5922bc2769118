/*
 * Saves the trimmed form text and birth date through the repository, together with a profile image
 * URL, and mirrors the loading state into the view model. A field validation failure puts the
 * field text into the form's error message. Any other failure emits ShowError and clears the
 * completed-profile flag. Both kinds of failure are logged and recorded to Crashlytics. On success
 * it stores isRetry as the completed-profile flag, sets the Branch identity, logs a registration
 * event and emits Finish.
 */
package app.profile

import app.network.Backend
import app.error.UserFieldValidationException
import app.flow.onLoadStateChanges
import app.flow.updateState
import app.form.validation.copy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel.CompleteProfileEvent
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun CompleteProfileViewModel.updateMe(pronouns: String, dob: Long, isRetry: Boolean) {
    val userId = currentUserRepository.getUserId()
    // Appending the current milliseconds makes the URL differ on every call; two calls a second
    // apart carry timestamps 1000 apart.
    val imageUrl = Backend.url("https://gr-live.spotifycdn.com/users/$userId/images/large/profile.jpg?timestamp=${System.currentTimeMillis()}")
    currentUserRepository.updateProfile(fullName = pronouns.trim(), dob = dob, imageUrl = imageUrl)
        .catch {
            when (it) {
                is UserFieldValidationException -> {
                    // A validation error with a null or empty field leaves the form untouched but
                    // is still logged below.
                    if (!it.field.isNullOrEmpty()) {
                        profileFormFlow.updateState {
                            state -> state.copy(errorMessage = it.field)
                        }
                    }
                }
                else -> {
                    eventLiveData.value =
                        CompleteProfileEvent.ShowError("Something went wrong updating your profile!")
                    sessionRepository.hasFilledCompleteProfile = false
                }
            }
            val message = "Error updateMe: $it"
            logger.error(message)
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        }
        .onLoadStateChanges { loading ->
            updateInternalData {
                copy(isLoading = loading)
            }
        }
        .collect {
            sessionRepository.hasFilledCompleteProfile = isRetry
            val currentUserId = currentUserRepository.getUserId()
            // A null username is sent to the event as an empty string.
            val username = it.username ?: ""
            Branch.getInstance().setIdentity(currentUserId)
            val event = BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())
            event.addCustomDataProperty("userId", currentUserId)
            event.addCustomDataProperty("username", username)
            event.logEvent(stringProvider.context)
            eventLiveData.value = CompleteProfileEvent.Finish
        }
}
