/*
 * Maps order source strings to a fixed set of source kinds and flags each kind as an external
 * integration or not. The Order overload delegates to the String overload. Both return UNKNOWN
 * when there is no source or the text matches no case.
 */
package com.eldevex.godelivery.domain.model.order;

public enum OrderSourceType
{
    /**
     * Only GLOVO, UBER, PYSZNE, WOLT and GoORDER carry true, so unmatched sources, which become
     * UNKNOWN, count as not external.
     */
    TELEPHONY(false), EldeVex(false), GLOVO(true), UBER(true), PYSZNE(true), WOLT(true), GoORDER(true), UNKNOWN(false);

    boolean externalIntegration;

    OrderSourceType(boolean externalIntegration)
    {
        this.externalIntegration = externalIntegration;
    }

    /**
     * The order must be non-null, because getSource is called on it without a check.
     */
    public static OrderSourceType getSourceType(Order order)
    {
        if (order.getSource() != null)
        {
            return OrderSourceType.getSourceType(order.getSource());
        }
        return OrderSourceType.UNKNOWN;

    }

    public boolean isExternalIntegration()
    {
        return externalIntegration;
    }

    public static OrderSourceType getSourceType(String source)
    {
        if (source == null)
        {
            return OrderSourceType.UNKNOWN;
        }
        // Matching is exact and case-sensitive: "Wolt" and "Volt" both give WOLT, but "GOORDER" or
        // "ELDEVEX" reach default and give UNKNOWN.
        switch (source)
        {
            case "Phone":
            case "phone":
                return OrderSourceType.TELEPHONY;
            case "Uber":
            case "uber":
            case "Uber Eats":
            case "UBER":
                return OrderSourceType.UBER;
            case "Pyszne":
            case "pyszne":
            case "PYSZNE":
                return OrderSourceType.PYSZNE;
            case "Volt":
            case "WOLT":
            case "Wolt":
            case "wolt":
                return OrderSourceType.WOLT;
            case "Glovo":
            case "glovo":
            case "GLOVO":
                return OrderSourceType.GLOVO;
            case "eldevex":
            case "EldeVex":
                return OrderSourceType.EldeVex;
            case "GoOrder":
                return OrderSourceType.GoORDER;
            default:
                return OrderSourceType.UNKNOWN;

        }
    }
}
