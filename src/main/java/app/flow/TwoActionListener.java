/*
 * Dialog listener with two optional callbacks: the first runs on cancel, the second on a primary
 * click, and action or image clicks do nothing. A null callback makes its event a no-op.
 */
package app.flow;

import app.ui.widgets.SimpleDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TwoActionListener implements SimpleDialogFragment.SimpleDialogListener {

  public final Function0<Unit> firstAction;
  public final Function0<Unit> secondAction;

  public TwoActionListener(Function0<Unit> function0, Function0<Unit> function02) {
    this.firstAction = function0;
    this.secondAction = function02;
  }

  @Override
  public final void onActionClick() { }

  @Override
  public final void onCancel() {
    Function0<Unit> function0 = this.firstAction;
    if (function0 != null) {
      function0.invoke();
    }
  }

  @Override
  public final void onImageClick() { }

  @Override
  public final void onPrimaryClick() {
    Function0<Unit> function0 = this.secondAction;
    if (function0 != null) {
      function0.invoke();
    }
  }
}
