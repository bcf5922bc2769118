package app.auth.valueprop

import androidx.lifecycle.ViewModel

/**
 * A piece of a view model's work that runs as one suspend call on [viewModel].
 */
abstract class FlowViewModelSuspendLambda<VM : ViewModel, R>(val viewModel: VM) {
    abstract suspend operator fun invoke(): R
}
