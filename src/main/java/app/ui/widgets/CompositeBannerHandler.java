/*
 * Wraps a banner handler so that either banner action first starts dismissing the builder's banner
 * and then forwards to the wrapped handler. Dismiss slides the banner out and removes it later
 * through posted delays, so the forwarded call runs while that is still under way.
 */
package app.ui.widgets;

public final class CompositeBannerHandler implements LockerRoomBanner.BannerHandler {
    public final LockerRoomBanner.Builder builder;
    public final LockerRoomBanner.BannerHandler handler;

    public CompositeBannerHandler(LockerRoomBanner.Builder builder, LockerRoomBanner.BannerHandler bannerHandler) {
        this.builder = builder;
        this.handler = bannerHandler;
    }

    @Override
    public final void onPrimaryAction() {
        this.builder.dismiss();
        this.handler.onPrimaryAction();
    }

    @Override
    public final void onSecondaryAction() {
        this.builder.dismiss();
        this.handler.onSecondaryAction();
    }
}
