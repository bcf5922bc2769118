// R8 outline helper (no library class) from data-class toString: appendAndToString(sb, value, c) = sb.append(value).append(c).toString().
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
