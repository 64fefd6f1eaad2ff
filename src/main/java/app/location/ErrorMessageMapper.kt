/*
 * Turns any Throwable into a message string for the user. Domain exceptions are matched by type
 * and return either fixed text or an Android string resource. Connection exceptions first get
 * their provider error codes checked, then their numeric errorCode. Everything else falls back to
 * the throwable's own message. The checks run top-down and the first match returns, so a type
 * listed earlier shadows any later check it would also satisfy. appendRequestInfo is shared by the
 * server-error and unrecognised-code branches.
 */
package app.location

import android.content.Context
import com.eldevex.common.exception.BadUserCodeException
import com.eldevex.common.exception.BaseConnectionException
import com.eldevex.common.exception.InvalidUrlException
import com.eldevex.common.utils.StringUtils
import com.eldevex.godelivery.domain.exception.CantEstablishOrderDeliveryCoordinates
import com.eldevex.godelivery.domain.exception.CurrentLocationIsToFarToDeliverOrderException
import com.eldevex.godelivery.domain.exception.CurrentLocationNotFoundException
import com.eldevex.godelivery.domain.exception.DriverCantChangeThisPreparationStatusException
import com.eldevex.godelivery.domain.exception.FulfillAllFieldsException
import com.eldevex.godelivery.domain.exception.OrderWithoutPreparationStatusException
import com.eldevex.godelivery.domain.exception.PermissionException
import com.eldevex.godelivery.domain.exception.PhotoNotFoundException
import com.eldevex.godelivery.domain.exception.PreparationStatusNotSupportedException
import com.eldevex.godelivery.domain.exception.RequiredLocationToDeliverOrderException
import com.eldevex.godelivery.domain.exception.VenueListEmptyException
import com.eldevex.godelivery.domain.exception.WaitingForEstablishCurrentLocationException
import com.eldevex.provider.common.exception.ProviderException
import com.eldevex.provider.pub.v3.domain.model.ProviderCode
import app.network.ApiClient
import app.resources.StringIds
import service.ExceptionConverterService

class ErrorMessageMapper(private val context: Context) : ExceptionConverterService {

    /**
     * Returns defaultMessage with a newline and the request's string form appended when the
     * exception carries a request; otherwise returns defaultMessage unchanged.
     */
    private fun appendRequestInfo(
        connectionException: BaseConnectionException,
        defaultMessage: String
    ): String {
        val request = connectionException.request
        if (request != null) {
            return "$defaultMessage\nRequest: $request"
        }
        return defaultMessage
    }

    /**
     * Resolves the id through the injected Context, so the text follows the device locale; an id
     * that does not exist makes getString throw instead of returning text.
     */
    private fun getResourceString(resourceId: Int): String {
        return context.getString(resourceId)
    }

    /**
     * Each branch returns, so only the first matching type decides the message; to give a new
     * exception its own text, place its check above any broader type it also matches.
     */
    override fun getExceptionMessage(throwable: Throwable): String {
        if (throwable is OrderWithoutPreparationStatusException) {
            return "Status rachunku nie został jeszcze pobrany, spróbuj ponownie później"
        } else if (throwable is DriverCantChangeThisPreparationStatusException) {
            return "Nie możesz zmienić tego status"
        } else if (throwable is PreparationStatusNotSupportedException) {
            return "Nie można zmienić statusu, ponieważ nie jest wspierany on wspierany w organizacji"
        } else if (throwable is CantEstablishOrderDeliveryCoordinates) {
            return "Nie udało się ustalić koordynatów zamówienia, spróbuj ponownie później"
        } else if (throwable is CurrentLocationIsToFarToDeliverOrderException) {
            return "Jesteś za daleko, aby dostarczyć zamówienie"
        } else if (throwable is RequiredLocationToDeliverOrderException) {
            return "Aby dostarczyć zamówienie konieczne jest włączenie udostępniania lokalizacji"
        } else if (throwable is WaitingForEstablishCurrentLocationException) {
            return "Nie udało się ustalić twojej lokalizacji, spróbuj ponownie później"
        } else if (throwable is CurrentLocationNotFoundException) {
            return "Nie można uzyskać obecnej lokalizacji, spróbuj ponownie za moment"
        } else if (throwable is PermissionException) {
            return "Brak uprawnien"
        } else if (throwable is FulfillAllFieldsException) {
            return getResourceString(StringIds.fulfill_all_field)
        } else if (throwable is BadUserCodeException) {
            return getResourceString(StringIds.bad_user_code)
        } else if (throwable is VenueListEmptyException) {
            return getResourceString(StringIds.no_venues)
        } else if (throwable is InvalidUrlException) {
            return getResourceString(StringIds.invalid_url)
        } else if (throwable is PhotoNotFoundException) {
            return "Nie znaleziono zdjęcia pod podanym adresem"
        } else if (throwable is BaseConnectionException) {
            // A ProviderException is also handled as a connection exception, so when its first
            // error has none of the three codes below it falls through to the errorCode mapping.
            if (throwable is ProviderException) {
                val errors = throwable.errors
                if (errors != null && !errors.isEmpty()) {
                    // Only the first error entry is consulted; any further entries never affect
                    // the message.
                    val errorDetails = errors.firstOrNull()
                    if (errorDetails != null) {
                        if (errorDetails.code == ProviderCode.RESOURCE_NOT_FOUND.code) {
                            return "Błąd wewnętrzny: Nie znaleziono obiektu"
                        } else if (errorDetails.code == ProviderCode.order_type_is_not_delivery.code) {
                            return "Rachunek musi być typu dostawa, abyś mógł do niego przypisać zamówienie"
                        } else if (errorDetails.code == ProviderCode.wrong_order_terminal.code) {
                            return "Nie można wykonać teraz tej akcji, rachunek jest w trakcie edycji przez kogoś innego. Sprobój ponownie za chwilę"
                        }
                    }
                }
            }

            val connectionException: BaseConnectionException =
                throwable
            // Codes -1 and 400 to 504 map to resources or fixed text, and the remaining listed
            // codes each have a dedicated resource; when takes the first matching branch, so if
            // ApiClient.BAD_USER_CREDENTIALS equals an earlier literal, that earlier branch wins.
            when (connectionException.errorCode) {
                -1 -> {
                    val message: String? = connectionException.errorMessage
                    if (message != null) {
                        // The exception's own message is substituted into the resource's format
                        // placeholder.
                        var returnString =
                            context.getString(StringIds.BaseConncetionException_with_message, message)
                        if (returnString == null) {
                            returnString = context.getString(StringIds.BaseConncetionException)
                        }
                        return returnString
                    } else {
                        return context.getString(StringIds.BaseConncetionException)
                    }
                }

                400 -> {
                    return context.getString(StringIds.BaseConnectionException_400)
                }

                401 -> {
                    return context.getString(StringIds.BaseConnectionException_401)
                }

                403 -> {
                    return "Twoja rola nie ma uprawnien do korzsytania z API, dodaj odpowienie uprawnienie w panelu uprawnień na panel.example"
                }

                404 -> {
                    return context.getString(StringIds.BaseConnectionException_404)
                }

                429 -> {
                    return "Błąd komunikacji, spróbuj ponownie za chwilę"
                }

                // The 500/501 and 502–504 groups use different resource texts but both append the
                // request; for example, 503 with a request gives the _502 text, a newline, and
                // "Request: " followed by the request.
                500, 501 -> {
                    return appendRequestInfo(
                        connectionException,
                        context.getString(StringIds.BaseConnectionException_500)
                    )
                }

                502, 503, 504 -> {
                    return appendRequestInfo(
                        connectionException,
                        context.getString(StringIds.BaseConnectionException_502)
                    )
                }

                901 -> {
                    return context.getString(StringIds.BaseConnectionException_901)
                }

                902 -> {
                    return context.getString(StringIds.BaseConnectionException_902)
                }

                903 -> {
                    return context.getString(StringIds.BaseConnectionException_903)
                }

                7115 -> {
                    return context.getString(StringIds.BaseConnectionException_takeover)
                }

                100991 -> {
                    return context.getString(StringIds.BaseConnectionException_handshake_failed)
                }

                ApiClient.BAD_USER_CREDENTIALS -> {
                    return context.getString(StringIds.BaseConnectionException_bad_user_credentails)
                }

                100993 -> {
                    return context.getString(StringIds.BaseConnectionException_eaddrln)
                }

                else -> {
                    // Unrecognised codes build their message in layers. For errorCode 418 with
                    // errorMessage "x", the default resource is formatted with "418" and then gets
                    // "\nx" appended. Finally, the request line is added if a request is present.
                    var errorMessage = context.getString(
                        StringIds.BaseConnectionException_default,
                        connectionException.errorCode.toString()
                    )
                    if (StringUtils.isNotEmpty(connectionException.errorMessage)) {
                        errorMessage += "\n" + connectionException.errorMessage
                    }
                    return appendRequestInfo(connectionException, errorMessage)
                }
            }
        } else {
            // For anything that is not a connection exception, the throwable's message is used, or
            // its simple class name when the message is null; an empty message is returned as it
            // is.
            var exceptionMessage: String? = throwable.message
            if (exceptionMessage == null) {
                exceptionMessage = throwable.javaClass.simpleName
            }
            return exceptionMessage
        }
    }
}
