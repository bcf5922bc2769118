// R8 outline helper (no library class) from data-class toString: a(sb, value, c) = sb.append(value).append(c).toString().
package androidx.activity.result;

public final class d_2 {
    private d_2() {
    }

    public static String a(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
