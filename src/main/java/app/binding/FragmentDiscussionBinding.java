/*
 * Holds typed references to the views of the discussion screen so callers can reach them without
 * repeated id lookups. The inflate methods build R.layout.fragment_discussion and hand its root to
 * bind. bind looks up fourteen required children by id, binds the two included layouts through
 * their own binding classes, and passes everything to the constructor. A missing view aborts bind
 * with a NullPointerException naming that id, so a caller gets either a fully populated binding or
 * an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.PinnedMessage;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/fragment_discussion.xml, written by hand in the form that view binding generates.
 */
public final class FragmentDiscussionBinding implements ViewBinding {
  /**
   * The inflated root. It stays private and is reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton actionButton;

  /**
   * This is not a View but the binding of an included layout. bind below builds it by passing the
   * included root to AlneMexBottomSheetBinding.bind, and its inner views are reached through this
   * object.
   */
  @NonNull
  public final AlneMexBottomSheetBinding alneMexBottomSheet;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout discussionPopulatedConstraintLayout;

  /**
   * This is also a nested binding, created from the view found under
   * R.id.discussionSendMessageContainer rather than being that view itself.
   */
  @NonNull
  public final DiscussionSendMessageContainerBinding discussionSendMessageContainer;

  @NonNull
  public final ConstraintLayout liveArtistMerchBannerConstraintLayout;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final LockerRoomTextView messagesDisabledText;

  @NonNull
  public final LockerRoomTextView messagesEmptyText;

  @NonNull
  public final LockerRoomTextView messagesErrorText;

  @NonNull
  public final ExtendedFloatingActionButton newMessagesButton;

  @NonNull
  public final PinnedMessage pinnedMessageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the given references as they are, with no lookups or checks. A binding built directly
   * here is only as consistent as the arguments passed in.
   */
  public FragmentDiscussionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LockerRoomDefaultButton actionButton,
      @NonNull AlneMexBottomSheetBinding alneMexBottomSheet, @NonNull ImageView backImageView,
      @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout discussionPopulatedConstraintLayout,
      @NonNull DiscussionSendMessageContainerBinding discussionSendMessageContainer,
      @NonNull ConstraintLayout liveArtistMerchBannerConstraintLayout,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull LockerRoomTextView messagesDisabledText,
      @NonNull LockerRoomTextView messagesEmptyText, @NonNull LockerRoomTextView messagesErrorText,
      @NonNull ExtendedFloatingActionButton newMessagesButton,
      @NonNull PinnedMessage pinnedMessageLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.alneMexBottomSheet = alneMexBottomSheet;
    this.backImageView = backImageView;
    this.closeImageView = closeImageView;
    this.discussionPopulatedConstraintLayout = discussionPopulatedConstraintLayout;
    this.discussionSendMessageContainer = discussionSendMessageContainer;
    this.liveArtistMerchBannerConstraintLayout = liveArtistMerchBannerConstraintLayout;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.messagesDisabledText = messagesDisabledText;
    this.messagesEmptyText = messagesEmptyText;
    this.messagesErrorText = messagesErrorText;
    this.newMessagesButton = newMessagesButton;
    this.pinnedMessageLayout = pinnedMessageLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, the same type bind casts the root
   * to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container, and the caller has to add it to one.
   */
  @NonNull
  public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build the
    // root's layout params. The returned view is the layout's own root rather than the parent, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_discussion, parent, false);
    // When attachToParent is true the parent must be non-null, because parent.addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Labeled block: a failed lookup breaks out to the exception code after the block. Reaching
    // the return inside means every required view was found.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if only recyclerView is absent, id ends as R.id.recyclerView and the message
      // names it.
      id = R.id.actionButton;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when nothing matches, and that null triggers the break.
      LockerRoomDefaultButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.alneMexBottomSheet;
      View alneMexBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (alneMexBottomSheet == null) {
        break missingId;
      }
      // The included root is handed to its own binding class, which does its own lookups. It may
      // throw for its own missing views before the later ids here are checked.
      AlneMexBottomSheetBinding binding_alneMexBottomSheet = AlneMexBottomSheetBinding.bind(alneMexBottomSheet);
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.discussionPopulatedConstraintLayout;
      ConstraintLayout discussionPopulatedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussionPopulatedConstraintLayout == null) {
        break missingId;
      }
      id = R.id.discussionSendMessageContainer;
      View discussionSendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussionSendMessageContainer == null) {
        break missingId;
      }
      DiscussionSendMessageContainerBinding binding_discussionSendMessageContainer = DiscussionSendMessageContainerBinding.bind(discussionSendMessageContainer);
      id = R.id.liveArtistMerchBannerConstraintLayout;
      ConstraintLayout liveArtistMerchBannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveArtistMerchBannerConstraintLayout == null) {
        break missingId;
      }
      id = R.id.loadingLottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }
      id = R.id.messagesDisabledText;
      LockerRoomTextView messagesDisabledText = ViewBindings.findChildViewById(rootView, id);
      if (messagesDisabledText == null) {
        break missingId;
      }
      id = R.id.messagesEmptyText;
      LockerRoomTextView messagesEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (messagesEmptyText == null) {
        break missingId;
      }
      id = R.id.messagesErrorText;
      LockerRoomTextView messagesErrorText = ViewBindings.findChildViewById(rootView, id);
      if (messagesErrorText == null) {
        break missingId;
      }
      id = R.id.newMessagesButton;
      ExtendedFloatingActionButton newMessagesButton = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesButton == null) {
        break missingId;
      }
      id = R.id.pinnedMessageLayout;
      PinnedMessage pinnedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessageLayout == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDiscussionBinding((CoordinatorLayout) rootView, actionButton,
          binding_alneMexBottomSheet, backImageView, closeImageView,
          discussionPopulatedConstraintLayout, binding_discussionSendMessageContainer,
          liveArtistMerchBannerConstraintLayout, loadingLottieAnimationView, messagesDisabledText,
          messagesEmptyText, messagesErrorText, newMessagesButton, pinnedMessageLayout,
          recyclerView);
    }
    // getResourceName gives the full package:type/entry name of the id that caused the break, and
    // the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
