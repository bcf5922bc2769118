/*
 * Loads a user's full profile and then their notification subscription into the view model's
 * internal data. The user is marked Loading when collection starts, then Success with follow
 * state, follower count and any subscribed orbits; each profile value switches to a fresh
 * subscription flow whose values become the notification status. A failure at either stage posts
 * an error message event.
 */
package app.userdetails

import app.share.Resource
import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.user.details.UserDetailsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart

suspend fun UserDetailsViewModel.fetchUserDetails(userId: String) {
    userRepository.fetchFullProfileDetails(userId)
        .onStart {
            updateInternalData {
                copy(user = Resource.Loading.INSTANCE as Resource<UserDomain>)
            }
        }
        .flatMapLatest { userDomain ->
            updateInternalData {
                copy(
                    user = Resource.Success(userDomain),
                    amIFollowing = userDomain.isFollowing ?: false,
                    numberOfFollowers = userDomain.profileInfo.numberOfFollowers
                )
            }
            userDomain.profileInfo.subscribedOrbits?.let {
                updateInternalData { copy(orbits = it) }
            }
            notificationRepository.fetchUserSubscription(userId)
        }
        .catch { throwable ->
            val throwMessage = throwable.localizedMessage ?: stringProvider.getString(R.string.error_message_generic)
            events.postValue(UserDetailsViewModel.UserDetailsEvent.ShowErrorMessage(throwMessage))
        }
        .collect {
            updateInternalData {
                copy(currentNotificationStatus = it)
            }
        }
}
