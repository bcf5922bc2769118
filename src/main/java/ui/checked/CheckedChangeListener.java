/*
 * Routes a compound button's checked-state changes to one of three handlers chosen by the variant
 * integer, casting the stored target to the matching type. Each handler first reports the change
 * through the HeapInternal capture call, then acts: the chip handler does nothing more, the
 * create-room handler pushes an enable-recording or reset update to the fragment's view model, and
 * the GalteMex handler selects a 24-hour mute only when the button becomes checked.
 */
package ui.checked;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;

import app.coroutines.createroom.ResetInternalDataUpdate;
import app.coroutines.createroom.EnableRecordingUpdate;

import app.galtemex.GalteMexFragment;
import app.galtemex.MuteDuration;

/**
 * One listener class serves three targets, chosen by variant: 0 is a Chip, 1 is
 * CreateRoomFragment, any other value is GalteMexFragment.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /** Selects which target type this listener handles. */
    public final int variant;

    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      
        // Only 0 and 1 match exactly; any other value, negatives included, falls to the GalteMex
        // branch, so a mismatched variant shows up as a ClassCastException on the target cast.
        switch (variant) {

        case 0:
          
            Chip chip = (Chip) target;
            onChipCheckedChanged(chip, buttonView, isChecked);
            break;
        
        case 1:
           
            CreateRoomFragment createRoomFragment = (CreateRoomFragment) target;
            onCreateRoomCheckedChanged(createRoomFragment, buttonView, isChecked);
            break;
        default:
           
            GalteMexFragment galteMexFragment = (GalteMexFragment) target;
            onGalteMexCheckedChanged(galteMexFragment, buttonView, isChecked);
            break;
        }
    }

    /**
     * The target comes first and the variant second; the parameter tar holds the variant, not the
     * target.
     */
    public CheckedChangeListener(Object it, int tar) {
        super();
        this.variant = tar;
        this.target = it;
    }

    private static final void onChipCheckedChanged(Chip chip, CompoundButton it, boolean isChecked) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(it, isChecked);
        // The chip's own checked-change listeners are private to the library, which calls them itself.
    }

    private static final void onCreateRoomCheckedChanged(CreateRoomFragment fragment, CompoundButton it, boolean isChecked) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(it, isChecked);
        if (isChecked) {
            fragment.getViewModel().updateInternalData(EnableRecordingUpdate.INSTANCE);
        } else if (!isChecked) {
            fragment.getViewModel().updateInternalData(ResetInternalDataUpdate.INSTANCE);
        }
    }

    private static final void onGalteMexCheckedChanged(GalteMexFragment fragment, CompoundButton it, boolean isChecked) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(it, isChecked);
        // Unchecking does nothing here; only a check selects the 24-hour mute value.
        if (isChecked) {
            fragment.getViewModel().onMuteNotificationSelected(MuteDuration.HOURS_24.getValue());
        }
    }
}
