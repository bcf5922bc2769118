/*
 * Update function that gives a RoomStateData copy with isShopButtonTooltipVisible set to the
 * captured flag.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopTooltipUpdate extends Lambda implements Function1 {
  public final boolean shopTooltipVisible;

  @Override
  public final Object invoke(Object rsd) {
    RoomStateData rsd1 = (RoomStateData) rsd;
    Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
    // 15728639 is 16777215 minus 1048576, the shop tooltip bit, so that flag alone takes the new
    // value.
    return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, shopTooltipVisible, false, null, false, 15728639);
  }

  public ShopTooltipUpdate(boolean shopTooltipVisible) {
    super(1);
    this.shopTooltipVisible = shopTooltipVisible;
  }
}
