/*
 * Marker exception extending EldeVexException, with no state or behavior of its own.
 */
package com.eldevex.godelivery.domain.exception;

import com.eldevex.common.exception.EldeVexException;

public class FulfillAllFieldsException extends EldeVexException
{
}
