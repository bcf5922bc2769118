/*
 * Method reference bound to a RoomActionHandler: the constructor stores the handler as the
 * receiver, and invoke casts its argument to a String speaker id, rejects null, calls
 * onSpeakerClicked and returns Unit.
 */
package privivio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakerClickReference extends FunctionReference implements Function1 {

    public SpeakerClickReference(Object p0) {
        super(1, p0, PriviVioAdapter.RoomActionHandler.class, "onSpeakerClicked", "onSpeakerClicked(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        String p0 = (String) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((PriviVioAdapter.RoomActionHandler) receiver).onSpeakerClicked(p0);
        return Unit.INSTANCE;
    }

}
