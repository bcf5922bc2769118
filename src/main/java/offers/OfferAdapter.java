/*
 * RecyclerView list adapter for the offers screen, showing category headers, offer rows and a
 * view-more button. An item's class picks its view type, the type picks a binding inflater, and
 * the inflated binding's class picks the view holder. The click listener is handed out as the
 * adapter's payload, and diffing keys items by name.
 */
package offers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.databinding.ItemOffersBinding;
import io.lordarel.disco.databinding.ItemOffersButtonBinding;
import io.lordarel.disco.databinding.ItemOffersHeaderBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseListAdapter;

public final class OfferAdapter extends BaseListAdapter<OfferItem> {
    public final int buttonViewType;
    public final OfferListener handler;
    public final int offerViewType;

    public interface OfferListener {
        void onOfferClicked(OfferItem.Offer offer);

        void onViewMoreClicked(OfferItem.ViewMoreItem viewMoreItem);
    }

    public static final class OfferDiffCallback extends DiffUtil.ItemCallback {
        public static final OfferDiffCallback instance = new OfferDiffCallback();

        // Compares only the item keys.
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            OfferItem oldItem = (OfferItem) obj;
            OfferItem newItem = (OfferItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The key is the name field, so headers match on category text, offers on title and
            // view-more items on URL; items of different kinds with equal names also count as the
            // same.
            return Intrinsics.areEqual(oldItem.name, newItem.name);
        }

        // Compares the whole items.
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            OfferItem oldItem = (OfferItem) obj;
            OfferItem newItem = (OfferItem) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // OfferItem and its subclasses declare no equals, so this is true only when both are
            // the same instance; areEqual is null-safe.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public OfferAdapter(OfferListener offerListener) {
        super(OfferDiffCallback.instance);
        Intrinsics.checkNotNullParameter(offerListener, "handler");
        this.handler = offerListener;
        // Header rows use the literal 0 in both getItemViewType and getBindingInflater, offers use
        // 1 and the button 2, so the three numbers must stay distinct and match across both
        // methods.
        this.offerViewType = 1;
        this.buttonViewType = 2;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int i) {
        if (i == this.offerViewType) {
            return ItemOffersInflater.instance;
        }
        if (i == 0) {
            return ItemOffersHeaderInflater.instance;
        }
        // Any view type other than 0, 1 or 2 is rejected here.
        if (i != this.buttonViewType) {
            throw new IllegalStateException("unknown item");
        }
        return ItemOffersButtonInflater.instance;
    }

    @Override
    public final Object getPayload() {
        // The handler given to the constructor is what the adapter supplies as its payload.
        return this.handler;
    }

    @Override
    public final BaseListAdapter.ItemViewHolder<? extends OfferItem> createViewHolder(ViewBinding viewBinding) {
        if (viewBinding instanceof ItemOffersBinding) {
            return new OfferViewHolder((ItemOffersBinding) viewBinding);
        }
        if (viewBinding instanceof ItemOffersHeaderBinding) {
            return new CategoryHeaderViewHolder((ItemOffersHeaderBinding) viewBinding);
        }
        // Bindings of any other type fall back to a plain BaseListAdapter.ItemViewHolder.
        return viewBinding instanceof ItemOffersButtonBinding ? new ClickableOfferViewHolder((ItemOffersButtonBinding) viewBinding)
            : new BaseListAdapter.ItemViewHolder<>(viewBinding);
    }

    @Override
    public final int getItemViewType(int i) {
        OfferItem offerItem = (OfferItem) getItem(i);
        if (offerItem instanceof OfferItem.CategoryHeader) {
            return 0;
        }
        if (offerItem instanceof OfferItem.Offer) {
            return this.offerViewType;
        }
        if (offerItem instanceof OfferItem.ViewMoreItem) {
            return this.buttonViewType;
        }
        // A subclass of OfferItem other than these three throws here instead of getting a view
        // type.
        throw new NoWhenBranchMatchedException();
    }
}
