package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ResultHashInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {

    private Log log = null;
    private SecurityAgentProperties properties = null;

    /**
     * Asks the signature server to hash the given bytes. Failures are never thrown: any Throwable
     * becomes an error ResultInfo on the returned object.
     */
    public ResultHashInfo hashS(byte[] origen, String algoritmoHash, String iApp) {

        // Created up front so the catch block has an object to attach the error to; a successful
        // invoke replaces it.
        ResultHashInfo rdHashInfo = new ResultHashInfo();


        log.writeTrace(20, "SecurityAgentSSImpl", "hashS", "Entrando en hashS.");

        try {
            // first, get the URL of the signature server
            String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            Call call = createAxisCall();
            // A missing or malformed URL property fails here and is reported through the catch
            // block.
            call.setTargetEndpointAddress(new java.net.URL(url));
            call.setOperationName("hashS");

            QName qnameResultInfo = new QName("urn:jfactory", "ResultInfo");
            // ResultHashInfo carries a ResultInfo, so both types need mappings for the reply to
            // deserialize.
            call.registerTypeMapping(jfactory.exchange.ResultInfo.class, qnameResultInfo,
                    new InfoSerializerFactory(jfactory.exchange.ResultInfo.class, qnameResultInfo),
                    new BeanDeserializerFactory(jfactory.exchange.ResultInfo.class, qnameResultInfo));

            QName qnameResultHashInfo = new QName("urn:jfactory", "ResultHashInfo");
            call.registerTypeMapping(ResultHashInfo.class, qnameResultHashInfo,
                    new InfoSerializerFactory(ResultHashInfo.class, qnameResultHashInfo),
                    new BeanDeserializerFactory(ResultHashInfo.class, qnameResultHashInfo));

            // hexBinary sends each byte as two characters, so 3 bytes travel as 6.
            call.addParameter("data", XMLType.XSD_HEXBIN, ParameterMode.IN);
            call.addParameter("hashAlgorithm", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qnameResultHashInfo);

            // Argument order must match the addParameter order above: data, hashAlgorithm,
            // invokingApp.
            rdHashInfo = (ResultHashInfo) call.invoke(new Object[]{origen, algoritmoHash, iApp});

        }

        catch (Throwable t) {
            log.writeTrace(10, "SecurityAgentSSImpl", "hashS",
                    "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            rdHashInfo.setResultInfo(new ResultInfo(true, "SA_HAS_ERI", "Se produjo un error durante la invocacion."));
        }

        log.writeTrace(20, "SecurityAgentSSImpl", "hashS", "Saliendo de hashS.");
        return rdHashInfo;
    }

    /**
     * Like hashS, but sends a file by path as a DIME attachment instead of inline bytes.
     */
    public ResultHashInfo hashDIMES(String dataFile, String algoritmoHash, String iApp) {
        ResultHashInfo resultHashInfo = new ResultHashInfo();

        log.writeTrace(20, "SecurityAgentSSImpl", "hashDIMES", "Entrando a hashDIMES");

        try {
            // first, get the URL of the signature server
            String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            Call call = createAxisCall();
            call.setTargetEndpointAddress(new java.net.URL(url));
            // DIME selects the attachment packaging; without it Axis uses its default attachment
            // format.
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
            call.registerTypeMapping(javax.activation.DataHandler.class, qnameDH,
                    org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory.class, org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory.class);

            // The file is read when the call is sent, so an unreadable path surfaces from invoke
            // and ends up in the catch block.
            javax.activation.FileDataSource fileDataSource = new javax.activation.FileDataSource(dataFile);
            javax.activation.DataHandler dh = new javax.activation.DataHandler(fileDataSource);

            call.addParameter("dh", qnameDH, ParameterMode.IN);
            call.addParameter("hashAlgorithm", XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(qnameResultHashInfo);

            // The order must match the parameters: dh, hashAlgorithm, invokingApp.
            resultHashInfo = (ResultHashInfo) call.invoke(new Object[]{dh, algoritmoHash, iApp});
        }
        catch (Throwable t) {
            log.writeTrace(10, "SecurityAgentSSImpl", "hashDIMES",
                    "Error durante la invocacion: " + t.getMessage() + Log.LS + JFactoryException.getStackTrace(t));
            resultHashInfo.setResultInfo(new ResultInfo(true, "SA_HDS_ERI", "Se produjo un error durante la invocacion."));
        }

        log.writeTrace(20, "SecurityAgentSSImpl", "hashS", "Saliendo de hashS.");
        return resultHashInfo;

    }
}
