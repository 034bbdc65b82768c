// Replacement for the WebLogic server class of this name (not available): the RMI-side wrapper of a Blob.
package weblogic.jdbc.rmi;

public class SerialOracleBlob {
	private final Object realBlob;

	public SerialOracleBlob(Object realBlob) {
		this.realBlob = realBlob;
	}

	public Object getTheRealBlob() {
		return realBlob;
	}
}
