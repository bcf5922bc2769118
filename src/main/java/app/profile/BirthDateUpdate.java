/*
 * State-update function that records a chosen birth date. It formats the stored calendar with the
 * stored formatter and returns a copy of ProfileSetupState that carries both the calendar and the
 * formatted text.
 */
package app.profile;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDateUpdate extends Lambda implements Function1 {

    public final SimpleDateFormat formatter;

    public final Calendar calendar;

    public BirthDateUpdate(SimpleDateFormat simpleDateFormat, Calendar calendar) {
        super(1);
        this.formatter = simpleDateFormat;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Formatting happens when invoke runs, not at construction, so any change made to the
        // calendar in between shows up in the text. The output follows whatever pattern the
        // formatter was built with.
        String formatted = this.formatter.format(this.calendar.getTime());
        // The last two fields get the calendar and its text,
        // and the first five are kept.
        return state.copy(state.getCurrentUser(), state.isLoading(), state.isNextButtonEnabled(), state.getFullNameField(), state.getSelectedProfileImage(), this.calendar, formatted);
    }
}
