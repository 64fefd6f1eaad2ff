/*
 * Gson model holding one decimal amount read from the JSON key amount.
 */
package app.model.contact;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Amount {

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

}
