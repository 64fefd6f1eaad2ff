/*
 * Connection-failure exception that carries an integer error code and a message, built from a
 * code, a cause or a plain message. The static create methods wrap a failure. They return an
 * existing ConnectionException unchanged and otherwise build a new one. They clear the reportable
 * flag when the stored message is null or no different from the message passed in.
 */
package com.eldevex.provider.common.exception;

import com.eldevex.common.exception.GoPOSIOException;
import com.eldevex.common.exception.BaseConnectionException;
import com.eldevex.common.utils.StringUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ConnectionException extends GoPOSIOException implements BaseConnectionException
{
    protected boolean reportable = true;
    private final int errorCode;
    private String message;

    public ConnectionException(int errorCode)
    {
        this.errorCode = errorCode;
    }


    protected ConnectionException(Throwable e)
    {
        this.errorCode = network.ConnectionErrors.convertConnectionErrorByException(e);
        this.message = e.getMessage();
        if (StringUtils.isEmpty(message))
        {
            StringWriter error = new StringWriter();
            e.printStackTrace(new PrintWriter(error));
            this.message = error.toString();
        }
    }

    public static ConnectionException create(Throwable e)
    {
        // The cause must be non-null here. When its message is non-empty, the stored message
        // equals the one compared, so reportable ends up false.
        return create(e.getMessage(), e);
    }

    public static ConnectionException create(String message, Throwable e)
    {
        if (e instanceof ConnectionException)
        {
            return (ConnectionException) e;
        }

        ConnectionException ce;
        if (e != null)
            ce = new ConnectionException(e);
        else
            ce = new ConnectionException(message);

        // Example: create("Upload failed", cause with message "timeout") stores "timeout", which
        // differs, so reportable stays true. create("timeout", null) stores "timeout" and clears
        // the flag.
        if (ce.getErrorMessage() == null || ce.getErrorMessage().equals(message))
        {
            ce.reportable = false;
        }
        return ce;
    }

    protected ConnectionException(String message)
    {
        this.errorCode = network.ConnectionErrors.convertConnectionErrorByException(message);

        this.message = message;
    }


    @Override
    public int getErrorCode()
    {
        return errorCode;
    }

    @Override
    public String getErrorDetail()
    {
        return "";
    }

    @Override
    public String getErrorMessage()
    {
        return this.message;
    }

    @Override
    public String getMessage()
    {
        // With code 5 and message "timeout", this returns "Error code: 5 message: timeout". The
        // int constructor leaves the message null, and it prints as "null".
        return "Error code: " + this.errorCode + " message: " + this.message;
    }
}
