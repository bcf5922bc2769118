package ui.move;

public final class UpdatePagingStateLambda extends dm.j_2 implements cm.l_2 {
    public final int index;
    public final t2.m_2 pageParams;

    public UpdatePagingStateLambda(final int index, final t2.m_2 pageParams) {
        super(1);
        this.index = index;
        this.pageParams = pageParams;
    }

    @Override
    public final Object invoke(final Object o) {
        final PagingUiState updateInternalData = (PagingUiState)o;
        l5.a_2.j(updateInternalData, "$this$updateInternalData");
        final int index = this.index;
        final t2.d0_2 loadStates = updateInternalData.loadStates;
        final t2.m_2 pageParams = this.pageParams;
        // copy$default mask 2 (binary 010) keeps the second field. The first field becomes index
        // and the third becomes the rebuilt load states.
        return PagingUiState.copy$default(updateInternalData, index, null, t2.d0_2.a(loadStates, pageParams.a, null, pageParams.c, 2), 2);
    }
}
