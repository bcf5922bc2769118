// R8 outline helper (no library class): appendClassName(cls, sb) = sb.append(cls.getName()).toString().
package text;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String appendClassName(Class<?> type, StringBuilder builder) {
        return builder.append(type.getName()).toString();
    }
}
