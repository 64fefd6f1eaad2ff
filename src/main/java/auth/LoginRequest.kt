package auth

/**
 * Password grant input. supportedPassword is an optional second secret sent with the login.
 */
class LoginRequest(val login: String, val password: String, val supportedPassword: String?)
