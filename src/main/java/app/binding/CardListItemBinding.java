/*
 * Wraps three different layouts in one binding type. Each constructor records a fixed variant
 * number (0, 1 or 2) and maps that layout's own views onto the shared generic fields. getRoot
 * branches on that number: variants 0 and 1 return the root as a ConstraintLayout through
 * getRootLayout, and variant 2 returns it as a MaterialCardView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import androidx.viewbinding.ViewBinding;

public final class CardListItemBinding implements ViewBinding {
  // Identifies which of the layouts sharing this binding class was bound.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View primaryView;

  @NonNull
  public final ViewGroup cardContent;

  @NonNull
  public final View secondaryView;

  // Only set by the card variant.
  public View auxiliaryView;

  /**
   * Card variant (2): the root and the card content are both MaterialCardView instances. This is
   * the only constructor that fills auxiliaryView.
   */
  public CardListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContent, @NonNull View primaryView,
      @NonNull View auxiliaryView, @NonNull View secondaryView) {
    this.variant = 2;
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.primaryView = primaryView;
    this.auxiliaryView = auxiliaryView;
    this.secondaryView = secondaryView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Every branch casts rootView to ConstraintLayout, so the cast holds only when the root really
    // is one, as in the constructors for variants 0 and 1.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      default:
        // Variant 2 skips getRootLayout and casts to MaterialCardView, the type its constructor
        // takes for the root.
        return (MaterialCardView) rootView;
    }
  }

  /**
   * Variant 1: primaryView gets the title text and secondaryView the inner RecyclerView.
   * auxiliaryView is left null.
   */
  public CardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView cardTitleText, @NonNull RecyclerView compositeInnerList,
      @NonNull ConstraintLayout cardContent) {
    this.variant = 1;
    this.rootView = rootView;
    this.primaryView = cardTitleText;
    this.secondaryView = compositeInnerList;
    this.cardContent = cardContent;
  }

  /**
   * Variant 0: primaryView gets the icon and secondaryView the button. auxiliaryView is left null.
   */
  public CardListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView singleCardIcon, @NonNull ConstraintLayout singleCardContent,
      @NonNull LockerRoomDefaultButton singleCardView) {
    this.variant = 0;
    this.rootView = rootView;
    this.primaryView = singleCardIcon;
    this.cardContent = singleCardContent;
    this.secondaryView = singleCardView;
  }
}
