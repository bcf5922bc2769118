/*
 * Watches activity creation and destruction and keeps every known activity in a weak map. While
 * tracking is on, each newly created activity's window callback is swapped for a
 * TrackingWindowCallback, which forwards every call to the original callback and also records the
 * last touch point and each volume key press. Volume presses are checked one at a time against
 * VOLUME_SEQUENCE. A full match enqueues a PairWithServerTask on the listener's state, unless that
 * listener's client has shut down. A task posted on the main looper drops a partial sequence after
 * 15 seconds, and stopTracking puts the original callbacks back and clears the touch point.
 */
package heap.pairing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.heapanalytics.android.eventdef.FollowingState;
import com.heapanalytics.android.eventdef.LiveStageData;
import com.heapanalytics.android.eventdef.PairWithServerTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import heap.Event;
import heap.EventHandler;
import heap.HeapCrashHandler;

/**
 * Wraps the window callback of every activity to record key and touch events,
 * so that a fixed volume key sequence can start external viewer pairing.
 */
public final class KeySequenceTracker
    implements ActivityComponent, EventHandler {


    /**
     * Single shared tracker, so the activity map, key buffer and touch point are shared by every
     * activity's wrapper.
     */
    public static final KeySequenceTracker instance = new KeySequenceTracker();
    /**
     * Twelve presses: up three times, down three times, up three times, down three times.
     */
    public static final int[] VOLUME_SEQUENCE =
            new int[]{KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP,
                    KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN,
                    KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN,
                    KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_UP,
                    KeyEvent.KEYCODE_VOLUME_UP,
                    KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN,
                    KeyEvent.KEYCODE_VOLUME_DOWN};

    // Whether the wrapper window.callback objects have been installed or not.
    public boolean tracking = false;
    // The most recent raw touch point, as observed by touch-tracking wrapper
    // callbacks.
    public float lastRawX = Float.NaN;
    /**
     * Both stay NaN until the first touch is dispatched through a wrapper, and go back to NaN in
     * stopTracking.
     */
    public float lastRawY = Float.NaN;
    // Map of which wrapper window.callbacks must be reset when tracking ends.
    // A null value means there is currently no wrapper window callback for the
    // indicated activity context.
    public WeakHashMap<Activity, TrackingWindowCallback>
            callbacksByActivity = new WeakHashMap<>();
    /**
     * handleKeyEvent casts this to LiveStageData, so any non-null value set here must be one.
     */
    public NextButtonState listener = null;

    /**
     * After each handleKeyEvent returns, this is either empty or a strict prefix of
     * VOLUME_SEQUENCE. It therefore never grows past twelve entries, and VOLUME_SEQUENCE[i] stays
     * in bounds.
     */
    public ArrayList<Integer> keyPresses = new ArrayList<>();
    // Used to schedule task that clears the list of keyPresses
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted when the first key of an attempt arrives, so a partial sequence left idle for 15
     * seconds is dropped.
     */
    public Runnable clearKeysTask = new Runnable() {
        @Override
        public void run() {
            keyPresses.clear();
        }
    };

    /**
     * A created activity gets an entry even when tracking is off (value null), so stopTracking can
     * skip it. A destroyed activity loses its entry, and the weak keys let unreported activities
     * drop out too.
     */
    @Override public final void onActivityEvent(Event evt) {
        switch (evt.type) {
            case ACTIVITY_CREATED:
                Activity createdActivity = (Activity)evt.payload;
                // An activity already in the map is never wrapped twice.
                if (callbacksByActivity.containsKey(createdActivity)) {
                    return;
                }
                TrackingWindowCallback addedValue = null;
                if (tracking &&
                        !callbacksByActivity.containsKey(createdActivity)) {
                    Window window = createdActivity.getWindow();
                    Window.Callback existingCallback = window.getCallback();
                    // The activity is not in the map, yet its window already holds a wrapper.
                    // Wrapping it again would nest two wrappers, and stopTracking would unwrap
                    // only one.
                    if (existingCallback instanceof TrackingWindowCallback) {
                        throw new IllegalStateException("startTracking called but some windows already have our callback");
                    } else {
                        // If the window has no callback, the constructor throws
                        // NullPointerException.
                        addedValue =
                            new TrackingWindowCallback(existingCallback);
                        window.setCallback(addedValue);
                    }
                }
                callbacksByActivity.put(createdActivity, addedValue);
                break;
            case ACTIVITY_DESTROYED:
                Activity destroyedActivity = (Activity)evt.payload;
                callbacksByActivity.remove(destroyedActivity);
                break;
            default:
                break;
        }
    }


    // Restores the original window callbacks and resets the last touch point.
    public final void stopTracking() {
        // Calling this again is harmless, because the flag makes later calls return at once.
        if (!tracking) {
            return;
        }
        tracking = false;
        for (Map.Entry<Activity, TrackingWindowCallback> e
                : callbacksByActivity.entrySet()) {
            Activity a = e.getKey();
            TrackingWindowCallback w = e.getValue();
            if (w == null) {
                continue;
            }
            Window window = a.getWindow();
            // Puts the wrapped callback back on the window, then nulls the entry while keeping the
            // activity key, so a later event treats it as known but unwrapped.
            window.setCallback(w.delegate);
            e.setValue(null);
        }
        lastRawX = Float.NaN;
        lastRawY = Float.NaN;
    }

    /**
     * An inner class, so every wrapper reads and writes the enclosing tracker's key buffer,
     * handler and touch fields.
     */
    public final class TrackingWindowCallback implements Window.Callback {

        /**
         * Never null once built, because the constructor rejects a null callback.
         */
        public Window.Callback delegate = null;

        public TrackingWindowCallback(Window.Callback callback) {
            if (callback == null) {
                throw new NullPointerException("Inner callback cannot be null");
            }
            delegate = callback;
        }

        /**
         * Only key-down events count. A held volume key that auto-repeats sends more ACTION_DOWN
         * events, and each one adds a press. Example: up, up, down puts down at index 2, where the
         * sequence expects up. The buffer is cleared and the timer cancelled, and that down press
         * does not begin a new attempt.
         */
        public final void handleKeyEvent(KeyEvent e) {
            if (e.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            switch (e.getKeyCode()) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    break;
                default:
                    // Ignore all keypresses aside from volume buttons
                    return;
            }
            // The timer starts only on the first key of an attempt, so the 15 seconds run from
            // that key, not from the latest one.
            if (keyPresses.isEmpty()) {
                // Clear the list 15 seconds after the first key of a new sequence
                handler.postDelayed(clearKeysTask, 15000);
            }
            keyPresses.add(e.getKeyCode());
            int i = 0;
            boolean matched = true;
            // Validate the keys pressed so far against VOLUME_SEQUENCE
            for (; i < keyPresses.size(); i++) {
                // The Integer unboxes here, so this compares key code values, not object identity.
                if (keyPresses.get(i) != VOLUME_SEQUENCE[i]) {
                    matched = false;
                    break;
                }
            }
            if (!matched) {
                // As of now, keyPresses has mismatched the key pattern. Clear and return
                handler.removeCallbacks(clearKeysTask);
                keyPresses.clear();
                return;
            }
            // Here i equals keyPresses.size(). Fewer than twelve matched presses means the attempt
            // is still in progress.
            if (i < VOLUME_SEQUENCE.length) {
                // Matching so far, wait for the rest of the pattern
                return;
            }
            // Success, we got the complete pattern
            handler.removeCallbacks(clearKeysTask);
            keyPresses.clear();
            // If a listener has been set, start pairing unless dispatch has shut down
            if (listener != null) {
                LiveStageData stage = (LiveStageData)listener;
                if (stage.client.shutDown.get()) {
                    Log.w("HeapEVClient", "EV dispatch has shut down. Client will not pair with EV server.");
                } else {
                    FollowingState following = stage.state;
                    following.enqueue(new PairWithServerTask(following, stage.client));
                }
            }
        }

        /**
         * The original callback handles the event first and its result is returned unchanged, so
         * recording never changes dispatch. Errors from recording go to HeapCrashHandler.disable,
         * ThreadDeath is rethrown, and errors from the delegate propagate.
         */
        @Override public boolean dispatchKeyEvent(KeyEvent keyEvent) {
            boolean result = delegate.dispatchKeyEvent(keyEvent);
            try {
                handleKeyEvent(keyEvent);
            } catch (ThreadDeath ex) {
                throw ex;
            } catch (Throwable t) {
                HeapCrashHandler.disable(t);
            }
            return result;
        }

        /**
         * Every motion event, including moves and ups, overwrites the stored raw screen point.
         */
        @Override public boolean dispatchTouchEvent(MotionEvent event) {
            boolean result = delegate.dispatchTouchEvent(event);
            try {
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            } catch (ThreadDeath ex) {
                throw ex;
            } catch (Throwable t) {
                HeapCrashHandler.disable(t);
            }
            return result;
        }

        /**
         * From here on, each callback goes straight to the original callback with its arguments
         * and result untouched.
         */
        @Override public void onWindowAttributesChanged(
                WindowManager.LayoutParams layoutParams) {
            this.delegate.onWindowAttributesChanged(layoutParams);
        }

        @Override public void onContentChanged() {
            this.delegate.onContentChanged();
        }

        @Override public void onWindowFocusChanged(boolean hasFocus) {
            this.delegate.onWindowFocusChanged(hasFocus);
        }

        @Override public void onAttachedToWindow() {
            this.delegate.onAttachedToWindow();
        }

        @Override public void onDetachedFromWindow() {
            this.delegate.onDetachedFromWindow();
        }

        @Override public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return this.delegate.onCreatePanelMenu(featureId, menu);
        }

        @Override public View onCreatePanelView(int featureId) {
            return this.delegate.onCreatePanelView(featureId);
        }

        @Override public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return this.delegate.onPreparePanel(featureId, view, menu);
        }

        @Override public boolean onMenuOpened(int featureId, Menu menu) {
            return this.delegate.onMenuOpened(featureId, menu);
        }

        @Override public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return this.delegate.onMenuItemSelected(featureId, item);
        }

        @Override public void onPanelClosed(int featureId, Menu menu) {
            this.delegate.onPanelClosed(featureId, menu);
        }

        @Override public boolean onSearchRequested() {
            return this.delegate.onSearchRequested();
        }

        @Override public boolean onSearchRequested(SearchEvent searchEvent) {
            return this.delegate.onSearchRequested(searchEvent);
        }

        @Override public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return this.delegate.onWindowStartingActionMode(callback);
        }

        @Override public void onActionModeStarted(ActionMode mode) {
            this.delegate.onActionModeStarted(mode);
        }

        @Override public void onActionModeFinished(ActionMode mode) {
            this.delegate.onActionModeFinished(mode);
        }

        @Override public ActionMode onWindowStartingActionMode(
                ActionMode.Callback callback, int type) {
            return this.delegate.onWindowStartingActionMode(callback, type);
        }

        /**
         * Shortcut key events bypass handleKeyEvent, so only events reaching dispatchKeyEvent are
         * counted toward the sequence.
         */
        @Override public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return this.delegate.dispatchKeyShortcutEvent(event);
        }

        @Override public boolean dispatchTrackballEvent(MotionEvent event) {
            return this.delegate.dispatchTrackballEvent(event);
        }

        @Override public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return this.delegate.dispatchGenericMotionEvent(event);
        }

        @Override public boolean dispatchPopulateAccessibilityEvent(
                AccessibilityEvent event) {
            return this.delegate.dispatchPopulateAccessibilityEvent(event);
        }

        @Override public void onProvideKeyboardShortcuts(
                List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
            this.delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
        }

        @Override public void onPointerCaptureChanged(boolean hasCapture) {
            this.delegate.onPointerCaptureChanged(hasCapture);
        }

    }
}
