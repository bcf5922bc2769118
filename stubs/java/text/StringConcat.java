// R8 outline helper (no library class) from data-class toString: build(sb, value, c) = sb.append(value).append(c).toString().
package text;

public final class StringConcat {
    private StringConcat() {
    }

    public static String build(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
