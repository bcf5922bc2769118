/*
 * Binds the footer layout, collecting eight views beneath a root ConstraintLayout: four
 * ImageViews, a CardView, two nested ConstraintLayouts and a LockerRoomTextView. inflate builds
 * the tree unattached, optionally adds it to the parent, then calls bind. bind looks up each id in
 * a fixed order and throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/footer.xml, written by hand in the form that view binding generates.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final CardView deleteAccountCard;

  @NonNull
  public final ImageView deleteAccountRightArrow;

  @NonNull
  public final ConstraintLayout passwordConstraintLayout;

  @NonNull
  public final ImageView passwordRightArrow;

  @NonNull
  public final ConstraintLayout phoneNumberConstraintLayout;

  @NonNull
  public final ImageView phoneNumberRightArrow;

  @NonNull
  public final LockerRoomTextView phoneNumberText;

  /**
   * Stores the arguments without checks; bind is what guarantees each one is non-null, so direct
   * construction must do the same.
   */
  public FooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull CardView deleteAccountCard, @NonNull ImageView deleteAccountRightArrow,
      @NonNull ConstraintLayout passwordConstraintLayout, @NonNull ImageView passwordRightArrow,
      @NonNull ConstraintLayout phoneNumberConstraintLayout,
      @NonNull ImageView phoneNumberRightArrow, @NonNull LockerRoomTextView phoneNumberText) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.deleteAccountCard = deleteAccountCard;
    this.deleteAccountRightArrow = deleteAccountRightArrow;
    this.passwordConstraintLayout = passwordConstraintLayout;
    this.passwordRightArrow = passwordRightArrow;
    this.phoneNumberConstraintLayout = phoneNumberConstraintLayout;
    this.phoneNumberRightArrow = phoneNumberRightArrow;
    this.phoneNumberText = phoneNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each id is recorded before its lookup, so a break exits with id set to the failing view; for
    // example, if only phoneNumberText is missing, seven lookups succeed and the message names
    // phoneNumberText.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }
      id = R.id.deleteAccountCard;
      CardView deleteAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCard == null) {
        break missingId;
      }
      id = R.id.deleteAccountRightArrow;
      ImageView deleteAccountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRightArrow == null) {
        break missingId;
      }
      id = R.id.passwordConstraintLayout;
      ConstraintLayout passwordConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConstraintLayout == null) {
        break missingId;
      }
      id = R.id.passwordRightArrow;
      ImageView passwordRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (passwordRightArrow == null) {
        break missingId;
      }
      id = R.id.phoneNumberConstraintLayout;
      ConstraintLayout phoneNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConstraintLayout == null) {
        break missingId;
      }
      id = R.id.phoneNumberRightArrow;
      ImageView phoneNumberRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberRightArrow == null) {
        break missingId;
      }
      id = R.id.phoneNumberText;
      LockerRoomTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or the cast throws ClassCastException, even after
      // every child was found.
      return new FooterBinding((ConstraintLayout) rootView, backImageView, deleteAccountCard,
          deleteAccountRightArrow, passwordConstraintLayout, passwordRightArrow,
          phoneNumberConstraintLayout, phoneNumberRightArrow, phoneNumberText);
    }
    // Reached only via a break; getResourceName converts the id to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
