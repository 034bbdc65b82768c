/*
 * Exercises the library's certificate parsing: it registers the TBSProvider, builds a
 * CertificateFactory bound to it, and parses certificates from an embedded Base64 constant and
 * from files at fixed paths. Each parsed certificate is cast to the library's own X509Certificate
 * type, whose instance and static getters then read extensions such as the authority and subject
 * key identifiers, the OCSP access description, subject alternative names and CRL distribution
 * points. Results go out through Util.ERROR. The slots of the certs array are reused, so each
 * later step reads whichever certificate its slot holds at that point.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.AuthorityKeyIdentifier;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.AccessDescription;
import com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support.DistributionPoint;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Vector;

public class PruebaCert
{
  private static KeyStore keyStore = null;
  private static String name = null;
  private static Log log = Util.getLog(PruebaCert.class);

  /**
   * Base64 text of a certificate with CRLF line breaks, decoded in main instead of being read from
   * a file.
   */
  private static final String certificatePem = "MIIDuDCCAyGgAwIBAgIEPHLkADANBgkqhkiG9w0BAQUFADA2MQswCQYDVQQGEwJFUzENMAsGA1UE\r\nChMERk5NVDEYMBYGA1UECxMPRk5NVCBDbGFzZSAyIENBMB4XDTAzMDcxNDEzNDIyMloXDTA1MDcx\r\nNDE0MTIyMlowgYIxCzAJBgNVBAYTAkVTMQ0wCwYDVQQKEwRGTk1UMRgwFgYDVQQLEw9GTk1UIENs\r\nYXNlIDIgQ0ExEjAQBgNVBAsTCTUwMDA1MzQ4NjE2MDQGA1UEAxMtTk9NQlJFIEdBUkNFUyBHQVJH\r\nQUxMTyBDQVJMT1MgLSBOSUYgMjkxMjI5MTdIMIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDD\r\nfMDtaXUt5WIQtONMj7nUlCQCisvAn7F2n5kxfh2Js8JeXonFj0GsjEV79G/DvK8e3zHJr951QMoQ\r\nL/p0vT9p8b5YsoTwunKKQ5QKhG06pUTNnOzzldTqGdET6R/ZxxPJ7IZIuC5RQh8Whcn0AW39R2kR\r\nftdC5KfkaMeVAYYGWQIDAQABo4IBhDCCAYAwCwYDVR0PBAQDAgWgMCsGA1UdEAQkMCKADzIwMDMw\r\nNzE0MTM0MjIyWoEPMjAwNTA3MTQxNDEyMjJaMBEGCWCGSAGG+EIBAQQEAwIFoDCBiQYDVR0RBIGB\r\nMH+BGEdBUkNFU0NAVEItU09MVVRJT05TLkNPTaRjMGExGDAWBgkrBgEEAaxmAQQTCTI5MTIyOTE3\r\naDEXMBUGCSsGAQQBrGYBAxMIZ2FyZ2FsbG8xFTATBgkrBgEEAaxmAQITBmdhcmNlczEVMBMGCSsG\r\nAQQBrGYBARMGY2FybG9zMFoGA1UdHwRTMFEwT6BNoEukSTBHMQswCQYDVQQGEwJFUzENMAsGA1UE\r\nChMERk5NVDEYMBYGA1UECxMPRk5NVCBDbGFzZSAyIENBMQ8wDQYDVQQDEwZDUkw5ODIwHwYDVR0j\r\nBBgwFoAUQJp2RJd0B8SsFMsejU86RXww12EwHQYDVR0OBBYEFLQGhh7nk8bxJfHJlXnbIPlVEyu2\r\nMAkGA1UdEwQCMAAwDQYJKoZIhvcNAQEFBQADgYEAiG4KwHxmrXrn5k4gfV0tFvaSxLl/GHCgvOzA\r\nX9QcxvNmcL6/43IeaqVH8N5NQkud+UXizA6opkGaj9QcVQrnAAnJfO8u6bDmw9fHLX+7z+KsE4GX\r\nRkQtdoXDirrBstfXIfWglCOxsE7RN7BazDn9N1TRV8y9tdSrtpvn/UewbzM=";
  /**
   * Registers the provider at class load with 10 as the third argument, where the CRL test passes
   * 1; a failure only goes to standard error, and the lookup by name in main then throws unless
   * the provider is registered some other way.
   */
  static
  {
    try
    {
      Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 10);
    }
    catch (Exception ex)
    {
      System.err.println("ERROR: no se pudo anadir el proveedor TBSProvider. Exception en Main: \n\t" + 
                         TBSException.getStackTrace(ex));
    }
  }

  /**
   * Runs every step inside one try block, so the first exception skips the rest and goes to the
   * handler, which logs and exits with status 0.
   */
  public static void main(String[] args)
  {
    try
    {
      log.writeTrace(30, "Entrando en Main .. ");

      // Only slots 0 and 1 are filled; slot 1 is overwritten later with a different certificate.
      X509Certificate[] certs = new X509Certificate[3];
      // Every certificate below comes from this factory, so the casts to the library's
      // X509Certificate rely on the provider returning that class; any other class throws
      // ClassCastException.
      CertificateFactory cf = CertificateFactory.getInstance("X.509", "TBSProvider");

      File certFile = new File("P:\\Productos\\ASF\\Software\\openssl-0.9.7-beta2\\out\\tbscer.pem");
      byte[] certBytes = new byte[(int)certFile.length()];
      DataInputStream is = new DataInputStream(new FileInputStream(certFile));
      is.readFully(certBytes);
      is.close();

      // Decodes the embedded constant rather than a file, so certs[0] does not depend on the file
      // system.
      byte[] decodedBytes = BASE64Decoder.decode(certificatePem);
      certs[0] = (X509Certificate)
         cf.generateCertificate(new ByteArrayInputStream(decodedBytes));
      // String concatenation calls the certificate's toString to print it.
      Util.ERROR("PruebaCert","Main","CERT:"+certs[0]);

      Util.ERROR("PruebaCert","Main","DEBUG: ANALISIS DE certificado0.cer");
      certFile = new File("P:\\Productos\\ASF\\Software\\openssl-0.9.7-beta2\\out\\certificado0.cer");
      certBytes = new byte[(int)certFile.length()];
      is = new DataInputStream(new FileInputStream(certFile));
      is.readFully(certBytes);
      is.close();
      // certs[1] now holds the second file's certificate; the key identifier and OCSP reads below
      // use it.
      certs[1] = (X509Certificate)
         cf.generateCertificate(new ByteArrayInputStream(certBytes));
      Util.ERROR("PruebaCert","Main","CERT:"+certs[1]);

      // Reads the authority key identifier through the instance getter; the static getter further
      // down reads the same data, taking the certificate as an argument.
      AuthorityKeyIdentifier authKeyId = certs[1].getAuthorityKeyIdentifier();
      Util.ERROR("PruebaCert","Main","getAuthorityCertIssuer:"+authKeyId.getAuthorityCertIssuer());
      // size() gives the number of issuer name entries the identifier carries.
      Util.ERROR("PruebaCert","Main","getAuthorityCertIssuer.size:"+authKeyId.getAuthorityCertIssuer().size());
      Util.ERROR("PruebaCert","Main","getAuthorityCertIssuer (vector):"+authKeyId.getAuthorityCertIssuer());
      Util.ERROR("PruebaCert","Main","getKeyIdentifier():"+authKeyId.getKeyIdentifier());
      Util.ERROR("PruebaCert","Main","getAuthorityCertSerialNumber():"+authKeyId.getAuthorityCertSerialNumber());

      Util.ERROR("PruebaCert","Main","DEBUG: FIN DE ANALISIS de cert");

      Util.ERROR("PruebaCert","Main","AuthorityKeyId:"+X509Certificate.getAuthorityKeyIdentifier(certs[1]).getAuthorityCertIssuer().toString());
      Util.ERROR("PruebaCert","Main","DEBUG: FIN DE ANALISIS DE certificadoDSA.pemm");

      // The subject key identifier of the embedded certificate comes back as raw bytes, which
      // Util.toString renders for the log.
      byte[] subjectPublicKeyId = X509Certificate.getSubjectKeyIdentifier(certs[0]);
      Util.ERROR("PruebaCert","Main","subjectPKId: "+Util.toString(subjectPublicKeyId));

      // recupero una extensione IA
      AccessDescription ad = certs[1].getOCSPServerAccessDesc();
      // accessLocation and accessMethod are public fields read directly; the explicit toString on
      // the location throws NullPointerException if it is null, while concatenating the method
      // prints null.
      Util.ERROR("PruebaCert","Main","ad.accessLocation: "+ad.accessLocation.toString());
      Util.ERROR("PruebaCert","Main","ad.accessMethod: "+ad.accessMethod);

      File certFile2 = new File("P:\\Productos\\ASF\\Software\\openssl-0.9.7-beta2\\out\\certificado1.cer");
      byte[] certBytes2 = new byte[(int)certFile2.length()];
      DataInputStream is2 = new DataInputStream(new FileInputStream(certFile2));
      is2.readFully(certBytes2);
      is2.close();
      X509Certificate cert1 = (X509Certificate)
         cf.generateCertificate(new ByteArrayInputStream(certBytes2));

      // Subject alternative names of the embedded certificate, returned as a raw Vector and
      // printed entry by entry; an empty vector prints nothing.
      Vector vec = X509Certificate.getSubjectAlternativeName(certs[0]);
      for(int i = 0; i < vec.size(); i++)
        Util.ERROR("PruebaCert","Main","nombre alternativo de sujeto: "+vec.elementAt(i).toString());

      Util.ERROR("PruebaCert","Main","DEBUG: ANALISIS DE titular_bin.cer");
      // From here certs[1] holds a third certificate, so the distribution point and alternative
      // name reads below apply to it and not to the earlier one.
      certFile = new File("T:\\CAs\\FNMT\\cert\\pub\\titular_bin.cer");
      certBytes = new byte[(int)certFile.length()];
      is = new DataInputStream(new FileInputStream(certFile));
      is.readFully(certBytes);
      is.close();
      certs[1] = (X509Certificate)
         cf.generateCertificate(new ByteArrayInputStream(certBytes));
      // One element per CRL distribution point; the loop prints four public fields of each, and an
      // empty array prints nothing.
      DistributionPoint[] points = X509Certificate.getCRLDistributionPoints(certs[1]);
      for(int i = 0; i < points.length; i++)
      { Util.ERROR("PruebaCert","Main","points["+i+"].cRLIssuer: "+points[i].cRLIssuer);
        Util.ERROR("PruebaCert","Main","points["+i+"].fullName: "+points[i].fullName);
        Util.ERROR("PruebaCert","Main","points["+i+"].isPointNameByfullName: "+points[i].isPointNameByfullName);
        Util.ERROR("PruebaCert","Main","points["+i+"].nameRelativeToCRLIssuer: "+points[i].nameRelativeToCRLIssuer);
      }
      // Prints the whole vector on one line through its toString, unlike the per-entry loop used
      // for the embedded certificate.
      Util.ERROR("PruebaCert","Main","getSubjectAlternativeName:"+X509Certificate.getSubjectAlternativeName(certs[1]).toString());
      Util.ERROR("PruebaCert","Main","TRAZA: saliendo de Main .. ");
    }
    catch(Exception e)
    { System.out.println("Excepcion: "+e.getMessage());
      e.printStackTrace();
      // The exit trace is logged on failure as well, before the JVM exits with status 0.
      Util.ERROR("PruebaCert","Main","TRAZA: saliendo de Main .. ");
      System.exit(0);
    }
  }
}
