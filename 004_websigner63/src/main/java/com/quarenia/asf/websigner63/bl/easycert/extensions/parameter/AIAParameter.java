/*
 * Carries two lists, GeneralName entries and object identifiers, for an extension builder; both
 * start empty and the setters replace them by reference.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import java.util.Vector;

import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;

public class AIAParameter implements ExtensionParameter {
	
	/**
	 * getGns and setGns read and write this field.
	 */
	Vector<GeneralName> generalnames=new Vector<GeneralName>();
	
	Vector<DERObjectIdentifier> oids=new Vector<DERObjectIdentifier>();

	public Vector<GeneralName> getGns() {
		return generalnames;
	}

	public void setGns(Vector<GeneralName> gns) {
		this.generalnames = gns;
	}

	public Vector<DERObjectIdentifier> getOids() {
		return oids;
	}

	public void setOids(Vector<DERObjectIdentifier> oids) {
		this.oids = oids;
	}
	
	
	

}
