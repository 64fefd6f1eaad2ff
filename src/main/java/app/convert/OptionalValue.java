/*
 * Immutable holder for a value that may be absent, with absence stored as null.
 */
package app.convert;

public class OptionalValue<T> {

    private final T value;

    public OptionalValue() {
        this.value = null;
    }

    public OptionalValue(T value) {
        this.value = value;
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>(null);
    }

    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(value);
    }

    public T getValue() {
        return value;
    }

    /**
     * A holder built with null, including of(null) or new OptionalValue(null), reports no value,
     * just as empty() does.
     */
    public boolean hasValue() {
        return value != null;
    }
}
