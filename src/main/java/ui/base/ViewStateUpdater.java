/*
 * Suspend function object that, for each value it is invoked with, applies a combiner to the view
 * model's state through updateViewState, using ViewStateTransformer to bind that value.
 */
package ui.base;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "io.lordarel.disco.ui.base.DiscoSingleViewStateViewModel$updateViewStateOnStateFieldChanged$1",
        f = "DiscoSingleViewStateViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ViewStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        // create sets the value before this runs; an updater built directly by the constructor
        // leaves it null.
        Object value = this.value;
        this.viewModel.updateViewState(new ViewStateTransformer(this.transform, value));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call makes a new updater with the same view model and combiner, so values from
        // separate invocations never share one instance.
        ViewStateUpdater updater = new ViewStateUpdater(this.viewModel, this.transform, completion);
        updater.value = value;
        return (Continuation) updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs the body at once, without suspending, and returns Unit.
        return ((ViewStateUpdater)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ViewStateUpdater(SingleViewStateViewModel<UiModel> viewModel, Function2<UiModel, Object, UiModel> transform, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.transform = transform;
    }

    // Not final, because create fills it in after construction.
    public Object value;
    public final SingleViewStateViewModel<UiModel> viewModel;
    public final Function2<UiModel, Object, UiModel> transform;
}
