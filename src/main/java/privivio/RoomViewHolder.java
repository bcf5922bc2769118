/*
 * Fills one upcoming-room card from its RoomItem and wires every button to the RoomActionHandler
 * passed as payload. Title, localized start time and tappable host names come from the room. The
 * first host's picture is loaded. The viewer's host status and subscription pick which action
 * button shows.
 */
package privivio;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.List;

import databinding.ItemAllUpcomingRoomsRoomBinding;
import images.ImageViewsKt;
import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;
import ui.base.BindingRecyclerAdapter;

/**
 * One scheduled room of the upcoming-rooms list. Its buttons go to the list's RoomActionHandler: a
 * host starts the room, others ask to be notified or stop the notifications; anyone can share it,
 * open the host's profile or, with the card, the room's details.
 */
public final class RoomViewHolder extends BindingRecyclerAdapter.ViewHolder {
    public final ItemAllUpcomingRoomsRoomBinding binding;

    public RoomViewHolder(ItemAllUpcomingRoomsRoomBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(Object item, Object payload) {
        // Callers must pass a RoomItem and a RoomActionHandler; any other type throws
        // ClassCastException.
        UpcomingListItem.RoomItem roomItem = (UpcomingListItem.RoomItem) item;
        PriviVioAdapter.RoomActionHandler handler = (PriviVioAdapter.RoomActionHandler) payload;
        RoomDomain.UpcomingRoom room = roomItem.upcomingRoom;

        ((TextView) binding.upcomingRoomInfo.titleTextView).setText(room.getTitle());
        // The date and time are formatted separately in the default locale, a medium date and a
        // short time. They fill the two arguments of the start-time string.
        String day = DateFormat.getDateInstance(DateFormat.MEDIUM).format(room.getStartDate());
        String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(room.getStartDate());
        ((TextView) binding.upcomingRoomInfo.startTimeTextView).setText(
                binding.getRoot().getResources().getString(R.string.upcoming_rooms_start_time_format, day, time));
        // SpeakerClickReference carries the handler, so taps on host names inside the text reach
        // it.
        binding.upcomingRoomInfo.speakersTextView.setText(roomItem.helper.buildHostNames(new SpeakerClickReference(handler)));
        // Without LinkMovementMethod, clickable spans in the text would not react to taps.
        binding.upcomingRoomInfo.speakersTextView.setMovementMethod(LinkMovementMethod.getInstance());

        List<UserDomain> hosts = room.getHosts();
        // Only the first host's picture is loaded; with no hosts the load is skipped.
        if (!hosts.isEmpty()) {
            ImageViewsKt.load(binding.hostProfilePictureImageView, hosts.get(0).getPhotoLargeUrl());
        }
        binding.hostProfilePictureImageView.setOnClickListener(view -> handler.onHostProfileClicked(room));

        boolean isHost = roomItem.amIScheduledHost;
        // Exactly one of the three action buttons shows. A host sees only create; a subscribed
        // non-host sees unsubscribe; an unsubscribed non-host sees notify.
        binding.notifyMeButton.setVisibility(!isHost && !room.isSubscribed() ? View.VISIBLE : View.GONE);
        binding.unsubscribeButton.setVisibility(!isHost && room.isSubscribed() ? View.VISIBLE : View.GONE);
        binding.createThisRoomButton.setVisibility(isHost ? View.VISIBLE : View.GONE);
        // Enabled and loading come from the item, not the room, so the adapter drives the start
        // button's progress.
        binding.createThisRoomButton.setEnabled(roomItem.isCreateThisRoomButtonEnabled);
        binding.createThisRoomButton.setLoading(roomItem.isCreateThisRoomButtonLoading);

        binding.notifyMeButton.setOnClickListener(view -> handler.onNotifyMeClicked(room));
        binding.unsubscribeButton.setOnClickListener(view -> handler.onUnsubscribeClicked(room));
        binding.shareButton.setOnClickListener(view -> handler.onShareClicked(room));
        binding.createThisRoomButton.setOnClickListener(view -> handler.onStartRoomClicked(room));
        // A tap on the card outside its buttons opens the room's details.
        binding.getRoot().setOnClickListener(view -> handler.onRoomDetailsClicked(room));
    }
}
