/*
 * No-argument function that writes one fixed message to the SplashViewModel logger, saying the
 * user is in another room and will leave it first, then returns Unit.
 */
package io.lordarel.disco.ui.features.splash;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeeplinkLeaveRoomFirst extends Lambda implements Function0 {
    public final SplashViewModel viewModel;

    @Override
    public final Object invoke() {
        this.viewModel.logger.log("SPLASH:DEEPLINK:ROOM: User is currently in a different room, leaving room first");
        return Unit.INSTANCE;
    }

    public DeeplinkLeaveRoomFirst(SplashViewModel splashViewModel) {
        super(0);
        this.viewModel = splashViewModel;
    }
}
