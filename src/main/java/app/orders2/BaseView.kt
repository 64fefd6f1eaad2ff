/*
 * Extensions that give any BaseView its activity's application, cast to GoDeliveryApplication, and
 * that application's account component, throwing DaggerComponentNotReadyException while the
 * component is still null.
 */
package app.orders2

import app.di.ViewComponent
import com.eldevex.godelivery.GoDeliveryApplication
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.DaggerComponentNotReadyException

fun BaseView<*, *, *>.accountComponent(): ViewComponent {
    val component =
        (activity.application as GoDeliveryApplication)
            .accountComponent
    if (component != null) {
        return component
    } else {
        throw DaggerComponentNotReadyException()
    }
}

inline val BaseView<*, *, *>.app: GoDeliveryApplication get() = activity.application as GoDeliveryApplication
