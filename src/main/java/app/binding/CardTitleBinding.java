/*
 * Pairs a CardView root with the LockerRoomTextView inside it and returns the card from getRoot.
 * Both references are stored exactly as passed to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import androidx.viewbinding.ViewBinding;

public final class CardTitleBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  public CardTitleBinding(@NonNull CardView rootView, @NonNull LockerRoomTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
