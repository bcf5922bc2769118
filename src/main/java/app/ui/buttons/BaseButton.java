/*
 * Declares the contract shared by custom button views built on ConstraintLayout: turning a loading
 * state on and off, setting and reading the active, pressed and disabled colors, and coloring the
 * loading animation.
 */
package app.ui.buttons;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseButton extends ConstraintLayout {
    /**
     * Only the two-argument form is provided, which is the constructor the layout inflater calls
     * for views declared in XML.
     */
    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setLoading(boolean isLoading);

    public abstract void setButtonColorActive(int color);

    public abstract void setButtonColorPressed(int color);

    public abstract void setButtonColorDisabled(int color);

    public abstract int getButtonColorActive();

    public abstract int getButtonColorPressed();

    public abstract int getButtonColorDisabled();

    public abstract void setLoadingLottieColor(int color);
}
