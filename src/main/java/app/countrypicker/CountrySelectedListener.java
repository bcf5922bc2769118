package app.countrypicker;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import com.heapanalytics.android.internal.HeapInternal;
import com.spotify.intlphoneinput.IntlPhoneInput;

public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    public final IntlPhoneInput phoneInput;
    public final CountryAdapter countryAdapter;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Analytics capture runs before the null checks, so it sees every selection.
        HeapInternal.capture_android_widget_AdapterView_OnItemSelectedListener_onItemSelected(view);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(view, "view");
        this.phoneInput.D = this.countryAdapter.getItem(position);
        IntlPhoneInput input = this.phoneInput;
        if (input.D != null) {
            // The old watcher is detached first so two watchers never run on the same field.
            IntlPhoneInput.r(this.phoneInput).c.removeTextChangedListener(this.phoneInput.E);
            input = this.phoneInput;
            Country country = input.D;
            // The replacement watcher is bound to the selected country's upper-case code.
            IntlPhoneInput.a_2 watcher = country != null ?
                    input.new a_2(country.getUpperCaseCode()) : null;
            input.E = watcher;
            HeapInternal.instrument_android_widget_TextView_addTextChangedListener(IntlPhoneInput.r(this.phoneInput).c, this.phoneInput.E);
        }

        // Runs even when getItem returned null and the watcher was left unchanged.
        IntlPhoneInput.s(this.phoneInput);

    }

    public CountrySelectedListener(IntlPhoneInput phoneInput, CountryAdapter countryAdapter) {
        super();

        this.phoneInput = phoneInput;
        this.countryAdapter = countryAdapter;
    }
}
