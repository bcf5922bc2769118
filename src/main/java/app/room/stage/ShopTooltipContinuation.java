/*
 * Suspended-call state for StageViewModel.setShopButtonTooltipVisibility, as its DebugMetadata
 * records. It carries result and label plus viewModel and visible slots, and re-enters that method
 * when resumed.
 */
package app.room.stage;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "io.lordarel.disco.ui.features.room.stage.StageViewModel", f = "StageViewModel.kt", l = 1443, m = "setShopButtonTooltipVisibility")
public final class ShopTooltipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public StageViewModel viewModel;
  public boolean visible;
  public final StageViewModel model;

  public ShopTooltipContinuation(StageViewModel model, kotlin.coroutines.Continuation<? super ShopTooltipContinuation> completion) {
    super((kotlin.coroutines.Continuation) completion);
    this.model = model;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting label's sign bit marks the next entry as a resume of this continuation before the
    // method is called again with it.
    this.label |= Integer.MIN_VALUE;
    return StageViewModel.setShopButtonTooltipVisibility(model, false, 0L, this);
  }
}
