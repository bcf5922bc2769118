/*
 * Singleton function reference that OfferAdapter uses for offer rows. It inflates the offer
 * layout, looks up each required child in a fixed order and builds an ItemOffersBinding with a
 * nested CalendarBinding. Any missing view aborts with a NullPointerException naming that view's
 * resource, and the labelled block lets failures of top-level views share one throw at the end.
 */
package offers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.databinding.CalendarBinding;
import io.lordarel.disco.databinding.ItemOffersBinding;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to ItemOffersBinding.inflate used as the offer row inflater.
public final class ItemOffersInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemOffersInflater instance = new ItemOffersInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating unattached and adding by hand keeps root as the inflated layout whichever way
        // the flag is set.
        View root = inflater.inflate(R.layout.item_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId always holds the ID being looked up next, so when a lookup fails and control
        // leaves the block it already names the absent view; for example, a layout without
        // offerImage leaves missingId at offerImage, and the message names it.
        int missingId = R.id.imageBarrier;
        findViews: {
            // The barrier only has to exist; it is not stored in the binding.
            if ((Barrier) ViewBindings.findChildViewById(root, R.id.imageBarrier) != null) {
                missingId = R.id.offerCalendar;
                View offerCalendar = ViewBindings.findChildViewById(root, R.id.offerCalendar);
                if (offerCalendar != null) {
                    ConstraintLayout calendarLayout = (ConstraintLayout) offerCalendar;
                    // Date and month live inside the calendar, so their absence is tracked
                    // separately and reported through the calendar view's resources at the throw
                    // below.
                    int missingCalendarId = R.id.date;
                    TextView date = (TextView) ViewBindings.findChildViewById(offerCalendar, R.id.date);
                    if (date != null) {
                        missingCalendarId = R.id.month;
                        TextView month = (TextView) ViewBindings.findChildViewById(offerCalendar, R.id.month);
                        if (month != null) {
                            CalendarBinding calendarBinding = new CalendarBinding(calendarLayout, calendarLayout, date, month, 2);
                            missingId = R.id.offerDescription;
                            LockerRoomTextView offerDescription = (LockerRoomTextView) ViewBindings.findChildViewById(root,
                                    R.id.offerDescription);
                            if (offerDescription != null) {
                                missingId = R.id.offerImage;
                                ImageView offerImage = (ImageView) ViewBindings.findChildViewById(root, R.id.offerImage);
                                if (offerImage != null) {
                                    missingId = R.id.offerName;
                                    LockerRoomTextView offerName = (LockerRoomTextView) ViewBindings.findChildViewById(root,
                                            R.id.offerName);
                                    if (offerName != null) {
                                        return new ItemOffersBinding((ConstraintLayout) root, calendarBinding, offerDescription,
                                                offerImage, offerName);
                                    }
                                }
                            }
                            // Reached when description, image or name is missing; it skips the
                            // calendar throw and falls through to the shared one with missingId
                            // already set.
                            break findViews;
                        }
                    }
                    String resourceName = offerCalendar.getResources().getResourceName(missingCalendarId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when the barrier or calendar lookup fails, or through the break above.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemOffersInflater() {
        super(3, ItemOffersBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemOffersBinding;",
                0);
    }
}
