package jaltevia;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import io.lordarel.disco.ui.features.jaltevia.JalteviaActivity;

public final class JalteviaContextListener implements OnContextAvailableListener {
    public final JalteviaActivityBase activity;

    public JalteviaContextListener(JalteviaActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before inject runs, so a later context callback never injects twice. If
        // inject throws, there is no retry. The cast requires a JalteviaActivity.
        JalteviaActivityBase activity = this.activity;
        // Inject only once, the first time a context becomes available
        if (!activity.injected) {
            activity.injected = true;
            ((JalteviaInjector) activity.generatedComponent()).inject((JalteviaActivity) activity);
        }
    }
}
