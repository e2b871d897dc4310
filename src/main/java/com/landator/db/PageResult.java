/*
 * Read-only holder for one page of query rows, with the offset and page size used to fetch it.
 * There are no setters, so values are fixed at construction.
 */
package com.landator.db;

import java.util.List;

public class PageResult<T> 
{
    private int start;
	private int limit;
	/**
	 * Row count of the whole query, not of this page.
	 */
	private int totalSize;
	private List<T> result;
	
	public PageResult(int start, int limit, int totalSize, List<T> result)
	{
		this.start = start;
		this.limit = limit;
		this.totalSize = totalSize;
		this.result = result;
	}
    
    public int getStart() 
    {
        return start;
    }
    
    public int getLimit()
    {
        return limit;
    }
    
    public int getTotalSize()
    {
        return totalSize;
    }
    
    public List<T> getResult()
    {
        return result;
    }
	
	
}
