/*
 * Routes clicks from several list rows and one detail screen to their handlers, with one listener
 * class serving every case. The constructor stores three captured objects and a kind number.
 * onClick switches on kind, casts the three objects to the types that kind expects, records the
 * click with HeapInternal, null-checks the captured values and then calls one handler method.
 * Kinds 0 to 5 each have their own branch, and any other value falls to the default carousel
 * branch. Kind 3 is the only branch that starts work itself, launching a join or leave coroutine
 * in the view model's scope.
 */
package app.notifications2;

import android.view.View;

import binding.GaltaZaBinding;

import com.heapanalytics.android.internal.HeapInternal;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.soltaro.InviteFollowerViewHolder;
import app.soltaro.InviteFollowerViewItem;
import app.soltaro.FollowerClickListener;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity;
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel;

import java.util.Objects;

import app.room.listeners.ListenerFollowViewHolder;
import app.room.listeners.ListenerItem;
import app.room.listeners.ListenersAdapter;

import app.orbit.JoinRoomSuspendLambda;
import app.orbit.LeaveOrbitJob;
import app.orbit.GaltaZaViewItem;

import androidx.lifecycle.ViewModelKt;

import app.upcoming.rooms.UpcomingRoomCarouselAdapter;
import app.upcoming.rooms.UpcomingRoomListItem;
import app.upcoming.rooms.UpcomingRoomViewHolder;

import privivio.UpcomingListItem;
import privivio.PriviVioAdapter;
import privivio.RoomViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * What the three objects hold depends on kind. For most kinds they are a handler, the bound
     * item and the view holder, in that order; for kind 3 they are the screen binding, the
     * activity and the view item. Passing them in another order makes the casts in onClick throw
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;

    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch returns after its handler call, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                // Kind 0 passes the notification's domain object to onRoomClick; the second object
                // must be a NotificationItem or the cast on the call line throws.
                NotificationAdapter.NotificationHandler handler = (NotificationAdapter.NotificationHandler) this.first;
                ListItem item = (ListItem) this.second;
                NotificationViewHolder this$0 = (NotificationViewHolder) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAdapterPosition();
                handler.onRoomClick(((ListItem.NotificationItem) item).notificationDomain);
                return;
            case 1:
                // Kind 1 hands the whole invite item, not a field of it, to onFollowerClick.
                FollowerClickListener handler2 = (FollowerClickListener) this.first;
                InviteFollowerViewItem item2 = (InviteFollowerViewItem) this.second;
                InviteFollowerViewHolder this$02 = (InviteFollowerViewHolder) this.third;
                int viewType = InviteFollowerViewHolder.viewType;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item2, "$item");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.getAdapterPosition();
                handler2.onFollowerClick(item2);
                return;
            case 2:
                // Kind 2 passes the regular listener item to onHostActionClicked.
                ListenersAdapter.ListenerActionHandler handler3 = (ListenersAdapter.ListenerActionHandler) this.first;
                ListenerItem.RegularListener item3 = (ListenerItem.RegularListener) this.second;
                ListenerFollowViewHolder this$03 = (ListenerFollowViewHolder) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item3, "$item");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.getAdapterPosition();
                handler3.onHostActionClicked(item3);
                return;
            case 3:
                // Kind 3 toggles membership of the orbit shown on the detail screen, using the
                // orbit's id.
                GaltaZaBinding this_apply = (GaltaZaBinding) this.first;
                GaltaZaActivity activity = (GaltaZaActivity) this.second;
                GaltaZaViewItem galtaZaViewItem = (GaltaZaViewItem) this.third;
                GaltaZaActivity.Companion companion = GaltaZaActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(galtaZaViewItem, "$galtaZaViewItem");
                // The action is chosen by the button's current label: if it equals the join_group
                // string the user joins, and any other label leaves. The text on screen therefore
                // decides what a click does.
                if (Intrinsics.areEqual(this_apply.joinButton.getText(), activity.getApplicationContext().getString(R.string.join_group))) {
                    GaltaZaViewModel viewModel = activity.getViewModel();
                    String id = galtaZaViewItem.orbit.getId();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(id, "id");
                    // The join runs as a coroutine in the view model's scope, which cancels it if
                    // the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JoinRoomSuspendLambda(viewModel, id, null));
                    return;
                }
                GaltaZaViewModel viewModel2 = activity.getViewModel();
                String id2 = galtaZaViewItem.orbit.getId();
                Objects.requireNonNull(viewModel2);
                Intrinsics.checkNotNullParameter(id2, "id");
                // Same launch as the join path, with LeaveOrbitJob in place of
                // JoinRoomSuspendLambda.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaveOrbitJob(viewModel2, id2, null));
                return;
            case 4:
                // Kinds 4 and 5 take the same objects, an upcoming-room item and its
                // RoomViewHolder. They differ only in the handler method: share for 4 and
                // unsubscribe for 5.
                PriviVioAdapter.RoomActionHandler handler4 = (PriviVioAdapter.RoomActionHandler) this.first;
                UpcomingListItem.RoomItem item4 = (UpcomingListItem.RoomItem) this.second;
                RoomViewHolder this$04 = (RoomViewHolder) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item4, "$item");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.getAdapterPosition();
                handler4.onShareClicked(item4.upcomingRoom);
                return;
            case 5:
                PriviVioAdapter.RoomActionHandler handler5 = (PriviVioAdapter.RoomActionHandler) this.first;
                UpcomingListItem.RoomItem item5 = (UpcomingListItem.RoomItem) this.second;
                RoomViewHolder this$05 = (RoomViewHolder) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(handler5, "$handler");
                Intrinsics.checkNotNullParameter(item5, "$item");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.getAdapterPosition();
                handler5.onUnsubscribeClicked(item5.upcomingRoom);
                return;
            // Any kind other than 0 to 5 lands here and is treated as the upcoming-room carousel's
            // notify-me button. An unexpected kind therefore fails only when these casts meet
            // objects of other types.
            default:
                UpcomingRoomCarouselAdapter.UpcomingRoomHandler handler6 = (UpcomingRoomCarouselAdapter.UpcomingRoomHandler) this.first;
                UpcomingRoomListItem.RoomItem item6 = (UpcomingRoomListItem.RoomItem) this.second;
                UpcomingRoomViewHolder this$06 = (UpcomingRoomViewHolder) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(item6, "$item");
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.getAdapterPosition();
                handler6.onNotifyMeClicked(item6.upcomingRoom);
                return;
        }
    }
}
