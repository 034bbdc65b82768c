/*
 * Lets the host set the core's start parameters and read them back.
 */
package com.quarenia.asf.websigner63.services.iface;

import com.quarenia.asf.websigner63.services.util.CoreParameters;

/**
 * Host that starts a WebSigner core and hands it its parameters.
 */
public interface WebSignerInitializeIface {

	CoreParameters getImplementationParameters();

	void setImplementationParameters(CoreParameters parameters);
}
