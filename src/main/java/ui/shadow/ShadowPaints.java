/*
 * Holds paints and a path for drawing shadows. setBaseColor derives three colors from one base
 * color by replacing only its alpha, and the constructor applies black before building the fill
 * and edge paints.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    /**
     * Sizes 3 and 4 match spotShadowPositions and ambientShadowPositions.
     */
    public static final int[] shadowColors = new int[3];
    public static final int[] ambientColors = new int[4];
    public static final float[] spotShadowPositions =
            {0.0F, 0.5F, 1.0F};
    public static final float[] ambientShadowPositions =
            {0.0F, 0.0F, 0.5F, 1.0F};

    public final Paint fillPaint;
    public final Paint edgePaint;
    public final Path path;
    public final Paint clearPaint;
    public final Paint spotShadowPaint;
    public int spotShadowAlpha;
    public int ambientShadowAlpha;

    public int outlineAlpha;

    public final void setBaseColor(int baseColor) {
        // These fields hold full ARGB colors: black gives 0x44000000 (alpha 68), 0x14000000 (alpha
        // 20) and 0x00000000.
        this.spotShadowAlpha = ColorUtils.setAlphaComponent(baseColor, 68);
        this.ambientShadowAlpha = ColorUtils.setAlphaComponent(baseColor, 20);
        this.outlineAlpha = ColorUtils.setAlphaComponent(baseColor, 0);

        this.spotShadowPaint.setColor(this.spotShadowAlpha);
    }

    public ShadowPaints() {
        super();

        this.path = new Path();
        this.clearPaint = new Paint();
        this.spotShadowPaint = new Paint();

        // spotShadowPaint must already exist here, because setBaseColor sets its color.
        this.setBaseColor(Color.BLACK);

        this.clearPaint.setColor(Color.TRANSPARENT);

        Paint fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;

        // A separate Paint copied from fillPaint's settings, so a later change to one leaves the
        // other alone.
        this.edgePaint = new Paint(fillPaint);
    }

}
