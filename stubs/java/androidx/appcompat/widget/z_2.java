// R8 outline helper (no library class) from data-class hashCode: a(value, acc, m) = (acc + value's hash) * m.
package androidx.appcompat.widget;

public final class z_2 {
    private z_2() {
    }

    public static int a(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int a(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
