/*
 * Asks the repository to follow a user. Each success emission marks a copy of the user as followed
 * in the view state. A failure is logged, shows a generic error and leaves the state unchanged.
 */
package search.people

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel
import io.lordarel.disco.data.models.domain.UserDomain
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Follow the user and update view state accordingly.
 *
 * @param user the [UserDomain] to be followed.
 */
internal suspend fun SearchPeopleViewModel.followUserCoroutine(user: UserDomain) = userRepository
    .followUser(user.id)
    .catch {
        // A null exception message falls back to the generic error text.
        logger.log(it.message ?: stringProvider.getString(R.string.error_message_generic))
        events.setValue(SearchPeopleViewModel.SearchPeopleEffect.ShowError(stringProvider.getString(R.string.error_message_generic)))
    }
    .collect {
        val userFollowed = user.copy(isFollowing = true)
        // The state update receives both the original user and the followed copy.
        updateInternalData(FollowUserStateLambda(user, userFollowed) as SearchInternalData.() -> SearchInternalData)
    }
