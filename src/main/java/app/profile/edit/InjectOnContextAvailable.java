/*
 * Context-available listener that EditProfileHiltActivity registers in its constructor to run Hilt
 * member injection on itself.
 */
package app.profile.edit;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;

public final class InjectOnContextAvailable implements OnContextAvailableListener {
  public final EditProfileHiltActivity activity;

  public InjectOnContextAvailable(EditProfileHiltActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, the first time a context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    EditProfileHiltActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is raised before inject runs, so a later context event does not inject again. The
      // casts assume the activity is an EditProfileActivity and that the component implements
      // EditProfileEntryPoint; otherwise a ClassCastException follows.
      activity.injected = true;
      ((EditProfileEntryPoint) activity.generatedComponent()).inject((EditProfileActivity) activity);
    }

  }
}
