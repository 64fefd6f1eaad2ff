/*
 * Holds two values of independent types; create only wraps the constructor so Java callers get the
 * type arguments inferred.
 */
package app.convert;

/**
 * Final fields and no equals or hashCode, so pairs compare by identity.
 */
public class Pair<F, S> {

    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> create(F first, S second) {
        return new Pair<>(first, second);
    }

}
