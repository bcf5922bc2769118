/*
 * Routes view clicks from many screens through one listener class: each instance holds a target
 * object and an integer kind, and onClick casts the target to the type that kind expects and runs
 * that screen's action. Most branches forward the click to a view model, either by posting an
 * event to its LiveData or by calling one of its methods. A few act on the view directly by
 * dismissing a dialog, clearing a field, toggling a checkbox or finishing an activity. The
 * change-password branch relies on the two private extensions at the end, which apply state
 * reducers and start the password reset coroutine. The caller must pair each kind with a target of
 * the matching type.
 */
package app.alnemex

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import analytics.AnalyticsEvent
import app.binding.ItemOrbitBinding
import config.AgoraFlags
import io.lordarel.disco.R
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import app.account.password.ClearButtonEnabled
import app.account.password.ClearButtonLoading
import app.account.password.ChangePasswordState
import app.account.password.resetPasswordCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.account.password.ShowConfirmPasswordError
import app.account.password.ShowNewPasswordError
import app.clock.Defaults
import app.welnonia.WelnoNiaFragment
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Click listener shared by several screens; [kind] selects the action performed on [target]. */
class ClickDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {
    /**
     * Every branch casts target without a compile-time check, so a target of the wrong type for
     * its kind throws ClassCastException at click time; the clicked view v is never read.
     */
    override fun onClick(v: View?) {
        // Kinds 0 to 19 have their own branches; any other value, negative ones included, falls
        // through to the upcoming-room share branch at the end.
        when (kind) {
            0 -> (target as GiphyActionsPopup).apply {
                // The ?. chain yields null when media or any nested image level is absent.
                val url = media?.images?.original?.gifUrl
                val clipboard = (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                clipboard.setPrimaryClip(ClipData.newPlainText("Giphy", url))
                dismiss()
            }

            1 -> (target as GifSelectionDialog).apply {
                // The callback receives the chosen media id and runs before dismiss, while the
                // dialog is still showing.
                onGifSelected(media.id)
                dismiss()
            }

            // The cast is the only work done here, so it still throws if the target is not
            // GPHVideoControls.
            2 -> {
                // Clicks on the controls are consumed without further action.
                target as com.giphy.sdk.ui.views.GPHVideoControls
            }

            3 -> (target as () -> Unit).apply {
                // Here the target is the action itself; at runtime the cast checks only that it is
                // a zero-argument function, since generic return types are erased.
                invoke()
            }

            4 -> (target as io.lordarel.disco.ui.components.search.LockerRoomSearchBar).apply {
                (binding.searchBarEditText as EditText).setText("")
                // The callback is optional, and the text is cleared even when no callback is set.
                onClearButtonTapped?.invoke()
            }

            5 -> (target as io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity).apply {
                // Closing is left to the view model's event observer; this branch does not finish
                // the activity itself.
                viewModel.events.setValue(
                    io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordViewModel.ForgotPasswordEvent.Dismissed
                )
            }

            6 -> (target as io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity).apply {
                // Cancel is posted on every click, before the age check below decides whether to
                // save or to post Submit.
                viewModel.eventLiveData.setValue(
                    io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel.CompleteProfileEvent.Cancel
                )

                // When no date of birth has been picked, nothing past the Cancel event happens;
                // the required age comes from remote config as a Long truncated to Int.
                viewModel.currentState().dateOfBirthCalendar?.time?.let { dateOfBirth ->
                    val requiredAge = Defaults.getRemoteValue(
                        viewModel.remoteConfigProvider.remoteConfig,
                        AgoraFlags.MINIMUM_AGE_REQUIREMENT.value
                    ).asLong().toInt()
                    // Example: with a required age of 18, requiredDate is this moment moved back
                    // 18 years, and only a birth date strictly before it takes the save path.
                    val requiredDate = Calendar.getInstance(Locale.getDefault())
                    requiredDate.add(Calendar.YEAR, -requiredAge)
                    // Birth dates on or after the cutoff post Submit instead of saving anything.
                    if (dateOfBirth.before(requiredDate.time)) {
                        // Handle setup profile only if profile image exists
                        viewModel.currentState().selectedProfileImage?.let { selectedProfileImage ->
                            val fullName =
                                viewModel.currentState().fullNameField.text
                            // Converts epoch milliseconds to whole seconds by truncation, so 1500
                            // ms becomes 1; the same value goes to analytics and to the saved
                            // preferences.
                            val timeStamp = TimeUnit.MILLISECONDS.toSeconds(dateOfBirth.time)
                            // Tracking happens only when a profile image is selected, and always
                            // before the preferences are updated.
                            viewModel.analyticsManager.trackEvent(
                                AnalyticsEvent.DateOfBirthEvent(timeStamp)
                            )
                            viewModel.updatePreferences(
                                selectedProfileImage,
                                fullName,
                                timeStamp
                            )
                        }
                    } else {
                        viewModel.eventLiveData.setValue(
                            io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel.CompleteProfileEvent.Submit
                        )
                    }
                }
            }

            7 -> (target as io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedActivity).apply {
                viewModel.uiEvents.setValue(
                    io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel.Event.NavigateToConduct
                )
            }

            8 -> (target as ItemOrbitBinding).apply {
                // Inverts the checkbox so a click on the item toggles it; a checked-change
                // listener on the box fires just as for a direct tap.
                selectRecommendationCheckBoxButton.isChecked = !selectRecommendationCheckBoxButton.isChecked
            }

            9 -> (target as io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberActivity).apply {
                viewModel.events.setValue(
                    io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberViewModel.UiEvent.NavigateBack
                )
            }

            10 -> (target as io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity).apply {
                viewModel.events.setValue(io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel.Event.NavigateToLogin)
            }

            11 -> (target as io.lordarel.disco.ui.features.createroom.CreateRoomFragment).apply {
                viewModel.selectNewChannel()
            }

            12 -> (target as io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity).apply {
                //Remove error message when user tries again
                viewModel.setState(ClearButtonLoading.INSTANCE)
                // State and event are both set before validation runs, so they take effect even
                // when validation then fails.
                viewModel.events.setValue(ChangePasswordViewModel.ViewEvent.Failure)

                val newPassword = viewModel.currentId.newPassword
                val validatedNewPassword = newPassword.firstError()
                // The two fields are checked independently, so both error states can be applied in
                // one click instead of stopping at the first.
                if (validatedNewPassword != null) {
                    viewModel.setState(ShowNewPasswordError(newPassword))
                }

                val confirmedNewPassword = viewModel.currentId.confirmedNewPassword
                val validatedConfirmedNewPassword = confirmedNewPassword.firstError()
                if (validatedConfirmedNewPassword != null) {
                    viewModel.setState(ShowConfirmPasswordError(confirmedNewPassword))
                }

                // firstError returns null for a passing field; for example, a valid new password
                // with an invalid confirmation still makes this true.
                val isValidationFailed =
                    validatedNewPassword != null || validatedConfirmedNewPassword != null

                if (isValidationFailed) {
                    // On a validation failure the button leaves its loading state and no reset
                    // request starts.
                    viewModel.setState(ClearButtonEnabled.INSTANCE)
                } else {
                    // Both strings are trimmed, so leading or trailing spaces never reach the
                    // request, while the field objects themselves stay unchanged.
                    viewModel.resetPassword(
                        username = viewModel.username,
                        newPassword = viewModel.currentId.newPassword.text.toString().trim(),
                        verificationCode = viewModel.currentId.verificationCode.text.toString().trim()
                    )
                }
            }

            13 -> (target as io.lordarel.disco.ui.features.roadblock.RoadBlockActivity).apply {
                // Stores the current wall-clock time in milliseconds under the acknowledgement key
                // before finishing, so the write happens even though the activity closes right
                // after.
                viewModel.sessionRepository.prefs.set(
                    Preferences.AcknowledgeRoadBlockTime,
                    System.currentTimeMillis()
                )
                finish()
            }

            14 -> (target as io.lordarel.disco.ui.features.room.RoomContainerFragment).apply {
                roomViewModel.onErrorCloseImageViewClicked()
            }

            15 -> (target as WelnoNiaFragment).apply {
                // The report is sent with the stage user's uid before the fragment is dismissed.
                welnoNiaHandler.reportStageUser(stageUser.uid)
                this.dismiss()
            }

            16 -> (target as io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity).apply {
                viewModel.search()
            }

            17 -> (target as io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity).apply {
                viewModel.onPlayPauseToggled()
            }

            18 -> (target as io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationActivity).apply {
                viewModel.close()
            }

            19 -> (target as io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity).apply {
                // Finishes the activity directly, without going through a view model.
                finish()
            }

            else -> (target as io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity).apply {
                // Nothing is shared while the upcoming room data is still null.
                viewModel.currentId.upcomingRoom.data?.let { upcomingRoom ->
                    val upcomingRoomLink = viewModel.branchManager.createRoomLink(
                        upcomingRoom.id,
                        upcomingRoom.title,
                        viewModel.currentUserRepository.getUserId(),
                        "FeedPriviVio"
                    )
                    // The room title and the link built above fill the format string, and the view
                    // model's event observer then shows the finished text.
                    val msg = viewModel.resourceProvider.getFormattedString(
                        R.string.upcoming_rooms_share_message_format,
                        upcomingRoom.title,
                        upcomingRoomLink
                    )
                    viewModel.events.setValue(UpcomingRoomDetailsViewModel.Event.ShowShareMessage(msg))
                }
            }
        }
    }
}

/** Applies one of the change-password reducers of app.account.password (plain Function1 classes) to the state. */
@Suppress("UNCHECKED_CAST")
private fun ChangePasswordViewModel.setState(reducer: Function1<*, *>) =
    updateInternalData(reducer as ChangePasswordState.() -> ChangePasswordState)

/** Sets the new password for [username] with the emailed verification code. */
private fun ChangePasswordViewModel.resetPassword(username: String, newPassword: String, verificationCode: String) {
    // Launched in viewModelScope, so the reset is cancelled if the view model is cleared;
    // arguments go in the order username, verificationCode, newPassword, unlike this function's
    // own parameter order.
    viewModelScope.launch { resetPasswordCoroutine(this@resetPassword, username, verificationCode, newPassword) }
}
