/*
 * Replacement for the IAIK-JCE class of this name (not available from any registry): only the
 * members the program calls, written for it.
 */
package iaik.asn1;

/**
 * An ASN.1 object identifier, in dotted form (e.g. "1.2.840.113549.1.9.16.3.6").
 */
public class ObjectID {

	private final String id;

	public ObjectID(String id) {
		this.id = id;
	}

	/** The dotted form */
	public String getID() {
		return id;
	}

	public String toString() {
		return id;
	}
}
