/*
 * A thin wrapper over an ArrayList whose end is the top. Only code in the same module can change
 * it, through the internal members.
 */
package com.eldevex.mvvm_ui

/**
 * The activity's screens, bottom first. The top key is the view on screen; a key is backable when
 * Back from its view returns to the key below it.
 */
class BackStack {

    private val keys = ArrayList<ScreenKey>()

    /**
     * A copy, bottom first.
     */
    fun screenKeys(): List<ScreenKey> = keys.copy()

    internal fun top(): ScreenKey? = keys.lastOrNull()

    /**
     * Returns -1 when no key has the tag; if several match, the lowest one wins.
     */
    internal fun indexOf(tag: String): Int = keys.indexOfFirst { it.tag == tag }

    internal fun push(key: ScreenKey) {
        keys += key
    }

    /**
     * Removes the top key. On an empty stack removeAt throws, so callers check size first.
     */
    internal fun pop(): ScreenKey = keys.removeAt(keys.size - 1)

    internal val size: Int get() = keys.size
}
