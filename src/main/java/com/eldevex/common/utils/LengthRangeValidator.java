/*
 * Accepts a value whose length lies within an inclusive minimum and maximum, printing the bounds,
 * value and result.
 */
package com.eldevex.common.utils;

class LengthRangeValidator extends TaxIdRule {

    int minLength;
    int maxLength;
    public LengthRangeValidator(int minLength , int maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    boolean validate(String value) {
        // With minLength 8 and maxLength 10, lengths 8, 9 and 10 pass.
        boolean result = (value.length() >= minLength && value.length() <= maxLength);
        System.out.println(getTabs() + "TaxIdValidation LengthRange" + " minLength:" + minLength + " maxLength:" + maxLength + "  value:" + value + " result: " + result);
        return result;
    }
}
