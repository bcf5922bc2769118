/*
 * Forwards each finished edit to a callback as a String copy of the whole Editable; the before and
 * on-change hooks only check their argument for null.
 */
package app.flow;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Wrapper for an [TextWatcher] to expose its function with fewer
 * boilerplate when the other functions are not needed.
 */
public final class TextChangedWatcher implements TextWatcher {

  /**
   * Receives the complete current text after every change, not just the changed range.
   */
  public final Function1<String, Unit> callback;

  public TextChangedWatcher(Function1<? super String, ?> function1) {
    this.callback = (Function1<String, Unit>) function1;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Intrinsics.checkNotNullParameter(editable, "s");
    this.callback.invoke(editable.toString());
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    Intrinsics.checkNotNullParameter(charSequence, "s");
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    Intrinsics.checkNotNullParameter(charSequence, "s");
  }
}
