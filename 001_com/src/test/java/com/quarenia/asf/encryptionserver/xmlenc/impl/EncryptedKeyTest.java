/*
 * Checks the XML that EncryptedKey writes for a recipient certificate made by XadesKeys:
 * issuer-serial and SKI key info, the Base64 cipher value, the escaped key name, and the
 * validation errors of incomplete keys.
 */
package com.quarenia.asf.encryptionserver.xmlenc.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quarenia.asf.encryptionserver.xmlenc.impl.exception.XMLEncException;
import com.quarenia.asf.signatureserver.xades.XadesKeys;
import com.quarenia.asf.websigner.util.Util;

import java.security.cert.X509Certificate;

import org.junit.Test;

public class EncryptedKeyTest {

    @Test
    public void toXmlWritesKeyInfoAndCipherValue() throws Exception {
        // Serial 77 is the value the issuer-serial key info must show.
        X509Certificate cert = XadesKeys.signer("Destinatario", 77).getCertificate();
        EncryptedKey key = new EncryptedKey(Util.X509CertToMozillaCert(cert));
        key.setAddIssuerAndSerial(true);
        // The ampersand checks that the key name is escaped as &amp;.
        key.setCarriedKeyName("clave & sesion");
        // Bytes 1,2,3 encode to AQID in Base64, which is the expected CipherValue.
        key.setTransportKeyData(new byte[] { 1, 2, 3 });
        assertTrue(key.validate().isEmpty());
        String xml = new String(key.toXML("UTF-8"), "UTF-8");
        assertTrue(xml.startsWith("<xenc:EncryptedKey><xenc:EncryptionMethod Algorithm=\"http://www.w3.org/2001/04/xmlenc#rsa-1_5\"/>"));
        assertTrue(xml.indexOf("<ds:X509SerialNumber>77</ds:X509SerialNumber>") > 0);
        assertTrue(xml.indexOf("<xenc:CipherValue>AQID</xenc:CipherValue>") > 0);
        assertTrue(xml.indexOf("<xenc:CarriedKeyName>clave &amp; sesion</xenc:CarriedKeyName>") > 0);
    }

    @Test
    public void subjectKeyIdentifierIsWritten() throws Exception {
        X509Certificate cert = XadesKeys.signer("Destinatario", 79).getCertificate();
        EncryptedKey key = new EncryptedKey(Util.X509CertToMozillaCert(cert));
        key.setAddSKI(true);
        // Bytes 4,5,6 encode to BAUG, which must appear inside X509SKI.
        key.setSki(new byte[] { 4, 5, 6 });
        key.setTransportKeyData(new byte[] { 1, 2, 3 });
        String xml = new String(key.toXML("UTF-8"), "UTF-8");
        assertTrue(xml.indexOf("<ds:X509Data><ds:X509SKI>BAUG</ds:X509SKI></ds:X509Data>") > 0);
    }

    @Test
    public void incompleteKeyIsReported() throws Exception {
        // A key made with the no-argument constructor fails validation with two messages.
        assertEquals(2, new EncryptedKey().validate().size());
        X509Certificate cert = XadesKeys.signer("Destinatario", 78).getCertificate();
        try {
            // With a certificate but no transport key data, toXML must throw. fail() raises an
            // AssertionError, which this catch does not intercept.
            new EncryptedKey(Util.X509CertToMozillaCert(cert)).toXML("UTF-8");
            fail();
        } catch (Exception ex) {
            // The cast also fails the test if some other type of exception was thrown.
            assertEquals(110, ((XMLEncException) ex).getCode());
        }
    }
}
