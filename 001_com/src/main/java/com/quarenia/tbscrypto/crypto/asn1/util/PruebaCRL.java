/*
 * Loads a CRL file from a fixed path into memory, parses it through CertificateFactory with the
 * TBSProvider that the static block registers, logs the issuer name and then ends the JVM. The
 * bytes are read once into an array and wrapped in a ByteArrayInputStream, so both the emptiness
 * check and the parse work on that in-memory copy. Any exception in main is printed with its stack
 * trace and ends the run with status 0.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.x509.X509CRL;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Holds only static state, which the static initializers set up before main runs.
 */
public class PruebaCRL{
    private static KeyStore keyStore = null;
    private static String   name = null;
    /**
     * Logger for this class, obtained from Util; every trace below passes a numeric level as its
     * first argument.
     */
    private static Log      log = Util.getLog(PruebaCRL.class);
    
    private static Compiler compiler = new Compiler(new ByteArrayInputStream(new byte[1]));
    /**
     * Registers the provider when the class loads, so it exists before main asks for it by name; a
     * failure is only logged and main still runs, and the named lookup in main then throws unless
     * the provider is registered some other way.
     */
    static
    {
      try
      {
        Util.addProvider("TBSProvider", "com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider", 1);
      }
      catch (Exception ex)
      {
        log.writeTrace(10, "ERROR: no se pudo a\u00F1adir el proveedor SunJCE. Exception: \n\t" + 
                       TBSException.getStackTrace(ex));
      }
    }

    /**
     * All work runs inside one try block, so the first failure skips the remaining steps and goes
     * to the handler at the end.
     */
    public static void main(String args[])
    { try
        { log.writeTrace(20, "Entrando en Main .. ");

           // Analizamos CRL usuario
           log.writeTrace(30, "C:\\TRABAJO\\proyecto\\openssl-0.9.7-beta2\\out\\CRLUsuario.pem");
           File f = new File("C:\\TRABAJO\\proyecto\\openssl-0.9.7-beta2\\out\\CRLUsuario.pem");
           // The buffer is sized from the file length cast to int, so it matches the file's size
           // at the moment of this call.
           byte[] CRLBytes = new byte[(int) f.length()];
           DataInputStream is = new DataInputStream(new FileInputStream(f));
           // readFully blocks until the buffer is full and throws EOFException if the stream ends
           // first, so a short read cannot leave trailing zero bytes.
           is.readFully(CRLBytes);
           is.close();
           // Keeps a second reference to the same array, not a copy.
           byte[] CRLOriginal=CRLBytes;
           ByteArrayInputStream inUsuario = new ByteArrayInputStream(CRLBytes);
           // available() on a ByteArrayInputStream is the count of unread bytes, here the whole
           // array length; for example, a zero-byte file gives 0 and jumps straight to the exit
           // trace.
           if (inUsuario.available() > 0) {   ;
               // CRL de Usuario
               X509CRL crl=null;
               // Looks up the factory by the provider name registered in the static block; a
               // missing provider or unparsable data throws into the outer handler.
               java.security.cert.X509CRL standartcrl = (java.security.cert.X509CRL) CertificateFactory.getInstance("X.509","TBSProvider").generateCRL(inUsuario);
               log.writeTrace(30, "standartcrl.getIssuerDN().getName()"+standartcrl.getIssuerDN().getName());
               // Ends the JVM with status 0 right after the issuer name is logged.
               System.exit(0);
               
               // en fich pongo el certificado del propio usuario
               f = new File("C:\\TRABAJO\\proyecto\\openssl-0.9.7-beta2\\out\\EJEMPLO-USUARIO_EasyCert CA(7).crt");

               byte[] cert2Bytes = new byte[(int) f.length()];
               DataInputStream is2 = new DataInputStream(new FileInputStream(f));
               is2.readFully(cert2Bytes);
               is2.close();
               ByteArrayInputStream inCert2 = new ByteArrayInputStream(cert2Bytes);
               if (inCert2.available() > 0) {
                   // CERTIFICADO de Otro del repositorio
                  X509Certificate  repoCert = (X509Certificate)
                     CertificateFactory.getInstance("X.509").generateCertificate(inCert2);

                  log.writeTrace(30, "verificamos por métodos  propios");
                  try { crl.verify(repoCert.getPublicKey());
                        log.writeTrace(30, "Checking requestor authority: CERTIFICATE VERIFIED : OK");
                  }
                  catch (Exception e) {
                        log.writeTrace(30, "Checking requestor authority: verification error, " + TBSException.getStackTrace(e));
                  }
                  
                  log.writeTrace(30, "verificamos por métodos estandar (clases SUN)");
                  try { standartcrl.verify(repoCert.getPublicKey());
                        log.writeTrace(30, "Checking requestor authority: CERTIFICATE VERIFIED : OK");
                  }
                  catch (Exception e) {
                        log.writeTrace(30, "Checking requestor authority: verification error, " + TBSException.getStackTrace(e));
                  }

}	
                //codificamos, lo dejamos en bin para verificar por el sistema
               log.writeTrace(30, "CODIFICAMOS EN FICH (para verificacion por el sistem): N:\\TRABAJO\\Notificaciones\\certificados\\certificado1.cer");
	        byte[] res=crl.getEncoded();
               log.writeTrace(30, "Comparamos bytes de la crel orig con la codificada tras análisis: "+Util.equalsBlock(CRLOriginal,res));
               log.writeTrace(30, "bytes orig: "+Util.toString(CRLOriginal));
               log.writeTrace(30, "**************************************************");
               log.writeTrace(30, "bytes codif: "+Util.toString(res));

                FileOutputStream fos = new FileOutputStream("N:\\TRABAJO\\ASN1\\fuentes\\jfactory\\crypto\\asn1\\pkcs7\\cert2.crt");
				fos.write(res);
				fos.close();


           }
           // Reached only when the file is empty: a non-empty file either ends at the exit call or
           // throws into the handler.
           Util.ERROR("PruebaCRL","Main","TRAZA: saliendo de Main .. ");
        }
           catch(Exception e)
           { System.out.println("Excepcion: "+e.getMessage());
             e.printStackTrace();
             System.exit(0);
           }
    }
}
