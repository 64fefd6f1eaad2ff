/*
 * An include enum declared with no constants, so values() returns an empty array.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

public enum OrderPreparationStatusChangeEldeVexInclude {


   ;


}
