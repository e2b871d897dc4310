/*
 * Exercises Sequence's NEXTVAL and CURRVAL helpers against sequences created once before the tests
 * run, through the shared client's DataSource. Each helper has a BigDecimal form and a String
 * form, and the checks compare them through BigDecimal.toString. The tests share ORDER_SEQ, so
 * they assert only relations between values they read themselves, never absolute numbers, which
 * keeps them independent of run order.
 */
package com.landator.db;

import static org.junit.Assert.assertEquals;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.landator.db.utils.DBUtils;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import org.junit.BeforeClass;
import org.junit.Test;

public class SequenceTest
{
    @BeforeClass
    public static void createSequences()
        throws SQLException
    {
        try(Connection conn = DBUtils.getSqlMapClient().getDataSource().getConnection())
        {
            conn.createStatement().execute("CREATE SEQUENCE ORDER_SEQ START WITH 5");
            // Never advanced, so reading its current value has no NEXTVAL to refer to.
            conn.createStatement().execute("CREATE SEQUENCE UNUSED_SEQ");
        }
    }

    @Test
    public void nextValues()
        throws SQLException
    {
        BigDecimal next = Sequence.getNextValNum("ORDER_SEQ");
        // Two NEXTVAL calls in a row differ by the default increment of one, for example 5 and
        // then "6".
        assertEquals(next.add(BigDecimal.ONE).toString(), Sequence.getNextVal("ORDER_SEQ"));
    }

    @Test
    public void currentValueIsTheLastNextValue()
        throws SQLException
    {
        BigDecimal next = Sequence.getNextValNum("ORDER_SEQ");
        // CURRVAL must return what this session's last NEXTVAL produced, without advancing the
        // sequence.
        assertEquals(next, Sequence.getCurrValNum("ORDER_SEQ"));
        assertEquals(next.toString(), Sequence.getCurrVal("ORDER_SEQ"));
    }

    @Test
    public void currentValueInTheCallersTransaction()
        throws SQLException
    {
        SqlMapClient client = DBUtils.getSqlMapClient();
        client.startTransaction();
        try
        {
            // The overloads taking a client are used here so both reads go through the transaction
            // begun above.
            BigDecimal next = Sequence.getNextValNum("ORDER_SEQ", client);
            // The transaction's own work takes the pooled connection that NEXTVAL had.
            client.getCurrentConnection();
            assertEquals(next, Sequence.getCurrValNum("ORDER_SEQ", client));
        }
        finally
        {
            // Runs even when an assertion fails, so the transaction never stays open into later
            // tests.
            client.endTransaction();
        }
    }

    @Test(expected = SQLException.class)
    public void currentValueBeforeAnyNextValueFails()
        throws SQLException
    {
        // Expected to fail with SQLException because UNUSED_SEQ has had no NEXTVAL.
        Sequence.getCurrValNum("UNUSED_SEQ");
    }

    @Test(expected = SQLException.class)
    public void missingSequenceFails()
        throws SQLException
    {
        // A sequence that was never created also surfaces as SQLException.
        Sequence.getCurrValNum("NO_SUCH_SEQ");
    }
}
