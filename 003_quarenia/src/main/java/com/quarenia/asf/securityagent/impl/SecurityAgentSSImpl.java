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

/**
 * SOAP client for the signature server, built on Axis. Each public method returns a result object
 * instead of throwing: any Throwable, including the NoClassDefFoundError raised below, is logged
 * and turned into a result flagged as an error.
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
	 * Class caches for the Axis type mappings. They are filled on first use by the lookups below
	 * and kept for the life of the class, so Class.forName runs at most once per type after a
	 * successful load.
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
		super (properties);

		// The same properties object is passed to the superclass and kept here. It supplies the
		// server URL and the log.
		this.properties = properties;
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

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addArchiveTimeStampS",
				"Entrando en addArchiveTimeStampS.");

		try {
			// If this property is missing or malformed, new URL fails. The call then ends in the
			// catch block with code SA_AAST_ERI.
			String url = properties.getProperty ("com.quarenia.asf.securityagent.signatureserver.url");

			Call service = createAxisCall ();

			service.setTargetEndpointAddress (new URL (url) );
			service.setOperationName ("addArchiveTimeStampS");

			QName resultInfoQName = new QName ("urn:jfactory", "ResultInfo");
			Class resultInfoClass = SecurityAgentSSImpl.resultInfoClass;
			if (resultInfoClass == null) {
				try {
					resultInfoClass = Class.forName ("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					// A missing class becomes an Error. It is still caught by the Throwable
					// handler of this method and reported as an error result.
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultInfoClass = resultInfoClass;
			}
			// By this point the first block has already filled the cache, so this check and the
			// next one only read it.
			Class classResultInfo_ = SecurityAgentSSImpl.resultInfoClass;
			if (classResultInfo_ == null) {
				try {
					classResultInfo_ = Class.forName ("jfactory.exchange.ResultInfo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.resultInfoClass = classResultInfo_;
			}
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
			// The mapping lets Axis serialize ResultInfo with InfoSerializerFactory and rebuild it
			// from the reply with BeanDeserializerFactory. It must be registered before
			// setReturnType and invoke.
			service.registerTypeMapping (
					resultInfoClass, resultInfoQName, resultInfoSerializer, resultInfoDeserializer);

			service.addParameter ("documentId",
					XMLType.XSD_LONG,
					ParameterMode.IN);

			service.addParameter ("invokingApp",
					XMLType.XSD_STRING,
					ParameterMode.IN);

			service.setReturnType (resultInfoQName);

			// Argument order must match the addParameter order above: documentId, then
			// invokingApp.
			Object obj = service.invoke (new Object[] {new java.lang.Long (documentId),
					invokingApp});

			// A null reply is returned as null. A reply of another type throws ClassCastException,
			// which the catch below reports as an error.
			result = (ResultInfo) obj;
		} catch (Throwable e) {
			log.writeTrace (10,
					"SecurityAgentSSImpl",
					"addArchiveTimeStampS",
					"Error durante la invocacion: " + e.getMessage() + Log.LS +
					JFactoryException.getStackTrace (e));

			// Replaces the result completely. Callers detect failure through the error flag and
			// code SA_AAST_ERI.
			result = new ResultInfo (true, "SA_AAST_ERI",
					"Se produjo un error durante la invocacion.");
		}

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addArchiveTimeStampS",
				"Saliendo de addArchiveTimeStampS.");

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
		ResultSignInfo result = new ResultSignInfo ();

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addSignersDIMES",
				"Entrando a addSignersDIMES");

		try {

			String url = properties.getProperty ("com.quarenia.asf.securityagent.signatureserver.url");

			Call service = createAxisCall ();

			service.setTargetEndpointAddress (new URL (url) );
			// Sends the file attachment in DIME format rather than the Axis default. This must be
			// set before invoke.
			service.setProperty("attachment_encapsulation_format", 
					"axis.attachment.style.dime");

			service.setOperationName ("addSignersDIMES");

			//Mapeo ParamsSignInfo
			QName paramsSignInfoQName = new QName ("urn:jfactory", "ParamsSignInfo");

			// Every type the server may send or expect is registered on this Call, even ones not
			// used as parameters here. If any of these classes is missing from the classpath, the
			// whole call fails with SA_ASD_ERI.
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
			service.registerTypeMapping (classProvider, paramsSignInfoQName,
					paramsSignInfoSerializer, paramsSignInfoDeserializer);
			//Mapeo ParamsSignXMLInfo
			QName paramsSignXMLInfoQName = new QName ("urn:jfactory", "ParamsSignXMLInfo");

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
			service.registerTypeMapping (classProvider3, paramsSignXMLInfoQName,
					paramsSignXMLInfoSerializer, paramsSignXMLInfoDeserializer);
			//Mapeo resultSignInfo
			QName resultSignInfoQName = new QName ("urn:jfactory", "ResultSignInfo");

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
			service.registerTypeMapping (classProvider4, resultSignInfoQName,
					resultSignInfoSerializer, resultSignInfoDeserializer);
			//Mapeo resultVerifyCertInfo
			QName resultVerifyCertInfoQName = new QName ("urn:jfactory", "ResultVerifyCertInfo");

			Class classProvider5 = SecurityAgentSSImpl.resultVerifyCertInfoClass;
			if (classProvider5 == null) {
				try {
					// This class comes from the x509validator package, not signatureserver. It
					// must still be on the classpath for this operation to work.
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

			Class classProvider7 = SecurityAgentSSImpl.dataHandlerClass;
			if (classProvider7 == null) {
				try {
					classProvider7 = Class.forName ("javax.activation.DataHandler");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError (e.getMessage());
				}
				SecurityAgentSSImpl.dataHandlerClass = classProvider7;
			}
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
			// Uses the registerTypeMapping overload that takes factory classes instead of factory
			// instances. DataHandler values then travel as attachments.
			service.registerTypeMapping (classProvider7, dataHandlerQName,
					classProvider_7, classProvider_7_2);

			// Building the data source does not read the file. A wrong or unreadable path only
			// fails while the call sends the attachment, and ends as SA_ASD_ERI.
			FileDataSource  source = new FileDataSource(filePath); 
			DataHandler  dh = new DataHandler(source); 


			// The declared XML type of "params" follows the runtime class, so the server gets the
			// matching mapping. ParamsSignCADESInfo is tested first. Any other object, including
			// null, is declared as ParamsSignInfo.
			if (paramsSignInfo instanceof ParamsSignCADESInfo) {
				service.addParameter ("params",
						paramsSignCADESInfoQName,
						ParameterMode.IN);
				log.writeTrace (10,
						"SecurityAgentSSImpl",
						"addSignersDIMES",
				"ParamsCADESInfo");
			}else{
				if (paramsSignInfo instanceof ParamsSignXMLInfo) { 
					service.addParameter ("params",
							paramsSignXMLInfoQName,
							ParameterMode.IN);
				}else{    
					service.addParameter ("params",
							paramsSignInfoQName,
							ParameterMode.IN);
				}
			}

			service.addParameter ("dh",
					dataHandlerQName,
					ParameterMode.IN);

			service.addParameter ("invokingApp",
					XMLType.XSD_STRING,
					ParameterMode.IN);

			service.setReturnType (resultSignInfoQName);

			// Argument order must match the addParameter order: params, dh, invokingApp.
			Object obj = service.invoke (new Object[] {paramsSignInfo,
					dh,
					invokingApp});

			// A null reply is returned as null. The cast runs before the assignment, so if it
			// fails, result still holds the instance created at entry.
			result = (ResultSignInfo) obj;

		} catch (Throwable e) {
			log.writeTrace (10,
					"SecurityAgentSSImpl",
					"addSignersS",
					"Error durante la invocacion: " + e.getMessage() + Log.LS +
					JFactoryException.getStackTrace (e));

			// Unlike addArchiveTimeStampS, this keeps the ResultSignInfo created at entry and only
			// sets its ResultInfo. The caller therefore never receives null on an error.
			result.setResultInfo (new ResultInfo (true, "SA_ASD_ERI",
			"Se produjo un error durante la invocacion."));
		}

		log.writeTrace (20,
				"SecurityAgentSSImpl",
				"addSignersDIMES",
		"Saliendo de addSignersDIMES.");

		return result;
	}

}
