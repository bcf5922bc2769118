/*
 * Wraps an AdapterView.OnItemSelectedListener that may be null, so callers can install it whether
 * or not they have a listener to forward to.
 */
package app.ui.signup;

import android.view.View;
import android.widget.AdapterView;

import com.heapanalytics.android.internal.HeapInternal;

// Reports selections to Heap, then forwards to the wrapped listener when there is one.
public final class NullSafeItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /**
     * May be null; both callbacks check it before forwarding instead of failing.
     */
    public final AdapterView.OnItemSelectedListener delegate;

    public NullSafeItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.delegate = onItemSelectedListener;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The Heap capture runs before the null check, so a selection is reported even when there
        // is no delegate.
        HeapInternal.capture_android_widget_AdapterView_OnItemSelectedListener_onItemSelected(view);
        AdapterView.OnItemSelectedListener onItemSelectedListener = this.delegate;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(adapterView, view, position, id);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No Heap call here: only selections are captured, not the nothing-selected case.
        AdapterView.OnItemSelectedListener onItemSelectedListener = this.delegate;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onNothingSelected(adapterView);
        }
    }
}
