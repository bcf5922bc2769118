/*
 * Inflates the "see all" carousel card and builds its view binding. It is exposed through INSTANCE
 * as a three-argument function of inflater, parent and attach flag, so an adapter can choose it by
 * view type. The root must be a CardView, and three required children are looked up in order. The
 * first missing child stops the lookups, and the method throws an exception naming that child's
 * resource.
 */
package app.upcoming.rooms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemCarouselUpcomingRoomAllRoomsCardBinding;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class UpcomingRoomAllRoomsInflater extends FunctionReferenceImpl implements Function3 {
    public static final UpcomingRoomAllRoomsInflater INSTANCE = new UpcomingRoomAllRoomsInflater();

    public UpcomingRoomAllRoomsInflater() {
        super(3, ItemCarouselUpcomingRoomAllRoomsCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemCarouselUpcomingRoomAllRoomsCardBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup group = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is always inflated without attaching. It is added to the parent by hand only
        // when the flag is true, so the parent is used only in that case.
        View view = inflater.inflate(R.layout.item_carousel_upcoming_room_all_rooms_card, group,
                false);
        if (booleanValue) {
            group.addView(view);
        }
        CardView parentCardView = (CardView) view;
        // Id of the child currently looked up, reported if it is missing
        int missingId = R.id.seeAllPriviVioButton;
        LockerRoomDefaultButton seeAllPriviVioButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(view,
                R.id.seeAllPriviVioButton);
        if (seeAllPriviVioButton != null) {
            // Each found view moves missingId to the next id before that id is looked up, so the
            // final throw always names the view that failed.
            missingId = R.id.seeAllPriviVioImage;
            ImageButton seeAllPriviVioImage = (ImageButton) ViewBindings.findChildViewById(view, R.id.seeAllPriviVioImage);
            if (seeAllPriviVioImage != null) {
                missingId = R.id.upcomingRoomLayout;
                // The layout is only checked for presence; the binding does not keep a reference
                // to it.
                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.upcomingRoomLayout) != null) {
                    // The root card is passed twice: once as the binding root and once as
                    // parentCardView.
                    return new ItemCarouselUpcomingRoomAllRoomsCardBinding(parentCardView, parentCardView,
                            seeAllPriviVioButton, seeAllPriviVioImage);
                }
            }
        }
        // This line is reached only when a lookup returned null. getResourceName turns the id into
        // its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
