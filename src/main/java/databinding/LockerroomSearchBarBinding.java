/*
 * Holds the views of the lockerroom_search_bar layout, a LinearLayout with an icon, a text field
 * and a clear button. inflate builds the tree and passes the root to bind, which finds
 * searchBarIcon, searchBarEditText and searchBarClearButton in that order and throws for the first
 * one missing. Callers read the typed fields, for example searchBarEditText to get the entered
 * text and searchBarClearButton to react to taps, and use getRoot to place the bar.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.lockerroom_search_bar.
 */
public final class LockerroomSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView searchBarIcon;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final ImageView searchBarClearButton;

  public LockerroomSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchBarIcon,
      @NonNull EditText searchBarEditText,
      @NonNull ImageView searchBarClearButton) {
    this.rootView = rootView;
    this.searchBarIcon = searchBarIcon;
    this.searchBarEditText = searchBarEditText;
    this.searchBarClearButton = searchBarClearButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerroomSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The bar returned here has no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerroomSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root fitting layout params; the
    // addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.lockerroom_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerroomSearchBarBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A failed lookup breaks here with id set to that view; for example a missing
    // searchBarEditText stops bind before searchBarClearButton is searched.
    missingId: {
      id = R.id.searchBarIcon;
      ImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIcon == null) {
        break missingId;
      }

      id = R.id.searchBarEditText;
      // A view with this id that is not an EditText fails with ClassCastException rather than
      // counting as missing.
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.searchBarClearButton;
      ImageView searchBarClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClearButton == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new LockerroomSearchBarBinding((LinearLayout) rootView,
          searchBarIcon,
          searchBarEditText,
          searchBarClearButton);
    }
    // The id's full resource name goes in the message so the failing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
