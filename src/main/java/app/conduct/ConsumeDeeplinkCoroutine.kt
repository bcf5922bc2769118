/*
 * Maps a Deeplink to the ConductViewModel.ViewCommand the conduct screen should run, and callers
 * invoke the instance directly as a suspend operator. User and Profile links both navigate to the
 * user by id, Settings dismisses, and Home yields NoOp. Only Room links consult the model.
 */
package app.conduct

import io.lordarel.disco.deeplinks.Deeplink
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel.ViewCommand
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel.ViewCommand.Dismiss
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel.ViewCommand.NavigateToUser
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel.ViewCommand.NoOp

/** Handles consuming a deeplink and returning the corresponding [ViewCommand]. */
public class ConsumeDeeplinkCoroutine(
    private val deeplink: Deeplink,
    private val model: ConductViewModel,
) {
    public suspend operator fun invoke(): ViewCommand {
        // The else branch catches any Deeplink subtype not listed, so it yields NoOp until a
        // branch is added.
        return when (deeplink) {
            is Deeplink.Home -> NoOp
            is Deeplink.Settings -> Dismiss
            is Deeplink.User -> NavigateToUser(deeplink.userId)
            is Deeplink.Profile -> NavigateToUser(deeplink.userId)
            is Deeplink.Room -> model.getRoomViewCommand(deeplink.roomId)
            else -> NoOp
        }
    }
}
