package app.main;

import io.lordarel.disco.ui.features.main.MainActivity;

/**
 * MainContextListener casts the activity component to this to inject MainActivity.
 */
public interface MainInjector {
    void inject(MainActivity activity);
}
