// R8 outline helper (no library class) from data-class hashCode: combine(value, acc, m) = (acc + value's hash) * m.
package p2;

public final class Hashing {
    private Hashing() {
    }

    public static int combine(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
