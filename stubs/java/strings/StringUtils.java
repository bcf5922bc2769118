// R8 outline helper (no library class): concat(a, b) = a + b.
package strings;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
