/*
 * Subclasses share one SecurityAgentProperties object, which createAxisCall uses to build an
 * Apache Axis Call. The client configuration file named in the properties yields a Service, and
 * the Service yields the Call. Each optional Axis setting that is present and non-empty is copied
 * onto the call as a string property. The properties object itself is then attached to the call
 * under a context key.
 */
package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.util.SecurityAgentProperties;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;

/**
 * <p>
 * Contiene las operaciones básicas de la implementación de una clase de SecurityAgent.
 * </p>
 */
public abstract class SecurityAgentImpl {
	/**
	 * Read on every createAxisCall, so later changes to this object affect calls built after them.
	 */
	protected SecurityAgentProperties securityAgentProperties = null;
	/**
	 * Setea la propiedad <CODE> securityAgentProperties </CODE> con el valor
	 * pasado por parámetro.
	 * 
	 * @param securityAgentProperties
	 */
	public SecurityAgentImpl(SecurityAgentProperties securityAgentProperties) {
		// Stored without a check; a null here makes createAxisCall throw NullPointerException on
		// its first property read.
		this.securityAgentProperties = securityAgentProperties;	
	}
	
	/**
	 * Builds a new Service and Call on every invocation; nothing is cached between calls.
	 * ServiceException comes from service.createCall().
	 */
	protected Call createAxisCall() throws ServiceException {
			// The property gives the path of the Axis client configuration that FileProvider
			// loads. A missing property leaves the name null, which is passed straight to
			// FileProvider.
			String nameClientFile = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.fileclient");
			FileProvider config = new FileProvider(nameClientFile);
		    Service service = new Service(config);
		    Call call = (Call) service.createCall();

		    // All twelve settings are read first and applied afterwards, each under its own call
		    // property key.
		    String username = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.username");
		    String password = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.password");
		    String sessionMaintain = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.sessionMaintain");
		    String operationStyle = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.operationStyle");
		    String soapActionUser = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.soapActionUser");
		    String SoapActionUri = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.soapActionUri");
		    String encodingStyle = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.encodingStyle");
		    String transportName = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.transportName");
		    String attachmenEncapsulationFormat = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.attachmenEncapsulationFormat");
		    String operationTimeout = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.operationTimeout");
		    String streaming = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.streaming");
		    String characterEncoding = this.securityAgentProperties.getProperty("com.quarenia.asf.securityagent.axis.characterEncoding");
		    // Null and empty strings are treated the same: the call property is not set at all, so
		    // Axis keeps whatever the configuration file or its defaults give. For example, an
		    // operationTimeout of "" adds no timeout property.
		    if (username!=null && username.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_USERNAME_PROPERTY", username);
		    
		    if (password!=null && password.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_PASSWORD_PROPERTY", password);
		    
		    if (sessionMaintain!=null && sessionMaintain.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_SESSION_MANTAIN_PROPERTY", sessionMaintain);
		    
		    if (operationStyle!=null && operationStyle.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_OPERATION_STYLE_PROPERTY", operationStyle);
		    
		    if (soapActionUser!=null && soapActionUser.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_SOAP_ACTION_USER_PROPERTY", soapActionUser);
		    
		    if (SoapActionUri!=null && SoapActionUri.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_SOAP_ACTION_URI_PROPERTY", SoapActionUri);
		    
		    if (encodingStyle!=null && encodingStyle.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_ENCODING_STYLE_PROPERTY", encodingStyle);
		    
		    if (transportName!=null && transportName.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_TRANSPORT_NAME_PROPERTY", transportName);
		    
		    if (attachmenEncapsulationFormat!=null && attachmenEncapsulationFormat.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_ATTACHMENT_ENCAPSULATION_FORMAT_PROPERTY", attachmenEncapsulationFormat);
		    
		    // The value read from the operationTimeout setting is stored under the
		    // connection-timeout key, as a string.
		    if (operationTimeout!=null && operationTimeout.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_CONNECTION_TIMEOUT_PROPERTY", operationTimeout);
		    
		    if (streaming!=null && streaming.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_STREAMING_PROPERTY", streaming);

		    if (characterEncoding!=null && characterEncoding.length()>0)
		    	call.setProperty("SECURITY_AGENT_AXIS_CHARACTER_SET_ENCODING_PROPERTY" ,characterEncoding);

		    // Set unconditionally and last, as the object itself rather than a string, so the call
		    // carries every setting, including ones not copied above.
		    call.setProperty("SecurityAgent.propeties.Message.context", securityAgentProperties);

		    return call;
	  }
	
}
