/*
 * Reads login state from the application object rather than from stored preferences, so a stored
 * account alone does not count as logged in.
 */
package app.location

import android.content.Context
import com.eldevex.godelivery.GoDeliveryApplication
import service.LoginService
import service.ServerConfig

/**
 * Logged in while the app holds the session graph, built after the venue choice and dropped at
 * logout.
 */
class LoginServiceImpl(private val context: Context, serverConfig: ServerConfig) : LoginService {

    override fun isLoggedIn(): Boolean =
        (context.applicationContext as GoDeliveryApplication).accountComponent != null
}
