package com.quarenia.asf.signatureserver.xades.factory;

import com.quarenia.asf.signatureserver.xades.data.DataFile;
import com.quarenia.asf.signatureserver.xades.data.SignedDoc;
import com.quarenia.asf.signatureserver.xades.jaxball.DigestAlgAndValueType;
import com.quarenia.asf.signatureserver.xades.jaxball.DigestMethodType;
import com.quarenia.asf.signatureserver.xades.jaxball.IdentifierType;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectFactory;
import com.quarenia.asf.signatureserver.xades.jaxball.ObjectIdentifierType;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdType;
import com.quarenia.asf.signatureserver.xades.jaxball.SignaturePolicyIdentifier;
import com.quarenia.asf.signatureserver.xades.jaxball.Transform;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformType;
import com.quarenia.asf.signatureserver.xades.jaxball.TransformsType;
import com.quarenia.asf.websigner.util.Util;

import java.io.ByteArrayInputStream;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilder;

import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;

import org.apache.xml.security.signature.Reference;
import org.apache.xml.security.signature.XMLSignatureException;
import org.apache.xml.security.transforms.Transforms;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import dratefen.XMLUtil;

/**
 * Esta clase complementa SignaturePolicyIdentifier del modelo JAXB.
 * Crea instancias de SignaturePolicyIdentifier a partir de la URI de la
 * politica de firma y del algoritmo de su huella digital.
 */
public class SignaturePolicyIdentifierWrapper extends JaxbObjectWrapper {

    /**
     * Metodo que genera una instancia con politica implicita.
     * @return instancia generada, en otro caso <b>null</b>
     */
    public static SignaturePolicyIdentifier getInstance() {
        //Creo la factoria
        ObjectFactory ObjectFactory = new ObjectFactory();

        try {
            SignaturePolicyIdentifier signaturePolicyId =
                    ObjectFactory.createSignaturePolicyIdentifier();

            // An implied policy carries an empty SignaturePolicyImplied element and no identifier
            // or hash.
            signaturePolicyId.setSignaturePolicyImplied(ObjectFactory.createAnyType());

            return signaturePolicyId;
        } catch (Exception ex) {
            ex.printStackTrace();
            Util.log(Util.ERROR, "SignaturePolicyIdentifierWrapper", "getInstance", "Excepcion: " + ex.getMessage());
        }

        // Null signals that building the element failed.
        return null;
    }

    /**
     * Metodo que genera una instancia con una URI que apunta a la politica de
     * firmado y el algoritmo de la huella digital de la politica de firmado.
     * @param policyUri <code>java.lang.String</code> que contiene la URI de la
     * politica.
     * @param digestAlgorithm <code>java.lang.String</code> que contiene el nombre
     * del algoritmo que se usa para obtener la huella digital de la politica de
     * firmado.
     * @return <code>SignaturePolicyIdentifier</code> con la URI de la politica
     * que se acaba de generar, o null si se produce un error.
     */
    public static SignaturePolicyIdentifier getInstance(String policyUri, String digestAlgorithm) {
        Util.log(Util.TRACE, "SignaturePolicyIdentifierWrapper", "getInstance", "Entrando en getInstance");

        ObjectFactory ObjectFactory = new ObjectFactory();
        SignaturePolicyIdentifier signaturePolicyId = null;

        try {
            signaturePolicyId =
                    ObjectFactory.createSignaturePolicyIdentifier();
            SignaturePolicyIdType spit =
                    ObjectFactory.createSignaturePolicyIdType();

            //
            //	OBJECT IDENTIFIER TYPE.
            //
            ObjectIdentifierType oit =
                    ObjectFactory.createObjectIdentifierType();

            IdentifierType identType =
                    ObjectFactory.createIdentifierType();

            identType.setValue(policyUri);

            oit.setIdentifier(identType);

            //SigPolicyId of SigPolicyIdType
            spit.setSigPolicyId(oit);

            //
            //	DigestAlgAndValueType.
            //
            DigestAlgAndValueType dav =
                    ObjectFactory.createDigestAlgAndValueType();

            DigestMethodType digestMethodType =
                    ObjectFactory.createDigestMethodType();

            digestMethodType.setAlgorithm(digestAlgorithm);

            //The DigestMethodType
            dav.setDigestMethod(digestMethodType);

            // get policy content from uri
            byte[] policyContent = getPolicyContent(policyUri, digestAlgorithm, null);

            Util.log(Util.ERROR, "SignaturePolicyIdentifierWrapper", "getInstance", "Digest desde uri: " + BASE64Encoder.encode(policyContent));

            // Without policy bytes no hash can be computed, so the whole identifier is dropped.
            if (null == policyContent) {
                Util.log(Util.ERROR, "SignaturePolicyIdentifierWrapper", "getInstance", "Imposible obtener la politica con uri: " + policyUri);
                return null;
            }

            Util.log(Util.TRACE, "SignaturePolicyIdentifierWrapper", "getInstance", "Policy content size: " + policyContent.length);

            // check policy is xml
            try {
                // The parse is used only as a test for whether the policy is XML; a SAXException
                // sends the raw bytes straight to the digest.
                DocumentBuilder dBuilder = XMLUtil.newDocumentBuilder();
                dBuilder.parse(new ByteArrayInputStream(policyContent));
                Util.log(30, "SignaturePolicyIdentifierWrapper", "getInstance", "La politica es un xml, se anade la transformacion http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                // need to canonicalize policy
                Transform transform = ObjectFactory.createTransform();
                transform.setAlgorithm("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
                // The encoding comes from the policy's own XML declaration and defaults to UTF-8.
                byte[] canonicalized = DataFile.canonicalizeXml(policyContent,
                        transform,
                        XMLUtil.extractEncoding(policyContent, "UTF-8"));
                // continue with canonicalized policy

                if (null == canonicalized) {
                    // When canonicalization gives null, the raw bytes are hashed and no Transforms
                    // element is added.
                    Util.log(30, "SignaturePolicyIdentifierWrapper", "getInstance", "La politica no es un xml o no es un xml valido.");
                } else {
                    Util.log(30, "SignaturePolicyIdentifierWrapper", "getInstance", "Politica canonicalizada = " + new String(canonicalized));
                    TransformsType transforms = ObjectFactory.createTransformsType();

                    TransformType transformType = ObjectFactory.createTransformType();
                    transformType.setAlgorithm("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");

                    // The c14n transform is declared only when the canonicalized bytes are the
                    // ones hashed, so a verifier repeats exactly that step.
                    transforms.getTransform().add(transformType);
                    spit.setTransforms(transforms);
                    policyContent = canonicalized;
                }
            }
            catch (SAXException ex) {
                // not xml, skip c14n
                Util.log(30, "SignaturePolicyIdentifierWrapper", "getInstance", "La politica no es un xml o no es un xml valido.");
            }

            //The "SigningPolicyDigest"
            dav.setDigestValue(SignedDoc.digest(policyContent, digestAlgorithm));

            // The hash set here is computed over policyContent, which is either the canonicalized
            // or the raw bytes.
            spit.setSigPolicyHash(dav);

            signaturePolicyId.setSignaturePolicyId(spit);
        } catch (JAXBException ex) {
            // Both JAXB and other failures return null rather than a partly built identifier.
            Util.log(Util.ERROR, "SignaturePolicyIdentifierWrapper", "getInstance", "\t" + JFactoryException.getStackTrace(ex));
            return null;
        } catch (Exception ex) {
            Util.log(Util.ERROR, "SignaturePolicyIdentifierWrapper", "getInstance", "Error " + JFactoryException.getStackTrace(ex));
            return null;
        }

        Util.log(Util.TRACE, "SignaturePolicyIdentifierWrapper", "getInstance", "Saliendo de getInstance");

        return signaturePolicyId;
    }

    /**
     * Lee el contenido de una politica de firmado a partir de una URI con posibles
     * transformaciones para poder calcular su digest adecuado
     * @param policyUri <code>java.lang.String</code> que contiene la URI de la
     * politica.
     * @param digestAlgorithm <code>java.lang.String</code> que contiene el
     * algoritmo de digest de la politica de firmado.
     * @param transforms <code>org.apache.xml.security.transforms.Transforms</code>
     * transformaciones usadas sobre el contenido.
     * @return <code>byte[]</code> con el contenido de la politica ya
     * transformado.
     * @throws org.apache.xml.security.signature.XMLSignatureException
     */
    public static byte[] getPolicyContent(String policyUri,
                                          String digestAlgorithm,
                                          Transforms transforms)
            throws XMLSignatureException {
        // The empty document exists only to own the reference and its manifest.
        DocumentBuilder fact = XMLUtil.newDocumentBuilder();
        Document doc = fact.newDocument();

        Reference reference = new ExtendedReference(doc, policyUri, transforms, digestAlgorithm);
        // generateDigestValue must run first: it resolves the URI and fills the referenced bytes
        // read on the next line.
        reference.generateDigestValue(); //Resuelve la URI y calcula el digest

        return reference.getReferencedBytes();
    }
}
