package com.eldevex.godelivery.domain.exception;

/**
 * Extends Exception directly, not EldeVexException, so handlers catching EldeVexException miss it.
 */
public class BigLocationDistanceChangeException extends Exception
{
}
