// R8 outline helper (no library class) from data-class toString: appendWithSuffix(sb, value, c) = sb.append(value).append(c).toString().
package text;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
