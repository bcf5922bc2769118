// R8 outline helper (no library class) from data-class toString: appendAndClose / appendAndBuild(sb, value, c)
// = sb.append(value).append(c).toString().
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
