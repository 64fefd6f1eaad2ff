/*
 * Pairs each country code with a display name and a list of tax ID rules. A tax ID is valid for a
 * country only if every one of that country's rules passes. The rules arrive as constructor
 * varargs, are stored as a list, and are checked in turn by validateByCountryRules, which stops at
 * the first failure.
 */
package com.eldevex.common.utils;

import java.util.List;

enum TaxIdCountry {

    AT("Austria", new LengthValidator(9), new CharacterAtPositionRule(0, 'U'), new DigitRangeRule(1, 9)),
    BE("Belgia", new LengthValidator(10), new DigitsOnlyRule()),
    BG("Bułgaria", new OrRule(new LengthValidator(9), new LengthValidator(10)), new DigitsOnlyRule()),
    HR("Chorwacja", new LengthValidator(11), new DigitsOnlyRule()),
    CY("Cypr", new LengthValidator(9), new DigitRangeRule(0, 8), new CharacterOnPositionValidator(8)),
    /**
     * DigitsOnlyRule comes before the length check here, unlike in most entries. Since every rule
     * must pass, this only changes which rule runs first, not the outcome, as long as no rule
     * throws.
     */
    CZ("Czechy", new DigitsOnlyRule(), new OrRule(new LengthValidator(8), new LengthValidator(9), new LengthValidator(10))),
    DK("Dania", new DigitsOnlyRule(), new LengthValidator(8)),
    EE("Estonia", new DigitsOnlyRule(), new LengthValidator(9)),
    FI("Finlandia", new DigitsOnlyRule(), new LengthValidator(8)),
    FR("Francja", new LengthValidator(11), new DigitRangeRule(2, 11), new NotCharacterAtPositionRule(0, 'I'), new NotCharacterAtPositionRule(1, 'I'), new NotCharacterAtPositionRule(0, 'O'), new NotCharacterAtPositionRule(1, 'O')),
    EL("Grecja", new LengthValidator(9), new DigitsOnlyRule()),
    ES("Hiszpania", new LengthValidator(9), new DigitRangeRule(1, 8), new OrRule(new CharacterOnPositionValidator(0), new CharacterOnPositionValidator(8))),
    NL("Holandia", new LengthValidator(12), new CharacterAtPositionRule(9, 'B'), new DigitRangeRule(0, 9), new DigitRangeRule(10, 12)),
    IE("Irlandia", new LengthValidator(8), new CharacterOnPositionValidator(7), new OrRule(new DigitRangeRule(1, 2), new CharacterOnPositionValidator(1), new CharacterAtPositionRule(1, '+'), new CharacterAtPositionRule(1, '*'))),
    LT("Litwa", new DigitsOnlyRule(), new OrRule(new LengthValidator(9), new LengthValidator(12))),
    LU("Luksemburg", new LengthValidator(8), new DigitsOnlyRule()),
    LV("łotwa", new DigitsOnlyRule(), new LengthValidator(11)),
    MT("Malta", new LengthValidator(8), new DigitsOnlyRule()),
    DE("Niemcy", new LengthValidator(9), new DigitsOnlyRule()),
    /**
     * ChecksumValidator runs only after the length and digits-only rules have returned true,
     * because validation stops at the first failing rule.
     */
    PL("Polska", new LengthValidator(10), new DigitsOnlyRule(), new ChecksumValidator()),
    PT("Portugalia", new LengthValidator(9), new DigitsOnlyRule()),
    RO("Rumunia", new DigitsOnlyRule(), new LengthRangeValidator(2, 10)),
    SK("Słowacja", new LengthValidator(10), new DigitsOnlyRule()),
    SE("Szwecja", new LengthValidator(12), new DigitsOnlyRule()),
    HU("Węgry", new LengthValidator(8), new DigitsOnlyRule()),
    /**
     * The whole GB check is a single composite rule, so its result alone decides
     * validateByCountryRules.
     */
    GB("Wielka Brytania", new OrRule(new AndValidator(new LengthValidator(5), new OrRule(new AndValidator(new CharacterAtPositionRule(0, 'G'), new CharacterAtPositionRule(1, 'D')), new AndValidator(new CharacterAtPositionRule(0, 'H'), new CharacterAtPositionRule(1, 'A'))), new DigitRangeRule(2, 5)), new AndValidator(new DigitsOnlyRule(), new OrRule(new LengthValidator(9), new LengthValidator(12))))),
    IT("Włochy", new LengthValidator(11), new DigitsOnlyRule());

    String countryName;
    List<TaxIdRule> validationRules;

    TaxIdCountry(String countryName, TaxIdRule... validators) {
        this.countryName = countryName;
        validationRules = CollectionHelper.asList(validators);
    }

    public String getCountryName() {
        return countryName;
    }

    public List<TaxIdRule> getValidationRules() {
        return validationRules;
    }

    public boolean validateByCountryRules(String taxId) {
        // An empty rule list accepts any ID. If no rule throws, the result does not depend on rule
        // order; order only decides which rules run, since the first false returns at once.
        for(TaxIdRule taxIdCountryCodeValidator : validationRules) {
            if(!taxIdCountryCodeValidator.validate(taxId)) {
                return false;
            }
        }

        return true;
    }
}
