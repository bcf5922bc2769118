/*
 * Handles the accept button of a confirm dialog: records the click through HeapInternal, then
 * dispatches an ALERT_DIALOG_POS_BUTTON_SELECTED event carrying the dialog's payload.
 */
package heap;

import android.content.DialogInterface;

import com.heapanalytics.android.internal.HeapInternal;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {

  public PositiveButtonListener(DialogHandler dialogHandler, Object payload) {
    this.dialogHandler = dialogHandler;
    this.payload = payload;
  }
  public final DialogHandler dialogHandler;
  public final Object payload;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    EventDispatcher dispatcher = dialogHandler;
    Object currentPayload = payload;
    // This call sits outside the try, so its failures are not passed to disable.
    HeapInternal.capture_android_content_DialogInterface_OnClickListener_onClick(dialog, which);

    try {
      Event event = new Event(Event.EventType.ALERT_DIALOG_POS_BUTTON_SELECTED);
      event.payload = currentPayload;
      // Handlers are looked up by event type, so the dialog handler serves only as the entry
      // point.
      dispatcher.dispatch(event);
    } catch (ThreadDeath td) {
      throw td;
    } catch (Throwable th) {
      HeapCrashHandler.disable(th);
    }
  }
}
