/*
 * Loads the current user from the repository into the view model's internal state as a Resource.
 * It is Loading when collection starts and Success for each emitted user. If the flow throws, it
 * becomes Failure, the error is logged, and a DefaultFetchError event is posted.
 */
package app.profile

import app.share.Resource
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel.CompleteProfileEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun CompleteProfileViewModel.fetchUser() {
    currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder()
        .onStart { updateInternalData { copy(currentUser = Resource.Loading.INSTANCE as Resource<io.lordarel.disco.data.models.domain.UserDomain>) } }
        .catch { throwable ->
            updateInternalData { copy(currentUser = Resource.Failure(throwable)) }
            logger.error("fetchMe: $throwable")
            eventLiveData.value = CompleteProfileEvent.DefaultFetchError()
        }
        .collect { user ->
            updateInternalData {
                // Each emission replaces the previous value, so a later user overwrites an earlier
                // Success.
                copy(currentUser = Resource.Success(user))
            }
        }
}
