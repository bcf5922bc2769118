package search.people;

public final class UpdateQueryLambda extends dm.j_2 implements cm.l_2 {
    public final String query;

    public UpdateQueryLambda(final String query) {
        super(1);
        this.query = query;
    }

    @Override
    public final Object invoke(final Object o) {
        final SearchInternalData updateInternalData = (SearchInternalData)o;
        l5.a_2.j(updateInternalData, "$this$updateInternalData");
        // Mask 14 (binary 1110) replaces only the first field with query. The 0 and the nulls are
        // ignored.
        return updateInternalData.copy(this.query, updateInternalData.getPagingItemCount(), updateInternalData.getLoadStates(), updateInternalData.getPagingItems());
    }
}
