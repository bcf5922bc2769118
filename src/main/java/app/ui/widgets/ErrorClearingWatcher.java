package app.ui.widgets;

import android.view.View;

import app.binding.FragmentDialogWithEditTextBinding;

import checks.NullChecks;
import closures.LambdaBase;
import functions.OneArgFunction;
import results.EmptyResult;

/**
 * Hides the error view on every text change, so an error shown after an invalid confirm disappears
 * as soon as the user edits the input.
 */
public final class ErrorClearingWatcher extends LambdaBase implements OneArgFunction {
   public final FragmentDialogWithEditTextBinding binding;

   @Override
   public final Object invoke(Object text) {
      // The changed text must be non-null, although its value is otherwise unused.
      NullChecks.checkParameter((String)text, "it");
      View errorView = (View)this.binding.errorTextView;
      NullChecks.checkValue(errorView, "errorTextView");
      errorView.setVisibility(8);
      return EmptyResult.INSTANCE;
   }

   public ErrorClearingWatcher(FragmentDialogWithEditTextBinding binding) {
      super(1);
      this.binding = binding;
   }
}
