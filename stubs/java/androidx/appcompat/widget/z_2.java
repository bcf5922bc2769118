// R8 outline helper (no library class) from data-class hashCode: a(value, acc, m) = (acc + value's hash) * m;
// b(text, n) is the outlined string concatenation text + n of the adapters' error messages.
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

    public static String b(String text, int value) {
        return text + value;
    }
}
