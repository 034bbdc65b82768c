/*
 * Encodes a role as an ASN.1 value: the role string becomes the common name of a Name with a
 * single attribute, and encode wraps that Name in the roleName tag and the directoryName tag.
 */
package com.quarenia.asf.websigner63.bl.util.jss.pkcs7;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.OutputStream;

import org.mozilla.jss.asn1.ASN1Value;
import org.mozilla.jss.asn1.EXPLICIT;
import org.mozilla.jss.asn1.Tag;
import org.mozilla.jss.pkix.primitive.Name;

/**
 * RoleSyntax (RFC 5755): SEQUENCE { roleAuthority [0] OPTIONAL, roleName [1] GeneralName }; the
 * role is written as a directoryName whose common name is the role. The SEQUENCE that holds this
 * value (the attribute value) is the RoleSyntax SEQUENCE, so only roleName is written here.
 */
public class RoleSyntax implements ASN1Value {

	private static final Tag ROLE_NAME = Tag.get(1);
	private static final Tag DIRECTORY_NAME = Tag.get(4);

	private final Name roleName;

	public RoleSyntax(String role) throws CharConversionException {
		roleName = new Name();
		roleName.addCommonName(role);
	}

	public Tag getTag() {
		return ROLE_NAME;
	}

	public void encode(OutputStream out) throws IOException {
		encode(getTag(), out);
	}

	public void encode(Tag implicitTag, OutputStream out) throws IOException {
		// Both tags are explicit because GeneralName and Name are CHOICE types, which cannot take
		// an implicit tag. The result is [1] { [4] { Name } }, and the tag passed in is used in
		// place of [1].
		new EXPLICIT(implicitTag, new EXPLICIT(DIRECTORY_NAME, roleName)).encode(out);
	}
}
