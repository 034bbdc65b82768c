/*
 * Copies every entry of a PKCS12 key store into a JKS store, or into a store of a given type and
 * provider, prompting on the console for both passwords and for a new name per alias. main loads
 * the source, loads or creates the target, copies the entries and writes the target file.
 * readPassword reads a line from standard input while an instance of this class runs as a thread
 * that keeps reprinting the prompt, until the first byte arrives.
 */
package com.quarenia.tbscrypto.security;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Enumeration;

/**
 * Extends Thread only so readPassword can run its prompt-redrawing loop beside the blocking read.
 */
public class JKSImport extends Thread {
    
    /**
     * Takes two arguments (source, target) or four (source, target, store type, provider name);
     * one argument or three prints usage and exits.
     */
    public static void main(String[] args) {
        
        FileInputStream fis = null;
        try {
            System.out.println();
            System.out.println("======================================================================================");
            System.out.println("JKSImport");
            System.out.println("======================================================================================");
            System.out.println("Herramienta de importacion desde un almacen PKCS12 a un almacen JKS.");
            if (args.length < 2) {
                System.out.println("Uso:\n  java com.quarenia.tbscrypto.security.JKSImport <origin_p12_file> <target_jks_file>");
                System.out.println("======================================================================================");
                System.out.println();
                System.exit(0);
            } else if (args.length > 2 && args.length < 4) {
                System.out.println("Uso:\n  java com.quarenia.tbscrypto.security.JKSImport <origin_p12_file> <target_ks_file> <ks_type> <cryptographic_provider>");
                System.out.println("======================================================================================");
                System.out.println();
                System.exit(0);
            }
            System.out.println("======================================================================================");
            System.out.println();

            // Install cryptographic providers.
            if (args.length == 4) {                      
	            Provider cryptographicProvider = null;
	            if (args[3].equals("nCipherKM"))
	                cryptographicProvider = (Provider) Class.forName("com.ncipher.provider.km.nCipherKM").newInstance();
	            else if (args[3].equals("TBSProvider"))
	                cryptographicProvider = (Provider) Class.forName("com.quarenia.tbscrypto.crypto.asn1.provider.TBSProvider").newInstance();
	            else if (args[3].equals("SUN"))
	                cryptographicProvider = Security.getProvider("SUN");
	            else if (args[3].equals("SunJSSE"))
	                cryptographicProvider = Security.getProvider("SunJSSE");
	            else if (args[3].equals("SunJCE"))
	                cryptographicProvider = Security.getProvider("SunJCE");
	            else if (args[3].equals("SunJGSS"))
	                cryptographicProvider = Security.getProvider("SunJGSS");
	            else if (args[3].equals("BC"))
	                cryptographicProvider = (Provider) Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider").newInstance();
	            if (cryptographicProvider != null) Security.addProvider(cryptographicProvider);
            }
            // Security.addProvider returns -1 and changes nothing when the provider is already
            // installed, as a standard JRE does for this one.
            Security.addProvider(Security.getProvider("SunJSSE"));

            BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));

            fis = new FileInputStream(args[0]);
            KeyStore ksIni = KeyStore.getInstance("PKCS12");
            char[] ksIniPwd = JKSImport.readPassword("Escriba la contrase\u00f1a del almacen '" + args[0] + "' : ").toCharArray();
            // An empty answer becomes null, so the store is loaded without a password.
            if (ksIniPwd.length == 0) 
                ksIniPwd = null;
            ksIni.load(fis, ksIniPwd);
            fis.close();

            KeyStore ksFin = null;
            // With four arguments the target type and provider come from args[2] and args[3], for
            // example "JKS" and "SUN".
            if (args.length == 4)
                ksFin = KeyStore.getInstance(args[2], args[3]);
            else
                ksFin = KeyStore.getInstance("JKS");
            char[] ksFinPwd = JKSImport.readPassword("Escriba la contrase\u00f1a del almacen '" + args[1] + "' : ").toCharArray();
            if (ksFinPwd.length == 0) 
                ksFinPwd = null;
            // An existing target is loaded with the typed password so entries are added to it;
            // otherwise load(null, ...) starts an empty store that is written to args[1] at the
            // end.
            if ((new File(args[1])).exists()) {
                fis = new FileInputStream(args[1]);
                ksFin.load(fis, ksFinPwd);
                fis.close();
            } else {
                System.out.println("\nEl almacen destino no existe. Se creara uno nuevo.");   
                ksFin.load(null, ksFinPwd);
            }

            String alias = null;
            for (Enumeration e = ksIni.aliases() ; e.hasMoreElements() ;) {
                alias = (String) e.nextElement();
                try {
                    // Aliases already in the target are skipped, not overwritten; an exception
                    // from containsAlias is ignored and the entry is imported.
                    if (ksFin.containsAlias(alias)) {
                        System.out.println("\nEl almacen '" + args[1] + "' ya contiene el alias " + alias + ".\nNo se puede continuar.");
                        continue;
                    }
                } catch(Exception ex) {}
                System.out.print("\nAlias contenido en el almacen origen: " + alias + "\nRenombrar el alias a: [pulsa <return> para mantener el original] ");
                String newAlias = stdin.readLine().trim();
                System.out.println();
                // An empty line keeps the source alias, so "mykey" plus Enter imports under
                // "mykey".
                if (newAlias.equals("")) {
                    newAlias = alias;
                    System.out.println("Alias original utilizado.");
                } else {        
                    System.out.println("Nuevo alias: '" + newAlias + "'.");
                }
                if (ksIni.isCertificateEntry(alias)) {
                    System.out.println("\nImportando el certificado '" + alias + "'...");
                    ksFin.setCertificateEntry(newAlias, ksIni.getCertificate(alias));
                }
                // Keys are read with the source password and protected in the target with the
                // target store password, keeping the source certificate chain.
                if (ksIni.isKeyEntry(alias)) {
                    System.out.println("\nImportando la clave '" + alias + "'...");
                    ksFin.setKeyEntry(newAlias, ksIni.getKey(alias, ksIniPwd), ksFinPwd, ksIni.getCertificateChain(alias));
                }       
            }
            // The store is serialized to memory before the file is opened, so if store throws, the
            // existing target file is not truncated.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ksFin.store(bos, ksFinPwd);
            FileOutputStream fos = new FileOutputStream(args[1]);
            try {
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            System.out.println();
            System.out.println("Fin de la importacion en el almacen '" + args[1] + "'.");    
            System.out.println("======================================================================================");
            System.out.println();
            System.exit(0);
        } catch(Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch(Exception ef) {}
        }
        
    }
    
    /**
     * Builds the password one byte at a time, each byte cast to one char, and returns at end of
     * stream, at "\n" or at "\r\n".
     */
    public static String readPassword(String prompt) throws IOException {
        String password = "";
        JKSImport imthread = new JKSImport(prompt);
        imthread.start();
        char ch;
        InputStream _in = System.in;
        while (true) {
            int b = _in.read();
            // The first byte returned means the user has entered input, so the redrawing thread is
            // told to stop.
            imthread.stopMasking();
            if (b == -1) {
                return password;
            }
            ch = (char) b;
            // After "\r" one more byte is read; if it is not "\n" both are dropped, so "ab\rcd\n"
            // yields "abd".
            if (ch=='\r') {
                ch=(char) _in.read();
                if(ch=='\n') {
                    return password;
                } else {
                    continue;
                }
            } else if (ch=='\n') {
                return password;
            } else {
                password+=ch;
            }
        }
    }
    
    private String prompt;
    /**
     * Set by the reading thread and polled by run; it only ever changes from false to true.
     */
    private boolean maskingStopped = false;

    public JKSImport(String prompt) {
        this.prompt = prompt;
    }

    /**
     * About every millisecond rewrites the line with the prompt and a trailing space, then the
     * prompt again, so typed characters are overwritten on the console while the user types.
     */
    public void run() {
        while (!maskingStopped) {
            try {
                this.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Checked again after the sleep so no prompt is printed once stopMasking has been
            // called.
            if (!maskingStopped) {
                System.out.print("\r" + prompt + " \r" + prompt);
            }
            System.out.flush();
        }
    }

    public void stopMasking() {
        maskingStopped = true;
    }
}
