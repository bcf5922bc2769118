/*
 * Holds the signup "get connected" list as a Resource of module contents and maps it to a Loading,
 * Populated or Empty view state. Creating the view model starts the recommendations fetch. Each
 * adapter toggle launches the matching join, leave, follow or unfollow action. In the same call it
 * also replaces the toggled entry in the list with its new checked state, so the UI updates
 * without waiting for the action to finish. Each action receives this view model. Button handlers
 * emit one-shot navigation events through uiEvents.
 */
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
import app.getconnected.FetchRecommendationsAction
import app.getconnected.FollowUserAction
import app.getconnected.JoinOrbitAction
import app.getconnected.LeaveOrbitAction
import app.getconnected.UnfollowUserContinuation

class GetConnectedViewModel(
    val dataMapper: SignupRepositories,
    val logger: Logger,
    val stringProvider: ResourceProvider
) :
    DiscoViewModel<ConnectedInternalData, GetConnectedViewState>(),
    OrbitAdapter.AdapterHandler {

    /**
     * A SingleLiveEvent, so each navigation or error event is meant for a single delivery rather
     * than being replayed like ordinary LiveData state.
     */
    @JvmField val uiEvents = SingleLiveEvent<Event>()

    /**
     * The fetch is launched in viewModelScope, so it is cancelled if the view model is cleared
     * before it completes.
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

        // This runs right after the launch and does not wait for the join or leave to succeed.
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

        // This also flips the local checked state right away, whatever the follow or unfollow call
        // later returns.
        updatePersonModule(personModuleViewItem, isChecked, position)
    }

    /**
     * Success maps to Populated with its data, Loading maps to Loading, and Failure maps to Empty,
     * which the activity shows as the error panel.
     */
    override fun toViewState(s: ConnectedInternalData): GetConnectedViewState {
        s as ConnectedInternalData
        return when (val l = s.loadingState) {
            is Resource.Success -> {
                GetConnectedViewState.Populated(
                    l.data
                )
            }

            is Resource.Loading -> {
                GetConnectedViewState.Loading.INSTANCE
            }

            is Resource.Failure -> {
                GetConnectedViewState.Empty.INSTANCE
            }
        }
    }

    override fun createInitialId(): ConnectedInternalData = ConnectedInternalData()

    /**
     * This copies the current module list and replaces the entry at position. For example, with
     * three modules and position 1, only index 1 becomes OrbitModule(isChecked, item). The copy is
     * then stored as Success. When the loading state carries no data, nothing happens. A position
     * outside the list makes set throw.
     */
    fun updateOrbitModule(
        orbitModuleViewItem: ConnectedOrbitModuleItem,
        isChecked: Boolean,
        position: Int
    ) {
        (currentId as ConnectedInternalData).loadingState.data?.toMutableList()
            ?.let { moduleList ->
                moduleList[position] = ModuleContent.OrbitModule(isChecked, orbitModuleViewItem)

                // toList stores a read-only snapshot, so the mutable working copy is not shared
                // with the state.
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
     * Mirrors updateOrbitModule for person entries: the copied list has index position set to
     * PersonModule(isChecked, item) and is stored as Success.
     */
    fun updatePersonModule(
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

    /**
     * Each helper builds an action around this view model and runs it through its invoke operator,
     * suspending until it finishes.
     */
    private suspend fun fetchRecommendations() = FetchRecommendationsAction(this)()

    private suspend fun joinOrbit(item: ConnectedOrbitModuleItem, position: Int) =
        JoinOrbitAction(this, item, position)()

    private suspend fun leaveOrbit(item: ConnectedOrbitModuleItem, position: Int) =
        LeaveOrbitAction(this, item, position)()

    private suspend fun followPerson(item: ConnectedPersonModuleItem, position: Int) =
        FollowUserAction(this, item, position)()

    private suspend fun unFollowPerson(item: ConnectedPersonModuleItem, position: Int) =
        UnfollowUserContinuation(this, item, position)()

    /**
     * The activity handles this by opening the conduct screen and finishing itself.
     */
    fun onNextButtonClicked() {
        uiEvents.value = Event.NavigateToConduct
    }

    fun onAddMoreButtonClicked() {
        uiEvents.value = Event.NavigateToRecommendations
    }

    fun onCloseButtonClicked() {
        uiEvents.value = Event.Finish
    }

    /**
     * These are the one-shot events sent through uiEvents; Error carries the text the activity
     * shows in a snackbar.
     */
    sealed class Event {
        class Error(val message: String) : Event()

        object Finish : Event()
        object NavigateToRecommendations : Event()
        object NavigateToConduct : Event()
    }
}
