// R8 outline helper (no library class) from data-class toString: appendAndFinish(sb, value, c) = sb.append(value).append(c).toString().
package outlines;

public final class StringOutlines {
    private StringOutlines() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
