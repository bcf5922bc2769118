/*
 * Builds the view binding for one queue row. It inflates the item_spotify_queue layout and
 * attaches it to the parent if asked, then looks up each required child view in turn. It either
 * wraps them in an ItemSylaBexBinding or throws, naming the first view that is missing. The
 * three-argument invoke unboxes generic arguments, so the one stateless instance can be handed out
 * wherever a Function3 factory is expected.
 */
package app.sylabex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemSylaBexBinding;

/* Reference to ItemSylaBexBinding.inflate, used as the item_spotify_queue binding factory. */
public final class ItemInflater extends FunctionReferenceImpl implements Function3 {

    public static final ItemInflater instance = new ItemInflater();

    public ItemInflater() {
        // Arity 3 and the JVM signature string describe the referenced inflate method, which
        // function-reference equality and reflection rely on.
        super(3, ItemSylaBexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemSylaBexBinding;", 0);
    }

    public final ItemSylaBexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false always returns the inflated root, not the parent,
        // which the cast below relies on; attaching is done by hand afterwards, so viewGroup must
        // be non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_spotify_queue, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Receives the ID of the first required child that was not found, used only to build the
        // error message.
        int i;
        LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.queueItemArtists);
        if (lockerRoomTextView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.queue_item_container);
            if (constraintLayout != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.queueItemDragAndDropButton);
                if (imageView != null) {
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.queueItemImage);
                    if (imageView2 != null) {
                        LockerRoomTextView lockerRoomTextView2 = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.queueItemTitle);
                        if (lockerRoomTextView2 != null) {
                            LockerRoomTextView lockerRoomTextView3 = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.removeQueueItemButton);
                            if (lockerRoomTextView3 != null) {
                                // The layout root must itself be a SwipeRevealLayout, or this cast
                                // throws ClassCastException; it is passed as both the first and
                                // the last constructor argument.
                                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) inflate;
                                return new ItemSylaBexBinding(swipeRevealLayout, lockerRoomTextView, imageView, imageView2, lockerRoomTextView2, lockerRoomTextView3, swipeRevealLayout);
                            }
                            i = R.id.removeQueueItemButton;
                        } else {
                            i = R.id.queueItemTitle;
                        }
                    } else {
                        i = R.id.queueItemImage;
                    }
                } else {
                    i = R.id.queueItemDragAndDropButton;
                }
            } else {
                i = R.id.queue_item_container;
            }
        } else {
            i = R.id.queueItemArtists;
        }
        // Example: if queueItemTitle is absent, i holds that ID and the message ends with its full
        // resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Arguments of the wrong types fail with ClassCastException, and a null third argument
        // throws NullPointerException on unboxing.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }
}
