/*
 * Lists resource kinds as plain constants with no fields or methods.
 */
package com.eldevex.godelivery.domain.model.sync;

public enum ResourceType
{
    /**
     * Reordering these constants changes their ordinal() values, and renaming one changes its
     * name() and what valueOf accepts.
     */
    AVAILABILITY,
    PRODUCT,
    PRODUCT_CATEGORY,
    STOCK_PRODUCT_VARIANT,
    MENU,
    DISCOUNT,
    ADDITIONAL,
    ADDITIONAL_GROUP,
    EMPLOYEE,
    CLIENT,
    CLIENT_GROUP,
    RESERVATION,
    TAX,
    PAYMENT_METHOD,
    CURRENCY_RATE,
    ROOM,
    DIRECTION,
    POINT_OF_SALE,
    ROLE,
    PERMISSION,
    BILL,
    BILL_STATUS_PREPARATION,
    BILL_TRANSFER,
    REPORT,
    ORGANIZATION,
    TERMINAL,
    PRICE_LIST,
    WORKPLACE,
    DEFAULT_COMMENT,
    VENUE,
    REPORT_PAID,
    INVOICE,
    INVOICE_PROFORMA,
    WORK_TIME,
    BANK_ACCOUNT,
    APPLICATION,
    APPLICATION_GOCLIENT_CLIENT_GROUP,
    APPLICATION_GOCLIENT_VOUCHER,
    APPLICATION_GOKDS_KITCHEN,
    APPLICATION_GOTICKET_TICKET
}
