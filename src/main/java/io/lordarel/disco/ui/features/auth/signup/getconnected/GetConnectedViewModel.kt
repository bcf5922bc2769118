package io.lordarel.disco.ui.features.auth.signup.getconnected

import androidx.lifecycle.viewModelScope
import ui.base.DiscoViewModel
import ui.base.UiState
import app.getconnected.ConnectedInternalData
import app.getconnected.GetConnectedViewState
import app.getconnected.SignupRepositories
import kotlinx.coroutines.launch
import feed.modules.ConnectedOrbitModuleItem
import feed.modules.ConnectedPersonModuleItem
import feed.modules.ModuleContent
import orbit.OrbitAdapter
import app.share.Logger2 as Logger
import app.share.Resource
import app.share.ResourceProvider
import app.share.SingleLiveEvent

class GetConnectedViewModel(
    private val getConnectedDataMapper: SignupRepositories,
    private val logger: Logger,
    private val stringProvider: ResourceProvider
) :
    DiscoViewModel(),
    OrbitAdapter.AdapterHandler {

    val uiEvents = SingleLiveEvent<Event>()

    /**
     * Loading starts once per view model instance, so a configuration change reuses the result
     * instead of fetching again.
     */
    init {
        viewModelScope.launch {
            fetchRecommendations()
        }
    }

    override fun onOrbitChecked(
        orbitModuleViewItem: ConnectedOrbitModuleItem,
        isChecked: Boolean,
        position: Int
    ) {
        if (isChecked) {
            viewModelScope.launch {
                joinOrbit(orbitModuleViewItem, position)
            }
        } else {
            viewModelScope.launch {
                leaveOrbit(orbitModuleViewItem, position)
            }
        }

        // The row is updated locally right away, without waiting for the join or leave call to
        // finish.
        updateOrbitModule(orbitModuleViewItem, isChecked, position)
    }

    override fun onPersonChecked(
        personModuleViewItem: ConnectedPersonModuleItem,
        isChecked: Boolean,
        position: Int
    ) {

        if (isChecked) {
            viewModelScope.launch {
                followPerson(personModuleViewItem, position)
            }
        } else {
            viewModelScope.launch {
                unFollowPerson(personModuleViewItem, position)
            }
        }

        // Same as orbits: the local row changes without waiting for the follow call.
        updatePersonModule(personModuleViewItem, isChecked, position)
    }

    override fun toViewState(s: UiState): GetConnectedViewState {
        // Throws ClassCastException for any other state type; createInitialId makes the first
        // state a ConnectedInternalData.
        s as ConnectedInternalData
        return when (val l = s.loadingState) {
            is Resource.Success -> {
                GetConnectedViewState.Populated(
                    l.data
                )
            }

            is Resource.Loading -> {
                GetConnectedViewState.Loading
            }

            is Resource.Failure -> {
                // Failure shows the error layout rather than an empty list.
                GetConnectedViewState.Empty
            }
        }
    }

    override fun createInitialId(): UiState = ConnectedInternalData()

    /**
     * Swaps one row in a copy of the loaded list. With three rows and position 1 checked, index 1
     * becomes OrbitModule(true, item) and rows 0 and 2 stay. Does nothing while data is null, and
     * a position outside the list throws.
     */
    private fun updateOrbitModule(
        orbitModuleViewItem: ConnectedOrbitModuleItem,
        isChecked: Boolean,
        position: Int
    ) {
        (currentId as ConnectedInternalData).loadingState.data?.toMutableList()
            ?.let { moduleList ->
                moduleList[position] = ModuleContent.OrbitModule(isChecked, orbitModuleViewItem)

                // Stored again as Success so the view stays on the populated layout.
                updateInternalData {
                    (this as ConnectedInternalData).withLoadingState(
                        Resource.Success(
                            moduleList.toList()
                        )
                    )
                }
            }
    }

    /**
     * Same as updateOrbitModule, but stores a PersonModule.
     */
    private fun updatePersonModule(
        personModuleViewItem: ConnectedPersonModuleItem,
        isChecked: Boolean,
        position: Int
    ) {
        (currentId as ConnectedInternalData).loadingState.data?.toMutableList()
            ?.let { moduleList ->
                moduleList[position] = ModuleContent.PersonModule(isChecked, personModuleViewItem)

                updateInternalData {
                    (this as ConnectedInternalData).withLoadingState(
                        Resource.Success(
                            moduleList.toList()
                        )
                    )
                }
            }
    }

    sealed class Event {
        class Error(val message: String) : Event()

        object Finish : Event()
        object NavigateToRecommendations : Event()
        object NavigateToConduct : Event()
    }
}
