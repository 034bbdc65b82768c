/*
 * Same shape as FullSignInfo: a signature, an error record and responses. Here the responses are
 * held in a RemoteFullServerResponseInfoSet, which wraps a ResultInfo and a FullServerResponseInfo
 * array. All three fields have plain and Object-suffixed accessor pairs over shared storage.
 * Nothing ties the fields together, so a record may carry both a SignInfo and a SignErrorInfo at
 * once.
 */
package com.quarenia.asf.nonrepudiation.sa;

import jfactory.exchange.InfoAccessor;

public class RemoteFullSignInfo extends InfoAccessor {

  private static final long serialVersionUID = 1L;

	private SignInfo signInfo;
	
	private SignErrorInfo signErrorInfo;
	
	/**
	 * Null until set, so callers must check it before calling getArray on it.
	 */
	private RemoteFullServerResponseInfoSet remoteFullServerResponseInfoSet;

	/**
	 * Only calls the superclass constructor, so all fields start null.
	 */
	public RemoteFullSignInfo() {
		super();
		
	}

	public SignInfo getSignInfo() {
		return this.signInfo;
	}

	public void setSignInfo(SignInfo signInfo) {      
		 this.signInfo = signInfo;
	}

	public SignInfo getSignInfoObject() {
		return this.signInfo;
	}

	public void setSignInfoObject(SignInfo signInfo) {      
		 this.signInfo = signInfo;
	}

	public SignErrorInfo getSignErrorInfo() {
		return this.signErrorInfo;
	}

	public void setSignErrorInfo(SignErrorInfo signErrorInfo) {      
		 this.signErrorInfo = signErrorInfo;
	}

	public SignErrorInfo getSignErrorInfoObject() {
		return this.signErrorInfo;
	}

	public void setSignErrorInfoObject(SignErrorInfo signErrorInfo) {      
		 this.signErrorInfo = signErrorInfo;
	}

	public RemoteFullServerResponseInfoSet getRemoteFullServerResponseInfoSet() {
		return this.remoteFullServerResponseInfoSet;
	}

	public void setRemoteFullServerResponseInfoSet(RemoteFullServerResponseInfoSet remoteFullServerResponseInfoSet) {      
		 this.remoteFullServerResponseInfoSet = remoteFullServerResponseInfoSet;
	}

	public RemoteFullServerResponseInfoSet getRemoteFullServerResponseInfoSetObject() {
		return this.remoteFullServerResponseInfoSet;
	}

	public void setRemoteFullServerResponseInfoSetObject(RemoteFullServerResponseInfoSet remoteFullServerResponseInfoSet) {      
		 this.remoteFullServerResponseInfoSet = remoteFullServerResponseInfoSet;
	}
}
