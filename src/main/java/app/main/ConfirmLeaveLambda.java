/*
 * Callback for a ShowTermsDialog effect. It passes the view model's scope and a new
 * EndRoomCoroutine to to.f_2.d, then runs the dialog's onConfirm if it has one.
 */
package app.main;

import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.main.MainViewModel;

import jb.y0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmLeaveLambda extends Lambda implements Function0 {
    public final MainActivity activity;
    public final MainViewModel.Effect listener;

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.companion;
        MainViewModel viewModel = activity.getViewModel();
        // listener must be a MainViewModel.Effect.ShowTermsDialog, or this cast throws
        // ClassCastException. LeaveRoomLambda's recording branch emits that effect with its own
        // onConfirm.
        kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = ((MainViewModel.Effect.ShowTermsDialog) listener).onConfirm;
        to.f_2.d(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new EndRoomCoroutine(viewModel, null), 3);
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }

    public ConfirmLeaveLambda(MainActivity activity, MainViewModel.Effect effect) {
        super(0);
        this.activity = activity;
        this.listener = effect;
    }
}
