package com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/** Estructura que contiene todos los SignerInfos
<BR>
 *
 */
public class SignerInfos {

    /**
     * Order matters here: encode emits the elements in this order, and every lookup returns the
     * first match.
     */
    private Vector signerInfos;

/**
 * Constructor
 */
    public SignerInfos() {
        // 20 is only the initial capacity; the Vector grows as elements are added.
        signerInfos = new Vector(20);
    }

    /** Borra todos los SignerInfos de la estructura  */
    public void removeAllSignerInfos() {
        signerInfos.clear();
    }

    /** Permite listar todos los SignerInfos
    @return Enumeration
     @see SignerInfo
     */
    public Enumeration listSignerInfos() {
        return signerInfos.elements();
    }

    /** Comprueba la existencia de SignerInfos
    <BR>@return boolean
     */
    public boolean hasSignerInfos() {
        // Returns false for a null Vector as well as an empty one, since setSignerInfos can
        // install null.
        return ((signerInfos != null) && (!signerInfos.isEmpty()));
    }

    /** Devuelve el número de SignerInfos
     <BR>@return int
     */
    public int countSignerInfos() {
        return signerInfos.size();
    }

    /** Incorpora un vector de SignerInfos
     <BR>@param vsignerInfos Vector
     @see SignerInfo
     */
    public void setSignerInfos(Vector vsignerInfos) {
        // Keeps the caller's Vector itself, so later changes made through either reference are
        // shared.
        this.signerInfos = vsignerInfos;
    }

    /** Lista los SignerInfos
     <BR>@return Vector de Signerinfo
     */
    public Vector getSignerInfos() {
        return this.signerInfos;
    }

    /** Añade un SignerInfo a la estructura
     <BR>@param signerInfo SignerInfo  */
    public void addSignerInfo(SignerInfo signerInfo){
        // Duplicates are not checked; call isPresent first if the same signer must not appear
        // twice.
        this.signerInfos.addElement(signerInfo);
    }

    /** Devuelve el SignerInfo deseado apartir de su posición en el Vector
     <BR>@param index int  */
    public SignerInfo getSignerInfo(int index) {
        if (this.signerInfos != null) {
            if (index >= 0 && index < this.signerInfos.size()) {
                return((SignerInfo)signerInfos.elementAt(index));
            }
        }
        return null;
    }

    /** Devuelve un SignerInfo, realiza la búsqueda a través del IssuerAndSerialNumber
     <BR>@param signerInfo SignerInfo
     @see SignerInfo  */
    public SignerInfo getSignerInfo(SignerInfo signerInfo) {
        // Searches by issuer and serial only, so a signer identified just by key identifier is not
        // found here.
        int posicion = this.positionSignerInfo(signerInfo.getIssuerAndSerialNumber(), null);
        if (posicion != -1) {
            return (SignerInfo) this.signerInfos.elementAt(posicion);
        }
        else {
            return null;
        }
    }

    /** Devuelve un SignerInfo. Realiza la búsqueda a través del IssuerAndSerialNumber
     <BR>@param issuerAndSerialNumber IssuerAndSerialNumber
     @see IssuerAndSerialNumber  */
    public SignerInfo getSignerInfo(IssuerAndSerialNumber issuerAndSerialNumber) {
        int posicion = this.positionSignerInfo(issuerAndSerialNumber, null);
        if (posicion != -1) {
            return (SignerInfo) this.signerInfos.elementAt(posicion);
        }
        else {
            return null;
        }
    }

    /** Devuelve un SignerInfo. Realiza la búsqueda a través del subjectKeyIdentifier
     <BR>@param subjectKeyIdentifier byte
     @see IssuerAndSerialNumber  */
    public SignerInfo getSignerInfo(byte[] subjectKeyIdentifier) {
        int posicion = this.positionSignerInfo(null, subjectKeyIdentifier);
        if (posicion != -1) {
            return (SignerInfo) this.signerInfos.elementAt(posicion);
        }
        else {
            return null;
        }
    }

    /** Devuelve true o false en función de si ha encontrado el SignerInfo particular
     @param signerInfo SignerInfo  */
    public boolean isPresent(SignerInfo signerInfo) {
        // Matches on either identifier, so a different SignerInfo that shares only the key
        // identifier also counts as present.
        if (this.positionSignerInfo(signerInfo.getIssuerAndSerialNumber(), signerInfo.getKeyIdentifier()) != -1) {
            return true;
        }
        else {
            return false;
        }
    }

    /** Elimina el SignerInfo buscando por IssuerAndSerialNumber
     <BR>@param issuerAndSerialNumber IssuerAndSerialNumber
     @see IssuerAndSerialNumber  */
    public boolean removeSignerInfo(IssuerAndSerialNumber issuerAndSerialNumber) {
        int posicion = this.positionSignerInfo(issuerAndSerialNumber, null);
        if (posicion != -1) {
            // Removes only the first match; a later duplicate stays in the Vector.
            this.signerInfos.removeElementAt(posicion);
            return true;
        }
        else {
            return false;
        }
    }

    /** Elimina el SignerInfo buscando por subjectKeyIdentifier
     <BR>@param subjectKeyIdentifier byte
     */
    public boolean removeSignerInfo(byte[] subjectKeyIdentifier) {
        int posicion = this.positionSignerInfo(null, subjectKeyIdentifier);
        if (posicion != -1) {
            this.signerInfos.removeElementAt(posicion);
            return true;
        }
        else {
            return false;
        }
    }

    /** Busca en el Vector la posición del SignerInfo
     <BR>@param isn IssuerAndSerialNumber
     <BR>@param kid byte
      @see IssuerAndSerialNumber
      @see SignerInfo  */
    private int positionSignerInfo(IssuerAndSerialNumber isn, byte[] kid) {
        // Returns the index of the first element whose IssuerAndSerialNumber equals isn or whose
        // non-empty key identifier equals kid byte for byte. Returns -1 when nothing matches, when
        // the Vector is null, or when isn is null and kid is null or empty.
        Log log = SignerInfos.log;
        log.writeTrace(20, "Entrando en positionSignerInfo");
        if (this.signerInfos == null) {
            log.writeTrace(10, "Vector nulo");
            return -1;
        }
        if (((kid != null) && (kid.length > 0)) || (isn != null)) {
            log.writeTrace(30, "parámetros correctos");
            int siz = this.signerInfos.size();
            for (int i = 0; i < siz; i++) {
                SignerInfo signerInfo = (SignerInfo) this.signerInfos.elementAt(i);
                IssuerAndSerialNumber isnTemp = signerInfo.getIssuerAndSerialNumber();
                // Both checks run on each element before moving on, so an earlier element matching
                // either identifier wins over a later one.
                if ((isnTemp != null) && (isn != null) && isn.equals(isnTemp)) {
                    return i;
                }
                byte[] kidTemp = signerInfo.getKeyIdentifier();
                if ((kidTemp != null) && (kid != null) && (kidTemp.length > 0) && (Util.equalsBlock(kidTemp, kid) )) {
                    return i;
                }
            }

        }
        else {
            log.writeTrace(10, "ERROR: para realizar la busqueda hace falta un parámetro: issuerAndSerialNumber y//o keyIdentifier");
            return -1;
        }
        return -1;
    }

//Codificación en OUTPUTSTREAM obtenido de SignerInfo
    public void encode(OutputStream os) throws IOException {
       Log log = SignerInfos.log;
       log.writeTrace(20, "Entrando en encode de SignerInfos");
       // The stream must be a BAOSInvertido; any other OutputStream fails with ClassCastException.
       // Its size is taken first so the SEQUENCE length is just the bytes added below.
       int size = ((BAOSInvertido) os).size();
       // Content is written before its own tag and length, so the output builds from the end
       // backwards. Walking the Vector from last to first leaves element 0 first in the encoding.
       for (int i = this.signerInfos.size()-1; i >= 0; i--) {
           ((SignerInfo)this.signerInfos.elementAt(i)).encode(os);
       }
       // For example, if three signers add 150 bytes, a SEQUENCE header of length 150 is placed
       // ahead of them.
       DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);
       log.writeTrace(20, "Saliendo del encode de SignerInfos");
    }

    public static Log log = Util.getLog(SignerInfos.class);

    /** Cargar clase. */
    public static Class loadClass(String s) {
        try {
            // ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, so this
            // method can be used in static field initializers.
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

}
