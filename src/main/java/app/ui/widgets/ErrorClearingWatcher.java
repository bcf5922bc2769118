/*
 * Text-change callback passed to EditTextExtensions.onTextChanged by the edit-text dialog. On each
 * change it sets the bound error view to GONE (8), so an error shown after a failed confirm
 * disappears as soon as the user edits. It returns Unit as a Kotlin Function1 must.
 */
package app.ui.widgets;

import android.view.View;

import app.binding.FragmentDialogWithEditTextBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorClearingWatcher extends Lambda implements Function1 {
   public final FragmentDialogWithEditTextBinding binding;

   @Override
   public final Object invoke(Object text) {
      // The argument must be a non-null String; any other type makes the cast throw.
      Intrinsics.checkNotNullParameter((String)text, "it");
      View errorView = (View)this.binding.errorTextView;
      Intrinsics.checkNotNullExpressionValue(errorView, "errorTextView");
      errorView.setVisibility(8);
      return Unit.INSTANCE;
   }

   public ErrorClearingWatcher(FragmentDialogWithEditTextBinding binding) {
      super(1);
      this.binding = binding;
   }
}
