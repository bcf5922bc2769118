/*
 * Inflates the speaker request row and returns an ItemSpeakerRequestBinding holding the root
 * ConstraintLayout and its accept, reject, profile picture and full-name views. It is used as a
 * shared function object through INSTANCE. invoke receives the inflater, parent and attach flag,
 * looks up each required child in a fixed order, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.speaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.ItemSpeakerRequestBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SpeakerRequestInflater extends FunctionReferenceImpl implements Function3 {
    public static final SpeakerRequestInflater INSTANCE = new SpeakerRequestInflater();

    public SpeakerRequestInflater() {
        // Registers this object as a three-argument function reference to the binding class's
        // inflate method.
        super(3, ItemSpeakerRequestBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemSpeakerRequestBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated detached and added only when attachToParent is true; in that case
        // group must be non-null.
        View view = inflater.inflate(R.layout.item_speaker_request, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Id of the view being looked up, reported if it is missing.
        int id = R.id.acceptImageView;
        // Lookups run in the order accept, full name, profile picture, reject. If the profile
        // picture is missing, for example, id holds profilePictureImageView when the chain falls
        // through, and the message names that view.
        ImageView acceptImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.acceptImageView);
        if (acceptImageView != null) {
            id = R.id.fullNameTextView;
            LockerRoomTextView fullNameTextView = (LockerRoomTextView) ViewBindings.findChildViewById(view, R.id.fullNameTextView);
            if (fullNameTextView != null) {
                id = R.id.profilePictureImageView;
                ImageView profilePictureImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.profilePictureImageView);
                if (profilePictureImageView != null) {
                    id = R.id.rejectImageView;
                    ImageView rejectImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.rejectImageView);
                    if (rejectImageView != null) {
                        // The root is cast to ConstraintLayout; a layout with any other root type
                        // fails here with ClassCastException.
                        return new ItemSpeakerRequestBinding((ConstraintLayout) view, acceptImageView, fullNameTextView, profilePictureImageView, rejectImageView);
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/entry name for the error message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
