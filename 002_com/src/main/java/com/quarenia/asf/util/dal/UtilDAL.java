/*
 * Defines the storage contract for named resources: lookup, listing, insert, update, rename and
 * bulk delete, with each write returning a ResultInfo.
 */
package com.quarenia.asf.util.dal;

import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;

import jfactory.exchange.ResultInfo;
import com.quarenia.jmp.Configuration;

public interface UtilDAL
{
	/**
	 * UtilDALFactory calls this right after creating the instance by reflection, before returning
	 * it.
	 */
	public void setProperties(Configuration properties);
	
	public ResourcesInfo getResource(String resourceName);
	
	public ResourcesInfoSet getResources(ResourcesInfo resource, String orderBy);
	
	public ResultInfo updateResource(ResourcesInfo resource);
	
	public ResultInfo updateResourceName(ResourcesInfo resource, String name);
	
	public ResultInfo insertResource(ResourcesInfo resource);
	
	public ResultInfo deleteResources(String[] resourceNames);
	

}
