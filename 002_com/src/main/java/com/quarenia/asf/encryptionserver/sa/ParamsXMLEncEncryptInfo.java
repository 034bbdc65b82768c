/*
 * Holds XML encryption request settings on top of ParamsEncryptInfoParent: an onlyContent flag,
 * the elements to encrypt and the recipient entries. Each property has a plain and an
 * Object-suffixed accessor pair that share one field. Only onlyContent behaves differently,
 * because its primitive getter turns null into false.
 */
package com.quarenia.asf.encryptionserver.sa;

public class ParamsXMLEncEncryptInfo extends ParamsEncryptInfoParent 
{

    private static final long serialVersionUID = 1L;

    private Boolean     onlyContent;
    /**
     * Both arrays are stored and returned by reference, with no copying.
     */
    private String[]	elementsToEncrypt;
    private CipherRecipientInfoXMLEnc[] recipientInfos;
       
    public CipherRecipientInfoXMLEnc[] getRecipientInfos() {
        return this.recipientInfos;
    }
    public CipherRecipientInfoXMLEnc[] getRecipientInfosObject() {
        return this.recipientInfos;
    }
    public void setRecipientInfos(CipherRecipientInfoXMLEnc[] recipientInfos) {
        this.recipientInfos = recipientInfos;
    }
    public void setRecipientInfosObject(CipherRecipientInfoXMLEnc[] recipientInfos) {
        this.recipientInfos = recipientInfos;
    }
    
    public Boolean getOnlyContentObject() {
            return onlyContent;
    }
    public void setOnlyContentObject(Boolean onlyContent) {
            this.onlyContent = onlyContent;
    }
    /**
     * Unset (null) reads as false, while getOnlyContentObject still returns null in that case.
     */
    public boolean getOnlyContent() {
            if (onlyContent == null)
                    return false;
            
            return onlyContent.booleanValue();
    }
    public void setOnlyContent(boolean onlyContent) {
            this.onlyContent = new Boolean(onlyContent);
    }
    public String[] getElementsToEncryptObject() {
        return elementsToEncrypt;
    }
    /**
     * Despite its parameter name, this fills elementsToEncrypt, the same field that
     * setElementsToEncrypt writes.
     */
    public void setElementsToEncryptObject(String[] elementsToSign) {
        this.elementsToEncrypt = elementsToSign;
    }
    public String[] getElementsToEncrypt() {
        return elementsToEncrypt;
    }
    public void setElementsToEncrypt(String[] elementsToSign) {
        this.elementsToEncrypt = elementsToSign;
    }
}
