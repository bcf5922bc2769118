/*
 * Exposes the profile_settings_populated screen as twenty typed fields: the LinearLayout root, the
 * same root under a second name, and eighteen views found by id. The looked-up views cover the
 * cards, right arrows and text views of each row, plus the build version and sign-out texts.
 * inflate creates the tree and calls bind. bind resolves each id in a fixed order and either
 * returns a fully populated binding or throws on the first view it cannot find, so callers never
 * receive a partly filled instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.profile_settings_populated.
 */
public final class ProfileSettingsPopulatedBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every looked-up field below was found under it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the cast root instead of looking it
   * up, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout profileSettingsPopulatedConstraintLayout;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LinearLayout accountCard;

  @NonNull
  public final LinearLayout notificationPreferencesCard;

  @NonNull
  public final ImageView notificationPreferencesRightArrow;

  @NonNull
  public final LinearLayout audioQualityCard;

  @NonNull
  public final LockerRoomTextView audioQualityText;

  @NonNull
  public final ImageView audioQualityRightArrow;

  @NonNull
  public final LinearLayout connectSpotifyConstraintLayout;

  @NonNull
  public final LockerRoomTextView connectSpotifyClickableTitle;

  @NonNull
  public final LinearLayout contactSupportCard;

  @NonNull
  public final ImageView contactSupportRightArrow;

  @NonNull
  public final LinearLayout thirdPartySoftwareCard;

  @NonNull
  public final ImageView thirdPartySoftwareRightArrow;

  @NonNull
  public final LinearLayout developerSettingsCard;

  @NonNull
  public final ImageView developerSettingsRightArrow;

  @NonNull
  public final LinearLayout copyBuildVersionClicked;

  @NonNull
  public final LockerRoomTextView buildVersionTextView;

  @NonNull
  public final LockerRoomTextView signOutTextView;

  /**
   * The constructor only assigns fields and does not enforce the non-null annotations. bind is the
   * path that guarantees every reference is present.
   */
  public ProfileSettingsPopulatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileSettingsPopulatedConstraintLayout,
      @NonNull ImageView backImageView,
      @NonNull LinearLayout accountCard,
      @NonNull LinearLayout notificationPreferencesCard,
      @NonNull ImageView notificationPreferencesRightArrow,
      @NonNull LinearLayout audioQualityCard,
      @NonNull LockerRoomTextView audioQualityText,
      @NonNull ImageView audioQualityRightArrow,
      @NonNull LinearLayout connectSpotifyConstraintLayout,
      @NonNull LockerRoomTextView connectSpotifyClickableTitle,
      @NonNull LinearLayout contactSupportCard,
      @NonNull ImageView contactSupportRightArrow,
      @NonNull LinearLayout thirdPartySoftwareCard,
      @NonNull ImageView thirdPartySoftwareRightArrow,
      @NonNull LinearLayout developerSettingsCard,
      @NonNull ImageView developerSettingsRightArrow,
      @NonNull LinearLayout copyBuildVersionClicked,
      @NonNull LockerRoomTextView buildVersionTextView,
      @NonNull LockerRoomTextView signOutTextView) {
    this.rootView = rootView;
    this.profileSettingsPopulatedConstraintLayout = profileSettingsPopulatedConstraintLayout;
    this.backImageView = backImageView;
    this.accountCard = accountCard;
    this.notificationPreferencesCard = notificationPreferencesCard;
    this.notificationPreferencesRightArrow = notificationPreferencesRightArrow;
    this.audioQualityCard = audioQualityCard;
    this.audioQualityText = audioQualityText;
    this.audioQualityRightArrow = audioQualityRightArrow;
    this.connectSpotifyConstraintLayout = connectSpotifyConstraintLayout;
    this.connectSpotifyClickableTitle = connectSpotifyClickableTitle;
    this.contactSupportCard = contactSupportCard;
    this.contactSupportRightArrow = contactSupportRightArrow;
    this.thirdPartySoftwareCard = thirdPartySoftwareCard;
    this.thirdPartySoftwareRightArrow = thirdPartySoftwareRightArrow;
    this.developerSettingsCard = developerSettingsCard;
    this.developerSettingsRightArrow = developerSettingsRightArrow;
    this.copyBuildVersionClicked = copyBuildVersionClicked;
    this.buildVersionTextView = buildVersionTextView;
    this.signOutTextView = signOutTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached in a separate step. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.profile_settings_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Each break in this labeled block jumps past the return to the throw below, so the
    // constructor runs only when every lookup found a view.
    missingId: {
      // The root becomes this field without any lookup. A root that is not a LinearLayout fails
      // here with ClassCastException, before any id is checked.
      LinearLayout profileSettingsPopulatedConstraintLayout = (LinearLayout) rootView;

      // Lookups run top to bottom, and each failure breaks out with id still set, so only the
      // first absent view is reported. For example, if backImageView is found but accountCard is
      // missing, the exception names accountCard even when later views are also absent.
      id = R.id.backImageView;
      // ViewBindings.findChildViewById returns the first matching descendant, and its generic
      // result is cast to ImageView on assignment. A view of another class under this id therefore
      // throws ClassCastException rather than the missing-view error.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.accountCard;
      LinearLayout accountCard = ViewBindings.findChildViewById(rootView, id);
      if (accountCard == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesCard;
      LinearLayout notificationPreferencesCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesCard == null) {
        break missingId;
      }

      id = R.id.notificationPreferencesRightArrow;
      ImageView notificationPreferencesRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferencesRightArrow == null) {
        break missingId;
      }

      id = R.id.audioQualityCard;
      LinearLayout audioQualityCard = ViewBindings.findChildViewById(rootView, id);
      if (audioQualityCard == null) {
        break missingId;
      }

      id = R.id.audioQualityText;
      LockerRoomTextView audioQualityText = ViewBindings.findChildViewById(rootView, id);
      if (audioQualityText == null) {
        break missingId;
      }

      id = R.id.audioQualityRightArrow;
      ImageView audioQualityRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (audioQualityRightArrow == null) {
        break missingId;
      }

      id = R.id.connectSpotifyConstraintLayout;
      LinearLayout connectSpotifyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectSpotifyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.connectSpotifyClickableTitle;
      LockerRoomTextView connectSpotifyClickableTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectSpotifyClickableTitle == null) {
        break missingId;
      }

      id = R.id.contactSupportCard;
      LinearLayout contactSupportCard = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportCard == null) {
        break missingId;
      }

      id = R.id.contactSupportRightArrow;
      ImageView contactSupportRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportRightArrow == null) {
        break missingId;
      }

      id = R.id.thirdPartySoftwareCard;
      LinearLayout thirdPartySoftwareCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySoftwareCard == null) {
        break missingId;
      }

      id = R.id.thirdPartySoftwareRightArrow;
      ImageView thirdPartySoftwareRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySoftwareRightArrow == null) {
        break missingId;
      }

      id = R.id.developerSettingsCard;
      LinearLayout developerSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (developerSettingsCard == null) {
        break missingId;
      }

      id = R.id.developerSettingsRightArrow;
      ImageView developerSettingsRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (developerSettingsRightArrow == null) {
        break missingId;
      }

      id = R.id.copyBuildVersionClicked;
      LinearLayout copyBuildVersionClicked = ViewBindings.findChildViewById(rootView, id);
      if (copyBuildVersionClicked == null) {
        break missingId;
      }

      id = R.id.buildVersionTextView;
      LockerRoomTextView buildVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (buildVersionTextView == null) {
        break missingId;
      }

      id = R.id.signOutTextView;
      LockerRoomTextView signOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (signOutTextView == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed. The root is cast again and also
      // passed as profileSettingsPopulatedConstraintLayout, so two constructor arguments are the
      // same view.
      return new ProfileSettingsPopulatedBinding((LinearLayout) rootView,
          profileSettingsPopulatedConstraintLayout,
          backImageView,
          accountCard,
          notificationPreferencesCard,
          notificationPreferencesRightArrow,
          audioQualityCard,
          audioQualityText,
          audioQualityRightArrow,
          connectSpotifyConstraintLayout,
          connectSpotifyClickableTitle,
          contactSupportCard,
          contactSupportRightArrow,
          thirdPartySoftwareCard,
          thirdPartySoftwareRightArrow,
          developerSettingsCard,
          developerSettingsRightArrow,
          copyBuildVersionClicked,
          buildVersionTextView,
          signOutTextView);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the full resource name, for example
    // <package>:id/signOutTextView when only the sign-out text is absent. The message is then
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
