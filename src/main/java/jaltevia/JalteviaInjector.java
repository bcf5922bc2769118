package jaltevia;

import io.lordarel.disco.ui.features.jaltevia.JalteviaActivity;

/**
 * JalteviaContextListener casts the component from JalteviaActivityBase.get() to this to
 * inject the activity.
 */
public interface JalteviaInjector {
    void inject(JalteviaActivity activity);
}
