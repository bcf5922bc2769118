/*
 * Supplies a view outline taken from the chip's drawable, so outline-based shadows and clipping
 * follow the chip's shape.
 */
package ui.checked;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @TargetApi(21)
    @Override
    public final void getOutline(View view, Outline outline) {
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            // Without a chip drawable the outline gets zero alpha, so it casts no visible shadow.
            outline.setAlpha(0);
        }
    }
}
