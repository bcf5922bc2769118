/*
 * Holds the suspended state of a RoomContainerViewModel join call. When resumed, it re-enters
 * RoomContainerViewModel.requestJoinRoom with itself as the continuation, so that call continues
 * from where it paused.
 */
package app.room.flows;

import io.lordarel.disco.data.models.domain.RoomInfo;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.RoomContainerViewModel", f = "RoomContainerViewModel.kt", l = {286, 292}, m = "setupRoom")
/* compiled from: RoomContainerViewModel.kt */
public final class SetupRoomContinuation extends ContinuationImpl {
    public RoomContainerViewModel L$0;
    public RoomInfo L$1;
    public Object result;
    public int label;
    public final RoomContainerViewModel this$0;

    public SetupRoomContinuation(RoomContainerViewModel roomContainerViewModel, Continuation<? super SetupRoomContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = roomContainerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so the re-entered call reuses
        // this object instead of starting again.
        this.label |= Integer.MIN_VALUE;
        // null is passed for the RoomInfo argument when resuming.
        return RoomContainerViewModel.requestJoinRoom(this.this$0, (RoomInfo) null, this);
    }
}
