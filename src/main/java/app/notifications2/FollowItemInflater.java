/*
 * Inflates the follow-notification row layout and wraps it in an ItemNotificationFollowBinding, as
 * one shared function object the adapter hands out for view type 1. invoke takes an inflater, a
 * parent and an attach flag. It looks up the three required child views in a fixed order and
 * throws naming the first one it could not find.
 */
package app.notifications2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ItemNotificationFollowBinding;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FollowItemInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Single shared instance with no state, so NotificationAdapter returns the same object for
     * every follow row.
     */
    public static final FollowItemInflater INSTANCE = new FollowItemInflater();

    public FollowItemInflater() {
        // Describes this object to Kotlin as a three-argument reference to the binding's static
        // inflate method with exactly that signature.
        super(3, ItemNotificationFollowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemNotificationFollowBinding;", 0);
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull Object p1, @NonNull Object p2, @NonNull Object p3) {
        LayoutInflater p1_converted = (LayoutInflater) p1;
        ViewGroup p2_converted = (ViewGroup) p2;
        boolean p3_converted = (boolean) p3;
        // Inflates against the parent with attachToRoot false so the parent supplies layout
        // params, then attaches by hand only when p3 is true.
        View view = p1_converted.inflate(R.layout.item_notification_follow, p2_converted, false);
        if (p3_converted) {
            p2_converted.addView(view);
        }
        // id of the view being looked up, reported if it is missing
        int id = R.id.actionDescription;
        LockerRoomTextView actionDescription = (LockerRoomTextView) ViewBindings.findChildViewById(view, R.id.actionDescription);
        // Each lookup runs only after the one before it succeeded, and id is moved ahead first, so
        // a layout missing only followButton reports followButton rather than actionDescription.
        if (actionDescription != null) {
            id = R.id.followButton;
            LockerRoomSelectionButton followButton = (LockerRoomSelectionButton) ViewBindings.findChildViewById(view, R.id.followButton);
            if (followButton != null) {
                id = R.id.profilePictureImageView;
                ImageView profilePictureImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.profilePictureImageView);
                if (profilePictureImageView != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root fails this
                    // cast.
                    return new ItemNotificationFollowBinding((ConstraintLayout) view, actionDescription, followButton, profilePictureImageView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
