package com.base.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal rounding and formatting.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Rounds half up to the given number of decimals, e.g. round(2.345, 2) gives 2.35.
     */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The value rounded half up, written with exactly that many decimals, e.g. format(1.25, 1)
     * gives "1.3".
     */
    public static String format(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
