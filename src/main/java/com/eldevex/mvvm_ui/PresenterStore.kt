/*
 * Keeps presenters in a hash map keyed by string tag; putting a presenter replaces and returns any
 * presenter already held for that tag.
 */
package com.eldevex.mvvm_ui

class PresenterStore {

    private val presenters = hashMapOf<String, Presenter<*>>()

    internal fun removePresenter(tag: String): Presenter<*>? {
        return presenters.remove(tag)
    }

    internal fun clearPresenters() {
        presenters.clear()
    }

    internal fun getPresenter(tag: String): Presenter<*>? {
        return presenters[tag]
    }

    internal fun putPresenter(tag: String, presenter: Presenter<*>): Presenter<*>? {
        return presenters.put(tag, presenter)
    }
}
