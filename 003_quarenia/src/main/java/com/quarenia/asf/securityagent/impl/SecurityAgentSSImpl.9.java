package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.SerializerFactory;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.utils.XMLUtils;

/**
 * Client-side agent that asks the signature server to verify a signature by sending the signed
 * file as a DIME attachment through an Apache Axis Call. The static Class caches are shared by
 * every instance and are not part of the serialized state, because static fields are never
 * serialized.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {
    
    private Log log = null;
    private SecurityAgentProperties properties = null;
	
	/**
	 * Lazily filled caches of the classes that are mapped to SOAP types. Each is resolved by name
	 * on first use and then reused. Class.forName returns the same Class for the same loader, so
	 * two calls racing to fill a cache store the same value.
	 */
	private static Class resultInfoClass;
    private static Class paramsSignInfoClass;
    private static Class resultVerifyCertInfoClass;
    private static Class dataHandlerClass;
    private static Class jafDataHandlerSerializerFactoryClass;
    private static Class jafDataHandlerDeserializerFactoryClass;
    private static Class singleVerificationInfoClass;
    private static Class singleResponseInfoClass;
    private static Class verificationCertInfoClass;
    private static Class resultVerifyInfoSetClass;
    private static Class resultVerifyInfoClass;
    private static Class paramsVerifyInfoClass;
    private static Class certInfoClass;
    private static Class itemInfoClass;
	private static Class certTypeInfoClass;
	
    private static Class paramsVerifyCADESInfoClass;
    private static Class paramsVerifyXADESInfoClass;


    /**
     * Verifies the signature held in signatureFileName against params and returns the server's
     * result set. This method never reports failure by throwing from the try block. Any Throwable
     * raised there, including class lookup errors, comes back as a result set whose ResultInfo is
     * set by the catch below.
     */
    public ResultVerifyInfoSet verifySignatureDIMES(ParamsVerifyInfo params, String signatureFileName, String invokingApp) {
        // Created before the try so the catch always has an object to attach the error ResultInfo
        // to. On failure the caller gets this empty set rather than a partial reply.
        ResultVerifyInfoSet resultVerify = new ResultVerifyInfoSet();
        // The log is used outside the try, so it must be set before this method is called.
        // Otherwise the NullPointerException escapes to the caller instead of becoming an error
        // result.
        log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Entrando en verifySignatureDIMES.");
        try {
			Call call;
			String endPoint = null;
            
            // An endpoint that is not a valid URL makes the URL constructor throw. The catch below
            // turns that into an error result.
            endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPoint));
            // The attachment goes as DIME, not MIME, so the server side must accept DIME for this
            // operation.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("verifySignatureDIMES");

			// Type mappings of the exchanged beans; each class is resolved lazily and cached
            
			QName qnParamsVerifyCADESInfo;
			QName qnParamsVerifyXADESInfo;
			
            // Every mapping uses the "urn:jfactory" namespace and the bare class name as local
            // part. These QNames must match the ones the server declares, or the beans will not
            // deserialize.
            QName qnResultVerifyInfoSet = new QName("urn:jfactory", "ResultVerifyInfoSet");
            Class clsResultVerifyInfoSet = resultVerifyInfoSetClass;
            if (clsResultVerifyInfoSet == null){
                try {
                    clsResultVerifyInfoSet = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
                } catch (ClassNotFoundException cnfe) {
                    // The checked ClassNotFoundException is rethrown as an Error. Within this
                    // method it is still caught by the Throwable handler and reported as an error
                    // result.
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultVerifyInfoSetClass = clsResultVerifyInfoSet;
			}
			
			clsResultVerifyInfoSet = resultVerifyInfoSetClass;
			if(clsResultVerifyInfoSet == null){
				try {
					clsResultVerifyInfoSet = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
				} catch (ClassNotFoundException cnfe){
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				resultVerifyInfoSetClass = clsResultVerifyInfoSet;
			}
						
            // Outgoing beans are written by the project's InfoSerializerFactory, while replies are
            // read by Axis's BeanDeserializerFactory. Received types must therefore follow bean
            // conventions, with a no-argument constructor and setters.
            SerializerFactory sfResultVerifyInfoSet = new InfoSerializerFactory(clsResultVerifyInfoSet, qnResultVerifyInfoSet);
            DeserializerFactory dfResultVerifyInfoSet = new BeanDeserializerFactory(clsResultVerifyInfoSet, qnResultVerifyInfoSet);
            // Mappings are registered on this Call object, so each type exchanged in a request or
            // reply, including nested ones, needs its own registration before invoke.
            call.registerTypeMapping(resultVerifyInfoSetClass, qnResultVerifyInfoSet, sfResultVerifyInfoSet, dfResultVerifyInfoSet);			
			
            QName qnResultVerifyInfo = new QName("urn:jfactory", "ResultVerifyInfo");
            Class clsResultVerifyInfo = resultVerifyInfoClass;
            if (clsResultVerifyInfo == null) {
                try {
                    clsResultVerifyInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultVerifyInfoClass = clsResultVerifyInfo;
            }
            clsResultVerifyInfo = resultVerifyInfoClass;
            if (clsResultVerifyInfo == null) {
                try {
                    clsResultVerifyInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultVerifyInfoClass = clsResultVerifyInfo;
            }
            SerializerFactory sfResultVerifyInfo = new InfoSerializerFactory(clsResultVerifyInfo, qnResultVerifyInfo);
            DeserializerFactory dfResultVerifyInfo = new BeanDeserializerFactory(clsResultVerifyInfo, qnResultVerifyInfo);
            call.registerTypeMapping(resultVerifyInfoClass, qnResultVerifyInfo, sfResultVerifyInfo, dfResultVerifyInfo);
		
            QName qnResultInfo = new QName("urn:jfactory", "ResultInfo");
            Class clsResultInfo = resultInfoClass;
            if (clsResultInfo == null) {
                try {
                    clsResultInfo = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = clsResultInfo;
            }
            clsResultInfo = resultInfoClass;
            if (clsResultInfo == null) {
                try {
                    clsResultInfo = Class.forName("jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultInfoClass = clsResultInfo;
            }
            SerializerFactory sfResultInfo = new InfoSerializerFactory(clsResultInfo, qnResultInfo);
            DeserializerFactory dfResultInfo = new BeanDeserializerFactory(clsResultInfo, qnResultInfo);
            call.registerTypeMapping(resultInfoClass, qnResultInfo, sfResultInfo, dfResultInfo);
			
            QName qnParamsVerifyInfo = new QName("urn:jfactory", "ParamsVerifyInfo");
            Class clsParamsVerifyInfo = paramsVerifyInfoClass;
            if (clsParamsVerifyInfo == null) {
                try {
                    clsParamsVerifyInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                paramsVerifyInfoClass = clsParamsVerifyInfo;
            }
            clsParamsVerifyInfo = paramsVerifyInfoClass;
            if (clsParamsVerifyInfo == null) {
                try {
                    clsParamsVerifyInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                paramsVerifyInfoClass = clsParamsVerifyInfo;
            }
            SerializerFactory sfParamsVerifyInfo = new InfoSerializerFactory(clsParamsVerifyInfo, qnParamsVerifyInfo);
            DeserializerFactory dfParamsVerifyInfo = new BeanDeserializerFactory(clsParamsVerifyInfo, qnParamsVerifyInfo);
            call.registerTypeMapping(paramsVerifyInfoClass, qnParamsVerifyInfo, sfParamsVerifyInfo, dfParamsVerifyInfo);
			
            // Certificate and policy beans may appear nested inside the verification results, so
            // they are mapped even though no argument of this call has those types.
            QName qnCertInfo = new QName("urn:jfactory", "CertInfo");
            Class clsCertInfo = certInfoClass;
            if (clsCertInfo == null) {
                try {
                    clsCertInfo = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certInfoClass = clsCertInfo;
            }
            clsCertInfo = certInfoClass;
            if (clsCertInfo == null) {
                try {
                    clsCertInfo = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certInfoClass = clsCertInfo;
            }
            SerializerFactory sfCertInfo = new InfoSerializerFactory(clsCertInfo, qnCertInfo);
            DeserializerFactory dfCertInfo = new BeanDeserializerFactory(clsCertInfo, qnCertInfo);
            call.registerTypeMapping(certInfoClass, qnCertInfo, sfCertInfo, dfCertInfo);
			
            QName qnItemInfo = new QName("urn:jfactory", "ItemInfo");
            Class clsItemInfo = itemInfoClass;
            if (clsItemInfo == null) {
                try {
                    clsItemInfo = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                itemInfoClass = clsItemInfo;
            }
            clsItemInfo = itemInfoClass;
            if (clsItemInfo == null) {
                try {
                    clsItemInfo = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                itemInfoClass = clsItemInfo;
            }
            SerializerFactory sfItemInfo = new InfoSerializerFactory(clsItemInfo, qnItemInfo);
            DeserializerFactory dfItemInfo = new BeanDeserializerFactory(clsItemInfo, qnItemInfo);
            call.registerTypeMapping(itemInfoClass, qnItemInfo, sfItemInfo, dfItemInfo);
			
			QName qnCertTypeInfo = new QName("urn:jfactory", "CertTypeInfo");
            Class clsCertTypeInfo = certTypeInfoClass;
            if (clsCertTypeInfo == null) {
                try {
                    clsCertTypeInfo = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certTypeInfoClass = clsCertTypeInfo;
            }
            clsCertTypeInfo = certTypeInfoClass;
            if (clsCertTypeInfo == null) {
                try {
                    clsCertTypeInfo = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                certTypeInfoClass = clsCertTypeInfo;
            }
            SerializerFactory sfCertTypeInfo = new InfoSerializerFactory(clsCertTypeInfo, qnCertTypeInfo);
            DeserializerFactory dfCertTypeInfo = new BeanDeserializerFactory(clsCertTypeInfo, qnCertTypeInfo);
            call.registerTypeMapping(certTypeInfoClass, qnCertTypeInfo, sfCertTypeInfo, dfCertTypeInfo);

            // These validator beans are registered for the same reason: they can occur inside a
            // ResultVerifyInfo in the reply.
            QName qnResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
            Class clsResultVerifyCertInfo = resultVerifyCertInfoClass;
            if (clsResultVerifyCertInfo == null) {
                try {
                    clsResultVerifyCertInfo = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultVerifyCertInfoClass = clsResultVerifyCertInfo;
            }
            clsResultVerifyCertInfo = resultVerifyCertInfoClass;
            if (clsResultVerifyCertInfo == null) {
                try {
                    clsResultVerifyCertInfo = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                resultVerifyCertInfoClass = clsResultVerifyCertInfo;
            }
            SerializerFactory sfResultVerifyCertInfo = new InfoSerializerFactory(clsResultVerifyCertInfo, qnResultVerifyCertInfo);
            DeserializerFactory dfResultVerifyCertInfo = new BeanDeserializerFactory(clsResultVerifyCertInfo, qnResultVerifyCertInfo);
            call.registerTypeMapping(resultVerifyCertInfoClass, qnResultVerifyCertInfo, sfResultVerifyCertInfo, dfResultVerifyCertInfo);
			
            QName qnVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
            Class clsVerificationCertInfo = verificationCertInfoClass;
            if (clsVerificationCertInfo == null) {
                try {
                    clsVerificationCertInfo = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                verificationCertInfoClass = clsVerificationCertInfo;
            }
            clsVerificationCertInfo = verificationCertInfoClass;
            if (clsVerificationCertInfo == null) {
                try {
                    clsVerificationCertInfo = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                verificationCertInfoClass = clsVerificationCertInfo;
            }
            SerializerFactory sfVerificationCertInfo = new InfoSerializerFactory(clsVerificationCertInfo, qnVerificationCertInfo);
            DeserializerFactory dfVerificationCertInfo = new BeanDeserializerFactory(clsVerificationCertInfo, qnVerificationCertInfo);
            call.registerTypeMapping(verificationCertInfoClass, qnVerificationCertInfo, sfVerificationCertInfo, dfVerificationCertInfo);
			
            QName qnSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
            Class clsSingleResponseInfo = singleResponseInfoClass;
            if (clsSingleResponseInfo == null) {
                try {
                    clsSingleResponseInfo = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                singleResponseInfoClass = clsSingleResponseInfo;
            }
            clsSingleResponseInfo = singleResponseInfoClass;
            if (clsSingleResponseInfo == null) {
                try {
                    clsSingleResponseInfo = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                singleResponseInfoClass = clsSingleResponseInfo;
            }
            SerializerFactory sfSingleResponseInfo = new InfoSerializerFactory(clsSingleResponseInfo, qnSingleResponseInfo);
            DeserializerFactory dfSingleResponseInfo = new BeanDeserializerFactory(clsSingleResponseInfo, qnSingleResponseInfo);
            call.registerTypeMapping(singleResponseInfoClass, qnSingleResponseInfo, sfSingleResponseInfo, dfSingleResponseInfo);
			
            QName qnSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
            Class clsSingleVerificationInfo = singleVerificationInfoClass;
            if (clsSingleVerificationInfo == null) {
                try {
                    clsSingleVerificationInfo = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                singleVerificationInfoClass = clsSingleVerificationInfo;
            }
            clsSingleVerificationInfo = singleVerificationInfoClass;
            if (clsSingleVerificationInfo == null) {
                try {
                    clsSingleVerificationInfo = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                singleVerificationInfoClass = clsSingleVerificationInfo;
            }
            SerializerFactory sfSingleVerificationInfo = new InfoSerializerFactory(clsSingleVerificationInfo, qnSingleVerificationInfo);
            DeserializerFactory dfSingleVerificationInfo = new BeanDeserializerFactory(clsSingleVerificationInfo, qnSingleVerificationInfo);
            call.registerTypeMapping(singleVerificationInfoClass, qnSingleVerificationInfo, sfSingleVerificationInfo, dfSingleVerificationInfo);
			
			// CADES - Mapeo de ParamsVerifyCADESInfo

            qnParamsVerifyCADESInfo = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
            Class clsParamsVerifyCADESInfo = paramsVerifyCADESInfoClass;
            if (clsParamsVerifyCADESInfo == null) {
                try {
                    clsParamsVerifyCADESInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                paramsVerifyCADESInfoClass = clsParamsVerifyCADESInfo;
            }
            clsParamsVerifyCADESInfo = paramsVerifyCADESInfoClass;
            if (clsParamsVerifyCADESInfo == null) {
                try {
                    clsParamsVerifyCADESInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                paramsVerifyCADESInfoClass = clsParamsVerifyCADESInfo;
            }
            SerializerFactory sfParamsVerifyCADESInfo = new InfoSerializerFactory(clsParamsVerifyCADESInfo, qnParamsVerifyCADESInfo);
            DeserializerFactory dfParamsVerifyCADESInfo = new BeanDeserializerFactory(clsParamsVerifyCADESInfo, qnParamsVerifyCADESInfo);
            call.registerTypeMapping(paramsVerifyCADESInfoClass, qnParamsVerifyCADESInfo, sfParamsVerifyCADESInfo, dfParamsVerifyCADESInfo);

			// XADES - Mapeo de ParamsVerifyXADESInfo

            qnParamsVerifyXADESInfo = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
            Class clsParamsVerifyXADESInfo = paramsVerifyXADESInfoClass;
            if (clsParamsVerifyXADESInfo == null) {
                try {
                    clsParamsVerifyXADESInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                paramsVerifyXADESInfoClass = clsParamsVerifyXADESInfo;
            }
            clsParamsVerifyXADESInfo = paramsVerifyXADESInfoClass;
            if (clsParamsVerifyXADESInfo == null) {
                try {
                    clsParamsVerifyXADESInfo = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                paramsVerifyXADESInfoClass = clsParamsVerifyXADESInfo;
            }
            SerializerFactory sfParamsVerifyXADESInfo = new InfoSerializerFactory(clsParamsVerifyXADESInfo, qnParamsVerifyXADESInfo);
            DeserializerFactory dfParamsVerifyXADESInfo = new BeanDeserializerFactory(clsParamsVerifyXADESInfo, qnParamsVerifyXADESInfo);
            call.registerTypeMapping(paramsVerifyXADESInfoClass, qnParamsVerifyXADESInfo, sfParamsVerifyXADESInfo, dfParamsVerifyXADESInfo);
			
			
            QName qnDataHandler = new QName("urn:jfactory", "DataHandler");
            Class clsDataHandler = dataHandlerClass;
            if (clsDataHandler == null) {
                try {
                    clsDataHandler = Class.forName("javax.activation.DataHandler");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                dataHandlerClass = clsDataHandler;
            }
            // The JAF factory classes are looked up by name and passed as classes, which lets Axis
            // instantiate them itself. This is what makes the DataHandler argument travel as an
            // attachment instead of inline XML.
            Class clsJafDataHandlerSerializerFactory = jafDataHandlerSerializerFactoryClass;
            
            if (clsJafDataHandlerSerializerFactory == null) {
                try {
                    clsJafDataHandlerSerializerFactory = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                jafDataHandlerSerializerFactoryClass = clsJafDataHandlerSerializerFactory;
            }
            Class clsJafDataHandlerDeserializerFactory = jafDataHandlerDeserializerFactoryClass;
            if (clsJafDataHandlerDeserializerFactory == null) {
                try {
                    clsJafDataHandlerDeserializerFactory = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                jafDataHandlerDeserializerFactoryClass = clsJafDataHandlerDeserializerFactory;
            }
            // Unlike the bean types, DataHandler is registered from the local clsDataHandler. It
            // uses the Class-taking overload of registerTypeMapping.
            call.registerTypeMapping(clsDataHandler, qnDataHandler, clsJafDataHandlerSerializerFactory, clsJafDataHandlerDeserializerFactory);
            // FileDataSource only records the path here. A missing or unreadable file surfaces
            // when Axis reads the data during invoke, and is then caught as an error result.
            FileDataSource fds = new FileDataSource(signatureFileName);
			log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Fichero: " + signatureFileName);
			DataHandler dh = new DataHandler(fds);

            if (params instanceof ParamsVerifyInfo) {
				log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Instancia de ParamsVerifyInfo " + params);
				call.addParameter("params", qnParamsVerifyInfo, ParameterMode.IN);
			} else if ((Object) params instanceof ParamsVerifyCADESInfo) {
				log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Instancia de ParamsVerifyCADESInfo " + params);
				call.addParameter("params", qnParamsVerifyCADESInfo, ParameterMode.IN);
			} else if ((Object) params instanceof ParamsVerifyXADESInfo) {
				log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Instancia de ParamsVerifyXADESInfo " + params);
				call.addParameter("params", qnParamsVerifyXADESInfo, ParameterMode.IN);
			}
            // The declared parameter order must match the order of the array passed to invoke:
            // params, dh, invokingApp.
            call.addParameter("dh", qnDataHandler, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            // The reply is decoded with the ResultVerifyInfoSet mapping registered above. Changing
            // this QName without changing that mapping breaks deserialization.
            call.setReturnType(qnResultVerifyInfoSet);
			
			// The encoding is only logged and does not affect the call.
			String encoding = XMLUtils.getEncoding(call.getMessageContext());
			log.writeTrace(20, "SecurityAgentSSImpl", "signDIMES", "Encoding: " + encoding);

			// Whatever the server returns replaces the empty set created above, so a null reply is
			// passed back to the caller as null.
			resultVerify = (ResultVerifyInfoSet) call.invoke(new Object[] {params, dh, invokingApp});

        } catch (Throwable ex) {
			// The full stack trace is logged here, because the caller only receives the fixed code
			// and message below.
			log.writeTrace(10, "SecurityAgentSSImpl", "verifySignatureDIMES", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
            // The error is signalled through the ResultInfo code rather than by an exception.
            // Callers must check the ResultInfo of every returned set.
            resultVerify.setResultInfo(new ResultInfo(true, "SA_VSDS_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Saliendo de verifySignatureDIMES.");
        return resultVerify;
    }
	
}
