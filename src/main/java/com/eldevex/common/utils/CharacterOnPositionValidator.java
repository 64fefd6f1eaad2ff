/*
 * Checks that the character at a fixed zero-based index of the value is an ASCII letter, and
 * prints a trace line with the outcome.
 */
package com.eldevex.common.utils;

import java.util.regex.Pattern;

class CharacterOnPositionValidator extends TaxIdRule {
    int position;

    public CharacterOnPositionValidator(int position) {
        this.position = position;
    }

    @Override
    boolean validate(String value) {
        // An index equal to the length is already out of range: position 3 on "AB1" fails here
        // instead of reaching substring.
        if(position >= value.length()){
            System.out.println(getTabs() + "TaxIdValidation CharacterOnPosition" + " position:" + position + "  value:" + value + " result: " + false);
            return false;
        }

        String character = value.substring(position , position + 1);
        // The substring is a single character, so this matches only an ASCII letter.
        boolean result = Pattern.matches(".*[a-zA-Z]+.*" ,character);

        System.out.println(getTabs() + "TaxIdValidation CharacterOnPosition" + " position:" + position + "  value:" + value + " result: " + result);
        return result;
    }
}
