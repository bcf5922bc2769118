/*
 * Receives the date picked in a DatePickerDialog and passes it to the view model as a
 * BirthDateUpdate, together with a date format chosen for the default locale.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import ui.base.DiscoViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteProfileDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final CompleteProfileActivity activity;

    public CompleteProfileDateSetListener(CompleteProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        CompleteProfileActivity activity = this.activity;
        int initialState = CompleteProfileActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Calendar calendar = Calendar.getInstance();
        // DatePicker and Calendar both count months from zero, so month passes through unchanged:
        // 2000, 0, 15 means 15 January 2000. The time of day keeps the current time set by
        // getInstance.
        calendar.set(year, month, dayOfMonth);
        DiscoViewModel viewModel = activity.getViewModel();
        // getBestDateTimePattern rearranges the month/day/year skeleton for the default locale, so
        // the stored text follows the local field order instead of a fixed MM/dd/yyyy.
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MM/dd/yyyy");
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        viewModel.updateId(new BirthDateUpdate(format, calendar));
    }
}
