package com.quarenia.tbscrypto.crypto.asn1.pkcs7.recipients;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.IssuerAndSerialNumber;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.RecipientKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

/**
 * This class implements the Key Agree Recipient identifier
 * information.<br>
 *
 * The <code>KeyAgreeRecipientIdentifier</code> specifies a
 * recipient via the recipient's <code>issuerAndSerialNumber
 * </code> or <code>RecipientKeyIdentifier</code>.<br>
 *
 * @see IssuerAndSerialNumber
 * @see RecipientKeyIdentifier
 *
 */
public class KeyAgreeRecipientIdentifier {

  /**
   * Encoded identifier
   */
    private byte[] encodedId = null;
    /**
     * The <code>IssueAndSerialNumber</code> structure.
     */
    private IssuerAndSerialNumber issuerAndSerialNumber = null;

  /**
   * The RKeyId structure
   */
  private RecipientKeyIdentifier recipientKeyId;

  /**
   * Creates a new <code>KeyAgreeRecipientIdentifier</code> from
   * the specified <code>IssuerAndSerialNumber</code>.
   * <br>
   *
   * @param iaserno <code>IssuerAndSerialNumber</code>
   */
  public KeyAgreeRecipientIdentifier(IssuerAndSerialNumber iaserno) {
        this.issuerAndSerialNumber=iaserno;         
  }


  
  /**
   * Creates a new <code>KeyAgreeRecipientIdentifier</code> from
   * the specified <code>RKeyId</code>.
   * <br>
   *
   * @param subj the recipient key identifier
   */
  public KeyAgreeRecipientIdentifier( RecipientKeyIdentifier subj) {
    this.recipientKeyId = subj;
  }

  /**
   * Returns the <code>IssuerAndSerialNumber</code> object for
   * this <code>RecipientIdentifier</code>.
   * <br>
   *
   * @return the <code>IssuerAndSerialNumber</code> or <code>null</code>
   *         if not available.
   */
  public IssuerAndSerialNumber getIssuerAndSerialNumber() {
    return  this.issuerAndSerialNumber;
  }

  /**
   * Returns the <code>RKeyId</code> object for
   * this <code>RecipientIdentifier</code>.
   * <br>
   *
   * @return the <code>RKeyId</code> or <code>null</code>
   *         if not available.
   */
  public RecipientKeyIdentifier getRKeyId() {
    return  this.recipientKeyId;
  }

  /**
   * Sets the <code>IssuerAndSerialNumber</code> for this
   * <code>RecipientIdentifier</code>.
   * <br>
   *
   * @param iaserno the <code>IssuerAndSerialNumber</code> object.
   */
  public void setIssuerAndSerialNumber(IssuerAndSerialNumber iaserno) {
    this.issuerAndSerialNumber = iaserno;
  }


  /**
   * Sets the <code>RKeyId</code> for this
   * <code>RecipientIdentifier</code>.
   * <br>
   *
   * @param rkeyid the <code>RKeyId</code> object.
   */
  public void setRecipientKeyIdentifier(RecipientKeyIdentifier rkeyid) {
    this.recipientKeyId = rkeyid;
  }

  /**
   * Returns the DER encoding of a <code>RecipientIdentifier</code>.
   * <br>
   * @return byte[] the DER encoding of this <code>RecipientIdentifier</code>.
   */
 public byte[] getEncoded() throws IOException {
    BAOSInvertido baos = new BAOSInvertido();
    
    encode(baos);
    
    return baos.toByteArray();
 }

    
  /**
   * Encodes a <code>RecipientIdentifier</code> in DER.
   * <br>
   *
   * @param os the OutputStream to encode to.
   *
   * @exception IOException encoding error.
   */
    
    public void encode(OutputStream os) throws IOException {
    	// os must be a BAOSInvertido; the size taken here lets the length below cover only this
    	// identifier's bytes.
    	int length = ((BAOSInvertido)os).size(); 
    	
    	// When both identifiers are set, the issuer and serial number wins, because the setters
    	// never clear the other field. With neither set, nothing is written.
    	if (issuerAndSerialNumber != null) {
    		// This form is written as is, with no tag or length added around it.
    		issuerAndSerialNumber.encode (os);
        
    	} else if (recipientKeyId != null) {
    		
    		recipientKeyId.encode (os);
        
    		// The buffer is filled back to front, so the length and then the 0xA0 tag are written
    		// after the content they precede in the encoding.
    		DerCoder.longitud((((BAOSInvertido)os).size() - length), os);
    		os.write(0xa0);
    	}
    }
}
