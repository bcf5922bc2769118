/*
 * Builds the home screen's binding from an already inflated view tree. bind looks up five included
 * sub-layouts and a SwipeRefreshLayout under the root. It builds a nested binding for each
 * sub-layout from that sub-layout's own children, and only then constructs the fragment binding.
 * Lookups run in a fixed order inside one labeled block, and the first view not found makes bind
 * throw a NullPointerException naming that view's resource id. A view missing directly under the
 * root is reported after the block ends; a view missing inside a sub-layout is reported at once,
 * using that sub-layout's resources.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import common.ContentBinding;
import layoutbinding.ErrorStateBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This nested binding is assembled field by field inside bind from the included layout's
   * children.
   */
  @NonNull
  public final NoOrbitsBinding noOrbitsLayout;

  @NonNull
  public final NoRoomsBinding roomsEmptyLayout;

  @NonNull
  public final ErrorStateBinding roomsErrorLayout;

  @NonNull
  public final LoadingStateBinding roomsLoadingLayout;

  @NonNull
  public final RecyclerLayoutBinding roomsPopulatedLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoOrbitsBinding noOrbitsLayout, @NonNull NoRoomsBinding roomsEmptyLayout,
      @NonNull ErrorStateBinding roomsErrorLayout, @NonNull LoadingStateBinding roomsLoadingLayout,
      @NonNull RecyclerLayoutBinding roomsPopulatedLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noOrbitsLayout = noOrbitsLayout;
    this.roomsEmptyLayout = roomsEmptyLayout;
    this.roomsErrorLayout = roomsErrorLayout;
    this.roomsLoadingLayout = roomsLoadingLayout;
    this.roomsPopulatedLayout = roomsPopulatedLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  // Binds the fragment and its included layouts; a missing view is reported through the
  // layout that should contain it.
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the root-level id currently being searched for. When the block is left by break, it
    // names the child of rootView that was not found.
    int id = R.id.noOrbitsLayout;
    View noOrbitsLayout = ViewBindings.findChildViewById(rootView, R.id.noOrbitsLayout);
    // The labeled block lets a missing root-level child exit with break and share the one throw at
    // the end, while a missing grandchild throws inside the block.
    missingId: {
      if (noOrbitsLayout != null) {
        // The included layout's root is passed to NoOrbitsBinding twice, as both its rootView and
        // its root field.
        ConstraintLayout noOrbitsRoot = (ConstraintLayout) noOrbitsLayout;
        // noOrbitsId follows the no-orbits child being looked for (subtitle, then title) and is
        // set to the button only if the button is missing. This way the throw after the block
        // names the right child.
        int noOrbitsId = R.id.noOrbitsSubtitle;
        LockerRoomTextView noOrbitsSubtitle = (LockerRoomTextView) ViewBindings.findChildViewById(
            noOrbitsLayout, R.id.noOrbitsSubtitle);
        // roomsEmptyId starts as the search button id, which is what gets reported if the
        // empty-state layout lacks its own search button.
        int roomsEmptyId = R.id.searchOrbitsButton;
        if (noOrbitsSubtitle != null) {
          noOrbitsId = R.id.noOrbitsTitle;
          LockerRoomTextView noOrbitsTitle = (LockerRoomTextView) ViewBindings.findChildViewById(
              noOrbitsLayout, R.id.noOrbitsTitle);
          if (noOrbitsTitle != null) {
            LockerRoomDefaultButton searchOrbitsButton =
                (LockerRoomDefaultButton) ViewBindings.findChildViewById(noOrbitsLayout,
                    R.id.searchOrbitsButton);
            if (searchOrbitsButton != null) {
              NoOrbitsBinding binding_noOrbitsLayout = new NoOrbitsBinding(noOrbitsRoot,
                  noOrbitsRoot, noOrbitsSubtitle, noOrbitsTitle, searchOrbitsButton);
              ConstraintLayout root = (ConstraintLayout) rootView;
              id = R.id.roomsEmptyLayout;
              View roomsEmptyLayout = ViewBindings.findChildViewById(rootView, R.id.roomsEmptyLayout);
              if (roomsEmptyLayout != null) {
                // roomsErrorId starts as the footer id and is switched to errorMessage when that
                // text view is missing, so the throw in the error branch names the right child.
                int roomsErrorId = R.id.homeFooter;
                // The empty and error layouts each contain a footer with the same id. Each lookup
                // is scoped to its own parent, so the two footers are found separately.
                View emptyFooter = ViewBindings.findChildViewById(roomsEmptyLayout, R.id.homeFooter);
                if (emptyFooter != null) {
                  // The footer's nested binding is built before the empty layout's text views are
                  // checked.
                  OnboardingFooterBinding binding_emptyFooter = OnboardingFooterBinding.bind(emptyFooter);
                  int noRoomsId = R.id.noRoomsSubtitle;
                  // The no-rooms subtitle and title are checked for presence only; neither is
                  // stored in NoRoomsBinding.
                  if ((LockerRoomTextView) ViewBindings.findChildViewById(roomsEmptyLayout,
                      R.id.noRoomsSubtitle) != null) {
                    noRoomsId = R.id.noRoomsTitle;
                    if ((LockerRoomTextView) ViewBindings.findChildViewById(roomsEmptyLayout,
                        R.id.noRoomsTitle) != null) {
                      ConstraintLayout roomsEmptyRoot = (ConstraintLayout) roomsEmptyLayout;
                      // The search button id is looked up again, this time inside the empty-state
                      // layout, so it finds that layout's own button and not the one in the
                      // no-orbits layout.
                      LockerRoomDefaultButton emptySearchButton =
                          (LockerRoomDefaultButton) ViewBindings.findChildViewById(roomsEmptyLayout,
                              R.id.searchOrbitsButton);
                      if (emptySearchButton != null) {
                        NoRoomsBinding binding_roomsEmptyLayout = new NoRoomsBinding(roomsEmptyRoot,
                            binding_emptyFooter, roomsEmptyRoot, emptySearchButton);
                        // Unlike the other root-level lookups, id is set to roomsErrorLayout only
                        // after this lookup fails, just before the break further down.
                        View roomsErrorLayout = ViewBindings.findChildViewById(rootView,
                            R.id.roomsErrorLayout);
                        if (roomsErrorLayout != null) {
                          LockerRoomTextView errorMessage =
                              (LockerRoomTextView) ViewBindings.findChildViewById(roomsErrorLayout,
                                  R.id.errorMessage);
                          if (errorMessage != null) {
                            // The footer id is looked up within the error layout, separately from
                            // the empty layout's footer.
                            View errorFooter = ViewBindings.findChildViewById(roomsErrorLayout,
                                R.id.homeFooter);
                            if (errorFooter != null) {
                              OnboardingFooterBinding binding_errorFooter =
                                  OnboardingFooterBinding.bind(errorFooter);
                              ConstraintLayout roomsErrorRoot = (ConstraintLayout) roomsErrorLayout;
                              ErrorStateBinding binding_roomsErrorLayout = new ErrorStateBinding(
                                  roomsErrorRoot, errorMessage, binding_errorFooter, roomsErrorRoot);
                              id = R.id.roomsLoadingLayout;
                              View roomsLoadingLayout = ViewBindings.findChildViewById(rootView,
                                  R.id.roomsLoadingLayout);
                              if (roomsLoadingLayout != null) {
                                // A missing loading content child throws at once with the resource
                                // name home_rooms_loading_layout, resolved through the loading
                                // layout's resources.
                                View loadingContent = ViewBindings.findChildViewById(
                                    roomsLoadingLayout, R.id.home_rooms_loading_layout);
                                if (loadingContent == null) {
                                  String resourceName = roomsLoadingLayout.getResources()
                                      .getResourceName(R.id.home_rooms_loading_layout);
                                  throw new NullPointerException("Missing required view with ID: "
                                      .concat(resourceName));
                                }
                                LinearLayout loadingList = (LinearLayout) loadingContent;
                                // The same LinearLayout fills both of the first two ContentBinding
                                // arguments, with the fixed last argument 4.
                                ContentBinding binding_loadingContent =
                                    new ContentBinding(loadingList, loadingList, 4);
                                ConstraintLayout roomsLoadingRoot =
                                    (ConstraintLayout) roomsLoadingLayout;
                                // Variant 2 is chosen, so LoadingStateBinding.getRoot returns this
                                // root through getRootLayout as a ConstraintLayout, matching the
                                // cast above.
                                LoadingStateBinding binding_roomsLoadingLayout =
                                    new LoadingStateBinding(roomsLoadingRoot,
                                        binding_loadingContent, roomsLoadingRoot, 2);
                                id = R.id.roomsPopulatedLayout;
                                View roomsPopulatedLayout = ViewBindings.findChildViewById(rootView,
                                    R.id.roomsPopulatedLayout);
                                if (roomsPopulatedLayout != null) {
                                  ConstraintLayout roomsPopulatedRoot =
                                      (ConstraintLayout) roomsPopulatedLayout;
                                  RecyclerView roomsRecyclerView =
                                      (RecyclerView) ViewBindings.findChildViewById(
                                          roomsPopulatedLayout, R.id.roomsRecyclerView);
                                  if (roomsRecyclerView == null) {
                                    String resourceName = roomsPopulatedLayout.getResources()
                                        .getResourceName(R.id.roomsRecyclerView);
                                    throw new NullPointerException("Missing required view with ID: "
                                        .concat(resourceName));
                                  }
                                  // The populated layout's root is passed twice, together with its
                                  // RecyclerView and the fixed last argument 1.
                                  RecyclerLayoutBinding binding_roomsPopulatedLayout =
                                      new RecyclerLayoutBinding(roomsPopulatedRoot,
                                          roomsPopulatedRoot, roomsRecyclerView, 1);
                                  id = R.id.swipeRefreshLayout;
                                  SwipeRefreshLayout swipeRefreshLayout =
                                      (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView,
                                          R.id.swipeRefreshLayout);
                                  // bind returns only here. At this point all six children are
                                  // non-null, as the constructor's @NonNull parameters require.
                                  if (swipeRefreshLayout != null) {
                                    return new HomeFragmentBinding(root, binding_noOrbitsLayout,
                                        binding_roomsEmptyLayout, binding_roomsErrorLayout,
                                        binding_roomsLoadingLayout, binding_roomsPopulatedLayout,
                                        swipeRefreshLayout);
                                  }
                                }
                              }
                              // Reached when the loading layout, the populated layout or the
                              // SwipeRefreshLayout is missing; id already holds that view's id
                              // from the assignments above.
                              break missingId;
                            }
                          } else {
                            roomsErrorId = R.id.errorMessage;
                          }
                          // Reached when errorMessage or the error footer is missing; roomsErrorId
                          // says which one.
                          String resourceName = roomsErrorLayout.getResources()
                              .getResourceName(roomsErrorId);
                          throw new NullPointerException("Missing required view with ID: "
                              .concat(resourceName));
                        }
                        // Reached only when roomsErrorLayout itself is missing under the root.
                        id = R.id.roomsErrorLayout;
                        break missingId;
                      }
                    } else {
                      // noRoomsId was last set to the title id, which is the child just found
                      // missing.
                      roomsEmptyId = noRoomsId;
                    }
                  } else {
                    // noRoomsId still holds the subtitle id here.
                    roomsEmptyId = noRoomsId;
                  }
                } else {
                  // The empty-state layout has no footer.
                  roomsEmptyId = R.id.homeFooter;
                }
                // A missing child of the empty layout is named using that layout's resources.
                String resourceName = roomsEmptyLayout.getResources().getResourceName(roomsEmptyId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
              }
              // Reached only when roomsEmptyLayout is missing; id was set to it just before the
              // lookup.
              break missingId;
            }
            // The search button was the missing child of the no-orbits layout.
            noOrbitsId = R.id.searchOrbitsButton;
          }
        }
        String resourceName = noOrbitsLayout.getResources().getResourceName(noOrbitsId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
    // Example: if only swipeRefreshLayout is absent, every earlier check passes and id is
    // swipeRefreshLayout at the break, so this throws with its name. If noOrbitsLayout itself is
    // absent, id still holds its initial value, noOrbitsLayout.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
