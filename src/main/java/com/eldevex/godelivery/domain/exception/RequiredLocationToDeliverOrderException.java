/*
 * Marker exception extending EldeVexException; callers tell it apart by its type alone.
 */
package com.eldevex.godelivery.domain.exception;

import com.eldevex.common.exception.EldeVexException;

public class RequiredLocationToDeliverOrderException extends EldeVexException
{
}
