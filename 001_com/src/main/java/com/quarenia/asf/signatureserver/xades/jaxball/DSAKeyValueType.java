/*
 * Holds DSA key parameters and related values as raw byte arrays, with one getter and setter pair
 * per value.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface DSAKeyValueType {
    byte[] getSeed();

    void setSeed(byte[] seed);

    byte[] getJ();

    void setJ(byte[] j);

    byte[] getY();

    void setY(byte[] y);

    byte[] getP();

    void setP(byte[] p);

    byte[] getQ();

    void setQ(byte[] q);

    byte[] getPgenCounter();

    void setPgenCounter(byte[] pgenCounter);

    byte[] getG();

    void setG(byte[] g);
}// end interface DSAKeyValueType
