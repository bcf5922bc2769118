/*
 * Applies each ScreenState from the view model to JalteviaActivity's binding by toggling the
 * visibility of two layouts.
 */
package io.lordarel.disco.ui.features.jaltevia

import android.view.View
import io.lordarel.disco.ui.features.jaltevia.JalteviaViewModel.ScreenState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val activity: JalteviaActivity) : FlowCollector<ScreenState> {

    override suspend fun emit(value: ScreenState) {
        // Both visibilities are set on every emit, so exactly one layout is shown: Loading makes
        // the loading layout VISIBLE and the populated one GONE, and Populated does the reverse.
        activity.binding.jalteviaLoadingFragment.jalteviaLoadingConstraintLayout.visibility =
            if (value is ScreenState.Loading) View.VISIBLE else View.GONE

        activity.binding.jalteviaPopulatedFragment.jalteviaPopulatedConstraintLayout.visibility =
            if (value is ScreenState.Populated) View.VISIBLE else View.GONE
    }

}
