/*
 * Turns requested certificate fields into arrays of strings. getField resolves the date format
 * once and then asks values for each {field, subfield} pair. values picks its branch by field
 * name, ignoring case, and hands names to nameValues, alternative names to altNames and raw bytes
 * to hex. FIELDS only describes the fields for getFieldsDescriptions, while values keeps its own
 * list of accepted names, so a new field must be added in both places. An unknown field name
 * aborts the whole call with an exception.
 */
package com.quarenia.tbscertificateinfoextraction;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;

/**
 * Reads named fields of an X.509 certificate. Each requested field is a pair {field, subfield}:
 * the subfield picks one attribute of a name (CN, O, OU, C, E, ...) or, for "Extension", the OID
 * of the extension; empty or null takes the whole field. Each result row is {field, String[]
 * values}, one value per occurrence.
 */
public class CertificateInfoExtractor {

	private static final String[][] FIELDS = {
		{ "Version", "Version of the certificate" },
		{ "SerialNumber", "Serial number, hexadecimal" },
		{ "Issuer", "Issuer name, or one attribute of it (CN, O, OU, C, E, ...)" },
		{ "Subject", "Subject name, or one attribute of it (CN, O, OU, C, E, ...)" },
		{ "NotBefore", "Start of the validity period" },
		{ "NotAfter", "End of the validity period" },
		{ "SignatureAlgorithm", "Signature algorithm" },
		{ "PublicKeyAlgorithm", "Algorithm of the public key" },
		{ "KeyUsage", "Key usages" },
		{ "ExtendedKeyUsage", "Extended key usage OIDs" },
		{ "SubjectAltName", "Subject alternative names" },
		{ "Extension", "Value, hexadecimal, of the extension whose OID is the subfield" } };

	/**
	 * Index i names bit i of the boolean array that getKeyUsage returns, which follows the order
	 * of the KeyUsage bits in X.509, so the order here must not change.
	 */
	private static final String[] KEY_USAGES = { "digitalSignature", "nonRepudiation", "keyEncipherment",
		"dataEncipherment", "keyAgreement", "keyCertSign", "cRLSign", "encipherOnly", "decipherOnly" };

	private static final String DEFAULT_DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

	/**
	 * {field name, description} of every field getField reads.
	 */
	public static String[][] getFieldsDescriptions() {
		// Each row is cloned, so a caller who edits the returned arrays cannot change FIELDS.
		String[][] copy = new String[FIELDS.length][];
		for (int i = 0; i < FIELDS.length; i++) {
			copy[i] = FIELDS[i].clone();
		}
		return copy;
	}

	/**
	 * @param fields {field, subfield} pairs
	 * @param params params[0], when given, is the SimpleDateFormat pattern of the dates
	 * @return {field, String[] values} per requested field; no values when the certificate lacks it
	 */
	public Object[][] getField(X509Certificate cert, String[][] fields, String[] params) throws Exception {
		// A new SimpleDateFormat is made per call because instances are not thread-safe. A null
		// params, an empty params or a null params[0] selects the default pattern.
		SimpleDateFormat dateFormat = new SimpleDateFormat(params != null && params.length > 0 && params[0] != null ? params[0] : DEFAULT_DATE_FORMAT);
		Object[][] result = new Object[fields.length][];
		for (int i = 0; i < fields.length; i++) {
			String field = fields[i][0];
			// A subfield that is missing, null or empty becomes null, which means the whole field.
			// Every row needs at least its field name.
			String subfield = fields[i].length > 1 && fields[i][1] != null && !fields[i][1].equals("") ? fields[i][1] : null;
			result[i] = new Object[] { field, values(cert, field, subfield, dateFormat) };
		}
		return result;
	}

	private static String[] values(X509Certificate cert, String field, String subfield, SimpleDateFormat dateFormat) throws Exception {
		List<String> values = new ArrayList<String>();
		if (field.equalsIgnoreCase("Version")) {
			values.add(Integer.toString(cert.getVersion()));
		} else if (field.equalsIgnoreCase("SerialNumber")) {
			// Hexadecimal in upper case: a serial number of 255 gives FF.
			values.add(cert.getSerialNumber().toString(16).toUpperCase());
		} else if (field.equalsIgnoreCase("Issuer")) {
			nameValues(cert.getIssuerX500Principal(), subfield, values);
		} else if (field.equalsIgnoreCase("Subject")) {
			nameValues(cert.getSubjectX500Principal(), subfield, values);
		} else if (field.equalsIgnoreCase("NotBefore")) {
			values.add(dateFormat.format(cert.getNotBefore()));
		} else if (field.equalsIgnoreCase("NotAfter")) {
			values.add(dateFormat.format(cert.getNotAfter()));
		} else if (field.equalsIgnoreCase("SignatureAlgorithm")) {
			values.add(cert.getSigAlgName());
		} else if (field.equalsIgnoreCase("PublicKeyAlgorithm")) {
			values.add(cert.getPublicKey().getAlgorithm());
		} else if (field.equalsIgnoreCase("KeyUsage")) {
			boolean[] usage = cert.getKeyUsage();
			// getKeyUsage is null when the extension is absent, which gives no values. For {true,
			// true, false, ...} the values are digitalSignature and nonRepudiation. Bits past the
			// ninth are ignored.
			for (int i = 0; usage != null && i < usage.length && i < KEY_USAGES.length; i++) {
				if (usage[i]) {
					values.add(KEY_USAGES[i]);
				}
			}
		} else if (field.equalsIgnoreCase("ExtendedKeyUsage")) {
			List<String> usages = cert.getExtendedKeyUsage();
			if (usages != null) {
				values.addAll(usages);
			}
		} else if (field.equalsIgnoreCase("SubjectAltName")) {
			altNames(cert, values);
		} else if (field.equalsIgnoreCase("Extension")) {
			// Without a subfield nothing is returned. getExtensionValue gives the DER OCTET STRING
			// that wraps the extension, so the hex string includes that wrapper's tag and length
			// bytes.
			byte[] value = subfield != null ? cert.getExtensionValue(subfield) : null;
			if (value != null) {
				values.add(hex(value));
			}
		} else {
			throw new Exception("Unknown certificate field: " + field);
		}
		return values.toArray(new String[values.size()]);
	}

	private static void nameValues(X500Principal name, String attribute, List<String> values) throws InvalidNameException {
		if (attribute == null) {
			values.add(name.getName(X500Principal.RFC2253));
			return;
		}
		// The email OID is rendered as EMAILADDRESS so that E can match it by keyword. The check
		// below also accepts the bare OID.
		List<Rdn> rdns = new LdapName(name.getName(X500Principal.RFC2253, Collections.singletonMap("1.2.840.113549.1.9.1", "EMAILADDRESS"))).getRdns();
		// LdapName lists the RDNs from the last to the first
		for (int i = rdns.size() - 1; i >= 0; i--) {
			// Counting down returns values from left to right as the name string reads: OU on
			// CN=A,OU=x,OU=y gives x and then y.
			Rdn rdn = rdns.get(i);
			String type = rdn.getType();
			if (type.equalsIgnoreCase(attribute)
					|| (attribute.equalsIgnoreCase("E") && (type.equalsIgnoreCase("EMAILADDRESS") || type.equals("1.2.840.113549.1.9.1")))) {
				Object value = rdn.getValue();
				// Values written in #hex form come back from Rdn as bytes and are shown again as
				// upper-case hex.
				values.add(value instanceof byte[] ? hex((byte[]) value) : value.toString());
			}
		}
	}

	private static void altNames(X509Certificate cert, List<String> values) throws CertificateParsingException {
		Collection<List<?>> names = cert.getSubjectAlternativeNames();
		if (names == null) {
			return;
		}
		for (Iterator<List<?>> it = names.iterator(); it.hasNext();) {
			// Each entry is a {type, value} list, and only the value is kept, so the kind of each
			// name is lost. Values that are byte arrays become hex.
			Object value = it.next().get(1);
			values.add(value instanceof byte[] ? hex((byte[]) value) : value.toString());
		}
	}

	private static String hex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.length; i++) {
			// Each byte becomes exactly two upper-case digits: 10 gives 0A and -1 gives FF.
			sb.append(String.format("%02X", data[i] & 0xff));
		}
		return sb.toString();
	}
}
