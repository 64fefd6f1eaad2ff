/*
 * Helpers for the view layer. They find an object of a requested type among the activity's held
 * views, search nested collections, and reuse container children. They also turn lambdas into
 * listeners and copy or wrap collections. The orientation checks read the current configuration.
 */
package com.eldevex.mvvm_ui

import com.eldevex.common_ui.view.widget.spinner.ItemSelectedListener
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import java.util.Collections
import app.ui.TextWatcherListener

internal inline fun <reified T : Any> Context.findCallback(): T {
    // Any context that is not a BaseActivity fails this cast.
    val activity = this as BaseActivity
    var result: Any = activity

    val start = System.currentTimeMillis()
    // The key list is reversed so the last screen key is checked first; keys with no held view are
    // dropped.
    val viewEntries = activity.backStack.screenKeys().reversed().mapNotNull { activity.views[it.tag] }

    // Back stack from the top, up to four levels of independent views deep, then all held views;
    // the activity itself is returned when nothing matches
    run search@{
        for (view in viewEntries) {
            if (view is T) {
                result = view
                return@search
            }
            for (child in view.independentViews) {
                if (child is T) {
                    result = child
                    return@search
                }
                for (grandChild in child.independentViews) {
                    if (grandChild is T) {
                        result = grandChild
                        return@search
                    }
                    for (greatGrandChild in grandChild.independentViews) {
                        if (greatGrandChild is T) {
                            result = greatGrandChild
                            return@search
                        }
                        for (deepChild in greatGrandChild.independentViews) {
                            if (deepChild is T) {
                                result = deepChild
                                return@search
                            }
                        }
                    }
                }
            }
        }

        // This runs only when the back stack search found nothing: it tries each held view itself,
        // then the independent views one level below each.
        activity.views.values.find { it is T }?.let {
            result = it
        } ?: activity.views.values.findIn({ it is T }, { it.independentViews })?.let {
            result = it
        }
    }
    val end = System.currentTimeMillis()
    println("Find callback took ${end - start} ms")
    // This reified cast throws if nothing matched and the activity is not itself a T.
    return result as T
}

/**
 * Scans each outer element's extracted list in order and returns the first non-null item the
 * predicate accepts; returns null when nothing matches or the receiver is empty.
 */
internal inline fun <T, R> Iterable<T>.findIn(predicate: (R) -> Boolean, extractor: (T) -> Iterable<R?>): R? {
    for (element in this) {
        val list = extractor(element)
        list.find {
            it != null && predicate(it)
        }?.let {
            return it
        }
    }
    return null
}

/**
 * Each key's mapped value is followed by its mapped values, so {a: [1, 2]} yields [k(a), v(1),
 * v(2)]; the order across keys follows the map's iteration order.
 */
internal inline fun <K, V, R> Map<K, List<V>>.flatten(keyMapper: (K) -> R, valueMapper: (V) -> R): List<R> {
    val list = arrayListOf<R>()
    for ((key, values) in this) {
        list += keyMapper(key)
        for (value in values) {
            list += valueMapper(value)
        }
    }
    return list
}

internal inline fun ViewGroup.forEach(action: (View) -> Unit) {
    for (i in 0 until childCount) {
        action(getChildAt(i) ?: continue)
    }
}

/**
 * Reuses the child at index and makes it visible again, otherwise creates a view and appends it. A
 * new view always goes at the end, so with three children index 5 lands at position 3; indexes
 * must be requested in ascending order.
 */
internal inline fun <T> getOrCreateView(index: Int, container: ViewGroup, viewCreator: () -> T): T {
    return if (index < container.childCount) {
        container.getChildAt(index).visibility = View.VISIBLE
        container.getChildAt(index) as T
    } else {
        viewCreator().apply { container.addView(this as View) }
    }
}

/**
 * The mapper runs only up to the first non-null result the predicate accepts.
 */
inline fun <T, R> Iterable<T>.mapFind(mapper: (T) -> R, predicate: (R) -> Boolean): R? {
    for (element in this) {
        val r = mapper(element)
        if (r != null) {
            if (predicate(r)) {
                return r
            }
        }
    }
    return null
}

inline fun View.onSpinnerItemSelected(crossinline action: (Int) -> Unit): ItemSelectedListener {
    return object : ItemSelectedListener {
        /**
         * Only the position reaches action; the adapter view, clicked view and id are dropped.
         */
        override fun onItemSelected(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
            action(position)
        }
    }
}

inline fun View.textWatcher(crossinline action: (CharSequence) -> Unit): TextWatcherListener {
    return object : TextWatcherListener {
        /**
         * Only the new text reaches action; start, before and count are dropped.
         */
        override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
            action(sequence)
        }
    }
}

/**
 * Wraps rather than copies, so later changes to the source list show through the result.
 */
fun <T> List<T>.toUnmodifiableList(): List<T> = Collections.unmodifiableList(this)

fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> = Collections.unmodifiableMap(this)

/**
 * Makes a shallow copy into a new HashMap, so later changes to the source do not reach it; its
 * iteration order may differ from the source.
 */
fun <K, V> Map<K, V>.copy(): Map<K, V> = HashMap(this)

fun <T> List<T>.copy(): List<T> = ArrayList(this)

/**
 * Both properties are false when the orientation is undefined.
 */
val Context.isLandscape: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

val Context.isPortrait: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val View.isLandscape: Boolean
    get() = context.isLandscape

val View.isPortrait: Boolean
    get() = context.isPortrait

fun View.getString(strRes: Int): String = this.context.getString(strRes)
