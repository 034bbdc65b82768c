/*
 * Builds a CAdES-style signature over a fixed text in one run of main. It loads a PKCS12 key store
 * and a DER certificate from disk, signs with PKCS7SignedData, and adds signed attributes: other
 * signing certificate, content type and message digest. It then adds unsigned attributes (a
 * signature time-stamp request, certificate and revocation references and values, an ES-C
 * time-stamp request) and finally an archive time-stamp request. The static initializer runs first
 * and registers the TBSProvider that the certificate factories ask for by name. The result is
 * DER-encoded, Base64-encoded and written to a file.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.attributecertificates.IssuerSerial;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AlgorithmID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Attribute;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Extensions;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GeneralName;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.GralExtension;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.Name;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.ObjectID;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AttributeValue;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.BasicOCSPResponse;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.CertificateValues;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.OcspResponsesID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.ResponderID;
import com.quarenia.tbscrypto.crypto.asn1.ocsp.RevocationValues;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteCertificateRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CompleteRevocationRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlOcspRef;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.CrlValidatedID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherCertID;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHashAlgAndValue;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevRefs;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherRevVals;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherSigningCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfo;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.signers.SignerInfos;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.smimeattributes.PolicyInformation;
import com.quarenia.tbscrypto.crypto.asn1.tsa.MessageImprint;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampReq;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Prueba de la creación de un CAdES desde una clave.
 */
public class PruebaCAdES {

    /**
     * Stays null until initSignKeyStore loads a store, and is set back to null when loading fails;
     * main treats null or an empty store as "no certificate".
     */
    private static KeyStore keyStore = null;
    /**
     * Kept in a field because main reuses the same password to unlock the private key entry
     * through getKey, so the store and key entry must share one password.
     */
    private static String keyStorePassword = null;
    /**
     * Assigned in the static initializer from Util.getLog; main writes all its trace lines through
     * it at level 20.
     */
    private static Log log;
    /**
     * Filled lazily by the static initializer through classForName and reused if already set.
     */
    public static Class ownClass;

    /**
     * <p>
     * Carga el almacén PKCS12 de firma, como recurso o como fichero.
     * </p>
     */
    private static void initSignKeyStore(String cert, String pass) {

        try {
            String certKeyStore = cert;
            keyStorePassword = pass;

            // A null or empty path skips loading entirely, leaving keyStore with whatever value it
            // already had, which is null on the first call.
            if (certKeyStore != null && certKeyStore.length() > 0) {

                Util.ERROR("PruebaCAdES", "initSignKeyStore",
                        "DEBUG: Searching resource '" + certKeyStore + "'...");
                // The path is first tried as a classpath resource; getResourceAsStream returns
                // null when nothing is found, which triggers the plain file fallback below.
                InputStream is = certKeyStore.getClass().
                        getResourceAsStream(certKeyStore);

                if (is == null) {
                    Util.ERROR("PruebaCAdES", "initSignKeyStore",
                            "DEBUG: Resource not found. Searching file '" +
                            certKeyStore + "'...");
                    is = new FileInputStream(certKeyStore);
                }

                // A null password is passed on as a null char array to KeyStore.load.
                char[] pwdKeyStore = null;
                if (keyStorePassword != null) {
                    pwdKeyStore = keyStorePassword.toCharArray();
                }

                keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(is, pwdKeyStore);
            }

        } catch (Exception e) {
            // Any failure, such as a missing file, a wrong password or an unreadable store, only
            // logs and leaves keyStore null, so the caller must check it.
            keyStore = null;
            Util.ERROR("PruebaCAdES", "initSignKeyStore",
                    "ERROR: Cannot initialize the client " +
                    "certificate KeyStore. Exception: \n\t" +
                    TBSException.getStackTrace(e));
        }
    }

    static {
      // Exceptions here are printed and swallowed, so the class still loads; an Error from
      // classForName is not an Exception and is not caught by this block.
      try {
          Class _cls = PruebaCAdES.ownClass;
          if (_cls == null) {
              _cls = PruebaCAdES.ownClass = classForName("com.quarenia.tbscrypto.crypto.asn1.util.PruebaCAdES");
          }
          log = Util.getLog(_cls);

          // Both providers are registered through Util.addProvider with the value 10; TBSProvider
          // must be present or the CertificateFactory lookups in main fail with a provider error.
          Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
          // Printed only if the preceding addProvider call returned without throwing.
          System.err.println("se pudo añadir el proveedor TBSProvider");
                  Util.addProvider("SunJSSE", "com.sun.net.ssl.internal.ssl.Provider",
          10);
          System.err.println("se pudo añadir el proveedor SunJSSE");
      } catch (Exception e) {
          System.err.println("ERROR: no se pudo añadir el proveedor. Exception: \n\t" +
                  TBSException.getStackTrace(e));
      }

  }

    /**
     * <p>
     * Método main: firma unos datos y les añade los atributos CAdES.
     * </p>
     *
     * @param parameters
     *            a {@link java.lang.String} object.
     */
    public static void main(String parameters[]) {
    // Every step of main runs inside one try that catches Throwable, so the first failure anywhere
    // stops the whole build.
    try {
        Util.ERROR("PruebaCAdES",new String("Main"),"TRAZA: entrando en Main .. ");
        //Inicializamos keystore
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: inicializamos keystore ");
        // Loads the signing store from a fixed path with a fixed password; the same password is
        // used again at the getKey call.
        initSignKeyStore("C:\\Documents and Settings\\usuario.EXAMPLE-ORG\\Escritorio\\Certificados\\EasyCert\\valido.pfx",
                "KEYSTORE_PASSWORD");
        // Comprobamos que tengo keyStore
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: tras inicializar keystore ");
        // An empty store is handled the same way as a store that failed to load.
        if (keyStore == null || keyStore.size() <= 0) {
            throw new Exception("No hay certificado para firmar");
        } //end-if
        // Tenemos un keyStore (formato PKCS12)
        Enumeration aliasesEnum = keyStore.aliases();
        // Only the first alias is used; the size check above guarantees nextElement has an element
        // to return.
        String alias = (String) aliasesEnum.nextElement();
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: accedemos al cert ");
        // Three slots are allocated but only slot 0 is filled below; later loops skip null slots.
        X509Certificate[] certificates = new X509Certificate[3];
        // Bound to TBSProvider by name, so this depends on the static initializer having
        // registered it.
        CertificateFactory cf = CertificateFactory.getInstance("X.509",
                "TBSProvider");
        File file = new File("C:\\Unidad S\\openssl\\out\\valido.cer");
        // The buffer is sized to the whole file, cast to int; readFully either fills it completely
        // or throws EOFException.
        byte[] bytes = new byte[(int)file.length()];
        DataInputStream dis =
                    new DataInputStream(new FileInputStream(file));
    dis.readFully(bytes);
    dis.close();
    if(bytes==null){
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: bytes es nulo");

    }

     log.writeTrace(20,"file " + file.getAbsolutePath());
     log.writeTrace(20, "bytes " + bytes.length);
    // The signer certificate is parsed from a separate file rather than taken from the key store
    // entry.
    certificates[0] = (X509Certificate)cf.generateCertificate(new ByteArrayInputStream(bytes));
        //Acceso a la clave privada
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: accedemos a la Ks");
        // The key entry is unlocked with the key store password kept in the static field.
        PrivateKey prKey = (PrivateKey) keyStore.getKey(alias,
                keyStorePassword.toCharArray());
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: key algorithm in PruebaCAdES is:" + prKey.getAlgorithm());
        //Creamos el PKCS7SignedData
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: creamos el PKCS7SignedData ");
        String datos="Hola Mundo!!!";

        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: Before PKCS7SignedData constructor");
        Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: creamos el PKCS7SignedData1 ");
        if(prKey==null){
            Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: key null ");
        }
        if(certificates[0]==null){
            Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: certificates = null");
        }
        if(datos==null){
            Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG: datos = null");
        }
        // The data bytes come from getBytes with the platform default charset; the messageDigest
        // attribute at the digest step below uses the same call, so both see identical bytes.
        PKCS7SignedData sd = new PKCS7SignedData(new PKCS7Data(datos.getBytes()),new java.security.cert.X509Certificate[] {certificates[0]},new PrivateKey[]{prKey},false,"SHA1",true,(String) null,false,false,3L);

        // The loops below take their bounds from countSignerInfos on this object.
        SignerInfos valoresDelFirmante = sd.getSignerInfos();
        SignerInfo firmanteActual = null;
        Vector atributosAuth;


        //anadimos atributos autenticados y no autenticados

        for (int j = 0; j < valoresDelFirmante.countSignerInfos(); j++) {
            //  Vamos a poner en firmanteActual el firmante actual
            firmanteActual = valoresDelFirmante.getSignerInfo(j);
            // A fresh vector per signer holds its three signed attributes: other signing
            // certificate, content type and message digest, in that order.
            atributosAuth=new Vector(3);
            AttributeValue atributo = null;
            Object atributoaux = null;

                // obtenemos resumen de los datos y metemos datos en expresion del atributo:
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                if (md == null) {
                    throw new Exception("No existe proveedor para SHA-1 digest!!");
                }

                // SHA-1 over the full DER encoding of the signer certificate; this hash identifies
                // the certificate inside OtherCertID.
                byte[] hash = md.digest(certificates[0].getEncoded());
                log.writeTrace(20,
                               "hash " +
                               com.quarenia.tbsutil.util.BASE64Encoder.encode(hash));

                // Pairs the SHA-1 algorithm identifier with the hash so the identifier records
                // which digest was used.
                OtherHashAlgAndValue other =
                        new
                        OtherHashAlgAndValue(
                                AlgorithmID.sha1, hash);

                //creamos el newcertID
                com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash otherh=new
                        OtherHash(other);
                com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherCertID otherCert=new
                        OtherCertID(otherh);

                Vector v=new Vector();
                // The issuer DN string is turned into a Name, wrapped as a single GeneralName, and
                // combined with the serial number, so the certificate identifier carries both hash
                // and issuer/serial.
                Name nombre = new Name(certificates[0].getIssuerDN().getName());
                v.addElement(new GeneralName(nombre, true));
                IssuerSerial isuserial;
                isuserial = new IssuerSerial(v,
                                             certificates[0].getSerialNumber());
                otherCert.setIssuerSerial(isuserial);
                log.writeTrace(20, "otherCertID " + otherCert);
                log.writeTrace(20, "otherHash " + otherCert.getOtherHash());
                //Realizamos una prueba para ver si se queda dentro el otherCert
                Vector otherCerts = new Vector();
                otherCerts.add(otherCert);
                log.writeTrace(20,"tamaño de othersigning "+otherCerts.size());
                //Preparamos los valores que hay en el atributo
                OtherSigningCertificate otherSigCert = new OtherSigningCertificate(otherCerts);
                Vector policies = new Vector();
                policies.addElement(new PolicyInformation("1.2.3.4.5"));
                otherSigCert.setPolicyInformation(policies);
                log.writeTrace(20,"tamaño de othersigning una vez creado otherSigCert " +otherSigCert.getOtherCertIDs().size());
                //Creamos el atributo con el OID y con el AttributeValue
                Attribute oA = null;
                //  --------------- instanciamos un otros objetos
                oA = new Attribute(ObjectID.id_aa_ets_otherSigCert.getID());
               // Preparamos el AttibuteValue correspondiente
                atributo = new AttributeValue(otherSigCert, "OtherSigningCertificate");
                //  --------------- inicializamos el attributo
                oA.addValue(atributo);
                //  ----------------- añadiendo atributo al conjunto de autenticados
               atributosAuth.addElement(oA);

                // Content-type attribute, identified by this fixed OID, whose single value is the
                // pkcs7_data OID.
                Attribute oB = new Attribute("1.2.840.113549.1.9.3");
                atributo = new AttributeValue(ObjectID.pkcs7_data.getID(),"OID");
                oB.addValue(atributo);

                atributosAuth.addElement(oB);

                //PRepare messageDigest attribute
                Attribute oC=new Attribute(ObjectID.messageDigest.getID());
                atributo=new AttributeValue(md.digest(datos.getBytes()),"OctectString");
                oC.addValue(atributo);
               atributosAuth.addElement(oC);

                // Signs the attribute vector with the same private key and SHA1 that built the
                // signed data.
                firmanteActual.addAuthenticatedAtts(atributosAuth,
                                                    prKey, "SHA1", (String) null);

        }

        // Works on firmanteActual, which still holds the SignerInfo set on the last pass of the
        // previous loop.
        for (int j = 0; j < valoresDelFirmante.countSignerInfos(); j++) {
            Vector atributosUNauth=new Vector(1);
            // Read after the signed attributes were added, so the imprint below covers the
            // signature over those attributes.
            byte[] valorFirma = firmanteActual.getSignature();
            MessageImprint mImprint = new MessageImprint(valorFirma, "SHA1",null);

            // construccion del TimeStampReq
            TimeStampReq tsReq = new TimeStampReq(new BigInteger("1"),mImprint, true);
            tsReq.setNonce();
            tsReq.setReqPolicy("1.2.3.4.5.6.7.8.9");
            Extensions extensiones = new Extensions();
            // Extension built from the certificate's own extension value for this OID;
            // java.security.cert.X509Certificate returns null from getExtensionValue when the
            // extension is absent.
            GralExtension gralExt = new GralExtension("2.5.29.14", false,
                    certificates[0].getExtensionValue("2.5.29.14"),false);
            extensiones.addExtension(gralExt);
            extensiones.addExtension(gralExt);
            extensiones.addExtension(gralExt);
            extensiones.addExtension(gralExt);
            extensiones.addExtension(gralExt);
            tsReq.setExtensions(extensiones);
            AttributeValue attrTemp = null;
            //add signature-time-stamp
           Attribute tSignStampatributo = new Attribute(ObjectID.id_aa_timeStampToken.getID());
            // The attribute value is the time-stamp request object itself, not a response from a
            // time-stamp authority.
            attrTemp = new AttributeValue(tsReq, "Signature-Time-Stamp");
            tSignStampatributo.addValue(attrTemp);
            atributosUNauth.addElement(tSignStampatributo);

//El resumen para los atributos de validacion
        attrTemp = null;
        byte[] hash = null;
        // A new digest instance is created on each pass of the loop.
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        if (md == null) {
            throw new Exception("No existe proveedor para SHA-1 digest!!");
        }

        // The same certificate hash as in the signed attribute, now used for the certificate
        // references.
        hash = md.digest(certificates[0].getEncoded());
        log.writeTrace(20,
                       "hash " +
                       com.quarenia.tbsutil.util.BASE64Encoder.encode(hash));

        OtherHashAlgAndValue other =
                new
                OtherHashAlgAndValue(
                        AlgorithmID.sha1, hash);

        //creamos el newcertID
        com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherHash otherh=new
                OtherHash(other);
        com.quarenia.tbscrypto.crypto.asn1.pkcs7.CAdESattributes.OtherCertID otherCert=new
                OtherCertID(otherh);

        Vector vector=new Vector();
        Name nombre = new Name(certificates[0].getIssuerDN().getName());
        vector.addElement(new GeneralName(nombre, true));
        IssuerSerial isuserial;
        isuserial = new IssuerSerial(vector,
                                     certificates[0].getSerialNumber());
        otherCert.setIssuerSerial(isuserial);

        Vector otherCertVector=new Vector();
        otherCertVector.addElement(otherCert);
        log.writeTrace(20,"otherCert tiene una longitud de vector de: " +otherCertVector.size());
        // certRefs is kept because its encoding is one of the inputs to the ES-C imprint below.
        CompleteCertificateRefs certRefs=new
                CompleteCertificateRefs(otherCertVector);
        Attribute CertRefAttribute = new Attribute(ObjectID.id_aa_ets_certificateRefs.getID());
        attrTemp = new AttributeValue(certRefs, "CompleteCertificateRefs");
        CertRefAttribute.addValue(attrTemp);
        atributosUNauth.addElement(CertRefAttribute);

        // The bytes of this string serve as the opaque payload in both OtherRevRefs and
        // OtherRevVals.
        String objetoocspRefs="pepe";

        OtherRevRefs oRevRefs=new
                OtherRevRefs("1.2.3.4.5.6.7.8.9",objetoocspRefs.getBytes());
         // The CRL file is read into bytesfile for hashing here, and the same buffer is filled
         // again for the revocation values further down.
         File crlFile = new File("C:\\Documents and Settings\\usuario.EXAMPLE-ORG\\Escritorio\\Certificados\\EasyCert\\Example Org Test CA.crl");
    byte[] bytesfile = new byte[(int)crlFile.length()];
    DataInputStream disCRLhash = new DataInputStream(new FileInputStream(crlFile));
    disCRLhash.readFully(bytesfile);
    disCRLhash.close();

    MessageDigest mdcrl = MessageDigest.getInstance("SHA-1");
            if (mdcrl == null) {
                throw new Exception("No existe proveedor para SHA-1 digestcrl!!");
                }

            // Hash of the raw file bytes, in whatever encoding the CRL is stored on disk.
            byte[] hashcrl = mdcrl.digest(bytesfile);

            OtherHash otherHcrl=new OtherHash(hashcrl);
            CrlValidatedID crlvalidid=new CrlValidatedID(otherHcrl);
            Vector crlval=new Vector();
            crlval.addElement(crlvalidid);

            // The OCSP reference is built from a fixed responder DN and a fixed produced-at time,
            // not from the response file read later.
            ResponderID respid=new ResponderID(new Name("CN=Servidor de OCSP - Example Org Software, OU=Desarrollo, O=Example Org, C=ES"));
            java.util.Calendar cal = java.util.Calendar.getInstance();
            cal.set(2006, 4, 5, 9, 7, 34);
            java.util.Date time = cal.getTime();
            OcspIdentifier ocspidentifier=new OcspIdentifier(respid,time);
            OcspResponsesID ocspresponseid=new OcspResponsesID(ocspidentifier);
            Vector ocspidentifiervector=new Vector();
            ocspidentifiervector.addElement(ocspresponseid);
            // One CrlOcspRef joins the other revocation refs, the CRL identifier list and the OCSP
            // identifier list, and is wrapped alone in CompleteRevocationRefs.
            CrlOcspRef crlocspref=new CrlOcspRef();
            crlocspref.setOtherRevRefs(oRevRefs);
            crlocspref.setCertificateList(crlval);
            crlocspref.setBasicOcspResponse(ocspidentifiervector);
            Vector vectorCrlOcspRef=new Vector();
            vectorCrlOcspRef.addElement(crlocspref);
            CompleteRevocationRefs revRefs=new
                CompleteRevocationRefs(vectorCrlOcspRef);
        Attribute revRefAttribute = new Attribute(ObjectID.id_aa_ets_revocationRefs.getID());
        attrTemp = new AttributeValue(revRefs, "CompleteRevocationRefs");
        revRefAttribute.addValue(attrTemp);
        atributosUNauth.addElement(revRefAttribute);


        //Certificate values
        Vector validatedvector = new Vector();

        // Null slots are skipped; with only slot 0 filled, the certificate values hold exactly one
        // certificate.
        for (int i = 0; i < certificates.length; i++) {
            if (certificates[i] != null) {
                validatedvector.addElement(certificates[i]);
            }
        }
        CertificateValues certificadovalues=new CertificateValues(validatedvector);
        Attribute CertValuesAttribute=new Attribute(ObjectID.id_aa_ets_certValues.getID());
        attrTemp = new AttributeValue(certificadovalues, "CertificateValues");
        CertValuesAttribute.addValue(attrTemp);
        atributosUNauth.addElement(CertValuesAttribute);

        //RevocationValues introducimos la crl (del directorio donde hemos puesto los certificados)
        //y la lista de respuestas ocsp
        RevocationValues revvalues=new RevocationValues();
        X509CRL  x509crl =null;
      ByteArrayInputStream éccrl=null;

      // Re-reads the CRL into the same buffer, sized earlier from the file length; readFully
      // throws EOFException if the file has since become shorter.
      DataInputStream disCRL =
                    new DataInputStream(new FileInputStream(crlFile));
      disCRL.readFully(bytesfile);

        disCRL.close();

            // Creamos una pseudo-conexión a partir del array de bytes
            éccrl = new ByteArrayInputStream(bytesfile);

            // available() is zero only for an empty file, in which case x509crl stays null and
            // that null is still added to the vector below.
            if (éccrl.available() > 0) {
                CertificateFactory factory =
                    CertificateFactory.getInstance("X.509", "TBSProvider");

                // Generamos el objeto CRL a partir del contenido binario de la pseudo-conexión anterior
                x509crl = (X509CRL)factory.generateCRL(éccrl);

            }
        Vector vectorx509crl=new Vector();
        vectorx509crl.addElement(x509crl);

        revvalues.setCertificateList(vectorx509crl);

        // The OCSP response is read from a DER file of its own, with the buffer sized to the whole
        // file.
        File ocspfile = new File("C:\\Documents and Settings\\usuario.EXAMPLE-ORG\\Escritorio\\Certificados\\EasyCert\\ocspresponder.der");
        byte[] bytes2ocspfile = new byte[(int)ocspfile.length()];


            // Concatenating a byte array prints the array's identity, not its contents.
            log.writeTrace(20,"respuesta antes del datainputstream" + bytes2ocspfile);

            log.writeTrace(20,"path " + ocspfile.getAbsolutePath());
            DataInputStream  dis2 =
                        new DataInputStream(new FileInputStream(ocspfile));
            log.writeTrace(20,"Antes de leer la  respuesta");
            dis2.readFully(bytes2ocspfile);
            dis2.close();
            log.writeTrace(20,"respuesta " + bytes2ocspfile);

            ByteArrayInputStream ocsp =
                new ByteArrayInputStream(bytes2ocspfile);

            BasicOCSPResponse br;
            com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler cmp =
                new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(ocsp);
            // Parses the bytes as an OCSPResponse and casts its inner response to
            // BasicOCSPResponse; any other response type throws ClassCastException.
            br = (BasicOCSPResponse) cmp.OCSPResponse().getResponse();
        Vector vectorocsp=new Vector();
        vectorocsp.addElement(br);
        revvalues.setBasicOcspResponse(vectorocsp);

        OtherRevVals otherRevVal=new
                                 OtherRevVals("1.2.3.4.5.6.6.6.6",objetoocspRefs.getBytes());
        revvalues.setOtherRevVal(otherRevVal);
        Attribute revValAttribute=new Attribute(ObjectID.id_aa_ets_revocationValues.getID());
        attrTemp = new AttributeValue(revvalues, "RevocationValues");
        revValAttribute.addValue(attrTemp);
        atributosUNauth.addElement(revValAttribute);





        //Crear un TimeStampReq sobre la firma inmediatamente anterior
        //tiene que tener los atributos de certificados y CRLs
            //Concatenamos la marca de tiempo, las referencias y la firma
            byte[] encodedtsReq = tsReq.getEncoded();
            // The ES-C imprint covers, in order, the signature time-stamp request, certRefs,
            // revRefs and the signature value. For lengths 100, 50, 70 and 128, data is 348 bytes,
            // with certRefs at offset 100, revRefs at 150 and the signature at 220.
            byte[] encodedtCertRefs=certRefs.getEncoded();
            byte[] encodedtRevRefs=revRefs.getEncoded();
            byte[] data=new byte[encodedtsReq.length+encodedtCertRefs.length+encodedtRevRefs.length+valorFirma.length];
            log.writeTrace(20, "longitud de todo= " +encodedtsReq.length+ encodedtCertRefs.length+encodedtRevRefs.length);

            for(int i=0;i<encodedtsReq.length;i++){
                data[i]=encodedtsReq[i];
            }

            for(int i=0;i<encodedtCertRefs.length;i++){
                data[encodedtsReq.length+i]=encodedtCertRefs[i];
            }
 // Offset just past the first two parts; it is advanced again before the signature bytes are
 // copied.
 int tamanosumado=encodedtsReq.length+encodedtCertRefs.length;
            for(int i=0;i<encodedtRevRefs.length;i++){
                data[tamanosumado+i]=encodedtRevRefs[i];
            }
             tamanosumado= tamanosumado+encodedtRevRefs.length;
            for(int i=0;i<valorFirma.length;i++){
                data[tamanosumado+i]=valorFirma[i];
            }
             // Reuses md from the start of this pass; its earlier digest() call reset it, so only
             // data is hashed.
             hash = md.digest(data);

            MessageImprint mImprintfinal = new MessageImprint(hash, "SHA1",null);

            // construccion del TimeStampReq
            TimeStampReq tsReqfinal = new TimeStampReq(new BigInteger("1"),mImprintfinal, true);
            tsReqfinal.setNonce();
            tsReqfinal.setReqPolicy("1.2.3.4.5.6.7.8.9");

            Extensions extensionesfinal = new Extensions();
            GralExtension gralExtfinal = new GralExtension("2.5.29.14", false,
                    certificates[0].getExtensionValue("2.5.29.14"),false);
            extensionesfinal.addExtension(gralExtfinal);
            extensionesfinal.addExtension(gralExtfinal);
            extensionesfinal.addExtension(gralExtfinal);
            extensionesfinal.addExtension(gralExtfinal);
            extensionesfinal.addExtension(gralExtfinal);

            tsReqfinal.setExtensions(extensionesfinal);

            // The ES-C time-stamp attribute also carries a request object rather than a response.
            Attribute escValidationAtt = new Attribute(ObjectID.id_aa_ets_escTimeStamp.getID());
            attrTemp = null;
            attrTemp = new AttributeValue(tsReqfinal, "ESCTimeStampToken");
            escValidationAtt.addValue(attrTemp);

            atributosUNauth.addElement(escValidationAtt);

            // The vector now holds six attributes in this order: signature time-stamp, certificate
            // refs, revocation refs, certificate values, revocation values and ES-C time-stamp.
            firmanteActual.setUnAuthenticatedAtt(atributosUNauth);
        }

        //Archive Time-Stamp

        //Crear un TimeStampReq a partir de todo el contenido del firmante
        String content=sd.getData().toString();

        // The archive input is built from toString output of the data, certificates, revocation
        // info and attributes, not from their DER encodings.
        Vector certificatesPKCS7=new Vector();
        // A null or empty collection falls back to a new empty Vector, which adds "[]" to the
        // string.
        if(sd.getCertificates()!=null && sd.getCertificates().size()>0){
            certificatesPKCS7 = sd.getCertificates();
        }
        Vector pkcskcrl=new Vector();
        if (sd.getRevocationInfoChoices() != null &&
                sd.getRevocationInfoChoices().getRevocationInfoChoices().size() > 0) {
            pkcskcrl = sd.getRevocationInfoChoices().
                            getRevocationInfoChoices();
        }
        content=content+certificatesPKCS7.toString();
        content=content+pkcskcrl.toString();
        // content keeps growing across passes, so each later pass hashes everything appended by
        // the earlier ones as well.
        for (int z = 0; z < valoresDelFirmante.countSignerInfos(); z++) {
           Vector authatts=new Vector();
           Vector unauthatts=new Vector();
            if(firmanteActual.getAuthenticatedAtts().size()>0){
                authatts=firmanteActual.getAuthenticatedAtts();
                }
            if(firmanteActual.getUnAuthenticatedAtts().size()>0){
                unauthatts=firmanteActual.getUnAuthenticatedAtts();
                }
            content=content+authatts.toString();
            content=content+unauthatts.toString();
            // getBytes here uses the platform default charset, so the hash depends on the machine
            // it runs on.
            byte[] dataArchive=content.getBytes();
            MessageDigest mdArchive = MessageDigest.getInstance("SHA-1");
            if(mdArchive==null){
                throw new Exception("No existe proveedor para SHA-1 digest!!");
            }
            //Creo el hash
            byte[] hashfirmafinal = mdArchive.digest(dataArchive);
            MessageImprint mImprintFirmaFinal = new MessageImprint(hashfirmafinal, "SHA1",null);

            //Creamos un nuevo TimeStampReq con el hash de todo el contenido
            TimeStampReq tsReqFinal = new TimeStampReq(new BigInteger("1"), mImprintFirmaFinal, true);
            tsReqFinal.setNonce();
            tsReqFinal.setReqPolicy("1.2.1.1.1.1.2.2.2.2");

            Extensions extensionessignTime = new Extensions();
            GralExtension gralExt2 = new GralExtension("2.5.29.14", false,
                    certificates[0].getExtensionValue("2.5.29.14"),false);
            extensionessignTime.addExtension(gralExt2);
            extensionessignTime.addExtension(gralExt2);
            extensionessignTime.addExtension(gralExt2);
            extensionessignTime.addExtension(gralExt2);
            extensionessignTime.addExtension(gralExt2);

            tsReqFinal.setExtensions(extensionessignTime);

           // This vector holds only the archive time-stamp attribute when it is passed to
           // setUnAuthenticatedAtt.
           Vector archiveUnauthattributes=new Vector(1);
            Attribute archivetimestamp=new Attribute(ObjectID.id_aa_ets_archiveTimestamp.getID());
            AttributeValue attrTemp = null;
            attrTemp = new AttributeValue(tsReqFinal, "archiveTimeStamp");
            archivetimestamp.addValue(attrTemp);
            archiveUnauthattributes.addElement(archivetimestamp);

                firmanteActual.setUnAuthenticatedAtt(archiveUnauthattributes);
            }

     Util.ERROR("PruebaCAdES",new String("Main"),"DEBUG:  codificamos el sd..");
     // Encoding happens only after every attribute step above, so all of them appear in the
     // output.
     byte[] encoded = sd.getEncoded();
     FileOutputStream binfile = new
    FileOutputStream("C:\\Unidad S\\openssl\\out\\pruebaCAdES.der");
     Util.ERROR("PruebaCAdES",new String("Main"),"antes de escribir el fichero, encoded.length: " + encoded.length);
     // Despite the .der name, the file holds Base64 text of the DER bytes.
     binfile.write(BASE64Encoder.encode(encoded).getBytes());
     binfile.close();

        Util.ERROR("PruebaCAdES",new String("Main"),"TRAZA: saliendo de Main .. ");

    } catch (Throwable th) {
        // Any failure prints its message and stack trace, then exits with status 0, the same
        // status a normal run returns.
        System.out.println("Excepcion: " + th.getMessage());
        th.printStackTrace();
        System.exit(0);
    }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * as its cause, so the static initializer can call this without a checked-exception handler.
     */
    public static Class classForName(String s) {
      try {
      return Class.forName(s);
      } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      } //end if
    }
}
