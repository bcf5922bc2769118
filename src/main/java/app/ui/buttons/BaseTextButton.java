/*
 * Adds text, text color and a badge count to the button contract. It also keeps a saved text
 * string that starts empty, behind final accessors that subclasses cannot override.
 */
package app.ui.buttons;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseTextButton extends BaseButton {

    /**
     * Public, so callers can also read or write it directly without the accessors.
     */
    public String savedText = "";

    public BaseTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setButtonTextColor(int color);

    public abstract String getText();

    public abstract void setText(String value);

    public abstract void setBadgeCount(Integer count);

    public final String getSavedButtonText() {
        return this.savedText;
    }

    public final void setSavedButtonText(String text) {
        this.savedText = text;
    }
}
