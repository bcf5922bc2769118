/*
 * Routes click events for many unrelated screens through one View.OnClickListener. The constructor
 * pairs a target object with an integer clickType. onClick switches on that integer, casts target
 * to the type that branch expects and calls into it. Each branch first reports the click to Heap
 * analytics. It then usually checks target is non-null and either dismisses a dialog or snackbar,
 * invokes a listener held by the target, or posts an event or action to the target's view model.
 * The clickType and target must match; a mismatch makes the cast throw ClassCastException at click
 * time, not at construction.
 */
package app.alnemex;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.heapanalytics.android.internal.HeapInternal;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.flow.KeyboardExtensions;
import app.flow.StateFlowExtensions;
import app.focus.FocusSearchBar;
import app.coroutines.createroom.CloseButtonClickedCoroutine;
import app.home.rooms.MyGroupsRoomsFragment;
import app.cydeto.Injectable;
import app.cydeto.SpotifyAccountDialog;
import androidx.lifecycle.ViewModelKt;
import app.galtaza.JoinButtonCoroutine;
import app.galtaza.GaltaZaBottomSheet;
import app.profile.ProfileSetupState;
import app.ui.widgets.EditTextDialogFragment;
import app.ui.widgets.LockerRoomBanner;
import app.ui.widgets.LockerRoomSnackbar;
import app.ui.widgets.SimpleDialogFragment;
import app.upcoming.rooms.SeeAllPriviVioViewHolder;
import audioquality.AudioQuality;
import audioquality.SetStandardQuality;
import app.binding.ItemPersonBinding;
import orbit.PersonViewHolder;

import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;
import io.lordarel.disco.ui.features.auth.login.LoginActivity;
import io.lordarel.disco.ui.features.auth.login.LoginViewModel;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel;
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedActivity;
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel;
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.CreateRoomViewModel;
import io.lordarel.disco.ui.features.profile.ProfileFragment;
import io.lordarel.disco.ui.features.profile.ProfileViewModel;
import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity;
import io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel;
import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsActivity;
import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel;
import io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel;
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;
import io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel;
import io.lordarel.disco.ui.features.profile.profilesettings.developersettings.DeveloperSettingsActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.developersettings.DeveloperSettingsViewModel;
import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;
import io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel;
import io.lordarel.disco.ui.features.splash.SplashActivity;
import io.lordarel.disco.ui.features.splash.SplashViewModel;

import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Fixed at construction; 0 to 23 and 27 have dedicated cases, so 24 to 26, negative values and
     * anything above 27 reach the default branch.
     */
    public final int clickType;
    /**
     * Held as Object and cast only inside onClick, so its runtime type is checked only when a
     * click arrives; this listener keeps a strong reference to it for as long as it is itself
     * referenced.
     */
    public final Object target;

    /**
     * Argument order is target first, then clickType, the reverse of the field declaration order.
     */
    public ClickDispatcher(final Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends with return, so no branch falls through into the next one.
        switch (clickType) {
            case 0: {
                GiphyActionsPopup popup = (GiphyActionsPopup)target;
                // The click is recorded before the null check, so the analytics event is sent even
                // when the checks that follow throw.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(popup, "this$0");
                GiphyActionsPopup.DefaultLinkHandler onLinkCopied = popup.onLinkCopied;
                Media media = popup.media;
                if (media != null) {
                    User user = media.getUser();
                    if (user != null) {
                        user.getUsername();
                    }
                }

                // Throws NullPointerException when the popup has no link handler, and in that case
                // dismiss below is never reached.
                Objects.requireNonNull(onLinkCopied);
                popup.dismiss();
                return;
            }
            case 1: {
                GifSelectionDialog dialog = (GifSelectionDialog)target;
                GifSelectionDialog.Companion companion = GifSelectionDialog.companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Only closes the dialog; no selection or cancel is reported from this branch.
                dialog.dismiss();
                return;
            }
            case 2: {
                FocusSearchBar searchBar = (FocusSearchBar)target;
                // Here the null check runs before the analytics capture, unlike most branches, so
                // a null bar aborts before anything is recorded.
                Objects.requireNonNull(searchBar);
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                EditText searchEditText = searchBar.searchEditText;
                // When the bar has no edit text, neither the clear nor the onTextCleared
                // notification happens.
                if (searchEditText != null) {
                    Editable text = searchEditText.getText();
                    if (text != null) {
                        text.clear();
                    }

                    // Called even when getText returned null, so the bar is notified whenever the
                    // edit text exists, not only when text was actually removed.
                    searchBar.onTextCleared();
                }
                return;
            }
            case 3: {
                EditTextDialogFragment dialog = (EditTextDialogFragment)target;
                int defaultFlags = EditTextDialogFragment.DEFAULT_FLAGS;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EditTextDialogFragment.EditTextListener listener = dialog.listener;
                // A dialog without a listener ignores this secondary click, and unlike case 6 it
                // is not dismissed here.
                if (listener != null) {
                    listener.onSecondaryAction();
                }
                return;
            }
            case 4: {
                LockerRoomBanner banner = (LockerRoomBanner)target;
                int defaultValue = LockerRoomBanner.DEFAULT_VALUE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(banner, "this$0");
                LockerRoomBanner.BannerHandler bannerHandler = banner.bannerHandler;
                // Unlike the nullable listeners in cases 3 and 6, a missing handler throws
                // UninitializedPropertyAccessException; the throw null after it is never reached
                // because that call always throws.
                if(bannerHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bannerHandler");
                    throw null;
                }
                bannerHandler.onSecondaryAction();
                return;
            }
            case 5: {
                LockerRoomSnackbar snackbar = (LockerRoomSnackbar)target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(snackbar, "this$0");
                // Hides the snackbar, then persists sunset_msg_shown = true in the message_state
                // preferences file opened with mode 0, so other code reading that file sees the
                // flag.
                snackbar.getSnackbar().dismiss();
                View anchorView = snackbar.anchorView;
                // anchorView must be non-null here, because its context is needed to open the
                // preferences.
                Context context = anchorView.getContext();
                SharedPreferences preferences = context.getSharedPreferences("message_state", 0);
                SharedPreferences.Editor editor = preferences.edit();
                // apply writes to disk asynchronously, so the click handler does not wait on
                // storage.
                editor.putBoolean("sunset_msg_shown", true).apply();
                return;
            }
            case 6: {
                SimpleDialogFragment dialog = (SimpleDialogFragment)target;
                int defaultIndex = SimpleDialogFragment.DEFAULT_INDEX;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                SimpleDialogFragment.SimpleDialogListener listener = dialog.listener;
                // When a listener is present it hears the cancel before the dialog closes; the
                // dismiss below happens either way.
                if (listener != null) {
                    listener.onCancel();
                }

                dialog.dismiss();
                return;
            }
            case 7: {
                LockerRoomSearchBar searchBar = (LockerRoomSearchBar) target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(searchBar, "this$0");
                Function0<Unit> clickListener = searchBar.getEntryFieldClickListener();
                // A search bar whose entry listener was never set throws IllegalArgumentException
                // here, before the keyboard logic runs.
                if (clickListener == null) {
                    throw new IllegalArgumentException("entryFieldClickListener not set".toString());
                }
                clickListener.invoke();
                // The keyboard is forced up only when the field lacks focus; if it already has
                // focus, only the listener call is made.
                if (!((EditText) searchBar.binding.searchBarEditText).hasFocus()) {
                    EditText searchBarEditText = (EditText) searchBar.binding.searchBarEditText;
                    Intrinsics.checkNotNullExpressionValue(searchBarEditText, "binding.searchBarEditText");
                    KeyboardExtensions.showKeyboard(searchBarEditText);
                }
                return;
            }
            case 8: {
                LoginActivity activity = (LoginActivity)target;
                int unset = LoginActivity.UNSET;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Posts the ShowWaitingRoom command to the view model's commands holder; any
                // navigation is left to whatever observes it.
                activity.getViewModel().commands.setValue(LoginViewModel.ViewCommand.ShowWaitingRoom.INSTANCE);
                return;
            }
            case 9: {
                CompleteProfileActivity activity = (CompleteProfileActivity)target;
                int initialState = CompleteProfileActivity.INITIAL_STATE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompleteProfileViewModel viewModel = activity.getViewModel();
                Objects.requireNonNull(viewModel);
                Calendar maxDate = Calendar.getInstance();
                // Field 1 is Calendar.YEAR, so this moves the current moment back ten years; for
                // example, a click at noon on some day yields noon on the same day ten years
                // earlier.
                maxDate.add(1, -10);
                // The cast assumes the view model's current value is a ProfileSetupState; a null
                // state makes getDateOfBirthCalendar throw.
                ProfileSetupState state = (ProfileSetupState)viewModel.getCurrentId();
                Calendar selectedDate = state.getDateOfBirthCalendar();
                // With no birth date stored yet, the event carries the ten-years-ago default;
                // otherwise it carries the stored date unchanged.
                if (selectedDate == null) {
                    selectedDate = maxDate;
                }

                viewModel.eventLiveData.setValue(new CompleteProfileViewModel.CompleteProfileEvent.DateSelected(selectedDate));
                return;
            }
            case 10: {
                GetConnectedActivity activity = (GetConnectedActivity)target;
                int defaultIndex = GetConnectedActivity.DEFAULT_INDEX;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only emits the Finish event; the activity is not finished by this branch itself.
                activity.getViewModel().uiEvents.setValue(GetConnectedViewModel.Event.Finish.INSTANCE);
                return;
            }
            case 11: {
                ItemPersonBinding binding = (ItemPersonBinding)target;
                int viewType = PersonViewHolder.VIEW_TYPE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // In this branch the target is the row binding itself rather than an owning screen
                // object.
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                CompoundButton checkBox = binding.checkBox;
                // Flips the check box, so checked becomes unchecked and the reverse, going through
                // Heap's wrapper so the change is also recorded.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(checkBox, !checkBox.isChecked());
                return;
            }
            case 12: {
                SpotifyAccountDialog dialog = (SpotifyAccountDialog)target;
                SpotifyAccountDialog.Companion companion = SpotifyAccountDialog.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Injectable dialogHandler = dialog.dialogHandler;
                if (dialogHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogHandler");
                    throw null;
                }

                // The handler is invoked before dismiss, so it runs while the dialog is still
                // showing; a missing handler throws as in case 4.
                dialogHandler.inject();
                dialog.dismiss();
                return;
            }
            case 13: {
                CreateRoomFragment fragment = (CreateRoomFragment)target;
                KProperty[] properties = CreateRoomFragment.bindingProperties;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CreateRoomViewModel viewModel = fragment.getViewModel();
                // Starts CloseButtonClickedCoroutine at once in the view model's scope, so the
                // work is tied to the view model's lifetime rather than to the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseButtonClickedCoroutine(viewModel, null));
                return;
            }
            case 14: {
                final MyGroupsRoomsFragment fragment = (MyGroupsRoomsFragment) target;
                MyGroupsRoomsFragment.Companion companion = MyGroupsRoomsFragment.companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The button reuses the pull-to-refresh action, so it triggers the same reload
                // path as a pull-to-refresh.
                fragment.getGroupsViewModel().dispatch(io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel.ViewAction.PullToRefresh.INSTANCE);
                return;
            }
            case 15: {
                ProfileFragment fragment = (ProfileFragment)target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only emits ShowOptionsMenu; the menu itself is shown by whatever observes
                // events.
                fragment.getViewModel().events.setValue(ProfileViewModel.Event.ShowOptionsMenu.INSTANCE);
                return;
            }
            case 16: {
                ProfileAccountActivity activity = (ProfileAccountActivity)target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The navigation request is placed in uiState, so observers of that holder handle
                // it.
                activity.getViewModel().uiState.setValue(ProfileAccountViewModel.UiEvent.NavigateToPhoneNumber.INSTANCE);
                return;
            }
            case 17: {
                AudioQualitySettingsActivity activity = (AudioQualitySettingsActivity)target;
                int defaultCode = AudioQualitySettingsActivity.DEFAULT_CODE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AudioQualitySettingsViewModel viewModel = activity.getViewModel();
                // UI state is switched to standard before the choice is saved, so the screen
                // already shows standard even if the save call below throws.
                StateFlowExtensions.updateState(viewModel.uiState, SetStandardQuality.INSTANCE);
                // Stores the enum's value rather than the enum constant itself.
                viewModel.agoraAudioManager.saveAudioQuality(AudioQuality.STANDARD.getValue());
                return;
            }
            case 18: {
                GaltaZaBottomSheet bottomSheet = (GaltaZaBottomSheet)target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                GaltaZaViewModel viewModel = bottomSheet.getViewModel();
                // Passes the clicked view so the view model can tell which control was pressed;
                // this listener has no per-button logic of its own.
                viewModel.handleClickEvents(view);
                return;
            }
            case 19: {
                EditProfileActivity activity = (EditProfileActivity)target;
                int defaultId = EditProfileActivity.DEFAULT_ID;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only signals Saved; no profile data is written by this branch.
                activity.getViewModel().events.setValue(EditProfileViewModel.UiEvent.Saved.INSTANCE);
                return;
            }
            case 20: {
                DeveloperSettingsActivity activity = (DeveloperSettingsActivity)target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().events.setValue(DeveloperSettingsViewModel.Event.FinishRequested.INSTANCE);
                return;
            }
            case 21: {
                EditRoomActivity activity = (EditRoomActivity)target;
                EditRoomActivity.Companion companion = EditRoomActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().effects.setValue(EditRoomViewModel.Effect.Finish.INSTANCE);
                return;
            }
            case 22: {
                SoltaRoActivity activity = (SoltaRoActivity)target;
                SoltaRoActivity.Companion companion = SoltaRoActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().events.setValue(SoltaRoViewModel.SoltaRoEvent.Dismiss.INSTANCE);
                return;
            }
            case 23: {
                SplashActivity activity = (SplashActivity)target;
                int defaultArg = SplashActivity.DEFAULT_ARG;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SplashViewModel viewModel = activity.getViewModel();
                // Retry handling is delegated entirely to the view model.
                viewModel.onTryAgainClicked();
                return;
            }
            // The music queue's service logo.
            case 27: {
                SylaBexActivity activity = (SylaBexActivity)target;
                // Unlike the other branches, there is no null check on target, so a null activity
                // fails with NullPointerException at getViewModel instead.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                activity.getViewModel().onSpotifyPlaylistsClicked();
                return;
            }
            // Every other clickType lands here and treats target as the upcoming-rooms holder.
            default: {
                // If target is not that holder, the cast throws ClassCastException, which is how a
                // clickType paired with the wrong target shows up here.
                SeeAllPriviVioViewHolder holder = (SeeAllPriviVioViewHolder)target;
                int viewType = SeeAllPriviVioViewHolder.VIEW_TYPE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.openAllPriviVio();
                return;
            }
        }
    }

}
