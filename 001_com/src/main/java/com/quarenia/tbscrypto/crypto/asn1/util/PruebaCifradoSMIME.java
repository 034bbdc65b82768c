/*
 * Reads a PKCS#7 structure from a fixed file with the package's Compiler, casts it to enveloped
 * data and prints the encrypted content as Base64.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7EnvelopedData;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.FileInputStream;

public class PruebaCifradoSMIME
{

  public static void main(String[] args)
      throws Throwable
  {
    FileInputStream fisPKCS7 = new FileInputStream("C:\\pruebas\\cifradoOutlook.txt");
    Compiler compiler = new Compiler(fisPKCS7);
    // Throws ClassCastException if the parsed structure is another PKCS#7 type.
    PKCS7EnvelopedData pkcs7EnvData = (PKCS7EnvelopedData) compiler.PKCS7();
    String cifrado = BASE64Encoder.encode(pkcs7EnvData.getEncryptedContentInfo().getEncryptedContent());
    System.out.println(cifrado);
    System.out.println("Fin");
  }
}
