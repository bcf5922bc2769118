// R8 outline helper (no library class) from data-class hashCode: a(value, acc, m) = (acc + value's hash) * m.
package k1;

public final class a_2 {
    private a_2() {
    }

    public static int a(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int a(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** b(sb, value, c) = sb.append(value).append(c).toString() */
    public static String b(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
