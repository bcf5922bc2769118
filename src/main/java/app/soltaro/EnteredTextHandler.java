/*
 * Handles text entered in the search field. It logs the text through the activity's logger, then
 * updates the view model's UI state so that its search query becomes the entered string. invoke
 * connects the one-argument Kotlin function interface to onTextEntered and returns Unit.
 */
package app.soltaro;

import app.share.Logger2;

import app.flow.StateFlowExtensions;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel;

import strings.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnteredTextHandler extends Lambda implements Function1 {
    public final SoltaRoActivity activity;

    public EnteredTextHandler(SoltaRoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        onTextEntered(((String) p0));
        return Unit.INSTANCE;
    }

    public final void onTextEntered(String it) {
        Intrinsics.checkNotNullParameter(it, "enteredText");
        SoltaRoActivity soltaRoActivity = this.activity;
        Logger2 logger = soltaRoActivity.analytics;
        // The logger field is set late by injection, so if it is still null an
        // uninitialized-property error is thrown before the state is touched.
        if (logger != null) {
            logger.log(StringUtils.concat("Entered text ", it));
            SoltaRoViewModel viewModel = soltaRoActivity.getViewModel();
            StateFlowExtensions.updateState(viewModel.getUiState(), new UpdateSearchQuery(it));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logger");
        throw null;
    }
}
