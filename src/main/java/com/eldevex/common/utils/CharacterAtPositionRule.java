/*
 * Checks that a tax id string holds a given character at a zero-based index, logging each check
 * with the shared TaxIdRule indentation.
 */
package com.eldevex.common.utils;

class CharacterAtPositionRule extends TaxIdRule {

    int position;
    char character;

    public CharacterAtPositionRule(int position, char character) {
        this.position = position;
        this.character = character;
    }

    @Override
    boolean validate(String t) {
        // An index equal to the length is already out of range, so a four-character value fails
        // for position 4.
        if (position >= t.length()) {
            System.out.println(TaxIdRule.getTabs() + "TaxIdValidation SpecificCharacterOnPosition position:" + position + " character:" + character + "  value:" + t + " result: false");
            return false;
        }
        boolean r = t.charAt(position) == character;
        System.out.println(TaxIdRule.getTabs() + "TaxIdValidation SpecificCharacterOnPosition position:" + position + " character:" + character + "  value:" + t + " result: " + r);

        return r;
    }
}
