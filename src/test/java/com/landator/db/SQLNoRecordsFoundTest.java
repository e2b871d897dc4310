/*
 * Checks that SQLNoRecordsFound, caught as a NoDataFoundException, reports -2000, its CODE
 * constant, along with the given message and cause, and that the constructor taking an explicit
 * code keeps that code.
 */
package com.landator.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.landator.NoDataFoundException;
import org.junit.Test;

public class SQLNoRecordsFoundTest
{
    @Test
    public void carriesCodeMessageAndCause()
    {
        Throwable cause = new IllegalStateException();
        try
        {
            throw new SQLNoRecordsFound("no user", cause);
        }
        catch(NoDataFoundException e)
        {
            assertEquals(-2000, e.getErrorCode());
            assertEquals(SQLNoRecordsFound.CODE, e.getErrorCode());
            assertEquals("no user", e.getMessage());
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void subclassKeepsItsOwnCode()
    {
        // An empty anonymous subclass built with -2001 must report -2001, not the -2000 of the
        // message-and-cause constructor.
        assertEquals(-2001, new SQLNoRecordsFound(-2001, "no order") {}.getErrorCode());
    }
}
