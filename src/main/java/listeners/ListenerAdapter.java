/*
 * Shows ListenerItem rows through three mappings that must stay in step: getItemViewType turns an
 * item's subtype into a layout id, getBindingInflater turns that id into the matching inflater,
 * and createViewHolder turns the resulting binding into the holder for that subtype. DiffCallback
 * lets list updates match rows by stable key and redraw them only when their value changes. The
 * Callbacks handler given at construction is exposed through getPayload.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import ui.base.BaseListAdapter;

import databinding.ItemListenerGuestsBinding;
import databinding.ItemListenerSpotifyBinding;
import databinding.ItemListenerStageUserBinding;

import io.lordarel.disco.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

import app.room.model.StageUser;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter extends BaseListAdapter<ListenerItem> {
    /**
     * Required non-null by the constructor and returned unchanged by getPayload.
     */
    public final Callbacks handler;

    public ListenerAdapter(final Callbacks handler) {
        super(DiffCallback.instance);
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(final int viewType) {
        final Function3 function3;
        // Any id other than the three layouts from getItemViewType fails fast, since no binding
        // can be built for it.
        if (viewType != R.layout.item_listener_guests) {
            if (viewType != R.layout.item_listener_spotify) {
                if (viewType != R.layout.item_listener_stage_user) {
                    throw new IllegalStateException("Cannot load binding from viewType");
                }
                function3 = StageUserInflater.INSTANCE;
            }
            else {
                function3 = SpotifyInflater.INSTANCE;
            }
        }
        else {
            function3 = GuestsInflater.INSTANCE;
        }
        return function3;
    }

    @Override
    public final ItemViewHolder<? extends ListenerItem> createViewHolder(final ViewBinding viewBinding) {
        ItemViewHolder<? extends ListenerItem> viewHolder;
        if (viewBinding instanceof ItemListenerStageUserBinding) {
            viewHolder = new StageUserViewHolder((ItemListenerStageUserBinding)viewBinding);
        }
        else if (viewBinding instanceof ItemListenerGuestsBinding) {
            viewHolder = new GuestsViewHolder((ItemListenerGuestsBinding)viewBinding);
        }
        else if (viewBinding instanceof ItemListenerSpotifyBinding) {
            viewHolder = new SpotifyCountViewHolder((ItemListenerSpotifyBinding)viewBinding);
        }
        else {
            // Bindings of any other class get a plain ItemViewHolder; none of the three inflaters
            // here produces one.
            viewHolder = new ItemViewHolder<ListenerItem>(viewBinding);
        }
        return viewHolder;
    }

    @Override
    public final int getItemViewType(final int index) {
        // Any other subtype throws NoWhenBranchMatchedException; a new subtype needs a layout id
        // here plus matching branches in getBindingInflater and createViewHolder.
        final ListenerItem listenerItem = getItem(index);
        int n;
        if (listenerItem instanceof ListenerItem.AccountUser) {
            n = R.layout.item_listener_stage_user;
        }
        else if (listenerItem instanceof ListenerItem.GuestUsers) {
            n = R.layout.item_listener_guests;
        }
        else {
            if (!(listenerItem instanceof ListenerItem.SpotifyUsers)) {
                throw new NoWhenBranchMatchedException();
            }
            n = R.layout.item_listener_spotify;
        }
        return n;
    }

    public final Object getPayload() {
        return this.handler;
    }

    /**
     * Identity comes from stableKey and content from equals. SpotifyUsers(3) replaced by
     * SpotifyUsers(4) is the same item, since both keys are "SpotifyUsers", but with different
     * contents, since 3 differs from 4, so the row is rebound in place rather than removed and
     * inserted.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<ListenerItem> {
        public static final DiffCallback instance;

        static {
            instance = new DiffCallback();
        }

        public final boolean areItemsTheSame(final ListenerItem listenerItem, final ListenerItem listenerItem2) {
            Intrinsics.checkNotNullParameter(listenerItem, "oldItem");
            Intrinsics.checkNotNullParameter(listenerItem2, "newItem");
            return Intrinsics.areEqual((Object)listenerItem.stableKey, (Object)listenerItem2.stableKey);
        }

        public final boolean areContentsTheSame(final ListenerItem listenerItem, final ListenerItem listenerItem2) {
            Intrinsics.checkNotNullParameter(listenerItem, "oldItem");
            Intrinsics.checkNotNullParameter(listenerItem2, "newItem");
            return Intrinsics.areEqual((Object)listenerItem, (Object)listenerItem2);
        }
    }

    public interface Callbacks {
        void onActionClicked();

        void onStageUserClicked(final StageUser p0);
    }
}
