/*
 * Suspend lambda that joins two recommendation lists into one. Each invoke builds a fresh
 * instance, stores both lists in its fields and runs invokeSuspend at once. invokeSuspend returns
 * the joined list and has no suspension point.
 */
package app.getconnected;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(
    f = "GetConnectedMapper.kt",
    l = {},
    m = "invokeSuspend",
    c = "io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedDataMapper$fetchRecommendations$1"
)
public final class RecommendationsMerger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Holds the first argument passed to invoke.
    public List left;
    // Holds the second argument, which comes first in the output.
    public List right;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke passes Unit, so the first run
        // continues.
        ResultKt.throwOnFailure(obj);
        // Example: left [a, b] and right [c] give [c, a, b]. plus builds a new list and leaves
        // both inputs unchanged.
        List left = this.left;
        // The second list comes first in the merged result.
        return CollectionsKt.plus(right, left);
    }

    public RecommendationsMerger(Continuation<? super RecommendationsMerger> continuation) {
        // Arity 3: the two lists plus the continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list1 = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps concurrent invocations from sharing the left and right
        // fields.
        RecommendationsMerger recommendationsMerger = new RecommendationsMerger(continuation);
        recommendationsMerger.left = list;
        recommendationsMerger.right = list1;
        return recommendationsMerger.invokeSuspend(Unit.INSTANCE);
    }
}
