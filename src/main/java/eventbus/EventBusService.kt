/*
 * Keeps subscriptions in a copy-on-write list, so post can iterate while listeners subscribe or
 * unregister from another thread or from inside a callback. register finds event types by
 * reflection and always subscribes for main-thread delivery. Matching uses isInstance, so a
 * listener for a supertype also gets events of its subtypes.
 */
package eventbus

import android.os.Handler
import android.os.Looper
import java.lang.reflect.ParameterizedType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-process event bus. A listener gets every posted event that is an instance of the class it
 * subscribed to, on the posting thread or, when subscribed for the main thread, on the main looper.
 */
class EventBusService {
    private class Subscription(val eventClass: Class<*>, val mainThread: Boolean, val listener: EventListener<Any>)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    /**
     * Created on first need, so a bus that never delivers across threads makes no Handler.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Subscribing the same listener to the same class again does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> subscribe(eventClass: Class<T>, mainThread: Boolean, listener: EventListener<T>) {
        // A listener already subscribed to a class keeps its first mainThread choice.
        if (subscriptions.none { it.eventClass == eventClass && it.listener === listener }) {
            subscriptions.add(Subscription(eventClass, mainThread, listener as EventListener<Any>))
        }
    }

    /**
     * Subscribes the object, on the main thread, for the event type of each EventListener<T> its
     * class implements.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(listener: Any) {
        var type: Class<*>? = listener.javaClass
        while (type != null) {
            // Only interfaces declared directly on each class in the chain count. An EventListener
            // inherited through another interface is not seen, and type arguments that are not
            // plain classes are skipped.
            type.genericInterfaces.filterIsInstance<ParameterizedType>()
                .filter { it.rawType == EventListener::class.java }
                .mapNotNull { it.actualTypeArguments[0] as? Class<Any> }
                .forEach { subscribe(it, true, listener as EventListener<Any>) }
            type = type.superclass
        }
    }

    fun unregister(listener: Any) {
        // Removes every subscription of this listener, whatever its event class.
        subscriptions.removeAll { it.listener === listener }
    }

    fun post(event: Any) {
        for (subscription in subscriptions) {
            if (!subscription.eventClass.isInstance(event)) continue
            // Events posted off the main thread are queued to the main looper and run after post
            // returns; on the main thread they run at once.
            if (subscription.mainThread && Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post { subscription.listener.onCallback(event) }
            } else {
                subscription.listener.onCallback(event)
            }
        }
    }
}
