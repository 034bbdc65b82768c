// Replacement for the WebLogic server class of this name (not available): the server-side wrapper of the driver's Blob.
package weblogic.jdbc.rmi.internal;

import java.sql.Blob;

public class OracleTBlobImpl {
	private final Blob realBlob;

	public OracleTBlobImpl(Blob realBlob) {
		this.realBlob = realBlob;
	}

	public Blob getTheRealBlob() {
		return realBlob;
	}
}
