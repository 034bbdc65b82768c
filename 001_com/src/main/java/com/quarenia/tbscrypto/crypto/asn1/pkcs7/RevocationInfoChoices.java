package com.quarenia.tbscrypto.crypto.asn1.pkcs7;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbscrypto.security.X509.X500Name;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.IOException;
import java.io.OutputStream;
import java.security.cert.CRLException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds the CRLs of a SET OF RevocationInfoChoice. Every element must be an X509CRL, since
 * toString, the lookups and encode all cast to it.
 */
public class RevocationInfoChoices {

 /*
   GLOSARIO DE TERMINOS ASN.1

   RevocationInfoChoiches::= SET OF RevocationInfoChoice

   RevocationInfoChoice ::= CHOICE {
      certstatus Certstatus,
      crl X509CRL }

   Certstatus::= OCTET STRING
   */
    // Para almacenar la información de revocación.
    private Vector revocationInfoChoices; // Vector (SET) de RevocationInfoChoice;

    /**
     * revocationInfoChoicesClass is still null here, so the class is looked up by name and cached
     * before the log is fetched.
     */
    private static Log log = Util.getLog(RevocationInfoChoices.revocationInfoChoicesClass == null
            ? (RevocationInfoChoices.revocationInfoChoicesClass = classForName("com.quarenia.tbscrypto.crypto.asn1.pkcs7.RevocationInfoChoices"))
            : RevocationInfoChoices.revocationInfoChoicesClass);

    public RevocationInfoChoices() {
        // This is only the starting capacity; the Vector grows past 20.
        int capacidadInicial = 20;
        revocationInfoChoices = new Vector(capacidadInicial);
    }

    /**
	 * Gets the revocationInfoChoices.
	 * @return Returns a Vector
	 */
    public Vector getRevocationInfoChoices() {
        return revocationInfoChoices;
    }

    /**
	 * Sets the revocationInfoChoices.
	 * @param revocationInfoChoices The revocationInfoChoices to set
	 */
    public void setRevocationInfoChoices(Vector revocationInfoChoices) {
        // The Vector is kept by reference. With null, indexOf returns -1 but the other methods
        // throw NullPointerException.
        this.revocationInfoChoices = revocationInfoChoices;
    }

    /**
     * CRLs are joined by commas. With separadoresDeLinea a line separator follows every entry, the
     * last one included: two CRLs give "A,", separator, "B", separator.
     */
    public String toString(boolean separadoresDeLinea) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < revocationInfoChoices.size(); i++) {
            X509CRL crl = (X509CRL) revocationInfoChoices.elementAt(i);
            result.append(crl.toString());

            if (i < revocationInfoChoices.size() - 1) {
                result.append(",");
            }
            if (separadoresDeLinea) {
                result.append(Util.lineSep);
            }
        }
        return result.toString();
    }

    public String toString() {
        return toString(false);
    }

    public void removeAllRevocationInfoChoices() {
        revocationInfoChoices.clear();
    }

    public Enumeration listRevocationInfoChoices() {
        return revocationInfoChoices.elements();
    }

    public boolean hasRevocationInfoChoices() {
        return !revocationInfoChoices.isEmpty();
    }

    public int countRevocationInfoChoices() {
        return revocationInfoChoices.size();
    }

    public void addRevocationInfoChoice(X509CRL crl) {
        revocationInfoChoices.addElement(crl);
    }

    /**
     * Removes only the first CRL whose issuer matches.
     */
    public boolean removeX509CRL(Name issuer) {
        int index = this.indexOf(issuer);
        if (index != -1) {
            revocationInfoChoices.removeElementAt(index);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeX509CRL(int posicion) {
        if (posicion < 0 || posicion >= revocationInfoChoices.size()) {
            return false;
        }
        revocationInfoChoices.removeElementAt(posicion);
        return true;
    }

    // Posicion de la CRL cuyo emisor coincide con issuer, o -1
    private int indexOf(Name issuer) {

        if (revocationInfoChoices == null) {
            return -1;
        }

        // Returns the first match. If an issuer name cannot be parsed, the search stops with -1
        // and later CRLs are not checked.
        int longitud = revocationInfoChoices.size();
        for (int i = 0; i < longitud; i++) {
            X509CRL currentCrl = (X509CRL) revocationInfoChoices.elementAt(i);
            Name currentIssuer; // de la crl actual
            try {
                currentIssuer = new Name(currentCrl.getIssuerDN().getName());
            } catch (IOException e) {
                log.writeTrace(10,
                "Error construyendo nombre de directorio: " +
                    currentCrl.getIssuerDN().getName());
                return -1;
            }
            if (issuer.equals(currentIssuer)) {
                return i;
            }
        }
        return -1;
    }

    public X509CRL getX509CRL(int posicion) {
        if (posicion < 0 || posicion >= revocationInfoChoices.size()) {
            return null;
        }
        X509CRL crl = (X509CRL) revocationInfoChoices.elementAt(posicion);
        return crl;
    }

    /**
     * getX509CRL
     *
     * @param name Name
     *
     * @return X509CRL
     */
    public X509CRL getX509CRL(Name name) {

        int index = this.indexOf(name);

        if (index != -1) {

            return (X509CRL) revocationInfoChoices.elementAt(index);
        }

        return null;
    }

    public X509CRL getX509CRL(X509Certificate cert) {
        // El CRL Issuer Name del CRL Distribution Point del Certificado es el que se usa
        String crlIssuerName = null;

        try {
            // Only the first distribution point is consulted. With no points at all, the
            // certificate's own issuer name is used.
            DistributionPoint[] crl = com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.getCRLDistributionPoints(cert);

            if ((crl == null) || (crl.length <= 0)) {
                crlIssuerName = cert.getIssuerDN().getName();
            } else
                if ((crl[0].cRLIssuer != null) && !crl[0].cRLIssuer.isEmpty()) {
                    // El DistributionPoint[0].cRLIssuer tiene que contener al menos un X500 DN. El resto es opcional.
                    boolean encontrado = false;
                    // The first directoryName entry wins, and other GeneralName types are skipped.
                    // With no directoryName the lookup gives null.
                    for (int i=0; i<crl[0].cRLIssuer.size(); i++) {
                        GeneralName gn = (GeneralName) crl[0].cRLIssuer.elementAt(i);
                        if (gn.getType() == 4) { // directoryName
                            crlIssuerName = ((X500Name) gn.getSunGeneralName()).getName();
                            encontrado = true;
                            break;
                        }
                    }
                    if (!encontrado) {
                        log.writeTrace(10, "DistributionPoint.cRLIssuer tiene que contener al menos un X500 DN. Issuer Name no encontrado.");
                        return null;
                    }
                } else { // crl[0].cRLIssuer == null || crl[0].cRLIssuer.isEmpty()
                    // Si cRLIssuer tiene un valor nulo, entonces el Issuer tiene el mismo nombre que el Issuer del Certificado
                    crlIssuerName = cert.getIssuerDN().getName();
                }

            int i = indexOf(new Name(crlIssuerName));
            if (i == -1) {
                return null;
            }
            X509CRL crlEncontrada = (X509CRL) revocationInfoChoices.elementAt(i);
            return crlEncontrada;
        } catch (Exception e) {
            log.writeTrace(10,
                "Excepci\u00f3n buscando el CRL Issuer Name: " +
                TBSException.getStackTrace(e));
            return null;
        }
    }

    /**
     * isPresent
     *
     * @param name Name
     *
     * @return boolean
     */
    public boolean isPresent(Name name) {
        return (this.indexOf(name) != -1);
    }

    /**
	 * RevocationInfoChoices ::= SET OF RevocationInfoChoice
	 * Todo lo que se encuentre en este set tiene que ser de tipo X509CRL, puesto que no hay otro RevocationInfoChoice
	 * definido por el momento
	 */
    public void encode(OutputStream os) throws IOException {
        try {
            // The caller must pass a BAOSInvertido.
            int longitudSET = ((BAOSInvertido) os).size();
            // El contenido de crl se codifica en orden inverso!
            for (int i = revocationInfoChoices.size() - 1; i >= 0; i--) {
                X509CRL crl = (X509CRL) revocationInfoChoices.elementAt(i);
                ((BAOSInvertido) os).write(crl.getEncoded());
            }
            int longitudSEC = ((BAOSInvertido) os).size();
            int longituRevocationInfoChoices = longitudSEC - longitudSET;
            // The header length is the total bytes of all CRLs written above.
            DerCoder.encodeSEQ(longituRevocationInfoChoices, os);
        } catch (CRLException e) {
            // Only the message is kept; the CRLException itself is not attached as the cause.
            throw new IOException(e.getMessage());
        }
    }

    public static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public static Class revocationInfoChoicesClass;

} // Final clase RevocationInfoChoices
