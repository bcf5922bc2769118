// Stand-in for the Giphy UI SDK's com.giphy.sdk.ui.views.GPHVideoControls (not served by Maven Central): the
// controls view over a video item; the app only refers to the type.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHVideoControls extends FrameLayout {
    public GPHVideoControls(Context context) {
        super(context);
    }

    public GPHVideoControls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
