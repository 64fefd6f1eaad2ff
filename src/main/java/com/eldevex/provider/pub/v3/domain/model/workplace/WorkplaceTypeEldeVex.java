/*
 * Workplace type enum with a single constant, for drivers.
 */
package com.eldevex.provider.pub.v3.domain.model.workplace;

/**
 * Bound by constant name; any other type string deserializes to null.
 */
public enum WorkplaceTypeEldeVex {

   DRIVER
}
