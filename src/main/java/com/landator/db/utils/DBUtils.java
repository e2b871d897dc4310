/*
 * Lazily builds one iBATIS SqlMapClient and hands that same instance to every caller in the JVM,
 * who then reach its DataSource and transactions through it.
 */
package com.landator.db.utils;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.IOException;
import java.io.Reader;

public final class DBUtils
{
    /**
     * Read and written only under the class lock taken by getSqlMapClient, so concurrent first
     * calls build a single client.
     */
    private static SqlMapClient sqlMapClient;

    /**
     * The application's one client, built on first use from SqlMapConfig.xml on the classpath.
     */
    public static synchronized SqlMapClient getSqlMapClient()
    {
        // A failed build leaves the field null, so the next call tries again.
        if(sqlMapClient == null)
        {
            try(Reader reader = Resources.getResourceAsReader("SqlMapConfig.xml"))
            {
                sqlMapClient = SqlMapClientBuilder.buildSqlMapClient(reader);
            }
            catch(IOException e)
            {
                // Wraps the checked IOException so the getter needs no throws clause.
                throw new IllegalStateException("Cannot read SqlMapConfig.xml", e);
            }
        }
        return sqlMapClient;
    }
}
