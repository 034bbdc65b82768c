/*
 * Holds an other-type recipient entry, made of an OID string and an opaque value, and writes it in
 * DER as a constructed context-tagged [4] element. The encoding is built from the back: the
 * content goes in first, then its length, then the tag.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

public class OtherRecipientInfo extends RecipientInfo {

    private static Log log = Util.getLog(OtherRecipientInfo.class);

    private String oriType;
    private byte[] oriValue;

    public OtherRecipientInfo(String oriType, byte[] oriValue) {
        this.oriType = oriType;
        this.oriValue = oriValue;
    }

    public void setOriType(String oriType) {
        this.oriType = oriType;
    }

    public void setOriValue(byte[] oriValue) {
        this.oriValue = oriValue;
    }

    public String getOriType() {
        return oriType;
    }

    public byte[] getOriValue() {
        return oriValue;
    }

    @Override
    public BigInteger getVersion() {
        // Returns a fixed -1 for every instance, whatever oriType or oriValue hold.
        return new BigInteger("-1");
    }

    @Override
    public byte[] getEncoded()
            throws IOException {
        BAOSInvertido baos = new BAOSInvertido();
        this.encode(baos);
        return baos.toByteArray();
    }

    @Override
    public void encode(OutputStream os)
            throws IOException {
        log.writeTrace(20, "Entrando en encode de OtherRecipientInfo...");
        // The cast needs the caller's stream to be a BAOSInvertido. The size taken before writing
        // marks where this element's content begins.
        int long1 = ((BAOSInvertido) os).size();
        // oriValue is written unchanged, so it must already hold complete DER bytes.
        os.write(oriValue);
        DerCoder.encodeOID(this.oriType, os);
        // The length counts only the bytes added since long1. For example, 5 value bytes plus 11
        // OID bytes give a length of 16.
        DerCoder.longitud(((BAOSInvertido) os).size() - long1, os);
        // Written last, this tag ends up in front of the length and the content.
        os.write(0xA4);
        log.writeTrace(20, "Saliendo del encode de OtherRecipientInfo...");
    }
}
