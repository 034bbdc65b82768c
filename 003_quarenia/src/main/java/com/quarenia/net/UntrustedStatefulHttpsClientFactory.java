/*
 * Builds a factory with both server-certificate checks switched off. It prepares a copy of the
 * given properties with the trust and host flags forced to false, then runs the parent's init,
 * which installs the parent as its own trust manager.
 */
package com.quarenia.net;

import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.services.log.ILog;

/**
 * Factory of stateful HTTPS clients.
 *
 * NOT validates server CA certicate hostname verifier.
 * NOT validates the server certificate trust.
 */
public final class UntrustedStatefulHttpsClientFactory extends StatefulHttpsClientFactory {

    /**
     * @param log Object of the class {@link ILog} used to write the error
     *        and trace messages.
     */
    public UntrustedStatefulHttpsClientFactory(ILog log) {
        // A null Configuration becomes a fresh one holding only the two false flags.
        this(null, log);
    }
    
    /**
     * @param propiedades Properties required to connect using the SSL layer.
     * @param log Object of the class {@link ILog} used to write the error
     *        and trace messages.
     */
    public UntrustedStatefulHttpsClientFactory(Configuration propiedades, ILog log) {
    
        // Overwrite the properties in order to not validate the server
        // certificate.
        Configuration props = (propiedades != null) ? (Configuration)propiedades.clone() : new Configuration();
        props.putBoolean(VERIFY_TRUSTED_KEY, false);
        props.putBoolean(VERIFY_HOST_KEY, false);
        
        // The implicit super() call runs the empty constructor, so init runs exactly once, here,
        // after the flags are forced.
        init(props, log);
    }
    
}
