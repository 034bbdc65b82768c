/*
 * Implements a java.security.cert.CertificateFactorySpi that turns a byte stream into X.509
 * certificates and CRLs, either one at a time or as collections. Each engine method first makes
 * the stream markable, copying it into memory when it is not. It then checks for a PEM header. PEM
 * text is base64-decoded by readPemBytes, which reads lines through readPemLine, and the decoded
 * bytes go to a parse method. Each parse method tries raw DER, then base64 text, then a PKCS#7
 * SignedData wrapper, and uses mark and reset to rewind between attempts.
 */
package com.quarenia.tbscrypto.crypto.asn1.x509;

import com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler;
import com.quarenia.tbscrypto.crypto.asn1.compiler.ParseError;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.ExtendedCertificateOrCertificate;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;
import com.quarenia.tbscrypto.crypto.asn1.util.Util;
import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.util.BASE64Decoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

public class CertAndCRLFactory extends java.security.cert.CertificateFactorySpi {

    /**
     * Static initializers run in textual order, so when the class loads factoryClass is still null
     * here and is filled by loadClass before Util.getLog receives it.
     */
    private static Log log = Util.getLog(CertAndCRLFactory.factoryClass==null ?
                             (CertAndCRLFactory.factoryClass = CertAndCRLFactory.loadClass("com.quarenia.tbscrypto.crypto.asn1.x509.CertAndCRLFactory"))
                             :CertAndCRLFactory.factoryClass);

    /**
     * Each parse method replaces this parser with a new one over the stream it is reading, so the
     * field holds only the parser of the latest attempt and carries nothing between calls.
     */
    private Compiler compiler;

   /**
    * Cadena que marca el principio de una secuencia de un certificado
    * codificado en formato PEM.
    */
    public static final String BEGIN_CERT = "-----BEGIN CERTIFICATE-----";

   /**
    * Cadena que marca el final de una secuencia de un certificado
    * codificado en formato PEM.
    */
    public static final String END_CERT = "-----END CERTIFICATE-----";
    /**
     * Initial capacity of the buffer that readPemLine builds each line in; longer lines still grow
     * past it.
     */
    private static int lineBufferSize = 80;

    public CertAndCRLFactory() {
    }

   /**
    * Genera un objeto certificado codificado en PEM o DER
    * desde un inputStream de datos
    */
    @Override
    public Certificate engineGenerateCertificate(InputStream inStream)
        throws CertificateException {

        // Returns the first certificate. For PEM input it leaves the stream just after the first
        // PEM block, so a later call can read the next one. An IllegalArgumentException from
        // parsing escapes unwrapped, because only IOException is converted to
        // CertificateException.
        log.writeTrace(20, 
                       "Entrando en engineGenerateCertificate"); 
        
        if (inStream == null) 
            throw new CertificateException("No encontrado input stream");

        Certificate cert=null;

        try {
           // isPemStream, readPemBytes and every parse fallback rewind with mark and reset. A
           // stream without mark support is therefore read to the end and replaced by an in-memory
           // copy, which leaves the caller's stream fully consumed.
           if (!inStream.markSupported()){
                log.writeTrace(30, 
                               "mark no suportada,genando ByteArrayInputStream"); 
                byte [] bytesLeidos=readAllBytes(new BufferedInputStream(inStream));
                inStream=new ByteArrayInputStream(bytesLeidos);
            }

            if (isPemStream(inStream)) {
                // The read limit is everything available, so reset can return here even after the
                // BufferedReader inside readPemBytes has read ahead an unknown amount.
                inStream.mark(inStream.available());
                StringBuffer bytesAvanzados=new StringBuffer("");                
                byte [] pemBytes=readPemBytes(inStream,bytesAvanzados);
                // readPemBytes writes bytesAvanzados only when it reaches an END line, so an empty
                // buffer means no complete block was found.
                if (bytesAvanzados.length()==0)
                    throw new CertificateException("Codificación no soportada");
                inStream.reset();
                
                // Resetting and then skipping the first block's character count (BEGIN, body and
                // END lines with their terminators) places the stream right after that block,
                // however far the reader buffered.
                inStream.skip((new Integer(bytesAvanzados.toString())).intValue());
                // pemBytes holds the decoded bytes of every consecutive block; parseCertificate
                // takes only the first certificate from them.
                cert = parseCertificate(new ByteArrayInputStream(pemBytes));
                log.writeTrace(20, 
                               "Saliendo de engineGenerateCertificate");
                return cert;
            }
            // Non-PEM input is parsed in place, and parseCertificate itself leaves the stream past
            // the element it read.
            cert=parseCertificate(inStream);
            log.writeTrace(20, 
                           "Saliendo de engineGenerateCertificate");
        }
        catch (IOException e) {
            throw new CertificateException(e.getMessage());
        }
        return cert;
    }

   /**
    * Genera una colección de certificados desde un inputStream de datos.
    * Para CertificateChain
    */
    @Override
    public Collection engineGenerateCertificates(InputStream inStream)
        throws CertificateException{
        
        Collection certs;

        log.writeTrace(20, 
                       "Entrando en engineGenerateCertificates"); 

        if (inStream == null) 
            throw new CertificateException("No viene input stream");

        try {
            if (!inStream.markSupported()){
                byte [] bytesLeidos=readAllBytes(new BufferedInputStream(inStream));
                inStream=new ByteArrayInputStream(bytesLeidos);
            }

            if (isPemStream(inStream)) {                
                byte [] pemBytes=readPemBytes(inStream,new StringBuffer(""));                                
                // Unlike the single-certificate path, the stream is not repositioned here. All
                // consecutive PEM blocks are decoded into one array and parsed as a run of
                // certificates.
                certs=parseCertificates(new ByteArrayInputStream(pemBytes));
            }
            else 
                certs=parseCertificates(inStream);
        }
        catch (IOException e) {
            throw new CertificateException(e.getMessage());
        }
        return certs;
    }

   /**
    * Genera un objeto CRL codificado en PEM o DER.
    * desde un inputStream de datos
    */
    @Override
    public java.security.cert.CRL engineGenerateCRL(InputStream inStream)
        throws java.security.cert.CRLException{

        // Mirrors engineGenerateCertificate for a single CRL: PEM input is decoded and the stream
        // is moved just past the first PEM block.
        log.writeTrace(30,
                       "Entrando engineGenerateCRL");
    
        if (inStream == null)
            throw new java.security.cert.CRLException(
                "No viene input stream");

        java.security.cert.X509CRL crl=null;

        try {
            if (!inStream.markSupported()){
                byte [] bytesLeidos=readAllBytes(new BufferedInputStream(inStream));
                inStream=new ByteArrayInputStream(bytesLeidos);
            }
            
            if (isPemStream(inStream)) {
                inStream.mark(inStream.available());
                StringBuffer bytesAvanzados=new StringBuffer("");                
                byte [] pemBytes=readPemBytes(inStream,bytesAvanzados);
                if (bytesAvanzados.length()==0)
                    throw new CRLException("Codificación no soportada");
                inStream.reset();
                
                inStream.skip((new Integer(bytesAvanzados.toString())).intValue());                
                crl=parseCRL(new ByteArrayInputStream(pemBytes));
                return crl;   
            }

            crl=parseCRL(inStream);            
        }
        catch (IOException e) {
            throw new CRLException(e.getMessage());
        }
        return crl;        
    }

   /**
    * Genera una colección de objeto CRL codificados en PEM o DER.
    * desde un inputStream de datos
    */
    @Override
    public Collection engineGenerateCRLs(InputStream inStream)
        throws java.security.cert.CRLException{
        log.writeTrace(30,
                       "Entrando en engineGenerateCRLs");

        Collection crls;        
               
        if (inStream == null)
            throw new CRLException("No viene input stream");
        
        try {
            if (!inStream.markSupported()){
                byte [] bytesLeidos=readAllBytes(new BufferedInputStream(inStream));
                inStream=new ByteArrayInputStream(bytesLeidos);
            }

            if (isPemStream(inStream)) {               
                byte [] pemBytes=readPemBytes(inStream,new StringBuffer(""));
                crls=parseCRLs(new ByteArrayInputStream(pemBytes));   
            }
            else crls=parseCRLs(inStream);                  
        }
        catch (IOException e) {
            throw new CRLException(e.getMessage());
        }
        return crls;
    }
    
    /**
     * Decodes one or more back-to-back PEM blocks into a single byte array. Lines keep their
     * terminators, so numBytesLeidos counts the characters consumed. At the first END line that
     * count is written once into bytesAvanzados as a decimal string. Example: a 28-character BEGIN
     * line, two 65-character body lines and a 26-character END line give "184".
     */
    private byte[] readPemBytes(InputStream inStream,StringBuffer bytesAvanzados)
        throws IOException {
        
        BufferedReader reader;        
        String linea;
        StringBuffer lineasBuffer;
        byte[] dataBuffer;
        BufferedInputStream inXMLStream;

        long dataSize=0;
        int numBytesLeidos=0;

        // This mark is the point that the callers' reset returns to; it replaces any mark the
        // caller set at the same position.
        inStream.mark(inStream.available());
        inXMLStream = new BufferedInputStream(inStream);            
        reader = new BufferedReader(new InputStreamReader(inXMLStream));

        // Decoded bytes of all blocks are gathered here as boxed Byte values and copied into a
        // plain array at the end.
        Vector byteBuffer=new Vector();

        // Only the first ten characters, "-----BEGIN", are compared, so any PEM label is accepted,
        // CRL blocks included. A missing or different first line fails with IOException.
        if ((linea = readPemLine(reader)) == null ||
            !linea.startsWith(BEGIN_CERT.substring(0,10)))
                throw new IOException("Codificación no soportada");
       
        dataSize = dataSize + linea.length();
        numBytesLeidos = numBytesLeidos + linea.length();
        lineasBuffer = new StringBuffer();

        while ((linea = readPemLine(reader)) != null) {
                // Only "-----END" is checked here; every other line is added to the base64 text of
                // the current block.
                if (!linea.startsWith((END_CERT.substring(0,8)))) {
                    lineasBuffer.append(linea);
                    //aqui podemos añadir lineaBuffer.size() pq no incluye las '\r\n'
                    dataSize = dataSize + linea.length();
                    numBytesLeidos = numBytesLeidos + linea.length();
                    continue;
                }               
                // The END line is counted before the count is recorded, so the stored number ends
                // just past it. The empty-buffer check keeps later blocks from overwriting the
                // first block's count.
                dataSize = dataSize + linea.length();
                numBytesLeidos = numBytesLeidos + linea.length();
                //parte inicial limpia
                if (bytesAvanzados!=null && bytesAvanzados.toString().equals(""))
                    bytesAvanzados.append(numBytesLeidos);
                
                // Each block is decoded on its own and its bytes appended, so several certificates
                // in a row give their encodings concatenated.
                dataBuffer=BASE64Decoder.decode(lineasBuffer.toString());
                
                for (int p=0;p<dataBuffer.length;p++)
                  byteBuffer.add(new Byte(dataBuffer[p]));
                // After the buffer is cleared the next line is read at once. A new BEGIN line
                // continues the loop; anything else, or end of input, ends it.
                lineasBuffer=new StringBuffer();
                
                //salimos si no hay nada y si no seguimos buscando
                if ((linea=readPemLine(reader))==null||
                    !linea.startsWith(BEGIN_CERT.substring(0,10)))
                    break;
            }
        
        byte [] returnValue=new byte[byteBuffer.size()];
        for (int i=0;i<byteBuffer.size();i++)
            returnValue[i]=((Byte)byteBuffer.elementAt(i)).byteValue();

        return returnValue;            
    }    

    /**
     * Copies the stream to memory in reads of up to 8192 bytes until read returns -1; an empty
     * stream gives an empty array.
     */
    private byte[] readAllBytes(InputStream inStream)
        throws java.io.IOException{
            
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(2048);
        int     n;

        out.reset();

        while ((n = inStream.read(buffer, 0, buffer.length)) != -1)
          out.write(buffer, 0, n);

        return out.toByteArray();        
    }

    /**
     * Peeks at the first ten bytes and resets, so the caller's position is unchanged. A stream
     * reporting fewer than ten available bytes throws IOException instead of being treated as DER,
     * so any shorter input fails.
     */
    private boolean isPemStream(InputStream inStream)
        throws IOException {

        if (inStream.available()>=10){
            inStream.mark(10);

            int b0=inStream.read();
            int b1=inStream.read();
            int b2=inStream.read();
            int b3=inStream.read();
            int b4=inStream.read();
            int b5=inStream.read();
            int b6=inStream.read();
            int b7=inStream.read();
            int b8=inStream.read();
            int b9=inStream.read();

            inStream.reset();

             //comprobamos si empieza por -----BEGIN
            return ((b0==45) && (b1==45) &&
                (b2==45) &&
                (b3==45) &&
                (b4==45) &&
                (b5==66) &&
                (b6==69) &&
                (b7==71) &&
                (b8==73) && (b9==78));
        }
        else throw new IOException("No se puede determinar el formato de codificación");
    }

    /**
     * Returns the next line with its terminator kept, so its length counts the characters
     * consumed. At end of input a non-empty partial line is returned and an empty one gives null.
     * After a CR the next character is peeked. If it is LF, a second character is appended so the
     * pair counts as two; otherwise the reader is reset so that character starts the next line.
     */
    private String readPemLine(BufferedReader reader) throws IOException {
        StringBuffer lineaBuffer = new StringBuffer(lineBufferSize);
        int c;
        //el fin de linea se incluye para contar los bytes avanzados
        do {
            c=reader.read();
            if (c!=-1)
                lineaBuffer.append((char)c);
        } while ((c!=-1) &&
            (c!= 10) && (c!=13));
        if (c==-1){
            if (lineaBuffer.length()>0 && !lineaBuffer.toString().equals(""))
                return lineaBuffer.toString();
            else return null;
        }        
        if (c==13) {
            reader.mark(1);
            if (reader.read()==10)
        	lineaBuffer.append((char) c);
            else reader.reset();
        }            
        return lineaBuffer.toString();
    }    
   
    /**
     * Tries three readings, rewinding to the mark before each one. First raw DER, then all
     * remaining input as base64 text, then a PKCS#7 structure. From the PKCS#7 form only
     * SignedData yields a result: its first X.509 certificate. Any exception other than
     * IllegalArgumentException is rethrown as IOException carrying only its message.
     */
    private Certificate parseCertificate(InputStream inStream)
        throws IOException {        

        try {
            X509Certificate cert=null;
            long posicion=0;

            // The read limit is everything available, so each fallback can still rewind to this
            // point after a full read.
            inStream.mark(inStream.available());
            
            try {
                compiler=new Compiler(inStream);              
                //no usamos el header
                int encabezado = compiler.sequence();
                       
                int bytesEncabezado = Compiler.calculaNumeroBytesCodificacion(encabezado);                
                // posicion adds one byte and the helper's byte count to the value from sequence();
                // with 1000 and 3 it is 1004. Resetting and skipping by that amount leaves the
                // stream just past the parsed element rather than wherever the parser stopped.
                posicion = encabezado+1+bytesEncabezado;

                cert=compiler.CertificateRaw();                
                inStream.reset();
                inStream.skip(posicion);                
            }                
            //certificado por defecto mediante PKCS#7
            catch (ParseError e) {
                log.writeTrace(30, 
                               "intentamos decodificar por si está en B64");  
                try {
                    //nos posicionamos al principio del documento
                    inStream.reset();
                    //leemos todos los bytes
                    byte[] leido=new byte[inStream.available()];
                    DataInputStream dis=new DataInputStream(inStream);

                    dis.readFully(leido);
                    byte [] b64Decoded=null;
                    
                    // ISO-8859-1 maps each byte to exactly one char, so the text given to the
                    // base64 decoder matches the input byte for byte.
                    b64Decoded=BASE64Decoder.decode(new String(leido,"iso-8859-1"));
                    ByteArrayInputStream bais=new ByteArrayInputStream(b64Decoded);
                    compiler=new Compiler(bais);              

                    //no usamos el header
                    int encabezado = compiler.sequence();                           
                    int bytesEncabezado = Compiler.calculaNumeroBytesCodificacion(encabezado);                
                    posicion = encabezado+1+bytesEncabezado;
                    cert=compiler.CertificateRaw();
                    
                    inStream.reset();
                    inStream.skip(posicion);                    
                }
                catch (ParseError f) {
                    //nos reseteamos al principio
                    inStream.reset();
                    
                    // The last attempt reads PKCS#7 from the stream start. Only SignedData is
                    // accepted; any other PKCS#7 type raises IllegalArgumentException.
                    compiler=new Compiler(inStream);                                    
                    PKCS7 p=compiler.PKCS7();                    
                    if (p instanceof PKCS7SignedData)
                        return ((PKCS7SignedData) p).getCertificateChoices().getX509Cert(0); 
                    else
                        throw new IllegalArgumentException("objeto en DER stream desconocido\n");                    
                }
            }
            return cert;
        }
        catch (Exception e) {
            // IllegalArgumentException is passed through as it is, so it reaches the engine caller
            // as an unchecked exception.
            if (e instanceof IllegalArgumentException)
                    throw (IllegalArgumentException) e;
            else
                throw new IOException(e.getMessage());
        }
    }

    /**
     * Reads DER certificates one after another while bytes are available. The mark stays at the
     * start of the input. After each certificate the stream is reset, marked again there and
     * skipped by offSet, the running sum of parsed sizes, so the next Compiler starts at the next
     * certificate. Sizes 1004 and 812 give offSet 1816 before the third pass.
     */
    private Collection parseCertificates(InputStream inStream)
        throws IOException {                       

        try {
            X509Certificate cert=null;
            long posicion=0;

            inStream.mark(inStream.available());                        

            Vector listaCerts=new Vector(3);
            
            try {
                int offSet=0;
                
                while(inStream.available()>0){
                    
                    compiler=new Compiler(inStream);              

                    //no usamos el header
                    int encabezado = compiler.sequence();
                    int bytesEncabezado = Compiler.calculaNumeroBytesCodificacion(encabezado);                
                    posicion = encabezado+1+bytesEncabezado;
                    
                    offSet+=posicion;
                    cert=compiler.CertificateRaw();
                    inStream.reset();
                    inStream.mark(inStream.available());
                    inStream.skip(offSet);
                    listaCerts.add(cert);                   
                }
            }
            //si vienen en b64 no podran ir unidos
            catch (ParseError e) {
                // The base64 fallback decodes the whole input, then walks the decoded buffer with
                // the same reset, mark and skip scheme on bais.
                try {
                    inStream.reset();
                    int offSet=0;

                    byte[] leido=new byte[inStream.available()];
                    DataInputStream dis=new DataInputStream(inStream);
                    //leemos todos los bytes
                    dis.readFully(leido);
                    byte [] b64Decoded=null;
                    
                    b64Decoded=BASE64Decoder.decode(new String(leido,"iso-8859-1"));
                    
                    ByteArrayInputStream bais=new ByteArrayInputStream(b64Decoded);
                    bais.mark(bais.available());

                    while(bais.available()>0){
                        compiler=new Compiler(bais);

                        //no usamos el header                                                                                                
                        int encabezado = compiler.sequence();                           
                        int bytesEncabezado = Compiler.calculaNumeroBytesCodificacion(encabezado);                
                        posicion = encabezado+1+bytesEncabezado;

                        offSet+=posicion;
                        cert=compiler.CertificateRaw();
                        
                        bais.reset();
                        bais.mark(bais.available());
                        bais.skip(offSet);
                        listaCerts.add(cert);
                    }                    
                }
                catch (ParseError f) {
                    //certificado por defecto mediante PKCS#7
                    //nos reseteamos al principio
                    inStream.reset();
                    
                    compiler=new Compiler(inStream);                                                 
                    PKCS7 p=compiler.PKCS7();                    
                    if (p instanceof PKCS7SignedData) {
                        // the X.509 certificates among the certificate choices
                        Enumeration choices = ((PKCS7SignedData)p).getCertificateChoices().listCertificateChoices();
                        while (choices.hasMoreElements()) {
                            Object c = ((ExtendedCertificateOrCertificate) choices.nextElement()).getCertificate();
                            if (c != null) listaCerts.add(c);
                        }
                        return listaCerts;
                    }
                    else
                        throw new IllegalArgumentException("objeto desconocido en DER stream\n");                    
                }
            }
            return listaCerts;
        }
        catch (Exception e) {
            if (e instanceof IllegalArgumentException)
                    throw (IllegalArgumentException) e;
            else
                throw new IOException(e.getMessage());
        }                
    }

    /**
     * Same three-stage reading as parseCertificate, using CRLRaw for DER and base64. For PKCS#7
     * SignedData it returns the first X.509 CRL in the revocation information.
     */
    private java.security.cert.X509CRL parseCRL(InputStream inStream)
        throws IOException {        

        try {
            X509CRL crl=null;
            long posicion=0;

            inStream.mark(inStream.available());                        
            
            try {
                compiler=new Compiler(inStream);              
                //no usamos el header
                int encabezado = compiler.sequence();                       
                int bytesEncabezado = Compiler.calculaNumeroBytesCodificacion(encabezado);                
                posicion = encabezado+1+bytesEncabezado;

                crl=compiler.CRLRaw();                
                inStream.reset();
                inStream.skip(posicion);                
            }                
            //certificado por defecto mediante PKCS#7
            catch (ParseError e) {                
                try {
                    //nos posicionamos al principio del documento
                    inStream.reset();
                    //leemos todos los bytes
                    byte[] leido=new byte[inStream.available()];
                    DataInputStream dis=new DataInputStream(inStream);

                    dis.readFully(leido);
                    byte [] b64Decoded=null;                    
                    b64Decoded=BASE64Decoder.decode(new String(leido,"iso-8859-1"));
                    
                    ByteArrayInputStream bais=new ByteArrayInputStream(b64Decoded);
                    compiler=new Compiler(bais);              

                    //no usamos el header
                    int encabezado = compiler.sequence();                           
                    int bytesEncabezado = Compiler.calculaNumeroBytesCodificacion(encabezado);                
                    posicion = encabezado+1+bytesEncabezado;
                    crl=compiler.CRLRaw();
                    
                    inStream.reset();
                    inStream.skip(posicion);                    
                }
                catch (ParseError f) {
                    //nos reseteamos al principio
                    inStream.reset();
                    
                    compiler=new Compiler(inStream);                                                     
                    PKCS7 p=compiler.PKCS7();                    
                    if (p instanceof PKCS7SignedData)
                        return ((PKCS7SignedData) p).getRevocationInfoChoices().getX509CRL(0);
                    else
                        throw new IllegalArgumentException("objeto desconocido en DER stream\n");                    
                }
            }
            return crl;
        }
        catch (Exception e) {
            if (e instanceof IllegalArgumentException)
                    throw (IllegalArgumentException) e;
            else
                throw new IOException(e.getMessage());
        }
    }

    /**
     * Unlike parseCertificates, one Compiler reads CRLs in turn with no reset or skip. The loop
     * ends only when available() reaches zero, so each CRL() call must advance the stream. The
     * PKCS#7 fallback returns the revocation information choices collection as it is.
     */
    private Collection parseCRLs(InputStream inStream)
        throws IOException {                       

        try {
            inStream.mark(inStream.available());                        

            Vector listaCRLs=new Vector(3);
            
            try {                                
                compiler=new Compiler(inStream);                
                while(inStream.available()>0){                    
                    listaCRLs.add(compiler.CRL());                                     
                }
            }
            //si vienen en b64 no podran ir unidos
            catch (ParseError e) {
                try {
                    inStream.reset();

                    byte[] leido=new byte[inStream.available()];
                    DataInputStream dis=new DataInputStream(inStream);
                    //leemos todos los bytes
                    dis.readFully(leido);
                    byte [] b64Decoded=null;                    
                    b64Decoded=BASE64Decoder.decode(new String(leido,"iso-8859-1"));
                    
                    ByteArrayInputStream bais=new ByteArrayInputStream(b64Decoded);
                    compiler=new Compiler(bais);
                    
                    while(bais.available()>0){
                        listaCRLs.add(compiler.CRL());
                    }                                        
                }
                catch (ParseError f) {
                    //certificado por defecto mediante PKCS#7
                    //nos reseteamos al principio
                    inStream.reset();
                    
                    compiler=new Compiler(inStream);                                                     
                    PKCS7 p=compiler.PKCS7();                    
                    if (p instanceof PKCS7SignedData)
                        return ((PKCS7SignedData)p).getRevocationInfoChoices().getRevocationInfoChoices();
                    else
                        throw new IllegalArgumentException("objeto desconocido en DER stream\n");                    
                }
            }
            return listaCRLs;
        }
        catch (Exception e) {
            if (e instanceof IllegalArgumentException)
                    throw (IllegalArgumentException) e;
            else
                throw new IOException(e.getMessage());
        }                
    }
    
    /**
     * Declared without an initializer, so the value stored while log was being initialized
     * survives; adding one would reset it after that point.
     */
    public static Class factoryClass;

    /**
     * Wraps Class.forName. A missing class becomes NoClassDefFoundError with the original
     * exception as cause, and any throwable is rethrown through sneakyThrow without being
     * declared.
     */
    public static Class loadClass(String className) {
        try
        {
            try
            {
                return Class.forName(className);
            }
            catch (ClassNotFoundException classnotfoundexception)
            {
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).
                    initCause(classnotfoundexception);
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged with no
     * checked-exception declaration. The method never returns; the RuntimeException return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
            throw (T)throwable;
    }    
}
