package com.landator.db;

import com.landator.NoDataFoundException;

public class SQLNoRecordsFound extends NoDataFoundException
{
    private static final long serialVersionUID = 5883029058631810903L;
    /**
     * Every public constructor passes the literal -2000, which must stay equal to CODE.
     */
    public static final int CODE = -2000;

    /**
     * Protected constructors let subclasses supply their own error code instead of CODE.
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
        this(-2000);
    }

    public SQLNoRecordsFound(String message)
    {
        this(-2000, message);
    }

    public SQLNoRecordsFound(Throwable throwable)
    {
        this(-2000, throwable);
    }

    public SQLNoRecordsFound(String message, Throwable throwable)
    {
        this(-2000, message, throwable);
    }


}
