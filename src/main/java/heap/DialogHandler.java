/*
 * Follows lifecycle events to know which activity is started, so confirm dialogs can be shown on
 * it; each dialog's buttons report back through listeners holding this handler and the payload.
 */
package heap;

import android.app.Activity;
import android.app.AlertDialog;

public final class DialogHandler implements EventDispatcher, EventHandler {

  public static DialogHandler INSTANCE = new DialogHandler();
  public Activity activity = null;

  @Override
  public final void onEvent(Event event) {
    // Every event handled here needs an Activity or null payload, because the cast runs before the
    // switch.
    Activity currentActivity = (Activity) event.payload;
    switch (event.type) {
      case ACTIVITY_STARTED:
        activity = currentActivity;
        break;
      case ACTIVITY_STOPPED:
        // Clears only when the stopped activity is the tracked one: if B starts before A stops,
        // A's stop leaves B in place.
        if (activity == currentActivity) {
          activity = null;
        }
        break;
      default:
    }
  }

  public final boolean showConfirmDialog(String title, Object payload) {
    // With no started activity nothing is shown, and false tells the caller so.
    if (activity == null) {
      return false;
    } else {
      (new AlertDialog.Builder(activity))
          .setMessage(title)
          .setNegativeButton("Reject", new NegativeButtonListener(this, payload))
          .setPositiveButton("Accept", new PositiveButtonListener(this, payload))
          .create()
          .show();
      return true;
    }
  }
}
