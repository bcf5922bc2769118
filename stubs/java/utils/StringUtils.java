// R8 outline helper (no library class): of(c) = a new StringBuilder holding the one character c.
package utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder of(char first) {
        return new StringBuilder().append(first);
    }
}
