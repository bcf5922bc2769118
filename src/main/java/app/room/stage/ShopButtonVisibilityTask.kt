/*
 * Briefly forces the stage shop button on when the user's role becomes Listener after a true room
 * state. run chains three flows: VisibilityFlow keeps true room states, UserRoleFlow maps each one
 * to the view model's userRole changes, and SuccessStateFlow keeps only Listener roles. Each
 * Listener role then starts ShopButtonTimer.
 */
package app.room.stage

import app.room.flows.RoomPlaybackState as UserRole
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flattenConcat

internal class ShopButtonVisibilityTask(private val viewModel: StageViewModel) {

    suspend fun run() {
        val visibility = VisibilityFlow(viewModel.roomManager.roomStateFlow)
        val userRoles = UserRoleFlow(visibility, viewModel)
        // flattenConcat collects one role flow at a time, so a later true room state is handled
        // only after the previous role flow completes.
        val successStates = SuccessStateFlow(userRoles.flattenConcat())
        // collectLatest cancels a running timer when a new Listener role arrives, so the delays
        // start over.
        successStates.collectLatest {
            ShopButtonTimer(viewModel).run()
        }
    }

    class ShopButtonTimer(private val viewModel: StageViewModel) {

        suspend fun run() {
            // The forced flag is set before either delayed call, and setFlagAfterDelay is called
            // with true and then false, in that order.
            viewModel.roomManager.isShopButtonForced = true
            with(viewModel) {
                setFlagAfterDelay(true, 3000L)
                setFlagAfterDelay(false, 7000L)
            }
        }
    }

    // Passes on only the true values of the upstream flow.
    class VisibilityFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect {
                if (it) collector.emit(it)
            }
        }
    }

    class UserRoleFlow(private val upstream: Flow<Boolean>, private val viewModel: StageViewModel) :
        Flow<Flow<UserRole>> {

        override suspend fun collect(collector: FlowCollector<Flow<UserRole>>) {
            upstream.collect {
                collector.emit(with(viewModel) { fieldChanges { userRole } })
            }
        }
    }

    class SuccessStateFlow(private val upstream: Flow<UserRole>) :
        Flow<UserRole> {
        override suspend fun collect(collector: FlowCollector<UserRole>) {
            upstream.collect { state ->
                if (state is UserRole.Listener) {
                    collector.emit(state)
                }
            }
        }
    }
}
