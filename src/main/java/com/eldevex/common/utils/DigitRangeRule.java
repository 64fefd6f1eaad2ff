/*
 * Passes when every character from start inclusive to end exclusive is a digit, and logs the
 * result.
 */
package com.eldevex.common.utils;

class DigitRangeRule extends TaxIdRule {

    int start;
    int end;

    public DigitRangeRule(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    boolean validate(String t) {
        // Values too short to cover the range fail here without a log line.
        if (t.length() < start) {
            return false;
        }
        if (t.length() < end) {
            return false;
        }

        // For start 2 and end 5, "AB123X" yields "123".
        String digits = t.substring(start, end);
        boolean r = DigitUtils.hasOnlyDigits(digits);

        System.out.println(TaxIdRule.getTabs() + "TaxIdValidation NumbersFromPositionToPosition t:" + digits + " from:" + start + " to:" + end + "  value:" + t + " result: " + r);

        return r;
    }
}
