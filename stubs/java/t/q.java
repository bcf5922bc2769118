// R8 outline helper (no library class) from data-class toString: b(sb, value, c) = sb.append(value).append(c).toString().
package t;

public final class q {
    private q() {
    }

    public static String b(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
