package welranor;

import cm.l_2;

public final class SetValueLambda extends dm.j_2 implements l_2 {
    public final String $value;

    public SetValueLambda(String value) {
        super(1);
        this.$value = value;
    }

    @Override
    public final Object invoke(Object o) {
        InternalData receiver = (InternalData) o;
        l5.a_2.j(receiver, "$this$updateInternalData");
        // Replaces only the first field. Mask 14 carries the other three fields over from the
        // receiver unchanged.
        return receiver.copy(this.$value, receiver.getPagingItemCount(), receiver.getLoadStates(), receiver.getPagingItems());
    }
}
