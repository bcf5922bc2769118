// R8 outline helper (no library class) from data-class toString: finish(sb, value, c) = sb.append(value).append(c).toString().
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
