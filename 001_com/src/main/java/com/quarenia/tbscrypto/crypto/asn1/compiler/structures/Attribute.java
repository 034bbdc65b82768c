package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.util.Vector;

/*
 * Clase para que gestiona un conjunto de atributo o un atributo disociado del conjunto
 */
public class Attribute {

    /**
     * Log de la clase
     */
    private static Log log = Util.getLog(Attribute.class);
    /**
     * Tipo (OID) del atributo.
     */
    private String type;
    /*
     * Si es TRUE no se codifica el SET y se corta la codificacion de los valores
     */
    private boolean compilacionParaFNMT = false;
    /*
     * Valores de este atributo
     */
    private Vector values;

    /**
     * Crea un atributo
     * @param type Identificador del tipo de atributo a crear
     * @throws java.lang.IllegalArgumentException Si el tipo es nulo.
     */
    public Attribute(String type) throws IllegalArgumentException {

        // A null type is rejected here because encode writes it out as the OID.
        if (type == null) {
            throw new IllegalArgumentException(
                    "El tipo tiene no tiene que ser para poder crear un atributo" +
                    "nulo");
        }

        this.type = type;
    }


    /**
     * Establece los valores de este atributo como un vector de valores.
     *
     * @param values Atributo de valores vector....
     */
    /*
     * Establece vecor de atributos con valores
     */
    public void setValues(Vector values) {
        this.values = values;
    }

    /**
     * Consigue los valores detr&aacute;s de este atributo como un vector de valores.
     *
     * @return Vector Atributos
     */
    /*
     * Devuelve el vector de valores
     */
    public Vector getValues() {
        return this.values;
    }


    /**
     * Devuelve el tipo de este atributo
     *
     * @return Tipo de atributo (OID)
     */
    /*
     * Devuelve el tipo de este objeto OID
     */
    public String getType() {
        return this.type;
    }

    /**
     *  A&ntilde;ade un valor al atributo
     */
    public void addValue(AttributeValue value) {
        // The vector is created on the first add. encode still fails if no value was ever set or
        // added.
        if (this.values == null) {
            this.values = new Vector();
        }
        this.values.addElement(value);
    }

    /**
     *  Codifica este atributo en DER
     *
     * @param os Flujo de datos de salida( output stream)
     *
     * @throws IOException En caso de error en el flujo de salida
     */
    /*
     * Para la FNMT no se codifica el SET de valores
     */
    public void encode(java.io.OutputStream os) throws IOException {
        // os must be a BAOSInvertido. Values go last to first, then the SET header, the OID and
        // the SEQUENCE header. Each header is written after the content it covers, and its length
        // is the growth since len.
        int len = ((BAOSInvertido) os).size();

        for (int i = this.values.size() - 1; i >= 0; i--) {
           
            ((AttributeValue)this.values.elementAt(i)).encode(os);
            if (compilacionParaFNMT) {
                this.log.writeTrace(30,
                        "Solo codificamos un valor del conjunto para la FNMT, y no codificamos el SET");
                break;
            }
        }

        // With the FNMT flag the SET header is left out, so the values sit directly after the OID
        // inside the SEQUENCE.
        if (!compilacionParaFNMT) {
            DerCoder.encodeSET(((BAOSInvertido) os).size() - len, os);
        }
        
        DerCoder.encodeOID(this.type, os);
        // This length covers the values, the SET header if one was written, and the OID.
        DerCoder.encodeSEQ(((BAOSInvertido) os).size() - len, os);
    }

    public boolean isCompilacionParaFNMT() {
        return compilacionParaFNMT;
    }

    public void setCompilacionParaFNMT(boolean compilacionParaFNMT) {
        this.compilacionParaFNMT = compilacionParaFNMT;
    }
    

}
