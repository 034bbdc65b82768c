package com.quarenia.tbscrypto.crypto.asn1.x509;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.V3Extension;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.math.BigInteger;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * One revoked-certificate entry of a CRL: a serial number, a revocation date and optional
 * extensions.
 */
public class RevokedCertificate extends java.security.cert.X509CRLEntry {

    public static final String id_ce_cRLNumber="2.5.29.20";
    public static final String id_ce_cRLReason="2.5.29.21";

    private BigInteger serialNumber;
    private Date revocationDate;
    private Extensions extensions;

    public RevokedCertificate(BigInteger serialNumber,Date revocationDate){
        this.serialNumber=serialNumber;
        this.revocationDate=revocationDate;
    }

    public void setExtensions(Extensions ext){
      extensions=ext;
    }

    public boolean hasExtensions(){

        if (extensions==null) return false;
        else return extensions.hasExtensions();
    }
    
    /**
     * Return whether or not the entry has unsupported critical extensions.
     *
     * @return true if the entry has critical extensions, false otherwise.
     */
    public boolean hasUnsupportedCriticalExtension(){
        
        // Every critical extension counts as unsupported, so any critical extension makes this
        // true.
        Set extns=getCriticalExtensionOIDs();
        
        return (extns!=null&& !extns.isEmpty());       
    }
    
   /**
    * return the set of critical or noncritical extension OIDs - both
    * null and an empty set indicate there are no extensions.
    * @param critical true if critical extensions required, false otherwise.
    *
    * @return the set of extension OIDs, or null.
    */
    private Set collectExtensionOIDs(boolean critical)
    {
        // Returns null only when no Extensions object was set.
        if (extensions!=null){            
            HashSet set=new HashSet();

            V3Extension extension;
            
            Enumeration e=extensions.listExtensions();

            while (e.hasMoreElements()){
                extension=(V3Extension)e.nextElement();
               
                if (critical == extension.isCritical())                    
                   set.add(extension.getObjectID());
                
            }
            return set;            
        }
        return null;
    }

   /**
    * return a set of String objectIdentifiers for the extensions in
    * this revoked certificate that are marked critical.
    *
    * @return set of critical extension OIDs - null if none
    */
    public Set getCriticalExtensionOIDs()
    {
        return collectExtensionOIDs(true);
    }
    
   /**
    * return a set of String objectIdentifiers for the extensions in
    * this revoked certificate that are marked non-critical.
    *
    * @return set of noncritical extension OIDs - null if none
    */
    public Set getNonCriticalExtensionOIDs()
    {
        return collectExtensionOIDs(false);
    }
    
    /**
     * get the value of a given extension.
     *
     * @param oid the object identifier for the extension that is to be
     * returned.
     * @return the extension value - null if no extension present.
     */
    public byte[] getExtensionValue(String oid)
    {
        if (extensions!=null){
            V3Extension e=extensions.getExtension(oid);
                
            if (e!=null){
                // An extension whose value cannot be encoded is reported as absent.
                try {
                    return e.getEncodedValue();
                }
                catch (java.io.IOException p){
                    return null;
                }                
            }
            else
                return null;
        }
        else return null;
    }
    
    public Date getRevocationDate(){

        if (revocationDate!=null){
            return revocationDate;                
        }
        else{
            return null;
        }
    }

    public BigInteger getSerialNumber(){
        return serialNumber;
    }

    public String toString(){
        return "X.509 CRL";
    }

    public byte [] getEncoded()
        throws java.security.cert.CRLException{

        try {
            BAOSInvertido output=new BAOSInvertido();            
            //codificamos el objeto
            encode(output);                        
            return output.toByteArray();
        }
        catch (java.io.IOException e){
            throw new java.security.cert.CRLException(e.toString());
        }
    }

    /**
     * output must be a BAOSInvertido, or the cast fails. Calls run in reverse of the DER field
     * order (extensions, date, serial). The SEQUENCE header comes last because its length, tam, is
     * how much the buffer grew since tamPrevio. Measuring from tamPrevio lets several entries
     * share one buffer.
     */
    public void encode(java.io.OutputStream output)
        throws java.io.IOException{
            
        BAOSInvertido invertido=(BAOSInvertido)output;                
        int tamPrevio=invertido.size();                

        // Extensions are written only when they are present and non-empty.
        if (hasExtensions())
          extensions.encode(output);
   
        DerCoder.encodeTime(revocationDate,output);
        DerCoder.encodeInt(serialNumber,output);
        int tam=(((BAOSInvertido)output).size()-tamPrevio);
        //codificamos el objeto amparado por un SEQ
        DerCoder.encodeSEQ(tam,output);   
    }           
}
