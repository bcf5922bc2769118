/*
 * Function reference that lets the handler's onSpeakerClicked be passed wherever a one-argument
 * function is expected. It forwards its single String argument to the bound receiver.
 */
package app.upcoming.rooms;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SpeakerClickFunction extends FunctionReference implements Function1 {
    public SpeakerClickFunction(Object obj) {
        super(1, obj, UpcomingRoomCarouselAdapter.UpcomingRoomHandler.class, "onSpeakerClicked", "onSpeakerClicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails at this cast, and a null fails the check below, so in both
        // cases the handler is never called.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        ((UpcomingRoomCarouselAdapter.UpcomingRoomHandler) this.receiver).onSpeakerClicked(str);
        return Unit.INSTANCE;
    }
}
