/*
 * Checked exception that carries an integer error code beside the usual message and cause; every
 * constructor sets the code once and getErrorCode returns it unchanged.
 */
package com.landator;

public class NoDataFoundException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Final, so each constructor must assign it, and there is no default: every constructor
     * requires the caller to supply a code.
     */
    private final int errorCode;

    public NoDataFoundException(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public NoDataFoundException(int errorCode, String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public NoDataFoundException(int errorCode, Throwable throwable)
    {
        super(throwable);
        this.errorCode = errorCode;
    }

    public NoDataFoundException(int errorCode, String message, Throwable throwable)
    {
        super(message, throwable);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
