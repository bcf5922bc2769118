/*
 * Fetches the road block from the repository and turns the result into a ViewState for the
 * activity. It also records in the session store when a block was shown and which version it was.
 * Loading is published synchronously, and the fetch runs in viewModelScope. The previous show time
 * is read before it is overwritten, so Loaded carries the earlier timestamp rather than the
 * current one.
 */
package io.lordarel.disco.ui.features.roadblock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import io.lordarel.disco.data.models.RoadBlock
import io.lordarel.disco.data.datasources.Preferences
import kotlinx.coroutines.launch
import app.share.Logger2
import app.share.RoadBlockManager as RoadBlockRepository
import app.share.getRoadBlock
import app.chat.PreferenceStore as SessionRepository
import app.chat.getRoadBlockShownAtMillis
import app.chat.setRoadBlockShownAtMillis
import app.chat.setRoadBlockVersion

class RoadBlockViewModel(
    private val roadBlockRepository: RoadBlockRepository,
    val sessionRepository: SessionRepository,
    private val logger: Logger2
) : BaseViewModel() {
    /**
     * Publicly mutable LiveData that the activity observes; all of its values are set from
     * loadRoadBlock.
     */
    val viewState = MutableLiveData<ViewState>()

    sealed class ViewState {
        object Loading : ViewState()
        class Loaded(val roadBlock: RoadBlock, val shownAtMillis: Long) : ViewState()
        object Dismissed : ViewState()
    }

    /**
     * Loading is set synchronously first. A failure, a null road block, or one older than the
     * version last shown all end in Dismissed.
     */
    fun loadRoadBlock() {
        viewState.value = ViewState.Loading
        viewModelScope.launch {
            roadBlockRepository.getRoadBlock().fold(
                onSuccess = {
                    val shownAtMillis = sessionRepository.getRoadBlockShownAtMillis() ?: 0L
                    if (it == null || it.version < sessionRepository.prefs.get<Int>(Preferences.RoadBlockVersion)) {
                        viewState.value = ViewState.Dismissed
                    } else {
                        logger.eventRoadBlockShown(it.version)
                        sessionRepository.setRoadBlockShownAtMillis(System.currentTimeMillis())
                        // Storing this version means any later block with a lower version ends in
                        // Dismissed.
                        sessionRepository.setRoadBlockVersion(it.version)

                        viewState.value = ViewState.Loaded(it, shownAtMillis)
                    }
                },
                onFailure = {
                    viewState.value = ViewState.Dismissed
                },
            )
        }
    }
}
