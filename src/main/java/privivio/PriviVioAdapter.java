/*
 * Drives the upcoming-rooms list, which mixes three row kinds: rooms, date headers and a footer.
 * getItemViewType maps each item's class to a code from 0 to 2. getBindingInflater maps that code
 * to a singleton that inflates the matching layout into a binding, and createViewHolder picks the
 * holder from the binding's class, so all three mappings must change together. DiffCallback,
 * handed to the base adapter, decides which rows are the same item and which changed, and the
 * single RoomActionHandler is exposed as the payload for row actions.
 */
package privivio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.z_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import ui.base.BindingRecyclerAdapter;

import androidx.viewbinding.ViewBindings;

import databinding.ItemAllUpcomingRoomsDateHeaderBinding;
import databinding.ItemAllUpcomingRoomsFooterBinding;
import databinding.ItemAllUpcomingRoomsRoomBinding;
import app.binding.LiveRoomCardBinding;
import app.binding.SessionItemBinding;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import io.lordarel.disco.ui.components.buttons.LockerRoomIconButton;

import androidx.viewbinding.ViewBinding;

public final class PriviVioAdapter extends BindingRecyclerAdapter<UpcomingListItem> {
    /**
     * Receives every row action; SpeakerClickReference can wrap it to forward a speaker id.
     */
    public final RoomActionHandler handler;

    public PriviVioAdapter(RoomActionHandler handler) {
        // The stateless DiffCallback singleton is shared by every adapter instance.
        super(DiffCallback.INSTANCE);
        // Fails at construction on a null handler rather than at the first click.
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    /**
     * Codes are 0 for a room, 1 for a date header and 2 for the footer, each returning a shared
     * inflater singleton. Any other code throws IllegalStateException, so a new row kind needs a
     * branch here as well as in getItemViewType and createViewHolder.
     */
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
        if (viewType == 0) {
            return RoomBindingInflater.INSTANCE;
        }
        if (viewType == 1) {
            return DateHeaderInflater.INSTANCE;
        }
        if (viewType == 2) {
            return FooterInflater.INSTANCE;
        }
        throw new IllegalStateException(z_2.b("unknown viewType: ", viewType));
    }

    /**
     * Dispatches on the concrete binding class, so it relies on the inflaters below producing
     * exactly these three types; a binding of any other class still gets a generic ViewHolder
     * instead of an error.
     */
    @Override
    public ViewHolder<? extends UpcomingListItem> createViewHolder(ViewBinding viewBinding) {
        if (viewBinding instanceof ItemAllUpcomingRoomsRoomBinding) {
            return new RoomViewHolder((ItemAllUpcomingRoomsRoomBinding) viewBinding);
        } else if (viewBinding instanceof ItemAllUpcomingRoomsDateHeaderBinding) {
            return new DateHeaderViewHolder((ItemAllUpcomingRoomsDateHeaderBinding) viewBinding);
        } else if (viewBinding instanceof ItemAllUpcomingRoomsFooterBinding) {
            return new FooterViewHolder((ItemAllUpcomingRoomsFooterBinding) viewBinding);
        } else {
            return new ViewHolder<>(viewBinding);
        }
    }

    /**
     * Example: a FooterItem yields 2, which getBindingInflater turns into FooterInflater and
     * createViewHolder into FooterViewHolder. An item of an unlisted subclass throws
     * IllegalStateException.
     */
    @Override
    public int getItemViewType(int position) {
        UpcomingListItem item = getItem(position);
        if (item instanceof UpcomingListItem.RoomItem) {
            return 0;
        }
        if (item instanceof UpcomingListItem.DateHeaderItem) {
            return 1;
        }
        if (item instanceof UpcomingListItem.FooterItem) {
            return 2;
        }
        throw new IllegalStateException(z_2.b("unknown viewType for item at position: ", position));
    }

    @Override
    public Object getPayload() {
        return handler;
    }

    /**
     * Row callbacks: seven take the upcoming room the row shows, onSpeakerClicked takes only a
     * speaker id, and onCreateThisRoomClicked takes no argument.
     */
    public interface RoomActionHandler {
        void onRoomClicked(RoomDomain.UpcomingRoom room);

        void onHostProfileClicked(RoomDomain.UpcomingRoom room);

        void onNotifyMeClicked(RoomDomain.UpcomingRoom room);

        void onShareClicked(RoomDomain.UpcomingRoom room);

        void onUnsubscribeClicked(RoomDomain.UpcomingRoom room);

        void onSpeakerClicked(String speakerId);

        void onCreateThisRoomClicked();

        void onRoomDetailsClicked(RoomDomain.UpcomingRoom room);

        void onStartRoomClicked(RoomDomain.UpcomingRoom room);
    }

    /**
     * Both methods cast their arguments to UpcomingListItem, so any other object fails with
     * ClassCastException before the null checks run.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter((UpcomingListItem) oldItem, "oldItem");
            Intrinsics.checkNotNullParameter((UpcomingListItem) newItem, "newItem");
            // Content equality is the subclasses' equals. RoomItem compares the room and its three
            // flags, and DateHeaderItem compares the date. FooterItem keeps Object identity, so
            // two separate footer instances count as changed content.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter((UpcomingListItem) oldItem, "oldItem");
            Intrinsics.checkNotNullParameter((UpcomingListItem) newItem, "newItem");
            // Identity by kind: a header matches only a header with an equal date, so a changed
            // date means a removal plus an insertion. A room matches any RoomItem with the same
            // itemId, which is the room id, so flag changes become content changes. Any two
            // footers match, and an unlisted subclass throws NoWhenBranchMatchedException.
            if (oldItem instanceof UpcomingListItem.DateHeaderItem) {
                return Intrinsics.areEqual(newItem, oldItem);
            } else if (oldItem instanceof UpcomingListItem.RoomItem) {
                return newItem instanceof UpcomingListItem.RoomItem && Intrinsics.areEqual(((UpcomingListItem) oldItem).itemId, ((UpcomingListItem) newItem).itemId);
            } else if (oldItem instanceof UpcomingListItem.FooterItem) {
                return newItem instanceof UpcomingListItem.FooterItem;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Inflates the room card and binds its eight required children, throwing a
     * NullPointerException that names the first missing id.
     */
    public static final class RoomBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final RoomBindingInflater INSTANCE = new RoomBindingInflater();

        public RoomBindingInflater() {
            // Arity 3, the owner class, the name and the JVM descriptor describe this as a
            // reference to the binding's static inflate(LayoutInflater, ViewGroup, boolean).
            super(3, ItemAllUpcomingRoomsRoomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemAllUpcomingRoomsRoomBinding;", 0);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            LayoutInflater layoutInflater = (LayoutInflater) p0;
            ViewGroup viewGroup = (ViewGroup) p1;
            // Unboxing throws NullPointerException if the third argument is null.
            boolean attachToParent = (Boolean) p2;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflating with attach set to false returns the layout root itself rather than the
            // parent. The root is added to the parent only when asked, which then needs a non-null
            // parent.
            View root = layoutInflater.inflate(R.layout.item_all_upcoming_rooms_room, viewGroup, false);
            if (attachToParent) viewGroup.addView(root);
            // id is set before each lookup so that, when one returns null, the throw below reports
            // that last id, which is the missing one.
            int id = R.id.createThisRoomButton;
            LockerRoomDefaultButton createThisRoomButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(root, id);
            if (createThisRoomButton != null) {
                id = R.id.hostProfilePictureImageView;
                ImageView hostProfilePictureImageView = (ImageView) ViewBindings.findChildViewById(root, id);
                if (hostProfilePictureImageView != null) {
                    // Included layouts get their own bindings (LiveRoomCardBinding here,
                    // SessionItemBinding below) instead of being passed as raw views.
                    View larCardContent = ViewBindings.findChildViewById(root, id = R.id.lar_card_content);
                    if (larCardContent != null) {
                        LiveRoomCardBinding larCardContentBinding = LiveRoomCardBinding.bind(larCardContent);
                        id = R.id.notifyMeButton;
                        LockerRoomDefaultButton notifyMeButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(root, id);
                        if (notifyMeButton != null) {
                            id = R.id.shareButton;
                            LockerRoomIconButton shareButton = (LockerRoomIconButton) ViewBindings.findChildViewById(root, id);
                            if (shareButton != null) {
                                id = R.id.unsubscribeButton;
                                LockerRoomIconButton unsubscribeButton = (LockerRoomIconButton) ViewBindings.findChildViewById(root, id);
                                if (unsubscribeButton != null) {
                                    id = R.id.upcomingRoomInfo;
                                    View sessionItem = ViewBindings.findChildViewById(root, id);
                                    if (sessionItem != null) {
                                        SessionItemBinding sessionItemBinding = SessionItemBinding.bind(sessionItem);
                                        id = R.id.upcomingRoomLayout;

                                        ConstraintLayout upcomingRoomLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                        if (upcomingRoomLayout != null) {
                                            // The root cast requires the layout's root to be a
                                            // CardView.
                                            return  new ItemAllUpcomingRoomsRoomBinding((CardView) root, (LockerRoomDefaultButton) createThisRoomButton, hostProfilePictureImageView, larCardContentBinding, notifyMeButton, shareButton, unsubscribeButton, sessionItemBinding, upcomingRoomLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

            }
            // Reached only after a null lookup; getResourceName turns the numeric id into a
            // readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }

    /**
     * Same pattern for a date header: one required title view and a ConstraintLayout root.
     */
    public static final class DateHeaderInflater extends FunctionReferenceImpl implements Function3 {
        public static final DateHeaderInflater INSTANCE = new DateHeaderInflater();

        public DateHeaderInflater() {
            super(3, ItemAllUpcomingRoomsDateHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemAllUpcomingRoomsDateHeaderBinding;", 0);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            LayoutInflater layoutInflater = (LayoutInflater) p0;
            ViewGroup viewGroup = (ViewGroup) p1;
            boolean attachToParent = (Boolean) p2;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            View root = layoutInflater.inflate(R.layout.item_all_upcoming_rooms_date_header, viewGroup, false);
            if (attachToParent) viewGroup.addView(root);
            LockerRoomTextView upcomingRoomTitle = (LockerRoomTextView) ViewBindings.findChildViewById(root, R.id.upcomingRoomTitle);
            if (upcomingRoomTitle == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.upcomingRoomTitle)));
            return  new ItemAllUpcomingRoomsDateHeaderBinding((ConstraintLayout) root, (LockerRoomTextView) upcomingRoomTitle);
        }
    }

    /**
     * Footer layout: the caret and mailto description views must exist, and the binding is built
     * around the root CardView.
     */
    public static final class FooterInflater extends FunctionReferenceImpl implements Function3 {
        public static final FooterInflater INSTANCE = new FooterInflater();

        public FooterInflater() {
            super(3, ItemAllUpcomingRoomsFooterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemAllUpcomingRoomsFooterBinding;", 0);
        }

        @Override
        public Object invoke(Object p0, Object p1, Object p2) {
            LayoutInflater layoutInflater = (LayoutInflater) p0;
            ViewGroup viewGroup = (ViewGroup) p1;
            boolean attachToParent = (Boolean) p2;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            View root = layoutInflater.inflate(R.layout.item_all_upcoming_rooms_footer, viewGroup, false);
            if (attachToParent) viewGroup.addView(root);
            // This cast comes before any lookup, so a root of another class fails with
            // ClassCastException first.
            CardView upcomingRoom = (CardView) root;
            int id = R.id.upcomingRoomCaret;
            ImageView upcomingRoomCaret = (ImageView) ViewBindings.findChildViewById(root, id);
            if (upcomingRoomCaret != null) {
                id = R.id.upcomingRoomMailtoDesc;
                LockerRoomTextView upcomingRoomMailToDesc = (LockerRoomTextView) ViewBindings.findChildViewById(root, id);
                if (upcomingRoomMailToDesc != null) {
                    return new ItemAllUpcomingRoomsFooterBinding(upcomingRoom, upcomingRoom);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
    }

}
