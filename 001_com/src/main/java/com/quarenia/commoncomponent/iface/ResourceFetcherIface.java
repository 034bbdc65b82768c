/*
 * Declares how a resource is fetched, by URI or by URI string, as raw bytes or as a string, and
 * how the fetcher is configured through properties. Every method declares Throwable, so callers
 * must catch or pass on any failure, errors included.
 */
package com.quarenia.commoncomponent.iface;

import java.net.URI;
import java.util.Properties;

/**
 * Gets the resources (local files or URLs) that signatures reference. Made by
 * ResourceFetcherFactory, which hands it its properties.
 */
public interface ResourceFetcherIface {

	byte[] getResource(URI uriResource) throws Throwable;

	String getResourceAsString(URI uriResource) throws Throwable;

	byte[] getResource(String sUriResource) throws Throwable;

	String getResourceAsString(String sUriResource) throws Throwable;

	void setProperties(Properties properties) throws Throwable;

	Properties getProperties() throws Throwable;
}
