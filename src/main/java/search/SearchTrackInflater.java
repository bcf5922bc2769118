/*
 * Shared inflater for a track search row. It inflates the row layout, attaches it when asked, then
 * looks up five required children in order and wraps them, with the root, in an
 * ItemSearchSpotifyBinding. It throws if any child is missing.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ItemSearchSpotifyBinding;

import cm.q;


import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTrackInflater extends FunctionReferenceImpl implements q {
  public static final SearchTrackInflater INSTANCE = new SearchTrackInflater();

  public SearchTrackInflater() {
    super(3, ItemSearchSpotifyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/ItemSearchSpotifyBinding;", 0);
  }

  @Override
  public final Object e(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = (Boolean) attachArg;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Inflates detached and attaches the view itself when asked, so parent must be non-null
    // whenever attachToParent is true.
    View view = inflater.inflate(R.layout.item_search_spotify, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Id of the child currently looked up, reported if it is missing.
    int id = R.id.searchResultArtists;
    // Lookups run in order and stop at the first null. If searchResultImage comes back null, id
    // names it, and the queue button and title are never looked up.
    LockerRoomTextView searchResultArtists = (LockerRoomTextView) v8.a_2.q(view, R.id.searchResultArtists);
    if (searchResultArtists != null) {
      id = R.id.searchResultContainer;
      ConstraintLayout searchResultContainer = (ConstraintLayout) v8.a_2.q(view, R.id.searchResultContainer);
      if (searchResultContainer != null) {
        id = R.id.searchResultImage;
        ImageView searchResultImage = (ImageView) v8.a_2.q(view, R.id.searchResultImage);
        if (searchResultImage != null) {
          id = R.id.searchResultQueueButton;
          ImageView searchResultQueueButton = (ImageView) v8.a_2.q(view, R.id.searchResultQueueButton);
          if (searchResultQueueButton != null) {
            id = R.id.searchResultTitle;
            LockerRoomTextView searchResultTitle = (LockerRoomTextView) v8.a_2.q(view, R.id.searchResultTitle);
            if (searchResultTitle != null) {
              // The root must be a FrameLayout, or this cast throws ClassCastException.
              ItemSearchSpotifyBinding binding = new ItemSearchSpotifyBinding((FrameLayout) view, searchResultArtists, searchResultContainer, searchResultImage, searchResultQueueButton, searchResultTitle);
              return binding;
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null; getResourceName turns the stored id into its full
    // resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
