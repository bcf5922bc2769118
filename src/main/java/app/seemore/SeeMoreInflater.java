/*
 * Inflates the see-more row layout and wraps its root and button in a ButtonRowBinding. One shared
 * instance serves every view type the adapter asks for.
 */
package app.seemore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ButtonRowBinding;

import cm.q;


import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference to the binding's inflate(LayoutInflater, ViewGroup, boolean).
public final class SeeMoreInflater extends FunctionReferenceImpl implements q {
    public static final SeeMoreInflater INSTANCE = new SeeMoreInflater();

    public SeeMoreInflater() {
        super(3, ButtonRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemStageModuleSeemoreBinding;", 0);
    }

    @Override
    public final Object e(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation itself never attaches. Attaching happens afterwards through addView, and only
        // when the third argument is true, so the parent must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.item_stage_module_seemore, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int buttonId = R.id.seeMoreButton;
        // A null result here counts as a missing required view and is reported below by its
        // resource name instead of producing a binding.
        LockerRoomDefaultButton lockerRoomDefaultButton = (LockerRoomDefaultButton) v8.a_2.q(inflate, R.id.seeMoreButton);
        if (lockerRoomDefaultButton != null) {
            // The root is cast to ConstraintLayout, so the layout's root view must be one.
            return new ButtonRowBinding((ConstraintLayout) inflate, lockerRoomDefaultButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(buttonId)));
    }
}
