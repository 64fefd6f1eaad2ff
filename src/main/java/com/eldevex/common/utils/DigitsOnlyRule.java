/*
 * Passes only when DigitUtils.hasOnlyDigits accepts the whole value, and logs the outcome with the
 * shared indentation.
 */
package com.eldevex.common.utils;

class DigitsOnlyRule extends TaxIdRule {

    @Override
    boolean validate(String t) {
        boolean r = DigitUtils.hasOnlyDigits(t);

        System.out.println(TaxIdRule.getTabs() + "TaxIdValidation OnlyNumbers value:" + t + " result: " + r);

        return r;
    }
}
