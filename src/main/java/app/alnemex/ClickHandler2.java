/*
 * Routes clicks from many screens through one View.OnClickListener: caseId, fixed at construction
 * together with target, picks a branch, and that branch casts target to the type it expects. Every
 * branch then reports the click to HeapInternal, and most null-check the target before acting on
 * it. Each branch forwards the click to the target's listener, view model, callback or child view,
 * and returns. The caller must pair each caseId with a target of the matching type, because a
 * mismatch only shows up as a ClassCastException when the view is clicked. Any caseId other than 0
 * through 22 falls to the default branch, which expects a ReportingUsersActivity.
 */
package app.alnemex;

import android.view.View;

import com.giphy.sdk.ui.views.GPHVideoControls;
import com.heapanalytics.android.internal.HeapInternal;
import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;

import app.binding.DeveloperSettingsItemBinding;
import app.conduct.OnNextButtonCoroutine;
import app.flow.StateFlowExtensions;
import app.home.rooms.MyGroupsRoomsFragment;
import app.reporting.ReportingViewState;
import app.reporting.SubmitReportCoroutine;
import app.welnonia.WelnoNiaFragment;
import app.welnonia.StageCallbacks;
import app.room.model.StageUser;
import app.seemore.SeeMoreAdapter;
import app.seemore.SeeMoreViewHolder;
import app.ui.widgets.SimpleDialogFragment;
import developer.settings.DeveloperSettingsViewHolder;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.ui.components.GreenRoomTooltip;
import io.lordarel.disco.ui.components.PinnedMessage;
import io.lordarel.disco.ui.features.auth.login.LoginActivity;
import io.lordarel.disco.ui.features.auth.login.LoginViewModel;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel;
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity;
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel;
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedActivity;
import io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel;
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel;
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsFragment;
import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsViewModel;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.main.MainViewModel;
import io.lordarel.disco.ui.features.profile.ProfileFragment;
import io.lordarel.disco.ui.features.profile.ProfileViewModel;
import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsActivity;
import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel;
import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.room.offers.OffersActivity;
import io.lordarel.disco.ui.features.room.offers.OffersViewModel;
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioActivity;
import io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel;
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity;
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel;
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersActivity;
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersViewModel;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import sydeza.InternalData;
import sydeza.RoomActionPrimaryCollector;
import sydeza.RoomActionSecondaryCollector;

/**
 * Holds no mutable state: both fields are final, so one instance always dispatches to the same
 * branch with the same target.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 22 have their own case, and every other value,
     * negative ones included, uses default.
     */
    public final int caseId;
    /**
     * Receiver of the click. Its required runtime type depends on caseId; for example, 5 needs a
     * LoginActivity and 20 a SeeMoreAdapter.SeeMoreHandler.
     */
    public final Object target;

    public ClickHandler2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        // In each branch the cast comes first, so a target of the wrong type throws before
        // HeapInternal records the click.
        switch (caseId) {
            case 0:
                GPHVideoControls this$0 = (GPHVideoControls) target;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            case 1:
                // target must be a one-argument function. The click is passed on as a Unit value.
                Function1 block = (Function1) target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                block.invoke(Unit.INSTANCE);
                return;
            case 2:
                GreenRoomTooltip this$02 = (GreenRoomTooltip) target;
                int i2 = GreenRoomTooltip.DEFAULT_FLAG;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // handler may be unset. In that case the click is recorded but no tooltip action
                // runs.
                GreenRoomTooltip.GreenRoomTooltipListener greenRoomTooltipListener = this$02.handler;
                if (greenRoomTooltipListener != null) {
                    greenRoomTooltipListener.onTooltipAction();
                    return;
                }

                return;
            case 3:
                // target is a zero-argument callback. Unlike case 1, it is null-checked under the
                // name $action before it runs.
                Function0 action = (Function0) target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                return;
            case 4:
                SimpleDialogFragment this$03 = (SimpleDialogFragment) target;
                int i4 = SimpleDialogFragment.DEFAULT_INDEX;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // With no listener attached, the image click is recorded and otherwise dropped.
                SimpleDialogFragment.SimpleDialogListener simpleDialogListener = this$03.listener;
                if (simpleDialogListener != null) {
                    simpleDialogListener.onImageClick();
                    return;
                }

                return;
            case 5:
                LoginActivity this$04 = (LoginActivity) target;
                int i5 = LoginActivity.UNSET;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Only posts a ShowLoading command to the view model's commands. Whatever consumes
                // commands reacts to it; the activity shows nothing itself here.
                this$04.getViewModel().commands.send(LoginViewModel.ViewCommand.ShowLoading.INSTANCE);
                return;
            case 6:
                CompleteProfileActivity this$05 = (CompleteProfileActivity) target;
                int i6 = CompleteProfileActivity.INITIAL_STATE;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Sends DismissDialog through eventLiveData. The activity does not close the
                // dialog itself in this branch.
                this$05.getViewModel().eventLiveData.send(CompleteProfileViewModel.CompleteProfileEvent.DismissDialog.INSTANCE);
                return;
            case 7:
                ConductActivity this$06 = (ConductActivity) target;
                int i7 = ConductActivity.DEFAULT_FLAG;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                ConductViewModel viewModel = this$06.getViewModel();
                // Acceptance is delegated entirely to ConductViewModel.acceptConduct, and nothing
                // else happens on this click.
                viewModel.acceptConduct();
                return;
            case 8:
                GetConnectedActivity this$07 = (GetConnectedActivity) target;
                int i8 = GetConnectedActivity.DEFAULT_INDEX;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Navigation is requested as a NavigateToRecommendations event on uiEvents rather
                // than started from the activity.
                this$07.getViewModel().uiEvents.send(GetConnectedViewModel.Event.NavigateToRecommendations.INSTANCE);
                return;
            case 9:
                ValuePropActivity this$08 = (ValuePropActivity) target;
                ValuePropActivity.Companion companion = ValuePropActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                ValuePropViewModel viewModel2 = this$08.getViewModel();
                Objects.requireNonNull(viewModel2);
                // The Spotify authorization request is built here with the code response type, the
                // view model's redirectUri, the single scope user-read-email and an empty query
                // map.
                AuthorizationResponse.Type responseType = AuthorizationResponse.Type.CODE;
                String clientId = "YOUR_SPOTIFY_CLIENT_ID";
                String redirectUri = viewModel2.redirectUri;
                HashMap queryParams = new HashMap<>();
                if (responseType == null) {
                    throw new IllegalArgumentException("Response type can't be null");
                }
                // A null or empty redirectUri throws IllegalArgumentException before any request
                // exists. For example, a redirectUri of "" has length 0 and stops here.
                if (redirectUri == null || redirectUri.length() == 0) {
                    throw new IllegalArgumentException("Redirect URI can't be null or empty");
                }
                final String[] strArr = {"user-read-email"};
                AuthorizationRequest request = new AuthorizationRequest(clientId, responseType, redirectUri, strArr, queryParams);
                // The request is not launched from this handler. It is wrapped in a
                // SpotifyAuthRequest event for whatever observes events.
                viewModel2.events.send(new ValuePropViewModel.Event.SpotifyAuthRequest(request));
                return;
            case 10:
                CreateRoomFragment this$09 = (CreateRoomFragment) target;
                KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // The microphone permission state is read at click time and handed over, so the
                // view model decides what a create without permission does.
                this$09.getViewModel().onCreateRoomClick(this$09.hasMicrophonePermission());
                return;
            case 11:
                SelectOrbitsFragment this$010 = (SelectOrbitsFragment) target;

                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Dismiss is emitted on the view model's events, and the fragment is not dismissed
                // directly here.
                this$010.getSelectOrbitsViewModel().events.emit(SelectOrbitsViewModel.Event.Dismiss.INSTANCE);
                return;
            case 12:
                MyGroupsRoomsFragment this$011 = (MyGroupsRoomsFragment) target;
                MyGroupsRoomsFragment.Companion companion2 = MyGroupsRoomsFragment.companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Reuses the PullToRefresh view action, so this click goes through the same
                // dispatch as that action.
                this$011.getGroupsViewModel().dispatch(io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel.ViewAction.PullToRefresh.INSTANCE);
                return;
            case 13:
                MainActivity this$012 = (MainActivity) target;
                MainActivity.Companion companion3 = MainActivity.companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                MainViewModel viewModel4 = this$012.getViewModel();
                // Closing the mini player is left to MainViewModel.onMiniPlayerCloseIconClicked.
                viewModel4.onMiniPlayerCloseIconClicked();
                return;
            case 14:
                ProfileFragment this$013 = (ProfileFragment) target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // Emits EditProfile on events. Opening the editor is up to whatever collects them.
                this$013.getViewModel().events.emit(ProfileViewModel.Event.EditProfile.INSTANCE);
                return;
            case 15:
                // The local named viewModel7 holds the activity itself; the view model comes from
                // getViewModel below.
                AudioQualitySettingsActivity viewModel7 = (AudioQualitySettingsActivity) target;
                int i12 = AudioQualitySettingsActivity.DEFAULT_CODE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(viewModel7, "this$0");
                // Finished goes out on the view model's viewState rather than on an events stream.
                viewModel7.getViewModel().viewState.emit(AudioQualitySettingsViewModel.Event.Finished.INSTANCE);
                return;
            case 16:
                // Here target is a DeveloperSettingsItemBinding, null-checked under the name
                // $this_run.
                DeveloperSettingsItemBinding this_run = (DeveloperSettingsItemBinding) target;
                int i13 = DeveloperSettingsViewHolder.DEFAULT_TYPE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                // performClick runs actionView's own click listener, so a click on the view
                // carrying this listener acts like a click on actionView.
                this_run.actionView.performClick();
                return;
            case 17:
                RoomContainerFragment this$014 = (RoomContainerFragment) target;
                KProperty<Object>[] kPropertyArr3 = RoomContainerFragment.delegatedProperties;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                // The click only triggers loadRoom on the room view model.
                this$014.getRoomViewModel().loadRoom();
                return;
            case 18:
                WelnoNiaFragment this$015 = (WelnoNiaFragment) target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                StageCallbacks welnoNiaHandler = this$015.getWelnoNiaHandler();
                // stageUser must be assigned before the view is clicked. If it is still null, the
                // branch throws UninitializedPropertyAccessException and no profile opens.
                StageUser stageUser = this$015.stageUser;
                if (stageUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stageUser");
                    throw null;
                }
                // The profile is opened with the stage user's uid before dismiss is called on the
                // fragment.
                welnoNiaHandler.openStageProfile(stageUser.uid);
                this$015.dismiss();
                return;
            case 19:
                OffersActivity this$016 = (OffersActivity) target;
                OffersActivity.Companion companion5 = OffersActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                // Close is emitted on events, and finishing the activity is left to the collector.
                this$016.getViewModel().events.emit(OffersViewModel.Event.Close.INSTANCE);
                return;
            case 20:
                Object this_with = target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ((SeeMoreAdapter.SeeMoreHandler) this_with).onSeeMoreClick();
                return;
            case 21:
                AllPriviVioActivity this$017 = (AllPriviVioActivity) target;
                AllPriviVioActivity.Companion companion6 = AllPriviVioActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                // Emits NoOp on events. Apart from the HeapInternal record, nothing else happens
                // in this branch.
                this$017.getViewModel().events.emit(AllPriviVioViewModel.Event.NoOp.INSTANCE);
                return;
            case 22:
                UpcomingRoomDetailsActivity this$018 = (UpcomingRoomDetailsActivity) target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                UpcomingRoomDetailsViewModel viewModel9 = this$018.getViewModel();
                // With no upcoming room loaded, the click does nothing. Being the scheduled host wins
                // over notification state; anyone else subscribes, or unsubscribes when notified.
                viewModel9.onActionClick();
                return;
            default:
                // Default catches every caseId from 23 up and every negative value, so target must
                // be a ReportingUsersActivity for those.
                ReportingUsersActivity this$019 = (ReportingUsersActivity) target;
                ReportingUsersActivity.Companion companion7 = ReportingUsersActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                ReportingUsersViewModel viewModel10 = this$019.getViewModel();
                // A reason must be chosen and the email be valid before the report is submitted.
                viewModel10.submitReport();
                return;
        }
    }
}
