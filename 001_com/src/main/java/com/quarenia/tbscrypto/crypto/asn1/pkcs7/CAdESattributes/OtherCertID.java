package com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 
 * <strong>Descripcion:</strong> Un OtherCertID contien el resumen del certificado.
 * El campo opcional tipo IssuerSerial contien el  issuer name y serial number
 * Cuando esta' ausente significa que la informacion de la clave publica fue suministrada y el recipient necesita un certificado para ser encontrado.<br>
 * ...
 * A pensar de la longitud del resumen calculado, estos indices pueden ser utilizados para la recuperacion de los certificados reales. El tercer y ultimo 
 * completa la cadena de confianza del certificado firmante. <br>
 * ...
 *   Definicion ASN.1:<br>
 *  OtherCertID ::= SEQUENCE {<br>
 *          otherCertHash OtherHash,<br>
 *          issuerSerial IssuerSerial OPTIONAL }<br>
 *<br>
 */
public class OtherCertID {
	
	private OtherHash otherHash;
	private IssuerSerial issuerSerial;
	
	/**
	 * A null hash is rejected here, which is why encode calls otherHash.encode without a check.
	 */
	public OtherCertID(OtherHash otherHash) throws Exception{
            if(otherHash==null)
                throw new Exception("El parametro OtherHash es obligatorio para construir un OtherCertID");
            
            this.otherHash=otherHash;
            
            this.issuerSerial=null;
	}
	
        public OtherHash getOtherHash() {
            return otherHash;
        }
        
        public IssuerSerial getIssuerSerial() {
            return issuerSerial;
        }

    /** 
     * @param issuerSerial The issuerSerial to set.
     */
    public void setIssuerSerial(IssuerSerial issuerSerial) {
        this.issuerSerial = issuerSerial;
    }	
    
    /**
     * Requires a BAOSInvertido. issuerSerial is the optional second field, so it is written first.
     * The SEQUENCE length covers both fields.
     */
    public void encode(OutputStream oStream) throws IOException{
        int longitud= ((BAOSInvertido)oStream).size();
        
        if(this.issuerSerial!=null)
        {
            issuerSerial.encode(oStream);
        }
        
        otherHash.encode(oStream);
        
        DerCoder.encodeSEQ(((BAOSInvertido)oStream).size()-longitud, oStream);            
    }

}
