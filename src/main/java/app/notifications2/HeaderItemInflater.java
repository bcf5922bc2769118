/*
 * Inflates the section-header row layout and wraps it in an ItemNotificationHeaderBinding, as the
 * shared function object the adapter hands out for view type 0. It needs only the title view and
 * throws with that view's resource name when the layout lacks it.
 */
package app.notifications2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.ItemNotificationHeaderBinding;

import kotlin.jvm.functions.Function3;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeaderItemInflater extends FunctionReferenceImpl implements Function3 {

    public static final HeaderItemInflater INSTANCE = new HeaderItemInflater();

    public HeaderItemInflater() {
        super(3, ItemNotificationHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemNotificationHeaderBinding;", 0);
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull Object p1, @NonNull Object p2, @NonNull Object p3) {
        LayoutInflater p1_converted = (LayoutInflater) p1;
        ViewGroup p2_converted = (ViewGroup) p2;
        boolean p3_converted = (boolean) p3;
        // attachToRoot is false so layout params come from the parent; the flag p3 decides the
        // explicit addView below.
        View view = p1_converted.inflate(R.layout.item_notification_header, p2_converted, false);
        if (p3_converted) {
            p2_converted.addView(view);
        }
        LockerRoomTextView title = (LockerRoomTextView) ViewBindings.findChildViewById(view, R.id.title);
        // getResourceName yields the full package:type/entry name, which the exception message
        // carries.
        if (title == null) {
            String resourceName = view.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ItemNotificationHeaderBinding((ConstraintLayout) view, title);
    }
}
