/*
 * Pairs a ServerResponseInfo with a ServerResponseTypeInfo, each exposed through a plain and an
 * Object-suffixed accessor pair that read and write one field. The two are independent: setting
 * one leaves the other as it was, and an unset one reads as null.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class FullServerResponseInfo extends InfoAccessor
{
	private static final long serialVersionUID = 1L;

	private ServerResponseInfo serverResponseInfo;
	private ServerResponseTypeInfo serverResponseTypeInfo;

	

	public void setServerResponseInfo(ServerResponseInfo serverResponseInfo) {
		this.serverResponseInfo = serverResponseInfo;
	}

	public ServerResponseInfo getServerResponseInfo() {
		return this.serverResponseInfo;
	}
	
	public void setServerResponseInfoObject(ServerResponseInfo serverResponseInfo)
	{
		this.serverResponseInfo = serverResponseInfo;
	}
	
	public ServerResponseInfo getServerResponseInfoObject()
	{
		return serverResponseInfo;
	}
	
	/**
	 * Keeps the given object by reference, with no copying or checks.
	 */
	public void setServerResponseTypeInfo(ServerResponseTypeInfo serverResponseTypeInfo) {
		this.serverResponseTypeInfo = serverResponseTypeInfo;
	}

	public ServerResponseTypeInfo getServerResponseTypeInfo() {
		return this.serverResponseTypeInfo;
	}
	
	public void setServerResponseTypeInfoObject(ServerResponseTypeInfo serverResponseTypeInfo)
	{
		this.serverResponseTypeInfo = serverResponseTypeInfo;
	}
	
	public ServerResponseTypeInfo getServerResponseTypeInfoObject()
	{
		return serverResponseTypeInfo;
	}

}
