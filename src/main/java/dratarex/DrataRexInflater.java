/*
 * Callable object that inflates the separator row layout and wraps it in ItemDrataRexBinding; it
 * serves as DrataRexAdapter's binding factory. The three invoke arguments are the inflater, the
 * parent and whether to attach. The layout is always inflated unattached and is added to the
 * parent afterwards only when asked. A layout without the separator text view fails at once with
 * that view's resource name.
 */
package dratarex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemDrataRexBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class DrataRexInflater extends FunctionReferenceImpl implements Function3 {
    public final static DrataRexInflater INSTANCE = new DrataRexInflater();

    public DrataRexInflater() {
        // Describes a three-parameter reference to ItemDrataRexBinding.inflate.
        super(3, ItemDrataRexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemDrataRexBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With attachToRoot false the returned view is the inflated root itself, which is what
        // allows the ConstraintLayout cast below.
        View inflate = layoutInflater.inflate(R.layout.item_stage_separator, viewGroup, false);
        // When attach is true the parent must be non-null; only the inflater argument is
        // null-checked.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        int i2 = R.id.separatorTextView;
        LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, i2);
        if (lockerRoomTextView != null) {
            return new ItemDrataRexBinding((ConstraintLayout) inflate, lockerRoomTextView);
        }
        // Reached only when the inflated layout has no view with this ID; the message carries its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
