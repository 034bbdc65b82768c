package com.quarenia.xmlcomponent.iface;

/**
 * The resource fetcher of the XML component: the common one.
 */
public interface ResourceFetcherIface extends com.quarenia.commoncomponent.iface.ResourceFetcherIface {
}
