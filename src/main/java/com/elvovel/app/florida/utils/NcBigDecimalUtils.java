/*
 * Formats a BigDecimal with the default locale's number format, keeping zero to two fraction
 * digits, e.g. 2.0 gives "2".
 */
package com.elvovel.app.florida.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NcBigDecimalUtils {
    public static String format(BigDecimal decimal){
        NumberFormat numberFormat= DecimalFormat.getInstance();
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat.format(decimal);
    }
}
