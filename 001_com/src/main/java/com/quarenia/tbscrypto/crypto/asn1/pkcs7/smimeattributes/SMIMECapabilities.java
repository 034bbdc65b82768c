package com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Clase SMIMECapabilities
 **/
public class SMIMECapabilities {

    /**
     * Holds SMIMECapability entries in encoding order; duplicates are allowed.
     */
    private Vector capabilities;
    /*Identificador de SMIMECapabilities*/
    public static final String attributeID = "1.2.840.113549.1.9.15";

    /*Constructor*/
    public SMIMECapabilities(){
        capabilities = new Vector(20);
    }

    /**
     * Método de estructura para imprimir el contenido del SMIMECapabilities por pantalla
     *
     * @param newlines Si se incluyen saltos de línea*/
    public String toString(boolean newlines) {
        StringBuffer sb = new StringBuffer();

        // A comma goes between entries but not after the last one. With newlines, a line separator
        // follows every entry, the last included. An empty list yields an empty string.
        for (int i = 0; i < capabilities.size(); i++) {
            sb.append(((SMIMECapability) capabilities.elementAt(i)).toString());
            if (i < (capabilities.size() - 1)) {
                sb.append(",");
            }
            if (newlines) {
                sb.append(Util.lineSep);
            }
        }
        return sb.toString();
    }

    /**
     * Método de estructura para imprimir el contenido del SMIMECapabilities por pantalla
     * */
    public String toString() {
        return toString(false);
    }

    /**
     * Método para eliminar las SMIMECapability con un Object ID dado
     *
     * @param objectID String el Object ID a eliminar.
     *
     * @return boolean true si se eliminó alguna.
     *
     * @see SMIMECapability
     * */
    public boolean removeCapability(String objectID) {
        boolean elemento = false;

        for (int i = 0; i < capabilities.size(); i++) {
            // Every entry needs a non-null object ID, or this throws NullPointerException.
            if (((SMIMECapability) capabilities.elementAt(i)).getObjectID().equals(objectID)) {
                // Stepping i back re-checks the entry that shifted into the removed slot, so
                // adjacent matches all go. For IDs A, A, B, removing A deletes at 0, deletes again
                // at 0, and leaves only B.
                capabilities.removeElementAt(i--);
                elemento = true;
            }
        }
        return elemento;
    }

    /**
     * Método que vacía el vector de SMIMECapability.
     * */
    public void removeAllCapabilities() {
        capabilities.clear();
    }
    /**
     * Método que devuelve un <TT>Enumeration</TT> con el contenido del vector de SMIMECapability.
     *
     * @return <TT>Enumeration</TT> Enumeración con el contenido del vector de SMIMECapability
     * */
    public Enumeration listCapabilities() {
        return capabilities.elements();
    }
    /**
     * Método que comprueba que el vector de SMIMECapability no esté vacío.
     *
     * @return boolean true si contiene alguna.
     * */
    public boolean hasCapabilities() {
        return !capabilities.isEmpty();
    }
    /**
     * Devuelve la primera SMIMECapability con el Object ID dado, o null si no existe.
     *
     * @see SMIMECapability
     */
    public SMIMECapability getCapability(String objectID) {
        // Returns the first entry with this object ID, even when later entries share it.
        SMIMECapability c = null;
        for (Enumeration e = capabilities.elements(); e.hasMoreElements();) {
            c = (SMIMECapability) e.nextElement();
            if (c.getObjectID().equals(objectID)) {
                return c;
            }
        }
        return null;
    }
    /**
     * Método contador de SMIMECapability.
     *
     * @return número de SMIMECapability.
     *
     * @see SMIMECapability
     */
    public int countCapabilities() {
        return capabilities.size();
    }
   /**
     * Añade una SMIMECapability
     *
     * @see SMIMECapability
     */
    public void addCapability(SMIMECapability cap) {
        // No duplicate check is made, so the same object ID may appear more than once.
        capabilities.addElement(cap);
    }
    /**
     * Añade una SMIMECapability a partir de un AlgorithmID
     *
     * @see AlgorithmID
     */
    public void addCapability(AlgorithmID algorithm) {
        String algorithmID = algorithm.getAlgorithm();
        byte[] algorithmParameters = algorithm.getRawParameters();
        SMIMECapability smimeCapability = new SMIMECapability(algorithmID);
        // Empty parameter bytes are treated like absent ones, so the capability is then added with
        // no parameters set.
        if (algorithmParameters != null) {
            if (algorithmParameters.length > 0) {
                    smimeCapability.setAlgorithmParameters(algorithmParameters);
            }
        }
        capabilities.addElement(smimeCapability);
    }

    public void encode(OutputStream os) throws IOException {

        // The stream must be a BAOSInvertido. Capabilities are written from last to first because
        // the stream builds backwards, which leaves the first capability first. The SEQUENCE
        // length is the number of bytes added since size was taken.
        int size = ((BAOSInvertido) os).size();
        for (int i = capabilities.size() - 1; i >= 0; i--) {
            ((SMIMECapability) capabilities.elementAt(i)).encode(os);
        }
        DerCoder.encodeSEQ(((BAOSInvertido) os).size() - size, os);
    }
}
