/*
 * Wraps one BouncyCastle GeneralNames value, null until setGeneralNames is called; it is stored
 * and returned as given.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import org.bouncycastle.asn1.x509.GeneralNames;

public class SANParameter implements ExtensionParameter {
	
	GeneralNames generalNames;

	public GeneralNames getGeneralNames() {
		return generalNames;
	}

	public void setGeneralNames(GeneralNames generalNames) {
		this.generalNames = generalNames;
	}
	
	

}
