/*
 * Gson model pairing a decimal amount with a currency code string. Both are read only through
 * getters.
 */
package app.model.contact;

import com.eldevex.common.data.BaseMoney;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MoneyValue {

    /**
     * Static and mutable, so one separator setting is shared by every instance. It starts as DOT.
     */
    public static BaseMoney.MoneySeparatorType moneySeparatorType = BaseMoney.MoneySeparatorType.DOT;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("currency")
    private String currency;

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

}
