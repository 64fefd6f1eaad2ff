/*
 * Checked exception that holds an error code, a message, an optional detail and a list of
 * structured error entries. The four constructors fill different subsets of these. The
 * message-only constructor derives the code from the message through network.ConnectionErrors.
 */
package com.eldevex.provider.common.exception;

import com.eldevex.common.exception.BaseConnectionException;

import java.util.LinkedList;
import java.util.List;

public class ProviderException extends Exception implements BaseConnectionException
{
    protected int errorCode;
    protected String detail;
    protected String message;
    /**
     * Starts as an empty list. setErrors replaces the reference, and getErrors returns that same
     * list, so callers' changes show here.
     */
    protected List<ErrorDetails> errors = new LinkedList<>();

    public ProviderException(String message)
    {
        this.errorCode = network.ConnectionErrors.obtainConnectionError(message);
        this.message = message;
    }

    public ProviderException(int errorCode)
    {
        // Leaves message and detail null, so getMessage returns null for exceptions built this
        // way.
        this.errorCode = errorCode;
    }

    public ProviderException(String message, int errorCode)
    {
        this.errorCode = errorCode;
        this.message = message;
    }

    public ProviderException(int code, String message, String detail)
    {
        this.errorCode = code;
        this.detail = detail;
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
        return detail;
    }

    @Override
    public String getErrorMessage()
    {
        return message;
    }

    public List<ErrorDetails> getErrors()
    {
        return errors;
    }

    public void setErrors(List<ErrorDetails> errors)
    {
        this.errors = errors;
    }

    @Override
    public String getMessage()
    {
        // Returns the bare message without the code, unlike ConnectionException's formatted text.
        return getErrorMessage();
    }

    public static class ErrorDetails
    {
        public String code;
        public List<String> causes;
        public List<String> hints;
        public String solution;

        /**
         * Takes hints before causes, the reverse of the order in which the fields are declared.
         */
        public ErrorDetails(String code, List<String> hint, List<String> causes, String solution)
        {
            this.code = code;
            this.causes = causes;
            this.hints = hint;
            this.solution = solution;
        }
    }
}
