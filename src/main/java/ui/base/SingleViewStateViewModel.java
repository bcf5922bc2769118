/*
 * ViewModel that holds one view-state value in a MutableStateFlow built lazily from
 * createInitialState. Readers take the current value or observe the same flow; writers pass
 * transform functions, either once through updateViewState or continuously by folding a source
 * flow into the state inside viewModelScope. Both lazies resolve to the single MutableStateFlow
 * object, so the mutable and read-only views never diverge.
 */
package ui.base;

import androidx.lifecycle.ViewModel;

import app.flow.StateFlowExtensions;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.ViewModelKt;

public abstract class SingleViewStateViewModel<VS extends UiModel> extends ViewModel {
    /**
     * Lazily creates the state flow; Kotlin's default lazy is synchronized, so concurrent first
     * reads still build it only once.
     */
    public final Lazy mutableStateLazy;
    /**
     * Resolves through getMutableViewState, so it yields the same flow object, exposed as Flow.
     */
    public final Lazy stateFlowLazy;

    public SingleViewStateViewModel() {
        this.mutableStateLazy = LazyKt.lazy(new InitialStateProvider());
        this.stateFlowLazy = LazyKt.lazy(new MutableStateProvider());
    }

    /**
     * Called once, on first access to the state rather than in this constructor, so it may rely on
     * fields that subclass constructors set.
     */
    public abstract VS createInitialState();

    /**
     * Snapshot of the current value, which another update can replace right after it is read.
     */
    public final VS getViewState() {
        return this.getMutableViewState().getValue();
    }

    public final Flow<VS> getViewStateFlow() {
        return (Flow<VS>) this.stateFlowLazy.getValue();
    }

    public final MutableStateFlow<VS> getMutableViewState() {
        return (MutableStateFlow<VS>) this.mutableStateLazy.getValue();
    }

    /**
     * Delegates to StateFlowExtensions.updateState; the transform receives the current state and
     * returns the next one.
     */
    public final void updateViewState(Function1<? super VS, ? extends VS> transform) {
        StateFlowExtensions.updateState(this.getMutableViewState(), transform);
    }

    /**
     * The work runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    public final <T> void updateViewStateWith(Flow<? extends T> source, Function2<? super VS, ? super T, ? extends VS> updateWith) {
        @DebugMetadata(c = "io.lordarel.disco.ui.base.DiscoSingleViewStateViewModel$updateViewStateWith$1", f = "DiscoSingleViewStateViewModel.kt", l = {}, m = "invokeSuspend")
        final class ViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
            ViewStateCollector(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Hands the state, scope, source and combiner to updateStateWith; updateWith takes
                // the current state and a source value and returns the next state.
                StateFlowExtensions.updateStateWith(SingleViewStateViewModel.this.getMutableViewState(), ViewModelKt.getViewModelScope(SingleViewStateViewModel.this), source, updateWith);
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation create(Object value, Continuation completion) {
                // The incoming value is ignored, because the collector needs only the captured
                // source and updateWith.
                return new ViewStateCollector(completion);
            }

            @Override
            public final Object invoke(Object value, Object completion) {
                // Builds a fresh collector for each invocation and runs its body directly.
                ViewStateCollector collector = (ViewStateCollector) create(value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
        // CoroutineStart.DEFAULT schedules the body at once on the scope's dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateCollector(null));
    }

    /**
     * Supplies stateFlowLazy by reading the mutable flow, which creates it first if needed.
     */
    final class MutableStateProvider extends Lambda<MutableStateFlow<VS>> implements Function0<MutableStateFlow<VS>> {
        MutableStateProvider() {
            super(0);
        }

        @Override
        public final MutableStateFlow<VS> invoke() {
            return SingleViewStateViewModel.this.getMutableViewState();
        }
    }

    /**
     * Wraps createInitialState's result in a new MutableStateFlow; StateFlow skips equal values,
     * so an update that returns an equal state emits nothing.
     */
    final class InitialStateProvider extends Lambda<MutableStateFlow<VS>> implements Function0<MutableStateFlow<VS>> {
        InitialStateProvider() {
            super(0);
        }

        @Override
        public final MutableStateFlow<VS> invoke() {
            return StateFlowKt.MutableStateFlow(SingleViewStateViewModel.this.createInitialState());
        }
    }
}
