@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // OkHttp's internal chain members

package interceptor

import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

object Interceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        // Throws ClassCastException when the chain passed in is not a RealInterceptorChain.
        val realChain = chain as RealInterceptorChain
        return realChain.copy(exchange = realChain.call.initExchange(realChain)).proceed(realChain.request)
    }
}
