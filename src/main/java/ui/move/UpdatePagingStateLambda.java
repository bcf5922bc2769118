package ui.move;

public final class UpdatePagingStateLambda extends dm.j_2 implements cm.l_2 {
    public final int index;
    public final androidx.paging.CombinedLoadStates pageParams;

    public UpdatePagingStateLambda(final int index, final androidx.paging.CombinedLoadStates pageParams) {
        super(1);
        this.index = index;
        this.pageParams = pageParams;
    }

    @Override
    public final Object invoke(final Object o) {
        final PagingUiState updateInternalData = (PagingUiState)o;
        l5.a_2.j(updateInternalData, "$this$updateInternalData");
        final int index = this.index;
        final androidx.paging.LoadStates loadStates = updateInternalData.getLoadStates();
        final androidx.paging.CombinedLoadStates pageParams = this.pageParams;
        // copy$default mask 2 (binary 010) keeps the second field. The first field becomes index
        // and the third becomes the rebuilt load states.
        return updateInternalData.copy(index, updateInternalData.getPagingItems(), loadStates.copy(pageParams.getRefresh(), loadStates.getPrepend(), pageParams.getAppend()));
    }
}
