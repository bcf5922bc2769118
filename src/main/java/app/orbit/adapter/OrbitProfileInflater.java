/*
 * Inflates the orbit profile row and wraps it in an ItemOrbitProfileBinding, acting as the
 * three-argument inflater function that OrbitAdapter returns for every view type. One shared
 * INSTANCE is used. invoke takes the inflater, parent and attach flag as untyped arguments, checks
 * that the required child views exist, and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.orbit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ItemOrbitProfileBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OrbitProfileInflater extends FunctionReferenceImpl implements Function3 {
    public static final OrbitProfileInflater INSTANCE = new OrbitProfileInflater();

    public OrbitProfileInflater() {
        // Registers this object as a three-argument function reference to the binding class's
        // inflate method.
        super(3, ItemOrbitProfileBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemOrbitProfileBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated detached and added only when attachToParent is true; in that case
        // group must be non-null.
        View view = inflater.inflate(R.layout.item_orbit_profile, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Id of the view being looked up, reported if it is missing.
        int id = R.id.constraintLayout;
        // The constraint layout and logo image are only checked for presence, and the binding
        // keeps just the root card and the name view. Each passed check moves id on, so if the
        // logo is missing, id still holds logoImageView when the chain falls through and the
        // message names that view.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
            id = R.id.logoImageView;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.logoImageView) != null) {
                id = R.id.nameTextView;
                LockerRoomTextView nameTextView = (LockerRoomTextView) ViewBindings.findChildViewById(view, R.id.nameTextView);
                if (nameTextView != null) {
                    // The layout root must be a CardView; any other root type throws
                    // ClassCastException here.
                    CardView root = (CardView) view;
                    return new ItemOrbitProfileBinding(root, nameTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
