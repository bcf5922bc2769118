package app.conduct

import io.lordarel.disco.data.models.domain.UserDomain
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel.ViewCommand.SetEnabled
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.share.Logger2

/** Handles the click of the "next" button. */
public class OnNextButtonCoroutine(
    private val model: ConductViewModel,
) {
    public suspend fun run() {
        val currentUserDomain = model.currentUserRepository.cachedUserDomain()

        // With no cached user, the user is fetched first and the next state is built only after a
        // value arrives.
        if (currentUserDomain == null) {
            model.commands.post(SetEnabled(true))
            model.currentUserRepository
                .fetchMeFromBettyAndSpotifyPathfinder()
                .catch { OnNextButtonErrorHandler(model).handle(it) }
                .collect(OnNextButtonCollector(model))
        } else {
            // A cached user skips the network fetch entirely.
            model.commands.post(ConductViewModel.resolvePendingDeeplink(model))
        }
    }

    /** Handles any errors that are thrown by the current user fetch API calls. */
    private class OnNextButtonErrorHandler(
        private val model: ConductViewModel
    ) {
        fun handle(error: Throwable) {
            Logger2.Default.instance.error(error.message)
            // A failed fetch disables the button and then shows an error, so nothing is emitted to
            // the collector.
            model.commands.post(SetEnabled(false))
            model.commands.post(ConductViewModel.ViewCommand.ShowError())
        }
    }

    /** Observes the results of the current user fetch API calls. */
    private class OnNextButtonCollector(private val model: ConductViewModel) : FlowCollector<UserDomain?> {
        /**
         * The emitted value, even null, is ignored; resolvePendingDeeplink reads what it needs from the
         * model.
         */
        override suspend fun emit(userDomain: UserDomain?) {
            model.commands.post(ConductViewModel.resolvePendingDeeplink(model))
        }
    }
}
