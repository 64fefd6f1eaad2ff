/*
 * Passes when the character at a zero-based position differs from the given one. A position at or
 * past the end fails instead of passing, and that case writes no log line.
 */
package com.eldevex.common.utils;

class NotCharacterAtPositionRule extends TaxIdRule {

    int position;
    char character;

    public NotCharacterAtPositionRule(int position, char character) {
        this.position = position;
        this.character = character;
    }

    @Override
    boolean validate(String t) {
        if (position >= t.length()) {
            return false;
        }
        boolean r = t.charAt(position) != character;
        System.out.println(TaxIdRule.getTabs() + "TaxIdValidation NotSpecificCharacterOnPosition position:" + position + " character:" + character + "  value:" + t + " result: " + r);
        return r;
    }
}
