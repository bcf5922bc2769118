// Stand-in for the view com.jkb.vcedittext.VerificationCodeEditText (not served by Maven Central): an edit field
// for a one-time code, taking digits up to the code length.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerificationCodeEditText extends AppCompatEditText {
    private int figures = 4;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFigures(figures);
    }

    public int getFigures() {
        return figures;
    }

    public void setFigures(int figures) {
        this.figures = figures;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(figures)});
    }
}
