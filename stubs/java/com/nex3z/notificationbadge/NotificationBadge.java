// Stand-in for the view com.nex3z.notificationbadge.NotificationBadge (not served by Maven Central): a small count
// badge, hidden when cleared or at zero.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one centered TextView and a count. setText changes only the text and keeps the count, and
 * it hides the badge when given null or empty.
 */
public class NotificationBadge extends FrameLayout {
    private final TextView text;
    private int number;

    public NotificationBadge(Context context) {
        this(context, null);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        clear();
    }

    public void setNumber(int number) {
        this.number = number;
        text.setText(String.valueOf(number));
        setVisibility(number == 0 ? INVISIBLE : VISIBLE);
    }

    public int getNumber() {
        return number;
    }

    public void setText(String value) {
        text.setText(value);
        setVisibility(value == null || value.isEmpty() ? INVISIBLE : VISIBLE);
    }

    public TextView getTextView() {
        return text;
    }

    public void clear() {
        number = 0;
        text.setText("");
        setVisibility(INVISIBLE);
    }
}
