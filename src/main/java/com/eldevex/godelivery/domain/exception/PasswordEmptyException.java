/*
 * Marker exception extending EldeVexException; it adds no fields, constructors or methods.
 */
package com.eldevex.godelivery.domain.exception;

import com.eldevex.common.exception.EldeVexException;

public class PasswordEmptyException extends EldeVexException
{
}
