package com.eldevex.godelivery.domain.exception;

import com.eldevex.common.exception.EldeVexRuntimeException;

/**
 * Extends EldeVexRuntimeException rather than EldeVexException, unlike the other domain exceptions
 * here.
 */
public class DatabaseException extends EldeVexRuntimeException
{
}
