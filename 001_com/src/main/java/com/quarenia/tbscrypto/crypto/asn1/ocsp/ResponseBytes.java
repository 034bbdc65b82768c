/*
 * Holds a response together with its type identifier and DER-encodes the pair as a SEQUENCE of OID
 * and OCTET STRING, with the response's own encoding as the octets.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**<pre>
   ResponseBytes ::=       SEQUENCE {
         responseType   OBJECT IDENTIFIER,
         response       OCTET STRING }
</pre> */
public class ResponseBytes
{
  public Response response;
  public String responseType;

/** returns a nicely formatted representation of this <i>ResponseBytes</i> object */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append(responseType + "\n");
    buffer.append(response);
    return buffer.toString();
  }

  public String getResponseType()
  {
    return responseType;
  }

  public Response getResponse()
  {
    return response;
  }

  public ResponseBytes(Response response)
  {
    this.response=response;
    this.responseType=response.getResponseType();
  }

  public ResponseBytes()
  {
    response=null;
    responseType=new String("");
  }

  public void encode(OutputStream out) throws IOException 
  {
    // The stream is a BAOSInvertido, built back to front, so the last element goes first; len
    // marks where this structure starts.
    int len= ((BAOSInvertido )out).size();
    response.encode(out);
    // Wraps only the response bytes just written; then the OID is put before them, and the
    // SEQUENCE header is sized to cover both.
    DerCoder.encodeOCT(((BAOSInvertido )out).size()-len,out);
    DerCoder.encodeOID(responseType,out);
    DerCoder.encodeSEQ(((BAOSInvertido )out).size()-len,out);
  }

}
