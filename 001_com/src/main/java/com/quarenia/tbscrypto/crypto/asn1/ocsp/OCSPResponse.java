/*
 * Holds an OCSP response as a status and, for a successful one, its ResponseBytes, from which the
 * decoded response is taken.
 */
package com.quarenia.tbscrypto.crypto.asn1.ocsp;

/**<pre>
   OCSPResponse ::= SEQUENCE {
      responseStatus         OCSPResponseStatus,
      responseBytes          [0] EXPLICIT ResponseBytes OPTIONAL }
</pre>
 * With response bytes the status is successful (0).
 */
public class OCSPResponse
{
  private int responseStatus;
  private ResponseBytes responseBytes;

  /** A successful response carrying these bytes */
  public OCSPResponse(ResponseBytes responseBytes)
  {
    this.responseStatus = 0;
    this.responseBytes = responseBytes;
  }

  /** A response with only a status (an error) */
  public OCSPResponse(int responseStatus)
  {
    // No bytes are kept, so getResponse gives null for this response.
    this.responseStatus = responseStatus;
  }

  /** The typed response (e.g. BasicOCSPResponse), or null when there is none */
  public Response getResponse()
  {
    return responseBytes == null ? null : responseBytes.getResponse();
  }

  public String toString()
  {
    // The response bytes are printed on a new line only when present.
    return "responseStatus: " + responseStatus + (responseBytes == null ? "" : "\n" + responseBytes);
  }
}
