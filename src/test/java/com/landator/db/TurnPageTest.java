/*
 * Tests TurnPage paging over a USERS table of six names created once before the tests. Each case
 * checks the returned rows plus the start, limit and total that the PageResult reports. Both
 * overloads are covered: one given only the row statement, one also given a count statement id.
 */
package com.landator.db;

import static org.junit.Assert.assertEquals;

import com.landator.db.utils.DBUtils;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import org.junit.BeforeClass;
import org.junit.Test;

public class TurnPageTest
{
    private final TurnPage turnPage = new TurnPage(DBUtils.getSqlMapClient());

    @BeforeClass
    public static void insertUsers()
        throws SQLException
    {
        try(Connection conn = DBUtils.getSqlMapClient().getDataSource().getConnection())
        {
            conn.createStatement().execute("CREATE TABLE USERS (NAME VARCHAR(20))");
            // Six names inserted in alphabetical order, the order the expected pages assume.
            conn.createStatement().execute("INSERT INTO USERS VALUES ('ann'), ('bob'), ('cid'), ('dan'), ('eve'), ('zed')");
            // Commit makes the rows visible on the other pooled connections TurnPage uses.
            conn.commit();
        }
    }

    @Test
    public void pageFromTheMiddleWithDerivedCount()
        throws SQLException
    {
        // Start is a zero-based offset: skipping ann and bob leaves cid, dan, eve, while the total
        // of 6 counts every match rather than the page.
        assertPage(turnPage.<String>selectByExampleWidthPageResult("findUser", "%", 2, 3), 2, 3, 6, "cid", "dan", "eve");
    }

    @Test
    public void pageWithNamedCount()
        throws SQLException
    {
        // The pattern '%a%' matches ann and dan, so the count is 2, and offset 1 with limit 1
        // yields dan.
        assertPage(turnPage.<String>selectByExampleWidthPageResult("findUser", "findUser_count", "%a%", 1, 1), 1, 1, 2, "dan");
    }

    @Test
    public void pagePastTheEndHasNoRows()
        throws SQLException
    {
        // An offset past all six rows gives an empty page, yet start, limit and total are still
        // reported.
        assertPage(turnPage.<String>selectByExampleWidthPageResult("findUser", "%", 10, 5), 10, 5, 6);
    }

    private static void assertPage(PageResult<String> page, int start, int limit, int totalSize, String... rows)
    {
        assertEquals(Arrays.asList(rows), page.getResult());
        assertEquals(start, page.getStart());
        assertEquals(limit, page.getLimit());
        assertEquals(totalSize, page.getTotalSize());
    }
}
