/*
 * Asks the screen to close the search by sending a DismissEffect through the view model's effect
 * channel.
 */
package search

import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyViewModel

import kotlinx.coroutines.CoroutineScope

class SearchDoneClickCoroutine(
    private val viewModel: SearchSpotifyViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.effectChannel.send(SearchEffect.DismissEffect.INSTANCE)
    }
}
