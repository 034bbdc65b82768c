/*
 * Adds three settings to the XML encryption parameters: an actor string, a mustUnderstand flag and
 * a reference type. The flag and the reference type are held as wrapper objects so that an unset
 * value stays null. The primitive getters replace null with a default, while the Object-suffixed
 * getters return the raw value.
 */
package com.quarenia.asf.encryptionserver.sa;

public class ParamsEncryptWSSInfo extends ParamsXMLEncEncryptInfo 
{

    private static final long serialVersionUID = 1L;

    private String actor;
    private Boolean mustUnderstand;
    private Integer iReferenceType;
    
    public String getActor() {
        return actor;
    }
    public void setActor(String actor) {
        this.actor = actor;
    }
    /**
     * Reads the same field as getActor; the two pairs are interchangeable.
     */
    public String getActorObject() {
        return actor;
    }
    public void setActorObject(String actor) {
        this.actor = actor;
    }
    /**
     * Unset (null) reads as true here, while getMustUnderstandObject returns null for the same
     * state.
     */
    public boolean getMustUnderstand() {
        if (mustUnderstand == null)
            return true;
    
        return mustUnderstand.booleanValue();
    }
    public void setMustUnderstand(boolean mustUnderstand) {
        this.mustUnderstand = new Boolean(mustUnderstand);
    }
    public Boolean getMustUnderstandObject() {
        return mustUnderstand;
    }
    public void setMustUnderstandObject(Boolean mustUnderstand) {
        this.mustUnderstand = mustUnderstand;
    }
    /**
     * Unset reads as 1: after setReferenceTypeObject(null), this returns 1 and
     * getReferenceTypeObject returns null.
     */
    public int getReferenceType() {
        if (iReferenceType == null)
            return 1;
    
        return iReferenceType.intValue();
    }
    public void setReferenceType(int reference) {
        iReferenceType = new Integer(reference);
    }
    public Integer getReferenceTypeObject() {
        return iReferenceType;
    }
    public void setReferenceTypeObject(Integer reference) {
        iReferenceType = reference;
    }
}
