/*
 * Handles a selection by making the chosen adapter item the phone input's country, replacing the
 * edit text's number watcher with one built from that country's upper-case code, and then
 * refreshing the hint.
 */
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
        // The selection is passed to the analytics capture hook before parent is null-checked.
        HeapInternal.capture_android_widget_AdapterView_OnItemSelectedListener_onItemSelected(view);
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.phoneInput.setSelectedCountry(this.countryAdapter.getItem(position));
        IntlPhoneInput input = this.phoneInput;
        // When no country reads back, the current watcher stays attached and only the hint is
        // refreshed.
        if (input.getSelectedCountry() != null) {
            // The old watcher has to be detached first, because once setNumberWatcher runs,
            // getNumberWatcher returns only the new one and the old one could no longer be
            // removed.
            this.phoneInput.binding.editText.removeTextChangedListener(this.phoneInput.getNumberWatcher());
            input = this.phoneInput;
            Country country = input.getSelectedCountry();
            IntlPhoneInput.CountryCodeWatcher watcher = country != null ?
                    input.new CountryCodeWatcher(country.getUpperCaseCode()) : null;
            input.setNumberWatcher(watcher);
            HeapInternal.instrument_android_widget_TextView_addTextChangedListener(this.phoneInput.binding.editText, this.phoneInput.getNumberWatcher());
        }

        IntlPhoneInput.Companion.updateHint(this.phoneInput);

    }

    public CountrySelectedListener(IntlPhoneInput phoneInput, CountryAdapter countryAdapter) {
        super();

        this.phoneInput = phoneInput;
        this.countryAdapter = countryAdapter;
    }
}
