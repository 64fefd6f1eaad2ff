package com.eldevex.provider.pub.v3.domain.model.order;

/**
 * Declaration order fixes ordinal() and compareTo for these statuses.
 */
public enum PreparationStatusEldeVex {

   NEW,

   IN_PROGRESS,

   READY,

   PACKED,

   RECEIVED,

   DELIVERED
}
