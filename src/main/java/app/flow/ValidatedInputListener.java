package app.flow;

import android.app.Dialog;

import app.ui.widgets.EditTextDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Adapts nullable callbacks to the edit-text listener. A null callback turns its event into a
 * no-op.
 */
public final class ValidatedInputListener implements EditTextDialogFragment.EditTextListener {

  public final Function1<String, Unit> onConfirm;
  public final Function0<Unit> onCancel;
  public final Function1<String, Boolean> validator;

  public ValidatedInputListener(
    Function1<? super String, Unit> function1,
    Function0<Unit> function0,
    Function1<? super String, Boolean> function12
  ) {
    this.onConfirm = (Function1<String, Unit>) function1;
    this.onCancel = function0;
    this.validator = (Function1<String, Boolean>) function12;
  }

  @Override
  public void onInitialized() { }

  @Override
  public void onSecondaryAction() {
    // The secondary button is the dialog's Cancel, the only way out of a dialog that is not
    // cancelable: it runs the same callback as a cancel.
    onCancelled();
  }

  @Override
  public boolean isValidInput(String str) {
    Intrinsics.checkNotNullParameter(str, "enteredText");
    // With no validator, every entered text counts as valid.
    return validator != null ? (Boolean) validator.invoke(str) : true;
  }

  @Override
  public void onInvalidInput() { }

  @Override
  public void onCancelled() {
    if (this.onCancel != null) {
      // onCancelled runs the callback stored as onCancel.
      this.onCancel.invoke();
    }
  }

  @Override
  public void onConfirmed(Dialog dialog, String str) {
    Intrinsics.checkNotNullParameter(str, "enteredText");
    Function1<String, Unit> function1 = this.onConfirm;
    if (function1 != null) {
      function1.invoke(str);
    }
  }
}
