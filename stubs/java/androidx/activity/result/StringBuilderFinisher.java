// R8 outline helper (no library class) from data-class toString: finish(sb, value, c) = sb.append(value).append(c).toString().
package androidx.activity.result;

public final class StringBuilderFinisher {
    private StringBuilderFinisher() {
    }

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
