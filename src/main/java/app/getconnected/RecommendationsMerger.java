package app.getconnected;

import collections.ListOps;

import continuations.SuspendContinuation;

import coroutines.CoroutineMetadata;
import coroutines.SuspendBlock;

import functions.TriFunction;

import intrinsics.SuspendState;

import java.util.List;

import results.ResultChecks;

import units.UnitValue;

/**
 * Suspend block taking two lists and a continuation that never suspends; for example, left [a] and
 * right [b, c] give [b, c, a].
 */
@CoroutineMetadata(
    f = "GetConnectedMapper.kt",
    l = {},
    m = "invokeSuspend",
    c = "io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedDataMapper$fetchRecommendations$1"
)
public final class RecommendationsMerger extends SuspendBlock implements TriFunction {
    public List left;
    public List right;

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure passed in as the resumed value is rethrown before any merging.
        ResultChecks.throwOnFailure(obj);
        List left = this.left;
        // The second list comes first in the merged result.
        return ListOps.plus(right, left);
    }

    public RecommendationsMerger(SuspendContinuation<? super RecommendationsMerger> continuation) {
        super(3, (SuspendContinuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list1 = (List) obj2;
        SuspendContinuation continuation = (SuspendContinuation) obj3;
        // Each call fills a fresh instance, so calls never share the list fields.
        RecommendationsMerger recommendationsMerger = new RecommendationsMerger(continuation);
        recommendationsMerger.left = list;
        recommendationsMerger.right = list1;
        return recommendationsMerger.invokeSuspend(UnitValue.INSTANCE);
    }
}
