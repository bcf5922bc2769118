package nullability;

/**
 * Reports false for every receiver. The argument is only null-checked.
 */
public final class AlwaysFalse extends dm.j_2 implements cm.l_2 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse();

    @Override
    public final Object invoke(Object obj) {
        l5.a_2.j(obj, "$this$extractNullability");
        return Boolean.FALSE;
    }

    public AlwaysFalse() {
        super(1);
    }
}
