/*
 * Wraps an inflated stage_room_header view tree and exposes its two required children as nested
 * bindings for the share card and the speaker block. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and builds its nested binding as soon as it is found.
 * If an id cannot be found, bind throws an exception that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/stage_room_header.xml, written by hand in the form that view binding generates.
 */
public final class StageRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StageShareCardBinding shareCard;

  @NonNull
  public final StageSpeakerBlockBinding speakerBlock;

  public StageRoomHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StageShareCardBinding shareCard, @NonNull StageSpeakerBlockBinding speakerBlock) {
    this.rootView = rootView;
    this.shareCard = shareCard;
    this.speakerBlock = speakerBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stage_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageRoomHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Any break leaves id holding the lookup that failed, and control falls through to the throw
    // after the block.
    missingId: {
      id = R.id.shareCard;
      View shareCard = ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }
      // The found view must be a CardView, because StageShareCardBinding.bind casts it.
      StageShareCardBinding binding_shareCard = StageShareCardBinding.bind(shareCard);
      id = R.id.speakerBlock;
      View speakerBlock = ViewBindings.findChildViewById(rootView, id);
      if (speakerBlock == null) {
        break missingId;
      }
      StageSpeakerBlockBinding binding_speakerBlock = StageSpeakerBlockBinding.bind(speakerBlock);
      // The cast needs a ConstraintLayout root; any other root type fails with ClassCastException,
      // not the missing-id error.
      return new StageRoomHeaderBinding((ConstraintLayout) rootView, binding_shareCard,
          binding_speakerBlock);
    }
    // Example: if shareCard is found and speakerBlock is not, id is R.id.speakerBlock here. The
    // message then ends with its resource name in package:id/speakerBlock form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
