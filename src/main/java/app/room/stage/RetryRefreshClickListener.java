/*
 * A one-argument click callback that receives the clicked View. It logs the retry and asks the
 * stage view model to refresh its user list.
 */
package app.room.stage;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RetryRefreshClickListener extends Lambda implements Function1 {
    public final StageFragment room;

    public RetryRefreshClickListener(StageFragment stageFragment) {
        super(1);
        this.room = stageFragment;
    }

    public final Object invoke(Object obj) {
        // The view is only checked for null and is not used otherwise. A null view throws before
        // the log or the refresh happens.
        Intrinsics.checkNotNullParameter((View) obj, "it");

        this.room.getLogger().log("User clicked on Retry for refreshing users list");
        this.room.getStageViewModel().refreshUsersList(true);
        return Unit.INSTANCE;
    }
}
