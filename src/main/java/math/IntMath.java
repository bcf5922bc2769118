/*
 * Computes the base-2 logarithm of a positive int under a chosen RoundingMode, from its count of
 * leading zero bits.
 */
package math;

import java.math.RoundingMode;

public final class IntMath {
    public static int log2(int x, RoundingMode mode) {
        // Zero and negatives throw IllegalArgumentException; for example, x = 0 gives "x (0) must
        // be > 0".
        if (x <= 0) {
            int i = 26;
            StringBuilder sb2 = new StringBuilder(i + 1);
            sb2.append("x");
            sb2.append(" (");
            sb2.append(x);
            sb2.append(") must be > 0");
            throw new IllegalArgumentException(sb2.toString());
        }
        switch (mode) {
            case UNNECESSARY:
                boolean z = false;
                // x & (x - 1) clears the lowest set bit, which leaves 0 only for powers of two; a
                // power of two falls through to the floor case.
                if ((x > 0) & ((x - 1 & x) == 0)) {
                    z = true;
                }
                if (!z) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
            case DOWN:
            case FLOOR:
                // Index of the highest set bit; for example, x = 10 has 28 leading zeros, giving
                // 3.
                return 31 - Integer.numberOfLeadingZeros(x);
            case UP:
            case CEILING:
                // Using x - 1 keeps exact powers from rounding up. For x = 10, 9 has 28 leading
                // zeros, giving 4; for x = 8, 7 has 29, giving 3.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // -1257966797 is 0xB504F333, sqrt(2) as unsigned 32-bit fixed point; rounds up past the midpoint
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                int cmp = (-1257966797 >>> leadingZeros) - x;
                // For x = 10 (28 leading zeros), the shifted constant is 11 and cmp = 1, so the
                // result is 3; for x = 12, cmp = -1, whose sign bit raises the result to 4.
                return (31 - leadingZeros) + (cmp >>> 31);
            default:
                throw new AssertionError();
        }
    }
}
