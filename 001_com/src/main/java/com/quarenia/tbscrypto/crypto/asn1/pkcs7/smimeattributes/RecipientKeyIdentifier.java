/*
 * Encodes a recipient key identifier into a back-to-front BAOSInvertido: a subject key identifier
 * as an OCTET STRING, then an optional time and an optional other-key attribute. Members are
 * written in reverse, other first and the identifier last, so the output comes out in forward
 * order. The subject key identifier is required. Without it the constructor leaves the field null,
 * and encode only logs and writes nothing.
 */
package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

public class RecipientKeyIdentifier {

    //Campos
    private byte[] subjectKeyIdentifier = null;
    private Date time = null;
    private OtherKeyAttribute other = null;
    //Atributos
    private boolean explicit;

    /*Constructor*/
    public RecipientKeyIdentifier(byte[] subjectKeyIdentifier) {
        // A null or empty argument is only logged; the object is still created with no identifier,
        // which setSubjectKeyIdentifier can supply later.
        if (subjectKeyIdentifier == null || subjectKeyIdentifier.length == 0) {
            log.writeTrace(10, "Subject Key Identifier es un campo requerido. No encontrado.");
            return;
        }
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    /*Set*/
    public void setSubjectKeyIdentifier(byte[] subjectKeyIdentifier) {
        // Unlike the constructor, this does not check for null or empty input; encode checks again
        // before writing.
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setOther(OtherKeyAttribute other) {
        this.other = other;
    }

    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

/*Get*/

    public byte[] getSubjectKeyIdentifier() {
        return this.subjectKeyIdentifier;
    }

    public Date getTime() {
        return this.time;
    }

    public OtherKeyAttribute getOther() {
        return this.other;
    }

/*Codificación*/
    public byte[] getEncoded() throws IOException {
        BAOSInvertido baos = new BAOSInvertido();
        this.encode(baos);
        return baos.toByteArray();
    }

    public void encode(OutputStream os) throws IOException {
        // Returning before the size mark means no bytes are written at all, so the caller gets
        // neither output nor an exception.
        if (subjectKeyIdentifier == null || subjectKeyIdentifier.length == 0) {
            log.writeTrace(10, "Subject Key Identifier es un campo requerido. No encontrado. No codificado.");
            return;
        }
        int size = ((BAOSInvertido) os).size();
        if (other != null) {
          other.encode(os);
            }
        if (time != null) {
            DerCoder.encodeTime(time, os);
        }
        os.write(subjectKeyIdentifier);
        DerCoder.encodeOCT(subjectKeyIdentifier.length,os);

        // Off by default; when set, the SEQUENCE length covers every member written since the
        // mark.
        if (explicit) {
            DerCoder.encodeSEQ(((BAOSInvertido)os).size() - size, os);
        }
    }



    public static Class loadClass(String s){
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
    private static Log log = Util.getLog(loadClass("com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier"));


}
