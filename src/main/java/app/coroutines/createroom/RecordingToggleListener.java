/*
 * Checked-change listener for the recording switch. It reports the change to Heap's capture hook,
 * then sends a RecordingEnabledUpdate with the new checked state to the fragment's view model.
 */
package app.coroutines.createroom;

import android.widget.CompoundButton;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CreateRoomFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CreateRoomFragment createRoomFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CreateRoomFragment.bindingProperties;
        // The capture runs before the update, so the change is recorded even if the view model
        // call throws.
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(button, isChecked);
        Intrinsics.checkNotNullParameter(createRoomFragment, "this$0");
        createRoomFragment.getViewModel().updateInternalData(new RecordingEnabledUpdate(isChecked));
    }

    public RecordingToggleListener(CreateRoomFragment createRoomFragment) {
        this.fragment = createRoomFragment;
    }
}
