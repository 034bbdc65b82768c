package com.quarenia.asf.signatureserver.xades.jaxball;

import java.util.List;

/**
 * Single-valued properties have a getter and a setter. Repeatable ones are given only as live raw
 * Lists, so the compiler does not check the type of items added to them.
 */
public interface UnsignedSignaturePropertiesType
{
    CompleteRevocationRefsType getCompleteRevocationRefs();
    void setCompleteRevocationRefs(CompleteRevocationRefsType completeRevocationRefs);

    CompleteCertificateRefsType getCompleteCertificateRefs();
    void setCompleteCertificateRefs(CompleteCertificateRefsType completeCertificateRefs);

    RevocationValuesType getRevocationValues();
    void setRevocationValues(RevocationValuesType revocationValues);

    /**
     * Gets the value of the refsOnlyTimeStamp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the refsOnlyTimeStamp property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRefsOnlyTimeStamp().add(newItem);
     * </pre>
     */
    List getRefsOnlyTimeStamp();

    /**
     * Gets the value of the counterSignature property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the counterSignature property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCounterSignature().add(newItem);
     * </pre>
     */
    List getCounterSignature();

    /**
     * Gets the value of the signatureTimeStamp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the signatureTimeStamp property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSignatureTimeStamp().add(newItem);
     * </pre>
     */
    List getSignatureTimeStamp();

    /**
     * Attribute certificate refs reuse CompleteCertificateRefsType, so this property and
     * getCompleteCertificateRefs hold values of the same shape.
     */
    CompleteCertificateRefsType getAttributeCertificateRefs();
    void setAttributeCertificateRefs(CompleteCertificateRefsType attributeCertificateRefs);

    CertificateValuesType getCertificateValues();
    void setCertificateValues(CertificateValuesType certificateValues);

    /**
     * Gets the value of the archiveTimeStamp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the archiveTimeStamp property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArchiveTimeStamp().add(newItem);
     * </pre>
     */
    List getArchiveTimeStamp();

    /**
     * This Id belongs to this properties object and is separate from the Id on
     * UnsignedPropertiesType.
     */
    String getId();
    void setId(String id);

    /**
     * Gets the value of the sigAndRefsTimeStamp property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sigAndRefsTimeStamp property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSigAndRefsTimeStamp().add(newItem);
     * </pre>
     */
    List getSigAndRefsTimeStamp();

    /**
     * Attribute revocation refs reuse CompleteRevocationRefsType, the same type as
     * getCompleteRevocationRefs.
     */
    CompleteRevocationRefsType getAttributeRevocationRefs();
    void setAttributeRevocationRefs(CompleteRevocationRefsType attributeRevocationRefs);
}
