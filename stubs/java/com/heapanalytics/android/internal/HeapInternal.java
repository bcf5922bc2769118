// Stand-in for com.heapanalytics.android.internal.HeapInternal, the hooks that the Heap SDK's build-time
// instrumentation writes into app code. capture_* hooks record nothing here; instrument_* and suppress_* hooks do the
// call they wrap, as with the real SDK.
package com.heapanalytics.android.internal;

import android.content.DialogInterface;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds no state. Each hook either has an empty body or makes the single framework call its name
 * describes, on the view it is given, with its arguments unchanged.
 */
public final class HeapInternal {
    private HeapInternal() {
    }

    public static void capture_android_view_View_OnClickListener_onClick(View view) {
    }

    public static void capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(CompoundButton button, boolean isChecked) {
    }

    public static void capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(TabLayout.Tab tab) {
    }

    public static void capture_android_widget_AdapterView_OnItemSelectedListener_onItemSelected(View view) {
    }

    public static void capture_android_text_style_ClickableSpan_onClick(ClickableSpan span, View widget) {
    }

    public static void capture_android_content_DialogInterface_OnClickListener_onClick(DialogInterface dialog, int which) {
    }

    public static void instrument_android_widget_CompoundButton_setChecked(CompoundButton button, boolean checked) {
        button.setChecked(checked);
    }

    public static void instrument_android_widget_CompoundButton_setOnCheckedChangeListener(CompoundButton button, CompoundButton.OnCheckedChangeListener listener) {
        button.setOnCheckedChangeListener(listener);
    }

    public static void instrument_android_widget_TextView_addTextChangedListener(TextView view, TextWatcher watcher) {
        view.addTextChangedListener(watcher);
    }

    public static void suppress_android_widget_TextView_setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
