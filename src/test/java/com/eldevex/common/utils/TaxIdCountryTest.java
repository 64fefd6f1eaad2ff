package com.eldevex.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaxIdCountryTest {

    @Test
    public void polishIdNeedsTenDigitsAndChecksum() {
        assertTrue(TaxIdCountry.PL.validateByCountryRules("5260250274"));
        assertFalse(TaxIdCountry.PL.validateByCountryRules("5260250275"));
        assertFalse(TaxIdCountry.PL.validateByCountryRules("526025027"));
        assertFalse(TaxIdCountry.PL.validateByCountryRules("52602502A4"));
    }

    @Test
    public void characterPositionRules() {
        assertTrue(TaxIdCountry.AT.validateByCountryRules("U12345678"));
        assertFalse(TaxIdCountry.AT.validateByCountryRules("X12345678"));
        assertTrue(TaxIdCountry.NL.validateByCountryRules("123456789B01"));
        assertFalse(TaxIdCountry.NL.validateByCountryRules("123456789C01"));
        assertTrue(TaxIdCountry.FR.validateByCountryRules("AB123456789"));
        assertFalse(TaxIdCountry.FR.validateByCountryRules("IB123456789"));
    }

    @Test
    public void alternativeForms() {
        assertTrue(TaxIdCountry.GB.validateByCountryRules("GD123"));
        assertTrue(TaxIdCountry.GB.validateByCountryRules("HA999"));
        assertTrue(TaxIdCountry.GB.validateByCountryRules("123456789012"));
        assertFalse(TaxIdCountry.GB.validateByCountryRules("GX123"));
        assertFalse(TaxIdCountry.GB.validateByCountryRules("12345678"));
        assertTrue(TaxIdCountry.ES.validateByCountryRules("X1234567L"));
        assertTrue(TaxIdCountry.ES.validateByCountryRules("A12345678"));
        assertFalse(TaxIdCountry.ES.validateByCountryRules("123456789"));
    }
}
