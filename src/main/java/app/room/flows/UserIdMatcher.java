/*
 * Predicate over chat users that matches when the user's id equals the captured id. The comparison
 * uses Intrinsics.areEqual, which treats two nulls as equal.
 */
package app.room.flows;

import io.lordarel.disco.network.socket.receive.ChatClientUserBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdMatcher extends Lambda<Boolean> implements Function1<ChatClientUserBody, Boolean> {
    public final String userId;

    public UserIdMatcher(String userId2) {
        super(1);
        this.userId = userId2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(ChatClientUserBody user) {
        return Boolean.valueOf(Intrinsics.areEqual(user.getId(), this.userId));
    }
}
