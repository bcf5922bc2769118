/*
 * A single click listener that is reused for three unrelated screens and picks its behaviour from
 * an action code fixed at construction. Every branch runs the same steps: it casts the target,
 * reports the click to Heap analytics, null-checks the target, then performs one action. The
 * actions are opening the all-rooms list from the carousel card, closing the room details screen,
 * or showing the reporting dropdown.
 */
package app.upcoming.rooms;

import android.view.View;

import app.binding.ReportingUsersBinding;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity;
import io.lordarel.disco.ui.features.user.reporting.ReportingUsersActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on action. 0 expects a SeeAllPriviVioViewHolder, 1 an
 * UpcomingRoomDetailsActivity, and any other value a ReportingUsersBinding. A mismatch throws
 * ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Both fields are final, so a given instance always takes the same branch.
        switch (this.action) {
            case 0:
                SeeAllPriviVioViewHolder seeAllPriviVioViewHolder = (SeeAllPriviVioViewHolder) this.target;
                // The analytics capture runs before the null check, so a click is recorded even
                // when a null target then makes the check throw.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(seeAllPriviVioViewHolder, "this$0");
                seeAllPriviVioViewHolder.openAllPriviVio();
                return;
            case 1:
                UpcomingRoomDetailsActivity upcomingRoomDetailsActivity = (UpcomingRoomDetailsActivity) this.target;
                UpcomingRoomDetailsActivity.Companion companion = UpcomingRoomDetailsActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(upcomingRoomDetailsActivity, "this$0");
                upcomingRoomDetailsActivity.finish();
                return;
            // Any action other than 0 or 1 lands here, so an unexpected code is treated as the
            // reporting case.
            default:
                ReportingUsersBinding reportingUsersBinding = (ReportingUsersBinding) this.target;
                ReportingUsersActivity.Companion companion2 = ReportingUsersActivity.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(reportingUsersBinding, "$this_apply");
                // This opens the dropdown list of the binding's dropdown view without waiting for
                // the user to type.
                reportingUsersBinding.dropdownView.showDropDown();
                return;
        }
    }

    public MultiActionClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }
}
