package com.quarenia.asf.util.fetchers;

import java.net.URI;

import jfactory.util.Propiedades;

/**
 * Fetcher created reflectively by ResourceFetcherFactory, which calls setProperties before
 * returning it to callers.
 */
public interface IResourceFetcher {
	public byte[] getResource(URI location) throws Throwable;
	public String getResourceAsString(URI location) throws Throwable;
	public byte[] getResource(String location) throws Throwable;
	public String getResourceAsString(String location) throws Throwable;
	public void setProperties(Propiedades p) throws Throwable;
	public Propiedades getProperties() throws Throwable;
}
