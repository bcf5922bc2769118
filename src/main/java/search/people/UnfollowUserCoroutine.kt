/*
 * Asks the repository to unfollow a user. Each success emission marks a copy of the user as not
 * followed in the view state. A failure is logged, shows a generic error and leaves the state
 * unchanged.
 */
package search.people

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Unfollow the user and update view state accordingly.
 *
 * @param user the [UserDomain] to be unfollowed.
 */
internal suspend fun SearchPeopleViewModel.unfollowUserCoroutine(user: UserDomain) = userRepository
    .unfollowUser(user.id)
    .catch {
        // A null exception message falls back to the generic error text.
        logger.log(it.message ?: stringProvider.getString(R.string.error_message_generic))
        events.setValue(SearchPeopleViewModel.SearchPeopleEffect.ShowError(stringProvider.getString(R.string.error_message_generic)))
    }
    .collect {
        val userUnfollowed = user.copy(isFollowing = false)
        // The state update receives both the original user and the unfollowed copy.
        updateInternalData(UnfollowUserStateLambda(user, userUnfollowed) as SearchInternalData.() -> SearchInternalData)
    }
