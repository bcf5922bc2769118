// R8 outline helper (no library class) from data-class toString: b(sb, value, c) = sb.append(value).append(c).toString().
package u0;

public final class a_2 {
    private a_2() {
    }

    public static String b(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
