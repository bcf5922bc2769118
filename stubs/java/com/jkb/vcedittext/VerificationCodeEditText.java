// Stand-in for the view com.jkb.vcedittext.VerificationCodeEditText (not served by Maven Central): an edit field
// for a one-time code, taking digits up to the code length (the layout's app:figures, 4 when unset). Its code listener is the app's CodeInputListener
// (text changes, then completion at full length).
package com.jkb.vcedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.CodeInputListener;

public class VerificationCodeEditText extends AppCompatEditText {
    private int figures = 4;
    private CodeInputListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        if (attrs != null) {
            figures = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "figures", figures);
        }
        setFigures(figures);
    }

    public int getFigures() {
        return figures;
    }

    public void setFigures(int figures) {
        this.figures = figures;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(figures)});
    }

    /**
     * Hears every change of the code, then the moment it reaches its full length.
     */
    public void setOnVerificationCodeChangedListener(CodeInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) {
            listener.onTextChanged(text);
            if (text.length() == figures) {
                listener.onCompleted();
            }
        }
    }
}
