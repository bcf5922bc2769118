/*
 * Builds the developer settings list from FeatureFlagStore and writes flag toggles back to it. The
 * state is computed once, with one item per FeatureFlag value holding its stored enabled value.
 * onFlagToggled only updates the store and leaves state unchanged.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.developersettings

import io.lordarel.disco.constants.FeatureFlag
import kotlinx.coroutines.flow.MutableStateFlow
import app.share.FeatureFlagStore
import app.share.SingleLiveEvent
import developer.settings.DeveloperSettingsAdapter.DeveloperSettingsItemHandler
import developer.settings.DeveloperSettingsViewItem
import ui.base.BaseViewModel

class DeveloperSettingsViewModel(
    private val featureFlags: FeatureFlagStore
) : BaseViewModel(), DeveloperSettingsItemHandler {

    val state = MutableStateFlow(
        initialViewState()
    )
    @JvmField val events = SingleLiveEvent<Event>()

    private fun initialViewState(): ViewState {
        // Items follow the declaration order of FeatureFlag.values(), and an enum with no values
        // gives an empty list.
        return ViewState(
            displayData = FeatureFlag.values().map { flag ->
                DeveloperSettingsViewItem(
                    flag,
                    featureFlags.isEnabled(flag)
                )
            }
        )
    }

    data class ViewState(
        val displayData: List<DeveloperSettingsViewItem>
    )

    sealed class Event {
        object FinishRequested : Event()
    }

    override fun onFlagToggled(featureFlag: FeatureFlag, enabled: Boolean) {
        featureFlags.setEnabled(featureFlag, enabled)
    }
}
