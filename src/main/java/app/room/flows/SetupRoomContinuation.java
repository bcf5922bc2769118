package app.room.flows;

import io.lordarel.disco.data.models.domain.RoomInfo;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;

import continuation.Continuation2;
import coroutineimpl.ContinuationImpl;
import coroutineimpl.CoroutineMetadata;

@CoroutineMetadata(c = "io.lordarel.disco.ui.features.room.RoomContainerViewModel", f = "RoomContainerViewModel.kt", l = {286, 292}, m = "setupRoom")
/* compiled from: RoomContainerViewModel.kt */
public final class SetupRoomContinuation extends ContinuationImpl {
    public RoomContainerViewModel L$0;
    public RoomInfo L$1;
    public Object result;
    public int label;
    public final RoomContainerViewModel this$0;

    public SetupRoomContinuation(RoomContainerViewModel roomContainerViewModel, Continuation2<? super SetupRoomContinuation> continuation) {
        this.this$0 = roomContainerViewModel;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RoomContainerViewModel.requestJoinRoom(this.this$0, (RoomInfo) null, this);
    }
}
