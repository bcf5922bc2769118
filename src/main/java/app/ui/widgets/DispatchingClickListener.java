/*
 * Routes a click to one of thirteen branches chosen by an integer kind fixed at construction, so
 * one listener class serves many rows and screens. The constructor takes the target (an activity,
 * fragment, component or listener) and then the argument, usually the clicked item. onClick casts
 * both to the types that kind expects, records the click with the analytics capture call, then
 * invokes the target. If a kind is paired with the wrong objects, nothing fails until the click,
 * when the cast throws ClassCastException.
 */
package app.ui.widgets;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import app.discussion.DiscussionAdapter;
import app.discussion.DiscussionItem;
import app.ui.feed.FeedAdapter;
import kotlin.jvm.functions.Function0;
import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.components.PinnedMessage;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.main.MainViewModel;
import io.lordarel.disco.ui.features.profile.ProfileFragment;
import io.lordarel.disco.ui.features.profile.ProfileViewModel;
import app.room.listeners.ListenerItem;
import app.room.listeners.ListenersAdapter;
import app.orbits.MoveRoomAdapter;
import app.orbits.MoveRoomItem;
import offers.OfferAdapter;
import offers.OfferItem;
import app.orbit.adapter.OrbitAdapter;
import app.search.orbit.adapter.OrbitActions;
import app.speaker.adapter.SpeakerListItem;
import app.speaker.adapter.SpeakerRequestAdapter;
import ui.schedule.UpcomingRoomListener;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 to 11 have their own cases, and every other value
     * takes the upcoming-room default.
     */
    public final int kind;
    public final Object arg1;
    public final Object target;

    /**
     * Parameters come in the order target, argument, kind, even though kind is assigned first, so
     * callers pass the listener before the item.
     */
    public DispatchingClickListener(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.arg1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        Object obj = this.arg1;
        Object obj2 = this.target;
        switch (i2) {
            case 0: {
                PinnedMessage pinnedMessage = (PinnedMessage) obj2;
                Function0 callback = (Function0) obj;
                // Every branch casts first and captures second, so a failed cast throws before any
                // analytics call is made.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                pinnedMessage.collapse();
                // The callback is optional. With a null Function0 the pinned message is only
                // collapsed.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 1: {
                OrbitActions.Listener handler = (OrbitActions.Listener) obj2;
                OrbitDomain item = (OrbitDomain) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                handler.onOrbitClick(item);
                return;
            }
            case 2: {
                FeedAdapter.RoomClickListener listener = (FeedAdapter.RoomClickListener) obj2;
                RoomDomain.LiveRoom room = (RoomDomain.LiveRoom) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                listener.onRoomClick(room);
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) obj2;
                MainViewModel.RoomPreviewState miniPlayerState = (MainViewModel.RoomPreviewState) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                MainViewModel model = mainActivity.getViewModel();
                // Only the Shown state carries a room id, so any other RoomPreviewState subtype
                // throws ClassCastException here.
                String roomId = ((MainViewModel.RoomPreviewState.Shown) miniPlayerState).getRoomId();
                model.openRoom(roomId);
                return;
            }
            case 4: {
                ProfileFragment profileFragment = (ProfileFragment) obj2;
                UserDomain user = (UserDomain) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ProfileViewModel model = profileFragment.getViewModel();
                // The followers request is not handled here. It is posted as a ShowFollowers event
                // on the profile view model's events holder.
                model.events.setValue(new ProfileViewModel.Event.ShowFollowers(user));
                return;
            }
            case 5: {
                ProfileFragment profileFragment = (ProfileFragment) obj2;
                String uri = (String) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ProfileViewModel model = profileFragment.getViewModel();
                // The string is passed on unchanged inside an OpenUrl event, and nothing here
                // checks its format.
                model.events.setValue(new ProfileViewModel.Event.OpenUrl(uri));
                return;
            }
            case 6: {
                OrbitAdapter.OrbitClickListener handler = (OrbitAdapter.OrbitClickListener) obj2;
                OrbitDomain item = (OrbitDomain) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Unlike kind 1, this listener receives only the orbit's id, not the whole
                // OrbitDomain.
                handler.onOrbitClick(item.getId());
                return;
            }
            case 7: {
                DiscussionItem.TextItem item = (DiscussionItem.TextItem) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ((DiscussionAdapter.DiscussionItemHandler) obj2).onUserClick(item.getInfo().userId);
                return;
            }
            case 8: {
                MoveRoomItem item = (MoveRoomItem) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ((MoveRoomAdapter.Listener) obj2).launch(item.getOrbit());
                return;
            }
            case 9: {
                OfferAdapter.OfferListener listener = (OfferAdapter.OfferListener) obj2;
                OfferItem.Offer item = (OfferItem.Offer) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                listener.onOfferClicked(item);
                return;
            }
            case 10: {
                ListenerItem.RegularListener item = (ListenerItem.RegularListener) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ((ListenersAdapter.ListenerActionHandler) obj2).onListenerClick(item);
                return;
            }
            case 11: {
                SpeakerRequestAdapter.SpeakerRequestListener handler = (SpeakerRequestAdapter.SpeakerRequestListener) obj2;
                SpeakerListItem.UserItem item = (SpeakerListItem.UserItem) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // This branch always passes true as the second argument.
                handler.onRequestClick(item, true);
                return;
            }
            default: {
                // Covers kind 12 and any other unrecognised value, so a wrong kind shows up as a
                // cast failure to UpcomingRoom rather than as a silent no-op.
                RoomDomain.UpcomingRoom upcomingRoom = (RoomDomain.UpcomingRoom) obj;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                ((UpcomingRoomListener) obj2).onRoomClicked(upcomingRoom);
                return;
            }
        }
    }
}
