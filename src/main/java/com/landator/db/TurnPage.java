/*
 * Fetches one page of rows and the total row count through two iBATIS statements run with the same
 * parameter, and wraps both in a PageResult.
 */
package com.landator.db;

import com.ibatis.sqlmap.client.SqlMapClient;

import java.sql.SQLException;
import java.util.List;

public class TurnPage 
{

    private SqlMapClient sqlMapClient;
    
    public TurnPage(SqlMapClient sqlMapClient)
    {
        this.sqlMapClient = sqlMapClient;
    }
    
    public <T> PageResult<T> selectByExampleWidthPageResult(String sqlId,String countSqlId,Object parameter,int start,int limit) throws SQLException
    {
        List<T> result =  sqlMapClient.queryForList(sqlId, parameter,start,limit);
        // The count statement must return an Integer, because a null result fails when it is
        // unboxed for the PageResult constructor.
        Integer totalSize = (Integer)sqlMapClient.queryForObject(countSqlId, parameter);
        return new PageResult<T>(start,limit,totalSize,result);
    }
    
    public <T> PageResult<T> selectByExampleWidthPageResult(String sqlId,Object parameter,int start,int limit) throws SQLException
    {
        // The count statement id is derived by suffix, so listUsers uses listUsers_count.
        return selectByExampleWidthPageResult(sqlId,sqlId+"_count",parameter,start,limit);
    }
}
