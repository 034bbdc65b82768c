package com.quarenia.asf.signatureserver.xades.factory;

import com.sun.xml.bind.marshaller.NamespacePrefixMapper;
import com.quarenia.asf.signatureserver.xades.data.SignedDoc;
import com.quarenia.asf.signatureserver.xades.jaxball.IncludeType;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.Transform;
import com.quarenia.asf.websigner.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;

import dratefen.XmlErrorHandler;

/**
 * Esta clase es una clase extendida de JAXB y permite almacenar en el
 * resultado de la codificacion especificada objetos Java.
 * Un uso de la forma:
 * SignedDoc signDoc = ...
 * String xml = JaxbObjectWrapper.toString(signDoc, "ds", "xades");
 */
public class JaxbObjectWrapper {

    /**
     * One factory is shared by all static helpers of this class and its subclasses.
     */
    private static ObjectFactory objectFactory;

    static {
        objectFactory = new ObjectFactory();
    }

    /**
     * Codifica el XML de la forma especificada en el OutputStream.
     * @param obj <code>java.lang.Object</code> que se quiere transformar en
     * la codificacion al OutputStream.
     * @param out <code>java.io.OutputStream</code> OutputStream donde se
     * codificara el XML.
     * @param dsPrefix prefijo para el namespace http://www.w3.org/2000/09/xmldsig#
     * @param xadesPrefix prefijo para el namespace de SignedDoc.getXmlns_etsiURI()
     */
    public static void encode(Object obj, OutputStream out, final String dsPrefix, final String xadesPrefix) {
        try {
            //Object to XML Code
            Util.log(Util.TRACE, "JaxbObjectWrapper", "encode", "Entrando en encode");
            JAXBContext context;
            try {
                // The context is built again on every call; this class's loader is passed so the
                // jaxball package is found where this class was loaded.
                context = JAXBContext.newInstance("com.quarenia.asf.signatureserver.xades.jaxball", JaxbObjectWrapper.class.getClassLoader());
                Marshaller marshaller = context.createMarshaller();

                //Setup wrapper.
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.FALSE);
                // With no XML declaration the output starts at the root element, so callers can
                // embed the bytes or add their own header.
                marshaller.setProperty("com.sun.xml.bind.xmlDeclaration", Boolean.FALSE);

                // set the namespace prefixes
                marshaller.setProperty(
                        "com.sun.xml.bind.namespacePrefixMapper",
                        new NamespacePrefixMapper() {
                            @Override
                            public final String getPreferredPrefix(
                                    String namespaceUri,
                                    String suggestion,
                                    boolean requirePrefix) {
                                // The xmldsig namespace gets dsPrefix and the ETSI namespace gets
                                // xadesPrefix.
                                if (namespaceUri.equals("http://www.w3.org/2000/09/xmldsig#"))
                                    return dsPrefix;
                                else if (namespaceUri.equals(SignedDoc.getXmlns_etsiURI()))
                                    return xadesPrefix;

                                // Any other namespace keeps the prefix JAXB suggests.
                                return suggestion;
                            }
                        });

                // set the validation event handler
                XmlErrorHandler ve = new XmlErrorHandler();
                marshaller.setEventHandler(ve);


                // Writes into out without flushing or closing it; the caller owns the stream.
                marshaller.marshal(obj, out);
                Util.log(Util.DEBUG, "JaxbObjectWrapper", "encode", "Saliendo de encode");
            } catch (PropertyException ex) {
                Util.log(Util.ERROR, "JaxbObjectWrapper", "encode", "Excepcion: " + ex.getMessage());
                ex.printStackTrace();
                // Checked JAXB errors become an IOException, which sneakyThrow then rethrows even
                // though encode declares no checked exception.
                throw new IOException(ex.getMessage());
            } catch (JAXBException ex) {
                ex.printStackTrace();
                Util.log(Util.ERROR, "JaxbObjectWrapper", "encode", "Excepcion: " + ex.getMessage());
                throw new IOException(ex.getMessage());
            }
        } catch (Throwable thrown) {
            // La IOException se propaga sin declararla en la firma
            throw sneakyThrow(thrown);
        }

    }


    /**
     * <p>Permite codificar el objeto Java en un array de bytes.</p>
     * Metodo que genera sobre un OutputStream. Un ejemplo de
     * su funcionalidad es el siguiente:
     * <pre>
     * <code>
     * SignedDoc signDoc = ....
     * OutputStream out = new ByteArrayOutputStream();
     * JaxbObjectWrapper.encode(signDoc, out, "ds", "xades");
     * System.out.println(out.toString()); // --> XML
     * </code>
     * </pre>
     * @param obj <code>java.lang.Object</code> que encapsula el objeto Java
     * que se desea codificar.
     * @param dsPrefix <code>java.lang.String</code> que se quiere aparezca como
     * prefijo del namespace http://www.w3.org/2000/09/xmldsig#
     * @param xadesPrefix <code>java.lang.String</code> que se quiere aparezca como
     * prefijo del namespace de SignedDoc.getXmlns_etsiURI()
     * @return bytes del objeto java codificado.
     */
    public static byte[] getBytes(Object obj, final String dsPrefix, final String xadesPrefix) {
        OutputStream out = new ByteArrayOutputStream();
        JaxbObjectWrapper.encode(obj, out, dsPrefix, xadesPrefix);
        // The cast holds because out is created two lines above as a ByteArrayOutputStream.
        return ((ByteArrayOutputStream) out).toByteArray();
    }


    /**
     * <p>Permite codificar el objeto Java en un String.</p>
     * Metodo que genera sobre un OutputStream. Un ejemplo de
     * su funcionalidad es el siguiente:
     * <pre>
     * <code>
     * SignedDoc signDoc = ....
     * OutputStream out = new ByteArrayOutputStream();
     * JaxbObjectWrapper.encode(signDoc, out, "ds", "xades");
     * System.out.println(out.toString()); // --> XML
     * </code>
     * </pre>
     * @param obj <code>java.lang.Object</code> que encapsula el objeto Java
     * que se desea codificar.
     * @param dsPrefix <code>java.lang.String</code> que se quiere aparezca como
     * prefijo del namespace http://www.w3.org/2000/09/xmldsig#
     * @param xadesPrefix <code>java.lang.String</code> que se quiere aparezca como
     * prefijo del namespace de SignedDoc.getXmlns_etsiURI()
     * @return Objeto  <code>java.lang.String</code> que contiene el objeto Java
     * codificado, leido como UTF-8.
     * @throws java.io.UnsupportedEncodingException
     */
    public static String toString(Object obj, final String dsPrefix, final String xadesPrefix) throws UnsupportedEncodingException {
        OutputStream out = new ByteArrayOutputStream();
        JaxbObjectWrapper.encode(obj, out, dsPrefix, xadesPrefix);
        // The marshaller writes UTF-8, its default encoding, so the bytes are read back as UTF-8.
        return ((ByteArrayOutputStream) out).toString("UTF-8");
    }

    //
    //include Type
    //
    public static IncludeType getInstanceOfInclude(String refid, boolean reference) {
        IncludeType include = objectFactory.createIncludeType();
        include.setReferencedData(reference);
        // Builds a same-document fragment reference, e.g. refid "D0" gives URI "#D0".
        include.setURI("#" + refid);
        return include;
    }

    //
    //	transform
    //
    public static Transform getInstanceOfTransform(String algorithm) {
        Transform transform = objectFactory.createTransform();
        transform.setAlgorithm(algorithm);
        return transform;
    }

    /**
     * T is erased, so the cast is unchecked and the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
