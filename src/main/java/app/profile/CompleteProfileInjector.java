/*
 * Contract of the component that supplies the dependencies of a CompleteProfileActivity.
 */
package app.profile;

import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;

public interface CompleteProfileInjector {
    void inject(CompleteProfileActivity activity);
}
