/*
 * Holds a list of object identifiers, a MonetaryValue, and an int retentionPeriod that starts at
 * 0; addQCValue appends to the identifier list.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import com.quarenia.asf.websigner63.bl.easycert.extensions.MonetaryValue;

import java.util.Vector;

import org.bouncycastle.asn1.DERObjectIdentifier;

public class QCParameter implements ExtensionParameter {
	
	Vector<DERObjectIdentifier> oids;	
	MonetaryValue monetaryValue;
	int retentionPeriod;
	
{
	this.oids=new Vector<DERObjectIdentifier>();
	this.monetaryValue=new MonetaryValue();
}

	public int getRetentionPeriod() {
		return retentionPeriod;
	}

	public void setRetentionPeriod(int retentionPeriod) {
		this.retentionPeriod = retentionPeriod;
	}

	public MonetaryValue getMonetaryValue() {
		return monetaryValue;
	}

	public void setMonetaryValue(MonetaryValue monetaryValue) {
		this.monetaryValue = monetaryValue;
	}	
	
	public void addQCValue(DERObjectIdentifier oid){
		this.oids.add(oid);		
	}

	public Vector<DERObjectIdentifier> getOids() {
		return oids;
	}

	/**
	 * Replaces the list by reference; after null is passed here, addQCValue throws
	 * NullPointerException.
	 */
	public void setOids(Vector<DERObjectIdentifier> vectOids) {
		
			this.oids=vectOids;
		
	}



	
	

}
