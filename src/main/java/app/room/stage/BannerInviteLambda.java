package app.room.stage;

/**
 * Ignores its argument and reports whether the captured banner is showing.
 */
public final class BannerInviteLambda extends dm.Lambda implements cm.Function1<app.ui.widgets.LockerRoomBanner.Builder, java.lang.Boolean> {
    public final app.ui.widgets.LockerRoomBanner.Builder banner;

    public BannerInviteLambda(app.ui.widgets.LockerRoomBanner.Builder builder) {
        super(1);
        this.banner = builder;
    }

    @Override // cm.Function1
    public final java.lang.Boolean invoke(app.ui.widgets.LockerRoomBanner.Builder builder) {
        l5.Intrinsics.checkNotNullParameter(builder, "it");
        return java.lang.Boolean.valueOf(this.banner.isShowing());
    }
}
