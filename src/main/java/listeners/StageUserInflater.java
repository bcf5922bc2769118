/*
 * Builds the binding for a stage-user row: it inflates item_listener_stage_user unattached, adds
 * it to the parent when requested, then requires the name text view and the profile picture image
 * view in that order and wraps them with the root in an ItemListenerStageUserBinding. One shared
 * instance is the Function3 the adapter hands out for this layout.
 */
package listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ItemListenerStageUserBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StageUserInflater extends Lambda<ItemListenerStageUserBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ItemListenerStageUserBinding> {
    public static final StageUserInflater INSTANCE;

    static {
        INSTANCE = new StageUserInflater();
    }

    @Override
    public final ItemListenerStageUserBinding invoke(final LayoutInflater inflater, final ViewGroup parent, final Boolean attachToParent) {
        final boolean booleanValue = (boolean)attachToParent;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The root is attached by hand after an unattached inflate so the returned view is the row
        // itself, which the binding casts to ConstraintLayout.
        final View inflate = inflater.inflate(R.layout.item_listener_stage_user, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        int missingId = R.id.fullNameTextView;
        final LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) v8.a_2.q(inflate, R.id.fullNameTextView);
        if (lockerRoomTextView != null) {
            missingId = R.id.profilePictureImageView;
            final ImageView imageView = (ImageView) v8.a_2.q(inflate, R.id.profilePictureImageView);
            if (imageView != null) {
                return new ItemListenerStageUserBinding((ConstraintLayout)inflate, lockerRoomTextView, imageView);
            }
        }
        // If fullNameTextView is absent, profilePictureImageView is never looked up and the
        // message names the former.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public StageUserInflater() {
        super(3);
    }
}
