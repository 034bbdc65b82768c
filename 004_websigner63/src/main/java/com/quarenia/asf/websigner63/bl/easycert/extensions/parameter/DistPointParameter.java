/*
 * Describes one CRL distribution point: a GeneralNames for the point, a GeneralNames for the CRL
 * issuer, and nine reason booleans that all start false. getReasonFlags folds the booleans into a
 * single int bit mask built from the BouncyCastle ReasonFlags constants. The booleans can
 * therefore be set one at a time and then read out together as one value.
 */
package com.quarenia.asf.websigner63.bl.easycert.extensions.parameter;

import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.ReasonFlags;

public class DistPointParameter {
	
	
	GeneralNames general=null;
	
	/**
	 * Each flag below maps to the ReasonFlags constant of the same name inside getReasonFlags.
	 */
	boolean unused=false;
	boolean keyCompromise=false;
	boolean cACompromise=false;
	boolean affiliationChanged=false;
	boolean superseded=false;
	
	boolean cessationOfOperation=false;
    boolean certificateHold=false;
    boolean privilegeWithdrawn=false;
    boolean aACompromise=false;
	
	
	/**
	 * Starts null, like general.
	 */
	GeneralNames generalIssuer=null;
	
	public boolean isAACompromise() {
		return aACompromise;
	}

	public void setAACompromise(boolean compromise) {
		aACompromise = compromise;
	}

	public boolean isAffiliationChanged() {
		return affiliationChanged;
	}

	public void setAffiliationChanged(boolean affiliationChanged) {
		this.affiliationChanged = affiliationChanged;
	}

	public boolean isCACompromise() {
		return cACompromise;
	}

	public void setCACompromise(boolean compromise) {
		cACompromise = compromise;
	}

	public boolean isCertificateHold() {
		return certificateHold;
	}

	public void setCertificateHold(boolean certificateHold) {
		this.certificateHold = certificateHold;
	}

	public boolean isCessationOfOperation() {
		return cessationOfOperation;
	}

	public void setCessationOfOperation(boolean cessationOfOperation) {
		this.cessationOfOperation = cessationOfOperation;
	}

	public boolean isKeyCompromise() {
		return keyCompromise;
	}

	public void setKeyCompromise(boolean keyCompromise) {
		this.keyCompromise = keyCompromise;
	}

	public boolean isPrivilegeWithdrawn() {
		return privilegeWithdrawn;
	}

	public void setPrivilegeWithdrawn(boolean privilegeWithdrawn) {
		this.privilegeWithdrawn = privilegeWithdrawn;
	}

	public boolean isSuperseded() {
		return superseded;
	}

	public void setSuperseded(boolean superseded) {
		this.superseded = superseded;
	}

	public boolean isUnused() {
		return unused;
	}

	public void setUnused(boolean unused) {
		this.unused = unused;
	}
	
	/**
	 * Starts from 0 and ORs in the constant for each reason that is set, so the order of the
	 * checks does not change the result. For example, with only keyCompromise and cACompromise
	 * true, value ends as ReasonFlags.keyCompromise | ReasonFlags.cACompromise. With no flag true
	 * it returns 0.
	 */
	public int getReasonFlags(){
		int value=0;
		if(isAACompromise())value=value | ReasonFlags.aACompromise;
		if(isPrivilegeWithdrawn())value=value | ReasonFlags.privilegeWithdrawn;
		if(isCertificateHold())value=value | ReasonFlags.certificateHold;
		if(isCessationOfOperation())value=value | ReasonFlags.cessationOfOperation;
		if(isSuperseded())value=value | ReasonFlags.superseded;
		if(isAffiliationChanged())value=value | ReasonFlags.affiliationChanged;
		if(isCACompromise())value=value | ReasonFlags.cACompromise;
		if(isKeyCompromise())value=value | ReasonFlags.keyCompromise;
		if(isUnused())value=value | ReasonFlags.unused;
		
		return value;
	}

	public GeneralNames getGeneral() {
		return general;
	}

	public void setGeneral(GeneralNames general) {
		this.general = general;
	}

	public GeneralNames getGeneralIssuer() {
		return generalIssuer;
	}

	public void setGeneralIssuer(GeneralNames generalIssuer) {
		this.generalIssuer = generalIssuer;
	}
	
	

}
