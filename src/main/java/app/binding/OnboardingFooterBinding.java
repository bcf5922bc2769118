/*
 * Binds a footer of text views and a button. The static bind method looks up each required child
 * of an already inflated root by resource ID, in a fixed order. When all are found, it builds the
 * binding, whose public fields give direct access to the views. The first absent view ends the
 * lookup with an exception naming its resource, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingFooterBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final LockerRoomTextView fileAReportText;

  @NonNull public final LockerRoomTextView joinMoreGroupsTitle;

  @NonNull public final LockerRoomTextView privacyPolicyText;

  @NonNull public final LockerRoomDefaultButton searchOrbitsButton;

  @NonNull public final LockerRoomTextView termsOfServiceText;

  public OnboardingFooterBinding(
      @NonNull ConstraintLayout root,
      @NonNull LockerRoomTextView fileAReportText,
      @NonNull LockerRoomTextView joinMoreGroupsTitle,
      @NonNull LockerRoomTextView privacyPolicyText,
      @NonNull LockerRoomDefaultButton searchOrbitsButton,
      @NonNull LockerRoomTextView termsOfServiceText) {
    this.root = root;
    this.fileAReportText = fileAReportText;
    this.joinMoreGroupsTitle = joinMoreGroupsTitle;
    this.privacyPolicyText = privacyPolicyText;
    this.searchOrbitsButton = searchOrbitsButton;
    this.termsOfServiceText = termsOfServiceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingFooterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning; leaving the block
    // leads straight to the exception below.
    missingId:
    {
      // The cast throws ClassCastException before any lookup if rootView is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.fileAReportTextView;
      LockerRoomTextView fileAReportText = ViewBindings.findChildViewById(rootView, id);
      if (fileAReportText == null) {
        break missingId;
      }

      // The guideline must be present for binding to succeed, although the result keeps it in no
      // field.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.joinMoreGroupsTitle;
      LockerRoomTextView joinMoreGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinMoreGroupsTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      LockerRoomTextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.searchOrbitsButton;
      LockerRoomDefaultButton searchOrbitsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsButton == null) {
        break missingId;
      }

      id = R.id.termsOfServiceTextView;
      LockerRoomTextView termsOfServiceText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceText == null) {
        break missingId;
      }

      return new OnboardingFooterBinding(
          root,
          fileAReportText,
          joinMoreGroupsTitle,
          privacyPolicyText,
          searchOrbitsButton,
          termsOfServiceText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, an absent privacy policy view yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
