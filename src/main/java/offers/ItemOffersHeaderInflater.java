/*
 * Singleton function reference that OfferAdapter uses for header rows, inflating the offers header
 * layout and wrapping it in an ItemOffersHeaderBinding.
 */
package offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.lordarel.disco.R;
import io.lordarel.disco.databinding.ItemOffersHeaderBinding;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import java.util.Objects;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ItemOffersHeaderBinding.inflate used as the category header inflater.
public final class ItemOffersHeaderInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemOffersHeaderInflater instance = new ItemOffersHeaderInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Attaching is done by hand when asked, so root is the inflated view either way.
        View root = inflater.inflate(R.layout.item_offers_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        Objects.requireNonNull(root, "rootView");
        // The layout's root is itself the text view, so the same LockerRoomTextView fills both the
        // root and the text slot of the binding; a root of any other type fails with
        // ClassCastException.
        LockerRoomTextView textView = (LockerRoomTextView) root;
        return new ItemOffersHeaderBinding(textView, textView);
    }

    public ItemOffersHeaderInflater() {
        super(3, ItemOffersHeaderBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemOffersHeaderBinding;",
                0);
    }
}
