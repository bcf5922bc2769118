package app.notifications;

import functions.UnaryFunction;

import lambdas.FunctionBase;

import runtime.Checks;

import paging.LoadChange;
import paging.LoadStatus;

/**
 * Update that stores the page index and takes the refresh and append load states from params.
 */
public final class NotificationUpdater extends FunctionBase implements UnaryFunction {
    public final LoadChange params;
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        PagingInternalData pagingInternalData = (PagingInternalData) obj;
        Checks.checkNotNullParameter(pagingInternalData, "$this$updateInternalData");
        LoadStatus loadStatus = pagingInternalData.loadStates;
        LoadChange loadChange = this.params;
        // Mask 2 keeps the existing second load state; mask 4 keeps the data's third field
        // unchanged.
        return PagingInternalData.copy$default(pagingInternalData, this.index, LoadStatus.copy$default(loadStatus, loadChange.refresh, null, loadChange.append, 2), null, 4);
    }

    public NotificationUpdater(LoadChange loadChange, int index) {
        super(1);
        this.params = loadChange;
        this.index = index;
    }
}
