package com.eldevex.mvvm_ui

/**
 * How Presenter.executeUseCase runs a use case called again before its last run has finished.
 */
enum class UseCaseType {
    /** Every call runs at once. */
    DEFAULT,

    /** Calls wait in order: each starts once the one before it has finished. */
    BUFFER
}
