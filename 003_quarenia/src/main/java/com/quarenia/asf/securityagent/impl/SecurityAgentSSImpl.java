package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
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
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory;
import org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory;
import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.ItemInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.x509validator.sa.SingleResponseInfo;
import com.quarenia.asf.x509validator.sa.SingleVerificationInfo;
import com.quarenia.asf.x509validator.sa.VerificationCertInfo;
import org.apache.axis.encoding.DeserializerFactory;
import org.apache.axis.encoding.SerializerFactory;
import org.apache.axis.utils.XMLUtils;

/**
 * Client implementation of ISecurityAgentSS. The constructor hands the properties to
 * SecurityAgentImpl, and createAxisCall, which every remote method calls, is inherited.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl
		implements ISecurityAgentSS, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Variable para utilizar el log de aplicacion.
	 */
	private Log log = null;

	/**
	 * Properties de SecurityAgent.
	 */
	private SecurityAgentProperties properties = null;

	// Clases cacheadas para los mapeos de tipos de Axis.
	private static Class resultInfoClass;
	/**
	 * The static Class fields in this class are shared caches. Each starts null, is filled by the
	 * first method that resolves the named class, and is then reused by every instance and every
	 * later call. A class that cannot be loaded leaves its field null, so it is looked up again on
	 * the next call, and each failed lookup aborts that call.
	 */
	private static Class paramsSignInfoClass;
	private static Class paramsSignXMLInfoClass;
	private static Class resultSignInfoClass;
	private static Class resultVerifyCertInfoClass;
	private static Class paramsSignCADESInfoClass;
	private static Class dataHandlerClass;
	private static Class jafDataHandlerSerializerFactoryClass;
	private static Class jafDataHandlerDeserializerFactoryClass;
	private static Class axisTypeClass13;
	private static Class axisTypeClass14;
	private static Class axisTypeClass15;
	private static Class axisTypeClass16;
	private static Class axisTypeClass17;
	private static Class axisTypeClass18;
	private static Class axisTypeClass19;
	private static Class axisTypeClass20;
	private static Class axisTypeClass21;
	private static Class axisTypeClass22;
	private static Class axisTypeClass23;
	private static Class axisTypeClass24;
	private static Class axisTypeClass25;
	private static Class axisTypeClass26;
	private static Class axisTypeClass27;
	private static Class axisTypeClass28;
	private static Class axisTypeClass29;
	private static Class axisTypeClass30;
	private static Class axisTypeClass31;
	private static Class axisTypeClass32;
	private static Class axisTypeClass33;
	private static Class axisTypeClass34;

	/**
	 * Constructor que inicializa properties. 
	 * @param properties properties de SecurityAgent.
	 */
	public SecurityAgentSSImpl (SecurityAgentProperties properties) {
		// SecurityAgentImpl receives the same properties object, and this class also keeps its own
		// reference in the private field.
		super (properties);

		// Every remote method reads the signature-server URL from this object on each call rather
		// than caching the URL.
		this.properties = properties;
		// The Log comes from a Util built over the same properties, and every trace call in this
		// class goes through this one instance.
		this.log = new Util (properties).getLog();
	}

	/**
	 * Add ArchiveTimestampS to signatures
	 * @param : documentId 
	 * @param : invokingApp 
	 * @return : ResultInfo 
	 */
	public ResultInfo addArchiveTimeStampS (long documentId,
			java.lang.String invokingApp)
	{
		ResultInfo result = new ResultInfo ();

		// Entry and exit traces in this class use level 20, and failures are written at level 10
		// together with the stack trace from JFactoryException.getStackTrace.
		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addArchiveTimeStampS",
				"Entrando en addArchiveTimeStampS.");

		try {
			// A malformed value makes the URL constructor below throw MalformedURLException, which
			// the catch turns into SA_AAST_ERI.
			String url = properties.getProperty ("com.quarenia.asf.securityagent.signatureserver.url");

			// Each invocation configures its own Call: endpoint, operation name, type mappings,
			// parameters and return type are all set on this object before invoke.
			Call service = createAxisCall ();

			service.setTargetEndpointAddress (new URL (url) );
			// Must match the operation name the signature server exposes.
			service.setOperationName ("addArchiveTimeStampS");

			// The namespace and local part must match the QName the server uses for ResultInfo.
			// Otherwise Axis cannot pair the response element with this Java class.
			QName resultInfoQName = new QName ("urn:jfactory", "ResultInfo");
			// Lazy lookup. The static cache is read, and only if it is still null is the class
			// loaded by name and stored back, so later calls skip Class.forName.
			Class resultInfoClass = SecurityAgentSSImpl.resultInfoClass;
			if (resultInfoClass == null) {
				try {
					resultInfoClass = Class.forName ("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					// ClassNotFoundException is rethrown as NoClassDefFoundError. Because the
					// enclosing catch handles Throwable, this Error still ends as the SA_AAST_ERI
					// result instead of propagating.
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultInfoClass = resultInfoClass;
			}
			Class classResultInfo_ = SecurityAgentSSImpl.resultInfoClass;
			if (classResultInfo_ == null) {
				try {
					classResultInfo_ = Class.forName ("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultInfoClass = classResultInfo_;
			}
			// InfoSerializerFactory writes ResultInfo instances as XML under resultInfoQName. The
			// BeanDeserializerFactory below builds ResultInfo beans from incoming XML through
			// their bean properties.
			InfoSerializerFactory resultInfoSerializer =
				new InfoSerializerFactory (
						classResultInfo_, resultInfoQName);

			Class classResultInfo_1 = SecurityAgentSSImpl.resultInfoClass;
			if (classResultInfo_1 == null) {
				try {
					classResultInfo_1 = Class.forName ("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultInfoClass = classResultInfo_1;
			}
			BeanDeserializerFactory resultInfoDeserializer =
				new BeanDeserializerFactory (
						classResultInfo_1, resultInfoQName);
			// Without this mapping Axis could not deserialize the ResultInfo the server returns,
			// and invoke would fail inside the try block.
			service.registerTypeMapping (
					resultInfoClass, resultInfoQName, resultInfoSerializer, resultInfoDeserializer);

			// Parameters are declared in the order of the argument array passed to invoke:
			// documentId first as xsd:long, then invokingApp.
			service.addParameter ("documentId",
					XMLType.XSD_LONG,
					ParameterMode.IN);

			// invokingApp is the second and last part, sent as xsd:string exactly as the caller
			// gave it.
			service.addParameter ("invokingApp",
					XMLType.XSD_STRING,
					ParameterMode.IN);

			// The return QName tells Axis which registered deserializer to apply to the response,
			// so the returned object can be cast to ResultInfo.
			service.setReturnType (resultInfoQName);

			// The primitive documentId is boxed into a Long because invoke takes an Object array;
			// for example, documentId 42 travels as xsd:long 42.
			Object obj = service.invoke (new Object[] {new java.lang.Long (documentId),
					invokingApp});

			// A response of any other type makes this cast throw ClassCastException, which the
			// same catch handles along with transport and SOAP faults.
			result = (ResultInfo) obj;
		} catch (Throwable e) {
			// The trace carries the exception message and the full stack trace. Callers only see
			// the generic text of the ResultInfo built below.
			log.writeTrace (10,
					"SecurityAgentSSImpl",
					"addArchiveTimeStampS",
					"Error durante la invocacion: " + e.getMessage() + Log.LS +
					JFactoryException.getStackTrace (e));

			// On any failure the result is replaced by a new ResultInfo flagged as an error, with
			// code SA_AAST_ERI and a generic message.
			result = new ResultInfo (true, "SA_AAST_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addArchiveTimeStampS",
				"Saliendo de addArchiveTimeStampS.");

		// No exception leaves this method, so callers tell success from failure only through the
		// returned ResultInfo.
		return result;
	}

	/**
	 * Add Signers to document
	 * @param : paramsSignInfo 
	 * @param : filePath 
	 * @param : invokingApp 
	 * @return : resultSignInfo 
	 */
	public ResultSignInfo addSignersDIMES (ParamsSignInfo paramsSignInfo,
			java.lang.String filePath, java.lang.String invokingApp)
	{
		// Unlike addArchiveTimeStampS, a failure does not replace this object. The catch sets an
		// error ResultInfo on it, so a failed call returns an otherwise empty ResultSignInfo.
		ResultSignInfo result = new ResultSignInfo ();

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addSignersDIMES",
				"Entrando a addSignersDIMES");

		try {

			// DIMES operations use the same signature-server URL property as every other method;
			// only the attachment format differs.
			String url = properties.getProperty ("com.quarenia.asf.securityagent.signatureserver.url");

			Call service = createAxisCall ();

			service.setTargetEndpointAddress (new URL (url) );
			// Asks Axis to encapsulate attachments in DIME rather than MIME, because the document
			// travels as a DataHandler attachment instead of inside the SOAP body.
			service.setProperty("attachment_encapsulation_format", 
					"axis.attachment.style.dime");

			service.setOperationName ("addSignersDIMES");

			//Mapeo ParamsSignInfo
			QName paramsSignInfoQName = new QName ("urn:jfactory", "ParamsSignInfo");

			// The ParamsSignInfo class comes from the static cache, or is loaded by name on first
			// use. This first local is the one later passed as the Java type to
			// registerTypeMapping.
			Class classProvider = SecurityAgentSSImpl.paramsSignInfoClass;
			if (classProvider == null) {
				try {
					classProvider = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignInfoClass = classProvider;
			}
			Class classProvider_ = SecurityAgentSSImpl.paramsSignInfoClass;
			if (classProvider_ == null) {
				try {
					classProvider_ = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignInfoClass = classProvider_;
			}
			// Serializer factory for the outgoing ParamsSignInfo. The request argument uses it
			// when invoke writes the message.
			InfoSerializerFactory paramsSignInfoSerializer =
				new InfoSerializerFactory (
						classProvider_, paramsSignInfoQName);

			Class classProvider__2 = SecurityAgentSSImpl.paramsSignInfoClass;
			if (classProvider__2 == null) {
				try {
					classProvider__2 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignInfoClass = classProvider__2;
			}
			BeanDeserializerFactory paramsSignInfoDeserializer = new BeanDeserializerFactory (
					classProvider__2, paramsSignInfoQName);
			// Registers the base request type. Each subclass that may be sent under its own QName
			// needs its own mapping further down.
			service.registerTypeMapping (classProvider, paramsSignInfoQName,
					paramsSignInfoSerializer, paramsSignInfoDeserializer);
			//Mapeo ParamsSignXMLInfo
			QName paramsSignXMLInfoQName = new QName ("urn:jfactory", "ParamsSignXMLInfo");

			// The XML request type is registered so a ParamsSignXMLInfo argument can be declared
			// and sent under its own QName.
			Class classProvider3 = SecurityAgentSSImpl.paramsSignXMLInfoClass;
			if (classProvider3 == null) {
				try {
					classProvider3 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignXMLInfoClass = classProvider3;
			}
			Class classProvider_3 = SecurityAgentSSImpl.paramsSignXMLInfoClass;
			if (classProvider_3 == null) {
				try {
					classProvider_3 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignXMLInfoClass = classProvider_3;
			}
			InfoSerializerFactory paramsSignXMLInfoSerializer =
				new InfoSerializerFactory (
						classProvider_3, paramsSignXMLInfoQName);

			Class classProvider_3_2 = SecurityAgentSSImpl.paramsSignXMLInfoClass;
			if (classProvider_3_2 == null) {
				try {
					classProvider_3_2 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignXMLInfoClass = classProvider_3_2;
			}
			BeanDeserializerFactory paramsSignXMLInfoDeserializer = 
				new BeanDeserializerFactory (
						classProvider_3_2, paramsSignXMLInfoQName);
			// Registered on every call, whether or not the request is actually an XML one.
			service.registerTypeMapping (classProvider3, paramsSignXMLInfoQName,
					paramsSignXMLInfoSerializer, paramsSignXMLInfoDeserializer);
			//Mapeo resultSignInfo
			QName resultSignInfoQName = new QName ("urn:jfactory", "ResultSignInfo");

			// Mapping for the return type; setReturnType near the end refers to this QName.
			Class classProvider4 = SecurityAgentSSImpl.resultSignInfoClass;
			if (classProvider4 == null) {
				try {
					classProvider4 = Class.forName ("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultSignInfoClass = classProvider4;
			}
			Class classProvider_4 = SecurityAgentSSImpl.resultSignInfoClass;
			if (classProvider_4 == null) {
				try {
					classProvider_4 = Class.forName ("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultSignInfoClass = classProvider_4;
			}
			InfoSerializerFactory resultSignInfoSerializer =
				new InfoSerializerFactory (
						classProvider_4, resultSignInfoQName);

			Class classProvider_4_2 = SecurityAgentSSImpl.resultSignInfoClass;
			if (classProvider_4_2 == null) {
				try {
					classProvider_4_2 = Class.forName ("com.quarenia.asf.signatureserver.sa.ResultSignInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultSignInfoClass = classProvider_4_2;
			}
			BeanDeserializerFactory resultSignInfoDeserializer =
				new BeanDeserializerFactory (
						classProvider_4_2, resultSignInfoQName);
			// This mapping lets the invoke result be cast to ResultSignInfo below.
			service.registerTypeMapping (classProvider4, resultSignInfoQName,
					resultSignInfoSerializer, resultSignInfoDeserializer);
			//Mapeo resultVerifyCertInfo
			QName resultVerifyCertInfoQName = new QName ("urn:jfactory", "ResultVerifyCertInfo");

			// ResultVerifyCertInfo comes from the x509validator package rather than the signature
			// server's. It is registered so Axis can handle that bean if it appears in the
			// messages this call exchanges.
			Class classProvider5 = SecurityAgentSSImpl.resultVerifyCertInfoClass;
			if (classProvider5 == null) {
				try {
					classProvider5 = Class.forName ("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultVerifyCertInfoClass = classProvider5;
			}
			Class classProvider_5 = SecurityAgentSSImpl.resultVerifyCertInfoClass;
			if (classProvider_5 == null) {
				try {
					classProvider_5 = Class.forName ("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultVerifyCertInfoClass = classProvider_5;
			}
			InfoSerializerFactory resultVerifyCertInfoSerialize =
				new InfoSerializerFactory (
						classProvider_5, resultVerifyCertInfoQName);

			Class classProvider_5_2 = SecurityAgentSSImpl.resultVerifyCertInfoClass;
			if (classProvider_5_2 == null) {
				try {
					classProvider_5_2 = Class.forName ("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultVerifyCertInfoClass = classProvider_5_2;
			}
			BeanDeserializerFactory resultVerifyCertInfoDeserialize =
				new BeanDeserializerFactory (
						classProvider_5_2, resultVerifyCertInfoQName);
			service.registerTypeMapping (classProvider5, resultVerifyCertInfoQName,
					resultVerifyCertInfoSerialize, resultVerifyCertInfoDeserialize);
			//Mapeo ParamsSignCADESInfo
			QName paramsSignCADESInfoQName = new QName ("urn:jfactory", "ParamsSignCADESInfo");

			// CADES request mapping. The dispatch below declares the params part with this QName
			// for CADES requests, so it must be registered first.
			Class classProvider6 = SecurityAgentSSImpl.paramsSignCADESInfoClass;
			if (classProvider6 == null) {
				try {
					classProvider6 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignCADESInfoClass = classProvider6;
			}
			Class classProvider_6 = SecurityAgentSSImpl.paramsSignCADESInfoClass;
			if (classProvider_6 == null) {
				try {
					classProvider_6 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignCADESInfoClass = classProvider_6;
			}
			InfoSerializerFactory paramsSignCADESInfoSerialize =
				new InfoSerializerFactory (
						classProvider_6, paramsSignCADESInfoQName);

			Class classProvider_6_2 = SecurityAgentSSImpl.paramsSignCADESInfoClass;
			if (classProvider_6_2 == null) {
				try {
					classProvider_6_2 = Class.forName ("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.paramsSignCADESInfoClass = classProvider_6_2;
			}
			BeanDeserializerFactory paramsSignCADESInfoDeserialize =
				new BeanDeserializerFactory (
						classProvider_6_2, paramsSignCADESInfoQName);
			service.registerTypeMapping (classProvider6, paramsSignCADESInfoQName,
					paramsSignCADESInfoSerialize, paramsSignCADESInfoDeserialize);
			//Mapeo DataHandler

			QName dataHandlerQName = new QName ("urn:jfactory", "DataHandler");

			// DataHandler is mapped with Axis's JAF serializer and deserializer factory classes,
			// passed as Class objects rather than factory instances.
			Class classProvider7 = SecurityAgentSSImpl.dataHandlerClass;
			if (classProvider7 == null) {
				try {
					classProvider7 = Class.forName ("javax.activation.DataHandler");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.dataHandlerClass = classProvider7;
			}
			// The two factory classes have their own static caches and are resolved by name the
			// same way as the bean classes.
			Class classProvider_7 = SecurityAgentSSImpl.jafDataHandlerSerializerFactoryClass;
			if (classProvider_7 == null) {
				try {
					classProvider_7 = Class.forName ("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.jafDataHandlerSerializerFactoryClass = classProvider_7;
			}
			Class classProvider_7_2 = SecurityAgentSSImpl.jafDataHandlerDeserializerFactoryClass;
			if (classProvider_7_2 == null) {
				try {
					classProvider_7_2 = Class.forName ("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.jafDataHandlerDeserializerFactoryClass = classProvider_7_2;
			}
			// This overload of registerTypeMapping takes the factory classes themselves rather
			// than factory objects.
			service.registerTypeMapping (classProvider7, dataHandlerQName,
					classProvider_7, classProvider_7_2);

			// FileDataSource only records the path. The file is opened when Axis writes the
			// attachment during invoke, so a missing or unreadable file surfaces there and ends in
			// the error result.
			FileDataSource  source = new FileDataSource(filePath); 
			// The DataHandler wraps the file source and becomes the second argument of invoke.
			DataHandler  dh = new DataHandler(source); 


			// Chooses the QName for the params part: CADES is tested first, then XML. Every other
			// request, including PDF, XADES or SMIME ones, is declared with the plain
			// ParamsSignInfo QName in this method, since only these three request mappings are
			// registered here.
			if (paramsSignInfo instanceof ParamsSignCADESInfo) {
				service.addParameter ("params",
						paramsSignCADESInfoQName,
						ParameterMode.IN);
				// This level-10 trace only marks that the CADES branch was taken; it is not an
				// error report.
				log.writeTrace (10,
						"SecurityAgentSSImpl",
						"addSignersDIMES",
				"ParamsCADESInfo");
			}else{
				// XML requests that are not CADES go under the ParamsSignXMLInfo QName.
				if (paramsSignInfo instanceof ParamsSignXMLInfo) { 
					service.addParameter ("params",
							paramsSignXMLInfoQName,
							ParameterMode.IN);
				}else{    
					// Fallback for every other request type in this method.
					service.addParameter ("params",
							paramsSignInfoQName,
							ParameterMode.IN);
				}
			}

			// The attachment part is named dh and declared second, matching its position in the
			// invoke array.
			service.addParameter ("dh",
					dataHandlerQName,
					ParameterMode.IN);

			// invokingApp comes last as xsd:string.
			service.addParameter ("invokingApp",
					XMLType.XSD_STRING,
					ParameterMode.IN);

			// The return QName is the ResultSignInfo mapping registered earlier in this method.
			service.setReturnType (resultSignInfoQName);

			// The argument order must match the addParameter order above: the request, the file
			// attachment, then invokingApp.
			Object obj = service.invoke (new Object[] {paramsSignInfo,
					dh,
					invokingApp});

			// A response of another type throws ClassCastException here and ends in SA_ASD_ERI.
			result = (ResultSignInfo) obj;

		} catch (Throwable e) {
			log.writeTrace (10,
					"SecurityAgentSSImpl",
					"addSignersS",
					"Error durante la invocacion: " + e.getMessage() + Log.LS +
					JFactoryException.getStackTrace (e));

			// The error code SA_ASD_ERI is set on the empty ResultSignInfo created at the start.
			result.setResultInfo (new ResultInfo (true, "SA_ASD_ERI",
			"Se produjo un error durante la invocacion."));
		}

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addSignersDIMES",
		"Saliendo de addSignersDIMES.");

		// Returns either the server's ResultSignInfo or the empty one carrying SA_ASD_ERI.
		return result;
	}


    /**
     * More static Class caches for types used by the signing and verification calls below. Like
     * the fields at the top of the class, they stay null until first resolved.
     */
    private static Class verificationCertInfoClass;
    private static Class singleVerificationInfoClass;
    private static Class singleResponseInfoClass;
    private static Class paramsSignWSSInfoClass;
    private static Class paramsSignPDFInfoClass;
    private static Class paramsSignXADESInfoClass;
    private static Class paramsSignSMIMEInfoClass;
    private static Class signatureAppearancePdfClass;

    /**
     * Invokes the addSignersS operation of the signature server.
     * @param signParams Parameters in order to configure the sign to apply.
     * @param invokingApp Name of application that invoke the addSignersS method
     * @return Result of the signature operation
     */
    public ResultSignInfo addSignersS(ParamsSignInfo signParams, String invokingApp) {
        // Creamos el objeto de respuesta.
        ResultSignInfo resultInfo = new ResultSignInfo();

        // Traza de entrada en el método.
        log.writeTrace(20, "SecurityAgentSSImpl", "addSignersS",
                "Entrando en addSignersS.");

        // Every class lookup and registration runs inside this try, so a missing class, a bad URL
        // or a server fault all end as SA_ASG_ERI. Unlike signS, the request is sent without
        // passing through checkSignatureParams.
        try {
            // Obtenemos la url del servidor de firma
            String endPoint = properties.getProperty(
                    "com.quarenia.asf.securityagent.signatureserver.url");
            // Creamos la operación a invocar.
            Call call = createAxisCall();
            // A malformed property value throws MalformedURLException here, before the endpoint is
            // set.
            URL url = new URL(endPoint);
            // Establecemos la Dirección del servicio.
            call.setTargetEndpointAddress(url);
            // Establecemos el nombre de la operación a invocar.
            call.setOperationName("addSignersS");

            // CUSTOM TYPES
            // Registro del tipo ParamsSignInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignInfoQName = new QName("urn:jfactory", "ParamsSignInfo");
            // cls is reused across all the registration blocks below. Each block reloads it from
            // the matching static cache, so when registerTypeMapping runs it holds the class for
            // the current QName.
            Class cls = paramsSignInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignInfoClass = cls;
            }
            cls = paramsSignInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignInfoClass = cls;
            }
            // ser serializes the outgoing ParamsSignInfo; the same variable is reassigned for each
            // later type.
            InfoSerializerFactory ser = new InfoSerializerFactory(cls, paramsSignInfoQName);
            Class objCls = paramsSignInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignInfoClass = objCls;
            }
            // objCls feeds the deserializer factory. It is read from the same cache field as cls,
            // so both factories describe the same class.
            BeanDeserializerFactory deser =
                new BeanDeserializerFactory(objCls, paramsSignInfoQName);
            // From here on, the ParamsSignInfo QName can be used as a parameter type. The dispatch
            // near the end of the method falls back to it for requests of no recognised subclass.
            call.registerTypeMapping(cls, paramsSignInfoQName, ser, deser);

            // Registro del tipo ParamsSignXMLInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignXMLInfoQName = new QName("urn:jfactory", "ParamsSignXMLInfo");
            // XML request mapping; the dispatch declares XML requests with this QName.
            cls = paramsSignXMLInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignXMLInfoClass = cls;
            }
            cls = paramsSignXMLInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignXMLInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, paramsSignXMLInfoQName);
            objCls = paramsSignXMLInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignXMLInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, paramsSignXMLInfoQName);
            call.registerTypeMapping(cls, paramsSignXMLInfoQName, ser, deser);

            // Registro del tipo ResultSignInfo, que es el tipo resultado del
            // método addSignersS.
            QName resultSignInfoQName = new QName("urn:jfactory", "ResultSignInfo");
            // Registered because the return type of the call is set to this QName after the
            // parameters are declared.
            cls = resultSignInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultSignInfoClass = cls;
            }
            cls = resultSignInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultSignInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, resultSignInfoQName);
            objCls = resultSignInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ResultSignInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultSignInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, resultSignInfoQName);
            call.registerTypeMapping(cls, resultSignInfoQName, ser, deser);

            // Registro del tipo ResultVerifyCertInfo.
            QName resultVerifyCertInfoQName = new QName("urn:jfactory", "ResultVerifyCertInfo");
            // ResultVerifyCertInfo from the x509validator package is registered alongside the
            // signing types, so those beans can be read if they appear in the response.
            cls = resultVerifyCertInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyCertInfoClass = cls;
            }
            cls = resultVerifyCertInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyCertInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, resultVerifyCertInfoQName);
            objCls = resultVerifyCertInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultVerifyCertInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, resultVerifyCertInfoQName);
            call.registerTypeMapping(cls, resultVerifyCertInfoQName, ser, deser);

            // Registro del tipo ResultInfo.
            QName resultInfoQName = new QName("urn:jfactory", "ResultInfo");
            // ResultSignInfo carries a ResultInfo, set through setResultInfo in the catch block,
            // and this mapping covers that nested element.
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls;
            }
            cls = resultInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, resultInfoQName);
            objCls = resultInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                                    "jfactory.exchange.ResultInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                resultInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, resultInfoQName);
            call.registerTypeMapping(cls, resultInfoQName, ser, deser);

            // Registro del tipo SingleVerificationInfo.
            QName singleVerificationInfoQName = new QName("urn:jfactory", "SingleVerificationInfo");
            // SingleVerificationInfo, SingleResponseInfo and VerificationCertInfo come from the
            // x509validator package. They are registered so Axis can handle those beans wherever
            // they appear in the signing response.
            cls = singleVerificationInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleVerificationInfoClass = cls;
            }
            cls = singleVerificationInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleVerificationInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, singleVerificationInfoQName);
            objCls = singleVerificationInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                                    "com.quarenia.asf.x509validator.sa.SingleVerificationInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleVerificationInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, singleVerificationInfoQName);
            call.registerTypeMapping(cls, singleVerificationInfoQName, ser, deser);

            // Registro del tipo SingleResponseInfo.
            QName singleResponseInfoQName = new QName("urn:jfactory", "SingleResponseInfo");
            // SingleResponseInfo mapping, resolved and cached the same way as the types above.
            cls = singleResponseInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleResponseInfoClass = cls;
            }
            cls = singleResponseInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleResponseInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, singleResponseInfoQName);
            objCls = singleResponseInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                                    "com.quarenia.asf.x509validator.sa.SingleResponseInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                singleResponseInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, singleResponseInfoQName);
            call.registerTypeMapping(cls, singleResponseInfoQName, ser, deser);

            // Registro del tipo VerificationCertInfo.
            QName verificationCertInfoQName = new QName("urn:jfactory", "VerificationCertInfo");
            // VerificationCertInfo mapping, the last x509validator bean registered in this method.
            cls = verificationCertInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                verificationCertInfoClass = cls;
            }
            cls = verificationCertInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                verificationCertInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, verificationCertInfoQName);
            objCls = verificationCertInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                                    "com.quarenia.asf.x509validator.sa.VerificationCertInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                verificationCertInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, verificationCertInfoQName);
            call.registerTypeMapping(cls, verificationCertInfoQName, ser, deser);

            // Registro del tipo ParamsSignCADESInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignCADESInfoQName = new QName("urn:jfactory", "ParamsSignCADESInfo");
            // CADES request mapping, tested first by the dispatch below.
            cls = paramsSignCADESInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignCADESInfoClass = cls;
            }
            cls = paramsSignCADESInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignCADESInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, paramsSignCADESInfoQName);
            objCls = paramsSignCADESInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignCADESInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, paramsSignCADESInfoQName);
            call.registerTypeMapping(cls, paramsSignCADESInfoQName, ser, deser);

            // Registro del tipo ParamsSignWSSInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignWSSInfoQName = new QName("urn:jfactory", "ParamsSignWSSInfo");
            // WSS request mapping. The dispatch declares WSS requests under the part name
            // outParams, while the other request types use params.
            cls = paramsSignWSSInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignWSSInfoClass = cls;
            }
            cls = paramsSignWSSInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignWSSInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, paramsSignWSSInfoQName);
            objCls = paramsSignWSSInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignWSSInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, paramsSignWSSInfoQName);
            call.registerTypeMapping(cls, paramsSignWSSInfoQName, ser, deser);

            // Registro del tipo ParamsSignPDFInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignPDFInfoQName = new QName("urn:jfactory", "ParamsSignPDFInfo");
            // PDF request mapping. It is followed by SignatureAppearancePdf, a type this class
            // only names as a string and never imports.
            cls = paramsSignPDFInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignPDFInfoClass = cls;
            }
            cls = paramsSignPDFInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignPDFInfoClass = cls;
            }
            ser = new InfoSerializerFactory(cls, paramsSignPDFInfoQName);
            objCls = paramsSignPDFInfoClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                paramsSignPDFInfoClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, paramsSignPDFInfoQName);
            call.registerTypeMapping(cls, paramsSignPDFInfoQName, ser, deser);

            // Registro del tipo SignatureAppearancePdf.
            QName signatureAppearancePdfQName = new QName("urn:jfactory", "SignatureAppearancePdf");
            // SignatureAppearancePdf is resolved purely by name, so it must be on the runtime
            // classpath. Otherwise NoClassDefFoundError aborts the call, and the method returns
            // SA_ASG_ERI before anything is sent.
            cls = signatureAppearancePdfClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                signatureAppearancePdfClass = cls;
            }
            cls = signatureAppearancePdfClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                signatureAppearancePdfClass = cls;
            }
            ser = new InfoSerializerFactory(cls, signatureAppearancePdfQName);
            objCls = signatureAppearancePdfClass;
            if (objCls == null) {
                try {
                    objCls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                signatureAppearancePdfClass = objCls;
            }
            deser = new BeanDeserializerFactory(objCls, signatureAppearancePdfQName);
            call.registerTypeMapping(cls, signatureAppearancePdfQName, ser, deser);

            // Registro del tipo ParamsSignXADESInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignXADESInfoQName = new QName("urn:jfactory", "ParamsSignXADESInfo");
            // XADES request mapping, registered on every call whatever the concrete request type.
            cls = paramsSignXADESInfoClass;
            if (cls == null) {
                    try {
                        cls = Class.forName(
                                    "com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    paramsSignXADESInfoClass = cls;
                }
                cls = paramsSignXADESInfoClass;
                if (cls == null) {
                    try {
                        cls = Class.forName(
                                    "com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    paramsSignXADESInfoClass = cls;
                }
                ser = new InfoSerializerFactory(cls, paramsSignXADESInfoQName);
                objCls = paramsSignXADESInfoClass;
                if (objCls == null) {
                    try {
                        objCls = Class.forName(
                                        "com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    paramsSignXADESInfoClass = objCls;
                }
                deser = new BeanDeserializerFactory(objCls, paramsSignXADESInfoQName);
                call.registerTypeMapping(cls, paramsSignXADESInfoQName, ser, deser);

                // Registro del tipo ParamsSignSMIMEInfo, que es parámetro de entrada del
                // método addSignersS.
                QName paramsSignSMIMEInfoQName = new QName("urn:jfactory", "ParamsSignSMIMEInfo");
                // SMIME request mapping, the last registration before the parameter dispatch.
                cls = paramsSignSMIMEInfoClass;
                if (cls == null) {
                        try {
                            cls = Class.forName(
                                        "com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        paramsSignSMIMEInfoClass = cls;
                    }
                    cls = paramsSignSMIMEInfoClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName(
                                        "com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        paramsSignSMIMEInfoClass = cls;
                    }
                    ser = new InfoSerializerFactory(cls, paramsSignSMIMEInfoQName);
                    objCls = paramsSignSMIMEInfoClass;
                    if (objCls == null) {
                        try {
                            objCls = Class.forName(
                                            "com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        paramsSignSMIMEInfoClass = objCls;
                    }
                    deser = new BeanDeserializerFactory(objCls, paramsSignSMIMEInfoQName);
                    call.registerTypeMapping(cls, paramsSignSMIMEInfoQName, ser, deser);

            // Parámetros de entrada.
            if (signParams instanceof ParamsSignCADESInfo) {
                // The instanceof tests run in a fixed order and the first match wins. An object
                // passing more than one test is declared under the earliest matching QName, and
                // one passing none falls to the plain ParamsSignInfo QName.
                call.addParameter("params", paramsSignCADESInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignWSSInfo) {
                // Only the WSS branch names the part outParams; signS uses that same part name for
                // every request type.
                call.addParameter("outParams", paramsSignWSSInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignXMLInfo) {
                // XML requests that are neither CADES nor WSS go under ParamsSignXMLInfo.
                call.addParameter("params", paramsSignXMLInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignPDFInfo) {
                call.addParameter("params", paramsSignPDFInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignXADESInfo) {
                call.addParameter("params", paramsSignXADESInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignSMIMEInfo) {
                call.addParameter("params", paramsSignSMIMEInfoQName,
                              ParameterMode.IN);
            } else {
                // Fallback for any other request, including instances of the base ParamsSignInfo
                // class itself.
                call.addParameter("params", paramsSignInfoQName,
                              ParameterMode.IN);
            }
            // invokingApp is always the second and last part, matching the two-element argument
            // array passed to invoke.
            call.addParameter("invokingApp", XMLType.XSD_STRING,
                              ParameterMode.IN);
            // Establecemos el tipo valor de retorno.
            call.setReturnType(resultSignInfoQName);
            // Invocamos el servicio.
            resultInfo = (ResultSignInfo) call.invoke(new Object[]{signParams, invokingApp});
        } catch (Throwable t) {
            // The failure detail goes only to the trace. The caller receives code SA_ASG_ERI on
            // the otherwise empty ResultSignInfo created before the try.
            log.writeTrace(10, "SecurityAgentSSImpl", "addSignersS",
                            "Error durante la invocacion: " + t.getMessage()
                            + Log.LS + JFactoryException.getStackTrace(t));
            // Asignamos al resultado un ResultInfo de error para indicar que se produjo un error.
            resultInfo.setResultInfo(new ResultInfo(true, "SA_ASG_ERI",
                    "Se produjo un error durante la invocacion."));
        }

        // Traza de salida del método.
        log.writeTrace(20, "SecurityAgentSSImpl", "addSignersS",
                "Saliendo de addSignersS.");
        // On success, the server's ResultSignInfo is returned unchanged.
        return resultInfo;
    }

	/**
     * Verifica que los parametros de la firma sean validos, inicializando los que lo necesiten.
     * 
     * @param paramsSign objeto
     * @return ParamsSignInfo 
     */
    private ParamsSignInfo checkSignatureParams(ParamsSignInfo paramsSign)
    {
        new ParamsSignInfo();
        // The checked parameters are written back into the request object itself
        ParamsSignInfo params;
        // Every branch leaves params pointing at paramsSign itself, because the casts change only
        // the static type, not the object. Every setter below and the returned value therefore act
        // on the caller's own request.
        if (paramsSign instanceof ParamsSignWSSInfo)
        {
            params = (ParamsSignWSSInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignXMLInfo)
        {
            params = (ParamsSignXMLInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignSMIMEInfo)
        {
            params = (ParamsSignSMIMEInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignXADESInfo)
        {
            params = (ParamsSignXADESInfo) paramsSign;
        }
        else if (paramsSign instanceof ParamsSignCADESInfo)
        {
            params = (ParamsSignCADESInfo) paramsSign;
        }
        else
        {
            params = paramsSign;
        }
        
        // Sets a no-error ResultInfo on the request before checking. Each failure path below
        // overwrites it with an error and returns at once, so at most one error is reported per
        // check.
        params.setResultInfo(new ResultInfo(false, "", ""));

        // signerId and operationTypeId are read before any setter runs. operationTypeId later
        // decides whether defaulting and reference checks happen at all.
        String signerId = paramsSign.getApplicationId();
        String operationTypeId = paramsSign.getOperationTypeId();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Entrando en checkSignatureParams");
                
        // params and paramsSign are the same object, so each of these setters stores the field's
        // current value back into it.
        params.setApplicationId(paramsSign.getApplicationId());
        params.setOperationTypeId(paramsSign.getOperationTypeId());
        params.setUseDigestValue(paramsSign.getUseDigestValue());
        // Only data types 3, 7 and 1 get the check that forbids supplying both the raw and the
        // encoded form. Any other data type skips to the copies below.
        if (paramsSign.getDataType() == 3L
            || paramsSign.getDataType() == 7L
            || paramsSign.getDataType() == 1L)
        {
          // With useDigestValue set, the digest may be given raw or encoded but not both: a
          // non-empty digestValue together with a non-empty digestValueEncoded returns SA_CSP_DVN.
          if (paramsSign.getUseDigestValue())
          {
            // A form counts only when non-empty. A null or zero-length digestValue, or a null or
            // empty encoded string, does not trigger the error.
            if (paramsSign.getDigestValue() != null && paramsSign.getDigestValue().length > 0
                && paramsSign.getDigestValueEncoded() != null
                && paramsSign.getDigestValueEncoded().length() > 0)
            {
              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo.");
              params.setResultInfo(new ResultInfo(true, "SA_CSP_DVN",
              "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo."));
              return params;
            }
          }
          else
          {
            // Without useDigestValue, the same rule applies to the data: non-empty data together
            // with non-empty dataEncoded returns SA_CSP_DNU. Supplying only one form, or neither,
            // passes.
            if (paramsSign.getData() != null && paramsSign.getData().length > 0
                && paramsSign.getDataEncoded() != null
                && paramsSign.getDataEncoded().length() > 0)
            {
              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo.");
              params.setResultInfo(new ResultInfo(true, "SA_CSP_DNU",
                  "Si este parametro se fija a un valor no nulo, el parametro de los datos debe ser nulo y viceversa. Vea ParamsSignInfo."));
              return params;
            }
          }
        }
        // These level-30 traces record the application and operation identifiers read at the
        // start.
        log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Entrando en verificar parametros de firma");
        log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("applicationId: ").append(signerId).toString());
        log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("operationTypeId: ").append(operationTypeId).toString());
        
        // More self-copies; they leave the digest, data, output and flag fields as the caller set
        // them.
        params.setDigestValue(paramsSign.getDigestValue());
        params.setDigestValueEncoded(paramsSign.getDigestValueEncoded());
        params.setData(paramsSign.getData());
        params.setDataEncoded(paramsSign.getDataEncoded());
        params.setDataType(paramsSign.getDataType());
        params.setSignedData(paramsSign.getSignedData());
        params.setSignedDataEnc(paramsSign.getSignedDataEnc());
        params.setDetached(paramsSign.getDetached());
        params.setTimeStamp(paramsSign.getTimeStamp());
        params.setRegisterSign(paramsSign.getRegisterSign());
        params.setIncludeSubjectKeyIdentifierObject(paramsSign.getIncludeSubjectKeyIdentifierObject());
        params.setSequential(paramsSign.getSequential());
        params.setRegisterRevocationInfObject(paramsSign.getRegisterRevocationInfObject());
        params.setIgnoreVerificationCachesObject(paramsSign.getIgnoreVerificationCachesObject());
        params.setOutForm(paramsSign.getOutForm());
        params.setAddTimeStampNonRepudiation(paramsSign.getAddTimeStampNonRepudiation());

        // A non-null, non-empty operationTypeId is required. Otherwise the else branch at the end
        // returns SA_CSP_OIN without applying defaults or checking references.
        if (operationTypeId != null && !operationTypeId.equals(""))
        {
	        // The Object getter tells an unset value from a set one. When none was given,
	        // verifySigningCerts defaults to 1; any explicit value, including 0, is kept.
	        if (paramsSign.getVerifySigningCertsObject() == null)
	        {
	            params.setVerifySigningCerts(1);
	        }
	        else
	        { 
	        	params.setVerifySigningCertsObject(paramsSign.getVerifySigningCertsObject());
	        }
	        
	        // includeSignDate defaults to true when unset, so a caller must set false explicitly
	        // to get false.
	        if (paramsSign.getIncludeSignDateObject() == null)
	        {
	            log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "Por defecto el parametro \"includeSignDate\" es true.");
	            
	            params.setIncludeSignDate(true);
	        }
	        else
	        {
	            params.setIncludeSignDate(paramsSign.getIncludeSignDate());
	        }
	        
	        // attachedCertPathLength defaults to 1 when unset, and any explicit value is kept.
	        if (paramsSign.getAttachedCertPathLengthObject() == null)
	        {
	            log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "El numero de certificado por defecto incluidos para firmar el 1.");
	            
	            params.setAttachedCertPathLength(1);
	        }
	        else
	        {
	            params.setAttachedCertPathLength(paramsSign.getAttachedCertPathLength());
	        }
	        
	        
	        // WSS requests are only logged. Because the XML branch is an else-if, a request
	        // passing the WSS test never gets the XML reference checks.
	        if (paramsSign instanceof ParamsSignWSSInfo)
	        {
	            log.writeTrace(30, "SecurityAgentSSImpl", "checkSignatureParams", "Vamos a firmar un WSS");
	        }
	        else if (paramsSign instanceof ParamsSignXMLInfo && paramsSign.getUseDigestValue())
	        {
	              // The XML reference checks apply only when the request carries precomputed
	              // digests (useDigestValue). The array must be non-null here; any exception from
	              // this check reaches the try blocks in signS and signDIMES, which turn it into
	              // their invocation error.
	              ParamsReferenceInfo[] referenceToSign = ((ParamsSignXMLInfo) paramsSign).getReferenceToSign();
	              // StringBuffer.append receives the array object, so this trace shows the array
	              // reference rather than its elements.
	              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("References: ").append(referenceToSign).toString());
	              // An empty reference array returns SA_CSP_NCR, because hash signing needs at
	              // least one reference.
	              if (referenceToSign.length <= 0)
	              {
	                log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                    "Debe de contener referencias para poder realizar la firma Hash.");
	                params.setResultInfo(new ResultInfo(true, "SA_CSP_NCR",
	                    "Debe de contener referencias para poder realizar la firma Hash."));
	                return params;
	              }
	              else
	              {
	                ((ParamsSignXMLInfo) params)
	                    .setReferenceToSign(((ParamsSignXMLInfo) paramsSign).getReferenceToSign());
	                // References are checked in order, and the first failing one ends the check
	                // with its error.
	                for (int i = 0; i < ((ParamsSignXMLInfo) paramsSign).getReferenceToSign().length; i++)
	                {
	                  // A reference needs a digest, raw or encoded, and a non-null algorithm
	                  // object. Missing either returns SA_CSP_NDA.
	                  if ((((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue() == null &&
	                    ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() == null) ||
	                    ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithmObject()
	                    == null)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La referencia debe contener digestValue y algoritmo.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La referencia debe contener digestValue y algoritmo."));
	                    return params;
	                  }
	                  
	                  // A non-null raw digest takes precedence over the encoded one. Its length
	                  // must match the algorithm code: 1 needs 20 bytes, 15 needs 32 and 2 needs
	                  // 16, the digest sizes of SHA-1, SHA-256 and MD5, which signHashS maps these
	                  // codes to. Other codes are not length-checked.
	                  if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue() != null)
	                  {
	                    // Example: code 1 with a 32-byte digest fails here with SA_CSP_NDA.
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L &&
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 20)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "La longitud del digest y la definida por el algoritmo no son similares.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                  "La longitud del digest y la definida por el algoritmo no son similares."));
	                      return params;
	                    }
	                    
	                    // Example: code 15 with a 20-byte digest passes the first test, fails this
	                    // one and returns SA_CSP_NDA; with 32 bytes it passes all three.
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L &&
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 32)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "La longitud del digest y la definida por el algoritmo no son similares.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                  "La longitud del digest y la definida por el algoritmo no son similares."));
	                      return params;
	                    }
	                    
	                    // Code 2 needs exactly 16 bytes.
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 16)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "La longitud del digest y la definida por el algoritmo no son similares.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                  "La longitud del digest y la definida por el algoritmo no son similares."));
	                      return params;
	                    }
	                  }
	                  else if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() != null)
	                  {
	                  	// Reached only when the raw digest is null. The encoded digest is decoded
	                  	// with BASE64Decoder, and the decoded length goes through the same three
	                  	// tests.
	                  	byte[] enc = BASE64Decoder.decode(
	                        ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded());

	                              // Example: a 28-character encoded digest that decodes to 20
	                              // bytes passes for code 1 and would fail for code 15.
	                              if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L  &&
	                              enc.length != 20)
	                            {
	                              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "La longitud del digest y la definida por el algoritmo no son similares.");
	                              params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                          "La longitud del digest y la definida por el algoritmo no son similares."));
	                              return params;
	                            }

	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L  &&
	                              enc.length != 32)
	                            {
	                              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "La longitud del digest y la definida por el algoritmo no son similares.");
	                              params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                          "La longitud del digest y la definida por el algoritmo no son similares."));
	                              return params;
	                            }

	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                              enc.length != 16)
	                            {
	                              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "La longitud del digest y la definida por el algoritmo no son similares.");
	                              params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                          "La longitud del digest y la definida por el algoritmo no son similares."));
	                              return params;
	                            }

	                  }
	                                  
	                  // Transform parameters require transforms. Parameters without transforms
	                  // return SA_CSP_TPI, and otherwise both arrays must have equal lengths.
	                  if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getTransformsParams() != null)
	                  {
	                    if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getTransforms() == null)
	                    {
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "Se han definido parametros para las transformaciones sin definir transformaciones.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_TPI",
	                          "Se han definido parametros para las transformaciones sin definir transformaciones."));
	                      return params;
	                    }
	                    else if (((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].
	                      getTransformsParams().length !=
	                      ((ParamsSignXMLInfo) paramsSign).getReferenceToSign()[i].getTransforms().length)
	                    {
	                      // Example: two transforms with a one-entry parameter array returns
	                      // SA_CSP_TPI, while two and two passes. References with no transform
	                      // parameters skip this check entirely.
	                      log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                          "El numero de parametros y transformaciones debe coincidir.");
	                      params.setResultInfo(new ResultInfo(true, "SA_CSP_TPI",
	                          "El numero de parametros y transformaciones debe coincidir."));
	                      return params;
	                    }
	                  }
	                }
	              }
	        }
	        
	        // The XADES check is a separate if, not part of the WSS/XML chain, so it also runs
	        // after the XML checks for any request that passes both tests.
	        if (paramsSign instanceof ParamsSignXADESInfo && paramsSign.getUseDigestValue())
	        {
	            ParamsReferenceInfo[] referenceToSign = ((ParamsSignXADESInfo) paramsSign).getReferenceToSign();
	            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", new StringBuffer("References: ").append(referenceToSign).toString());
	            // Same rules as the XML branch: a non-empty array, a digest and algorithm on each
	            // reference, and matching lengths. XADES references are not checked for
	            // transforms.
	            if (referenceToSign.length <= 0)
	            {
	              log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                  "Debe de contener referencias para poder realizar la firma Hash.");
	              params.setResultInfo(new ResultInfo(true, "SA_CSP_NCR",
	                  "Debe de contener referencias para poder realizar la firma Hash."));
	              return params;
	            }
	            else
	            {
	              ((ParamsSignXADESInfo) params)
	                  .setReferenceToSign(((ParamsSignXADESInfo) paramsSign).getReferenceToSign());
	              // Each XADES reference is checked in order, and the first failure returns.
	              for (int i = 0; i < ((ParamsSignXADESInfo) paramsSign).getReferenceToSign().length; i++)
	              {
	                if ((((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue() == null &&
	                  ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() == null) ||
	                  ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithmObject()
	                  == null)
	                {
	                  log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                      "La referencia debe contener digestValue y algoritmo.");
	                  params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                      "La referencia debe contener digestValue y algoritmo."));
	                  return params;
	                }
	                
	                // The raw digest is checked first, then the encoded one, against the same
	                // length table as the XML branch.
	                if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue() != null)
	                {
	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L &&
	                    ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 20)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                "La longitud del digest y la definida por el algoritmo no son similares.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                "La longitud del digest y la definida por el algoritmo no son similares."));
	                    return params;
	                  }
	                  
	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L &&
	                    ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 32)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                "La longitud del digest y la definida por el algoritmo no son similares.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                "La longitud del digest y la definida por el algoritmo no son similares."));
	                    return params;
	                  }
	                  
	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                    ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValue().length != 16)
	                  {
	                    log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                "La longitud del digest y la definida por el algoritmo no son similares.");
	                    params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                "La longitud del digest y la definida por el algoritmo no son similares."));
	                    return params;
	                  }
	                }
	                else if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded() != null)
	                {
	                	// Encoded digests are decoded and measured exactly as in the XML branch,
	                	// with the same SA_CSP_NDA code on a mismatch.
	                	byte[] enc = BASE64Decoder.decode(
	                      ((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestValueEncoded());

	                            if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 1L  &&
	                            enc.length != 20)
	                          {
	                            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La longitud del digest y la definida por el algoritmo no son similares.");
	                            params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La longitud del digest y la definida por el algoritmo no son similares."));
	                            return params;
	                          }

	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 15L  &&
	                            enc.length != 32)
	                          {
	                            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La longitud del digest y la definida por el algoritmo no son similares.");
	                            params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La longitud del digest y la definida por el algoritmo no son similares."));
	                            return params;
	                          }

	                  if (((ParamsSignXADESInfo) paramsSign).getReferenceToSign()[i].getDigestAlgorithm() == 2L &&
	                            enc.length != 16)
	                          {
	                            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)",
	                        "La longitud del digest y la definida por el algoritmo no son similares.");
	                            params.setResultInfo(new ResultInfo(true, "SA_CSP_NDA",
	                        "La longitud del digest y la definida por el algoritmo no son similares."));
	                            return params;
	                          }

	                }
	              }
	            }
	        }
        }
        else
        {
            // A null or empty operationTypeId ends the check here with code SA_CSP_OIN and no
            // defaults applied.
            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignatureParams(ParamsSignInfo)", "El identificador de operaci\u00f3n no puede ser nulo");
            params.setResultInfo(new ResultInfo(true, "SA_CSP_OIN", "The operation identifier mustn't be null"));
            return params;
        }
        // On success, the same request object comes back with a no-error ResultInfo and any
        // defaults filled in.
        return params;
    }

	private static Class auxTypeClass;
	private static Class extraTypeClass;
	/**
	 * Cache for ResultFinalDocumentInfo, used by both getFinalDocument methods.
	 */
	private static Class resultFinalDocumentInfoClass;
        
    
    /**
     * Este método chequea un documento firmado invocando al servidor de firma.
     * 
     * @param data Archivo que contiene el documento original.
     * @param signedData Archivo con el documento firmado.
     * @param signType Tipo de documento firmado.
     * @param signedDataID Identificador.
     * @param invokingApp Nombre de la aplicación que invoca al método.
     */
    public ResultInfo checkSignedDataDIMES(
    	String data, 
    	String signedData, 
		Integer signType,
		String signedDataID,
    	String invokingApp
    ) {
        // On failure this object is replaced, not updated, by an error ResultInfo.
        ResultInfo result = new ResultInfo();
        
        // Entry trace; the exit trace at the end uses the same label.
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataDIMES", "Entrando a checkSignedDataDIMES");
        
        try {
			// As in every method here, the endpoint comes from the shared signature-server URL
			// property.
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            // Both documents travel as DIME attachments.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("checkSignedDataDIMES");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            // The same cached ResultInfo class feeds the Java type, the serializer and the
            // deserializer in the registration below.
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			// typeClass gives both the Java type and the serializer. typeClass2, read from the
			// same cache, gives the deserializer.
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

    		// The DataHandler mapping lets Axis write the two file attachments declared as
    		// parameters below.
    		QName dataHandlerQName= new QName("urn:jfactory", "DataHandler");												
			Class typeClass3 = dataHandlerClass;
			if (typeClass3==null)
			{
				try { typeClass3 = Class.forName("javax.activation.DataHandler"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				dataHandlerClass = typeClass3;
			}	
			Class typeClass4 = jafDataHandlerSerializerFactoryClass;
			if (typeClass4==null)
			{
				try { typeClass4 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerSerializerFactoryClass = typeClass4;
			}
			Class typeClass5 = jafDataHandlerDeserializerFactoryClass;
			if (typeClass5==null)
			{
				try { typeClass5 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerDeserializerFactoryClass = typeClass5;
			}
			// Registered with the JAF factory classes, so both DataHandler parameters can be
			// written as attachments.
			call.registerTypeMapping(typeClass3, dataHandlerQName, typeClass4, typeClass5);


			// Se genera un DataHandler con el documento original.
			FileDataSource ds = new FileDataSource(data);
			// The original document becomes the first attachment; its file is read only when
			// invoke writes the message.
			DataHandler dh = new DataHandler(ds);

			// Se genera un DataHandler con el documento firmado.
			FileDataSource sds = new FileDataSource(signedData);
			// The signed document becomes the second attachment, built the same way from its path.
			DataHandler sdh = new DataHandler(sds);

			// Part names objDataHandler and objDataHandlerSigned separate the original document
			// from the signed one. Their order matches the argument array.
			call.addParameter("objDataHandler",dataHandlerQName,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("objDataHandlerSigned",dataHandlerQName,javax.xml.rpc.ParameterMode.IN);
			// signType is declared as xsd:int and passed as the caller's Integer; id and
			// invokingApp follow as strings.
			call.addParameter("type",org.apache.axis.encoding.XMLType.XSD_INT,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("id",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultInfoQName);
			// Five arguments in declaration order: the original attachment, the signed attachment,
			// signType, signedDataID and invokingApp.
			Object[] parameters = { dh, sdh, signType, signedDataID, invokingApp };
			// The response is cast straight to ResultInfo; only the ResultInfo and DataHandler
			// mappings are registered for this call.
			result = (ResultInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignedDataDIMES", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            // SA_CSD_ERI is also the code checkSignedDataS uses, so the code alone does not tell
            // which variant failed.
            result = new ResultInfo( true, "SA_CSD_ERI", "Se produjo un error durante la invocacion." );
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataDIMES","Saliendo de checkSignedDataDIMES.");
        return result;
    }
    
    
    /**
     * Este método chequea un documento firmado invocando al servidor de firma.
     * 
     * @param data Contenido del documento original.
     * @param objectSigned Documento firmado.
     * @param signType Tipo de documento firmado.
     * @param id Identificador.
     * @param invokingApp Nombre de la aplicación que invoca al método.
     */
    public ResultInfo checkSignedDataS(
    	 byte[] data,
		 String objectSigned, 
    	 Integer signType,
    	 String id, 
    	 String invokingApp
   ) {
        // Replaced either by the server response or by the error result in the catch.
        ResultInfo result = new ResultInfo();

        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataS", "Entrando en checkSignedDataS.");
        
        try {
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            // No DIME property here; every argument, including the document bytes, goes inside the
            // SOAP body.
            call.setOperationName("checkSignedDataS");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

            // The original document is sent as xsd:hexBinary, so each byte becomes two hex
            // characters; a 1000-byte document adds 2000 characters to the body.
            call.addParameter("data",org.apache.axis.encoding.XMLType.XSD_HEXBIN,javax.xml.rpc.ParameterMode.IN);
			// objectSigned is a String and goes as xsd:string, unlike the binary original.
			call.addParameter("objectSigned",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("type",org.apache.axis.encoding.XMLType.XSD_INT,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("id",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultInfoQName);			
			// Argument order matches the declarations: data, objectSigned, signType, id,
			// invokingApp.
			Object[] parameters = { data, objectSigned, signType, id, invokingApp };
			result = (ResultInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "checkSignedDataS", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            // Shares SA_CSD_ERI with the DIME variant.
            result = new ResultInfo( true, "SA_CSD_ERI", "Se produjo un error durante la invocacion." );
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "checkSignedDataS","Saliendo de checkSignedDataS.");
        return result;
    }

	/**
	 * Este método chequea un documento firmado. En este caso el documento se pasa como un Byte[],
	 * que se convierte a byte[] antes de invocar al servidor de firma.
	 * @param data Contenido del documento original.
	 * @param objectSigned Documento firmado.
	 * @param signType Tipo de documento firmado.
	 * @param id Identificador.
	 * @param invokingApp Nombre de la aplicación que invoca al método.
	 */
	public ResultInfo checkSignedDataS(
			Byte[] data,
			String objectSigned,
			Integer signType,
			String id,
			String invokingApp
	) {
		// tmp stays null for a null array, and that null is passed on unchanged.
		byte[] tmp = null;
		if (data != null) {
			tmp = new byte[data.length];
			// Unboxes each element; for example, {Byte(1), Byte(-2)} becomes {1, -2}. Every
			// element must be non-null, since byteValue is called on each one.
			for (int i = 0; i < tmp.length; i++) {
				tmp[i] = data[i].byteValue();
			}
		}
		// Delegates to the byte[] overload, which does the SOAP call and all error handling.
		return checkSignedDataS(tmp, objectSigned, signType, id, invokingApp);
	}

	/**
     * Este método obtiene el documento final a partir de un documento firmado, enviado como fichero DIME.
     * 
     * @param dataFile Es el fichero con el documento firmado.
     * @param signedDataType Es el tipo de documento firmado.
     * @param invokingApp Es el nombre de la aplicación que invoca al servicio.
     */
    public ResultFinalDocumentInfo getFinalDocumentDIMES(String dataFile, Long signedDataType, String invokingApp) {
        // A failed call returns this object with an error ResultInfo, SA_GDS_ERI, set on it.
        ResultFinalDocumentInfo result = new ResultFinalDocumentInfo();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentS", "Entrando a getFinalDocumentS");
        
        try {
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            // The signed document goes as a DIME attachment.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("getFinalDocumentDIMES");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

			// Return-type mapping. ResultFinalDocumentInfo holds a ResultInfo, as setResultInfo in
			// the catch shows, and the mapping above covers that nested bean.
			QName resultFinalDocumentInfoQName = new QName("urn:jfactory", "ResultFinalDocumentInfo");
			Class typeUClass = resultFinalDocumentInfoClass;
			if (typeUClass==null)
			{
				try { typeUClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass;
			}
			Class typeUClass2 = resultFinalDocumentInfoClass;
			if (typeUClass2==null)
			{
				try { typeUClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass2;
			}
			// The serializer comes from typeUClass and the deserializer from typeUClass2, both the
			// cached ResultFinalDocumentInfo class.
			call.registerTypeMapping(typeUClass, resultFinalDocumentInfoQName,
			new InfoSerializerFactory(typeUClass, resultFinalDocumentInfoQName),
			new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeUClass2, resultFinalDocumentInfoQName));

			QName dataHandlerQName= new QName("urn:jfactory", "DataHandler");												
			Class typeClass3 = dataHandlerClass;
			if (typeClass3==null)
			{
				try { typeClass3 = Class.forName("javax.activation.DataHandler"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				dataHandlerClass = typeClass3;
			}	
			Class typeClass4 = jafDataHandlerSerializerFactoryClass;
			if (typeClass4==null)
			{
				try { typeClass4 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerSerializerFactoryClass = typeClass4;
			}
			Class typeClass5 = jafDataHandlerDeserializerFactoryClass;
			if (typeClass5==null)
			{
				try { typeClass5 = Class.forName("org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				jafDataHandlerDeserializerFactoryClass = typeClass5;
			}
			call.registerTypeMapping(typeClass3, dataHandlerQName, typeClass4, typeClass5);

			// Se genera un DataHandler con el documento firmado.
			FileDataSource ds = new FileDataSource(dataFile);
			// The attachment is built from the dataFile path; the file is read when invoke writes
			// the message.
			DataHandler dh = new DataHandler(ds);

			// Part names dh, signedDataType and invokingApp, declared in the order of the argument
			// array.
			call.addParameter("dh",dataHandlerQName,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("signedDataType",org.apache.axis.encoding.XMLType.XSD_LONG,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultFinalDocumentInfoQName);
			// signedDataType is the caller's Long, declared as xsd:long.
			Object[] parameters = { dh, signedDataType, invokingApp };
			// Cast to ResultFinalDocumentInfo, the declared return type.
			result = (ResultFinalDocumentInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "getFinalDocumentDIMES", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            // Only the embedded ResultInfo is set; the rest of the returned object keeps its
            // default state.
            result.setResultInfo( new ResultInfo( true, "SA_GDS_ERI", "Se produjo un error durante la invocacion." ));
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentDIMES","Saliendo de getFinalDocumentDIMES.");
        return result;
    }

    /**
     * Este metodo obtiene el documento final a partir de un documento firmado.
     * 
     * @param signedData Es el documento firmado.
     * @param signedDataType Es el tipo de documento firmado.
     * @param invokingApp Es el nombre de la aplicación que invoca al metodo.
     */
    public ResultFinalDocumentInfo getFinalDocumentS(String signedData, Long signedDataType, String invokingApp) {
        // As in the DIME variant, a failure sets an error ResultInfo on this object rather than
        // replacing it.
        ResultFinalDocumentInfo result = new ResultFinalDocumentInfo();
        
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentS", "Entrando en getFinalDocumentS.");
        
        try {
			String endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            
            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(endPoint) );												
            // Without the DIME property, the signed document travels as xsd:string inside the SOAP
            // body.
            call.setOperationName("getFinalDocumentS");
            
    		QName resultInfoQName= new QName("urn:jfactory", "ResultInfo");																
            Class typeClass = resultInfoClass;
			if (typeClass==null)
			{
				try { typeClass = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass;
			}			
			Class typeClass2 = resultInfoClass;
			if (typeClass2==null)
			{
				try { typeClass2 = Class.forName("jfactory.exchange.ResultInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultInfoClass = typeClass2;
			}
			call.registerTypeMapping(typeClass, resultInfoQName,
              new InfoSerializerFactory(typeClass, resultInfoQName),
              new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeClass2, resultInfoQName));

			// The same bean mappings as getFinalDocumentDIMES, minus the DataHandler, since
			// nothing is attached.
			QName resultFinalDocumentInfoQName = new QName("urn:jfactory", "ResultFinalDocumentInfo");
			Class typeUClass = resultFinalDocumentInfoClass;
			if (typeUClass==null)
			{
				try { typeUClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass;
			}
			Class typeUClass2 = resultFinalDocumentInfoClass;
			if (typeUClass2==null)
			{
				try { typeUClass2 = Class.forName("com.quarenia.asf.signatureserver.sa.ResultFinalDocumentInfo"); } catch (ClassNotFoundException e) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				resultFinalDocumentInfoClass = typeUClass2;
			}
			call.registerTypeMapping(typeUClass, resultFinalDocumentInfoQName,
			new InfoSerializerFactory(typeUClass, resultFinalDocumentInfoQName),
			new org.apache.axis.encoding.ser.BeanDeserializerFactory(typeUClass2, resultFinalDocumentInfoQName));

			// signedData is a String sent inline, followed by the type and the calling
			// application.
			call.addParameter("signedData",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("signedDataType",org.apache.axis.encoding.XMLType.XSD_LONG,javax.xml.rpc.ParameterMode.IN);
			call.addParameter("invokingApp",org.apache.axis.encoding.XMLType.XSD_STRING,javax.xml.rpc.ParameterMode.IN);
			call.setReturnType(resultFinalDocumentInfoQName);
			// Argument order: signedData, signedDataType, invokingApp.
			Object[] parameters = { signedData, signedDataType, invokingApp };
			result = (ResultFinalDocumentInfo) call.invoke(parameters);
            
        } catch ( Throwable e ) {
            log.writeTrace(10, "SecurityAgentSSImpl", "getFinalDocumentS", "Error durante la invocacion: "+e.getMessage()+Log.LS+JFactoryException.getStackTrace(e));
            // SA_GFD_ERI distinguishes this inline variant from the DIME one, which uses
            // SA_GDS_ERI.
            result.setResultInfo( new ResultInfo( true, "SA_GFD_ERI", "Se produjo un error durante la invocacion." ));
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "getFinalDocumentS","Saliendo de getFinalDocumentS.");
        return result;
    }

    /**
     * Asks the signature server to hash the given bytes with the named algorithm and returns its
     * ResultHashInfo. The digest is not computed locally.
     */
    public ResultHashInfo hashS(byte[] origen, String algoritmoHash, String iApp) {

        // A failure sets error code SA_HAS_ERI on this object instead of replacing it.
        ResultHashInfo rdHashInfo = new ResultHashInfo();


        log.writeTrace(20, "SecurityAgentSSImpl", "hashS", "Entrando en hashS.");

        try {
            // first, get the URL of the signature server
            String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(url));
            call.setOperationName("hashS");

            QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
            // Uses class literals instead of the static Class caches and Class.forName.
            call.registerTypeMapping(jfactory.exchange.ResultInfo.class, qnameResultInfo,
                    new InfoSerializerFactory(jfactory.exchange.ResultInfo.class, qnameResultInfo),
                    new BeanDeserializerFactory(jfactory.exchange.ResultInfo.class, qnameResultInfo));

            QName qnameResultHashInfo = new QName("urn:jfactory", "ResultHashInfo");
            // Return-type mapping for ResultHashInfo, which also carries the ResultInfo registered
            // just above.
            call.registerTypeMapping(ResultHashInfo.class, qnameResultHashInfo,
                    new InfoSerializerFactory(ResultHashInfo.class, qnameResultHashInfo),
                    new BeanDeserializerFactory(ResultHashInfo.class, qnameResultHashInfo));

            // The data goes as xsd:hexBinary inside the body, followed by the algorithm name
            // string and invokingApp.
            call.addParameter("data", XMLType.XSD_HEXBIN, ParameterMode.IN);
            call.addParameter("hashAlgorithm", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qnameResultHashInfo);

            // algoritmoHash is sent as given; which values are accepted is decided by the server,
            // not checked here.
            rdHashInfo = (ResultHashInfo) call.invoke(new Object[]{origen, algoritmoHash, iApp});

        }

        catch (Throwable t) {
            log.writeTrace(10, "SecurityAgentSSImpl", "hashS",
                    "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            // SA_HAS_ERI is set on the empty ResultHashInfo.
            rdHashInfo.setResultInfo(new ResultInfo(true, "SA_HAS_ERI", "Se produjo un error durante la invocacion."));
        }

        log.writeTrace(20, "SecurityAgentSSImpl", "hashS", "Saliendo de hashS.");
        return rdHashInfo;
    }

    /**
     * Same operation as hashS, but the data comes from a file sent as a DIME attachment.
     */
    public ResultHashInfo hashDIMES(String dataFile, String algoritmoHash, String iApp) {
        ResultHashInfo resultHashInfo = new ResultHashInfo();

        log.writeTrace(20, "SecurityAgentSSImpl", "hashDIMES", "Entrando a hashDIMES");

        try {
            // first, get the URL of the signature server
            String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(url));
            // DIME encapsulation is needed for the DataHandler parameter.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("hashDIMES");

            QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
            call.registerTypeMapping(jfactory.exchange.ResultInfo.class, qnameResultInfo,
                    new InfoSerializerFactory(jfactory.exchange.ResultInfo.class, qnameResultInfo),
                    new BeanDeserializerFactory(jfactory.exchange.ResultInfo.class, qnameResultInfo));

            QName qnameResultHashInfo = new QName("urn:jfactory", "ResultHashInfo");
            call.registerTypeMapping(ResultHashInfo.class, qnameResultHashInfo,
                    new InfoSerializerFactory(ResultHashInfo.class, qnameResultHashInfo),
                    new BeanDeserializerFactory(ResultHashInfo.class, qnameResultHashInfo));

            QName qnameDH = new QName("urn:jfactory", "DataHandler");
            // DataHandler mapping through Axis's JAF factory classes, as in the other DIME
            // methods.
            call.registerTypeMapping(javax.activation.DataHandler.class, qnameDH,
                    org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory.class, org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory.class);

            // The file at dataFile is read only when invoke writes the attachment.
            javax.activation.FileDataSource fileDataSource = new javax.activation.FileDataSource(dataFile);
            javax.activation.DataHandler dh = new javax.activation.DataHandler(fileDataSource);

            call.addParameter("dh", qnameDH, ParameterMode.IN);
            call.addParameter("hashAlgorithm", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qnameResultHashInfo);

            // Argument order: the attachment, the algorithm name, invokingApp.
            resultHashInfo = (ResultHashInfo) call.invoke(new Object[]{dh, algoritmoHash, iApp});
        }
        catch (Throwable t) {
            log.writeTrace(10, "SecurityAgentSSImpl", "hashDIMES",
                    "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            // SA_HDS_ERI is set on the empty ResultHashInfo.
            resultHashInfo.setResultInfo(new ResultInfo(true, "SA_HDS_ERI", "Se produjo un error durante la invocacion."));
        }

        log.writeTrace(20, "SecurityAgentSSImpl", "hashS", "Saliendo de hashS.");
        return resultHashInfo;

    }

	/**
	 * Validates the request with checkSignatureParams and, if it passes, calls the server's
	 * signDIMES operation with up to two file attachments. The user and pwd arguments are used as
	 * file paths for those attachments.
	 */
	public ResultSignInfo signDIMES(final ParamsSignInfo paramsInfo, final String user, final String pwd, final String invokingApp) {
		ResultSignInfo resultInfo = new ResultSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl", "signDIMES", "Entrando a signDIMES");
		// This placeholder is replaced by the return value of checkSignatureParams in the
		// condition below.
		ParamsSignInfo paramsSignInfo = new ParamsSignInfo();
		paramsSignInfo.setResultInfo(new ResultInfo(false, "", ""));
		try {
			// The assignment inside the condition stores the checked request and tests it for null
			// in one step; a null result returns SS_SIG_ECP.
			if ((paramsSignInfo = checkSignatureParams(paramsInfo)) == null) {
				String des = "Error mientras se chequeaban los parametros de firma";
				log.writeTrace(10, "SignatureServer", "signDIMES", des);
				resultInfo.setResultInfo(new ResultInfo(true, "SS_SIG_ECP", des));
				// ThreadLocalCache.actualizeMyCache is called on both early-return paths, but not
				// on the path through the server call.
				ThreadLocalCache.actualizeMyCache();
				return resultInfo;
			} else if (paramsSignInfo.getResultInfo().getError() == true) {
				// A failed check copies its specific code, such as SA_CSP_OIN or SA_CSP_NDA, into
				// the result instead of a generic one.
				String des = "Error mientras se chequeaban los parametros de firma";
				log.writeTrace(10, "SignatureServer", "signDIMES", des);
				resultInfo.setResultInfo(paramsSignInfo.getResultInfo());
				ThreadLocalCache.actualizeMyCache();
				return resultInfo;
			}
			// Reached only after a successful check, so no network call is made for a rejected
			// request.
			final String signatureServerUrl = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
			Call serviceCall = null;
			serviceCall = createAxisCall();
			serviceCall.setTargetEndpointAddress(new URL(signatureServerUrl));
			serviceCall.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
			serviceCall.setOperationName("signDIMES");
			// Every mapping here uses class literals. Only the XML, SMIME, XADES and CADES request
			// subclasses are registered, so PDF or WSS requests fall to the plain ParamsSignInfo
			// QName in the dispatch below.
			final QName paramsInfoQN = new QName("urn:jfactory", "ParamsSignInfo");
			serviceCall.registerTypeMapping(ParamsSignInfo.class, paramsInfoQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignInfo.class, paramsInfoQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignInfo.class, paramsInfoQN));
			final QName paramsInfoXMLQN = new QName("urn:jfactory", "ParamsSignXMLInfo");
			serviceCall.registerTypeMapping(ParamsSignXMLInfo.class, paramsInfoXMLQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignXMLInfo.class, paramsInfoXMLQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignXMLInfo.class, paramsInfoXMLQN));
			final QName paramsInfoSMIMEQN = new QName("urn:jfactory", "ParamsSignSMIMEInfo");
			serviceCall.registerTypeMapping(ParamsSignSMIMEInfo.class, paramsInfoSMIMEQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignSMIMEInfo.class, paramsInfoSMIMEQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignSMIMEInfo.class, paramsInfoSMIMEQN));
			final QName paramsInfoXADESQN = new QName("urn:jfactory", "ParamsSignXADESInfo");
			serviceCall.registerTypeMapping(ParamsSignXADESInfo.class, paramsInfoXADESQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignXADESInfo.class, paramsInfoXADESQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignXADESInfo.class, paramsInfoXADESQN));
			final QName paramsInfoCADESQN = new QName("urn:jfactory", "ParamsSignCADESInfo");
			serviceCall.registerTypeMapping(ParamsSignCADESInfo.class, paramsInfoCADESQN, new com.quarenia.asf.util.InfoSerializerFactory(ParamsSignCADESInfo.class, paramsInfoCADESQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ParamsSignCADESInfo.class, paramsInfoCADESQN));
			
			// resultados
			final QName resultInfoQN = new QName("urn:jfactory", "ResultInfo");
			// Result mappings for ResultInfo, ResultSignInfo and ResultVerifyCertInfo. No other
			// x509validator beans are registered in this method.
			serviceCall.registerTypeMapping(ResultInfo.class, resultInfoQN, new com.quarenia.asf.util.InfoSerializerFactory(ResultInfo.class, resultInfoQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ResultInfo.class, resultInfoQN));
			final QName resultSignInfoQN = new QName("urn:jfactory", "ResultSignInfo");
			serviceCall.registerTypeMapping(ResultSignInfo.class, resultSignInfoQN, new com.quarenia.asf.util.InfoSerializerFactory(ResultSignInfo.class, resultSignInfoQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ResultSignInfo.class, resultSignInfoQN));
			final QName resultVerifyCertQN = new QName("urn:jfactory", "ResultVerifyCertInfo");
			serviceCall.registerTypeMapping(ResultVerifyCertInfo.class, resultVerifyCertQN, new com.quarenia.asf.util.InfoSerializerFactory(ResultVerifyCertInfo.class, resultVerifyCertQN), new org.apache.axis.encoding.ser.BeanDeserializerFactory(ResultVerifyCertInfo.class, resultVerifyCertQN));
			// dataHandler
			QName dataHandlerQN = new QName("urn:jfactory", "DataHandler");
			// DataHandler mapping for the two optional attachments.
			serviceCall.registerTypeMapping(DataHandler.class, dataHandlerQN, JAFDataHandlerSerializerFactory.class, JAFDataHandlerDeserializerFactory.class);
			
			// The first matching test wins, in the order XML, SMIME, XADES, CADES.
			if (paramsSignInfo instanceof ParamsSignXMLInfo) {
				serviceCall.addParameter("params", paramsInfoXMLQN, ParameterMode.IN);
			} else if (paramsSignInfo instanceof ParamsSignSMIMEInfo) {
				serviceCall.addParameter("params", paramsInfoSMIMEQN, ParameterMode.IN);
			} else if (paramsSignInfo instanceof ParamsSignXADESInfo) {
				serviceCall.addParameter("params", paramsInfoXADESQN, ParameterMode.IN);
			} else if (paramsSignInfo instanceof ParamsSignCADESInfo) {
				serviceCall.addParameter("params", paramsInfoCADESQN, ParameterMode.IN);
			} else {
				// Fallback for the base ParamsSignInfo and any subclass not tested above.
				serviceCall.addParameter("params", paramsInfoQN, ParameterMode.IN);
			}
			DataHandler archivo = null;
			// A non-empty user string is taken as a file path and sent as the first attachment;
			// null or empty leaves archivo null.
			if (user != null && !"".equals(user)) {
				FileDataSource fileDataSource = new FileDataSource(user);
				archivo = new DataHandler(fileDataSource);
			}
			DataHandler archivo1 = null;
			// pwd is handled the same way for the second attachment, archivo1.
			if (pwd != null && !"".equals(pwd)) {
				FileDataSource fileDataSource = new FileDataSource(pwd);
				archivo1 = new DataHandler(fileDataSource);
			}
			// dh and dh1 are declared even when their DataHandler is null, so the argument array
			// always has four elements.
			serviceCall.addParameter("dh", dataHandlerQN, ParameterMode.IN);
			serviceCall.addParameter("dh1", dataHandlerQN, ParameterMode.IN);
			serviceCall.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
			serviceCall.setReturnType(resultSignInfoQN);
			// paramsInfo and paramsSignInfo are the same object, since checkSignatureParams
			// returns its argument, so the request sent is the checked and defaulted one.
			resultInfo = (ResultSignInfo) serviceCall.invoke(new Object[] { paramsInfo, archivo, archivo1,invokingApp});
		} catch (Throwable e) {
			String des = "Error durante la invocacion: " + e.getMessage()
					+ Log.LS + JFactoryException.getStackTrace(e);
			log.writeTrace(10, "SecurityAgentSSImpl", "signDIMES", des);
			// Any Throwable, including one raised inside checkSignatureParams, ends as SA_SDS_ERI
			// on the empty ResultSignInfo.
			resultInfo.setResultInfo(new ResultInfo(true,
					"SA_SDS_ERI",
					"Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentSSImpl", "signDIMES", "Saliendo de signDIMES.");
		return resultInfo;
	}

	/**
	 * Prepares a detached hash signature. It validates or computes the digest on the request, then
	 * delegates to signS, which checks the parameters again and makes the remote call.
	 */
	public ResultSignInfo signHashS(final ParamsSignInfo paramsInfo,
			final String invokingApp) {
		ResultSignInfo resultInfo = new ResultSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
				"Entrando en SignHashS.");
		try {
			byte[] digestValue = null;
			// Both detached and useDigestValue must be true; either one false returns SA_SIG_NDT
			// before any digest work.
			if (paramsInfo.getDetached() == false
					|| paramsInfo.getUseDigestValue() == false) {
				resultInfo
						.setResultInfo(new ResultInfo(true, "SA_SIG_NDT",
								"No se puede firmar un hash si la firma no es detached."));
				log.writeTrace(10, "SecurityAgentSSImpl", "SignHashS",
						"No se puede firmar un hash si la firma no es detached.");
				return resultInfo;
			}
			log.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
					"Es detached.");
			// Stays 0 unless a digest was supplied, in which case the branch below sets it.
			int digestLength = 0;
			// only data types 1, 3 and 7 need a digest check or computation
			if (paramsInfo.getDataType() == 1L
					|| paramsInfo.getDataType() == 3L
					|| paramsInfo.getDataType() == 7L) {
				// useDigestValue is already known to be true here, so this branch is taken
				// whenever a non-empty raw or encoded digest is present.
				if (((paramsInfo.getDigestValue() != null && paramsInfo
						.getDigestValue().length > 0)
						|| (paramsInfo.getDigestValueEncoded() != null && paramsInfo
								.getDigestValueEncoded().equals("") == false))
						&& paramsInfo.getUseDigestValue() == true) {
					// A non-empty raw digest wins over the encoded one. The encoded form is
					// decoded with BASE64Decoder only to measure its length.
					if (paramsInfo.getDigestValue() != null
							&& paramsInfo.getDigestValue().length > 0) {
						digestLength = paramsInfo.getDigestValue().length;
					} else if (paramsInfo.getDigestValueEncoded() != null
							&& paramsInfo.getDigestValueEncoded().length() > 0) {
						digestLength = BASE64Decoder.decode(
								paramsInfo.getDigestValueEncoded()).length;
					}
					// Length checks per algorithm code, each with its own error: 1 needs 20 bytes
					// (SA_SIG_SHA), 15 needs 32 (SA_SIG_S256) and 2 needs 16 (SA_SIG_MD5).
					// Example: code 2 with a 20-byte digest returns SA_SIG_MD5. Other codes pass
					// unchecked.
					if (paramsInfo.getDigestAlgorithm() == 1L
							&& digestLength != 20) {
						resultInfo
								.setResultInfo(new ResultInfo(true,
										"SA_SIG_SHA",
										"La longitud del digest y la definida por el algoritmo no son similares."));
						log.writeTrace(10, "SecurityAgentSSImpl",
								"SignHashS",
								"La longitud del digest y la definida por el algoritmo no son similares.");
						return resultInfo;
					}
					if (paramsInfo.getDigestAlgorithm() == 15L
							&& digestLength != 32) {
						resultInfo
								.setResultInfo(new ResultInfo(true,
										"SA_SIG_S256",
										"La longitud del digest y la definida por el algoritmo no son similares."));
						log.writeTrace(10, "SecurityAgentSSImpl",
								"SignHashS",
								"La longitud del digest y la definida por el algoritmo no son similares.");
						return resultInfo;
					}
					if (paramsInfo.getDigestAlgorithm() == 2L
							&& digestLength != 16) {
						resultInfo
								.setResultInfo(new ResultInfo(true,
										"SA_SIG_MD5",
										"La longitud del digest y la definida por el algoritmo no son similares."));
						log.writeTrace(10, "SecurityAgentSSImpl",
								"SignHashS",
								"La longitud del digest y la definida por el algoritmo no son similares.");
						return resultInfo;
					}
				} else if (paramsInfo.getDigestAlgorithmObject() != null
						&& ((paramsInfo.getData() != null && paramsInfo
								.getData().length > 0) || (paramsInfo
								.getDataEncoded() != null && paramsInfo
								.getDataEncoded().equals("") == false))) {
					// Reached when no digest is given but an algorithm and data are, so the digest
					// is computed locally from the data.
					MessageDigest md = null;
					try {
						// Maps algorithm codes to JCA algorithm names: 1 to SHA1, 15 to SHA-256, 2
						// to MD5.
						if (paramsInfo.getDigestAlgorithm() == 1L) {
							md = MessageDigest.getInstance("SHA1");
						}
						if (paramsInfo.getDigestAlgorithm() == 15L) {
							md = MessageDigest.getInstance("SHA-256");
						}
						if (paramsInfo.getDigestAlgorithm() == 2L) {
							md = MessageDigest.getInstance("MD5");
						}
						log.writeTrace(20, "SecurityAgentSSImpl",
								"SignHashS", "Tras digestor.");
						// Any other code leaves md null and throws here. This Exception is not a
						// NoSuchAlgorithmException, so it passes the inner catch, and the outer
						// catch returns SA_SIG_ERI.
						if (md == null) {
							throw new Exception(
									"No existe proveedor para SHA-1, que raro !!"
											+ paramsInfo.getDigestAlgorithm());
						}
					} catch (NoSuchAlgorithmException e) {
						e.printStackTrace();
					}
					// A non-null raw data array is hashed in preference to the encoded form, which
					// is decoded with BASE64Decoder first. Example: 1000 bytes of data with code
					// 15 give a 32-byte digest.
					if (paramsInfo.getData() != null) {
						digestValue = md.digest(paramsInfo.getData());
						log.writeTrace(20, "SecurityAgentSSImpl",
								"SignHashS", "Hay data.");
					} else if (paramsInfo.getDataEncoded() != null) {
						digestValue = md.digest(BASE64Decoder
								.decode(paramsInfo.getDataEncoded()));
						log.writeTrace(20, "SecurityAgentSSImpl",
								"SignHashS", "Hay encoded");
					}
					// The computed digest is written into the caller's request, which signS then
					// sends.
					paramsInfo.setDigestValue(digestValue);
					log.writeTrace(10, "SecurityAgentSSImpl", "SignHashS",
							"DigestValue= " + digestValue);
				} else {
					// With neither a digest nor an algorithm plus data, no digest can be obtained,
					// and SA_SIG_NDG is returned.
					resultInfo.setResultInfo(new ResultInfo(true,
							"SA_SIG_NDG", "No se puede determinar el digest."));
					log.writeTrace(10, "SecurityAgentSSImpl",
							"SignHashS", "No se puede determinar el digest.");
					return resultInfo;
				}
			}
			log
					.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
							"Llamando a SignS.");
			// signS runs checkSignatureParams on the same request, now updated, before calling the
			// server.
			resultInfo = signS(paramsInfo, invokingApp);
		} catch (Exception e) {
			String des = "Error durante la invocacion: " + e.getMessage()
					+ Log.LS + JFactoryException.getStackTrace(e);
			log.writeTrace(10, "SecurityAgentSSImpl", "signHashS", des);
			// Only Exception is caught here, not Throwable; signS catches Throwable around its own
			// remote call.
			resultInfo.setResultInfo(new ResultInfo(true,
					"SA_SIG_ERI",
					"Se produjo un error durante la invocacion."));
		}
		log.writeTrace(20, "SecurityAgentSSImpl", "SignHashS",
				"Saliendo de SignHahs.");
		return resultInfo;
	}

	/**
	 * Cache for ParamsReferenceInfo, the element type of the reference arrays that signS registers
	 * for serialization.
	 */
	private static Class paramsReferenceInfoClass;

	/**
	 * Class.forName wrapper used by the inline cache expressions in signS. It turns
	 * ClassNotFoundException into NoClassDefFoundError, which the Throwable catch in signS still
	 * handles.
	 */
	private static Class forName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Sends inParams, as checked and completed by checkSignatureParams, to the remote "signS"
	 * operation. A null or error result from the check returns before any network call is made.
	 */
	public ResultSignInfo signS(ParamsSignInfo inParams, String invokingApplication) {
		// A failure, including a rejected request, sets a ResultInfo on this object; success
		// replaces it with the server's response.
		ResultSignInfo result = new ResultSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl","SignS","Entrando en SignS.");
		log.writeTrace(20, "SecurityAgentSSImpl","SignS","Despues de entrar1.");
		// Placeholder replaced by the return value of checkSignatureParams.
		ParamsSignInfo outParams = new ParamsSignInfo();
		log.writeTrace(20, "SecurityAgentSSImpl","SignS","Despues de entrar.");
		outParams.setResultInfo(new ResultInfo(false,"",""));

		try {

			// Chequeo de los parametros de firma recibidos
			log.writeTrace(20, "SecurityAgentSSImpl","SignS","antes de checkSignatureParams.");
			// The returned object is inParams itself, validated and with defaults filled in, and
			// it is what gets sent.
			outParams = this.checkSignatureParams(inParams);

			// Null if there is an unknown error checking the parametes
			if(outParams == null){
				// Reportar el error y salir
				log.writeTrace(10, "SignatureServer", "signS", "Error mientras se chequeaban los parametros de firma");
				// SS_SIG_ECP is reported only for a null check result.
				result.setResultInfo(new ResultInfo(true, 
						"SS_SIG_ECP",
						"Error mientras se chequeaban los parametros de firma"));
				return result;
			}

			// Return a ParamsSignInfo with Error
			else if (outParams.getResultInfo().getError()) {

				// Reportar el error y salir
				log.writeTrace(10, "SignatureServer", "signS", "Error mientras se chequeaban los parametros de firma");
				// A rejected request returns the check's own ResultInfo, for example SA_CSP_OIN
				// for a missing operation type, and no network call is made.
				result.setResultInfo(outParams.getResultInfo());
				return result;
			}

			// Invocar la funcion remota at Signature Server  
			String remoteURL = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
			Call call = (Call) createAxisCall();
			call.setTargetEndpointAddress(new java.net.URL(remoteURL));
			call.setOperationName("signS");	
			QName qParamsSignInfo = new QName("urn:jfactory", "ParamsSignInfo");
			
			// The ternary reads the static cache and, when it is null, loads the class by name and
			// stores it in the same expression. The three uses here and on the next line all yield
			// the same Class once the first has run.
			Class paramsSignInfoCl = paramsSignInfoClass==null?(paramsSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")):paramsSignInfoClass;
			// Registered for every request; the dispatch below falls back to this QName.
			call.registerTypeMapping(paramsSignInfoCl, 
					qParamsSignInfo, new InfoSerializerFactory(paramsSignInfoClass==null?(paramsSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")):paramsSignInfoClass, qParamsSignInfo), new BeanDeserializerFactory(paramsSignInfoClass==null?(paramsSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")):paramsSignInfoClass, qParamsSignInfo));
			
			QName qParamsSignXMLInfo = new QName("urn:jfactory", "ParamsSignXMLInfo");
			
			Class paramsSignXMLInfoCl = paramsSignXMLInfoClass==null?(paramsSignXMLInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")):paramsSignXMLInfoClass;
			call.registerTypeMapping(paramsSignXMLInfoCl,
					qParamsSignXMLInfo, new InfoSerializerFactory(paramsSignXMLInfoClass==null?(paramsSignXMLInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")):paramsSignXMLInfoClass, qParamsSignXMLInfo), new BeanDeserializerFactory(paramsSignXMLInfoClass==null?(paramsSignXMLInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")):paramsSignXMLInfoClass, qParamsSignXMLInfo));
			
			
			// SMIME, XADES, CADES, PDF and WSS request types are registered on every call,
			// whatever the concrete type of outParams.
			QName qParamsSignSMIMEInfo = new QName("urn:jfactory", "ParamsSignSMIMEInfo");
			
			Class qParamsSignSMIMEInfoCl = paramsSignSMIMEInfoClass==null?(paramsSignSMIMEInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo")):paramsSignSMIMEInfoClass;
			call.registerTypeMapping(qParamsSignSMIMEInfoCl,
					qParamsSignSMIMEInfo, new InfoSerializerFactory(paramsSignSMIMEInfoClass==null?(paramsSignSMIMEInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo")):paramsSignSMIMEInfoClass, qParamsSignSMIMEInfo), new BeanDeserializerFactory(paramsSignSMIMEInfoClass==null?(paramsSignSMIMEInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo")):paramsSignSMIMEInfoClass, qParamsSignSMIMEInfo));
			
			
			QName qParamsSignXADESInfo = new QName("urn:jfactory", "ParamsSignXADESInfo");
			
			Class qParamsSignXADESInfoCl = paramsSignXADESInfoClass==null?(paramsSignXADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo")):paramsSignXADESInfoClass;
			call.registerTypeMapping(qParamsSignXADESInfoCl,
					qParamsSignXADESInfo, new InfoSerializerFactory(paramsSignXADESInfoClass==null?(paramsSignXADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo")):paramsSignXADESInfoClass, qParamsSignXADESInfo), new BeanDeserializerFactory(paramsSignXADESInfoClass==null?(paramsSignXADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo")):paramsSignXADESInfoClass, qParamsSignXADESInfo));
			
			QName qParamsSignCADESInfo = new QName("urn:jfactory", "ParamsSignCADESInfo");
			
			Class qParamsSignCADESInfoCl = paramsSignCADESInfoClass==null?(paramsSignCADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")):paramsSignCADESInfoClass;
			call.registerTypeMapping(qParamsSignCADESInfoCl,
					qParamsSignCADESInfo, new InfoSerializerFactory(paramsSignCADESInfoClass==null?(paramsSignCADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")):paramsSignCADESInfoClass, qParamsSignCADESInfo), new BeanDeserializerFactory(paramsSignCADESInfoClass==null?(paramsSignCADESInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")):paramsSignCADESInfoClass, qParamsSignCADESInfo));
			
			
			
			
			// PDF request mapping. SignatureAppearancePdf, registered further down, is resolved by
			// name only.
			QName qParamsSignPDFInfo = new QName("urn:jfactory", "ParamsSignPDFInfo");
			
			Class qParamsSignPDFInfoCl = paramsSignPDFInfoClass==null?(paramsSignPDFInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")):paramsSignPDFInfoClass;
			call.registerTypeMapping(qParamsSignPDFInfoCl,
					qParamsSignPDFInfo, new InfoSerializerFactory(paramsSignPDFInfoClass==null?(paramsSignPDFInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")):paramsSignPDFInfoClass, qParamsSignPDFInfo), new BeanDeserializerFactory(paramsSignPDFInfoClass==null?(paramsSignPDFInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")):paramsSignPDFInfoClass, qParamsSignPDFInfo));
			
			
			QName qParamsSignWSSInfo = new QName("urn:jfactory", "ParamsSignWSSInfo");
			
			Class qParamsSignWSSInfoCl = paramsSignWSSInfoClass==null?(paramsSignWSSInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")):paramsSignWSSInfoClass;
			call.registerTypeMapping(qParamsSignWSSInfoCl,
					qParamsSignWSSInfo, new InfoSerializerFactory(paramsSignWSSInfoClass==null?(paramsSignWSSInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")):paramsSignWSSInfoClass, qParamsSignWSSInfo), new BeanDeserializerFactory(paramsSignWSSInfoClass==null?(paramsSignWSSInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")):paramsSignWSSInfoClass, qParamsSignWSSInfo));
			

			// Registro del mapeo de ResultSignInfo 
			QName qResultSignInfo = new QName("urn:jfactory", "ResultSignInfo");
			
			// Return-type mapping for ResultSignInfo, followed by the beans it may contain.
			Class resultSignInfoCl = resultSignInfoClass==null?(resultSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")):resultSignInfoClass;
			call.registerTypeMapping(resultSignInfoCl,
					qResultSignInfo, new InfoSerializerFactory(resultSignInfoClass==null?(resultSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")):resultSignInfoClass, qResultSignInfo), new BeanDeserializerFactory(resultSignInfoClass==null?(resultSignInfoClass=forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")):resultSignInfoClass, qResultSignInfo));
			
			
			
			// Registro de mapeo de tipo para ResultVerifyCertInfo
			QName quResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
			
			Class resultVerifyCertInfoCl = resultVerifyCertInfoClass==null?(resultVerifyCertInfoClass=forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")):resultVerifyCertInfoClass;
			call.registerTypeMapping(resultVerifyCertInfoCl,
					quResultVerifyCertInfo, new InfoSerializerFactory(resultVerifyCertInfoClass==null?(resultVerifyCertInfoClass=forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")):resultVerifyCertInfoClass, quResultVerifyCertInfo), new BeanDeserializerFactory(resultVerifyCertInfoClass==null?(resultVerifyCertInfoClass=forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")):resultVerifyCertInfoClass, quResultVerifyCertInfo));
			
			// Registro de mapeo de tipo para ResultInfo
			QName quResultInfo = new QName("urn:jfactory", "ResultInfo");
			
			// ResultInfo is needed because ResultSignInfo carries one.
			Class resultInfoCl = resultInfoClass==null?(resultInfoClass=forName("jfactory.exchange.ResultInfo")):resultInfoClass;
			call.registerTypeMapping(resultInfoCl,
					quResultInfo, new InfoSerializerFactory(resultInfoClass==null?(resultInfoClass=forName("jfactory.exchange.ResultInfo")):resultInfoClass, quResultInfo), new BeanDeserializerFactory(resultInfoClass==null?(resultInfoClass=forName("jfactory.exchange.ResultInfo")):resultInfoClass, quResultInfo));
			
			// Registro de mapeo de tipo para SingleVerificationInfo
			QName qSingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
			
			Class singleVerificationInfoCl = singleVerificationInfoClass==null?(singleVerificationInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")):singleVerificationInfoClass;
			call.registerTypeMapping(singleVerificationInfoCl,
					qSingleVerificationInfo, new InfoSerializerFactory(singleVerificationInfoClass==null?(singleVerificationInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")):singleVerificationInfoClass, qSingleVerificationInfo), new BeanDeserializerFactory(singleVerificationInfoClass==null?(singleVerificationInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")):singleVerificationInfoClass, qSingleVerificationInfo));
			
			// Registro de mapeo de tipo para SingleResponseInfo			
			QName qSingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
			
			Class singleResponseInfoCl = singleResponseInfoClass==null?(singleResponseInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")):singleResponseInfoClass;
			call.registerTypeMapping(singleResponseInfoCl,
				qSingleResponseInfo, new InfoSerializerFactory(singleResponseInfoClass==null?(singleResponseInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")):singleResponseInfoClass, qSingleResponseInfo), new BeanDeserializerFactory(singleResponseInfoClass==null?(singleResponseInfoClass=forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")):singleResponseInfoClass, qSingleResponseInfo));
			
			
			// Registro de mapeo de tipo para VerificationCertInfo
			QName qVerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
			
			Class verificationCertInfoCl = verificationCertInfoClass==null?(verificationCertInfoClass=forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")):verificationCertInfoClass;
			call.registerTypeMapping(verificationCertInfoCl,
				qVerificationCertInfo, new InfoSerializerFactory(verificationCertInfoClass==null?(verificationCertInfoClass=forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")):verificationCertInfoClass, qVerificationCertInfo), new BeanDeserializerFactory(verificationCertInfoClass==null?(verificationCertInfoClass=forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")):verificationCertInfoClass,qVerificationCertInfo));
			
			
			// Registro de mapeo de tipo para ParamsReferenceInfo
			QName quParamsReferenceInfo = new QName("urn:jfactory", "ParamsReferenceInfo");
			
			// ParamsReferenceInfo is the element type of getReferenceToSign in the XML and XADES
			// requests, and this mapping covers those arrays.
			Class paramsReferenceInfoCl = paramsReferenceInfoClass==null?(paramsReferenceInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo")):paramsReferenceInfoClass;
			call.registerTypeMapping(paramsReferenceInfoCl,
					quParamsReferenceInfo, new InfoSerializerFactory(paramsReferenceInfoClass==null?(paramsReferenceInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo")):paramsReferenceInfoClass, quParamsReferenceInfo), new BeanDeserializerFactory(paramsReferenceInfoClass==null?(paramsReferenceInfoClass=forName("com.quarenia.asf.signatureserver.sa.ParamsReferenceInfo")):paramsReferenceInfoClass, quParamsReferenceInfo));
			
			
			// Registro de mapeo de tipo para SignatureAppearancePdf
			QName quSignatureAppearancePdf = new QName("urn:jfactory", "SignatureAppearancePdf");
			
			// SignatureAppearancePdf must be loadable at run time, since it is only named as a
			// string here.
			Class signatureAppearancePdfCl = signatureAppearancePdfClass==null?(signatureAppearancePdfClass=forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")):signatureAppearancePdfClass;
			call.registerTypeMapping(signatureAppearancePdfCl,
					quSignatureAppearancePdf, new InfoSerializerFactory(signatureAppearancePdfClass==null?(signatureAppearancePdfClass=forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")):signatureAppearancePdfClass, quSignatureAppearancePdf), new BeanDeserializerFactory(signatureAppearancePdfClass==null?(signatureAppearancePdfClass=forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")):signatureAppearancePdfClass, quSignatureAppearancePdf));
			
			

			// The part is always named outParams; only its declared QName changes. Tests run WSS,
			// XML, SMIME, XADES, CADES, PDF, and the first match wins.
			if(outParams instanceof ParamsSignWSSInfo){
				call.addParameter("outParams", qParamsSignWSSInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignXMLInfo){
				call.addParameter("outParams", qParamsSignXMLInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignSMIMEInfo){
				call.addParameter("outParams", qParamsSignSMIMEInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignXADESInfo){
				call.addParameter("outParams", qParamsSignXADESInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignCADESInfo){
				call.addParameter("outParams", qParamsSignCADESInfo, ParameterMode.IN);
			}
			else if(outParams instanceof ParamsSignPDFInfo){
				call.addParameter("outParams", qParamsSignPDFInfo, ParameterMode.IN);
			}
			else{
				// A request of none of the listed types goes under the plain ParamsSignInfo QName.
				call.addParameter("outParams", qParamsSignInfo, ParameterMode.IN);
			}
			// invokingApp is declared as the second part.
			call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(qResultSignInfo);

			// Argument order: the checked request, then invokingApplication.
			result = (ResultSignInfo) call.invoke(new Object[] {outParams, invokingApplication});


		} catch (Throwable t) {
			log.writeTrace(10, "SecurityAgentSSImpl", "signS", "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
			// signHashS uses the same code, SA_SIG_ERI, for its own failures.
			result.setResultInfo(new ResultInfo(true, "SA_SIG_ERI", "Se produjo un error durante la invocacion."));
		}
		
		log.writeTrace(20,"SecurityAgentSSImpl","signS","Saliendo de signS.");

		return result;
	}

    /*
     * ************************************************************************
     * Operaciones para obtener desde el SignatureServer
     * ************************************************************************
     */
    public ResultVerifyAdESInfo verifyAndUpdateAdES(ParamsVerifyInfo params, String invokingApp)
    {
        // Sends a verification request to the server's verifyAndUpdateAdES operation and returns
        // its ResultVerifyAdESInfo; no local check runs before the call.
        log.writeTrace(20, "SecurityAgentSSImpl", "verifyAndUpdateAdES", "Entrando en verifyAndUpdateAdES");
        // A failure sets SA_VAUA_EDI on this object instead of replacing it.
        ResultVerifyAdESInfo result = new ResultVerifyAdESInfo();
        try
        {
            // Same URL property as every other method.
            String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            Call call = createAxisCall();
            call.setTargetEndpointAddress(new URL(url));
            call.setOperationName("verifyAndUpdateAdES");

            // Mappings here use class literals. The return type is ResultVerifyAdESInfo, and
            // setReturnType refers to this QName.
            QName resultVerifyAdESInfo_QNAME = new QName("urn:jfactory", "ResultVerifyAdESInfo");
            InfoSerializerFactory serializerFactory = new InfoSerializerFactory(ResultVerifyAdESInfo.class, resultVerifyAdESInfo_QNAME);
            call.registerTypeMapping(ResultVerifyAdESInfo.class, resultVerifyAdESInfo_QNAME, serializerFactory,
                    new BeanDeserializerFactory(ResultVerifyAdESInfo.class, resultVerifyAdESInfo_QNAME));

            // ResultVerifyInfoSet and ResultVerifyInfo are registered so nested verification
            // results in the response can be read.
            QName resultVerifyInfoSet_QNAME = new QName("urn:jfactory", "ResultVerifyInfoSet");
            InfoSerializerFactory serializerFactory2 = new InfoSerializerFactory(ResultVerifyInfoSet.class, resultVerifyInfoSet_QNAME);
            call.registerTypeMapping(ResultVerifyInfoSet.class, resultVerifyInfoSet_QNAME, serializerFactory2,
                    new BeanDeserializerFactory(ResultVerifyInfoSet.class, resultVerifyInfoSet_QNAME));

            QName resultVerifyInfo_QNAME = new QName("urn:jfactory", "ResultVerifyInfo");
            InfoSerializerFactory serializerFactory3 = new InfoSerializerFactory(ResultVerifyInfo.class, resultVerifyInfo_QNAME);
            call.registerTypeMapping(ResultVerifyInfo.class, resultVerifyInfo_QNAME, serializerFactory3,
                    new BeanDeserializerFactory(ResultVerifyInfo.class, resultVerifyInfo_QNAME));

            // ResultInfo mapping for the error and status beans carried inside the results.
            QName resultInfo_QNAME = new QName("urn:jfactory", "ResultInfo");
            InfoSerializerFactory serializerFactory4 = new InfoSerializerFactory(ResultInfo.class, resultInfo_QNAME);
            call.registerTypeMapping(ResultInfo.class, resultInfo_QNAME, serializerFactory4,
                    new BeanDeserializerFactory(ResultInfo.class, resultInfo_QNAME));

            QName paramsVerifyWSSInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyWSSInfo");
            InfoSerializerFactory serializerFactory5 = new InfoSerializerFactory(ParamsVerifyWSSInfo.class, paramsVerifyWSSInfo_QNAME);
            call.registerTypeMapping(ParamsVerifyInfo.class, paramsVerifyWSSInfo_QNAME, serializerFactory5,
                    new BeanDeserializerFactory(ParamsVerifyWSSInfo.class, paramsVerifyWSSInfo_QNAME));

            QName paramsVerifyInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyInfo");
            InfoSerializerFactory serializerFactory6 = new InfoSerializerFactory(ParamsVerifyInfo.class, paramsVerifyInfo_QNAME);
            call.registerTypeMapping(ParamsVerifyInfo.class, paramsVerifyInfo_QNAME, serializerFactory6,
                    new BeanDeserializerFactory(ParamsVerifyInfo.class, paramsVerifyInfo_QNAME));

            // CertInfo, ItemInfo and CertTypeInfo come from the policymanager package and are
            // registered alongside the x509validator beans.
            QName certInfo_QNAME = new QName("urn:jfactory", "CertInfo");
            InfoSerializerFactory serializerFactory7 = new InfoSerializerFactory(CertInfo.class, certInfo_QNAME);
            call.registerTypeMapping(CertInfo.class, certInfo_QNAME, serializerFactory7,
                    new BeanDeserializerFactory(CertInfo.class, certInfo_QNAME));

            QName itemInfo_QNAME = new QName("urn:jfactory", "ItemInfo");
            InfoSerializerFactory serializerFactory8 = new InfoSerializerFactory(ItemInfo.class, itemInfo_QNAME);
            call.registerTypeMapping(ItemInfo.class, itemInfo_QNAME, serializerFactory8,
                    new BeanDeserializerFactory(ItemInfo.class, itemInfo_QNAME));

            QName certTypeInfo_QNAME = new QName("urn:jfactory", "CertTypeInfo");
            InfoSerializerFactory serializerFactory9 = new InfoSerializerFactory(CertTypeInfo.class, certTypeInfo_QNAME);
            call.registerTypeMapping(CertTypeInfo.class, certTypeInfo_QNAME, serializerFactory9,
                    new BeanDeserializerFactory(CertTypeInfo.class, certTypeInfo_QNAME));

            // x509validator beans: ResultVerifyCertInfo, then VerificationCertInfo,
            // SingleResponseInfo and SingleVerificationInfo.
            QName resultVerifyCertInfo_QNAME = new QName("urn:jfactory", "ResultVerifyCertInfo");
            InfoSerializerFactory serializerFactory10 = new InfoSerializerFactory(ResultVerifyCertInfo.class, resultVerifyCertInfo_QNAME);
            call.registerTypeMapping(ResultVerifyCertInfo.class, resultVerifyCertInfo_QNAME, serializerFactory10,
                    new BeanDeserializerFactory(ResultVerifyCertInfo.class, resultVerifyCertInfo_QNAME));

            QName veificationCertInfo_QNAME = new QName("urn:jfactory", "VerificationCertInfo");
            InfoSerializerFactory serializerFactory11 = new InfoSerializerFactory(VerificationCertInfo.class, veificationCertInfo_QNAME);
            call.registerTypeMapping(VerificationCertInfo.class, veificationCertInfo_QNAME, serializerFactory11,
                    new BeanDeserializerFactory(VerificationCertInfo.class, veificationCertInfo_QNAME));

            QName singleResponseInfo_QNAME = new QName("urn:jfactory", "SingleResponseInfo");
            InfoSerializerFactory serializerFactory12 = new InfoSerializerFactory(SingleResponseInfo.class, singleResponseInfo_QNAME);
            call.registerTypeMapping(SingleResponseInfo.class, singleResponseInfo_QNAME, serializerFactory12,
                    new BeanDeserializerFactory(SingleResponseInfo.class, singleResponseInfo_QNAME));

            QName singleVerificationInfo_QNAME = new QName("urn:jfactory", "SingleVerificationInfo");
            InfoSerializerFactory serializerFactory13 = new InfoSerializerFactory(SingleVerificationInfo.class, singleVerificationInfo_QNAME);
            call.registerTypeMapping(SingleVerificationInfo.class, singleVerificationInfo_QNAME, serializerFactory13,
                    new BeanDeserializerFactory(SingleVerificationInfo.class, singleVerificationInfo_QNAME));

            // CADES, XADES and XML verification request types get their own QNames for the
            // dispatch below.
            QName paramsVerifyCADESInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
            InfoSerializerFactory serializerFactory14 = new InfoSerializerFactory(ParamsVerifyCADESInfo.class, paramsVerifyCADESInfo_QNAME);
            call.registerTypeMapping(ParamsVerifyCADESInfo.class, paramsVerifyCADESInfo_QNAME, serializerFactory14,
                    new BeanDeserializerFactory(ParamsVerifyCADESInfo.class, paramsVerifyCADESInfo_QNAME));

            QName paramsVerifyXADESInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
            InfoSerializerFactory serializerFactory15 = new InfoSerializerFactory(ParamsVerifyXADESInfo.class, paramsVerifyXADESInfo_QNAME);

            call.registerTypeMapping(ParamsVerifyXADESInfo.class, paramsVerifyXADESInfo_QNAME, serializerFactory15,
                    new BeanDeserializerFactory(ParamsVerifyXADESInfo.class, paramsVerifyXADESInfo_QNAME));


            QName paramsVerifyXmlInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyXmlInfo");
            InfoSerializerFactory serializerFactory16 = new InfoSerializerFactory(ParamsVerifyXmlInfo.class, paramsVerifyXmlInfo_QNAME);

            call.registerTypeMapping(ParamsVerifyXmlInfo.class, paramsVerifyXmlInfo_QNAME, serializerFactory16,
                    new BeanDeserializerFactory(ParamsVerifyXmlInfo.class, paramsVerifyXmlInfo_QNAME));


            // Tests run CADES, XADES, WSS, XML, then ParamsVerifyInfo. Any non-null params passes
            // the last test, so that branch takes every request the earlier ones do not.
            if (params instanceof ParamsVerifyCADESInfo)
            {
                call.addParameter("params", paramsVerifyCADESInfo_QNAME, ParameterMode.IN);
            }
            else if (params instanceof ParamsVerifyXADESInfo)
            {
                call.addParameter("params", paramsVerifyXADESInfo_QNAME, ParameterMode.IN);

            }
            else if (params instanceof ParamsVerifyWSSInfo)
            {
                call.addParameter("params", paramsVerifyWSSInfo_QNAME, ParameterMode.IN);
            }
            else if(params instanceof ParamsVerifyXmlInfo)
            {
                call.addParameter("params", paramsVerifyXmlInfo_QNAME, ParameterMode.IN);
            }
            else if (params instanceof ParamsVerifyInfo)
            {
                call.addParameter("params", paramsVerifyInfo_QNAME, ParameterMode.IN);
            }
            // invokingApp is declared as the second part whichever branch ran.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            call.setReturnType(resultVerifyAdESInfo_QNAME);

            // The two arguments match the declared params and invokingApp parts.
            result = (ResultVerifyAdESInfo) call.invoke(new Object[] { params, invokingApp});
        }
        catch (Throwable ex)
        {
            log.writeTrace(10, "SecurityAgentSSImpl", "verifyAndUpdateAdES",
                    "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException
                            .getStackTrace(ex));

            result.setResultInfo(new ResultInfo(true, "SA_VAUA_EDI", "Se produjo un error durante la invocacion"));
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "verifyAndUpdateAdES", "Saliendo de verifyAndUpdateAdES");
        return result;
    }

    /**
     * Static caches for the verification beans used by verifySignatureDIMES and verifySignatureS.
     */
    private static Class resultVerifyInfoSetClass;
    private static Class resultVerifyInfoClass;
    private static Class paramsVerifyInfoClass;
    private static Class certInfoClass;
    private static Class itemInfoClass;
	private static Class certTypeInfoClass;
	
    /**
     * Caches for the CADES and XADES verification requests; the WSS and XML caches are declared at
     * the end of the class.
     */
    private static Class paramsVerifyCADESInfoClass;
    private static Class paramsVerifyXADESInfoClass;


    public ResultVerifyInfoSet verifySignatureDIMES(ParamsVerifyInfo params, String signatureFileName, String invokingApp) {
        // A failure sets SA_VSDS_ERI on this object instead of replacing it.
        ResultVerifyInfoSet resultVerify = new ResultVerifyInfoSet();
        log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Entrando en verifySignatureDIMES.");
        try {
			Call call;
			String endPoint = null;
            
            endPoint = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
            call = this.createAxisCall();
            call.setTargetEndpointAddress(new URL(endPoint));
            // The signature file goes as a DIME attachment.
            call.setProperty("attachment_encapsulation_format", "axis.attachment.style.dime");
            call.setOperationName("verifySignatureDIMES");

			// Type mappings of the exchanged beans; each class is resolved lazily and cached
            
			QName qnParamsVerifyCADESInfo;
			// The CADES and XADES QNames are declared here, assigned in their registration blocks
			// further down, and used by the dispatch after that.
			QName qnParamsVerifyXADESInfo;
			
            // Each block from here on reads a static cache, loads the class by name when the cache
            // is null and stores it back, then builds both factories from the same class.
            QName qnResultVerifyInfoSet = new QName("urn:jfactory", "ResultVerifyInfoSet");
            Class clsResultVerifyInfoSet = resultVerifyInfoSetClass;
            if (clsResultVerifyInfoSet == null){
                try {
                    clsResultVerifyInfoSet = Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet");
                } catch (ClassNotFoundException cnfe) {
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
						
            SerializerFactory sfResultVerifyInfoSet = new InfoSerializerFactory(clsResultVerifyInfoSet, qnResultVerifyInfoSet);
            DeserializerFactory dfResultVerifyInfoSet = new BeanDeserializerFactory(clsResultVerifyInfoSet, qnResultVerifyInfoSet);
            // The static field, already filled by the lookup above, is passed as the Java type.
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
		
            // ResultInfo mapping. ResultVerifyInfoSet carries a ResultInfo, as setResultInfo in
            // the catch shows.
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
			
            // ParamsVerifyInfo mapping for the fallback dispatch branch.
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
			
            // The policymanager beans CertInfo, ItemInfo and CertTypeInfo follow, then the
            // x509validator beans.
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
            // CADES verification request mapping; its QName feeds the first dispatch branch.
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
            // XADES verification request mapping for the second dispatch branch. No WSS or XML
            // verification types are registered in this method.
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
			
			
            // DataHandler mapping with Axis's JAF factory classes, each resolved through its own
            // cache.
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
            // Registered with the locally resolved classes.
            call.registerTypeMapping(clsDataHandler, qnDataHandler, clsJafDataHandlerSerializerFactory, clsJafDataHandlerDeserializerFactory);
            // The file at signatureFileName is read only when invoke writes the attachment.
            FileDataSource fds = new FileDataSource(signatureFileName);
			// The file name is traced at level 20 before the attachment is built.
			log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Fichero: " + signatureFileName);
			DataHandler dh = new DataHandler(fds);

            // Tests run CADES, XADES, then ParamsVerifyInfo, which any non-null params satisfies.
            // WSS or XML verification requests therefore go under the plain ParamsVerifyInfo QName
            // here.
            if ((Object) params instanceof ParamsVerifyCADESInfo) {
				log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Instancia de ParamsVerifyCADESInfo " + params);
				call.addParameter("params", qnParamsVerifyCADESInfo, ParameterMode.IN);
			} else if ((Object) params instanceof ParamsVerifyXADESInfo) {
				log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Instancia de ParamsVerifyXADESInfo " + params);
				call.addParameter("params", qnParamsVerifyXADESInfo, ParameterMode.IN);
			} else if (params instanceof ParamsVerifyInfo) {
				log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Instancia de ParamsVerifyInfo " + params);
				call.addParameter("params", qnParamsVerifyInfo, ParameterMode.IN);
			}
            // The attachment is the second part, between params and invokingApp, matching the
            // argument array.
            call.addParameter("dh", qnDataHandler, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qnResultVerifyInfoSet);
			
			// Logs the message encoding Axis reports for the call's MessageContext before the
			// request is sent.
			String encoding = XMLUtils.getEncoding(call.getMessageContext());
			log.writeTrace(20, "SecurityAgentSSImpl", "signDIMES", "Encoding: " + encoding);

			// The response is cast to ResultVerifyInfoSet, the declared return type.
			resultVerify = (ResultVerifyInfoSet) call.invoke(new Object[] {params, dh, invokingApp});

        } catch (Throwable ex) {
			log.writeTrace(10, "SecurityAgentSSImpl", "verifySignatureDIMES", "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException.getStackTrace(ex));
            resultVerify.setResultInfo(new ResultInfo(true, "SA_VSDS_ERI", "Se produjo un error durante la invocacion."));
        }
        this.log.writeTrace(20, "SecurityAgentSSImpl", "verifySignatureDIMES", "Saliendo de verifySignatureDIMES.");
        return resultVerify;
    }

  /**
   * Comprueba que la longitud de cada digest coincide con la de su algoritmo y,
   * si es así, verifica la firma.
   */
  public ResultVerifyInfoSet verifySignatureHashS(ParamsVerifyInfo params, String signatureType) {
    ResultVerifyInfoSet res = new ResultVerifyInfoSet();
    // This default (false, empty code and text) is replaced by an error result when the input
    // check below rejects the parameters.
    res.setResultInfo(new ResultInfo(false,"",""));
    
    log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureHashS","Entrando en verifySignatureHashS.");
    
    // The digests and algorithm codes are parallel arrays. Both must be non-null, non-empty and of
    // equal length, and useDigestValue must be set; otherwise SA_SIG_NDG is returned without
    // contacting the server. params must be non-null, since this method has no try block.
    if ((params.getDigestValue()==null) || (params.getDigestValue().length<=0) || (params.getDigestAlgorithm()==null) || 
        (params.getDigestAlgorithm().length<=0) ||
        ((params.getDigestValue().length != params.getDigestAlgorithm().length)) ||
        (!params.getUseDigestValue())) {
      res.setResultInfo(new ResultInfo(true,"SA_SIG_NDG","No se puede determinar el digest."));
      return res;
    }
    else {
      // Pair i of the two arrays is checked in order, and the first mismatch returns its code.
      for (int i=0; i<params.getDigestValue().length; i++) {
        // Example: algorithms {1, 15} with digests of 20 and 31 bytes pass pair 0 and fail pair 1
        // with SA_SIG_S256.
        if ((params.getDigestAlgorithm()[i]==1) && (params.getDigestValue()[i].length!=20)) {
          res.setResultInfo(new ResultInfo(true,"SA_SIG_SHA","La longitud del digest y la definida por el algoritmo no son similares."));
          log.writeTrace(10,"SecurityAgentSSImpl","SignHashS","La longitud del digest y la definida por el algoritmo no son similares.");
          return res;
        }
        if ((params.getDigestAlgorithm()[i]==15) && (params.getDigestValue()[i].length!=32)) {
          res.setResultInfo(new ResultInfo(true,"SA_SIG_S256","La longitud del digest y la definida por el algoritmo no son similares."));
          log.writeTrace(10,"SecurityAgentSSImpl","SignHashS","La longitud del digest y la definida por el algoritmo no son similares.");
          return res;
        }
        // Code 2 needs 16 bytes (SA_SIG_MD5). Codes other than 1, 15 and 2 are not length-checked.
        if ((params.getDigestAlgorithm()[i]==2) && (params.getDigestValue()[i].length!=16)) {
          res.setResultInfo(new ResultInfo(true,"SA_SIG_MD5","La longitud del digest y la definida por el algoritmo no son similares."));
          log.writeTrace(10,"SecurityAgentSSImpl","SignHashS","La longitud del digest y la definida por el algoritmo no son similares.");
          return res;
        }
      }
      // The second argument is passed on as the invokingApp of verifySignatureS, which does the
      // remote call and its error handling.
      return verifySignatureS(params,signatureType);
    }    
  }

// -------------------------------------------------------------------------- 
// Atributos
// -------------------------------------------------------------------------- 


// -------------------------------------------------------------------------- 
// Implementacion de ISecurityAgentSS
// -------------------------------------------------------------------------- 

/**
 * Permite verificar la firma de una peticion.
 * @param params parametros para la validacion de firma
 * @param invokingApp nombre de la aplicacion que solicita el servicio
 * @return objeto de tipo ResultVerifyInfoSet que contiene el resultado de la operacion 
 */
public ResultVerifyInfoSet verifySignatureS(ParamsVerifyInfo params, String invokingApp) {
	// A failure sets SA_VSG_ERI on this object instead of replacing it.
	ResultVerifyInfoSet result = new ResultVerifyInfoSet();

	log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Entrando en verifySignatureS.");

	try {
		// el endpoint del SignatureServer...
		String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

		// Crear Call	
		Call call = createAxisCall();
		// No DIME property, so params and invokingApp both go in the SOAP body.
		call.setTargetEndpointAddress( new URL(url) );
		call.setOperationName( "verifySignatureS" );

		// Mapeo de tipos Axis
		QName qname02_ResultVerifyInfoSet = new QName("urn:jfactory", "ResultVerifyInfoSet");
		// Class.forName is called directly in these ternaries. Its checked ClassNotFoundException
		// is caught by the Throwable catch at the end and becomes SA_VSG_ERI.
		Class tempClass03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet =
			(resultVerifyInfoSetClass == null) ? (resultVerifyInfoSetClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")) : resultVerifyInfoSetClass;
		InfoSerializerFactory bsf02_ResultVerifyInfoSet = 
			new InfoSerializerFactory (tempClass03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet, qname02_ResultVerifyInfoSet);
		Class temp03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet =
			(resultVerifyInfoSetClass == null) ? (resultVerifyInfoSetClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet")) : resultVerifyInfoSetClass; 
		BeanDeserializerFactory bdf02_ResultVerifyInfoSet =
		new BeanDeserializerFactory(temp03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet, qname02_ResultVerifyInfoSet);
		// Return-type mapping; the same cached class serves as the Java type and as the class
		// behind both factories.
		call.registerTypeMapping(tempClass03_ResultVerifyInfoSet_comtbsolutionsasfsignatureserversaResultVerifyInfoSet, qname02_ResultVerifyInfoSet, bsf02_ResultVerifyInfoSet, bdf02_ResultVerifyInfoSet);


		QName qname03_ResultVerifyInfo = new QName("urn:jfactory", "ResultVerifyInfo");
		Class tempClass02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo = 
			(resultVerifyInfoClass == null) ? (resultVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")) : resultVerifyInfoClass;
		InfoSerializerFactory bsf03_ResultVerifyInfo = 
			new InfoSerializerFactory (tempClass02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo, qname03_ResultVerifyInfo);
		Class temp02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo = 
			(resultVerifyInfoClass == null) ? (resultVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ResultVerifyInfo")) : resultVerifyInfoClass;
		BeanDeserializerFactory bdf03_ResultVerifyInfo =
			new BeanDeserializerFactory (temp02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo, qname03_ResultVerifyInfo);
		call.registerTypeMapping(tempClass02_ResultVerifyInfo_comtbsolutionsasfsignatureserversaResultVerifyInfo, qname03_ResultVerifyInfo, bsf03_ResultVerifyInfo, bdf03_ResultVerifyInfo);


		// ResultInfo mapping for the status carried inside ResultVerifyInfoSet.
		QName qname04_ResultInfo = new QName("urn:jfactory", "ResultInfo");
		Class tempClass04_ResultInfo_jfactoryexchangeResultInfo =
			(resultInfoClass == null) ? (resultInfoClass=Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass;
		InfoSerializerFactory bsf04_ResultInfo =
			new InfoSerializerFactory (tempClass04_ResultInfo_jfactoryexchangeResultInfo, qname04_ResultInfo);
		Class temp04_ResultInfo_jfactoryexchangeResultInfo =
			(resultInfoClass == null) ? (resultInfoClass=Class.forName("jfactory.exchange.ResultInfo")) : resultInfoClass;
		BeanDeserializerFactory bdf04_ResultInfo =
			new BeanDeserializerFactory (temp04_ResultInfo_jfactoryexchangeResultInfo, qname04_ResultInfo);
		call.registerTypeMapping(tempClass04_ResultInfo_jfactoryexchangeResultInfo, qname04_ResultInfo, bsf04_ResultInfo, bdf04_ResultInfo);


		// QName for the WSS dispatch branch; its serializer and deserializer factories are built
		// from the ParamsVerifyWSSInfo class.
		QName qname01_ParamsVerifyWSSInfo = new QName("urn:jfactory", "ParamsVerifyWSSInfo");
		Class tempClass05_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo =
			(paramsVerifyInfoClass == null) ? (paramsVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")) : paramsVerifyInfoClass;
		Class tempClass06_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo =
			(paramsVerifyWSSInfoClass == null) ? (paramsVerifyWSSInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo")) : paramsVerifyWSSInfoClass;
		InfoSerializerFactory bsf06_ParamsVerifyWSSInfo = 
			new InfoSerializerFactory (tempClass06_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo, qname01_ParamsVerifyWSSInfo);
		Class temp04_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo =
			(paramsVerifyWSSInfoClass == null) ? (paramsVerifyWSSInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo")) : paramsVerifyWSSInfoClass;
		BeanDeserializerFactory bdf06_ParamsVerifyWSSInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyWSSInfo_comtbsolutionsasfsignatureserversaParamsVerifyWSSInfo, qname01_ParamsVerifyWSSInfo);
		call.registerTypeMapping(tempClass05_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname01_ParamsVerifyWSSInfo, bsf06_ParamsVerifyWSSInfo, bdf06_ParamsVerifyWSSInfo);


		// Base verification request mapping, used by the last dispatch branch.
		QName qname05_ParamsVerifyInfo = new QName("urn:jfactory", "ParamsVerifyInfo");
		Class tempClass07_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo =
			(paramsVerifyInfoClass == null) ? (paramsVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")) : paramsVerifyInfoClass;
		InfoSerializerFactory bsf07_ParamsVerifyInfo = 
			new InfoSerializerFactory(tempClass07_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname05_ParamsVerifyInfo);
		Class temp04_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo =
			(paramsVerifyInfoClass == null) ? (paramsVerifyInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo")) : paramsVerifyInfoClass;
		BeanDeserializerFactory bdf07_ParamsVerifyWSSInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname05_ParamsVerifyInfo);
		call.registerTypeMapping(tempClass07_ParamsVerifyInfo_comtbsolutionsasfsignatureserversaParamsVerifyInfo, qname05_ParamsVerifyInfo, bsf07_ParamsVerifyInfo, bdf07_ParamsVerifyWSSInfo);


		// Policymanager and x509validator beans follow, as in verifySignatureDIMES.
		QName qname06_CertInfo = new QName("urn:jfactory", "CertInfo");
		Class tempClass08_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo =
			(certInfoClass == null) ? (certInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")) : certInfoClass;
		InfoSerializerFactory bsf08_CertInfo =
			new InfoSerializerFactory (tempClass08_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo, qname06_CertInfo);
		Class temp04_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo =
			(certInfoClass == null) ? (certInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertInfo")) : certInfoClass;
		BeanDeserializerFactory bdf08_CertInfo = 
			new BeanDeserializerFactory (temp04_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo, qname06_CertInfo);
		call.registerTypeMapping(tempClass08_CertInfo_comtbsolutionsasfpolicymanagersaCertInfo, qname06_CertInfo, bsf08_CertInfo, bdf08_CertInfo);


		QName qname06_ItemInfo = new QName("urn:jfactory", "ItemInfo");
		Class tempClass09_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo =
			(itemInfoClass == null) ? (itemInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")) : itemInfoClass;
		InfoSerializerFactory bsf09_ItemInfo =
			new InfoSerializerFactory (tempClass09_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo, qname06_ItemInfo);
		Class temp05_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo =
			(itemInfoClass == null) ? (itemInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.ItemInfo")) : itemInfoClass;
		BeanDeserializerFactory bdf09_ItemInfo = 
			new BeanDeserializerFactory(temp05_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo, qname06_ItemInfo);
		call.registerTypeMapping(tempClass09_ItemInfo_comtbsolutionsasfpolicymanagersaItemInfo, qname06_ItemInfo, bsf09_ItemInfo, bdf09_ItemInfo);


		QName qname10_CertTypeInfo = new QName("urn:jfactory", "CertTypeInfo");
		Class tempClass10_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo =
			(certTypeInfoClass == null) ? (certTypeInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass;
		InfoSerializerFactory bsf10_CertTypeInfo = 
			new InfoSerializerFactory (tempClass10_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo, qname10_CertTypeInfo);
		Class temp06_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo =
			(certTypeInfoClass == null) ? (certTypeInfoClass=Class.forName("com.quarenia.asf.policymanager.sa.CertTypeInfo")) : certTypeInfoClass;
		BeanDeserializerFactory bdf10_CertTypeInfo = 
			new BeanDeserializerFactory(temp06_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo, qname10_CertTypeInfo);
		call.registerTypeMapping(tempClass10_CertTypeInfo_comtbsolutionsasfpolicymanagersaCertTypeInfo, qname10_CertTypeInfo, bsf10_CertTypeInfo, bdf10_CertTypeInfo);


		QName qname07_ResultVerifyCertInfo = new QName("urn:jfactory", "ResultVerifyCertInfo");
		Class tempClass11_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo =
			(resultVerifyCertInfoClass == null) ? (resultVerifyCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")) : resultVerifyCertInfoClass;
		InfoSerializerFactory bsf11_ResultVerifyCertInfo = 
			new InfoSerializerFactory (tempClass11_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo, qname07_ResultVerifyCertInfo);
		Class temp07_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo =
		(resultVerifyCertInfoClass == null) ? (resultVerifyCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")) : resultVerifyCertInfoClass;
		BeanDeserializerFactory bdf11_ResultVerifyCertInfo =
			new BeanDeserializerFactory(temp07_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo, qname07_ResultVerifyCertInfo);
		call.registerTypeMapping(tempClass11_ResultVerifyCertInfo_comtbsolutionsasfx509validatorsaResultVerifyCertInfo, qname07_ResultVerifyCertInfo, bsf11_ResultVerifyCertInfo, bdf11_ResultVerifyCertInfo);


		QName qname08_VerificationCertInfo = new QName("urn:jfactory", "VerificationCertInfo");
		Class tempClass12_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo =
			(verificationCertInfoClass == null) ? (verificationCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")) : verificationCertInfoClass;
		InfoSerializerFactory bsf12_VerificationCertInfo = 
			new InfoSerializerFactory (tempClass12_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo, qname08_VerificationCertInfo);
		Class temp08_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo =
		(verificationCertInfoClass == null) ? (verificationCertInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")) : verificationCertInfoClass;
		BeanDeserializerFactory bdf12_VerificationCertInfo =
			new BeanDeserializerFactory(temp08_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo, qname08_VerificationCertInfo);
		call.registerTypeMapping(tempClass12_VerificationCertInfo_comtbsolutionsasfx509validatorsaVerificationCertInfo, qname08_VerificationCertInfo, bsf12_VerificationCertInfo, bdf12_VerificationCertInfo);


		QName qname09_SingleResponseInfo = new QName("urn:jfactory", "SingleResponseInfo");
		Class tempClass13_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo =
			(singleResponseInfoClass == null) ? (singleResponseInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")) : singleResponseInfoClass;
		InfoSerializerFactory bsf13_SingleResponseInfo = 
			new InfoSerializerFactory (tempClass13_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo, qname09_SingleResponseInfo);
		Class temp09_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo =
		(singleResponseInfoClass == null) ? (singleResponseInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")) : singleResponseInfoClass;
		BeanDeserializerFactory bdf13_SingleResponseInfo =
			new BeanDeserializerFactory(temp09_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo, qname09_SingleResponseInfo);
		call.registerTypeMapping(tempClass13_SingleResponseInfo_comtbsolutionsasfx509validatorsaSingleResponseInfo, qname09_SingleResponseInfo, bsf13_SingleResponseInfo, bdf13_SingleResponseInfo);


		QName qname10_SingleVerificationInfo = new QName("urn:jfactory", "SingleVerificationInfo");
		Class tempClass14_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo =
			(singleVerificationInfoClass == null) ? (singleVerificationInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")) : singleVerificationInfoClass;
		InfoSerializerFactory bsf14_SingleVerificationInfo = 
			new InfoSerializerFactory (tempClass14_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo, qname10_SingleVerificationInfo);
		Class temp10_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo =
		(singleVerificationInfoClass == null) ? (singleVerificationInfoClass=Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")) : singleVerificationInfoClass;
		BeanDeserializerFactory bdf14_SingleVerificationInfo =
			new BeanDeserializerFactory(temp10_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo, qname10_SingleVerificationInfo);
		call.registerTypeMapping(tempClass14_SingleVerificationInfo_comtbsolutionsasfx509validatorsaSingleVerificationInfo, qname10_SingleVerificationInfo, bsf14_SingleVerificationInfo, bdf14_SingleVerificationInfo);


		// CADES, XADES and XML request mappings, the last registrations before the dispatch.
		QName qname05_ParamsVerifyCADESInfo = new QName("urn:jfactory", "ParamsVerifyCADESInfo");
		Class tempClass15_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo =
			(paramsVerifyCADESInfoClass == null) ? (paramsVerifyCADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")) : paramsVerifyCADESInfoClass;
		InfoSerializerFactory bsf15_ParamsVerifyCADESInfo = 
			new InfoSerializerFactory (tempClass15_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo, qname05_ParamsVerifyCADESInfo);
		Class temp04_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo =
			(paramsVerifyCADESInfoClass == null) ? (paramsVerifyCADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo")) : paramsVerifyCADESInfoClass;
		BeanDeserializerFactory bdf15_ParamsVerifyCADESInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo, qname05_ParamsVerifyCADESInfo);
		call.registerTypeMapping(tempClass15_ParamsVerifyCADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyCADESInfo, qname05_ParamsVerifyCADESInfo, bsf15_ParamsVerifyCADESInfo, bdf15_ParamsVerifyCADESInfo);


		QName qname01_ParamsVerifyXADESInfo = new QName("urn:jfactory", "ParamsVerifyXADESInfo");
		Class tempClass16_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo =
			(paramsVerifyXADESInfoClass == null) ? (paramsVerifyXADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")) : paramsVerifyXADESInfoClass;
		InfoSerializerFactory bsf16_ParamsVerifyXADESInfo = 
			new InfoSerializerFactory (tempClass16_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo, qname01_ParamsVerifyXADESInfo);
		Class temp04_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo =
			(paramsVerifyXADESInfoClass == null) ? (paramsVerifyXADESInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo")) : paramsVerifyXADESInfoClass;
		BeanDeserializerFactory bdf16_ParamsVerifyXADESInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo, qname01_ParamsVerifyXADESInfo);
		call.registerTypeMapping(tempClass16_ParamsVerifyXADESInfo_comtbsolutionsasfsignatureserversaParamsVerifyXADESInfo, qname01_ParamsVerifyXADESInfo, bsf16_ParamsVerifyXADESInfo, bdf16_ParamsVerifyXADESInfo);


		// paramsVerifyXmlInfoClass is declared at the end of the class; Java lets method bodies
		// refer to static fields declared later.
		QName qname01_ParamsVerifyXmlInfo = new QName("urn:jfactory", "ParamsVerifyXmlInfo");
		Class tempClass17_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo =
			(paramsVerifyXmlInfoClass == null) ? (paramsVerifyXmlInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo")) : paramsVerifyXmlInfoClass;
		InfoSerializerFactory bsf17_ParamsVerifyXmlInfo = 
			new InfoSerializerFactory (tempClass17_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo, qname01_ParamsVerifyXmlInfo);
		Class temp04_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo =
			(paramsVerifyXmlInfoClass == null) ? (paramsVerifyXmlInfoClass=Class.forName("com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo")) : paramsVerifyXmlInfoClass;
		BeanDeserializerFactory bdf17_ParamsVerifyXmlInfo = 
			new BeanDeserializerFactory(temp04_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo, qname01_ParamsVerifyXmlInfo);
		call.registerTypeMapping(tempClass17_ParamsVerifyXmlInfo_comtbsolutionsasfsignatureserversaParamsVerifyXmlInfo, qname01_ParamsVerifyXmlInfo, bsf17_ParamsVerifyXmlInfo, bdf17_ParamsVerifyXmlInfo);


		// Tests run CADES, XADES, WSS, XML, then ParamsVerifyInfo, which any non-null params
		// satisfies. The first match decides the QName, and the trace records which one.
		if (params instanceof ParamsVerifyCADESInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyCADESInfo " + params);
			call.addParameter( "params", qname05_ParamsVerifyCADESInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyXADESInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyXADESInfo " + params);
			call.addParameter( "params", qname01_ParamsVerifyXADESInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyWSSInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyWSSInfo " + params);
			call.addParameter( "params", qname01_ParamsVerifyWSSInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyXmlInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyXmlInfo " + params);
			call.addParameter( "params", qname01_ParamsVerifyXmlInfo, ParameterMode.IN );
		} else if (params instanceof ParamsVerifyInfo) {
			log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Instancia de ParamsVerifyInfo " + params);
			call.addParameter( "params", qname05_ParamsVerifyInfo, ParameterMode.IN );
		}

		// invokingApp is the second declared part and the second argument.
		call.addParameter( "invokingApp", XMLType.XSD_STRING, ParameterMode.IN );
		call.setReturnType( qname02_ResultVerifyInfoSet );


		// Con Call dentro de Axis invocar con parametros a metodo...
		Object retValue = null;
		// Axis deserializes the response with the mappings registered above.
		retValue = call.invoke( new Object[] { params, invokingApp } );

		// A response of another type makes this cast throw, and the catch turns that into
		// SA_VSG_ERI.
		result = (ResultVerifyInfoSet)retValue;
	} catch (Throwable exc) {
		log.writeTrace(10,"SecurityAgentSSImpl","verifySignatureS","Error durante la invocacion: " + exc.getMessage() + Log.LS + JFactoryException.getStackTrace(exc));
		result.setResultInfo(new ResultInfo(true,"SA_VSG_ERI","Se produjo un error durante la invocacion."));
	}

	log.writeTrace(20,"SecurityAgentSSImpl","verifySignatureS","Saliendo de verifySignatureS.");
	// Returns either the server's ResultVerifyInfoSet or the empty one carrying SA_VSG_ERI.
	return result;
}

/**
 * Caches for the WSS and XML verification request classes, filled on first use by
 * verifySignatureS.
 */
private static Class paramsVerifyWSSInfoClass = null;
private static Class paramsVerifyXmlInfoClass = null;
}
