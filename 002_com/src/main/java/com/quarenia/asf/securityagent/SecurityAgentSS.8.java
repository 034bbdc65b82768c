/*
 * Calls a remote SOAP operation named verifyAndUpdateAdES through an Apache Axis Call and returns
 * the ResultVerifyAdESInfo it answers with. The static method reads the endpoint URL from a
 * property. It then registers a serializer and deserializer pair for each bean type that may
 * travel in the request or response, chooses the XML type of the params argument from its runtime
 * class, and invokes. Static Class fields act as a cache shared by every call and are filled by
 * Class.forName the first time each is needed. Any Throwable raised along the way, class-loading
 * failures included, is logged and turned into an error ResultInfo on the returned object instead
 * of propagating.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Holds only static members, so callers use verifyAndUpdateAdES directly without creating an
 * instance.
 */
public class SecurityAgentSS implements Serializable {
    /**
     * One logger shared by all calls, used for the entry, exit and error traces of the method
     * below.
     */
    private static Log log = LogProvider.getLog();

    /**
     * Lazily filled cache of Class objects keyed by field, shared across calls and threads; a null
     * value means the class has not been loaded yet, and the registration blocks below load and
     * store it on first use.
     */
    public static Class resultSignInfoClass = null;
    public static Class resultVerifyCertInfoClass = null;
    public static Class resultInfoClass = null;
    public static Class singleVerificationInfoClass = null;
    public static Class singleResponseInfoClass = null;
    public static Class verificationCertInfoClass = null;
    public static Class resultVerifyInfoSetClass = null;
    public static Class resultVerifyInfoClass = null;

    /**
     * Class cache for the parameter beans; the registration blocks read and fill these in the same
     * way as the result fields above.
     */
    public static Class paramsVerifyInfoClass = null;
    public static Class paramsVerifyWSSInfoClass = null;
    public static Class certInfoClass = null;
    public static Class itemInfoClass = null;
    public static Class certTypeInfoClass = null;
    public static Class paramsVerifyCADESInfoClass = null;
    public static Class paramsVerifyXADESInfoClass = null;
    public static Class paramsVerifyXmlInfoClass = null;

    /**
     * resultVerifyAdESInfoClass is both cached here and used as the key for the return-type
     * mapping.
     */
    public static Class resultVerifyAdESInfoClass = null;
    public static Class resultHashInfoClass = null;

    /**
     * Builds a fresh Axis call for every invocation, so type mappings and parameters registered
     * here never leak between calls; invokingApp is sent as an xsd:string next to params.
     */
    public static ResultVerifyAdESInfo verifyAndUpdateAdES(ParamsVerifyInfo params, String invokingApp) {
        // Entry trace, paired with the exit trace written just before the return on both the
        // normal and the error path.
        log.writeTrace(20, "SecurityAgentSS", "verifyAndUpdateAdES", "Entrando en verifyAndUpdateAdES");
        // Created before the try so the catch block always has a non-null object to attach the
        // error ResultInfo to, even when the failure happens before invoke.
        ResultVerifyAdESInfo resReturn = new ResultVerifyAdESInfo();

        try {
            // If this property does not hold a valid URL, the URL constructor on the next lines
            // throws, and the catch turns that into an error result.
            String endPoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            // The object from createCall is cast to the Axis Call class, since the mapping and
            // parameter methods used below belong to that type; a different type here fails with a
            // ClassCastException, which the catch handles.
            Call call = (Call)createCall();
            // The endpoint must be set before invoke; the operation name below is what the server
            // dispatches on.
            call.setTargetEndpointAddress(new URL(endPoint));
            call.setOperationName("verifyAndUpdateAdES");

            // Reused for every mapping below except the WSS one, which gets its own local
            // factories; each registerTypeMapping call keeps the instance passed to it, so
            // reassigning these afterwards does not change earlier registrations.
            InfoSerializerFactory factory = null;
            BeanDeserializerFactory deserFactory = null;

            // ResultVerifyAdESInfo
            QName qn = new QName("urn:jfactory", "ResultVerifyAdESInfo");
            // Each block follows one pattern: read the cached Class, load it by name when the
            // cache is null, store it back, then register a serializer and a deserializer for that
            // Class under a QName in the urn:jfactory namespace.
            Class vClass = resultVerifyAdESInfoClass;

            // Only the first call in the process reaches Class.forName here; later calls find the
            // field already set and skip the lookup.
            if (vClass == null) {
                try {
                    vClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo");
                } catch (ClassNotFoundException e) {
                    // A missing class is rethrown as NoClassDefFoundError, an Error rather than an
                    // Exception; the outer catch on Throwable still catches it, so the caller gets
                    // an error result and not a thrown error.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyAdESInfoClass = vClass;
            }

            if (resultVerifyAdESInfoClass == null) {
                try {
                    resultVerifyAdESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // Serialization goes through the project's InfoSerializerFactory, while
            // deserialization uses the stock Axis bean deserializer, which builds the object
            // through its bean properties.
            factory = new InfoSerializerFactory(resultVerifyAdESInfoClass, qn);

            if (resultVerifyAdESInfoClass == null) {
                try {
                    resultVerifyAdESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(resultVerifyAdESInfoClass, qn);
            // Registration is keyed on vClass and the factories are built on the cached field;
            // after the load step above both refer to the same Class. This mapping matters most
            // because qn is also set as the return type, so the response body is turned into a
            // ResultVerifyAdESInfo through it.
            call.registerTypeMapping(vClass, qn, factory, deserFactory);

            // ResultVerifyInfoSet
            QName qn0 = new QName("urn:jfactory", "ResultVerifyInfoSet");
            // Same load-and-register pattern for the result set type, so values of this type in
            // the response can be deserialized.
            Class vClass0 = resultVerifyInfoSetClass;

            if (vClass0 == null) {
                try {
                    vClass0 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyInfoSetClass = vClass0;
            }

            if (resultVerifyInfoSetClass == null) {
                try {
                    resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(resultVerifyInfoSetClass, qn0);

            if (resultVerifyInfoSetClass == null) {
                try {
                    resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(resultVerifyInfoSetClass, qn0);
            call.registerTypeMapping(vClass0, qn0, factory, deserFactory);

            // ResultVerifyInfo
            QName qn1 = new QName("urn:jfactory", "ResultVerifyInfo");
            // Same pattern for ResultVerifyInfo, under its own QName.
            Class vClass1 = resultVerifyInfoClass;

            if (vClass1 == null) {
                try {
                    vClass1 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyInfoClass = vClass1;
            }

            if (resultVerifyInfoClass == null) {
                try {
                    resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(resultVerifyInfoClass, qn1);

            if (resultVerifyInfoClass == null) {
                try {
                    resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(resultVerifyInfoClass, qn1);
            call.registerTypeMapping(vClass1, qn1, factory, deserFactory);

            // ResultInfo
            QName qng = new QName("urn:jfactory", "ResultInfo");
            // ResultInfo comes from the jfactory.exchange package rather than the signature server
            // package, but is registered in the same urn:jfactory namespace as the rest.
            Class vClassg = resultInfoClass;

            if (vClassg == null) {
                try {
                    vClassg = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = vClassg;
            }

            if (resultInfoClass == null) {
                try {
                    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(resultInfoClass, qng);

            if (resultInfoClass == null) {
                try {
                    resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(resultInfoClass, qng);
            call.registerTypeMapping(vClassg, qng, factory, deserFactory);

            // ParamsVerifyWSSInfo: mapped on the ParamsVerifyInfo type, (de)serialized as ParamsVerifyWSSInfo
            QName qnVerifyWSS = new QName("urn:jfactory", "ParamsVerifyWSSInfo");
            // Loading the ParamsVerifyInfo class here also fills paramsVerifyInfoClass, so the
            // ParamsVerifyInfo block further down finds the cache already set.
            Class vClassVerifyBase = paramsVerifyInfoClass;
            if (vClassVerifyBase == null) {
                try {
                    vClassVerifyBase = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsVerifyInfoClass = vClassVerifyBase;
            }
            // The WSS class is loaded straight into its static field with no local copy, because
            // registration below is keyed on the base class and not on this one.
            if (paramsVerifyWSSInfoClass == null) {
                try {
                    paramsVerifyWSSInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // Separate local factories are used for this mapping so the shared factory and
            // deserFactory variables stay free for the blocks that follow.
            InfoSerializerFactory factoryPVWSS = new InfoSerializerFactory(paramsVerifyWSSInfoClass, qnVerifyWSS);

            if (paramsVerifyWSSInfoClass == null) {
                try {
                    paramsVerifyWSSInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            // The deserializer is built for the WSS class, so a value arriving under the
            // ParamsVerifyWSSInfo QName is rebuilt as that class and not as the base type.
            BeanDeserializerFactory deserFactoryPVWSS = new BeanDeserializerFactory(paramsVerifyWSSInfoClass, qnVerifyWSS);
            // The Java key is the base ParamsVerifyInfo class while the XML name and both
            // factories belong to the WSS type; the ParamsVerifyInfo block below registers that
            // same base class again under its own QName.
            call.registerTypeMapping(vClassVerifyBase, qnVerifyWSS, factoryPVWSS, deserFactoryPVWSS);

            // ParamsVerifyInfo
            QName qnVerify = new QName("urn:jfactory", "ParamsVerifyInfo");
            // Registers the base parameter type under its own QName, which is the type chosen for
            // params when none of the narrower instanceof tests further down match.
            Class vClassVerify = paramsVerifyInfoClass;

            if (vClassVerify == null) {
                try {
                    vClassVerify = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsVerifyInfoClass = vClassVerify;
            }

            if (paramsVerifyInfoClass == null) {
                try {
                    paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(paramsVerifyInfoClass, qnVerify);

            if (paramsVerifyInfoClass == null) {
                try {
                    paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(paramsVerifyInfoClass, qnVerify);
            call.registerTypeMapping(vClassVerify, qnVerify, factory, deserFactory);

            // CertInfo
            QName qnCV = new QName("urn:jfactory", "CertInfo");
            // CertInfo, ItemInfo and CertTypeInfo are loaded from the policymanager package; a
            // missing package on the classpath makes the call end with an error result.
            Class vClassCV = certInfoClass;

            if (vClassCV == null) {
                try {
                    vClassCV = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certInfoClass = vClassCV;
            }

            if (certInfoClass == null) {
                try {
                    certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(certInfoClass, qnCV);

            if (certInfoClass == null) {
                try {
                    certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(certInfoClass, qnCV);
            call.registerTypeMapping(vClassCV, qnCV, factory, deserFactory);

            // ItemInfo
            QName qnII = new QName("urn:jfactory", "ItemInfo");
            // Same pattern for ItemInfo.
            Class vClassII = itemInfoClass;

            if (vClassII == null) {
                try {
                    vClassII = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                itemInfoClass = vClassII;
            }

            if (itemInfoClass == null) {
                try {
                    itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(itemInfoClass, qnII);

            if (itemInfoClass == null) {
                try {
                    itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(itemInfoClass, qnII);
            call.registerTypeMapping(vClassII, qnII, factory, deserFactory);

            // CertTypeInfo
            QName qnCTI = new QName("urn:jfactory", "CertTypeInfo");
            // Same pattern for CertTypeInfo.
            Class vClassCTI = certTypeInfoClass;

            if (vClassCTI == null) {
                try {
                    vClassCTI = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                certTypeInfoClass = vClassCTI;
            }

            if (certTypeInfoClass == null) {
                try {
                    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(certTypeInfoClass, qnCTI);

            if (certTypeInfoClass == null) {
                try {
                    certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(certTypeInfoClass, qnCTI);
            call.registerTypeMapping(vClassCTI, qnCTI, factory, deserFactory);

            // ResultVerifyCertInfo
            QName qnRVC = new QName("urn:jfactory", "ResultVerifyCertInfo");
            // The next four types come from the x509validator package and follow the same
            // load-and-register pattern.
            Class vClassRVC = resultVerifyCertInfoClass;

            if (vClassRVC == null) {
                try {
                    vClassRVC = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyCertInfoClass = vClassRVC;
            }

            if (resultVerifyCertInfoClass == null) {
                try {
                    resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(resultVerifyCertInfoClass, qnRVC);

            if (resultVerifyCertInfoClass == null) {
                try {
                    resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(resultVerifyCertInfoClass, qnRVC);
            call.registerTypeMapping(vClassRVC, qnRVC, factory, deserFactory);

            // VerificationCertInfo
            QName qnCVI = new QName("urn:jfactory", "VerificationCertInfo");
            // Same pattern for VerificationCertInfo.
            Class vClassCVI = verificationCertInfoClass;

            if (vClassCVI == null) {
                try {
                    vClassCVI = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                verificationCertInfoClass = vClassCVI;
            }

            if (verificationCertInfoClass == null) {
                try {
                    verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(verificationCertInfoClass, qnCVI);

            if (verificationCertInfoClass == null) {
                try {
                    verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(verificationCertInfoClass, qnCVI);
            call.registerTypeMapping(vClassCVI, qnCVI, factory, deserFactory);

            // SingleResponseInfo
            QName qnSRI = new QName("urn:jfactory", "SingleResponseInfo");
            // Same pattern for SingleResponseInfo.
            Class vClassSRI = singleResponseInfoClass;

            if (vClassSRI == null) {
                try {
                    vClassSRI = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleResponseInfoClass = vClassSRI;
            }

            if (singleResponseInfoClass == null) {
                try {
                    singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(singleResponseInfoClass, qnSRI);

            if (singleResponseInfoClass == null) {
                try {
                    singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(singleResponseInfoClass, qnSRI);
            call.registerTypeMapping(vClassSRI, qnSRI, factory, deserFactory);

            // SingleVerificationInfo
            QName qnSVI = new QName("urn:jfactory", "SingleVerificationInfo");
            // Same pattern for SingleVerificationInfo.
            Class vClassSVI = singleVerificationInfoClass;

            if (vClassSVI == null) {
                try {
                    vClassSVI = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleVerificationInfoClass = vClassSVI;
            }

            if (singleVerificationInfoClass == null) {
                try {
                    singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(singleVerificationInfoClass, qnSVI);

            if (singleVerificationInfoClass == null) {
                try {
                    singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(singleVerificationInfoClass, qnSVI);
            call.registerTypeMapping(vClassSVI, qnSVI, factory, deserFactory);

            // ParamsVerifyCADESInfo
            QName qnCades = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
            // The CADES, XADES and Xml parameter types each get their own QName; their variables
            // qnCades, qnxades and qnxml are used again below to type the params argument.
            Class vClassCades = paramsVerifyCADESInfoClass;

            if (vClassCades == null) {
                try {
                    vClassCades = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsVerifyCADESInfoClass = vClassCades;
            }

            if (paramsVerifyCADESInfoClass == null) {
                try {
                    paramsVerifyCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(paramsVerifyCADESInfoClass, qnCades);

            if (paramsVerifyCADESInfoClass == null) {
                try {
                    paramsVerifyCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(paramsVerifyCADESInfoClass, qnCades);
            call.registerTypeMapping(vClassCades, qnCades, factory, deserFactory);

            // ParamsVerifyXADESInfo
            QName qnxades = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
            // Same pattern for the XADES parameter type.
            Class vClassxades = paramsVerifyXADESInfoClass;

            if (vClassxades == null) {
                try {
                    vClassxades = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsVerifyXADESInfoClass = vClassxades;
            }

            if (paramsVerifyXADESInfoClass == null) {
                try {
                    paramsVerifyXADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(paramsVerifyXADESInfoClass, qnxades);

            if (paramsVerifyXADESInfoClass == null) {
                try {
                    paramsVerifyXADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(paramsVerifyXADESInfoClass, qnxades);
            call.registerTypeMapping(vClassxades, qnxades, factory, deserFactory);

            // ParamsVerifyXmlInfo
            QName qnxml = new QName("urn:jfactory", "ParamsVerifyXmlInfo");
            // Same pattern for the Xml parameter type, the last mapping registered before the
            // parameters are declared.
            Class vClassxml = paramsVerifyXmlInfoClass;

            if (vClassxml == null) {
                try {
                    vClassxml = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsVerifyXmlInfoClass = vClassxml;
            }

            if (paramsVerifyXmlInfoClass == null) {
                try {
                    paramsVerifyXmlInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            factory = new InfoSerializerFactory(paramsVerifyXmlInfoClass, qnxml);

            if (paramsVerifyXmlInfoClass == null) {
                try {
                    paramsVerifyXmlInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }

            deserFactory = new BeanDeserializerFactory(paramsVerifyXmlInfoClass, qnxml);
            call.registerTypeMapping(vClassxml, qnxml, factory, deserFactory);


            // Chooses the XML type of params from its runtime class. The narrower types are tested
            // first and the general ParamsVerifyInfo test last, so a value that matches a narrow
            // test never reaches the general one. Example: a ParamsVerifyXADESInfo instance fails
            // the CADES test, matches the second one, and is declared under qnxades. When params
            // is null, no branch matches and no params parameter is declared.
            if (params instanceof ParamsVerifyCADESInfo){
            	call.addParameter("params", qnCades, ParameterMode.IN);
        	} 
            else if (params instanceof ParamsVerifyXADESInfo){
            	call.addParameter("params", qnxades, ParameterMode.IN);
        	} 
            else if (params instanceof ParamsVerifyWSSInfo){
            	call.addParameter("params", qnVerifyWSS, ParameterMode.IN);
        	}            
            else if (params instanceof ParamsVerifyXmlInfo){
            	call.addParameter("params", qnxml, ParameterMode.IN);
        	}            
            else if (params instanceof ParamsVerifyInfo){
            	call.addParameter("params", qnVerify, ParameterMode.IN);
        	}
            
            
            // Parameters are declared in the same order as the values in the Object array passed
            // to invoke, params first and invokingApp second; changing one order without the other
            // would misassign the values.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            // Declares the response as the ResultVerifyAdESInfo QName, so Axis uses the mapping
            // registered first to rebuild the returned bean before the cast below.
            call.setReturnType(qn);

            // The remote call happens here, and resReturn is replaced only if invoke returns; on
            // any failure it keeps the object created before the try.
            resReturn = (ResultVerifyAdESInfo)call.invoke(new Object[] {
                            params, invokingApp});

        } catch (Throwable e) {
            // Logs the message together with the full stack trace, joined by Log.LS, at a
            // different trace level from the entry and exit traces.
            log.writeTrace(10, "SecurityAgentSS", "verifyAndUpdateAdES", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
            // Marks the failure on the result object with an error code and message instead of
            // rethrowing, so the caller has to read the ResultInfo to tell success from failure.
            resReturn.setResultInfo(new ResultInfo(true, "SA_VAUA_EDI", "Se produjo un error durante la invocacion"));
        }
        // Exit trace, written on both the success and the error path because it sits after the
        // try/catch.
        log.writeTrace(20, "SecurityAgentSS", "verifyAndUpdateAdES", "Saliendo de verifyAndUpdateAdES");
        // Returns either the server's deserialized answer or the locally built object carrying the
        // error ResultInfo.
        return resReturn;
    }

}
