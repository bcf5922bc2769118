/*
 * Shows a follow tab's users as a list of UserViewItem rows. ItemFollowInflater inflates each row
 * from item_follow, FollowViewHolder binds it, and FollowDiffCallback diffs updates. The
 * FollowHandler given to the constructor is handed out as the payload, and the row's click
 * listeners report to it. The tab type only sets the view type; every view type inflates the same
 * row layout.
 */
package app.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ItemFollowBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.UserDomain;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomSelectionButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BindingRecyclerAdapter;

public final class FollowAdapter extends BindingRecyclerAdapter<UserViewItem> {

public final FollowTabType followTabType;
public final FollowHandler handler;

public FollowAdapter(FollowTabType followTabType, FollowHandler handler) {
    // The shared callback lets list updates match rows by userId and rebind a row only when the
    // whole item changed.
    super(FollowDiffCallback.INSTANCE);

    this.followTabType = followTabType;
    this.handler = handler;
}

@Override
public final BindingRecyclerAdapter.ViewHolder<UserViewItem> createViewHolder(ViewBinding viewBinding) {
    // getBindingInflater always produces ItemFollowBinding, so the generic holder only serves any
    // other binding type.
    if (viewBinding instanceof ItemFollowBinding)
        return new FollowViewHolder((ItemFollowBinding) viewBinding);
    return new BindingRecyclerAdapter.ViewHolder<>(viewBinding);
}

@Override
public final Object getPayload() {
    // FollowViewHolder.bind throws unless its handler is a FollowHandler, and this is the object
    // row clicks are dispatched to.
    return handler;
}

@Override
@SuppressWarnings({"unchecked", "rawtypes"})
public final Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> getBindingInflater(int viewType) {
    // viewType is ignored, so both tabs inflate the same follow row.
    return (Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding>) (Function3) ItemFollowInflater.INSTANCE;
}

@Override
public final int getItemViewType(int pos) {
    // Every row in one adapter shares the tab's ordinal: 0 for FOLLOWING, 1 for FOLLOWERS.
    return followTabType.ordinal();
}

public interface FollowHandler {
    void onFollowClick(UserDomain user);

    void onUserClick(UserDomain user);
}

public static final class FollowDiffCallback extends DiffUtil.ItemCallback<UserViewItem> {
    public static final FollowDiffCallback INSTANCE = new FollowDiffCallback();

    @Override
    public final boolean areContentsTheSame(UserViewItem oldModel, UserViewItem newModel) {
        // Compares userId, user and isCurrentUser, so a change to any of them, such as a new
        // follow state inside user, rebinds the row.
        return Intrinsics.areEqual(oldModel, newModel);
    }

    @Override
    public final boolean areItemsTheSame(UserViewItem oldModel, UserViewItem newModel) {
        // Identity is the userId alone; two items with the same id but different user data count
        // as one changed row.
        return Intrinsics.areEqual(oldModel.userId, newModel.userId);
    }
}

/**
 * Inflates the follow row and looks up its child views.
 */
public static final class ItemFollowInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemFollowInflater INSTANCE = new ItemFollowInflater();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        // Inflated without attaching, so the addView below runs only when attaching is requested.
        View view = inflater.inflate(R.layout.item_follow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // missingId always holds the id being looked up next, so the exception names the first
        // absent child. For example, if followButton is found but fullNameTextView is not, the
        // message names fullNameTextView.
        int missingId = R.id.followButton;
        LockerRoomSelectionButton followButton = (LockerRoomSelectionButton) ViewBindings.findChildViewById(view,
                R.id.followButton);
        if (followButton != null) {
            missingId = R.id.fullNameTextView;
            LockerRoomTextView fullNameTextView = (LockerRoomTextView) ViewBindings.findChildViewById(view,
                    R.id.fullNameTextView);
            if (fullNameTextView != null) {
                missingId = R.id.profilePictureImageView;
                ImageView profilePictureImageView = (ImageView) ViewBindings.findChildViewById(view,
                        R.id.profilePictureImageView);
                if (profilePictureImageView != null) {
                    missingId = R.id.profileUserName;
                    LockerRoomTextView profileUserName = (LockerRoomTextView) ViewBindings.findChildViewById(view,
                            R.id.profileUserName);
                    if (profileUserName != null) {
                        return new ItemFollowBinding((ConstraintLayout) view, followButton, fullNameTextView,
                                profilePictureImageView, profileUserName);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemFollowInflater() {
        // Registers a three-argument function reference, matching the three parameters that invoke
        // unpacks.
        super(3, ItemFollowBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemFollowBinding;",
                0);
    }
}
}
