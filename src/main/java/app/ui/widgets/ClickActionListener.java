/*
 * One click listener class serves seven different click actions, chosen by kind. target and
 * argument hold the two values each action captured, and their types depend on kind. Each branch
 * reports the click to Heap's capture hook and checks the captured values for null. It then calls
 * into the owning component: confirming the edit-text dialog, running a snackbar action, expanding
 * a pinned message, selecting an orbit, offer or listener item, opening a profile link, or setting
 * notifications to never. Any kind other than 0 to 6 takes the listener-item branch.
 */
package app.ui.widgets;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.constants.NotificationStatus;
import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.ui.components.PinnedMessage;
import io.lordarel.disco.ui.features.profile.ProfileFragment;
import io.lordarel.disco.ui.features.profile.ProfileViewModel;
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity;

import app.binding.FragmentDialogWithEditTextBinding;
import app.binding.SettingsFormBinding;
import app.orbit.fragment.OrbitSelectListener;
import app.room.listeners.ListenerFollowViewHolder;
import app.room.listeners.ListenerItem;
import app.room.listeners.ListenersAdapter;
import offers.OfferAdapter;
import offers.OfferItem;
import offers.OfferViewHolder;
import ui.adapters.OrbitViewHolder;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * The runtime type must match what the branch for kind casts it to; otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final Object argument;
    // Selects which click action this listener performs.
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0 : {
                EditTextDialogFragment fragment = (EditTextDialogFragment)target;
                FragmentDialogWithEditTextBinding binding = (FragmentDialogWithEditTextBinding)argument;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                EditTextDialogFragment.EditTextListener listener = fragment.listener;
                // With no listener, the input is not validated and the dialog is simply dismissed.
                // With invalid input, the dialog stays open.
                if (listener != null && !listener.isValidInput(binding.editText.getText().toString())) {
                    View errorView = (View)binding.errorTextView;
                    Intrinsics.checkNotNullExpressionValue(errorView, "errorTextView");
                    // 0 is VISIBLE and 8 is GONE. An empty errorText keeps the error hidden, but
                    // onInvalidInput is still called.
                    int visibility = 0;
                    if (!(fragment.errorText.length() > 0)) {
                        visibility = 8;
                    }

                    errorView.setVisibility(visibility);
                    listener.onInvalidInput();
                } else {
                    if (listener != null) {
                        // requireDialog throws if the fragment currently has no dialog, so
                        // onConfirmed always receives a live dialog.
                        Dialog dialog = fragment.requireDialog();
                        Intrinsics.checkNotNullExpressionValue(dialog, "requireDialog()");
                        listener.onConfirmed(dialog, binding.editText.getText().toString());
                    }

                    // Dismissed after valid confirmation, and also whenever there is no listener.
                    fragment.dismiss();
                }

                return;
            }
            case 1: {
                Function1 clickListener = (Function1)target;
                LockerRoomSnackbar snackbar = (LockerRoomSnackbar)argument;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(snackbar, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The caller's action runs before the snackbar is dismissed.
                clickListener.invoke(view);
                snackbar.getSnackbar().dismiss();
                return;
            }
            case 2: {
                PinnedMessage pinnedMessage = (PinnedMessage)target;
                Function0 action = (Function0)argument;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(pinnedMessage, "this$0");
                // The message expands even when no extra action was supplied.
                pinnedMessage.expand();
                if (action != null) {
                    action.invoke();
                }

                return;
            }
            case 3: {
                OrbitSelectListener handler = (OrbitSelectListener)target;
                OrbitDomain item = (OrbitDomain)argument;
                int viewType = OrbitViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(handler, "$mhandler");
                Intrinsics.checkNotNullParameter(item, "$item");
                handler.onOrbitSelected(item);
                return;
            }
            case 4: {
                ProfileFragment fragment = (ProfileFragment)target;
                String uri = (String)argument;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(uri, "$uri");
                ProfileViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException if the fragment has no view model.
                Objects.requireNonNull(viewModel);
                // The link is handed to the view model as an OpenLink event instead of being
                // opened here.
                viewModel.events.send(new ProfileViewModel.Event.OpenLink(uri));
                return;
            }
            case 5: {
                SettingsFormBinding binding = (SettingsFormBinding)target;
                NotificationPreferencesActivity activity = (NotificationPreferencesActivity)argument;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only when optionTwo is checked does this click set the subscription to NEVER.
                // Otherwise it does nothing.
                if (((MaterialRadioButton)binding.optionTwo).isChecked()) {
                    activity.getViewModel().updateNotificationSubscription(NotificationStatus.NEVER.getValue());
                }

                return;
            }
            case 6: {
                OfferAdapter.OfferListener handler = (OfferAdapter.OfferListener)target;
                OfferItem.Offer item = (OfferItem.Offer)argument;
                int viewType = OfferViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(handler, "$mHandler");
                Intrinsics.checkNotNullParameter(item, "$item");
                handler.onOfferClicked(item);
                return;
            }
            default: {
                Object handler = target;
                ListenerItem.User item = (ListenerItem.User)argument;
                int viewType = ListenerFollowViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item, "$item");
                ((ListenersAdapter.ItemHandler)handler).onItemClicked(item);
                return;
            }
        }
    }

    public ClickActionListener(Object target, Object argument, int kind) {
        this.kind = kind;

        this.target = target;
        this.argument = argument;
    }
}
