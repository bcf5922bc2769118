/*
 * Hilt component contract that performs member injection into EditProfileActivity.
 */
package app.profile.edit;

import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;

public interface EditProfileEntryPoint {
  void inject(EditProfileActivity editProfileActivity);
}
