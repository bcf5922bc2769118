/*
 * Builds this screen's single view state once, from the contact support message in remote config.
 * An empty message gives Hidden, and any other text gives Shown carrying that text.
 */
package io.lordarel.disco.ui.features.profile.profilesettings.contactsupport

import ui.base.SingleViewStateViewModel
import ui.base.UiModel
import config.RemoteConfigWrapper
import contactsupport.ContactSupportState
import contactsupport.ContactSupportViewState
import app.share.SingleLiveEvent

class ContactSupportViewModel(
    private val remoteConfigWrapper: RemoteConfigWrapper
) : SingleViewStateViewModel<ContactSupportViewState>() {

    val events = SingleLiveEvent<ViewEvent>()

    override fun createInitialState(): ContactSupportViewState {
        return ContactSupportViewState(
            when (remoteConfigWrapper.getContactSupportMessage().isEmpty()) {
                true -> ContactSupportState.Hidden.INSTANCE
                else -> ContactSupportState.Shown(remoteConfigWrapper.getContactSupportMessage())
            }
        )
    }

    sealed class ViewEvent {
        object Close : ViewEvent()
    }
}
