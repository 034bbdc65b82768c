package com.quarenia.asf.securityagent.impl;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgentSS;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignSMIMEInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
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

// Holds the fields used for lazily loaded classes and the addSignersS method, which
// registers the type mappings for the Axis call and invokes the remote operation.
public class SecurityAgentSSImpl extends SecurityAgentImpl implements ISecurityAgentSS, Serializable {
    /**
     * Neither field is set in this class. log is used before and after the try, so a null log
     * makes addSignersS throw to its caller. properties is first read inside the try, so a null
     * there ends in the error result instead.
     */
    private Log log = null;
    private SecurityAgentProperties properties = null;
    /**
     * These are static caches shared by all instances and filled on first use by addSignersS.
     * Being static, they are not written when an instance is serialized. In a fresh class loader
     * they start null and are loaded again on first use.
     */
    private static Class resultInfoClass;
    private static Class resultSignInfoClass;
    private static Class resultVerifyCertInfoClass;
    private static Class paramsSignInfoClass;
    private static Class verificationCertInfoClass;
    private static Class singleVerificationInfoClass;
    private static Class singleResponseInfoClass;
    private static Class paramsSignWSSInfoClass;
    private static Class paramsSignXMLInfoClass;
    private static Class paramsSignPDFInfoClass;
    private static Class paramsSignCADESInfoClass;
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

        // Everything from reading the endpoint to invoking the service is inside this block. No
        // failure in it, checked exception or Error, reaches the caller.
        try {
            // Obtenemos la url del servidor de firma
            String endPoint = properties.getProperty(
                    "com.quarenia.asf.securityagent.signatureserver.url");
            // Creamos la operación a invocar.
            Call call = createAxisCall();
            // The URL is built on every call from the property read above. A missing or malformed
            // value fails here and ends in the error result, not an exception to the caller.
            URL url = new URL(endPoint);
            // Establecemos la Dirección del servicio.
            call.setTargetEndpointAddress(url);
            // Establecemos el nombre de la operación a invocar.
            call.setOperationName("addSignersS");

            // CUSTOM TYPES
            // Registro del tipo ParamsSignInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignInfoQName = new QName("urn:jfactory", "ParamsSignInfo");
            // The same pattern repeats for every registered type. Take the static cached Class; on
            // first use, load it by name and store it. After these checks cls and objCls are never
            // null. A class missing from the classpath is rethrown as NoClassDefFoundError, which
            // is an Error, so only the catch Throwable at the end of the method handles it. Two
            // threads that both find the field null each load the class by name and store it.
            Class cls = paramsSignInfoClass;
            if (cls == null) {
                try {
                    cls = Class.forName(
                            "com.quarenia.asf.signatureserver.sa.ParamsSignInfo");
                } catch (ClassNotFoundException e) {
                    // Only the message is kept. The ClassNotFoundException is not attached as the
                    // cause, so the trace written in the catch below shows where the Error was
                    // thrown, not the original lookup failure.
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
            // Writing uses the project's InfoSerializerFactory, but reading uses the stock Axis
            // bean deserializer. So each mapped class must also work as an Axis bean when read
            // back: a public no-argument constructor and setters for the fields in the response.
            BeanDeserializerFactory deser =
                new BeanDeserializerFactory(objCls, paramsSignInfoQName);
            // The class, both factories and this QName must describe the same type. This QName
            // object is used again below in addParameter or setReturnType, so its local part in
            // the urn:jfactory namespace is the type name used on the wire for this class.
            call.registerTypeMapping(cls, paramsSignInfoQName, ser, deser);

            // Registro del tipo ParamsSignXMLInfo, que es parámetro de entrada del
            // método addSignersS.
            QName paramsSignXMLInfoQName = new QName("urn:jfactory", "ParamsSignXMLInfo");
            // From here on cls, objCls, ser and deser are reused for each type. Each block
            // reassigns them before use, so reordering the blocks cannot pick up the previous
            // type's class or factories.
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
            // This class is in the x509validator package and is neither a parameter nor the return
            // type of addSignersS. Without this registration Axis has no mapping on this call for
            // the ResultVerifyCertInfo QName. The same holds for SingleVerificationInfo,
            // SingleResponseInfo, VerificationCertInfo and SignatureAppearancePdf below.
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
            // ResultSignInfo holds a ResultInfo, as setResultInfo in the catch below shows. So the
            // response can only be read back if this type is mapped on the call as well.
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
                // The checks run in this order and the first match wins. If one listed type ever
                // extends another, the earlier branch decides which QName is declared for the
                // value. Each QName used here is the same object registered with its mapping
                // above, so the declared type and the serializer agree.
                call.addParameter("params", paramsSignCADESInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignWSSInfo) {
                // This branch names the part outParams, while every other branch names it params.
                // Axis uses the parameter name as the element name in the request, so making it
                // match the others changes what the signature server receives for WSS requests.
                call.addParameter("outParams", paramsSignWSSInfoQName,
                              ParameterMode.IN);
            } else if (signParams instanceof ParamsSignXMLInfo) {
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
                // Reached for a plain ParamsSignInfo, for any subtype not listed above, and for a
                // null signParams, because instanceof is false for null. All of these are declared
                // on the wire as ParamsSignInfo.
                call.addParameter("params", paramsSignInfoQName,
                              ParameterMode.IN);
            }
            // Parameters are positional. This declaration must stay second, because the invoke
            // below passes signParams and then invokingApp in that order. Adding a parameter means
            // changing both places together.
            call.addParameter("invokingApp", XMLType.XSD_STRING,
                              ParameterMode.IN);
            // Establecemos el tipo valor de retorno.
            call.setReturnType(resultSignInfoQName);
            // Invocamos el servicio.
            resultInfo = (ResultSignInfo) call.invoke(new Object[]{signParams, invokingApp});
        } catch (Throwable t) {
            // This catches Throwable, not just Exception, so it also takes the
            // NoClassDefFoundError thrown above when a mapped class cannot be loaded, as well as
            // URL, remote and cast failures. The method then returns normally. The object returned
            // is the empty one made at the start of the method, not anything from the server, and
            // it carries only the error ResultInfo set below. The full stack trace goes only to
            // the level 10 trace; the caller sees just the fixed code SA_ASG_ERI and message.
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
        // On success this is the server's object cast to ResultSignInfo. A response of another
        // type throws ClassCastException inside the try and takes the error path instead.
        return resultInfo;
    }

}
