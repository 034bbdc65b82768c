// Replacement for the WebLogic server class of this name (not available): a wrapper of the driver's Blob.
package weblogic.jdbc.common;

import java.sql.Blob;

public class OracleBlobImpl {
	private final Blob realBlob;

	public OracleBlobImpl(Blob realBlob) {
		this.realBlob = realBlob;
	}

	public Blob getRealBlob() {
		return realBlob;
	}
}
