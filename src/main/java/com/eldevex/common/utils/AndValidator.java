/*
 * Combines several TaxIdRule checks into one that passes only when every child rule accepts the
 * value, printing trace lines before and after.
 */
package com.eldevex.common.utils;

import java.util.List;

class AndValidator extends TaxIdRule {
    public AndValidator(TaxIdRule...validators) {
        this.validators = CollectionHelper.asList(validators);
    }

    List<TaxIdRule> validators;

    @Override
    boolean validate(String value) {
        System.out.println(getTabs() + "TaxIdValidation And" + " value:" + value);
        // tabs is raised only while the child checks run and is restored before the result line
        // prints.
        tabs++;
        boolean result = CollectionHelper.on(validators).allMatch(v -> v.validate(value));
        tabs--;
        System.out.println(getTabs() + "TaxIdValidation And" + " result: " + result);
        return result;
    }
}
