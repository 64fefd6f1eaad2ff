/*
 * Combines child rules so that a value passes if any child passes.
 */
package com.eldevex.common.utils;

import java.util.List;

class OrRule extends TaxIdRule {

    List<TaxIdRule> rules;

    public OrRule(TaxIdRule... rules) {
        this.rules = CollectionHelper.asList(rules);
    }

    @Override
    boolean validate(String t) {
        System.out.println(TaxIdRule.getTabs() + "TaxIdValidation Or value:" + t);
        // indent the log output of nested rules
        TaxIdRule.tabs += 1;

        boolean r = CollectionHelper.on(rules).anyMatch(f -> f.validate(t));

        // Restoring the depth keeps later sibling rules at the right indent.
        TaxIdRule.tabs -= 1;

        System.out.println(TaxIdRule.getTabs() + "TaxIdValidation Or result: " + r);
        return r;
    }
}
