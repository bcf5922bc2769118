package app.room.stage;

public final class ShopTooltipUpdate extends dm.j_2 implements cm.l_2 {
  public final boolean shopTooltipVisible;

  @Override
  public final Object invoke(Object rsd) {
    RoomStateData rsd1 = (RoomStateData) rsd;
    l5.a_2.j(rsd1, "$this$updateInternalData");
    // Mask 15728639 is 16777215 minus 1048576, so only isShopButtonTooltipVisible changes.
    return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, shopTooltipVisible, false, null, false, 15728639);
  }

  public ShopTooltipUpdate(boolean shopTooltipVisible) {
    super(1);
    this.shopTooltipVisible = shopTooltipVisible;
  }
}
