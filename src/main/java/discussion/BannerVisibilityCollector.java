/*
 * Decides whether a banner should show by combining two boolean values with the room manager's
 * showMerchBanner flag. e receives the two values, copies them into a fresh instance and runs
 * invokeSuspend on it at once. invokeSuspend never suspends and returns true only when both values
 * and the flag are all true.
 */
package discussion;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "io.lordarel.disco.ui.features.room.discussion.DiscussionMapper$listenForShowLiveArtistMerchDiscussionBanner$1", f = "DiscussionMapper.kt", l = {}, m = "invokeSuspend")
public final class BannerVisibilityCollector extends SuspendLambda implements cm.q<Object, Object, Object, Object> {

    // First combined value, set by e before invokeSuspend runs.
    public boolean firstValue;

    // Second combined value, set by e before invokeSuspend runs.
    public boolean secondValue;

    public final DiscussionMapper mapper;

    public BannerVisibilityCollector(DiscussionMapper discussionMapper, Continuation<? super BannerVisibilityCollector> continuation) {
        super(3, (Continuation) continuation);
        this.mapper = discussionMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean firstValue = this.firstValue;
        boolean secondValue = this.secondValue;
        // The flag is read on every call rather than captured, so clearing showMerchBanner makes
        // the next pair of values give false; for example true and true with the flag false yields
        // false.
        return firstValue && secondValue && this.mapper.roomManager.showMerchBanner;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        boolean firstValue = (Boolean) obj;
        boolean secondValue = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each pair of values gets its own instance, so this instance's fields are never
        // overwritten by a later call.
        BannerVisibilityCollector collector = new BannerVisibilityCollector(this.mapper, continuation);
        collector.firstValue = firstValue;
        collector.secondValue = secondValue;
        return collector.invokeSuspend(Unit.INSTANCE);
    }
}
