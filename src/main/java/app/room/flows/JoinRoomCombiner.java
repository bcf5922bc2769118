/*
 * Combines a room and a user into one JoinRoomData and switches the owning RoomManager into
 * speaking mode along the way. invoke puts the two inputs into a fresh instance's fields and runs
 * invokeSuspend at once. Each call therefore works on its own copy, and nothing suspends.
 */
package app.room.flows;

import io.lordarel.disco.data.models.domain.RoomDomain;
import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.RoomManager$joinRoom$2", f = "RoomManager.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
/* compiled from: RoomManager.kt */
public final class JoinRoomCombiner extends SuspendLambda implements Function3<RoomDomain, UserDomain, Continuation<? super JoinRoomData>, Object> {
    public RoomDomain L$0;
    public UserDomain L$1;
    public final RoomManager this$0;

    public JoinRoomCombiner(RoomManager roomManager, Continuation<? super JoinRoomCombiner> continuation) {
        super(3, (Continuation<Object>) continuation);
        this.this$0 = roomManager;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        RoomDomain room = this.L$0;
        UserDomain user = this.L$1;
        // Every call sets speakerModeEnabled and userSpeaking to true, so both are set again on
        // each combination, not only on the first.
        this.this$0.speakerModeEnabled.setValue(Boxing.boxBoolean(true));
        this.this$0.userSpeaking = true;
        // The user comes first and the room second, the reverse of this function's parameter
        // order.
        return new JoinRoomData(user, room);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(RoomDomain roomDomain, UserDomain userDomain, Continuation<? super JoinRoomData> continuation) {
        JoinRoomCombiner roomManager$joinRoom$2 = new JoinRoomCombiner(this.this$0, (Continuation) continuation);
        roomManager$joinRoom$2.L$0 = roomDomain;
        roomManager$joinRoom$2.L$1 = userDomain;
        return roomManager$joinRoom$2.invokeSuspend(Unit.INSTANCE);
    }
}
