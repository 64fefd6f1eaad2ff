/*
 * A checked EldeVexException subtype with no fields, told apart by type alone.
 */
package com.eldevex.common.exception;

public class DomainMapperException extends EldeVexException {
}
