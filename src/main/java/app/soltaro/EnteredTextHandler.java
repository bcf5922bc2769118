package app.soltaro;

import app.share.Logger2;

import app.flow.StateFlowExtensions;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel;

import strings.StringUtils;

public final class EnteredTextHandler extends dm.j_2 implements cm.l_2 {
    public final SoltaRoActivity activity;

    public EnteredTextHandler(SoltaRoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        onTextEntered(((String) p0));
        return sl.p_2.a;
    }

    public final void onTextEntered(String it) {
        l5.a_2.j(it, "enteredText");
        SoltaRoActivity soltaRoActivity = this.activity;
        Logger2 logger = soltaRoActivity.analytics;
        // If logger is unset, nothing is logged or updated, and the method ends in a throw instead
        // of returning.
        if (logger != null) {
            logger.log(StringUtils.concat("Entered text ", it));
            SoltaRoViewModel viewModel = soltaRoActivity.getViewModel();
            // The search query is replaced on every text change; the UI state holds only the
            // latest text.
            StateFlowExtensions.updateState(viewModel.getUiState(), new UpdateSearchQuery(it));
            return;
        }
        l5.a_2.p("logger");
        throw null;
    }
}
