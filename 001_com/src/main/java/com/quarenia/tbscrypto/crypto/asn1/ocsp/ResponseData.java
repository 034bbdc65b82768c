package com.quarenia.tbscrypto.crypto.asn1.ocsp;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Nonce;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;

public class ResponseData{

  public static Class clazz;
  private static Log log=Util.getLog(clazz==null ? clazz=loadClass("com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponseData") : clazz);

  private Date producedAt;
  private Extensions extensions;
  private ResponderID responderID;
  private SingleResponse[] singleResponses;
  private BigInteger version;

/** returns a nicely formatted representation of this <i>ResponseData</i> object */
  public String toString(boolean _debug) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(version + "\n");
    buffer.append(responderID.toString() + "\n");
    buffer.append(producedAt + "\n");
    if (_debug) {
      for (int i = 0; i < singleResponses.length; i++) {
        buffer.append(i + ": {\n");
        buffer.append(singleResponses[i].toString(true) + "}");
      }
    }
    else
      buffer.append("singleResponses: " + singleResponses.length);
    buffer.append("\n");
    if (extensions != null) {
      if (_debug)
        buffer.append(extensions);
      else {
        buffer.append("Extensions: " + extensions.countExtensions());
        buffer.append("\n");
      }
    }
    return buffer.toString();
  }
  /** returns a nicely formatted representation of this <i>ResponseData</i> object */
  public String toString() {
    return toString(false);
  }

  /**
   * The array is stored as given, so later changes to it show up in encode and in lookups.
   */
  public void setSingleResponses(SingleResponse[] sR){
    this.singleResponses=sR;
  }

  public void setResponderID(ResponderID rID){
    this.responderID=rID;
  }

  public void setProducedAt(Date pA){
    this.producedAt=pA;
  }

/** sets the nonce to the response. If a nonce is sent in the request,
* this nonce should be in the response */
  public void setNonce(byte[] nonce)
  {
    addExtension(new Nonce(nonce));
  }

/** removes the <i>X509V3</i> according to the specified <i>oid</i> */
  public boolean removeExtension(String oid)
  {
    if (extensions == null)
      return false;
    else
      return extensions.removeExtension(oid);
  }
/** removes all extensions */
  public void removeAllExtensions()
  {
    if (extensions != null)
      extensions.removeAllExtensions();
    extensions = null;
  }
/** returns a <i>Enumeration</i> object about all current extensions */
  public Enumeration listExtensions()
  {
    if (extensions == null)
      return null;
    else
      return extensions.listExtensions();
  }
/** tells if an unsupported critical extension exists */
  public boolean hasUnsupportedCriticalExtension()
  {
    if (extensions == null)
      return false;
    else
      return extensions.hasUnsupportedCriticalExtension();
  }
  /** tells if any extension exists */
  public boolean hasExtensions()
  {
    if (extensions == null)
      return false;
    else
      return extensions.hasExtensions();
  }

  public BigInteger getVersion(){
    return version;
  }

  public SingleResponse[] getSingleResponses(){
    return singleResponses;
  }
  /** gets the certificate response or status corresponding to the <i>cid</i> parameter */
  //es un pequenio wrapper del metodo getCertificateResponse especifico
  public SingleResponse getSingleResponse(CertID cid) throws Exception
  {
    return getCertificateResponse(cid);
  }

  /** gets the certificate response or status corresponding to the <i>certificate</i>
* parameter */
  public SingleResponse getSingleResponse(X509Certificate certificatePosibleIssuer,
                                          X509Certificate certificateRespOcsp,
                                          GeneralName respID) throws Exception
  {
    return getCertificateResponse(certificatePosibleIssuer,
                                  certificateRespOcsp,respID);
  }

  public ResponderID getResponderID()
  {
    return responderID;
  }

  public Date getProducedAt()
  {
    return producedAt;
  }
  /** the nonce sent in the response as an extension */
  public byte[] getNonce(){
    // The cast assumes the extension stored under Nonce.oid is a Nonce. This returns null when it
    // is absent.
    Nonce nonce = (Nonce)getExtension(Nonce.oid);
    if(nonce == null)
      return null;

    return nonce.getValue();
  }

  public V3Extension getExtension(String _oid) {
    if(extensions == null)
      return null;

    return extensions.getExtension(_oid);
  }

  /**
   * This returns the first entry whose isResponseFor accepts cid, or null when the array is null
   * or nothing matches.
   */
  public SingleResponse getCertificateResponse(
                  CertID cid)
  {
    log.writeTrace(20,"Entrando en getCertificateResponse.");
    SingleResponse sr=null;
    if (singleResponses!=null){
      for (int i=0; i < singleResponses.length; i++){
        sr=singleResponses[i];
        if (sr.isResponseFor(cid))
          return sr; //la comprobacion se hace en el singleResponse
      }
    }
    return null; //no hay respuesta para este certID
  }

  /**
   * Entries are scanned in array order and the first match is returned. A NoSuchAlgorithmException
   * from one entry does not stop the scan; the first one is kept and rethrown, wrapped, only if no
   * entry matched. This returns null when the array is null or nothing matches.
   */
  public SingleResponse getCertificateResponse(
                         X509Certificate certificatePosibleIssuer,
                         X509Certificate certificateRespOcsp,
                         GeneralName respID) throws Exception
  {
    log.writeTrace(20,"Entrando en getCertificateResponse.");

    SingleResponse sr=null;
    NoSuchAlgorithmException nsae=null;

    if (singleResponses!=null){

      for (int i=0; i < singleResponses.length; i++){
        sr=singleResponses[i];
        try{
          if (sr.isResponseFor(certificatePosibleIssuer,
                               certificateRespOcsp,respID))
            return sr; //la comprobacion se hace en el singleResponse
        }
        catch(NoSuchAlgorithmException ex){
           if (nsae==null) nsae=ex;
        }
      }

      if (nsae!=null) //se produjo algun error de no se encontro algoritmo
        throw new Exception("No se comprobaron las \"single responses\". "+
                            nsae.getMessage());

    }
    return null; //no hay respuesta para este certificado
  }

  public int countSingleResponses()
  {
    return singleResponses.length;
  }

  /**
   * counts the size of the list of extensions, 0 if there is none.
   */
  public int countExtensions() {
    if (extensions == null)
      return 0;
    else
      return extensions.countExtensions();
  }


  /**
   * Adds a V3Extension to the list of extensions. If there is no Extensions
   * object, it creates one.
   */
  public void addExtension(V3Extension v) {
    if (extensions == null)
      extensions = new Extensions();

    extensions.addExtension(v);
  }

  public void setExtensions(Extensions ext) {
    extensions = ext;
  }


  //el boolean no se usa
  public ResponseData(BigInteger version,ResponderID responderID,
                      Date producedAt,
                      SingleResponse[] singleResponses,
                      Extensions extensions,
                      boolean dummy)
  {
    this(version,responderID,producedAt,
         singleResponses,extensions);
  }

  public ResponseData(BigInteger version, ResponderID responderID,
                      Date producedAt,
                      SingleResponse[] singleResponses,
                      Extensions extensions)
  {
    log.writeTrace(20,"Entrando en constructor de ResponseData.");
    // A null version becomes 0, so encode can call equals on it without a null check.
    if (version!=null)
      this.version=version;
    else
      this.version=new BigInteger("0");

    this.responderID=responderID;
    this.producedAt=producedAt;
    this.singleResponses=singleResponses;


    // Empty Extensions are discarded here. setExtensions does not discard them, but encode still
    // checks hasExtensions.
    if(extensions!=null && extensions.hasExtensions())
      this.extensions=extensions;
    log.writeTrace(20,"Saliendo del constructor de ResponseData.");
  }

  /**
   * This needs a BAOSInvertido. Fields are written last to first: extensions [1], responses,
   * producedAt, responderID, version [0], and finally the outer SEQUENCE header over all of them.
   */
  public void encode(OutputStream out) throws IOException 
  {
    log.writeTrace(20,"Entrando en encode de ResponseData.");
    int len= ((BAOSInvertido)out).size();
    if (hasExtensions())
    {
      extensions.encode(out);
      // The explicit [1] length equals the Extensions encoding, which is the only thing written
      // since len.
      DerCoder.longitud(((BAOSInvertido )out).size()-len,out);
      out.write( 0xa1 ); //tag explicito de contexto 1 (extensions)
    }
    // A null array writes no SEQUENCE at all, while an empty array writes an empty SEQUENCE.
    if(singleResponses!=null){
      int l1=((BAOSInvertido)out).size();
      // Encoding from the last index down makes the responses appear in array order in the output.
      for(int i=singleResponses.length-1; i>=0; i--)
        singleResponses[i].encode(out);
      DerCoder.encodeSEQ(((BAOSInvertido )out).size()-l1,out);

    }
    DerCoder.encodeGeneralizedTime(producedAt,out);
    responderID.encode(out);
    //la version solo se codifica si no es 0
    if (!version.equals(new BigInteger("0"))){
      // DER requires a value equal to its DEFAULT to be left out, hence the check above. l1
      // measures only the INTEGER, for the [0] length.
      int l1=((BAOSInvertido )out).size();
      DerCoder.encodeInt(version,out);
      DerCoder.longitud(((BAOSInvertido )out).size()-l1,out);
      out.write( 0xa0 ); //tag de contexto 0 explicito (version)
    }
    DerCoder.encodeSEQ(((BAOSInvertido )out).size()-len,out);
    log.writeTrace(20,"Entrando en encode de ResponseBytes.");
    log.writeTrace(20,"Saliendo de encode de ResponseData.");
  }

  // resolves a class by its name
  public static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
    }
  }
}
