/*
 * Predicate that reports whether the captured banner builder is currently showing.
 */
package app.room.stage;

public final class BannerInviteLambda extends kotlin.jvm.internal.Lambda<java.lang.Boolean> implements kotlin.jvm.functions.Function1<app.ui.widgets.LockerRoomBanner.Builder, java.lang.Boolean> {
    public final app.ui.widgets.LockerRoomBanner.Builder banner;

    public BannerInviteLambda(app.ui.widgets.LockerRoomBanner.Builder builder) {
        super(1);
        this.banner = builder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Boolean invoke(app.ui.widgets.LockerRoomBanner.Builder builder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "it");
        // Only the argument's nullness is checked; the answer always comes from the captured
        // banner, whatever builder is passed in.
        return java.lang.Boolean.valueOf(this.banner.isShowing());
    }
}
