/*
 * Fetches the current user; each emitted user becomes a Success in internal data, and a failure is
 * logged and emitted as an error.
 */
package profile.account

import app.share.Resource
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun ProfileAccountViewModel.getCurrentUser() {
    currentUserRepository.fetchMeFromBettyAndSpotifyPathfinder().catch {
        logger.error(it.message)
        emitError(it.message ?: stringProvider.getString(R.string.error_message_generic))
    }.collect {
        updateInternalData { InternalData(Resource.Success(it)) }
    }
}
