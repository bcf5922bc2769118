/*
 * Inflates the gif row layout and builds an ImageItemBinding after checking that every required
 * child view exists. DiscussionAdapter uses the single INSTANCE as the inflater for the GIF view
 * type. The third argument decides whether the new view is also added to the given parent.
 */
package app.discussion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageItemBinding;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ImageItemInflater extends Lambda<ImageItemBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, ImageItemBinding> {
    public static final ImageItemInflater INSTANCE = new ImageItemInflater();

    public ImageItemInflater() {
        // Declares an arity of 3, matching the three invoke parameters.
        super(3);
    }

    @Override
    public final ImageItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attach) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup group = viewGroup;
        boolean booleanValue = attach.booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attachToRoot false, so the parent's layout params apply without the view
        // being added yet. The flag below adds it manually, which requires a non-null group
        // whenever attach is true.
        View view = inflater.inflate(
                R.layout.item_discussion_image,
                group,
                false);
        if (booleanValue) {
            group.addView(view);
        }

        // i always holds the id currently being looked up. When a lookup returns null, the nesting
        // falls through to the throw with that id. For example, a missing fullNameTextView leaves
        // i at R.id.fullNameTextView.
        int i = R.id.durationTextView;
        LockerRoomTextView durationTextView = ViewBindings.findChildViewById(view, R.id.durationTextView);
        if (durationTextView != null) {
            i = R.id.fullNameTextView;
            LockerRoomTextView fullNameTextView = ViewBindings.findChildViewById(view, R.id.fullNameTextView);
            if (fullNameTextView != null) {
                i = R.id.gifImageView;
                ImageView gifImageView = ViewBindings.findChildViewById(view, R.id.gifImageView);
                if (gifImageView != null) {
                    i = R.id.messageTextView;
                    LockerRoomTextView messageTextView = ViewBindings.findChildViewById(view, R.id.messageTextView);
                    if (messageTextView != null) {
                        i = R.id.profilePictureImageView;
                        ImageView profilePictureImageView = ViewBindings.findChildViewById(view, R.id.profilePictureImageView);
                        if (profilePictureImageView != null) {
                            // Reached only when all five children were found. The root is cast to
                            // ConstraintLayout, which throws if the layout's root is a different
                            // view type.
                            return new ImageItemBinding(
                                    (ConstraintLayout) view,
                                    durationTextView,
                                    fullNameTextView,
                                    gifImageView,
                                    messageTextView,
                                    profilePictureImageView
                            );
                        }
                    }
                }
            }
        }
        // The message names the missing child by its resource name, which comes from the id left
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
