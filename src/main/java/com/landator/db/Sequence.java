/*
 * Reads Oracle sequence values by selecting them from DUAL, returning either a BigDecimal or its
 * decimal string. Overloads without a client use DBUtils.getSqlMapClient(). Every path ends in
 * getSequence, which reuses the client's transaction connection when one is open, so the read
 * joins that session.
 */
package com.landator.db;

import com.landator.db.utils.DBUtils;
import com.ibatis.sqlmap.client.SqlMapClient;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public final class Sequence
{

    /**
     * Runs SELECT seqKey FROM DUAL on the connection of the client's current transaction, or else on
     * a connection of its own from the client's DataSource, and returns the first column.
     */
    private static BigDecimal getSequence(String seqKey, SqlMapClient sqlMapClient)
        throws SQLException
    {
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        // Captured before the try so the finally block can tell a borrowed transaction connection,
        // which it leaves open, from one it opened itself and must close.
        Connection current = sqlMapClient.getCurrentConnection();
        try
        {
            conn = current != null ? current : sqlMapClient.getDataSource().getConnection();
            // For seqName ORDER_SEQ with NEXTVAL this builds SELECT ORDER_SEQ.NEXTVAL FROM DUAL.
            // The key goes into the SQL text exactly as given.
            String sql = "SELECT " + seqKey + " FROM DUAL";
            stmt = conn.createStatement();
            rs = stmt.executeQuery(sql);
            rs.next();
            // JDBC columns are 1-based, and the single selected column holds the sequence value.
            return rs.getBigDecimal(1);
        }
        finally
        {
            if(rs != null)
                rs.close();
            if(stmt != null)
                stmt.close();
            if(conn != null && conn != current)
                conn.close();
        }
    }

    public static BigDecimal getNextValNum(String seqName, SqlMapClient sqlMapClient)
        throws SQLException
    {
        return getSequence(seqName + ".NEXTVAL", sqlMapClient);
    }

    /**
     * The shared DBUtils client is used, so the value is read on its current transaction if one is
     * open.
     */
    public static BigDecimal getNextValNum(String seqName)
        throws SQLException
    {
        return getNextValNum(seqName, DBUtils.getSqlMapClient());
    }

    /**
     * Oracle's CURRVAL needs a prior NEXTVAL in the same session, such as the caller's transaction.
     */
    public static BigDecimal getCurrValNum(String seqName, SqlMapClient sqlMapClient)
        throws SQLException
    {
        return getSequence(seqName + ".CURRVAL", sqlMapClient);
    }

    public static BigDecimal getCurrValNum(String seqName)
        throws SQLException
    {
        return getCurrValNum(seqName, DBUtils.getSqlMapClient());
    }

    public static String getNextVal(String seqName, SqlMapClient sqlMapClient)
        throws SQLException
    {
        // String.valueOf renders a null value as the text null rather than throwing.
        return String.valueOf(getNextValNum(seqName, sqlMapClient));
    }

    public static String getNextVal(String seqName)
        throws SQLException
    {
        return getNextVal(seqName, DBUtils.getSqlMapClient());
    }

    public static String getCurrVal(String seqName, SqlMapClient sqlMapClient)
        throws SQLException
    {
        return String.valueOf(getCurrValNum(seqName, sqlMapClient));
    }

    public static String getCurrVal(String seqName)
        throws SQLException
    {
        return getCurrVal(seqName, DBUtils.getSqlMapClient());
    }

}
