/*
 * Static facade over CollectionUtils: every method forwards to a CollectionUtils method of the
 * same shape, directly or, for asMap, through this class's array overload of on. Methods that
 * return a CollectionUtils.CollectionQuery let callers chain further operations such as toMap or
 * anyMatch on the result.
 */
package com.eldevex.common.utils;

import app.convert.Pair;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionHelper {

    public static <T> boolean any(Collection<T> collection) {
        return CollectionUtils.any(collection);
    }

    /**
     * Builds the list from a query over the array with toArrayList, rather than through asList.
     */
    public static <T> List<T> arrayAsList(T[] ts) {
        return CollectionUtils.on(ts).toArrayList();
    }

    public static <T> List<T> asList(T... ts) {
        return CollectionUtils.asList(ts);
    }

    public static <T> List<T> asListNotNull(T... ts) {
        return CollectionUtils.asListNotNull(ts);
    }

    /**
     * Passes an identity mapping to toMap, so each Pair is handed over unchanged as the source of
     * its entry.
     */
    public static Map<String, Object> asMap(Pair<String, Object>... pairs) {
        return on(pairs).toMap(pair -> pair);
    }

    public static <T> CollectionUtils.CollectionQuery<T> filter(Collection<T> collection, ItemPredicate<T> predicate) {
        return CollectionUtils.filter(collection, predicate);
    }

    public static <T> T first(Collection<T> collection) {
        return CollectionUtils.first(collection);
    }

    public static <T> T get(List<T> collection, Integer index) {
        return CollectionUtils.get(collection, index);
    }

    public static <T> boolean none(Collection<T> collection) {
        return CollectionUtils.none(collection);
    }

    public static <T> CollectionUtils.CollectionQuery<T> on(Collection<T> collection) {
        return CollectionUtils.on(collection);
    }

    public static <T> CollectionUtils.CollectionQuery<T> onVararg(T... ts) {
        return CollectionUtils.onVararg(ts);
    }

    /**
     * These predicate overloads mirror the plain ones but also pass an ItemPredicate through to
     * CollectionUtils.
     */
    public static <T> boolean any(Collection<T> collection, ItemPredicate<T> predicate) {
        return CollectionUtils.any(collection, predicate);
    }

    public static <T> T first(Collection<T> collection, ItemPredicate<T> predicate) {
        return CollectionUtils.first(collection, predicate);
    }

    public static <T> boolean none(Collection<T> collection, ItemPredicate<T> predicate) {
        return CollectionUtils.none(collection, predicate);
    }

    public static <T> CollectionUtils.CollectionQuery<T> on(T[] ts) {
        return CollectionUtils.on(ts);
    }

}
