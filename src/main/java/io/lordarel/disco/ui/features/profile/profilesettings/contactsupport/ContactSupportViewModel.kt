package io.lordarel.disco.ui.features.profile.profilesettings.contactsupport

import ui.base.SingleViewStateViewModel
import ui.base.UiModel
import config.RemoteConfigWrapper
import contactsupport.ContactSupportState
import contactsupport.ContactSupportViewState
import app.share.SingleLiveEvent

class ContactSupportViewModel(
    private val remoteConfigWrapper: RemoteConfigWrapper
) : SingleViewStateViewModel() {

    val events = SingleLiveEvent<ViewEvent>()

    override fun createInitialState(): UiModel {
        // An empty configured message gives the idle state, so no regional message is shown.
        return ContactSupportViewState(
            when (remoteConfigWrapper.getContactSupportMessage().isEmpty()) {
                true -> ContactSupportState.ContactSupportIdleState
                else -> ContactSupportState.ContactSupportShownState(remoteConfigWrapper.getContactSupportMessage())
            }
        )
    }

    sealed class ViewEvent {
        object Close : ViewEvent()
    }
}
