/*
 * Declares a fetcher that returns a resource named by URI or string, as raw bytes or text,
 * configured by a Configuration it can give back.
 */
package com.quarenia.asf.util.fetchers;

import java.net.URI;

import com.quarenia.jmp.Configuration;

public interface IResourceFetcher {
	public byte[] getResource(URI location) throws Throwable;
	public String getResourceAsString(URI location) throws Throwable;
	public byte[] getResource(String location) throws Throwable;
	public String getResourceAsString(String location) throws Throwable;
	public void setProperties(Configuration p) throws Throwable;
	public Configuration getProperties() throws Throwable;
}
