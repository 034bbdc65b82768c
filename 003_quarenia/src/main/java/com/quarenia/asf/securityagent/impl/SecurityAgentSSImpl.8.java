package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.ItemInfo;
import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsVerifyXmlInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyAdESInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.util.InfoSerializerFactory;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.sa.SingleResponseInfo;
import com.quarenia.asf.x509validator.sa.SingleVerificationInfo;
import com.quarenia.asf.x509validator.sa.VerificationCertInfo;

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
 * Client-side proxy that forwards AdES verification to the SignatureServer as a SOAP call built
 * with Axis.
 */
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {

    /**
     * Both fields start out null and are assigned nowhere in this class, so they must be set
     * before verifyAndUpdateAdES runs. A null log fails at the entry trace, which sits outside the
     * try, so the caller gets an exception instead of an error result.
     */
    private Log log = null;
    private SecurityAgentProperties properties = null;

    /*
     * ************************************************************************
     * Operaciones para obtener desde el SignatureServer
     * ************************************************************************
     */
    public ResultVerifyAdESInfo verifyAndUpdateAdES(ParamsVerifyInfo params, String invokingApp)
    {
        log.writeTrace(20, "SecurityAgentSSImpl", "verifyAndUpdateAdES", "Entrando en verifyAndUpdateAdES");
        // Created before the try so the catch block always has an object to attach the error
        // ResultInfo to.
        ResultVerifyAdESInfo result = new ResultVerifyAdESInfo();
        try
        {
            // If the property is missing, new URL(null) throws inside the try, and the caller gets
            // the error result rather than an exception.
            String url = properties.getProperty("com.quarenia.asf.securityagent.signatureserver.url");

            Call call = createAxisCall();
            call.setTargetEndpointAddress(new URL(url));
            call.setOperationName("verifyAndUpdateAdES");

            // Every bean type that can appear in the request or the response needs a mapping under
            // the "urn:jfactory" namespace. A type left unregistered makes Axis fail to serialize
            // or deserialize it, which surfaces here as the generic invocation error.
            QName resultVerifyAdESInfo_QNAME = new QName("urn:jfactory", "ResultVerifyAdESInfo");
            InfoSerializerFactory serializerFactory = new InfoSerializerFactory(ResultVerifyAdESInfo.class, resultVerifyAdESInfo_QNAME);
            call.registerTypeMapping(ResultVerifyAdESInfo.class, resultVerifyAdESInfo_QNAME, serializerFactory,
                    new BeanDeserializerFactory(ResultVerifyAdESInfo.class, resultVerifyAdESInfo_QNAME));

            QName resultVerifyInfoSet_QNAME = new QName("urn:jfactory", "ResultVerifyInfoSet");
            InfoSerializerFactory serializerFactory2 = new InfoSerializerFactory(ResultVerifyInfoSet.class, resultVerifyInfoSet_QNAME);
            call.registerTypeMapping(ResultVerifyInfoSet.class, resultVerifyInfoSet_QNAME, serializerFactory2,
                    new BeanDeserializerFactory(ResultVerifyInfoSet.class, resultVerifyInfoSet_QNAME));

            QName resultVerifyInfo_QNAME = new QName("urn:jfactory", "ResultVerifyInfo");
            InfoSerializerFactory serializerFactory3 = new InfoSerializerFactory(ResultVerifyInfo.class, resultVerifyInfo_QNAME);
            call.registerTypeMapping(ResultVerifyInfo.class, resultVerifyInfo_QNAME, serializerFactory3,
                    new BeanDeserializerFactory(ResultVerifyInfo.class, resultVerifyInfo_QNAME));

            QName resultInfo_QNAME = new QName("urn:jfactory", "ResultInfo");
            InfoSerializerFactory serializerFactory4 = new InfoSerializerFactory(ResultInfo.class, resultInfo_QNAME);
            call.registerTypeMapping(ResultInfo.class, resultInfo_QNAME, serializerFactory4,
                    new BeanDeserializerFactory(ResultInfo.class, resultInfo_QNAME));

            QName paramsVerifyWSSInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyWSSInfo");
            InfoSerializerFactory serializerFactory5 = new InfoSerializerFactory(ParamsVerifyWSSInfo.class, paramsVerifyWSSInfo_QNAME);
            // This mapping and the next are both keyed on ParamsVerifyInfo.class, each under a
            // different QName.
            call.registerTypeMapping(ParamsVerifyInfo.class, paramsVerifyWSSInfo_QNAME, serializerFactory5,
                    new BeanDeserializerFactory(ParamsVerifyWSSInfo.class, paramsVerifyWSSInfo_QNAME));

            QName paramsVerifyInfo_QNAME = new QName("urn:jfactory", "ParamsVerifyInfo");
            InfoSerializerFactory serializerFactory6 = new InfoSerializerFactory(ParamsVerifyInfo.class, paramsVerifyInfo_QNAME);
            call.registerTypeMapping(ParamsVerifyInfo.class, paramsVerifyInfo_QNAME, serializerFactory6,
                    new BeanDeserializerFactory(ParamsVerifyInfo.class, paramsVerifyInfo_QNAME));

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


            // The subtype checks come before the ParamsVerifyInfo branch, since that branch would
            // match every subtype. A new subtype needs its own branch above it and its own
            // mapping. A null params matches no branch, so only invokingApp gets declared.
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
            // Parameters are declared in the same order as the values passed to invoke: params
            // first, then invokingApp.
            call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

            // This return QName has to be one of the mappings registered above, or the response
            // cannot be turned back into ResultVerifyAdESInfo.
            call.setReturnType(resultVerifyAdESInfo_QNAME);

            result = (ResultVerifyAdESInfo) call.invoke(new Object[] { params, invokingApp});
        }
        catch (Throwable ex)
        {
            log.writeTrace(10, "SecurityAgentSSImpl", "verifyAndUpdateAdES",
                    "Error durante la invocacion: " + ex.getMessage() + Log.LS + JFactoryException
                            .getStackTrace(ex));

            // The result returned here is the empty object from the start of the method, with only
            // its ResultInfo filled in.
            result.setResultInfo(new ResultInfo(true, "SA_VAUA_EDI", "Se produjo un error durante la invocacion"));
        }
        log.writeTrace(20, "SecurityAgentSSImpl", "verifyAndUpdateAdES", "Saliendo de verifyAndUpdateAdES");
        return result;
    }

}
