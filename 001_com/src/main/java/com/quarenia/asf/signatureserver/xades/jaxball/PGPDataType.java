/*
 * Carries a PGP key packet and a key ID as byte arrays, with extra elements in a raw List.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface PGPDataType {

    public java.util.List getAny();

    public byte[] getPGPKeyPacket();

    public void setPGPKeyPacket(byte[] value);

    public byte[] getPGPKeyID();

    public void setPGPKeyID(byte[] value);

}
