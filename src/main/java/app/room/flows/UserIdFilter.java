/*
 * Predicate over chat users that is true when a user's id equals the stored id. The comparison
 * uses Intrinsics.areEqual, so null on both sides counts as a match.
 */
package app.room.flows;

import io.lordarel.disco.network.socket.receive.ChatClientUserBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdFilter extends Lambda<Boolean> implements Function1<ChatClientUserBody, Boolean> {
    public final String userId;

    public UserIdFilter(String userId2) {
        super(1);
        this.userId = userId2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(ChatClientUserBody userBody) {
        return Boolean.valueOf(Intrinsics.areEqual(userBody.getId(), this.userId));
    }
}
