/*
 * Dialog listener that maps each of the four SimpleDialogFragment events to one optional callback:
 * cancel runs the first, a primary click the second, an action click the third and an image click
 * the fourth. A null slot makes that event a no-op, and the callbacks are fixed at construction.
 */
package app.flow;

import app.ui.widgets.SimpleDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FourActionListener implements SimpleDialogFragment.SimpleDialogListener {

  public final Function0<Unit> firstAction;
  public final Function0<Unit> fourthAction;
  public final Function0<Unit> secondAction;
  public final Function0<Unit> thirdAction;

  /**
   * Argument order follows the slot numbering, not the order in which the event methods appear.
   */
  public FourActionListener(
    Function0<Unit> function0,
    Function0<Unit> function02,
    Function0<Unit> function03,
    Function0<Unit> function04
  ) {
    this.firstAction = function0;
    this.secondAction = function02;
    this.thirdAction = function03;
    this.fourthAction = function04;
  }

  @Override
  public final void onActionClick() {
    Function0<Unit> function0 = this.thirdAction;
    if (function0 != null) {
      function0.invoke();
    }
  }

  @Override
  public final void onCancel() {
    Function0<Unit> function0 = this.firstAction;
    if (function0 != null) {
      function0.invoke();
    }
  }

  @Override
  public final void onImageClick() {
    Function0<Unit> function0 = this.fourthAction;
    if (function0 != null) {
      function0.invoke();
    }
  }

  @Override
  public final void onPrimaryClick() {
    Function0<Unit> function0 = this.secondAction;
    if (function0 != null) {
      function0.invoke();
    }
  }
}
