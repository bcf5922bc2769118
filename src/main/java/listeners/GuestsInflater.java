/*
 * Builds the view binding for the guest-count row by inflating item_listener_guests unattached,
 * optionally adding it to the parent, then checking two required child ids in order and wrapping
 * the root and total text view in an ItemListenerGuestsBinding. One shared instance serves as the
 * Function3 the adapter returns for this layout.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemListenerGuestsBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GuestsInflater extends Lambda<ItemListenerGuestsBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ItemListenerGuestsBinding> {
    public static final GuestsInflater INSTANCE;

    static {
        INSTANCE = new GuestsInflater();
    }

    @Override
    public final ItemListenerGuestsBinding invoke(final LayoutInflater inflater, final ViewGroup parent, final Boolean attachToParent) {
        // The Boolean is unboxed before any other check, so a null flag throws before anything is
        // inflated.
        final boolean booleanValue = (boolean)attachToParent;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating unattached and adding the view by hand keeps the return value as the row
        // itself, which is cast to ConstraintLayout below; an attached inflate would return the
        // parent.
        final View inflate = inflater.inflate(R.layout.item_listener_guests, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // missingId always holds the id checked last, so the exception names the first one whose
        // lookup came back null; the icon is only checked, never stored.
        int missingId = R.id.guestsIcon;
        if ((CircleImageView) v8.a_2.q(inflate, R.id.guestsIcon) != null) {
            missingId = R.id.guestsTotal;
            final LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) v8.a_2.q(inflate, R.id.guestsTotal);
            if (lockerRoomTextView != null) {
                return new ItemListenerGuestsBinding((ConstraintLayout)inflate, lockerRoomTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public GuestsInflater() {
        super(3);
    }
}
