package app.dravavel

/**
 * Base of the key sequence detectors fed from the activity's key callbacks.
 */
open class KeyEventHandler
