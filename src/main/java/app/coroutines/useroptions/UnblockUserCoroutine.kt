/*
 * Unblocks the model's userId through userRepository and collects the result. Errors go to
 * UnblockUserErrorHandler, and each emitted value goes to UnblockUserCollector.
 */
package app.coroutines.useroptions

import io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel
import kotlinx.coroutines.flow.catch

internal class UnblockUserCoroutine(
    private val model: UserOptionsDialogViewModel
) {
    suspend operator fun invoke() = with(model) {
        userRepository.unblockUser(userId)
            .catch { UnblockUserErrorHandler(model)(this, it) }
            .collect(UnblockUserCollector(model))
    }
}
