/*
 * Handles the choices made in a user options dialog: report, share, block and unblock. The user id
 * is read from saved state when the view model is built. Report, share and block read the lateinit
 * user and check first that it has been assigned. Share builds a profile link, and a failure goes
 * to the screen as an error message. Unblock runs UnblockUserCoroutine in viewModelScope, with
 * this view model passed to it.
 */
package io.lordarel.disco.ui.features.user.options

import androidx.lifecycle.SavedStateHandle
import app.chat.UserRepository
import app.coroutines.useroptions.OptionType
import app.coroutines.useroptions.UnblockUserCoroutine
import app.profile.options.DialogOptionsViewItem as DialogOptionItem
import app.profile.options.OptionsAdapter
import app.share.FeatureFlagStore
import app.share.Logger2 as Logger
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class UserOptionsDialogViewModel(
    logger: Logger,
    savedStateHandle: SavedStateHandle,
    private val branchManager: ShareLinkBuilder,
    val stringProvider: ResourceProvider,
    val userRepository: UserRepository,
    featureFlags: FeatureFlagStore,
) : BaseViewModel(), OptionsAdapter.OptionHandler<OptionType> {

    /**
     * The !! throws NullPointerException when the argument is missing.
     */
    val userId: String = savedStateHandle.get<String>("ARG_USER_ID")!!

    lateinit var user: UserDomain

    val uiState = MutableStateFlow<OptionsState>(OptionsState.Loading)

    val events = SingleLiveEvent<UserOptionsEvent>()

    override fun onOptionSelected(option: OptionType) {
        when (option) {
            OptionType.REPORT -> events.value = if (::user.isInitialized) UserOptionsEvent.ReportUser(user) else null
            OptionType.SHARE -> {
                val link = if (::user.isInitialized) {
                    // The link stays null when either the user id or the small photo URL is null,
                    // so no link is built.
                    user.id?.let { id ->
                        user.photoSmallUrl?.let { small ->
                            branchManager.createProfileLink(id, small)
                        }
                    }
                } else {
                    null
                }
                when {
                    link?.isEmpty() == false -> {
                        val message = user.fullName
                        // This is reached only with a non-empty link, which needs user to be
                        // assigned, so reading fullName here is guarded; the shared text is the
                        // name, a newline, then the link.
                        events.value = UserOptionsEvent.ShareProfile("$message\n$link")
                    }
                    else -> {
                        // Both a null link and an empty string end here. For example, id "42" with
                        // no small photo gives a null link, so this error is shown.
                        events.value = UserOptionsEvent.ShowError(stringProvider.getString(R.string.could_not_share_profile))
                    }
                }
            }
            OptionType.BLOCK -> events.value = if (::user.isInitialized) UserOptionsEvent.BlockUser(user) else null
            OptionType.UNBLOCK -> unblockUser()
            else -> Unit
        }
    }

    //region UNBLOCK USER

    private fun unblockUser() {
        // Launched in viewModelScope, so the job is cancelled when the view model is cleared.
        viewModelScope.launch { UnblockUserCoroutine(this@UserOptionsDialogViewModel)() }
    }

    //endregion

    sealed class OptionsState {
        data object Loading : OptionsState()
        class Loaded(val user: UserDomain, val options: List<DialogOptionItem<OptionType>>?) : OptionsState()
    }

    sealed class UserOptionsEvent {
        class ShowError(val message: String?) : UserOptionsEvent()
        class ShowMessage(val message: String) : UserOptionsEvent()
        class ReportUser(val user: UserDomain?) : UserOptionsEvent()
        class ShareProfile(val message: String?) : UserOptionsEvent()
        class BlockUser(val domain: UserDomain?) : UserOptionsEvent()
        class ShowSuccess(val message: String) : UserOptionsEvent()
        object Dismiss : UserOptionsEvent()
    }
}
