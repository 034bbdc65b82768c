/*
 * Calls a remote SOAP signing operation named addSignersS through an Apache Axis Call and returns
 * its reply as a ResultSignInfo. The single static method reads the endpoint URL from a
 * LogProvider property and registers a serializer/deserializer pair for each exchanged bean type
 * under the urn:jfactory namespace. It then picks the XML type of the first parameter from the
 * runtime class of params, invokes the call with params and invokingApp, and casts the reply. The
 * Class objects used for type mapping are cached in public static fields shared by every call. Any
 * Throwable raised after the entry trace is logged and turned into an error ResultInfo on a fresh
 * ResultSignInfo instead of propagating.
 */
package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo;
import com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo;
import com.quarenia.asf.signatureserver.sa.ResultSignInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;
import java.net.URL;
import javax.xml.rpc.ParameterMode;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.encoding.XMLType;

/** Esta clase invoca al servicio de firma electronica (Signature Server).
  */

public class SecurityAgentSS implements Serializable
{
    /**
     * Obtained once when the class is initialised and shared by all calls; the numeric level
     * passed to writeTrace is chosen per message.
     */
    private static Log            log = LogProvider.getLog();

    // Clases cacheadas para el registro de los mapeos de tipos SOAP
    public static Class paramsSignInfoClass;
    public static Class paramsSignXMLInfoClass;
    public static Class paramsSignCADESInfoClass;
    public static Class paramsSignPDFInfoClass;
    public static Class paramsSignWSSInfoClass;
    public static Class resultSignInfoClass;
    /**
     * Loaded by name from the x509validator package, like singleVerificationInfoClass,
     * singleResponseInfoClass and verificationCertInfoClass. None of these types is imported here,
     * so they are only reached through Class.forName.
     */
    public static Class resultVerifyCertInfoClass;
    public static Class resultInfoClass;
    public static Class singleVerificationInfoClass;
    public static Class singleResponseInfoClass;
    public static Class verificationCertInfoClass;
    /**
     * Because these fields are public and not final, other code may preset them, and a preset
     * value makes the forName branch of every ternary below be skipped.
     */
    public static Class signatureAppearancePdfClass;
    public static Class extraInfoClass;

    /**
     * Builds and runs one Axis call per invocation with no state kept between calls except the
     * cached Class fields. The result starts as an empty ResultSignInfo so the catch block always
     * has an object to attach the error to.
     */
    public static ResultSignInfo addSignersS(final ParamsSignInfo params,
                                                  String invokingApp) { ResultSignInfo resultInfo = new ResultSignInfo();
                                                  log.writeTrace(20, "SecurityAgentSS", "addSignersS", "Entrando en addSignersS.");
                                                  try {
                                                        // If the property is missing or not a valid URL, new
                                                        // URL on the next lines throws and the method
                                                        // returns the error result built in the catch.
                                                        String endpoint = LogProvider.getProperty("com.quarenia.asf.securityagent.signatureserver.url");
                                                        Call call = createCall();
                                                        call.setTargetEndpointAddress(new URL(endpoint));
                                                        // The operation name must match the remote
                                                        // operation, since Axis sends it as the body element
                                                        // of the request.
                                                        call.setOperationName("addSignersS");


                                                        // Every mapping below uses the same urn:jfactory
                                                        // namespace, with the local part equal to the simple
                                                        // class name.
                                                        final javax.xml.namespace.QName qName = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignInfo");
                                                        // On the first call the field is null, so this
                                                        // ternary loads the class with Class.forName and
                                                        // stores it. The two ternaries on the next line then
                                                        // find it set and reuse it. A ClassNotFoundException
                                                        // here ends up in the catch block.
                                                        InfoSerializerFactory fac = new InfoSerializerFactory(paramsSignInfoClass!=null?paramsSignInfoClass:(paramsSignInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")), qName);
                                                        // Outgoing objects of this class are written with
                                                        // InfoSerializerFactory, and incoming elements of
                                                        // this XML type are read back with the Axis
                                                        // BeanDeserializerFactory. Both are bound to the
                                                        // same class and QName.
                                                        call.registerTypeMapping(paramsSignInfoClass!=null?paramsSignInfoClass:(paramsSignInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")), qName, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(paramsSignInfoClass!=null?paramsSignInfoClass:(paramsSignInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignInfo")), qName));

                                                // Mapeado de la clase ParamsSignXMLInfo para la identificación de parametros
                                                javax.xml.namespace.QName qNameXml = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignXMLInfo");
                                                // qNameXml is kept because the ParamsSignXMLInfo
                                                // branch of the parameter selection below uses it as
                                                // the parameter type.
                                                InfoSerializerFactory facXML = new InfoSerializerFactory(paramsSignXMLInfoClass!=null?paramsSignXMLInfoClass:(paramsSignXMLInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")), qNameXml);
                                                call.registerTypeMapping(paramsSignXMLInfoClass!=null?paramsSignXMLInfoClass:(paramsSignXMLInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")), qNameXml, facXML, new org.apache.axis.encoding.ser.BeanDeserializerFactory(paramsSignXMLInfoClass!=null?paramsSignXMLInfoClass:(paramsSignXMLInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignXMLInfo")), qNameXml));


                                                // qName1 is both this mapping's type and the
                                                // declared return type, which is how the reply
                                                // becomes a ResultSignInfo.
                                                final javax.xml.namespace.QName qName1 = new javax.xml.namespace.QName("urn:jfactory", "ResultSignInfo");
                                                fac = new InfoSerializerFactory(resultSignInfoClass!=null?resultSignInfoClass:(resultSignInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")), qName1);
                                                call.registerTypeMapping(resultSignInfoClass!=null?resultSignInfoClass:(resultSignInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")), qName1, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(resultSignInfoClass!=null?resultSignInfoClass:(resultSignInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ResultSignInfo")), qName1));


                                                // The mappings from here to VerificationCertInfo
                                                // bind types from the x509validator package and
                                                // jfactory.exchange. Registering them on the call
                                                // lets Axis map elements of these XML types in
                                                // either direction.
                                                final javax.xml.namespace.QName qName3 = new javax.xml.namespace.QName("urn:jfactory", "ResultVerifyCertInfo");
                                                fac = new InfoSerializerFactory(resultVerifyCertInfoClass!=null?resultVerifyCertInfoClass:(resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")), qName3);
                                                call.registerTypeMapping(resultVerifyCertInfoClass!=null?resultVerifyCertInfoClass:(resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")), qName3, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(resultVerifyCertInfoClass!=null?resultVerifyCertInfoClass:(resultVerifyCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo")), qName3));

                                                // ResultInfo is the same type the catch block uses
                                                // to report an error, so its mapping is registered
                                                // like the others.
                                                final javax.xml.namespace.QName qName4 = new javax.xml.namespace.QName("urn:jfactory", "ResultInfo");
                                                fac = new InfoSerializerFactory(resultInfoClass!=null?resultInfoClass:(resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")), qName4);
                                                call.registerTypeMapping(resultInfoClass!=null?resultInfoClass:(resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")), qName4, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(resultInfoClass!=null?resultInfoClass:(resultInfoClass = Class.forName("jfactory.exchange.ResultInfo")), qName4));

                                                final javax.xml.namespace.QName qName5 = new javax.xml.namespace.QName("urn:jfactory", "SingleVerificationInfo");
                                                fac = new InfoSerializerFactory(singleVerificationInfoClass!=null?singleVerificationInfoClass:(singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")), qName5);
                                                call.registerTypeMapping(singleVerificationInfoClass!=null?singleVerificationInfoClass:(singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")), qName5, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(singleVerificationInfoClass!=null?singleVerificationInfoClass:(singleVerificationInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleVerificationInfo")), qName5));

                                                final javax.xml.namespace.QName qName6 = new javax.xml.namespace.QName("urn:jfactory", "SingleResponseInfo");
                                                fac = new InfoSerializerFactory(singleResponseInfoClass!=null?singleResponseInfoClass:(singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")), qName6);
                                                call.registerTypeMapping(singleResponseInfoClass!=null?singleResponseInfoClass:(singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")), qName6, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(singleResponseInfoClass!=null?singleResponseInfoClass:(singleResponseInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.SingleResponseInfo")), qName6));

                                                final javax.xml.namespace.QName qName7 = new javax.xml.namespace.QName("urn:jfactory", "VerificationCertInfo");
                                                fac = new InfoSerializerFactory(verificationCertInfoClass!=null?verificationCertInfoClass:(verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")), qName7);
                                                call.registerTypeMapping(verificationCertInfoClass!=null?verificationCertInfoClass:(verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")), qName7, fac, new org.apache.axis.encoding.ser.BeanDeserializerFactory(verificationCertInfoClass!=null?verificationCertInfoClass:(verificationCertInfoClass = Class.forName("com.quarenia.asf.x509validator.sa.VerificationCertInfo")), qName7));

                                                // xsdType, xsdTypeWss and xsdTypePdf are reused as
                                                // parameter types by the instanceof branches below,
                                                // so they must be built before that selection.
                                                javax.xml.namespace.QName xsdType = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignCADESInfo");
                                                InfoSerializerFactory xsfactory = new InfoSerializerFactory(paramsSignCADESInfoClass!=null?paramsSignCADESInfoClass:(paramsSignCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")), xsdType);
                                                call.registerTypeMapping(paramsSignCADESInfoClass!=null?paramsSignCADESInfoClass:(paramsSignCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")), xsdType, xsfactory, new org.apache.axis.encoding.ser.BeanDeserializerFactory(paramsSignCADESInfoClass!=null?paramsSignCADESInfoClass:(paramsSignCADESInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignCADESInfo")), xsdType));

                                                javax.xml.namespace.QName xsdTypeWss = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignWSSInfo");
                                                xsfactory = new InfoSerializerFactory(paramsSignWSSInfoClass!=null?paramsSignWSSInfoClass:(paramsSignWSSInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")), xsdTypeWss);
                                                call.registerTypeMapping(paramsSignWSSInfoClass!=null?paramsSignWSSInfoClass:(paramsSignWSSInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")), xsdTypeWss, xsfactory, new org.apache.axis.encoding.ser.BeanDeserializerFactory(paramsSignWSSInfoClass!=null?paramsSignWSSInfoClass:(paramsSignWSSInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignWSSInfo")), xsdTypeWss));

                                                javax.xml.namespace.QName xsdTypePdf = new javax.xml.namespace.QName("urn:jfactory", "ParamsSignPDFInfo");
                                                xsfactory = new InfoSerializerFactory(paramsSignPDFInfoClass!=null?paramsSignPDFInfoClass:(paramsSignPDFInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")), xsdTypePdf);
                                                call.registerTypeMapping(paramsSignPDFInfoClass!=null?paramsSignPDFInfoClass:(paramsSignPDFInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")), xsdTypePdf, xsfactory, new org.apache.axis.encoding.ser.BeanDeserializerFactory(paramsSignPDFInfoClass!=null?paramsSignPDFInfoClass:(paramsSignPDFInfoClass = Class.forName("com.quarenia.asf.signatureserver.sa.ParamsSignPDFInfo")), xsdTypePdf));

                                                // SignatureAppearancePdf is registered but never
                                                // used as a parameter type. It is mapped alongside
                                                // the PDF parameters for any element of that XML
                                                // type.
                                                javax.xml.namespace.QName xsdTypeAppearance = new javax.xml.namespace.QName("urn:jfactory", "SignatureAppearancePdf");
                                                xsfactory = new InfoSerializerFactory(signatureAppearancePdfClass!=null?signatureAppearancePdfClass:(signatureAppearancePdfClass = Class.forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")), xsdTypeAppearance);
                                                call.registerTypeMapping(signatureAppearancePdfClass!=null?signatureAppearancePdfClass:(signatureAppearancePdfClass = Class.forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")), xsdTypeAppearance, xsfactory, new org.apache.axis.encoding.ser.BeanDeserializerFactory(signatureAppearancePdfClass!=null?signatureAppearancePdfClass:(signatureAppearancePdfClass = Class.forName("com.quarenia.asf.signatureserver.sa.SignatureAppearancePdf")), xsdTypeAppearance));

                                                // El tipo del parametro depende de la clase concreta de los parametros de firma
                                                if (params instanceof ParamsSignCADESInfo) {
                                                    // The checks run in this order and the first match
                                                    // decides the parameter's name and XML type. A class
                                                    // matched by none of them, and a null params since
                                                    // instanceof is false for null, falls to the generic
                                                    // ParamsSignInfo type qName.
                                                    call.addParameter("params", xsdType,
                                                                      ParameterMode.IN);
                                                } else if (params instanceof ParamsSignWSSInfo) {
                                                        // This branch names the first parameter outParams,
                                                        // while every other branch uses params.
                                                        call.addParameter("outParams", xsdTypeWss,
                                                                          ParameterMode.IN);
                                                } else if (params instanceof ParamsSignXMLInfo) {
                                                        // Example: for a ParamsSignXMLInfo, the request
                                                        // carries an element params typed
                                                        // urn:jfactory:ParamsSignXMLInfo, followed by
                                                        // invokingApp.
                                                        call.addParameter("params", qNameXml,
                                                                          ParameterMode.IN);
                                                } else if (params instanceof ParamsSignPDFInfo) {
                                                    call.addParameter("params", xsdTypePdf,
                                                                        ParameterMode.IN);
                                                } else {
                                                    // Default case, typed with the base ParamsSignInfo
                                                    // mapping registered first.
                                                    call.addParameter("params", qName,
                                                                      ParameterMode.IN);
                                                }
                                                // Added second, so it must be the second element of
                                                // the argument array passed to invoke.
                                                call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

                                                // Without a return type Axis would not know to
                                                // deserialize the reply with the ResultSignInfo
                                                // mapping.
                                                call.setReturnType(qName1);

                                                // Argument order matches the addParameter order,
                                                // params first and invokingApp second. A remote
                                                // fault or transport failure thrown here goes to the
                                                // catch block.
                                                Object ret = call.invoke(new Object[] {params, invokingApp});

                                                // A null reply makes resultInfo null, and that null
                                                // is returned. A reply of another class throws
                                                // ClassCastException before the assignment, so the
                                                // catch then works on the initial empty object.
                                                resultInfo = (ResultSignInfo) ret;
                                            }
                                            catch (Throwable e) { log.writeTrace(10, "SecurityAgentSS", "addSignersS", "Error durante la invocacion: " + e.getMessage() + Log.LS + JFactoryException.getStackTrace(e));
                                                                  // Reached for any Throwable in the try, including a
                                                                  // failed class load, a bad URL, a remote error or a
                                                                  // bad cast. The error is set on the ResultSignInfo
                                                                  // created at entry, because the assignment above
                                                                  // never ran. The true flag and code SA_ASG_ERI are
                                                                  // passed as given.
                                                                  resultInfo.setResultInfo(new ResultInfo(true, "SA_ASG_ERI", "Se produjo un error durante la invocacion."));
                                                            }
                                  // Runs on both the success and the error path, since the catch
                                  // does not rethrow.
                                  log.writeTrace(20, "SecurityAgentSS", "addSignersS", "Saliendo de addSignersS.");
                                  // Either the server's reply, or the entry object now holding the
                                  // error ResultInfo.
                                  return resultInfo;

                        }

    }
