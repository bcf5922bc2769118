/*
 * Builds the simple dialog's view binding from a LayoutInflater as one shared, one-argument
 * function object, used as SimpleDialogFragment's binding inflater. It inflates the layout without
 * a parent and looks up the five required children in order. It returns them together with the
 * root, which must be a CardView. If any child is absent, it throws an exception naming that
 * child.
 */
package app.ui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.binding.DialogSimpleBinding;

import kotlin.jvm.functions.Function1;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class SimpleDialogInflater extends Lambda<DialogSimpleBinding> implements Function1<LayoutInflater, DialogSimpleBinding> {
    public static final SimpleDialogInflater INSTANCE = new SimpleDialogInflater();

    public SimpleDialogInflater() {
        // The 1 is the function's arity, matching Function1's single LayoutInflater parameter.
        super(1);
    }

    @Override
    public final DialogSimpleBinding invoke(LayoutInflater layoutInflater) {
        // With no parent and attachToRoot false, the root is returned unattached, and layout
        // params on the layout's root element are not applied here.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_simple, (ViewGroup) null, false);
        // i2 tracks the id currently being looked up, so when a lookup returns null the exception
        // reports that child's resource name.
        int i2 = R.id.messageTextView;
        LockerRoomTextView lockerRoomTextView = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.messageTextView);
        if (lockerRoomTextView != null) {
            i2 = R.id.primaryActionButton;
            LockerRoomDefaultButton lockerRoomDefaultButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(inflate, R.id.primaryActionButton);
            if (lockerRoomDefaultButton != null) {
                i2 = R.id.primaryImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.primaryImageView);
                if (imageView != null) {
                    i2 = R.id.secondaryActionButton;
                    LockerRoomDefaultButton lockerRoomDefaultButton2 = (LockerRoomDefaultButton) ViewBindings.findChildViewById(inflate, R.id.secondaryActionButton);
                    if (lockerRoomDefaultButton2 != null) {
                        i2 = R.id.titleTextView;
                        LockerRoomTextView lockerRoomTextView2 = (LockerRoomTextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                        if (lockerRoomTextView2 != null) {
                            return new DialogSimpleBinding((CardView) inflate, lockerRoomTextView, lockerRoomDefaultButton, imageView, lockerRoomDefaultButton2, lockerRoomTextView2);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
