/*
 * State update that clears the loading flag and keeps shrinkFab as it was.
 */
package features.home.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideFabLambda extends Lambda implements Function1 {
    public static final HideFabLambda INSTANCE = new HideFabLambda();

    public HideFabLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HomeViewState homeViewState = (HomeViewState) obj;
        Intrinsics.checkNotNullParameter(homeViewState, "$this$updateViewState");
        // Mask 2 keeps shrinkFab from the input and ignores the false argument, while the unset
        // first bit forces loading to false: (true, true) becomes (false, true).
        return HomeViewState.copy$default(homeViewState, false, 2);
    }
}
