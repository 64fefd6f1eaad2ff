/*
 * Builds the Retrofit clients and holds the JSON and error handling shared by both providers.
 * authProvider uses a bare OkHttp client. configSource stacks TokenInterceptor and TokenRefresher
 * around an AccountTokenSource, which renews tokens through its own authProvider and stores them
 * in the account. send turns every Retrofit call into a value or a typed exception, and json
 * encodes request bodies with the same Gson.
 */
package app.network

import app.http.TokenInterceptor
import app.http.TokenRefresher
import app.http.TokenSource
import app.network.api.AuthApi
import app.network.api.OrganizationApi
import com.eldevex.provider.common.exception.ConnectionException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.ProviderCode
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import config.ApplicationConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import provider.AuthProvider
import provider.ConfigSource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.ApiUrlProvider
import service.AppPreferenceService
import java.io.IOException

/**
 * Builds the REST clients against the server chosen in the settings (ApiUrlProvider). Organization
 * calls carry the logged account's access token, renewed once with its refresh token on 401.
 */
class ApiClient(
    private val urlProvider: ApiUrlProvider,
    private val preferences: AppPreferenceService,
    private val config: ApplicationConfig
) {
    /**
     * The base URL is read when each client is built, so a server change applies to clients built
     * afterwards and not to ones already made.
     */
    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(urlProvider.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    fun authProvider(): AuthProvider =
        RetrofitAuthProvider(retrofit(OkHttpClient()).create(AuthApi::class.java), preferences, config)

    fun configSource(): ConfigSource {
        val tokens = AccountTokenSource(preferences, authProvider())
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor(tokens, false))
            .authenticator(TokenRefresher(tokens))
            .build()
        return RetrofitConfigSource(retrofit(client).create(OrganizationApi::class.java), preferences)
    }

    companion object {
        /**
         * The code of "bad user credentials" in the app's error messages.
         */
        const val BAD_USER_CREDENTIALS = 100992

        internal val gson = Gson()

        internal fun json(body: Any): RequestBody = gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())

        /**
         * Runs the call: transport failures become ConnectionException, error replies
         * ProviderException with the server's error code as provider code.
         */
        @Throws(ConnectionException::class, ProviderException::class)
        internal fun <T> Call<T>.send(): T? {
            val response = try {
                // Runs synchronously on the calling thread.
                execute()
            } catch (e: IOException) {
                throw ConnectionException.create(e)
            }
            if (response.isSuccessful) {
                return response.body()
            }
            // Any failure here, such as a missing, empty or non-object error body, leaves body
            // null instead of throwing.
            val body = runCatching { JsonParser.parseString(response.errorBody()?.string()).asJsonObject }.getOrNull()
            val error = body?.get("error")
            // {"error":{"code","message","details"}} from the API, {"error":code,"error_description"} from oauth
            val fields = if (error is JsonObject) error else body
            // For example, {"error":{"code":"c","message":"m"}} gives code c and message m, and
            // {"error":"c","error_description":"d"} gives code c and message d.
            val code = if (error is JsonObject) error.get("code")?.asString else error?.asString
            // Falls back to the HTTP reason phrase when neither message field is present.
            val message = (fields?.get("message") ?: fields?.get("error_description"))?.asString ?: response.message()
            // This branch drops the HTTP status and reports BAD_USER_CREDENTIALS instead.
            val exception = if (code == ProviderCode.INVALID_GRANT.code) {
                ProviderException(message, BAD_USER_CREDENTIALS)
            } else {
                ProviderException(response.code(), message, code)
            }
            fields?.getAsJsonArray("details")?.let {
                exception.errors = gson.fromJson(it, Array<ProviderException.ErrorDetails>::class.java).toList()
            }
            throw exception
        }
    }
}

/**
 * The logged account's tokens as the organization client's token source.
 */
class AccountTokenSource(private val preferences: AppPreferenceService, private val authProvider: AuthProvider) : TokenSource {
    override fun clearToken() {
        preferences.clearAccountToken()
    }

    override fun refreshToken(): String {
        val account = preferences.accountData ?: throw IOException("No logged account")
        // Both tokens are taken from the reply, and the account is assigned back to store them.
        val tokens = authProvider.refreshToken(account.credentials.refreshToken)
        account.credentials.token = tokens.accessToken
        account.credentials.refreshToken = tokens.refreshToken
        preferences.accountData = account
        return tokens.accessToken
    }

    /**
     * With no stored token this refreshes; with no account at all it throws IOException.
     */
    override fun getToken(): String = preferences.accountData?.credentials?.token ?: refreshToken()
}
