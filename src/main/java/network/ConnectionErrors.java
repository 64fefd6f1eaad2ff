/*
 * Turns a connection failure into a numeric code, first by exception type and then, for any other
 * exception, by matching known phrases in its message.
 */
package network;

import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

/**
 * Error codes of failed connections, as the error messages read them: 901 timeout, 902 unknown
 * host, 903 connection refused, 100991 TLS handshake failed, 100993 address in use, -1 anything
 * else.
 */
public class ConnectionErrors {

    public static int convertConnectionErrorByException(Throwable e) {
        // Type checks come first; for example, a SocketTimeoutException gives 901 whatever its
        // message says.
        if (e instanceof SocketTimeoutException) return 901;
        if (e instanceof UnknownHostException) return 902;
        if (e instanceof ConnectException) return 903;
        if (e instanceof SSLHandshakeException) return 100991;
        if (e instanceof BindException) return 100993;
        // A null exception, or one with a null message, gives -1.
        return obtainConnectionError(e == null ? null : e.getMessage());
    }

    public static int convertConnectionErrorByException(String message) {
        return obtainConnectionError(message);
    }

    public static int obtainConnectionError(String message) {
        if (message == null) return -1;
        // Checks run in order and are case-sensitive, so a message holding both timeout and Unable
        // to resolve host gives 901.
        if (message.contains("timeout") || message.contains("timed out")) return 901;
        if (message.contains("Unable to resolve host")) return 902;
        if (message.contains("ECONNREFUSED") || message.contains("Failed to connect")) return 903;
        if (message.contains("Handshake failed")) return 100991;
        if (message.contains("EADDRINUSE")) return 100993;
        return -1;
    }
}
