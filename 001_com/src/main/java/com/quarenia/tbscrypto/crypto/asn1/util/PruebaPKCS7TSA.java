/*
 * Runs a standalone test that builds a time-stamp response and signs its token. The static block
 * registers security providers. main then loads a PKCS#12 key store through initSignKeyStore,
 * reads a DER certificate file, and builds a status, a message imprint and TSTInfo objects. It
 * signs one TSTInfo into a PKCS7SignedData with that key and certificate and stores it as the
 * token of a TimeStampResp. It then reads the token, certificate, TSTInfo and status back, prints
 * them, and writes the encoded response to a file. keyStore and password are static fields set by
 * initSignKeyStore and read later by main, so it must run before the alias and key lookups.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.BitStream;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7TSTInfo;
import com.quarenia.tbscrypto.crypto.asn1.tsa.MessageImprint;
import com.quarenia.tbscrypto.crypto.asn1.tsa.PKIStatusInfo;
import com.quarenia.tbscrypto.crypto.asn1.tsa.TimeStampResp;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.Vector;

/**
 * All state lives in static fields and every member is static, so the class is used without
 * creating an instance.
 */
public class PruebaPKCS7TSA {
    /**
     * Key store loaded by initSignKeyStore; it is null until loading succeeds and is reset to null
     * on any loading error, which main turns into an exception.
     */
    private static KeyStore keyStore;
    /**
     * Password given to initSignKeyStore; main reuses it as the private key password, so the key
     * store and the key entry must share it.
     */
    private static String password;

    static {
        // Both fields start null, so main's keyStore check fails unless initSignKeyStore later
        // succeeds.
        keyStore = null;
        password = null;
        // Both registrations share one try, so if the first throws, the second is skipped and only
        // the error trace is printed; the class still loads.
        try {
            // Añadimos el proveedor de seguridad por Java
            Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider",10);
            System.err.println("se pudo añadir el proveedor TBSProvider");
            Util.addProvider("SunJSSE","com.sun.net.ssl.internal.ssl.Provider",10);
            System.err.println("se pudo añadir el proveedor SunJSSE");
        } catch (Exception ex) {
            System.err.println("ERROR: no se pudo añadir el proveedor. Exception: \n\t"+TBSException.getStackTrace(ex));
        }
    }
    /**
     * Loads a PKCS#12 key store from the given path, trying it first as a classpath resource and
     * then as a file. It stores pass in password before anything else, so password is set even if
     * loading fails. A null or empty path leaves keyStore untouched, and any exception sets
     * keyStore to null and logs the stack trace instead of propagating.
     */
    private static void initSignKeyStore(String ruta, String pass) {
        try {
            java.io.InputStream is = null;
            String kspath = ruta;
            password = pass;
            if(kspath!=null && kspath.length()>0) {
                Util.ERROR("PruebaPKCS7TSA", "initSignKeyStore", "DEBUG: Searching resource '" + kspath + "'...");
                is = kspath.getClass().getResourceAsStream(kspath);
                // Falls back to the file system when the resource lookup returns null;
                // FileInputStream throws if the file is missing, which lands in the catch below.
                if (is==null) {
                    Util.ERROR("PruebaPKCS7TSA", "initSignKeyStore", "DEBUG: Resource not found. Searching file '" + kspath + "'...");
                    is = new FileInputStream(kspath);
                }
                // Import the client certificate from the local keystore
                char ksPass[] = null;
                // A null password is passed on to load as a null array rather than failing here.
                if (password!=null) {
                    ksPass = password.toCharArray();
                }
                keyStore = java.security.KeyStore.getInstance("PKCS12");
                keyStore.load(is, ksPass);
            } 
        } catch(Exception e) {
            keyStore = null;
            Util.ERROR("PruebaPKCS7TSA", "initSignKeyStore", "ERROR: Cannot initialize the client certificate KeyStore. Exception: \n\t"+TBSException.getStackTrace(e));
        }
    } 
    
    public static void main(String[] argv) {

        // Declared outside the try so it stays in scope for the signing call further down.
        PrivateKey key = null;
        
        
        
        try {
            Util.ERROR("PruebaPKCS7TSA", new String("Main"), "TRAZA: entrando en Main .. ");
                // Obtenemos el KeyStore que contiene el certificado del cliente 
                // que desea firmar (con la clave privada de ese certificado)
                Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG: inicializamos keystore ");

                
                
                
                // Path and password of the PKCS#12 file holding the signer's key; initSignKeyStore
                // also keeps the password for the getKey call below.
                String kspath1="C:\\Documents and Settings\\usuario\\Escritorio\\Certificados\\privados\\EasyCert\\Caducados\\Firmante Prueba.pfx";
                String password1="<keystore-password>";
                
                
                initSignKeyStore(kspath1, password1);
                Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG: tras inicializar keystore ");
                
                String alias1 = null;
                // Only the first alias is used, so a key store with several entries signs with
                // whichever one the enumeration yields first. An empty or failed store aborts main
                // through the catch.
                if (keyStore != null && keyStore.size() > 0) {
                    Enumeration aliases = keyStore.aliases();
                    String alias = (String) aliases.nextElement();
                    alias1 = alias;
                }
                else
                    throw new Exception("No hay certificado para firmar");
                Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG: accedemos al cert ");
                // Only index 0 is filled; the other two slots stay null and are never passed on.
                X509Certificate cert1[] = new X509Certificate[3];                
                // The factory comes from the TBSProvider registered in the static block, so its
                // result can be cast to the library's own X509Certificate type.
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509", "TBSProvider");

                // Bajarse el certificado bin (DER)

                File f = new File("S:\\openssl\\out\\firmante_bin.cer");
                // The array is sized from the file length, so readFully fills it exactly; a
                // missing file reports length 0, and the FileInputStream constructor then throws.
                byte[] bytes = new byte[(int) f.length()];
                DataInputStream dis = new DataInputStream(new FileInputStream(f));
                dis.readFully(bytes);
                dis.close();
                
                if(bytes==null)
                    Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG: bytes es nulo");
                // Parses the DER bytes into the signer certificate that is embedded in the signed
                // data.
                cert1[0] = (X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(bytes));

                Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG: accedemos a la Ks");
                // Reads the private key with the same password that opened the key store.
                key = (PrivateKey)keyStore.getKey(alias1, password.toCharArray());

                Util.ERROR("PruebaPKCS7TSA", new String("Main"),"DEBUG: key value in PruebaPKCS7TSA is:"+key.getAlgorithm());
                
                Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG: creamos el PKCS7SignedData ");
                String datos = "Hola Mundo!!!";
                Util.ERROR("PruebaPKCS7TSA", new String("Main"),"DEBUG: Before PKCS7SignedData constructor");
                if (key==null)
                    Util.ERROR("PruebaPKCS7TSA", new String("Main"),"DEBUG: key null ");
                if(cert1[0]==null)
                    Util.ERROR("PruebaPKCS7TSA", new String("Main"),"DEBUG: certificates = null");
                if(datos==null)
                    Util.ERROR("PruebaPKCS7TSA", new String("Main"),"DEBUG: datos = null");
                
               // Status built from the integer 2 with one status string and a fail-info bit
               // string; this is the status that timeStampResp1 carries and that is printed later.
               PKIStatusInfo pstatus1= new PKIStatusInfo(new BigInteger("2"));
                
               Vector stringInfo1= new Vector<String>();
               stringInfo1.addElement(new String("Er mesichimprint fil is not correctly formatez"));
                
               pstatus1.setStatusString(stringInfo1);
               
               // The bit field gets the bytes of the text "0", which is the single byte 48 in any
               // ASCII-compatible default charset, not zero; relleno is set to 0.
               BitStream failinfo1= new BitStream();
               failinfo1.bit="0".getBytes();
               failinfo1.relleno=0;
               pstatus1.setFailInfo(failinfo1);
                
               // The raw text bytes are passed as the imprint's message together with the
               // algorithm name "SHA1"; they are printed back as text after the round trip.
               MessageImprint pmessageImprint1 = new MessageImprint("Hola Mundo!!!".getBytes(), "SHA1", null);
                
               PKCS7TSTInfo ptstInfo1 = new PKCS7TSTInfo(new BigInteger("1"), "2.5.29.14",
                      pmessageImprint1,
                      new BigInteger("6830"),
                      new java.util.Date(), false);
                
                // The response starts with the status only; its token is attached after signing.
                TimeStampResp timeStampResp1 = new TimeStampResp(pstatus1);
                
                    
                    // This is the TSTInfo that gets signed and placed in the response; it shares
                    // the message imprint with the one built above.
                    PKCS7TSTInfo ptstInfo = new PKCS7TSTInfo(new BigInteger("1"), "1.2.3.4.5.6.7.8.9",
                    pmessageImprint1,
                    new BigInteger("324234"),
                    new java.util.Date(), false);
                    
                    // Prints the fail-info bytes read from the response, read as a signed
                    // big-endian integer.
                    System.out.println("El estado es: " + new BigInteger(timeStampResp1.getStatus().getFailInfo()));
                    
                    // Signs ptstInfo with the single certificate and key and "SHA1" as the digest
                    // name; the flags, null string and 3L are fixed settings for the library
                    // constructor.
                    PKCS7SignedData psignedData =  
                    new PKCS7SignedData(ptstInfo,
                            new java.security.cert.X509Certificate[]{cert1[0]},
                            new PrivateKey[]{key},
                            false, "SHA1", true, (String) null, true, false, 3L);
                            
                            System.out.println("psignedData es: " + psignedData);
                            // Reads the first certificate back from the signed data and prints its
                            // issuer.
                            java.security.cert.X509Certificate  pcert1= (java.security.cert.X509Certificate) psignedData.getX509Cert(0);

                            System.out.println("-- issuer certificado: " + pcert1.getIssuerDN().getName());
                            
                            
                            
                            // Comprobar que he puesto bien la Firma en e timeStampResp
                            timeStampResp1.setTimeStampToken(psignedData);
                            
                            // Sacar lo que acabo de poner
                            
                            
        
                            PKCS7SignedData dsignedData = timeStampResp1.getTimeStampToken();
                            if (dsignedData == null)
                                System.out.println("el TimeStampToken es nulo");
                            else
                                System.out.println("El TimeStampToken no es nulo");
                            // Repeats the certificate check on the token taken back out of the
                            // response, showing whether the round trip kept it.
                            java.security.cert.X509Certificate  dcert1= (java.security.cert.X509Certificate) dsignedData.getX509Cert(0);
                                System.out.println("-- issuer certificado: " + dcert1.getIssuerDN().getName());
                            // The signed content is cast back to PKCS7TSTInfo, the type that was
                            // signed.
                            PKCS7TSTInfo dtstInfo=(PKCS7TSTInfo)dsignedData.getData();
                            if(dtstInfo != null)
                            {
                                System.out.println("El TSTInfo obtenido sin errores");
                                // Prints the generation time stored in the TSTInfo read back from
                                // the token, as three separate fields.
                                System.out.println("--Fecha: " + dtstInfo.getGenTime().getDay() +"/"+ dtstInfo.getGenTime().getMonth() +"/"+ dtstInfo.getGenTime().getYear());
                                if (dtstInfo.getMessageImprint() != null)
                                {
                                    System.out.println("MessageImprint distinto de null");
                                    System.out.println("--Datos: " + new String(dtstInfo.getMessageImprint().getHashedMessage()));
                                }
                            }
                            
                            // Sacar Satatus de TimeStampResp
                            PKIStatusInfo dstatusInfo =  timeStampResp1.getStatus();
                            if (timeStampResp1 == null)
                            {
                                System.out.println("El PKIStatusInfo es nulo");
                            }
                            else
                            {
                                System.out.println("El PKIStatusInfo no es nulo");
                                // Prints status, status strings and fail info; here the fail info
                                // goes through string concatenation rather than the BigInteger
                                // form used elsewhere.
                                System.out.println("-- status: " + timeStampResp1.getStatus().getStatus());
                                System.out.println("-- statusString: " + timeStampResp1.getStatus().getStatusString());
                                System.out.println("-- failInfo: " + timeStampResp1.getStatus().getFailInfo());
                            }
                            
                            System.out.println("El estado es: " + timeStampResp1.getStatus().getStatus());
                            
                            Util.ERROR("PruebaPKCS7TSA", new String("Main"), "DEBUG:  codificamos el TSTResponse..");
                            // Encodes the whole response, including the token attached above; the
                            // byte count is logged before the bytes are written.
                            byte[] encoded = timeStampResp1.getEncoded();
                            System.out.println("El estado es: " + new BigInteger(timeStampResp1.getStatus().getFailInfo()));
                            // FileOutputStream creates the file or overwrites an existing one.
                            FileOutputStream fout =
                            new FileOutputStream("C:\\D\\Proyectos\\ASN1\\fuentes\\jfactory\\crypto\\asn1\\pkcs7\\PruebaTSAResp.p7");
                            
                            Util.ERROR("PruebaCert", new String("Main"), "antes de escribir el fichero, encoded.length: " + encoded.length);
                            
                            fout.write(encoded);
                            fout.close();
                            
                Util.ERROR("PruebaPKCS7TSA", new String("Main"), "TRAZA: saliendo de Main .. ");
        }
        catch (Throwable t) {
            // Every failure, from a missing file to a signing error, ends here: the message and
            // trace are printed and the JVM exits with status 0, the same code as a normal run.
            System.out.println("Excepcion: " + t.getMessage());
            t.printStackTrace();
            System.exit(0);
        }
    }
}
