/*
 * Gives typed access to the activity_offers view tree: a LinearLayout root with a close image, a
 * title text view and four included sub-layouts for loading, error, empty and populated states,
 * each held as its own binding. Callers inflate through either overload or call bind on an
 * existing tree. bind checks the six ids in field order and binds each included layout as soon as
 * its root is found. It throws a NullPointerException naming the first id it cannot locate, so
 * bind never returns a partly filled instance.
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
 * Binding for R.layout.activity_offers.
 */
public final class ActivityOffersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeActivityOffers;

  @NonNull
  public final LockerRoomTextView titleTextView;

  /**
   * The four state layouts are all required children; bind fails if any one of them is absent from
   * the tree.
   */
  @NonNull
  public final OffersLoadingBinding offersLoadingLayout;

  @NonNull
  public final OffersErrorBinding offersErrorLayout;

  @NonNull
  public final OffersEmptyBinding offersEmptyLayout;

  @NonNull
  public final OffersPopulatedBinding offersPopulatedLayout;

  public ActivityOffersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeActivityOffers,
      @NonNull LockerRoomTextView titleTextView,
      @NonNull OffersLoadingBinding offersLoadingLayout,
      @NonNull OffersErrorBinding offersErrorLayout,
      @NonNull OffersEmptyBinding offersEmptyLayout,
      @NonNull OffersPopulatedBinding offersPopulatedLayout) {
    this.rootView = rootView;
    this.closeActivityOffers = closeActivityOffers;
    this.titleTextView = titleTextView;
    this.offersLoadingLayout = offersLoadingLayout;
    this.offersErrorLayout = offersErrorLayout;
    this.offersEmptyLayout = offersEmptyLayout;
    this.offersPopulatedLayout = offersPopulatedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root therefore gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the layout root; the optional parent only shapes
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      // Needs parent non-null when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.closeActivityOffers;
      ImageView closeActivityOffers = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityOffers == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.offersLoadingLayout;
      View offersLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLoadingLayout == null) {
        break missingId;
      }
      // The nested bind may throw its own exception for a view missing inside offersLoadingLayout,
      // before the error, empty and populated ids are checked.
      OffersLoadingBinding binding_offersLoadingLayout = OffersLoadingBinding.bind(offersLoadingLayout);

      id = R.id.offersErrorLayout;
      View offersErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersErrorLayout == null) {
        break missingId;
      }
      OffersErrorBinding binding_offersErrorLayout = OffersErrorBinding.bind(offersErrorLayout);

      id = R.id.offersEmptyLayout;
      View offersEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersEmptyLayout == null) {
        break missingId;
      }
      OffersEmptyBinding binding_offersEmptyLayout = OffersEmptyBinding.bind(offersEmptyLayout);

      id = R.id.offersPopulatedLayout;
      View offersPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersPopulatedLayout == null) {
        break missingId;
      }
      OffersPopulatedBinding binding_offersPopulatedLayout = OffersPopulatedBinding.bind(offersPopulatedLayout);

      // ClassCastException here if the supplied root is not a LinearLayout.
      return new ActivityOffersBinding((LinearLayout) rootView,
          closeActivityOffers,
          titleTextView,
          binding_offersLoadingLayout,
          binding_offersErrorLayout,
          binding_offersEmptyLayout,
          binding_offersPopulatedLayout);
    }
    // Resolves the failing id to its resource name so the message identifies the view; if
    // offersEmptyLayout was the one not found, the name ends in id/offersEmptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
