/*
 * Behaves like DeeplinkLeaveRoomFirst: it logs the identical leave-room-first message through the
 * logger of the SplashViewModel given to its constructor and returns Unit.
 */
package io.lordarel.disco.ui.features.splash;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeeplinkLeaveRoomSecond extends Lambda implements Function0 {
    public final SplashViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.logger.log("SPLASH:DEEPLINK:ROOM: User is currently in a different room, leaving room first");
        return Unit.INSTANCE;
    }

    public DeeplinkLeaveRoomSecond(SplashViewModel splashViewModel) {
        super(0);
        this.viewModel = splashViewModel;
    }
}
