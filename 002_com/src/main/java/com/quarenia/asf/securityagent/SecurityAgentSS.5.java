/*
 * Calls a remote signature verification operation over SOAP with Apache Axis and returns the
 * server's ResultVerifyInfoSet. verifySignatureS reads the endpoint from a property and builds a
 * Call. It then registers bean type mappings for the request, the response and their nested beans,
 * picks the declared XML type of the "params" argument from the runtime class of params, and
 * invokes the call with params and invokingApp. The bean Class objects are loaded lazily with
 * Class.forName and cached in public static fields that persist across calls, while the Call,
 * QNames and factories are built anew on every call. A Throwable raised after the entry trace is
 * logged and turned into an error ResultInfo on the returned set rather than thrown.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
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
 * Has no instance state: every member is static, and the Serializable marker adds no fields of its
 * own.
 */
public class SecurityAgentSS implements Serializable {

	/**
	 * Logger shared by every call, fetched once from LogProvider when the class initialises; it
	 * writes the entry, exit, argument-type and error traces.
	 */
	private static Log log = LogProvider.getLog();

	/**
	 * The Class fields below are caches that start out null. verifySignatureS fills those it uses
	 * the first time it runs, and a non-null value makes later calls skip Class.forName. Because
	 * the fields are public and non-final, other code can read or replace them.
	 */
	public static Class resultSignInfoClass;

	public static Class resultVerifyCertInfoClass;

	public static Class resultInfoClass;

	public static Class singleVerificationInfoClass;

	public static Class singleResponseInfoClass;

	public static Class verificationCertInfoClass;

	public static Class resultVerifyInfoSetClass;

	public static Class resultVerifyInfoClass;

	public static Class paramsVerifyInfoClass;

	public static Class paramsVerifyWSSInfoClass;

	public static Class certInfoClass;

	public static Class itemInfoClass;

	public static Class certTypeInfoClass;

	public static Class paramsVerifyCADESInfoClass;

	public static Class paramsVerifyXADESInfoClass;

	public static Class paramsVerifyXmlInfoClass;

	public static Class resultHashInfoClass;

	/**
	 * Sends params and invokingApp to the remote verifySignatureS operation. The result is
	 * whatever the response deserializes to, cast to ResultVerifyInfoSet; it is null if the
	 * response is null. If anything in the try block throws, the result is a fresh set whose
	 * ResultInfo has code SA_VSG_ERI.
	 */
	public static ResultVerifyInfoSet verifySignatureS(ParamsVerifyInfo params, String invokingApp) {
		// Created up front so that the catch block has an object to attach the error ResultInfo
		// to; a successful invoke replaces it.
		ResultVerifyInfoSet ret = new ResultVerifyInfoSet();

		SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
				"verifySignatureS", "Entrando en verifySignatureS.");
		try {
			// If the property is unset or malformed, the URL constructor throws, and the catch
			// block below turns that into the error result.
			String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
			Call call = SecurityAgentSS.createCall();
			call.setTargetEndpointAddress(new URL(endpoint));
			// Sets the operation name carried in the SOAP request; it is the same literal name as
			// this method.
			call.setOperationName("verifySignatureS");

			// Each bean class is loaded once and cached in its static field before registering its type mapping
			QName resultVerifyInfoSetBeanQN = new QName("urn:jfactory", "ResultVerifyInfoSet");
			// The check-and-set is not synchronised, so two threads on their first call can both
			// run Class.forName and both write the field.
			if (SecurityAgentSS.resultVerifyInfoSetClass == null) {
				try {
					SecurityAgentSS.resultVerifyInfoSetClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
				} catch (ClassNotFoundException e) {
					// NoClassDefFoundError is a Throwable, so a missing bean class is not thrown
					// out of this method: the outer catch reports it as the SA_VSG_ERI error
					// result.
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			// Each mapping pairs the bean class and its QName with a serializer factory
			// (InfoSerializerFactory) and an Axis BeanDeserializerFactory. The pair is registered
			// on this Call only, so it has to be built again on every invocation.
			InfoSerializerFactory resultVerifyInfoSetFactory = new InfoSerializerFactory(
					SecurityAgentSS.resultVerifyInfoSetClass, resultVerifyInfoSetBeanQN);
			BeanDeserializerFactory resultVerifyInfoSetBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.resultVerifyInfoSetClass, resultVerifyInfoSetBeanQN);
			// This mapping is the one setReturnType relies on below to turn the response into a
			// ResultVerifyInfoSet.
			call.registerTypeMapping(SecurityAgentSS.resultVerifyInfoSetClass,
					resultVerifyInfoSetBeanQN, resultVerifyInfoSetFactory,
					resultVerifyInfoSetBeanDF);

			// Mapped for this call as well, so that beans of this type can be written or read when
			// they appear inside the exchanged objects.
			QName resultVerifyInfoBeanQN = new QName("urn:jfactory", "ResultVerifyInfo");
			if (SecurityAgentSS.resultVerifyInfoClass == null) {
				try {
					SecurityAgentSS.resultVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory resultVerifyInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.resultVerifyInfoClass, resultVerifyInfoBeanQN);
			BeanDeserializerFactory resultVerifyInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.resultVerifyInfoClass, resultVerifyInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.resultVerifyInfoClass,
					resultVerifyInfoBeanQN, resultVerifyInfoFactory,
					resultVerifyInfoBeanDF);

			// The ResultInfo bean comes from the jfactory package; it is the same type the catch
			// block attaches to the returned set.
			QName resultInfoBeanQN = new QName("urn:jfactory", "ResultInfo");
			if (SecurityAgentSS.resultInfoClass == null) {
				try {
					SecurityAgentSS.resultInfoClass = Class.forName("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory resultInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.resultInfoClass, resultInfoBeanQN);
			BeanDeserializerFactory resultInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.resultInfoClass, resultInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.resultInfoClass,
					resultInfoBeanQN, resultInfoFactory,
					resultInfoBeanDF);

			// The WSS QName is mapped on the ParamsVerifyInfo class, serialized as ParamsVerifyWSSInfo
			QName paramsVerifyWSSInfoBeanQN = new QName("urn:jfactory", "ParamsVerifyWSSInfo");
			// Both Class fields are needed here: paramsVerifyInfoClass is the key of the mapping,
			// and paramsVerifyWSSInfoClass is what the factories are built from.
			if (SecurityAgentSS.paramsVerifyInfoClass == null) {
				try {
					SecurityAgentSS.paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			if (SecurityAgentSS.paramsVerifyWSSInfoClass == null) {
				try {
					SecurityAgentSS.paramsVerifyWSSInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory paramsVerifyWSSInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.paramsVerifyWSSInfoClass, paramsVerifyWSSInfoBeanQN);
			BeanDeserializerFactory paramsVerifyWSSInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.paramsVerifyWSSInfoClass, paramsVerifyWSSInfoBeanQN);
			// After this registration and the one below, the ParamsVerifyInfo class is registered
			// on this Call under two QNames, the WSS one and its own. The order of the two
			// registrations is kept as it stands.
			call.registerTypeMapping(SecurityAgentSS.paramsVerifyInfoClass,
					paramsVerifyWSSInfoBeanQN,
					paramsVerifyWSSInfoFactory, paramsVerifyWSSInfoBeanDF);

			// By this point the check at 126 has already set paramsVerifyInfoClass or thrown, so
			// this block reuses the cached class.
			QName paramsVerifyInfoBeanQN = new QName("urn:jfactory", "ParamsVerifyInfo");
			if (SecurityAgentSS.paramsVerifyInfoClass == null) {
				try {
					SecurityAgentSS.paramsVerifyInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory paramsVerifyInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.paramsVerifyInfoClass, paramsVerifyInfoBeanQN);
			BeanDeserializerFactory paramsVerifyInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.paramsVerifyInfoClass, paramsVerifyInfoBeanQN);
			// Registers ParamsVerifyInfo under its own QName; the final branch of the instanceof
			// chain declares "params" with this type.
			call.registerTypeMapping(SecurityAgentSS.paramsVerifyInfoClass,
					paramsVerifyInfoBeanQN,
					paramsVerifyInfoFactory,
					paramsVerifyInfoBeanDF);

			// Policy-manager beans (CertInfo, ItemInfo, CertTypeInfo) are mapped so that Axis can
			// handle them if they occur nested in the request or the response.
			QName certInfoBeanQN = new QName("urn:jfactory", "CertInfo");
			if (SecurityAgentSS.certInfoClass == null) {
				try {
					SecurityAgentSS.certInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory certInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.certInfoClass, certInfoBeanQN);
			BeanDeserializerFactory certInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.certInfoClass, certInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.certInfoClass,
					certInfoBeanQN, certInfoFactory, certInfoBeanDF);

			QName itemInfoBeanQN = new QName("urn:jfactory", "ItemInfo");
			if (SecurityAgentSS.itemInfoClass == null) {
				try {
					SecurityAgentSS.itemInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory itemInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.itemInfoClass, itemInfoBeanQN);
			BeanDeserializerFactory itemInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.itemInfoClass, itemInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.itemInfoClass,
					itemInfoBeanQN, itemInfoFactory, itemInfoBeanDF);

			QName certTypeInfoBeanQN = new QName("urn:jfactory", "CertTypeInfo");
			if (SecurityAgentSS.certTypeInfoClass == null) {
				try {
					SecurityAgentSS.certTypeInfoClass = Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory certTypeInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.certTypeInfoClass, certTypeInfoBeanQN);
			BeanDeserializerFactory certTypeInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.certTypeInfoClass, certTypeInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.certTypeInfoClass,
					certTypeInfoBeanQN, certTypeInfoFactory, certTypeInfoBeanDF);

			// From here down to SingleVerificationInfo, the mappings cover x509validator beans,
			// following the same load-once-then-register pattern as above.
			QName resultVerifyCertInfoBeanQN = new QName("urn:jfactory", "ResultVerifyCertInfo");
			if (SecurityAgentSS.resultVerifyCertInfoClass == null) {
				try {
					SecurityAgentSS.resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory resultVerifyCertInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.resultVerifyCertInfoClass, resultVerifyCertInfoBeanQN);
			BeanDeserializerFactory resultVerifyCertInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.resultVerifyCertInfoClass, resultVerifyCertInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.resultVerifyCertInfoClass,
					resultVerifyCertInfoBeanQN, resultVerifyCertInfoFactory, resultVerifyCertInfoBeanDF);

			QName verificationCertInfoBeanQN = new QName("urn:jfactory", "VerificationCertInfo");
			if (SecurityAgentSS.verificationCertInfoClass == null) {
				try {
					SecurityAgentSS.verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory verificationCertInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.verificationCertInfoClass, verificationCertInfoBeanQN);
			BeanDeserializerFactory verificationCertInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.verificationCertInfoClass, verificationCertInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.verificationCertInfoClass,
					verificationCertInfoBeanQN, verificationCertInfoFactory, verificationCertInfoBeanDF);

			QName singleResponseInfoBeanQN = new QName("urn:jfactory", "SingleResponseInfo");
			if (SecurityAgentSS.singleResponseInfoClass == null) {
				try {
					SecurityAgentSS.singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory singleResponseInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.singleResponseInfoClass, singleResponseInfoBeanQN);
			BeanDeserializerFactory singleResponseInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.singleResponseInfoClass, singleResponseInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.singleResponseInfoClass,
					singleResponseInfoBeanQN, singleResponseInfoFactory, singleResponseInfoBeanDF);

			QName singleVerificationInfoBeanQN = new QName("urn:jfactory", "SingleVerificationInfo");
			// Unlike the other blocks, this one names the static field without the class prefix;
			// it still refers to the same SecurityAgentSS field.
			if (singleVerificationInfoClass == null) {
				try {
					singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory singleVerificationInfoFactory = new InfoSerializerFactory(
					singleVerificationInfoClass, singleVerificationInfoBeanQN);
			BeanDeserializerFactory singleVerificationInfoBeanDF = new BeanDeserializerFactory(
					singleVerificationInfoClass, singleVerificationInfoBeanQN);
			call.registerTypeMapping(singleVerificationInfoClass,
					singleVerificationInfoBeanQN, singleVerificationInfoFactory, singleVerificationInfoBeanDF);

			// The CADES, XADES and Xml parameter subtypes are registered before the branch below,
			// because it may declare "params" with any of their QNames.
			QName paramsVerifyCADESInfoBeanQN = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
			if (SecurityAgentSS.paramsVerifyCADESInfoClass == null) {
				try {
					SecurityAgentSS.paramsVerifyCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory paramsVerifyCADESInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.paramsVerifyCADESInfoClass, paramsVerifyCADESInfoBeanQN);
			BeanDeserializerFactory paramsVerifyCADESInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.paramsVerifyCADESInfoClass, paramsVerifyCADESInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.paramsVerifyCADESInfoClass,
					paramsVerifyCADESInfoBeanQN, paramsVerifyCADESInfoFactory, paramsVerifyCADESInfoBeanDF);

			QName paramsVerifyXADESInfoBeanQN = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
			if (SecurityAgentSS.paramsVerifyXADESInfoClass == null) {
				try {
					SecurityAgentSS.paramsVerifyXADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory paramsVerifyXADESInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.paramsVerifyXADESInfoClass, paramsVerifyXADESInfoBeanQN);
			BeanDeserializerFactory paramsVerifyXADESInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.paramsVerifyXADESInfoClass, paramsVerifyXADESInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.paramsVerifyXADESInfoClass,
					paramsVerifyXADESInfoBeanQN, paramsVerifyXADESInfoFactory, paramsVerifyXADESInfoBeanDF);

			QName paramsVerifyXmlInfoBeanQN = new QName("urn:jfactory", "ParamsVerifyXmlInfo");
			if (SecurityAgentSS.paramsVerifyXmlInfoClass == null) {
				try {
					SecurityAgentSS.paramsVerifyXmlInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			InfoSerializerFactory paramsVerifyXmlInfoFactory = new InfoSerializerFactory(
					SecurityAgentSS.paramsVerifyXmlInfoClass, paramsVerifyXmlInfoBeanQN);
			BeanDeserializerFactory paramsVerifyXmlInfoBeanDF = new BeanDeserializerFactory(
					SecurityAgentSS.paramsVerifyXmlInfoClass, paramsVerifyXmlInfoBeanQN);
			call.registerTypeMapping(SecurityAgentSS.paramsVerifyXmlInfoClass,
					paramsVerifyXmlInfoBeanQN, paramsVerifyXmlInfoFactory, paramsVerifyXmlInfoBeanDF);

			// The tests run top-down and the first match wins, so the plain ParamsVerifyInfo test
			// stays last. For example, a ParamsVerifyXADESInfo argument makes "params" declared
			// with the ParamsVerifyXADESInfo QName.
			if (params instanceof ParamsVerifyCADESInfo) {
				SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
						"verifySignatureS", "Instancia de ParamsVerifyCADESInfo " + params);
				call.addParameter("params", paramsVerifyCADESInfoBeanQN, ParameterMode.IN);
			} else if (params instanceof ParamsVerifyXADESInfo) {
				SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
						"verifySignatureS", "Instancia de ParamsVerifyXADESInfo " + params);
				call.addParameter("params", paramsVerifyXADESInfoBeanQN, ParameterMode.IN);
			} else if (params instanceof ParamsVerifyWSSInfo) {
				SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
						"verifySignatureS", "Instancia de ParamsVerifyWSSInfo " + params);
				call.addParameter("params", paramsVerifyWSSInfoBeanQN, ParameterMode.IN);
			} else if (params instanceof ParamsVerifyXmlInfo) {
				SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
						"verifySignatureS", "Instancia de ParamsVerifyInfo " + params);
				call.addParameter("params", paramsVerifyXmlInfoBeanQN, ParameterMode.IN);
			} else if (params instanceof ParamsVerifyInfo) {
				SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
						"verifySignatureS", "Instancia de ParamsVerifyInfo " + params);
				call.addParameter("params", paramsVerifyInfoBeanQN, ParameterMode.IN);
			}
			// invokingApp is declared after "params" and sent as a plain xsd:string.
			call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
			// Names the XML type of the response so that Axis uses the ResultVerifyInfoSet mapping
			// registered at the top.
			call.setReturnType(resultVerifyInfoSetBeanQN);

			// The order of the array must match the order in which the parameters were declared:
			// params first, then invokingApp. If the response is not a ResultVerifyInfoSet, the
			// cast throws ClassCastException, which the catch below handles.
			ret = (ResultVerifyInfoSet) call.invoke(new Object[] { params, invokingApp });
		}
		catch (Throwable t) {
			// Logs the message, a line separator and the full stack trace, so the cause survives
			// even though the caller only sees the generic code.
			SecurityAgentSS.log.writeTrace(10, "SecurityAgentSS", "verifySignatureS", "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
			// Here ret is always the instance created at the start, because the assignment from
			// invoke is the last statement in the try. Any partial response is therefore
			// discarded, and only this ResultInfo reaches the caller.
			ret.setResultInfo(new ResultInfo(true, "SA_VSG_ERI", "Se produjo un error durante la invocacion."));
		}
		SecurityAgentSS.log.writeTrace(20, "SecurityAgentSS",
				"verifySignatureS", "Saliendo de verifySignatureS.");
		// Returns the server's set on success, or the local set carrying SA_VSG_ERI when any step
		// inside the try threw.
		return ret;
	}

}
