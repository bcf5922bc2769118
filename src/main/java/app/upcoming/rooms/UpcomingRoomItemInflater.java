/*
 * Inflates the upcoming-room carousel card and assembles its view binding. It is shared through
 * INSTANCE as a three-argument function of inflater, parent and attach flag. Eight child views are
 * resolved in a fixed order: buttons, the host picture, two included layouts wrapped in their own
 * bindings, and the constraint layout. The first missing child ends the chain, and the method
 * throws naming that child's resource.
 */
package app.upcoming.rooms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemUpcomingRoomCarouselRoomBinding;
import app.binding.LiveRoomCardBinding;
import app.binding.SessionItemBinding;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import io.lordarel.disco.ui.components.buttons.LockerRoomIconButton;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class UpcomingRoomItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final UpcomingRoomItemInflater INSTANCE = new UpcomingRoomItemInflater();

    public UpcomingRoomItemInflater() {
        super(3, ItemUpcomingRoomCarouselRoomBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemUpcomingRoomCarouselRoomBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated unattached and added to the parent only when the flag is true, so
        // the parent is used only in that case.
        View view = inflater.inflate(R.layout.item_upcoming_room_carousel_room, group, false);
        if (booleanValue) {
            group.addView(view);
        }
        // Id of the child currently looked up, reported if it is missing
        int missingId = R.id.createThisRoomButton;
        LockerRoomDefaultButton createThisRoomButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(view,
                R.id.createThisRoomButton);
        if (createThisRoomButton != null) {
            // Each successful lookup moves missingId to the next id before that lookup. For
            // example, if shareButton is absent, missingId holds R.id.shareButton when the throw
            // is reached.
            missingId = R.id.hostProfilePictureImageView;
            ImageView hostProfilePictureImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.hostProfilePictureImageView);
            if (hostProfilePictureImageView != null) {
                missingId = R.id.lar_card_content;
                View larCardContent = ViewBindings.findChildViewById(view, R.id.lar_card_content);
                if (larCardContent != null) {
                    // The included card content is wrapped in its own binding before the next
                    // lookup, and the outer binding keeps that binding rather than the raw view.
                    LiveRoomCardBinding larCardContentBinding = LiveRoomCardBinding.bind(larCardContent);
                    missingId = R.id.notifyMeButton;
                    LockerRoomDefaultButton notifyMeButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(view,
                            R.id.notifyMeButton);
                    if (notifyMeButton != null) {
                        missingId = R.id.shareButton;
                        LockerRoomIconButton shareButton = (LockerRoomIconButton) ViewBindings.findChildViewById(view,
                                R.id.shareButton);
                        if (shareButton != null) {
                            missingId = R.id.unsubscribeButton;
                            LockerRoomIconButton unsubscribeButton = (LockerRoomIconButton) ViewBindings.findChildViewById(view,
                                    R.id.unsubscribeButton);
                            if (unsubscribeButton != null) {
                                // The root is cast only after six lookups succeed. A root of
                                // another type throws ClassCastException here, not the
                                // missing-view error.
                                CardView rootCardView = (CardView) view;
                                missingId = R.id.upcomingRoomInfo;
                                View upcomingRoomInfo = ViewBindings.findChildViewById(view, R.id.upcomingRoomInfo);
                                if (upcomingRoomInfo != null) {
                                    // Like the card content, the room info include is kept as its
                                    // own binding.
                                    SessionItemBinding upcomingRoomInfoBinding = SessionItemBinding.bind(upcomingRoomInfo);
                                    missingId = R.id.upcomingRoomLayout;
                                    ConstraintLayout upcomingRoomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                            R.id.upcomingRoomLayout);
                                    if (upcomingRoomLayout != null) {
                                        // Arguments follow the binding constructor's order: the
                                        // root first, then the children in lookup order.
                                        return new ItemUpcomingRoomCarouselRoomBinding(rootCardView, createThisRoomButton,
                                                hostProfilePictureImageView, larCardContentBinding, notifyMeButton, shareButton,
                                                unsubscribeButton, upcomingRoomInfoBinding, upcomingRoomLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the child whose id missingId
        // holds at that point.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
