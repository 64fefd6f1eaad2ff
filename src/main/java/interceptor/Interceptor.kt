package interceptor

import lc.c0_2
import lc.w_2
import rc.g_2

object Interceptor : w_2 {
    override fun intercept(chain: w_2.a_2): c0_2 {
        // Throws ClassCastException when the chain passed in is not a g_2.
        val realChain = chain as g_2
        return g_2.d(realChain, 0, realChain.e().s(realChain), null, 0, 0, 0, 61, null).a(realChain.h())
    }
}
