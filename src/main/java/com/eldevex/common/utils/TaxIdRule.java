/*
 * Subclasses implement validate. The shared static tabs counter feeds getTabs: for example, tabs 2
 * gives two tab characters, and 0 or less gives empty text.
 */
package com.eldevex.common.utils;

/**
 * One check of a tax id. tabs is the nesting depth of the rule being logged.
 */
abstract class TaxIdRule {

    static int tabs = 0;

    static String getTabs() {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < tabs; i++) {
            indent.append('\t');
        }
        return indent.toString();
    }

    abstract boolean validate(String value);
}
