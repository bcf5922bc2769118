/*
 * Inflates the room-invite row layout and wraps it in an ItemNotificationRoomInviteBinding, as the
 * shared function object the adapter hands out for view type 2. invoke takes an inflater, a parent
 * and an attach flag, finds the description, profile picture and invite button in that order, and
 * throws naming the first one the layout lacks.
 */
package app.notifications2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ItemNotificationRoomInviteBinding;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RoomInviteItemInflater extends FunctionReferenceImpl implements Function3 {

    public final static RoomInviteItemInflater INSTANCE = new RoomInviteItemInflater();

    public RoomInviteItemInflater() {
        // Describes this object to Kotlin as a three-argument reference to the binding's static
        // inflate method.
        super(3, ItemNotificationRoomInviteBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemNotificationRoomInviteBinding;", 0);
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull Object p1, @NonNull Object p2, @NonNull Object p3) {
        LayoutInflater p1_converted = (LayoutInflater) p1;
        ViewGroup p2_converted = (ViewGroup) p2;
        boolean p3_converted = (boolean) p3;

        // Inflated with attachToRoot false so the parent only provides layout params; p3 decides
        // the explicit addView.
        View view = p1_converted.inflate(R.layout.item_notification_room_invite, p2_converted, false);
        if (p3_converted) {
            p2_converted.addView(view);
        }
        // id of the view being looked up, reported if it is missing
        int id = R.id.actionDescription;
        LockerRoomTextView actionDescription = (LockerRoomTextView) ViewBindings.findChildViewById(view, R.id.actionDescription);
        // id is advanced before each lookup, so if actionDescription and profilePictureImageView
        // are found but roomInviteButton is not, the message names roomInviteButton.
        if (actionDescription != null) {
            id = R.id.profilePictureImageView;
            ImageView profilePictureImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.profilePictureImageView);
            if (profilePictureImageView != null) {
                id = R.id.roomInviteButton;
                LockerRoomSelectionButton roomInviteButton = (LockerRoomSelectionButton) ViewBindings.findChildViewById(view, R.id.roomInviteButton);
                if (roomInviteButton != null) {
                    // The cast requires a ConstraintLayout root.
                    return new ItemNotificationRoomInviteBinding((ConstraintLayout) view, actionDescription, profilePictureImageView, roomInviteButton);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
