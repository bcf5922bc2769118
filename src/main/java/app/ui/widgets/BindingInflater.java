/*
 * Inflates the dialog-with-edit-text layout and gathers its child views into a
 * FragmentDialogWithEditTextBinding. The shared INSTANCE acts as a one-argument Kotlin function
 * reference that takes a LayoutInflater, and EditTextDialogFragment returns it from
 * getBindingInflater. Required children are looked up one at a time in a fixed order. The first
 * lookup that returns null ends the method with a NullPointerException that names that view's
 * resource.
 */
package app.ui.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import app.binding.FragmentDialogWithEditTextBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * The inflater holds no per-call state, so every dialog can share this one instance.
    */
   public static final BindingInflater INSTANCE = new BindingInflater();

   @Override
   public final Object invoke(Object o) {
      LayoutInflater inflater = (LayoutInflater) o;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // The layout is inflated with no parent and is not attached. Its root is later cast to
      // CardView, so the layout's root element must be a CardView.
      View view = inflater.inflate(R.layout.fragment_dialog_with_edit_text, null, false);
      // Tracks the view being looked up so a missing one can be reported by name.
      int id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editText);
      if (editText != null) {
         // id is moved forward before each lookup, so if that lookup fails, id still names the
         // missing view. For example, if the hint label is absent, id is editTextHintLabel when
         // the exception message is built.
         id = R.id.editTextErrorBarrier;
         // The barrier is only checked for presence. It is not passed into the binding.
         if ((Barrier) ViewBindings.findChildViewById(view, R.id.editTextErrorBarrier) != null) {
            id = R.id.editTextHintLabel;
            LockerRoomTextView hintLabel = (LockerRoomTextView) ViewBindings.findChildViewById(view,
                  R.id.editTextHintLabel);
            if (hintLabel != null) {
               id = R.id.errorTextView;
               LockerRoomTextView errorTextView = (LockerRoomTextView) ViewBindings.findChildViewById(view,
                     R.id.errorTextView);
               if (errorTextView != null) {
                  id = R.id.messageTextView;
                  LockerRoomTextView messageTextView = (LockerRoomTextView) ViewBindings.findChildViewById(view,
                        R.id.messageTextView);
                  if (messageTextView != null) {
                     id = R.id.primaryActionButton;
                     LockerRoomDefaultButton primaryActionButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(view,
                           R.id.primaryActionButton);
                     if (primaryActionButton != null) {
                        id = R.id.secondaryActionButton;
                        LockerRoomDefaultButton secondaryActionButton = (LockerRoomDefaultButton) ViewBindings.findChildViewById(view,
                              R.id.secondaryActionButton);
                        if (secondaryActionButton != null) {
                           id = R.id.titleTextView;
                           LockerRoomTextView titleTextView = (LockerRoomTextView) ViewBindings.findChildViewById(view,
                                 R.id.titleTextView);
                           if (titleTextView != null) {
                              // Reached only when all seven lookups found their views.
                              return new FragmentDialogWithEditTextBinding((CardView) view, editText, hintLabel,
                                    errorTextView, messageTextView, primaryActionButton, secondaryActionButton,
                                    titleTextView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null. getResourceName turns the id of that view
      // into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public BindingInflater() {
      // Describes the reference for Kotlin: arity 1, the binding class as owner, the name
      // "inflate" with its JVM signature, and no flags.
      super(1, FragmentDialogWithEditTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lio/lordarel/disco/databinding/FragmentDialogWithEditTextBinding;", 0);
   }
}
