/*
 * Provides static helpers over collections plus a fluent CollectionQuery wrapper for filtering,
 * mapping, flattening, aggregating and converting. Most static helpers delegate to on(...), which
 * wraps the collection without copying it. Each CollectionQuery step then builds a new list and
 * wraps that, so chained query calls never change the source collection. Most query methods treat
 * a null source as empty, and every loop closes its iterator in a finally block when the iterator
 * is AutoCloseable. Nulls are dropped by select, selectMany, selectNotNull, nonNull, max and
 * toMap.
 */
package com.eldevex.common.utils;

import app.convert.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public enum SORT {ASC,DESC}

    /**
     * True only for a non-null collection with at least one element.
     */
    public static <T> boolean any(Collection<T> ts) {
        return ts != null && ts.size() > 0;
    }

    /**
     * Chosen over the varargs overload when the single argument is not an array; returns a mutable
     * one-element ArrayList.
     */
    public static <T> List<T> asList(T element) {
        List<T> list = new ArrayList<>(1);
        list.add(element);
        return list;
    }

    @SafeVarargs
    public static <T> List<T> asListNotNull(T... elements) {
        // Removes nulls and returns a new ArrayList.
        return on(elements).nonNull().toArrayList();
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // Copies into a LinkedList. Unlike the fixed-size Arrays.asList view, the result can grow
        // and shrink and does not write through to the array.
        return new LinkedList<T>(Arrays.asList(elements));
    }

    @SafeVarargs
    public static <T> List<T> asList(List<T>... collections) {
        // Concatenates the lists in argument order into one LinkedList. A null list among the
        // arguments throws NullPointerException from addAll.
        List<T> list = new LinkedList<T>();
        for (List<T> c : collections) {
            list.addAll(c);
        }
        return list;
    }


    public static <T> T get(List<T> list, Integer index) {
        // Out-of-range indexes return null instead of throwing: for a list of size 3, indexes -1
        // and 3 both give null. A null index throws NullPointerException on unboxing.
        if (index < 0 || index >= list.size()) {
            return null;
        }

        return list.get(index);

    }


    public static <T> Boolean equals(List<T> a, List<T> b, BiPredicate<T, T, Boolean> equalityTester) {
        if (a == null && b == null) {
            return true;
        }

        if (a == null || b == null) {
            return false;
        }

        // After this size check both iterators have the same length, so bIt.next() cannot run out.
        // Elements are compared pairwise in iteration order, and the first failed test ends the
        // loop.
        if (a.size() != b.size()) {
            return false;
        }

        Iterator<T> aIt = a.iterator();
        Iterator<T> bIt = b.iterator();

        while (aIt.hasNext()) {
            if (!equalityTester.apply(aIt.next(), bIt.next())) {
                return false;
            }
        }

        return true;
    }

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns null both when nothing matches and when the matching element is itself null.
     */
    public static <T> T first(Collection<T> elements, ItemPredicate<T> predicate) {
        return on(elements).firstMatch(predicate);
    }

    /**
     * Returns null for a null or empty collection, and also when the first element is null.
     */
    public static <T> T first(Collection<T> ts) {
        if (ts == null) {
            return null;
        }

        Iterator<T> iterator = ts.iterator();
        try {
            if (iterator.hasNext()) {
                return iterator.next();
            }
        } finally {
            if (iterator instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) iterator).close();
                } catch (Exception e) {
                    // Unlike the CollectionQuery methods, a failure while closing is only printed,
                    // not rethrown, so the first element is still returned.
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * A null collection counts as having none, so this returns true.
     */
    public static <T> boolean none(Collection<T> elements) {
        return !any(elements);
    }

    /**
     * Goes through noneMatch, which returns false for a null collection, the opposite of
     * none(Collection) above.
     */
    public static <T> boolean none(Collection<T> elements, ItemPredicate<T> predicate) {
        return on(elements).noneMatch(predicate);
    }

    public static <T> boolean any(Collection<T> elements, ItemPredicate<T> predicate) {
        return on(elements).anyMatch(predicate);
    }

    public static <T> int count(Collection<T> elements, ItemPredicate<T> predicate) {
        return on(elements).count(predicate);
    }

    public static <S, T> CollectionQuery<T> select(Collection<S> elements, Selector<S, T> selector) {
        return on(elements).select(selector);
    }

    public static <S, T> CollectionQuery<T> selectMany(Collection<S> elements, Selector<S, Collection<T>> selector) {
        return on(elements).selectMany(selector);
    }

    /**
     * Returns 0 for a null collection. The sum is a plain double, so rounding error from repeated
     * addition can build up.
     */
    public static <S> double sum(Collection<S> elements, ToDoubleSelector<S> selector) {
        return on(elements).sumOf(selector);
    }

    public static <T> CollectionQuery<T> filter(Collection<T> elements, ItemPredicate<T> predicate) {
        return on(elements).where(predicate);
    }


    public static <T> CollectionQuery<T> on(Collection<T> elements) {
        // Keeps a reference to the given collection; nothing is copied until a query step runs.
        return new CollectionQuery<>(elements);
    }

    public static <T> CollectionQuery<T> on(T[] elements) {
        return new CollectionQuery<>(asList(elements));
    }


    public static <T> CollectionQuery<T> onVararg(T... elements) {
        return new CollectionQuery<T>(asList(elements));
    }


    /**
     * Wraps a source collection for chained queries. items is the caller's collection itself, not
     * a copy.
     */
    public static class CollectionQuery<T> {
        Collection<T> items;

        private CollectionQuery(Collection<T> items) {
            this.items = items;
        }

        /**
         * Keeps matching elements in iteration order; a null source gives an empty query.
         */
        public CollectionQuery<T> where(ItemPredicate<T> predicate) {
            List<T> result = new ArrayList<T>();
            if (items == null) {
                return new CollectionQuery<T>(new ArrayList<>());
            }
            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    if(predicate.apply(element)) {
                        result.add(element);
                    }
                }
            } finally {
                // Close errors are rethrown wrapped in RuntimeException. Because this runs in
                // finally, such an error replaces any exception the predicate had already thrown;
                // the same pattern appears in every query method.
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return new CollectionQuery<T>(result);
        }

        /**
         * Performs the same search as firstMatch: returns the first matching element, or null when
         * nothing matches or the source is null.
         */
        public T find(ItemPredicate<T> predicate) {
            if (items == null) {
                return null;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    if(predicate.apply(element)) {
                        return element;
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return null;
        }

        public T firstMatch(ItemPredicate<T> predicate) {
            if (items == null) {
                return null;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    if(predicate.apply(element)) {
                        return element;
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return null;
        }

        /**
         * Unlike select, there is no null check on items, so a null collection throws
         * NullPointerException. Null mapped values are dropped.
         */
        public <E> CollectionQuery<E> selectNotNull(Mapper<E, T> selector) {
            List<E> list = new ArrayList<>();

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    E mappedValue = selector.map(element);
                    if (mappedValue != null) {
                        list.add(mappedValue);
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return new CollectionQuery<>(list);
        }

        /**
         * Mapped nulls are dropped, so the result can be shorter than the source. A null source
         * gives an empty query.
         */
        public <E> CollectionQuery<E> select(Selector<T, E> selector) {
            List<E> list = new ArrayList<>();
            if (items == null) {
                return new CollectionQuery<>(new ArrayList<>());
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    E mappedValue = selector.select(element);
                    if (mappedValue != null) {
                        list.add(mappedValue);
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return new CollectionQuery<>(list);
        }

        public CollectionQuery<T> reverse() {
            // Works on a copy and leaves the source order untouched. A null source throws
            // NullPointerException from the ArrayList constructor.
            ArrayList<T> ts = new ArrayList<>(items);
            Collections.reverse(ts);
            return new CollectionQuery<>(ts);
        }


        /**
         * Flattens each selected collection into one list in source order, skipping elements whose
         * selector returns null.
         */
        public <E> CollectionQuery<E> selectMany(Selector<T, Collection<E>> selector) {
            List<E> list = new ArrayList<>();
            if (items == null) {
                return new CollectionQuery<>(new ArrayList<>());
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    Collection<E> mappedValue = selector.select(element);
                    if (mappedValue != null) {
                        list.addAll(mappedValue);
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return new CollectionQuery<>(list);
        }

        /**
         * A null or empty source gives 0.
         */
        public double sumOf(ToDoubleSelector<T> selector) {
            if (items == null) {
                return 0;
            }

            double sum = 0;
            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    sum += selector.toDouble(iterator.next());
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return sum;
        }

        /**
         * Ignores null mapped values, and because the test is strictly greater it keeps the first
         * of equal maxima: mapped values 3, null, 5, 5 give the first 5. Returns null when the
         * source is null or every mapped value is null.
         */
        public <R extends Comparable<R>> R max(Mapper<R, T> selector) {
            R max = null;
            if (items == null) {
                return null;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T element = iterator.next();
                    R mappedValue = selector.map(element);
                    if (mappedValue != null) {
                        if (max == null || mappedValue.compareTo(max) > 0) {
                            max = mappedValue;
                        }
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return max;
        }

        /**
         * Always returns a fresh ArrayList, empty for a null source, so callers can modify it
         * without touching the source.
         */
        public ArrayList<T> toArrayList() {
            ArrayList<T> objects = new ArrayList<>();
            if (items != null) {
                objects.addAll(items);
            }
            return objects;
        }

        public List<T> toList() {
            return toArrayList();
        }

        // items are expected to be Copyable; each one is replaced by its copy
        @Override
        public List<T> clone() {
            List<T> list = new ArrayList<>();

            // A null source throws NullPointerException here. The raw Iterator lets each element
            // be cast to Copyable, and an element that is not Copyable throws ClassCastException.
            // The result is a plain list, not a CollectionQuery.
            Iterator iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    list.add((T) ((Copyable) iterator.next()).get());
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return list;
        }

        public CollectionQuery<T> nonNull() {
            if (items == null) {
                // A null source becomes Collections.emptyList(), which is immutable. Later steps
                // copy it, so toArrayList still returns a mutable list.
                return new CollectionQuery<>(Collections.emptyList());
            }

            // Presized to the source size, the most it can hold.
            List<T> nonNullItems = new ArrayList<>(items.size());

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    T next = iterator.next();
                    if (next != null) {
                        nonNullItems.add(next);
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            return new CollectionQuery<>(nonNullItems);
        }

        /**
         * A null source gives false, yet an empty one gives true because the loop never runs.
         */
        public boolean allMatch(ItemPredicate<T> predicate) {
            if (items == null) {
                return false;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    if (!predicate.apply(iterator.next())) {
                        return false;
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            return true;
        }

        /**
         * Same split as allMatch: false for a null source, true for an empty one.
         */
        public boolean noneMatch(ItemPredicate<T> predicate) {
            if (items == null) {
                return false;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    if (predicate.apply(iterator.next())) {
                        return false;
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            return true;
        }

        /**
         * False for both a null and an empty source.
         */
        public boolean anyMatch(ItemPredicate<T> predicate) {
            if (items == null) {
                return false;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    if (predicate.apply(iterator.next())) {
                        return true;
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            return false;
        }

        public int count(ItemPredicate<T> predicate) {
            if (items == null) {
                return 0;
            }

            int count = 0;
            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    if (predicate.apply(iterator.next())) {
                        count++;
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            return count;
        }

        /**
         * LinkedHashMap keeps the order in which keys first appear. For a repeated key the later
         * value replaces the earlier one, but the key keeps its first position. Null pairs are
         * skipped.
         */
        public <K, V> Map<K, V> toMap(Mapper<Pair<K, V>, T> mapper) {
            Map<K, V> result = new LinkedHashMap<>();

            if (items == null) {
                return result;
            }

            Iterator<T> iterator = items.iterator();
            try {
                while (iterator.hasNext()) {
                    Pair<K, V> mapped = mapper.map(iterator.next());
                    if (mapped != null) {
                        result.put(mapped.first, mapped.second);
                    }
                }
            } finally {
                if (iterator instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) iterator).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            return result;
        }

    }
}
