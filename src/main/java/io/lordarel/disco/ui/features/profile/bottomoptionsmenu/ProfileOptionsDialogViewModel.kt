package io.lordarel.disco.ui.features.profile.bottomoptionsmenu

import androidx.lifecycle.SavedStateHandle
import ui.base.BaseViewModel
import app.chat.CurrentUserRepository
import flows.toStateFlow
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain
import app.profile.options.DialogOptionsViewItem as DialogOptionItem
import app.profile.options.ProfileOptionType as OptionType
import app.profile.options.OptionsAdapter
import app.share.Logger2
import app.share.ResourceProvider
import app.share.ShareLinkBuilder
import app.share.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileOptionsDialogViewModel constructor(logger: Logger2, savedStateHandle: SavedStateHandle,
                                                val branchManager: ShareLinkBuilder,
                                                val stringProvider: ResourceProvider,
                                                val currentUserRepository: CurrentUserRepository
) : BaseViewModel(), OptionsAdapter.OptionHandler<OptionType> {


    /**
     * Labels are read through stringProvider once, at construction; fullName starts as an empty
     * string and is replaced by initialize.
     */
    val viewState = ViewState(
        optionItems = listOf(
            DialogOptionItem(
                OptionType.SETTINGS,
                R.drawable.encore_icon_gears_24,
                stringProvider.getString(R.string.settings)
            ),
            DialogOptionItem(
                OptionType.SHARE,
                R.drawable.encore_icon_share_android_24,
                stringProvider.getString(R.string.share_your_profile)
            )
        ),
        fullName = ""
    ).toStateFlow

    /**
     * Stays null until the coroutine in initialize finishes.
     */
    var user : UserDomain? = null

    val events = SingleLiveEvent<UiEvent>()


    override fun onOptionSelected(option: OptionType) {
        when (option) {
            OptionType.SETTINGS -> events.value = UiEvent.Settings

            // A link is built only when both the user id and the small photo URL exist; for
            // example, a user with no photo keeps link empty and gets a ShareError.
            OptionType.SHARE -> {
                val uid = user?.id
                val url = user?.photoSmallUrl
                var link = ""
                if (uid != null) {
                    if (url != null) {
                        link = branchManager.createProfileLink(uid, url)
                    }
                }
                // An empty string returned by createProfileLink is treated as a failure too.
                if (link.isEmpty()) {
                    val errorMessage = stringProvider.getString(R.string.could_not_share_profile)
                    events.setValue(UiEvent.ShareError(errorMessage))
                } else {
                    // user is non-null here, because a non-empty link needs uid, which was read
                    // from user.
                    val message = user!!.fullName + "\n" + link
                    events.value = UiEvent.ShareProfile(message)
                }
            }
        }
    }

    /** Loads the signed-in user: the sheet's title and the profile link to share. */
    fun initialize() {
        viewModelScope.launch {
            user = currentUserRepository.cachedUserDomain()
            // copy keeps optionItems; fullName becomes null if the cache returns no user.
            viewState.value = viewState.value.copy(fullName = user?.fullName)
        }
    }

    sealed class UiEvent {
        object Settings : UiEvent()
        class ShareProfile(val message: String) : UiEvent()
        class ShareError(val message: String) : UiEvent()
    }

    data class ViewState(
        val optionItems: List<DialogOptionItem<OptionType>>,
        val fullName: String?)

    }
