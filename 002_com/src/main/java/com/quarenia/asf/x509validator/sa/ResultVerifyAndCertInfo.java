package com.quarenia.asf.x509validator.sa;

import com.quarenia.asf.policymanager.sa.CertInfo;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;

/**
 * X509 certificate information.
 */
public class ResultVerifyAndCertInfo
    extends ResultVerifyCertInfo {
    
    private static final long serialVersionUID = 1L;

	/**
	 * The copy constructor reads the properties of the source's class, so certInfo is copied only
	 * when the source has that property.
	 */
	private CertInfo[] aobjCertInfo;

    /** Constructor */
    public ResultVerifyAndCertInfo() {
        super();
    }

    /**
     * Constructor. Copies the non-"Object" bean properties of the given result;
     * on failure, only state and responses are copied.
     * @param objResultVerifyCertInfo ResultVerifyCertInfo
     */
    public ResultVerifyAndCertInfo(ResultVerifyCertInfo objResultVerifyCertInfo) {
        super();

        try {
            BeanInfo objBeanInfo = Introspector.getBeanInfo(objResultVerifyCertInfo.
                getClass());
            PropertyDescriptor[] aobjPropertyDescriptor = objBeanInfo.
                getPropertyDescriptors();
            for (int i = 0; i < aobjPropertyDescriptor.length; i++) {
                PropertyDescriptor objPropertyDescriptor =
                    aobjPropertyDescriptor[i];

                // Only read-write properties are copied, so the read-only "class" property is
                // skipped. Names ending in "Object" are skipped because each reads and writes the
                // same field as a plain property that is already copied.
                if ((objPropertyDescriptor.getReadMethod() != null) &&
                    (objPropertyDescriptor.getWriteMethod() != null) &&
                    (!objPropertyDescriptor.getName().endsWith("Object"))) {
                    Object objParameter = com.quarenia.asf.util.Util.
                        invokeMethod(
                            objResultVerifyCertInfo,
                            objPropertyDescriptor.getReadMethod().getName(),
                            null,
                            null);
                    // The write method's parameter type is passed by name, e.g. "[I" for
                    // setState(int[]).
                    com.quarenia.asf.util.Util.invokeMethod(this,
                        objPropertyDescriptor.getWriteMethod().getName(),
                        objPropertyDescriptor.getWriteMethod().
                        getParameterTypes()[0].getName(),
                        objParameter);
                }
            }
            return;
        }
        catch (Throwable t) {
            // Fallback after any failure: state and responses are taken directly, and properties
            // copied before the failure stay set. A null source throws NullPointerException from
            // here.
            this.setState(objResultVerifyCertInfo.getState());
            this.setResponses(objResultVerifyCertInfo.getResponses());
        }
    }

    /**
     * Get the CertInfo objects.
     * @return x509 Signed Certificates.
     */
    public CertInfo[] getCertInfo() {
        return aobjCertInfo;
    }

    /**
     * Set the CertInfo objects.
     * @param aobjParamCertInfo x509 Signed Certificates.
     */
    public void setCertInfo(CertInfo[] aobjParamCertInfo) {
        this.aobjCertInfo = aobjParamCertInfo;
    }

    /**
     * Get the CertInfo objects.
     * @return x509 Signed Certificates.
     */
    public CertInfo[] getCertInfoObject() {
        return aobjCertInfo;
    }

    /**
     * Set the CertInfo objects.
     * @param aobjParamCertInfo x509 Signed Certificates.
     */
    public void setCertInfoObject(CertInfo[] aobjParamCertInfo) {
        this.aobjCertInfo = aobjParamCertInfo;
    }
}
