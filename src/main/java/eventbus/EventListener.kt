/*
 * Single-method interface, so Kotlin lambdas can be passed as listeners.
 */
package eventbus

fun interface EventListener<T> {
    fun onCallback(event: T)
}
