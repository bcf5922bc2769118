// R8 outline helper (no library class) from data-class toString: appendAndClose(sb, value, c) = sb.append(value).append(c).toString().
package text;

public final class BooleanOutline {
    private BooleanOutline() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
