/*
 * Forwards a row's checkbox changes to the adapter's handler, tagged with the flag of the item the
 * row was bound to.
 */
package developer.settings;

import android.widget.CompoundButton;

import com.heapanalytics.android.internal.HeapInternal;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object handler;
    public final DeveloperSettingsViewItem item;

    public ToggleListener(Object handler, DeveloperSettingsViewItem item) {
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The change is passed to the Heap instrumentation before it is forwarded.
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, isChecked);
        Object obj = this.handler;
        DeveloperSettingsViewItem item = this.item;
        // The cast below throws if the handler isn't a DeveloperSettingsItemHandler.
        // DeveloperSettingsViewHolder checks this before creating the listener.
        Intrinsics.checkNotNullParameter(item, "$item");
        ((DeveloperSettingsAdapter.DeveloperSettingsItemHandler) obj).onFlagToggled(item.featureFlag, isChecked);
    }
}
