/*
 * Encodes an attribute made of an object identifier and optional raw value bytes as a DER
 * SEQUENCE. It writes back to front into a BAOSInvertido, so the value, written first, ends up
 * after the OID.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class OtherKeyAttribute {

    private String keyAttrId = null;    //OBLIGATORIO
    private byte[] keyAttr;

    public OtherKeyAttribute() {
        this.keyAttrId = null;
        this.keyAttr = null;
    }

    public OtherKeyAttribute(String keyAttrId, byte[] keyAttr) {
        this();
        this.keyAttrId = keyAttrId;
        this.keyAttr = keyAttr;
    }

    /*Set*/
    public void setKeyAttrId(String keyAttrId) {
        this.keyAttrId = keyAttrId;
    }

    public void setKeyAttr(byte[] keyAttr) {
        this.keyAttr = keyAttr;
    }

/*Get*/
    public String getKeyAttrId() {
        return keyAttrId;
    }

    public byte[] getKeyAttr() {
        return keyAttr;
    }

    /**
     * The hash depends only on keyAttrId, so the identifier must be set before this is called.
     */
    public int hashCode() {
        return keyAttrId.hashCode();
    }

/*Metodo encode para los OtherKeyAttribute*/
    public void encode(OutputStream os) throws IOException {
        int size = ((BAOSInvertido) os).size();
        if (keyAttr != null) {
            // The value goes in as already-encoded bytes; nothing here wraps or checks it.
            os.write(keyAttr);
        }
        DerCoder.encodeOID(keyAttrId, os);
        DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);
    }

}
