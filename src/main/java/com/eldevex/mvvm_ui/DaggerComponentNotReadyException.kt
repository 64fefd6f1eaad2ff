package com.eldevex.mvvm_ui

/**
 * A view asked for the session's Dagger component before one was built (no account logged in).
 */
class DaggerComponentNotReadyException : RuntimeException("Dagger component is not ready")
