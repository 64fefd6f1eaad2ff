/*
 * Accepts a value only when its length equals the configured count exactly, printing the expected
 * length and the outcome.
 */
package com.eldevex.common.utils;

class LengthValidator extends TaxIdRule {

    public LengthValidator(int length) {
        this.length = length;
    }

    int length;

    @Override
    boolean validate(String value) {
        boolean result = value.length() == length;
        System.out.println(getTabs() + "TaxIdValidation Length" + " length:" + length + "  value:" + value + " result: " + result);
        return result;
    }
}
