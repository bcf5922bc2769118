/*
 * Singleton function reference that OfferAdapter returns for its button view type, turning an
 * inflater, parent and attach flag into an ItemOffersButtonBinding for the view-more row.
 */
package offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.databinding.ItemOffersButtonBinding;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ItemOffersButtonBinding.inflate used as the "view more" button inflater.
public final class ItemOffersButtonInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemOffersButtonInflater instance = new ItemOffersButtonInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false still takes layout params from parent, and attaching is done
        // by hand afterwards, so the returned root is always the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.item_offers_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        LockerRoomDefaultButton button = (LockerRoomDefaultButton) ViewBindings.findChildViewById(root,
                R.id.viewMoreOfferingsButton);
        // A layout without viewMoreOfferingsButton fails here with a NullPointerException naming
        // the missing ID's resource name, instead of returning a binding with a null button.
        if (button == null) {
            String resourceName = root.getResources().getResourceName(R.id.viewMoreOfferingsButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemOffersButtonBinding((ConstraintLayout) root, button);
    }

    public ItemOffersButtonInflater() {
        // Arity 3, owning class, method name and JVM signature describe the referenced inflate
        // method for Kotlin reflection.
        super(3, ItemOffersButtonBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemOffersButtonBinding;",
                0);
    }
}
