/*
 * Subclasses supply clearCaches and loadValues, and the lock keeps loads from running twice at
 * once.
 */
package app.storage

/**
 * A cache over local or synced values: load() fills it once, reload() and refresh() empty it and
 * fill it again.
 */
abstract class BaseStore {
    private var loaded = false

    @Synchronized
    fun load() {
        if (!loaded) {
            // If loadValues throws, loaded stays false and the next load tries again.
            loadValues()
            loaded = true
        }
    }

    @Synchronized
    fun reload() {
        clearCaches()
        loadValues()
        loaded = true
    }

    fun refresh() {
        reload()
    }

    abstract fun clearCaches()

    abstract fun loadValues()
}
