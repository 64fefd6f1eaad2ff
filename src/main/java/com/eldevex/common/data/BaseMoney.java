/*
 * Models an amount of money in one currency. Subclasses supply the raw double value, the currency
 * code and a factory for new instances. getAmount turns the raw double into a BigDecimal with two
 * decimals, and equals, hashCode, compareTo and add all work on that rounded amount rather than
 * the raw value. Comparisons and addition go through checkCurrency first, so mixing currencies
 * throws MismatchedCurrencyException. All text output passes through the static
 * moneySeparatorType, which every instance shares.
 */
package com.eldevex.common.data;

import com.eldevex.common.exception.MismatchedCurrencyException;
import com.eldevex.common.utils.NumberFormatter;
import com.eldevex.common.utils.Transformer;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.Objects;

public abstract class BaseMoney<T extends BaseMoney<T>> implements Serializable, Comparable<T> {
    /**
     * This field is global and mutable: changing it switches the decimal separator for
     * formatAmount and toString of every money object at once.
     */
    public static MoneySeparatorType moneySeparatorType = MoneySeparatorType.DOT;

    public static boolean isEqual(BaseMoney money1, BaseMoney money2) {
        if(money1 == null && money2 == null) {
            return true;
        }

        if(money1 == null || money2 == null) {
            return false;
        }

        return money1.equals(money2);
    }

    /**
     * Ties return money2. When both values are non-null they go through isGreaterThan, so
     * different currencies throw MismatchedCurrencyException instead of one being picked.
     */
    public static BaseMoney max(BaseMoney money1, BaseMoney money2) {
        if(money1 == null) {
            return money2;
        }

        if(money2 == null) {
            return money1;
        }

        if(money1.isGreaterThan(money2)) {
            return money1;
        }

        return money2;
    }

    public static BigDecimal roundToMoneyValue(BigDecimal value) {
        String valueString = value.toString().replace(",", ".");
        int indexOfDot = valueString.indexOf(".");
        // digits "499" right after the second decimal place: round to three decimals first, then to two
        if(indexOfDot != -1 && valueString.length() >= indexOfDot + 6 && valueString.substring(indexOfDot + 3, indexOfDot + 6).equals("499")) {
            return value.setScale(3, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP);
        }
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * A null value throws NullPointerException at the toString call.
     */
    public static BigDecimal roundToMoneyValue(Double value) {
        String valueString = value.toString().replace(",", ".");
        int indexOfDot = valueString.indexOf(".");
        if(indexOfDot == -1) {
            return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        }
        // round to three decimals first, then to two
        return new BigDecimal(value).setScale(3, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * An empty collection returns accumulationTarget unchanged. Each step goes through add, so
     * every element must share the target's currency, and a new instance is created per element.
     */
    public static <X extends BaseMoney<X>> X sum(Collection<X> monies, X accumulationTarget) {
        for (X money : monies) {
            accumulationTarget = accumulationTarget.add(money);
        }

        return accumulationTarget;
    }

    public abstract String getCurrency();

    public abstract Double getRawValue();

    protected void checkCurrency(BaseMoney other) {
        // Fails when either currency is null or the codes differ. The message shows the other
        // currency, or just "null " when other or its currency is null.
        if (getCurrency() == null || other == null || other.getCurrency() == null || !getCurrency().equals(other.getCurrency())) {
            throw new MismatchedCurrencyException(other != null && other.getCurrency() != null ? other.getCurrency() + " doesn't match the expected currency : " + getCurrency() : "null ");
        }
    }

    @Override
    public int compareTo(T other) {
        if (this == other) {
            return 0;
        }
        // The amount is compared first, so currency only breaks ties between equal rounded
        // amounts. This is why isGreaterThan and isLessThan check the currency beforehand.
        int amountDiff = getAmount().compareTo(other.getAmount());
        if (amountDiff != 0) {
            return amountDiff;
        }
        return this.getCurrency().compareTo(other.getCurrency());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any BaseMoney subclass can match, so two different subclasses with the same rounded
        // amount and currency are equal.
        if (!(other instanceof BaseMoney)) {
            return false;
        }
        BaseMoney that = (BaseMoney) other;

        // Both amounts come from getAmount with scale 2, so BigDecimal.equals, which also compares
        // scale, acts as a value comparison. Raw values that round to the same cent are therefore
        // equal.
        return this.getAmount().equals(that.getAmount()) && this.getCurrency().equals(that.getCurrency());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getAmount(), getCurrency());
    }

    public BigDecimal getAmount() {
        // new BigDecimal(double) uses the exact binary value: 0.125 is exact and rounds HALF_UP to
        // 0.13. A null raw value throws NullPointerException on unboxing.
        BigDecimal amount = new BigDecimal(getRawValue());
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    public boolean isGreaterThan(T other) {
        checkCurrency(other);
        return compareTo(other) > 0;
    }

    public boolean isLessThan(T other) {
        checkCurrency(other);
        return compareTo(other) < 0;
    }

    public T add(BaseMoney other) {
        checkCurrency(other);
        // Adds the amounts after each has been rounded, so 0.004 plus 0.004 gives 0.00 plus 0.00,
        // not 0.01. The result takes this object's currency.
        BigDecimal granularAmount = getAmount().add(other.getAmount());
        return create(granularAmount, getCurrency());
    }

    protected abstract T create(BigDecimal amount, String currency);

    public String formatAmount() {
        Double rawValue = getRawValue();
        if (rawValue == null) {
            return "";
        }

        // Whole values (remainder 0.0) are formatted with 0 digits and all others with 2. The
        // separator type then rewrites the whole string, currency included.
        double fractionalPart = rawValue % 1;
        return moneySeparatorType.format(NumberFormatter.formatNDigits(rawValue, fractionalPart == 0.0 ? 0 : 2) + " " + getCurrency());
    }

    @Override
    public String toString() {
        // Unlike formatAmount, this always asks for 2 digits and passes the raw value on without a
        // null check.
        return moneySeparatorType.format(NumberFormatter.formatNDigitsWithFulfillment(getRawValue(), 2) + " " + getCurrency());
    }

    public enum MoneySeparatorType {
        /**
         * DOT turns every comma into a dot, and COMA turns every dot into a comma.
         */
        DOT(v -> v.replace(",", ".")),
        COMA(v -> v.replace(".", ","));

        private Transformer<String, String> formatter;

        MoneySeparatorType(Transformer<String,String> formatter) {
            this.formatter = formatter;
        }

        public String format(String v) {
            return formatter.apply(v);
        }

    }

}
