/*
 * Declares the single call that injects a ConductActivity's dependencies.
 */
package app.conduct;

import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity;

public interface ConductInjector {
    void inject(ConductActivity activity);
}
