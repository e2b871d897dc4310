/*
 * Exception for a database lookup that found no rows, carrying error code CODE unless a subclass
 * supplies its own.
 */
package com.landator.db;

import com.landator.NoDataFoundException;

public class SQLNoRecordsFound extends NoDataFoundException
{
    private static final long serialVersionUID = 5883029058631810903L;
    /**
     * The error code of every public constructor.
     */
    public static final int CODE = -2000;

    /**
     * The protected code-taking constructors let subclasses choose another error code. Each public
     * constructor below delegates here with CODE.
     */
    protected SQLNoRecordsFound(int errorCode)
    {
        super(errorCode);
    }

    protected SQLNoRecordsFound(int errorCode, String message)
    {
        super(errorCode, message);
    }

    protected SQLNoRecordsFound(int errorCode, Throwable throwable)
    {
        super(errorCode, throwable);
    }

    protected SQLNoRecordsFound(int errorCode, String message, Throwable throwable)
    {
        super(errorCode, message, throwable);
    }

    public SQLNoRecordsFound()
    {
        this(CODE);
    }

    public SQLNoRecordsFound(String message)
    {
        this(CODE, message);
    }

    public SQLNoRecordsFound(Throwable throwable)
    {
        this(CODE, throwable);
    }

    public SQLNoRecordsFound(String message, Throwable throwable)
    {
        this(CODE, message, throwable);
    }


}
