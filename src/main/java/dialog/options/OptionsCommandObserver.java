/*
 * Reacts to view-model events for the pinned-message options dialog by acting on the fragment
 * given to the constructor. A profile request opens the user's details and closes the dialog. An
 * unpin request calls the view model and closes the dialog. A link request opens the parsed link
 * in a browser and leaves the dialog open.
 */
package dialog.options;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import app.flow.FragmentDialogsKt;

import io.lordarel.disco.ui.features.room.pinnedMessage.bottomoptionsmenu.PinnedMessageOptionsDialogViewModel;
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity;

import java.util.Objects;

import jb.y0;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsCommandObserver<T> implements Observer {
    public final PinnedMessageOptionsDialogFragment fragment;

    public OptionsCommandObserver(PinnedMessageOptionsDialogFragment pinnedMessageOptionsDialogFragment) {
        this.fragment = pinnedMessageOptionsDialogFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PinnedMessageOptionsDialogViewModel.Event event = (PinnedMessageOptionsDialogViewModel.Event) o;
        PinnedMessageOptionsDialogFragment pinnedMessageOptionsDialogFragment = this.fragment;
        // A null event fails here, so it never reaches the branches.
        Intrinsics.checkNotNullExpressionValue(event, "it");
        Objects.requireNonNull(pinnedMessageOptionsDialogFragment);
        if (event instanceof PinnedMessageOptionsDialogViewModel.Event.ViewProfile) {
            // The details intent is built from the event's user id only while the fragment still
            // has an activity.
            pinnedMessageOptionsDialogFragment.startActivity(pinnedMessageOptionsDialogFragment.getActivity() == null ? null : UserDetailsActivity.Companion.createIntent(((PinnedMessageOptionsDialogViewModel.Event.ViewProfile) event).getUserId(), (Context) pinnedMessageOptionsDialogFragment.requireContext()));
            pinnedMessageOptionsDialogFragment.dismiss();
        } else if (event instanceof PinnedMessageOptionsDialogViewModel.Event.Unpin) {
            PinnedMessageOptionsDialogViewModel viewModel = pinnedMessageOptionsDialogFragment.getViewModel();
            // The removal is started on the view model before the
            // dialog is dismissed.
            viewModel.unpin();
            pinnedMessageOptionsDialogFragment.dismiss();
        } else if (event instanceof PinnedMessageOptionsDialogViewModel.Event.OpenLink) {
            // Parsing and then printing the link passes the string through Uri's parser before it
            // is sent to the browser helper.
            String uri = Uri.parse(((PinnedMessageOptionsDialogViewModel.Event.OpenLink) event).getLink()).toString();
            Intrinsics.checkNotNullExpressionValue(uri, "parse(viewCommand.link).toString()");
            // The OpenLink branch has no dismiss call, and event types matched by no branch are
            // ignored.
            FragmentDialogsKt.openUrlInBrowser(pinnedMessageOptionsDialogFragment, uri);
        }
    }
}
