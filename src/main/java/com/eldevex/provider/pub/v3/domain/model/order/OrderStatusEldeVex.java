/*
 * Five order states; Order reads them from status, and OrderFilter sends their names.
 */
package com.eldevex.provider.pub.v3.domain.model.order;

public enum OrderStatusEldeVex {


   OPENED,
   CLOSED,
   EXTERNAL,
   VOIDED,
   REMOVED;
}
