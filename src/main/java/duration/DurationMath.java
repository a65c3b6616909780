/*
 * Computes first * second / 10^9 as a whole quotient and remainder without losing precision.
 * multiply first tries the plain long product with an overflow check, then shortcuts factors equal
 * to 10^9. Only after that does it build a 128-bit product from 32-bit halves and divide it bit by
 * bit.
 */
package duration;

/**
 * Multiplication of two longs divided by 10^9 without losing precision.
 */
public abstract class DurationMath {

    /** Powers of ten that fit in an int. */
    public static final int[] powersOfTen = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /**
     * Computes first * second and splits it into quotient and remainder of a division by 10^9.
     * Falls back to 128-bit arithmetic when the product overflows a long.
     */
    public static final Duration multiply(long first, long second) {
        if (first == 0L || second == 0L) {
            return new Duration(0L, 0L);
        }
        // Zero marks an overflowed product
        long mixed;
        // -1 is handled separately because Long.MIN_VALUE * -1 overflows, and the division check
        // below would itself overflow for that pair.
        if (second == -1L) {
            if (first == Long.MIN_VALUE) {
                mixed = 0L;
            } else {
                mixed = -first;
            }
        } else if (second == 1L) {
            mixed = first;
        } else {
            mixed = first * second;
            // If the product wrapped around, dividing it back does not give first, so the result
            // is marked as overflowed.
            if (mixed / second != first) {
                mixed = 0L;
            }
        }
        if (mixed != 0L) {
            // Java division truncates toward zero, so the remainder keeps the product's sign:
            // 3,500,000,000 gives (3, 500000000) and its negation gives (-3, -500000000).
            return new Duration(mixed / 1000000000L, mixed % 1000000000L);
        }
        if (second == 1000000000L) {
            return new Duration(first, 0L);
        }
        if (first == 1000000000L) {
            return new Duration(second, 0L);
        }
        // Extended precision: decompose into 32-bit halves
        long highFirst = first >= 0L ? 0L : -1L;
        long highSecond = second >= 0L ? 0L : -1L;
        long lowFirst = first & 0xFFFFFFFFL;
        long lowFirstB = (first >> 32) & 0xFFFFFFFFL;
        long lowSecond = second & 0xFFFFFFFFL;
        long lowSecondB = (second >> 32) & 0xFFFFFFFFL;
        long crossHigh = highSecond * lowFirst + (lowFirstB * lowSecondB + highFirst * lowSecond);
        long upperFirstLowerSecond = lowFirstB * lowSecond;
        long lowerFirstUpperSecond = lowSecondB * lowFirst;
        long lowProduct = lowFirst * lowSecond;
        long middle = (upperFirstLowerSecond & 0xFFFFFFFFL) + (lowerFirstUpperSecond & 0xFFFFFFFFL)
                + ((lowProduct >> 32) & 0xFFFFFFFFL);
        long upperCarry = ((middle >> 32) & 0xFFFFFFFFL) + (crossHigh & 0xFFFFFFFFL)
                + ((upperFirstLowerSecond >> 32) & 0xFFFFFFFFL) + ((lowerFirstUpperSecond >> 32) & 0xFFFFFFFFL);
        long accA = ((middle & 0xFFFFFFFFL) << 32) | (lowProduct & 0xFFFFFFFFL);
        long accB = (upperCarry & 0xFFFFFFFFL)
                | ((((upperCarry >> 32) & 0xFFFFFFFFL) + ((crossHigh >> 32) & 0xFFFFFFFFL)
                        + ((lowFirstB * highSecond + highFirst * lowSecondB) & 0xFFFFFFFFL)) << 32);
        // The sign comes from the top bit of the high word. A negative product is negated in two's
        // complement, carrying into accB when the low word wraps to zero.
        int sign = ((accB >> 63) & 1L) == 1L ? -1 : 1;
        if (sign == -1) {
            accA = ~accA + 1L;
            accB = ~accB;
            if (accA == 0L) {
                accB += 1L;
            }
        }
        // Long division of the 128-bit magnitude by 10^9, one bit at a time
        long quotient = 0L;
        long remainder = 0L;
        for (int i = 127; -1 < i; i--) {
            remainder <<= 1L;
            long value = ((i < 64 ? (accA >> i) : (accB >> (i - 64))) & 1L);
            remainder |= value;
            if (remainder >= 1000000000L || remainder < 0L) {
                remainder -= 1000000000L;
                // A quotient bit at position 63 or above cannot fit a signed long, so the division
                // throws. Example: Long.MAX_VALUE * 2 = 18446744073709551614 yields 18446744073
                // with remainder 709551614.
                if (i < 63) {
                    quotient |= 1L << i;
                } else {
                    throw new ArithmeticException("The result of a multiplication followed by division overflows a long");
                }
            }
        }
        quotient *= (long) sign;
        remainder *= (long) sign;
        return new Duration(quotient, remainder);
    }
}
