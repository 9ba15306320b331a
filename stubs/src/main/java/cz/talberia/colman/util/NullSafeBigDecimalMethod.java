// Stand-in for the core application's null-safe BigDecimal arithmetic.
package cz.talberia.colman.util;

import java.math.BigDecimal;

public final class NullSafeBigDecimalMethod {

    public static final BigDecimal HUNDRED = new BigDecimal(100);

    private NullSafeBigDecimalMethod() {
    }

    /**
     * @return the product, or null where either factor is null
     */
    public static BigDecimal multiple(BigDecimal a, BigDecimal b) {
        return a == null || b == null ? null : a.multiply(b);
    }
}
