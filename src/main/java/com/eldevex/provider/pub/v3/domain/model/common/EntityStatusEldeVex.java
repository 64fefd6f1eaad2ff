/*
 * Three entity states as a plain enum; each constant's string form is its name().
 */
package com.eldevex.provider.pub.v3.domain.model.common;

public enum EntityStatusEldeVex {

   ENABLED,
   DISABLED,
   DELETED,
}
