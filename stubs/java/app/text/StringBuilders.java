// R8 outline helper (no library class) from data-class toString: appendAndBuild(sb, value, c) = sb.append(value).append(c).toString().
package app.text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
