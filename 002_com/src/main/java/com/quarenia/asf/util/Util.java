/*
 * Provides static helpers shared by the service modules: byte-array comparison, copying and
 * concatenation, hexadecimal and ASCII conversion, certificate and CRL decoding, security provider
 * installation, keystore and resource storage in files or a database, SMTP mail, IP pattern checks
 * and mapping of web-service errors to a ResultInfo. The static initializer builds the UtilService
 * resource manager and the EncryptionDAO from the application properties, and every resource,
 * keystore and password method goes through those two shared objects. Most methods trace through
 * the shared static log, which the initializer's first getLog call fills. Other shared mutable
 * state includes the module-clearing flags (class monitor), the request counter and provider
 * installation (processLock), the detected ASCII encoding, the cached DAO query properties and the
 * per-thread JAX-WS result table.
 */
package com.quarenia.asf.util;

import garravik.UtilDalFactory;
import garravik.UtilService;

import com.quarenia.asf.util.dao.EncryptionDAO;
import com.quarenia.asf.util.dao.EncryptionDAOFactory;
import com.quarenia.asf.util.sa.ParamsKeyStoreInfo;
import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;
import com.quarenia.asf.util.snmpagent.SnmpAgentTrap;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfo;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;
import com.quarenia.tbsutil.logs.TBSException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.servlet.http.HttpServletRequest;

import jfactory.exchange.ResultInfo;
import jfactory.jbean.PropApplication;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.util.BasicText;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;
import jfactory.util.Text;

import oracle.sql.BLOB;

import org.apache.axis.MessageContext;

import weblogic.jdbc.common.OracleBlobImpl;
import weblogic.jdbc.rmi.SerialOracleBlob;
import weblogic.jdbc.rmi.internal.OracleTBlobImpl;
import weblogic.jdbc.vendor.oracle.OracleThinBlob;

/**
 * Utilidades comunes de los módulos del servicio: tratamiento de bloques de bytes, decodificación de certificados y CRL,
 * carga de proveedores criptográficos, gestión de almacenes de claves y de recursos.
 */
public class Util {

   static {
      // Calling getLog here also fills the static log field through initLog, which lets the many
      // methods that read log directly work once the class is loaded. The fields assigned in this
      // block have no initializers of their own, so later declarations do not reset them. A field
      // given an initializer further down would be reassigned after this block runs, because
      // static initializers run in textual order.
      getLog().writeTrace(20, "Util", "static"
                , "Entrando en inicializaciones estáticas");

      try {
         // Both shared back ends come from the same application properties. resourceManager serves
         // every resource, keystore and password lookup below, and encryptionDAO serves
         // encryptPassword and decryptPassword.
         Util.resourceManager = UtilDalFactory.create(PropApplication.getPropiedades());
         Util.encryptionDAO = EncryptionDAOFactory.createEncryptionDAO(PropApplication.getPropiedades());
      }catch (Exception ex){
         // A failure is only logged and class loading goes on. Whichever of resourceManager or
         // encryptionDAO was not yet assigned stays null, and methods that use it throw
         // NullPointerException when called.
         getLog().writeTrace(10, "Util", "static"
                , "Error realizando inicializaciones estáticas:\n"+ JFactoryException.getStackTrace(ex));
      }

      getLog().writeTrace(20, "Util", "static"
                , "Saliendo de inicializaciones estáticas");
   }

   public static boolean classExists(String clase){
      boolean retorno = true;
      try{
         // Class.forName loads and also initializes the named class, so its static initializers
         // run as a side effect of this check. Only ClassNotFoundException becomes false. Linkage
         // or initializer errors are not caught and propagate to the caller.
         Class.forName(clase);
      }catch(ClassNotFoundException e){
         retorno = false;
      }
      return retorno;
      

   }

   private static final void initLog() {
      // Returns at once when a log already exists, so repeated calls keep the first instance,
      // including one injected through setLog.
      if (Util.log != null) return;

      try {
         Util.log = PropApplication.getLog();
      } catch (Throwable t) {
         // If PropApplication.getLog throws, no log exists to report it, so the stack trace goes
         // to standard error. The else branch runs only if log became non-null while
         // PropApplication.getLog was running.
         if (Util.log == null)
            System.err.println("Excepción creando log: "+ Text.getStackTrace(t));
         else
            Util.log.writeTrace(10, "Util", "inicializaLog"
                  , "Excepción creando log: "+ Text.getStackTrace(t));
      }
   }


   /**
    * Método para informar al módulo de que el Policy Manager está realizando las pruebas de cierre.
    * @param flag boolean True si el PM está en proceso de parada de manera controlada, en caso contrario False.
    */
   public synchronized static void setPolicyManagerClearing(boolean flag){
      // Reads the log field directly, so it relies on class initialization or setLog having set
      // it. The method is synchronized on the class, the same monitor isAnyModuleClearing uses, so
      // a reader sees the new flag value. The other three clearing setters follow the same
      // pattern.
      Util.log.writeTrace(30, "Util", "setPolicyManagerClearing"
                             , "Entrando en setPolicyManagerClearing ("+flag+")");

      // The flag stays set until the same method is called with false. Until then
      // isAnyModuleClearing returns true.
      Util.policyManagerClearing = flag;
   }

   /**
    * Método para informar al módulo de que el Servicio de Firma y Cofirma Electrónica Avanzadas está realizando las
    * pruebas de cierre.
    * @param flag boolean True si el servicio de firma está en proceso de parada de manera controlada, en caso contrario False.
    */
   public synchronized static void setSignatureServerClearing(boolean flag){
      Util.log.writeTrace(30, "Util", "setSignatureServerClearing"
                             , "Entrando en setSignatureServerClearing ("+flag+")");

      // Synchronized on the class together with the other clearing setters and
      // isAnyModuleClearing.
      Util.signatureServerClearing = flag;
   }
 
   /**
    * Método para informar al módulo de que el Servicio de Cifrado y Descifrado está realizando las
    * pruebas de cierre.
    * @param flag boolean True si el servicio de cifrado está en proceso de parada de manera controlada, en caso contrario False.
    */
   public synchronized static void setEncryptionServerClearing(boolean flag){
      Util.log.writeTrace(30, "Util", "setEncryptionServerClearing"
                             , "Entrando en setEncryptionServerClearing ("+flag+")");

      // Writes one of the four flags that isAnyModuleClearing combines with a logical OR.
      Util.encryptionServerClearing = flag;
   }

   /**
    * Método para informar al módulo de que el validador X509v3 está realizando las
    * pruebas de cierre.
    * @param flag boolean True si el validador está en proceso de parada de manera controlada, en caso contrario False.
    */
   public synchronized static void setX509ValidatorClearing(boolean flag){
      Util.log.writeTrace(30, "Util", "setX509ValidatorClearing"
                             , "Entrando en setX509ValidatorClearing ("+flag+")");

      // Same locking and tracing as the other three clearing setters.
      Util.x509ValidatorClearing = flag;
   }

   public static int getNumProcesses() {
      // Reads under processLock so the caller sees the last value written by incNumProcesses or
      // decNumProcesses from any thread.
      synchronized (Util.processLock) {
         return Util.numProcesses;
      }
   }

   /**
    * Método para incrementar los contadores de las peticiones servidas
    */
   public static void incNumProcesses() {
      // processLock also guards addProvider, so counting requests and installing providers
      // serialize against each other. Each request should pair one increment with one decrement.
      // The counter has no lower bound, so an unmatched decrement makes it negative.
      synchronized (Util.processLock) {
         Util.numProcesses++;
      }
   }

   /**
    * Método para decrementar los contadores de las peticiones servidas
    */
   public static void decNumProcesses() {
      synchronized (Util.processLock) {
         Util.numProcesses--;
      }
   }

   /**
    * Registra el objeto de log que usará la utilidad
    */
   public static void setLog(Log log) {
      // Replaces the log for every caller. Passing null makes the next getLog call fetch one from
      // PropApplication again, but methods that read the field directly would throw
      // NullPointerException meanwhile.
      Util.log = log;
   }

   /**
    * Método para obtener el log propio del módulo com.quarenia.asf.util
    * @return Log
    */
   public static Log getLog() {
      // Lazy fallback: the static initializer normally sets log already, so this branch matters
      // only when setLog(null) ran or the first attempt failed.
      if (Util.log == null) {
         initLog();
      }
      return Util.log;
   }

   /**
    * Método para hacer una conversión de un array de char a un array de bytes
    * @param ac char[]
    * @return byte[]
    */
   public static byte[] convierte(char[] ac) {
      // The narrowing cast keeps only the low 8 bits of each char. Example: 'A' (65) stays 65,
      // char 0x0141 becomes 0x41, and chars 0x80 to 0xFF become negative bytes. A null array
      // throws NullPointerException.
      byte[] byteresult = new byte[ac.length];
      for (int i = 0; i < ac.length; i++) {
         byteresult[i] = (byte) ac[i];
      }
      return byteresult;
   }

   /**
    * Método que indica si se está realizando el borrado controlado de alguno de los módulos del servicio.
    * @return boolean True si alguno de los módulos de que consta el servicio está en proceso de borrado controlado antes de su
    * apagado, en caso contrario False.
    */
   public synchronized static boolean isAnyModuleClearing(){
      // Returns false only when all four flags are clear. When any flag is set, all four values
      // are traced so the log shows which module is stopping. Synchronized with the setters so it
      // reads a consistent set of flags.
      if (!Util.policyManagerClearing && 
          !Util.signatureServerClearing && 
          !Util.encryptionServerClearing && !Util.x509ValidatorClearing)
         return false;
      else{
         Util.log.writeTrace(30, "Util", "isAnyModuleClearing"
                             , "policyManagerClearing ("+Util.policyManagerClearing+")");
         Util.log.writeTrace(30, "Util", "isAnyModuleClearing"
                             , "encryptionServerClearing ("+Util.encryptionServerClearing+")");
         Util.log.writeTrace(30, "Util", "isAnyModuleClearing"
                             , "signatureServerClearing ("+Util.signatureServerClearing+")");
         Util.log.writeTrace(30, "Util", "isAnyModuleClearing"
                             , "x509ValidatorClearing ("+Util.x509ValidatorClearing+")");

         return true;
      }
   }

   /**
    * Método que compara dos arrays de bytes para comprobar si su contenido (su tamaño y la información que contiene) son los mismos.
    * @param array1 byte[] con la primera referencia a comparar.
    * @param array2 byte[] con la segunda referencia a comparar.
    * @return boolean True si los bloques tienen el mismo contenido y False en caso contrario.
    */
   public static boolean equalsBlock(byte[] array1, byte[] array2) {
      // Comparing lengths first means the ranged overload never indexes past either array.
      // Example: {1,2} and {1,2,0} return false without comparing bytes. A null argument throws
      // NullPointerException.
      if (array1.length != array2.length)
         return false;
      else
         return equalsBlock(array1, 0, array2, 0, array1.length);
   }

   /**
    * Método que compara dos arrays de bytes para comprobar si su contenido (la información que contiene) son los mismos.
    * @param array1 byte[] con la primera referencia a comparar.
    * @param iniciobloque1 int con el índice inicial en el primer array de bytes
    * @param array2 byte[] con la segunda referencia a comparar.
    * @param iniciobloque2 int con el índice inicial en el segundo array de bytes
    * @param tamano int con el tamaño a comparar en cada uno de los bloques especificados.
    * @return boolean True si los bloques tienen el mismo contenido y False en caso contrario.
    */
   public static boolean equalsBlock(byte[] array1, int iniciobloque1,
                                     byte[] array2, int iniciobloque2,
                                     int tamano) {
      // No bounds checks: a range past the end of either array throws
      // ArrayIndexOutOfBoundsException. A tamano of zero or less returns true without reading
      // anything. The loop returns at the first differing byte.
      for (int i = 0; i < tamano; i++) {
         if (array1[iniciobloque1 + i] != array2[iniciobloque2 + i]) {
            return false;
         }
      }
      return true;

   }

   /**
    * Método para duplicar los arrays de bytes
    * @param array byte[] con la referencia a duplicar.
    * @return byte[] con una copia exacta del contenido del array de bytes dado por la entrada.
    */
   public static byte[] duplicateBlock(byte[] array) {
      // Copies byte by byte into a new array of the same length, so later changes to either array
      // do not affect the other. A null input throws NullPointerException.
      byte[] buffer = new byte[array.length];
      int i = 0;
      int tamanoEntrada = array.length;
      for (i = 0; i < tamanoEntrada; i++) {
         buffer[i] = array[i];
      }
      return buffer;
   }

   /**
    * Método para concatenar dos arrays de bytes en un único array de bytes.
    * @param array1 byte[] con la primera referencia a concatenar.
    * @param array2 byte[] con la segunda referencia a concatenar.
    * @return byte[] con la concatenación de los dos arrays. Si ambos arrays son null, devuelve null. Si alguno de
    * los arrays fuera null se devuelve el otro.
    */
   public static byte[] concatBlock(byte[] array1, byte[] array2){
      // When exactly one side is null, that other array itself is returned, not a copy, so the
      // caller shares it with whoever passed it in.
      if ((array1 == null) && (array2 == null))
         return null;
      else if (array1 == null)
         return array2;
      else if (array2 == null)
         return array1;
      else
      {
         // Example: {1,2} and {3} give a new array {1,2,3}. array2 is copied starting at offset
         // array1.length, right after the first block.
         byte[] retorno = new byte[array1.length+array2.length];
         System.arraycopy(array1, 0, retorno, 0, array1.length);
         System.arraycopy(array2, 0, retorno, array1.length, array2.length);
         return retorno;
      }
   }

   /**
    * Método para concatenar varios arrays de bytes en un único array de bytes.
    * @param array byte[][] con los arrays a concatenar.
    * @return byte[] con la concatenación de todos los arrays.
    */
   public static byte[] concatBlock(byte[][] array){

      // First pass sums the row lengths to size the result exactly, second pass copies each row at
      // a running offset. Example: rows of lengths 2, 0 and 3 give 5 bytes, copied at offsets 0, 2
      // and 2. An empty outer array yields an empty result, and a null row throws
      // NullPointerException.
      int bytesCols = 0;

      for(int i=0; i < array.length; i++)
         bytesCols += array[i].length;

      byte[] retorno = new byte[bytesCols];

      int offset = 0;
      for(int i=0; i < array.length; i++){
         System.arraycopy(array[i], 0, retorno, offset, array[i].length);
         offset += array[i].length;
      }

      return retorno;
   }

   /**
    * Método que indica si una cadena está comprendida dentro del subconjunto de caracteres ASCII aceptables para
    * ser utilizados dentro de lo que se denomina, en la codificación ASN.1, un PrintableString.
    * <br>La lista PrintableString incluye solamente los caracteres del alfabeto en inglés (minúsculas y mayúsculas),
    * dígitos decimales, espacio, apóstrofe, paréntesis izquierdo y derecho, signo igual, signo más, coma, punto,
    * barra, dos puntos, interrogación cerrada, y guion (-) .
    * @param string String con la cadena de caracteres a comprobar su validez.
    * @return boolean True si la cadena sólo tiene caracteres válidos y False en caso contrario.
    */
   public static boolean isPrintableString(String string) {
      int i;
      char caracter;
      char[] cadena;

      // Stops at the first character isPrintableChar rejects. An empty string returns true, and a
      // null string throws NullPointerException.
      cadena = string.toCharArray();
      for (i = 0; i < cadena.length; i++) {
         caracter = cadena[i];
         if (!isPrintableChar(caracter)) {
            return false;
         }
      }
      return true;
   }

   /*
    * Comprueba si el carácter pertenece o no al conjunto de caracteres aceptados
    * para un PrintableString
    */
   private static boolean isPrintableChar(int charAt) {
      // Splits at 65 ('A'). Below it, an explicit whitelist of codes applies. At 65 and above,
      // only the two letter ranges pass. Example: '*' (42) and '_' (95) are rejected, 'm' (109) is
      // accepted. The char argument is widened to int by the caller's implicit conversion.
      if (charAt < 65) { // caracteres por debajo de 'A'

         switch (charAt) {
            // Se aceptan los caracteres siguientes
            case 32: // espacio
            case 39: // apóstrofe '
            case 40: // paréntesis izquierdo (
            case 41: // paréntesis derecho )
            case 43: // signo más +
            case 44: // coma ,
            case 45: // guion -
            case 46: // punto .
            case 47: // barra /
            case 48: // dígitos 0-9
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58: // dos puntos :
            case 61: // signo igual =
            case 63: // interrogación ?
               return true;
            case 42: // asterisco *
            default: // cualquier otro caso que no se haya incluido explícitamente en el
               // switch, para que quede más claro, también se excluyen.
               return false;
         }
      } else { // en el caso de valor ASCII superior a 64

         // Everything above 122, including all non-ASCII characters, reaches the final else and is
         // rejected.
         if ( (charAt <= 90)) { // desde 65 hasta 90 (A-Z). Mayúsculas
            return true;
         } else if (charAt < 97) { // por debajo de a minúscula (excluye caracteres
            // de [ ^ _ `)
            return false;
         } else if (charAt <= 122) {//Desde 97 hasta 122 (a-z)
            return true;
         } else { // resto de caracteres, incluidos: { | }~
            return false;
         }

      }

   }

   /**
    * Método que transforma un array de bytes en una cadena de caracteres que represente su valor hexadecimal,
    * usando el carácter separador especificado.
    * @param array1 byte[] con la cadena de bytes a transformar
    * @param separator String con el separador a utilizar para cada byte
    * @return String con la cadena hexadecimal generada
    */
   public static String toString(byte[] array1, String separator){
      // array1.length is read here before the ranged overload can check for null, so a null array
      // throws NullPointerException instead of returning null.
      return toString(array1, 0, array1.length, separator);
   }

   /**
    * Método que transforma un array de bytes en una cadena de caracteres que represente su valor hexadecimal,
    * usando el carácter separador especificado.
    * @param array1 byte[] con la cadena de bytes a transformar
    * @param offset int con la posición inicial del array
    * @param length int con el tamaño a transformar del array
    * @param separator String con el separador a utilizar para cada byte
    * @return String con la cadena hexadecimal generada, o null si el array es null o alguna posición es -1
    */
   public static String toString(byte[] array1, int offset, int length, String separator){

      String string = null;
      boolean primero = true;

      // -1 for offset or length is the only value treated as "no data" and returns null. Other
      // negative values are not checked specially.
      if (array1 == null || offset == -1 || length == -1)
         return null;

      // Clamps length to the bytes left after offset. Example: with a 4-byte array, offset 2 and
      // length 10, only 2 bytes are formatted.
      if (array1.length < offset+length)
         length = array1.length-offset;

      // Initial capacity covers the two hex digits per byte. The buffer grows as separators are
      // added.
      StringBuffer sf = new StringBuffer(length*2);
      for (int i = 0; i < length; i++) {

         // primero puts the separator only between bytes. Example: {0x0A, (byte)0xFF} with ":"
         // gives "0A:FF", with no leading or trailing separator.
         if (primero)
            primero = false;
         else
            sf.append(separator);

         sf.append(toString(array1[offset+i]));
      }
      string = sf.toString();

      return string;

   }

   /**
    * Método que transforma un array de bytes en una cadena de caracteres que representa su valor hexadecimal,
    * usando por defecto el carácter ':' como separador.
    * @param array1 byte[] con la cadena de bytes a transformar
    * @param inicio int con la posición inicial del array
    * @param tamanoABuscar int con el tamaño a transformar del array
    * @return String con la cadena hexadecimal generada
    */
   public static String toString(byte[] array1, int inicio, int tamanoABuscar) {

      // Same output as the four-argument overload with ":" as separator, including null for a null
      // array or a -1 position.
      return toString(array1, inicio, tamanoABuscar, ":");

   }

   /**
    * Método que transforma un array de bytes en una cadena de caracteres que representa su valor hexadecimal,
    * usando por defecto el carácter ':' como separador, para la totalidad del array.
    * @param array1 byte[] con la cadena de bytes a transformar
    * @return String con la cadena hexadecimal generada
    */
   public static String toString(byte[] array1) {
      // A null array throws NullPointerException here because length is read before delegating.
      return toString(array1, 0, array1.length);
   }


   /**
    * Método para obtener la representación hexadecimal de los 32 bits inferiores de un long, precedida de ':'.
    * @param longValue long con el valor a obtener su cadena
    * @return String con su equivalente en cadena.
    */
   public static String toString(long longValue){
      String string = null;

      byte[] arreglo = new byte[4];
      // The cast to int keeps only the low 32 bits. The four bytes are then split big-endian and
      // formatted with ":" between them, and one more ":" is prefixed. Example: 0x1000000FFL
      // becomes ":00:00:00:FF".
      int valor = (int)longValue;

      //asigno a byte 0
      arreglo[0] = (byte) (valor >> 24);
      //asigno a byte 1
      arreglo[1] = (byte) (valor >> 16);
      //asigno a byte 2
      arreglo[2] = (byte) (valor >> 8);
      //asigno a byte 3
      arreglo[3] = (byte) (valor);

      string = ":"+toString(arreglo);

      return string;
   }

   /**
    * Método para obtener la representación decimal de un conjunto de long's, sin separador.
    * @param longValues long[] con los valores a obtener su cadena
    * @return String con su equivalente en cadena.
    */
   public static String toString(long[] longValues){
      return toString(longValues, "");
   }

   /**
    * Método para obtener la representación decimal de un conjunto de long's.
    * @param longValue long[] con los valores a obtener su cadena
    * @param separador String con el separador a utilizar entre cada long.
    * @return String con su equivalente en cadena.
    */
   public static String toString(long[] longValue, String separador){
      // Decimal, not hexadecimal. The separator goes after every value except the last. A null
      // separator adds nothing, and a null array gives an empty string. Example: {3, 45} with "-"
      // gives "3-45".
      String string = "";
      if (longValue != null){
         for(int i=0; i<longValue.length;i++){
            string += String.valueOf(longValue[i]);
            if (i != longValue.length-1 && separador != null)
               string += separador;
         }
      }

      return string;
   }

   /**
    * Método para obtener la representación hexadecimal de un int.
    * @param intValue int con el valor a obtener su cadena
    * @return String con su equivalente en cadena.
    */
   public static String toString(int intValue){
      // Same big-endian split as the long overload but without the leading ":". Example: 258
      // (0x102) gives "00:00:01:02", and -1 gives "FF:FF:FF:FF".
      String string = null;

      byte[] arreglo = new byte[4];
      int valor = (int)intValue;

      //asigno a byte 0
      arreglo[0] = (byte) (valor >> 24);
      //asigno a byte 1
      arreglo[1] = (byte) (valor >> 16);
      //asigno a byte 2
      arreglo[2] = (byte) (valor >> 8);
      //asigno a byte 3
      arreglo[3] = (byte) (valor);

      string = toString(arreglo);

      return string;
   }

   /**
    * Método para obtener la representación hexadecimal de un byte.
    * @param valor byte con el valor a obtener su cadena
    * @return String con su equivalente en cadena.
    */
   public static String toString(byte valor) {
      StringBuffer stringbuffer = new StringBuffer(2);
      // Masking with 0xf0 and 0xf after promotion to int drops the sign extension, so each nibble
      // is 0 to 15. Digits 10 to 15 map to 'A' to 'F' through 65+i-10, and 0 to 9 map to '0' to
      // '9' through 48+i. Example: (byte)0xAF gives i=10 and j=15, hence "AF". The output is
      // always two uppercase characters.
      int i = (valor & 0xf0) >> 4;
      int j = valor & 0xf;
      Character car;

      if (i > 9)
         car = new Character ( (char) (65 + i - 10));
      else
         car = new Character( (char) (48 + i));

      stringbuffer.append(car);

      if (j > 9)
         car = new Character( (char) (65 + j - 10));
      else
         car = new Character( (char) (48 + j));
      stringbuffer.append(car);

      return stringbuffer.toString();
   }


   /**
    * Método para esperar a la introducción de un disparador por teclado
    */
   public static void waitKey() {

      try {
         // Uses the log field directly, so the log must already exist.
         log.writeTrace(30, "Util", "waitKey"
                    , "Pulse <RETURN>.");
         // Reads one byte to block, then drains whatever is already buffered, such as the rest of
         // the typed line, so the next call waits for new input.
         do {
            System.in.read();
         }
         while (System.in.available() > 0);
      } catch (IOException ioexception) {
         log.writeTrace(10, "Util", "waitKey"
                    , JFactoryException.getStackTrace(ioexception));
      }

   }


   /**
    * Método para obtener una representación byte a byte de una cadena que contenga una información hexadecimal.
    * Los caracteres que no son dígitos hexadecimales se ignoran. Para valores vacíos "" devuelve un array de tamaño 0.
    * @param string String con la cadena hexadecimal a transformar
    * @return byte[] con la información transformada a bytes
    */
   public static byte[] toByteArray(String string) {
      // Pairs hexadecimal digits as they are found and skips any character toByte rejects, so
      // separators of any kind are ignored. Example: "0A:ff" and "0aff" both give {0x0A, 0xFF}. In
      // "0x1F", the 'x' is skipped, '0' and '1' form 0x01, and the trailing 'F' is dropped. A lone
      // final digit never produces a byte. A null string throws NullPointerException.
      int i = string.length();
      int ci = -1;
      int cd = -1;
      ByteArrayOutputStream bytearrayoutputstream = new
          ByteArrayOutputStream();

      for (int j = 0; j < i; j++) {

         // ci holds the pending high nibble and cd the low one. Both return to -1 after each
         // written byte.
         if (ci == -1) {
            ci = toByte(string.charAt(j), 16);
         } else {
            cd = toByte(string.charAt(j), 16);
         }
         if (ci != -1 && cd != -1) {
            // Shifting the high nibble left by 4 and OR-ing the low one gives one byte. Example:
            // ci=10 and cd=3 give 0xA3. write keeps only the low 8 bits.
            bytearrayoutputstream.write(ci << 4 | cd);
            ci = -1;
            cd = -1;
         }
      }
      return bytearrayoutputstream.toByteArray();
   }

   /**
    * Método que convierte un array de bytes en un texto usando una codificación ASCII.
    * <br><b>Importante:</b>Si el array fuera de valor null este método devuelve un 'null'. Para arrays
    * vacíos, devuelve una cadena vacía.
    * @param string byte[] con la cadena de bytes a transformar
    * @param offset int con la posición de inicio.
    * @param length int con el tamaño a transformar
    * @return String con la cadena generada
    */
   public static String toASCIIString (byte[] string, int offset, int length) {

      // Unsynchronized first check. detectAsciiEncoding rechecks under the class lock, so the lock
      // is taken only until an encoding has been fixed.
      if (asciiEncoding==null)
          detectAsciiEncoding(); // detecta y fija automáticamente el encoding.

      try {
         // The null check comes after encoding detection, so even a null call can trigger
         // detection. An out-of-range offset or length makes the String constructor throw
         // IndexOutOfBoundsException.
         if(string == null)
            return null;
         else
            return new String(string, offset, length, asciiEncoding);
      }
      catch (UnsupportedEncodingException e) {
         // Detection only keeps names that worked, so this can happen mainly after setEncoding
         // stored a name the JVM does not support.
         throw new RuntimeException("ASCII encoding no soportado!: "+JFactoryException.getStackTrace(e));
      }
   }

   /**
    * Método que convierte un array de bytes completo en un texto usando una codificación ASCII.
    * @param string byte[] con la cadena de bytes a transformar
    * @return String con la cadena generada
    */
   public static String toASCIIString(byte[] string) {
      // string.length is read before delegating, so a null array throws NullPointerException
      // instead of producing the null result documented on the ranged overload.
      return Util.toASCIIString(string, 0, string.length);
   }

   /**
    * Método que convierte una cadena de texto a su equivalente en codificación ASCII.
    * @param string String con la cadena de texto a transformar.
    * @return byte[] con la información transformada en byte[]
    */
   public static byte[] toASCIIBytes(String string) {
      if (asciiEncoding==null)
          detectAsciiEncoding(); // detecta y fija automáticamente el encoding.

      try {
         // Characters the chosen encoding cannot represent are replaced according to
         // String.getBytes rules, not reported. A null string throws NullPointerException.
         return string.getBytes(asciiEncoding);
      }
      catch (UnsupportedEncodingException e) {
         throw new RuntimeException("ASCII encoding no soportado!: "+JFactoryException.getStackTrace(e));
      }
   }

   /**
    * Método estático para establecer que el encoding por defecto sea el del parámetro, sin necesidad de buscarlo.
    */
   public static void setEncoding(String Encoding){
       // Overrides detection with no validation. A null value makes the next conversion detect an
       // encoding again.
       Util.asciiEncoding = Encoding;
   }

   // Busca entre los candidatos el primer encoding que codifique "aAzZ09+/=" como ASCII
   private static synchronized void detectAsciiEncoding(){
      // Another thread may have finished detection while this one waited for the class lock.
      if (asciiEncoding!=null) return; // otro thread pudo haberlo fijado.

      // Candidates are tried in declared order. The first one whose encoding of the probe text
      // equals encodingProbeBytes wins, so earlier entries take precedence. A name the JVM does
      // not know throws, and that candidate is logged and skipped.
      for(int i=0;i<encodingCandidates.length;i++) {
         try{
            String encodingCand=encodingCandidates[i];
            if (equalsBlock("aAzZ09+/=".getBytes(encodingCand), encodingProbeBytes)){
                asciiEncoding=encodingCand;
                return;
            }
         }catch(Throwable t){
            log.writeTrace(10, "Util", "a"
                   , JFactoryException.getStackTrace(t));
         }
      }
      // When no candidate matches, asciiEncoding stays null and the exception reaches the caller
      // of toASCIIString or toASCIIBytes. The next call tries detection again.
      throw new RuntimeException("No pudo encontrarse un encoding ASCII compatible");
   }

   /**
    * Método que convierte un carácter a su valor numérico en la base indicada
    * @param c char con el carácter a transformar
    * @param base int con la base
    * @return int con el valor, o -1 si el carácter no es válido en la base
    */
   public static int toByte(char c, int base) {

      int d;

      // Letters map case-insensitively to 10 through 35, and the value is kept only when it is
      // below base. Example: 'g' gives 16, so it is rejected in base 16 but would be accepted in
      // base 17 or more. A base of zero or less always yields -1.
      if (c >= '0' && c <= '9')
         d = (int) (c - '0');
      else if (c >= 'A' && c <= 'Z')
         d = (int) (c - 'A') + 10;
      else if (c >= 'a' && c <= 'z')
         d = (int) (c - 'a') + 10;
      else {
         d = -1;
      }
      return d >= 0 && d < base ? d : -1;

   }


   /**
    * Elimina y unifica los espacios en blanco repetidos.
    * @param textoEntrada String con la información a tratar
    * @return String con la información tratada
    */
   public static String eliminaYUnificaWS(String textoEntrada) {

      // Only the space character (32) is collapsed. Tabs and line breaks pass through unchanged.
      // Unlike trim, edge spaces are not removed but reduced to one. Example: "a   b  " becomes "a
      // b ". Both the input and the result are written to the trace at level 30.
      StringBuffer sb = new StringBuffer("");
      int i = 0;
      int tamanoEntrada = textoEntrada.length();

      log.writeTrace(30, "Util", "eliminaYUnificaWS"
                 , "Antes de la conversion:\n"+textoEntrada);
      //Recorremos el texto de entrada
      for (i=0; i<tamanoEntrada; i++) {
         if (textoEntrada.charAt(i) == 32) {
            // After appending one space, the inner while advances i past the rest of the run so
            // the for loop resumes on the next non-space character.
            sb.append((char)32);
            while (i+1 < tamanoEntrada && textoEntrada.charAt(i+1) == 32) i++;
         } else {
            sb.append(textoEntrada.charAt(i));
         }
      }
      log.writeTrace(30, "Util", "eliminaYUnificaWS"
                 , "Después de la conversion:"+Log.LS+sb.toString());
      return sb.toString();
   }

   /**
    * Método que vuelca las propiedades actuales de configuración de Java en el log del módulo.
    * @param modulo String con el nombre del módulo que llama al método de cara a su log.
    */
   public static void escribePropEjecucion(String modulo){

      StringBuffer buffer = new StringBuffer(2048);
      // Each property falls back to "[Unknown]". The runtime version falls back first to
      // java.version. The caller's module name becomes the trace's class tag.
      String nc = System.getProperty("line.separator");
      buffer.append(nc).append("Security properties in use(Service.class):").append(nc);
      buffer.append(nc);
      buffer.append("\tOperative System Name               = ")
          .append(System.getProperty("os.name", "[Unknown]")).append(nc);
      buffer.append("\tOperative System Version            = ")
          .append(System.getProperty("os.version", "[Unknown]")).append(nc);
      buffer.append("\tJava Runtime Name                   = ")
          .append(System.getProperty("java.runtime.name", "[Unknown]")).append(nc);
      buffer.append("\tJava Runtime Version                = ")
          .append(System.getProperty("java.runtime.version",
                                     System.getProperty("java.version", "[Unknown]"))).append(nc);
      buffer.append("\tJava Vendor                         = ")
          .append(System.getProperty("java.vendor", "[Unknown]")).append(nc);
      buffer.append("\tJava Virtual Machine Name           = ")
          .append(System.getProperty("java.vm.name", "[Unknown]")).append(nc);
      buffer.append("\tJava Virtual Machine Version        = ")
          .append(System.getProperty("java.vm.version", "[Unknown]")).append(nc);
      buffer.append("\tJava Virtual Machine Vendor         = ")
          .append(System.getProperty("java.vm.vendor", "[Unknown]")).append(nc);
      buffer.append("\tJava Virtual Machine Info           = ")
          .append(System.getProperty("java.vm.info", "[Unknown]")).append(nc);

      log.writeTrace(30, modulo, "escribePropEjecucion"
                 , "Características del entorno del servicio:"+buffer.toString());
   }

   /**
    * Método que decodifica una cadena que incluya certificados codificados en BASE 64.
    * @param stringtodecode String con la codificación BASE 64, con o sin cabeceras PEM
    * @param providers ProviderInfoSet con la lista de proveedores con los que trabajará.
    * @return X509Certificate[] con el array de certificados transformado, o null si se produce un error.
    */
   public static X509Certificate[] decodificaArrayCerts(String stringtodecode,
                                                        ProviderInfoSet providers) {
      // Reads the log field directly, as do the other decoding methods.
      log.writeTrace(20, "Util", "decodificaArrayCerts"
                 , "Entrando en decodificaArrayCerts(certString, providers)");

      try {
         CertificateFactory certFactory = null;

         // With a provider set, the factory comes from the crypto library's Util.getInstance,
         // which picks among the configured providers. Otherwise it is requested by name from the
         // provider that locateTbsCryptoProviderName reports. Any failure reaches the catch and
         // yields null.
         if (providers != null)
            certFactory = (CertificateFactory) com.quarenia.tbscrypto.crypto.asn1.util.Util.
                getInstance(Class.forName("java.security.cert.CertificateFactory"),
                            "X.509", providers);
         else
            certFactory = CertificateFactory.getInstance("X.509",com.quarenia.tbscrypto.crypto.asn1.util.Util.locateTbsCryptoProviderName());

         byte[] data;
         Vector v = new Vector();

         // Only text beginning exactly with the PEM header takes this branch. Leading whitespace
         // or other text sends it to the Base64 branch. generateCertificates reads every PEM block
         // in the stream.
         if (stringtodecode.indexOf("-----BEGIN CERTIFICATE-----") == 0) {
            log.writeTrace(30, "Util", "decodificaArrayCerts"
                       , "Certificados con cabeceras.");
            ByteArrayInputStream in =
                new ByteArrayInputStream(stringtodecode.getBytes("iso-8859-1"));
            in.mark(in.available());
            for(Iterator it = certFactory.generateCertificates(in).iterator();
                it.hasNext(); )
               v.addElement(it.next());
         }
         else {
            log.writeTrace(30, "Util", "decodificaArrayCerts"
                       , "Certificados sin cabeceras.");
            // Raw Base64 is decoded to DER, and certificates are read one after another until the
            // stream is empty. Concatenated DER certificates therefore give several entries. reset
            // returns to the mark set at the start, which is already the current position.
            data = BASE64Decoder.decode(stringtodecode);
            ByteArrayInputStream in = new ByteArrayInputStream(data);
            in.mark(in.available());

            in.reset();
            while (in.available() > 0) {
               v.addElement(certFactory.generateCertificate(in));
            }
         }

         // toArray is given a one-element template. With no certificates decoded, the result is a
         // one-element array holding null, not an empty array.
         X509Certificate[] arrayCerts = (X509Certificate[])v.toArray(new X509Certificate[1]);

         log.writeTrace(20, "Util", "decodificaArrayCerts"
                    , "Saliendo de decodificaArrayCerts(certString, providers)");

         return arrayCerts;

      }
      catch (Throwable t) {
         // Any Throwable, including bad Base64 or a parse error, is logged by message only and
         // reported as null.
         log.writeTrace(10, "Util", "decodificaArrayCerts"
                    , "Error durante la decodificación: "+t.getMessage());
         log.writeTrace(20, "Util", "decodificaArrayCerts"
                 , "Saliendo de decodificaArrayCerts(certString, providers) con error");
         return null;
      }
   }


   /**
    * Método que decodifica una cadena que incluya un certificado codificado en BASE 64.
    * @param stringtodecode String con la codificación BASE 64
    * @param providers ProviderInfoSet con la lista de proveedores con los que trabajará.
    * @return X509Certificate Certificado transformado, o null si se produce un error.
    */
   public static X509Certificate decodificaCert(String stringtodecode,
                                                ProviderInfoSet providers) {
      log.writeTrace(20, "Util", "decodificaCert"
                 , "Entrando en decodificaCert(certString, providers)");


      try {
         // comprueba que el certificado viene con las cabeceras y los finales
         if (stringtodecode.indexOf("-----BEGIN CERTIFICATE-----") != 0) {
            StringBuffer buffer = new StringBuffer(128 + stringtodecode.length());
            buffer.append("-----BEGIN CERTIFICATE-----\n");
            buffer.append(stringtodecode);
            buffer.append("\n-----END CERTIFICATE-----\n");

            stringtodecode = buffer.toString();
         }

         // ISO-8859-1 turns each character of the ASCII PEM text into exactly one byte.
         ByteArrayInputStream inStream =
             new ByteArrayInputStream(stringtodecode.getBytes("iso-8859-1"));

         CertificateFactory factory = null;

         if (providers != null)
            factory = (CertificateFactory) com.quarenia.tbscrypto.crypto.asn1.util.Util.
                getInstance(Class.forName("java.security.cert.CertificateFactory"),
                            "X.509", providers);
         else
            factory = CertificateFactory.getInstance("X.509",com.quarenia.tbscrypto.crypto.asn1.util.Util.locateTbsCryptoProviderName());

         // generateCertificate reads only the first certificate, so any further certificates in
         // the text are ignored.
         X509Certificate certificado =
             (X509Certificate)factory.generateCertificate(inStream);

         log.writeTrace(20, "Util", "decodificaCert"
                    , "Saliendo de decodificaCert(certString, providers)");

         return certificado;
      }
      catch (Throwable t) {
         // Unlike decodificaArrayCerts, the full stack trace is logged before returning null.
         log.writeTrace(10, "Util", "decodificaCert"
                    , "Error decodificando: "+JFactoryException.getStackTrace(t));
         log.writeTrace(20, "Util", "decodificaCert"
                 , "Saliendo de decodificaCert(certString, providers) con error");

         return null;
      }
   }

   /**
    * Método que decodifica una cadena con una CRL codificada en Base 64.
    * @param stringtodecode String con la codificación BASE 64
    * @param providers ProviderInfoSet con la lista de proveedores con los que trabajará.
    * @return X509CRL CRL transformada, o null si se produce un error.
    */
   public static X509CRL decodificaCRL(String stringtodecode,
                                       ProviderInfoSet providers) {
      log.writeTrace(20, "Util", "decodificaCRL"
                 , "Entrando en decodificaCRL(CRLString, providers)");


      try {
         // comprueba que la CRL viene con las cabeceras y los finales
         if (stringtodecode.indexOf("-----BEGIN ") != 0) {
            StringBuffer buffer = new StringBuffer(128 + stringtodecode.length());
            buffer.append("-----BEGIN X509 CRL-----\n");
            buffer.append(stringtodecode);
            buffer.append("\n-----END X509 CRL-----\n");

            stringtodecode = buffer.toString();
         }

         ByteArrayInputStream inStream =
             new ByteArrayInputStream(stringtodecode.getBytes("iso-8859-1"));

         CertificateFactory factory = null;

         if (providers != null)
            factory = (CertificateFactory) com.quarenia.tbscrypto.crypto.asn1.util.Util.
                getInstance(Class.forName("java.security.cert.CertificateFactory"),
                            "X.509", providers);
         else
            factory = CertificateFactory.getInstance("X.509",com.quarenia.tbscrypto.crypto.asn1.util.Util.locateTbsCryptoProviderName());


         // generateCRL parses a single CRL. On any failure the catch logs the stack trace and
         // returns null.
         X509CRL crl =
             (X509CRL)factory.generateCRL(inStream);

         log.writeTrace(20, "Util", "decodificaCRL"
                    , "Saliendo de decodificaCRL(CRLString, providers)");

         return crl;
      }
      catch (Throwable t) {
         log.writeTrace(10, "Util", "decodificaCRL"
                    , "Error decodificando: "+JFactoryException.getStackTrace(t));
         log.writeTrace(20, "Util", "decodificaCRL"
                 , "Saliendo de decodificaCRL(CRLString, providers) con error");

         return null;
      }

   }

   /**
    * Método que vuelca la información de configuración de los proveedores instalados.
    */
   public static void writeProviders() {

      // Dumps the installed providers in their current preference order, each through
      // writeCaracProvider at trace level 30.
      Provider[] p = Security.getProviders();

      for (int i = 0; i < p.length; i++) {
         writeCaracProvider(p[i]);
      }

   }

   /**
    * Método para volcar la información en el log de un proveedor Java especificado en el parámetro.
    * @param prov Provider con la referencia a recuperar sus características.
    */
   public static void writeCaracProvider(Provider prov) {

      // Collects name, version, info text and implementation class into one trace entry. A null
      // provider throws NullPointerException.
      StringBuffer buffer = new StringBuffer(256);

      // Características Provider
      buffer.append("\tCrypto Provider Name         = ").append(prov.getName()).
          append(Log.LS);
      buffer.append("\tCrypto Provider Version      = ").append(prov.getVersion()).
          append(Log.LS);
      buffer.append("\tCrypto Provider Info         = ").append(prov.getInfo()).
          append(Log.LS);
      buffer.append("\tCrypto Provider Class        = ").append(prov.getClass().
          getName()).
          append(Log.LS);

      log.writeTrace(30, "Util", "writeCaracProvider"
                 , "Caracteristicas Provider\n"+buffer.toString());

   }

   /**
    * Método que añade un proveedor a la lista de proveedores de seguridad indicando su posición.<br>Este método está
    * pensado para su uso sincronizado.
    * @param provider String con el nombre del proveedor.
    * @param classProvider String con la clase que debe ser usada como clase proveedora.
    * @param postion int con la posición donde debe quedar en la lista de proveedores.
    */
   public static void addProvider(String provider, String classProvider, int postion) throws
        Exception {

      // Runs under processLock, the same lock as the request counter, so concurrent installations
      // do not interleave their position checks and insertions.
      synchronized (Util.processLock){

         log.writeTrace(20, "Util", "addProvider"
                        ,"Entrando en addProvider(PROVIDER, PROVIDER_CLASS_NAME, posicion)");

         int posicion = 0;

         log.writeTrace(20, "Util", "addProvider"
                    , "Instalando "+provider+" Crypto Provider en posición "+postion+"...");

         // Class.newInstance needs an accessible no-argument constructor. Loading or construction
         // errors propagate to the caller as the declared Exception.
         Provider prov = (Provider)Class.forName(classProvider).newInstance();

         log.writeTrace(30, "Util", "addProvider"
                        ,"Provider encontrado: "+prov.toString());

         // Positions are 1-based, as in java.security.Security. A position above count+1 appends
         // with addProvider. A negative position is logged and the method returns without
         // installing. Anything else goes to insertProviderAt. Example: with 10 providers
         // installed, 100 appends at the end and 3 inserts the provider as third.
         int nprovider_length = (Security.getProviders()).length;
         // Situo el Provider en la posición deseada.
         if(postion > nprovider_length+1)
            posicion = Security.addProvider(prov);
         else if(postion<0){
            log.writeTrace(20, "Util", "addProvider"
                           ,"La posición de inserción debe ser positiva, no: "+
                           postion);
            return;
         }
         else
            posicion = Security.insertProviderAt(prov,postion);

         // -1 means a provider with the same name was already installed, so this new instance was
         // not registered. It is still dumped by writeCaracProvider.
         if(posicion == -1)
            log.writeTrace(20, "Util", "addProvider"
                           ,"Provider ya en fichero.\n");
         else
            log.writeTrace(20, "Util", "addProvider"
                           ,"Provider añadido en posicion: "+posicion);

         //Dump de las características del proveedor
         writeCaracProvider(prov);

      }

      // Outside the lock. The early return for a negative position skips this exit trace.
      log.writeTrace(20, "Util", "addProvider"
                     ,"saliendo de addProvider(PROVIDER, PROVIDER_CLASS_NAME, posicion)");
   }

   /**
    * Método genérico que inicializa el recurso KeyStore del almacén que contiene el certificado del cliente y su clave privada.
    * @param tempName String con el nombre del KeyStore a cargar.
    * @param tempPath String con la ruta donde puede encontrarse.
    * @param securePassword String con la contraseña del KeyStore.
    * @param recursosBBDD boolean True o false dependiendo de si el recurso se encuentra en BBDD o fichero.
    * @param providers ProviderInfoSet con la lista de proveedores a incluir.
    * @return KeyStore con el objeto generado o un valor null en caso de no poder generarlo.
    */
   public static KeyStore initSignKeyStore(String tempName, //  String con el nombre del KeyStore
                                           String tempPath, // String con la ruta donde puede encontrarse
                                           String securePassword, // String con la contraseña del KeyStore
                                           boolean recursosBBDD, // boolean True o false dependiendo de si el recurso se encuentra en BBDD o fichero.
                                           ProviderInfoSet providers) { // ProviderInfoSet con la lista de proveedores a incluir

      log.writeTrace(20, "Util", "initSignKeyStore"
                 , "Entrando en initSignKeyStore");

      KeyStore tempStore = null;
      InputStream iSCS = null;

      try {
         char[] sPassClientStore = null;

         // A null password or an empty name ends with null before any provider or resource work.
         if (securePassword == null) {
            log.writeTrace(10, "Util", "initSignKeyStore"
                          , "No pudo inicializarse el almacén de certificado cliente. Parámetros inválidos");
            log.writeTrace(20, "Util", "initSignKeyStore"
                    , "Saliendo de initSignKeyStore con error");
            return null;
         }

         sPassClientStore = securePassword.toCharArray();

         if (tempName != null && tempName.length() > 0) {

            log.writeTrace(30, "Util", "initSignKeyStore"
                           , "Pedimos la instancia de PKCS12 KeyStore a la lista de proveedores");

            // With providers, the PKCS12 KeyStore comes from the crypto library. Otherwise SunJSSE
            // is installed first through addProvider, where position 100 appends whenever fewer
            // than 99 providers exist, and the KeyStore is then requested from it by name.
            if (providers != null)
               tempStore = (KeyStore)
                   com.quarenia.tbscrypto.crypto.asn1.util.Util.
                   getInstance(Class.forName("java.security.KeyStore"),
                               CLIENT_KEYSTORE_TYPE, providers);
            else {
               addProvider(SECURITY_PROVIDER,
                           SECURITY_PROVIDER_CLASS_NAME,
                           100);
               tempStore = KeyStore.getInstance(CLIENT_KEYSTORE_TYPE, SECURITY_PROVIDER);
            }

            if (recursosBBDD) {

               //Lectura de los certificados desde base de datos
               log.writeTrace(20, "Util", "initSignKeyStore"
                          , "Cargando PKCS12 keystore desde base de datos");
               // Database lookup by name and PKCS12_RESOURCE type. Only the first match is used,
               // and it is loaded with the password stored in that record, not with
               // securePassword.
               ResourcesInfo rQuery = new ResourcesInfo();
               rQuery.setResourceName(tempName);
               rQuery.setResourceType(PKCS12_RESOURCE);
               ArrayList certs = resourceManager.findResourcesInfoSet(rQuery,
                   null).getArrayList();
               if (certs.size() == 0) {
                  log.writeTrace(20, "Util", "initSignKeyStore"
                             , "PKCS12 keyStore no encontrado en base de datos");
                  log.writeTrace(20, "Util", "initSignKeyStore"
                          , "Saliendo de initSignKeyStore con error");
                  return null;
               }
               rQuery = (ResourcesInfo) certs.get(0);

               tempStore.load(new ByteArrayInputStream(rQuery.
                   getResourceContent()),
                             rQuery.getResourcePassword().toCharArray());

            } else {

               //Lectura de los certificados desde disco
               log.writeTrace(20, "Util", "initSignKeyStore"
                          , "Cargando PKCS12 keystore desde fichero");

               log.writeTrace(30, "Util", "initSignKeyStore"
                              ,"Buscando recurso '"+tempName+"'...");
               // tempName.getClass() is String, so this is String.class.getResourceAsStream. A
               // name without a leading "/" resolves relative to the java.lang package, and a
               // leading "/" searches from the class path root.
               iSCS = tempName.getClass().getResourceAsStream(tempName);

               if (iSCS == null) {

                  log.writeTrace(30, "Util", "initSignKeyStore"
                                 ,"Recurso no encontrado. Buscando fichero '"+
                                 tempName+"'...");
                  try {

                     // Second attempt: a plain file path relative to the working directory. Third
                     // attempt: tempPath + tempName, a plain concatenation, so tempPath needs its
                     // trailing separator. Failure of the last attempt goes to the outer catch.
                     iSCS = new FileInputStream(tempName);
                  } catch (FileNotFoundException for_cs) {

                     log.writeTrace(30, "Util", "initSignKeyStore"
                                    ,"Fichero no encontrado. Buscando fichero '"+
                                    tempPath +
                                    tempName + "'...");

                     iSCS = new FileInputStream(tempPath + tempName);
                  }
               }
               // Resources and files are loaded with securePassword, unlike the database branch.
               tempStore.load(iSCS, sPassClientStore);
            }
         } else {
            log.writeTrace(10, "Util", "initSignKeyStore"
                       , "No pudo inicializarse el almacén de certificado cliente. Parámetros inválidos");
            log.writeTrace(20, "Util", "initSignKeyStore"
                    , "Saliendo de initSignKeyStore con error");
            return null;
         }

         log.writeTrace(30, "Util", "initSignKeyStore"
                        ,"PKCS12 Keystore cargado");

      }
      catch (Throwable t) {
         // Any failure, such as a missing file, wrong password or provider problem, is logged with
         // its stack trace, sent as an SNMP trap and turned into a null return.
         log.writeTrace(10, "Util", "initSignKeyStore"
                    , "No pudo inicializarse el almacén de certificado cliente. Excepción: "+Log.LS+JFactoryException.getStackTrace(t));
         //enviamos el trap
         SnmpAgentTrap.sendTrapToServersConfigured("1.3.6.1.4.1.5.5");
         log.writeTrace(20, "Util", "initSignKeyStore"
        		 , "Saliendo de initSignKeyStore con error");
         return null;
      }

      log.writeTrace(20, "Util", "initSignKeyStore"
                 , "Saliendo de initSignKeyStore");

      return tempStore;
   }

   /**
    * Método que elimina los espacios de los extremos de un texto y reduce a uno los espacios repetidos.
    * @param texto String con el texto a tratar
    * @return String con el texto tratado, o null si el texto es null
    */
   public static String trim(String texto){
      // Java's trim first removes leading and trailing characters up to and including space. Each
      // pass then replaces double spaces through BasicText.replaceAllSubstring, and the loop
      // repeats until a pass changes nothing, so an inner run of any length ends as a single
      // space. Example: "  a   b " trims to "a   b" and ends as "a b".
      if(texto == null)
         return null;
      String beforeReplace = texto.trim();
      String afterReplace = "";
      while (!afterReplace.equals(beforeReplace)) {
         afterReplace = beforeReplace;
         beforeReplace = BasicText.replaceAllSubstring(beforeReplace,
             "  ", " ", true, 0);
      }
      return beforeReplace;
   }

   /**
    * Método que envía un mensaje de texto por SMTP.
    * @param smtpServer String con el nombre del servidor SMTP
    * @param to String con la dirección de destino del mensaje
    * @param from String con la dirección de origen del mensaje.
    * @param smtpUser String con el usuario SMTP. Si el servidor no requiere autentificación se asignará un valor null.
    * @param smtpPass String con la clave SMTP. Si el servidor no requiere autentificación se asignará un valor null.
    * @param personal String con los datos para rellenar el campo 'From' del mensaje.
    * @param subject String con el asunto del mensaje.
    * @param content String con el cuerpo del mensaje.
    * @param contentType String con el tipo de mensaje (modo en el que vendrá presentado). Se pueden usar los
    * CONTENT_PLAIN o bien CONTENT_HTML.
    * @return ResultInfo con el resultado del intento de envío del mensaje.
    */
   public static ResultInfo sendMail(String smtpServer, String to, String from,
                                     final String smtpUser, final String smtpPass,
                                     String personal,
                                     String subject, String content,
                                     String contentType) {
      log.writeTrace(20, "Util", "sendMail"
                 , "Entrando en sendMail");
      // Starts as success. Only an exception turns it into an error, so the return value tells
      // whether Transport.send completed.
      ResultInfo result = new ResultInfo(false,"","");
      // Final copies captured by the anonymous Authenticator below.
      final String authUser = smtpUser;
      final String authPass = smtpPass;

      try {

         // configuramos las propiedades para el servidor SMTP

         Properties props = new Properties();
         props.put("mail.smtp.host", smtpServer);

         Session mailSession = null;

         // creamos el authenticator y nos conectamos con el servidor SMTP
         Authenticator authenticator = new Authenticator() {
            public PasswordAuthentication getPasswordAuthentication() {
               return new PasswordAuthentication(authUser, authPass);
            }
         };

         // Authentication is switched on only when both user and password are non-null and
         // non-empty. Otherwise no Authenticator is attached and mail.smtp.auth is not set.
         if (authUser != null && authPass != null && !authUser.equals("") && !authPass.equals("")) {
            log.writeTrace(20, "Util", "sendMail"
                   , "Configuración con autenticación por usuario y password");
            props.put("mail.smtp.auth", "true");
            // getInstance builds a new session with these properties and the authenticator for
            // this call.
            mailSession = Session.getInstance(props, authenticator);
         } else {
            mailSession = Session.getDefaultInstance(props, null);
            log.writeTrace(20, "Util", "sendMail"
                   , "Configuración sin autenticación");
         }

         mailSession.setDebug(false);


         // creamos el Mensaje
         Message msg = new MimeMessage(mailSession);
         InternetAddress fromAddress = new InternetAddress(from);
         // setPersonal supplies the display name shown with the sender address. An InternetAddress
         // parse error for from or to ends in the catch.
         fromAddress.setPersonal(personal);
         msg.setFrom(fromAddress);
         InternetAddress[] address = {
             new InternetAddress(to)
         };

         msg.setRecipients(Message.RecipientType.TO, address);
         msg.setSubject(subject);
         // contentType should be a MIME type such as CONTENT_PLAIN or CONTENT_HTML. It decides how
         // the body is labelled.
         msg.setContent(content, contentType);

         // enviamos el mensaje
         log.writeTrace(20, "Util", "sendMail"
                    , "Enviando mensaje...");
         Transport.send(msg);
         log.writeTrace(20, "Util", "sendMail"
                    , "Mensaje enviado");

      } catch (Exception e) {
         // Every send or address failure gives error true with subcode UT_SML_EMSG and a fixed
         // message. The exception details go to standard error, not to the log.
         e.printStackTrace();
         // capturamos problemas de envío
         result.setError(true);
         result.setSubCode("UT_SML_EMSG");
         result.setMessage("No se ha podido enviar el mensaje");
      }
      log.writeTrace(20, "Util", "sendMail"
                 , "Saliendo de sendMail");
      return result;
   }

   /**
    * Método de ayuda para la medición de prestaciones de un determinado proceso.
    * @param falgDebugCheckperfomance boolean True o false dependiendo de si el flag de control de prestaciones está a True o a
    * False.
    * @param random Random con el objeto que proporcionará el número aleatorio usado para identificar el proceso al que se
    * desean controlar sus prestaciones.
    * @param nameClass String con el nombre de la clase llamante a este método.
    * @param nameMethod String con el nombre del método llamante a este método.
    * @return long[] con un array de long de tamaño 2 conteniendo en la primera posición el identificador del proceso para
    * reconocerlo en el log y en la segunda el momento en el tiempo en milisegundos en que el método es llamado; ambos son
    * cero si el flag está a False.
    */
   public static long[] beginPerformanceCheck(boolean falgDebugCheckperfomance,
                                              Random random, String nameClass, String nameMethod){

      // Always returns a two-element array. When the flag is off, both slots are 0, so callers can
      // pass them to endPerformanceCheck unconditionally.
      long[] arrayseconds = null;

      if (falgDebugCheckperfomance){
         //generamos un random para identificar el proceso
         arrayseconds = new long[2];
         // The identifier is 0 to 9999 from the caller's Random and is used only to pair the begin
         // and end traces, so different threads can share a value.
         arrayseconds[0] = random.nextInt(10000);
         log.writeTrace(20, nameClass, nameMethod
                    , "THREAD "+arrayseconds[0]+" ejecutando "+nameMethod);
         // Start time in milliseconds since the epoch. endPerformanceCheck subtracts it from its
         // own reading.
         arrayseconds[1] = Calendar.getInstance().getTime().getTime();
      }else{
         arrayseconds = new long[2];
      }

      return arrayseconds;
   }

   /**
    * Método que devuelve un número int aleatorio en valor absoluto.
    * @return int Valor aleatorio generado.
    */
   public static int getRandomInt(){
      // A new SecureRandom is created for each call. Math.abs leaves Integer.MIN_VALUE unchanged,
      // so that single value is returned negative. Every other value is non-negative.
      return java.lang.Math.abs(new SecureRandom().nextInt());
   }

   /**
    * Método de ayuda para la medición de prestaciones de un determinado proceso.
    * @param falgDebugCheckperfomance boolean True o false dependiendo de si el flag de control de prestaciones está a True o a
    * False.
    * @param identificadorProceso long Identificador del proceso que invoca al método.
    * @param timeinicial long Momento de referencia usado para calcular el tiempo empleado por el método en su ejecución.
    * @param nameClass String con el nombre de la clase llamante a este método.
    * @param nameMethod String con el nombre del método llamante a este método.
    */
   public static void endPerformanceCheck(boolean falgDebugCheckperfomance,
                                          long identificadorProceso, long timeinicial,
                                          String nameClass,
                                          String nameMethod){

      // Elapsed time is the current time minus timeinicial, the second slot of
      // beginPerformanceCheck's array. Example: a start of 1000 and an end of 1250 logs 250
      // milliseconds.
      if (falgDebugCheckperfomance){
         // obtenemos el tiempo final de la ejecución
         long tiempoFinalpdf = Calendar.getInstance().getTime().getTime();
         log.writeTrace(20, nameClass, nameMethod
                    , "THREAD "+identificadorProceso+" ejecutó "+nameMethod+" en "+
                                   (tiempoFinalpdf-timeinicial)+ " milisegundos");

      }

   }

   /**
    * Método que inicializa y carga un KeyStore con los certificados precisos para el servicio y con el tipo de KeyStore
    * indicado. Si el KeyStore está corrupto se intenta cargar a partir de su copia.
    * @param keyStoreInfo ParamsKeyStoreInfo con la información acerca de la ubicación, tipo y contraseña del KeyStore.
    * @return KeyStore con el objeto generado.
    * @throws Exception Si se produce algún error durante la ejecución del proceso.
    */
   public static KeyStore inicializaKeyStore(ParamsKeyStoreInfo keyStoreInfo) throws Exception{

      log.writeTrace(20, "Util", "inicializaKeyStore"
                 , "Entrando en inicializaKeyStore(keyStoreInfo)");

      KeyStore ks = null;

      try {
         // Type and provider name come from keyStoreInfo. Any exception in the whole method sends
         // an SNMP trap and is rethrown to the caller.
         ks = KeyStore.getInstance(keyStoreInfo.getKsType(), keyStoreInfo.getProvider());
         log.writeTrace(30, "Util", "inicializaKeyStore"
                        , "Obtenida instancia de keystore");
         FileInputStream ksStream = null;
         String contrasena = "";
         ResourcesInfo rQuery = new ResourcesInfo();
         ArrayList array = null;
         // Database branch: the record is found by keystore name and KEYSTORE_RESOURCE type.
         if(keyStoreInfo.getResourcesInDatabase()){
               log.writeTrace(20, "Util", "inicializaKeyStore"
                   , "Cargando keystore desde base de datos");
               rQuery.setResourceName(keyStoreInfo.getKeyStoreName());
               rQuery.setResourceType(KEYSTORE_RESOURCE);
               log.writeTrace(20, "Util", "inicializaKeyStore"
                   , "Parámetros: Nombre: "+keyStoreInfo.getKeyStoreName()+", Recurso: "+KEYSTORE_RESOURCE);
               // The first query only supplies the stored password. It becomes keyStoreInfo's
               // integrity password, replacing any configured one, and is the empty string when no
               // record exists.
               array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
               if (array.size() > 0) {
                  contrasena = ((ResourcesInfo)array.get(0)).getResourcePassword();
               }
               keyStoreInfo.setIntegrityPassword(contrasena);
               // Same criteria again, this time to read the content.
               array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
               if (array.size() == 0) {
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                                 , "keyStore no encontrado en base de datos");
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                          , "Saliendo de inicializaKeyStore(keyStoreInfo)");
                  // When the record or its content is missing, the instance is returned without
                  // load. The KeyStore API rejects entry operations on a keystore that was never
                  // loaded.
                  return ks;
               }
               rQuery = (ResourcesInfo) array.get(0);
               if (rQuery.getResourceContent() == null) {
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                               , "keyStore no encontrado en base de datos");
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                             , "Saliendo de inicializaKeyStore(keyStoreInfo)");
                  return ks;
               }
               try{
                  // A wrong password or corrupt content throws here and leads to recovery from the
                  // copy record.
                  ks.load(new ByteArrayInputStream(rQuery.getResourceContent()), keyStoreInfo.getIntegrityPassword().toCharArray());
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                                 , "keyStore cargado, número de elementos: "+ks.size());
                  // rQuery still carries KEYSTORE_RESOURCE, so this looks up name + ".copy" of the
                  // same type. Its result only decides whether a trace is written.
                  rQuery.setResourceName(keyStoreInfo.getKeyStoreName() + ".copy");
                  array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
                  if (array.size() == 0) {
                     log.writeTrace(20, "Util", "inicializaKeyStore"
                                    , "copia del keyStore no encontrada en base de datos");
                  }
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                        , "Saliendo de inicializaKeyStore(keyStoreInfo)");
                  return ks;
               } catch (Exception ex) {
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                                 , "keyStore corrupto, intentando cargar keystore a partir de la copia.");
                  // Recovery reads the record named name + ".copy" with the password found
                  // earlier. If no copy exists, array.get(0) throws, and the outer catch sends the
                  // trap and rethrows.
                  rQuery = new ResourcesInfo();
                  rQuery.setResourceName(keyStoreInfo.getKeyStoreName() + ".copy");
                  rQuery.setResourceType(KEYSTORE_RESOURCE);
                  array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
                  rQuery = (ResourcesInfo) array.get(0);
                  rQuery.setResourcePassword(contrasena);
                  ks.load(new ByteArrayInputStream(rQuery.getResourceContent()), contrasena.toCharArray());
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                               , "keyStore cargado a partir de la copia.");
                  // The copy's record is renamed to the main name and passed to
                  // resourceManager.verify, the call saveKeyStore uses to update an existing
                  // record. This overwrites the corrupt main record with the copy's content.
                  rQuery.setResourceName(keyStoreInfo.getKeyStoreName());
                  resourceManager.verify(rQuery);
                  log.writeTrace(20, "Util", "saveKeyStore"
                      , "keystore restablecido a partir de la copia");
               }
         }else{
            rQuery = new ResourcesInfo();
            log.writeTrace(20, "Util", "inicializaKeyStore"
                   , "Cargando keystore desde fichero");
            // File branch: filePath + name is a plain concatenation. If that file is missing, the
            // bare name is tried relative to the working directory. If neither exists, the
            // unloaded instance is returned.
            String nombre = keyStoreInfo.getFilePath() + keyStoreInfo.getKeyStoreName();
            File f = new File(nombre);
            if(!f.exists()){
               log.writeTrace(20, "Util", "inicializaKeyStore"
                  , "No existe el fichero "+nombre+", probando con "+keyStoreInfo.getKeyStoreName());
               nombre = keyStoreInfo.getKeyStoreName();
               f = new File(nombre);
               if(!f.exists()){
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                                 , "keyStore no encontrado");
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                          , "Saliendo de inicializaKeyStore(keyStoreInfo)");
                  return ks;
               }
            }
            // A configured integrity password wins. Otherwise the password is read from the
            // database record found by name alone and stored back into keyStoreInfo for later
            // saves.
            if (keyStoreInfo.getIntegrityPassword() != null && !"". equals(keyStoreInfo.getIntegrityPassword())) {
                  rQuery.setResourcePassword(keyStoreInfo.getIntegrityPassword());
                  contrasena = keyStoreInfo.getIntegrityPassword();
            }
            else{
                  rQuery.setResourceName(keyStoreInfo.getKeyStoreName());
                  array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
                  if (array.size() > 0) {
                     contrasena = ((ResourcesInfo)array.get(0)).getResourcePassword();
                  }
                  rQuery.setResourcePassword(contrasena);
                  keyStoreInfo.setIntegrityPassword(contrasena);
            }
            // An empty file skips directly to the copy. A load failure from a non-empty file is
            // caught without logging and also falls through to the copy.
            if (f.exists() && f.length() > 0){
               try{
                  ksStream = new FileInputStream(nombre);
                  ks.load(ksStream, contrasena.toCharArray());
                  log.writeTrace(20, "Util", "inicializaKeyStore"
                                 , "keyStore cargado, número de elementos: "+ks.size());
                   log.writeTrace(20, "Util", "inicializaKeyStore"
                           , "Saliendo de inicializaKeyStore(keyStoreInfo)");
                   return ks;
               } catch (Exception ex){

               }
            }
            log.writeTrace(20, "Util", "inicializaKeyStore"
                    , "keyStore corrupto, intentando cargar keystore a partir de la copia.");
            // The copy lives next to the main file as name + ".copy". If it is missing or
            // unreadable, the exception reaches the outer catch, which sends the trap and
            // rethrows.
            ksStream = new FileInputStream(nombre + ".copy");
            ks.load(ksStream, contrasena.toCharArray());
            log.writeTrace(20, "Util", "inicializaKeyStore"
                    , "keyStore cargado a partir de la copia.");
            // Rewrites the main file from the keystore just loaded from the copy, using the same
            // password, so the next start reads the main file directly.
            FileOutputStream oS = new FileOutputStream(nombre);
            ks.store(oS, contrasena.toCharArray());
            oS.close();
            log.writeTrace(20, "Util", "inicializaKeyStore"
               , "keystore restablecido a partir de la copia");
         }
      } catch (Exception e) {
         //enviamos el trap
         SnmpAgentTrap.sendTrapToServersConfigured("1.3.6.1.4.1.5.5");
         // The original exception is rethrown unchanged after the trap.
         throw e;
      }

      log.writeTrace(20, "Util", "inicializaKeyStore"
                 , "Saliendo de inicializaKeyStore(keyStoreInfo)");

      // Reached only after a recovery from a copy. Every direct success returns earlier.
      return ks;


   }

   /**
    * Método que salva un KeyStore y su copia en un fichero o en base de datos según se configure.
    * @param keyStore KeyStore con el KeyStore a salvar.
    * @param keyStoreInfo ParamsKeyStoreInfo con la información descriptiva del KeyStore.
    * @throws Exception Si se produce algún error durante la ejecución del proceso.
    */
   public static void saveKeyStore(KeyStore keyStore, ParamsKeyStoreInfo keyStoreInfo) throws Exception {
      log.writeTrace(20, "Util", "saveKeyStore"
                 , "Entrando en saveKeyStore(KeyStore, ParamsKeyStoreInfo)");
      // A missing keystore, info object or name is only logged at level 10. The method then
      // returns normally without saving.
      if(keyStore == null)
         log.writeTrace(10, "Util", "saveKeyStore"
                 , "No se ha definido un keystore a salvaguardar");
      else if(keyStoreInfo == null)
         log.writeTrace(10, "Util", "saveKeyStore"
                 , "No se ha definido la informacion del keystore a salvaguardar");
      else if(keyStoreInfo.getKeyStoreName() == null)
         log.writeTrace(10, "Util", "saveKeyStore"
                 , "No se ha definido el nombre del keystore a salvaguardar");
      else{
         FileOutputStream oS = null;
         String contrasena = "";
         ArrayList array = null;
         ResourcesInfo rQuery = new ResourcesInfo();

         // The database branch writes the copy record first and the main record second. A failure
         // between the two leaves a current copy, which is what inicializaKeyStore falls back to.
         if(keyStoreInfo.getResourcesInDatabase()){
            log.writeTrace(20, "Util", "saveKeyStore"
                   , "Salvando keystore a base de datos");
            rQuery.setResourceName(keyStoreInfo.getKeyStoreName() + ".copy");
            rQuery.setResourceType(KEYSTORE_RESOURCE);
            // A configured integrity password wins. Otherwise the main record is looked up by its
            // name, the name is switched back to the ".copy" form, and the stored password is
            // taken, or the empty string if no record exists. It is kept in keyStoreInfo.
            if (keyStoreInfo.getIntegrityPassword() != null && !"". equals(keyStoreInfo.getIntegrityPassword())) {
               contrasena = keyStoreInfo.getIntegrityPassword();
            }else{
               rQuery.setResourceName(keyStoreInfo.getKeyStoreName());
               array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
               rQuery.setResourceName(keyStoreInfo.getKeyStoreName() + ".copy");
               if (array.size() > 0) {
                  contrasena = ((ResourcesInfo)array.get(0)).getResourcePassword();
               }
               keyStoreInfo.setIntegrityPassword(contrasena);
            }
            ByteArrayOutputStream byteOuputStream = new ByteArrayOutputStream();
            // The keystore is serialized in memory with the chosen password and becomes the
            // content of both records.
            keyStore.store(byteOuputStream, contrasena.toCharArray());
            rQuery.setResourceContent(byteOuputStream.toByteArray());
            byteOuputStream.close();
            // Decides between update and insert for the copy: verify when a record with this name
            // and type exists, process otherwise.
            array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
            rQuery.setResourcePassword(contrasena);
            if(array != null && array.size() != 0){
               log.writeTrace(20, "Util", "saveKeyStore"
                      , "Copia del keystore ya existe en base de datos, se actualiza");
               resourceManager.verify(rQuery);
            }else{
               log.writeTrace(20, "Util", "saveKeyStore"
                      , "Copia del keystore no está en base de datos, se inserta");
               resourceManager.process(rQuery);
            }
            log.writeTrace(20, "Util", "saveKeyStore"
                   , "Guardada copia del keystore");
            //salvar el keyStore original
            rQuery.setResourceName(keyStoreInfo.getKeyStoreName());
            // The lookup for the main record runs with a null password on rQuery, and the chosen
            // password is set again before the write.
            rQuery.setResourcePassword(null);
            array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
            rQuery.setResourcePassword(contrasena);
            if(array != null && array.size() != 0){
               log.writeTrace(20, "Util", "saveKeyStore"
                      , "Keystore ya existe en base de datos, se actualiza");
               resourceManager.verify(rQuery);
            }else{
               log.writeTrace(20, "Util", "saveKeyStore"
               		  , "Keystore no está en base de datos, se inserta.");
               resourceManager.process(rQuery);
            }
            log.writeTrace(20, "Util", "saveKeyStore"
                    , "keystore guardado");
         }else{
             log.writeTrace(20, "Util", "saveKeyStore"
                   , "Salvando keystore a fichero");
             // File branch: both files are written with the same password, first name + ".copy",
             // then the main file, so an interruption leaves a current copy.
             String nombre = keyStoreInfo.getFilePath() + keyStoreInfo.getKeyStoreName();
             try{
                // If filePath + name cannot be created, nombre falls back to the bare name for
                // both the copy and the main file.
                oS = new FileOutputStream(nombre + ".copy");
             }catch(FileNotFoundException fe){
                log.writeTrace(20, "Util", "inicializaKeyStore"
                   , "No puede crearse el fichero "+nombre+", probando con "+keyStoreInfo.getKeyStoreName());
                nombre = keyStoreInfo.getKeyStoreName();
                oS = new FileOutputStream(nombre + ".copy");
             }
             // This rQuery carries only name and type, plus the password from the existence check
             // onward. The database record written at the end therefore stores the password
             // without keystore content.
             rQuery.setResourceName(keyStoreInfo.getKeyStoreName());
             rQuery.setResourceType(KEYSTORE_RESOURCE);
             if (keyStoreInfo.getIntegrityPassword() != null && !"". equals(keyStoreInfo.getIntegrityPassword())) {
                contrasena = keyStoreInfo.getIntegrityPassword();
             }else{
                array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
                if (array.size() > 0) {
                   contrasena = ((ResourcesInfo)array.get(0)).getResourcePassword();
                }
                keyStoreInfo.setIntegrityPassword(contrasena);
             }
             // The copy is written and closed before the main file is opened, matching the order
             // inicializaKeyStore expects when it recovers.
             keyStore.store(oS, contrasena.toCharArray());
             oS.close();
             log.writeTrace(20, "Util", "saveKeyStore"
                    , "Guardada copia del keystore");
             oS = new FileOutputStream(nombre);
             keyStore.store(oS, contrasena.toCharArray());
             oS.close();
             log.writeTrace(20, "Util", "saveKeyStore"
                    , "keystore guardado");
             //Comprobar si el keystore está en BBDD: si está se actualiza, si no se inserta.
             array = resourceManager.findResourcesInfoSet(rQuery, null).getArrayList();
             rQuery.setResourcePassword(contrasena);
             if(array!=null&&array.size()!=0){
                  log.writeTrace(20, "Util", "saveKeyStore"
                      , "Keystore ya existe en base de datos, se actualiza");
                  resourceManager.verify(rQuery);
             }else{
                  log.writeTrace(20, "Util", "saveKeyStore"
                      , "Keystore no está en base de datos, se inserta");
                  resourceManager.process(rQuery);
             }
         }
      }
      log.writeTrace(20, "Util", "saveKeyStore"
                 , "Saliendo de saveKeyStore(KeyStore, ParamsKeyStoreInfo)");
   }

   /**
    * Método que crea un nuevo KeyStore, a partir de un stream de KeyStore existente o vacío, y lo salva con saveKeyStore.
    * @param iStream InputStream con el fichero a leer.
    * @param integrityPasswordSRc String con la contraseña asociada al fichero de KeyStore a cargar.
    * @param keyStoreInfo ParamsKeyStoreInfo con la información de ubicación, tipo y contraseña del KeyStore.
    * @throws Throwable Cualquiera de los errores que se pueden haber producido durante el flujo del proceso.
    */
   public static void createKeyStore(InputStream iStream, String integrityPasswordSRc, ParamsKeyStoreInfo keyStoreInfo) throws Throwable{
      log.writeTrace(20, "Util", "createKeyStore"
                 , "Entrando en createKeyStore(iStream, integrityPasswordSRc, keyStoreInfo)");

      try{
         KeyStore keyStore = KeyStore.getInstance(keyStoreInfo.getKsType(), keyStoreInfo.getProvider());
         // Content is loaded from the stream only when both the stream and a non-empty source
         // password are given. Otherwise an empty keystore is created, with the integrity password
         // when one is set or with none. Either way, saveKeyStore then chooses the password for
         // saving, so a filled keystore ends up stored under keyStoreInfo's password rather than
         // integrityPasswordSRc.
         if(iStream != null && integrityPasswordSRc != null && !integrityPasswordSRc.equals("")){
            log.writeTrace(20, "Util", "createKeyStore"
                    , "Se va a cargar un keyStore relleno");
            keyStore.load(iStream, integrityPasswordSRc.toCharArray());
         }
         else{

            if(keyStoreInfo.getIntegrityPassword() != null){
               log.writeTrace(20, "Util", "createKeyStore"
                       , "Se va a cargar un keyStore vacio con contraseña");
               keyStore.load(null, keyStoreInfo.getIntegrityPassword().toCharArray());
            }
            else{
               log.writeTrace(20, "Util", "createKeyStore"
                       , "Se va a cargar un keyStore vacio sin contraseña");
               keyStore.load(null, null);
            }
         }
         saveKeyStore(keyStore, keyStoreInfo);
      }catch(Throwable t){
         log.writeTrace(10, "Util", "createKeyStore"
                    , JFactoryException.getStackTrace(t));
         // Every Throwable is logged with its stack trace and rethrown unchanged.
         throw t;
      }

      log.writeTrace(20, "Util", "createKeyStore"
                 , "Saliendo de createKeyStore(iStream, integrityPasswordSRc, keyStoreInfo)");

   }


   /**
    * Método que guarda un recurso en fichero o en base de datos (insertándolo o actualizándolo).
    * @return ResultInfo con el resultado de la operación.
    */
   public static ResultInfo saveResource(InputStream iStream, String resourceName, String filePath, int resourceType, boolean saveInBD, String resourcePwd)
   throws Exception {
  	log.writeTrace(30, "Util", "saveResource"
	                  , "Entrando en saveResource");
	  ResultInfo result = new ResultInfo(false, "", "");
	  // File branch: the name is filePath + resourceName. If that file cannot be created, the bare
	  // name is used, and the write still happens while the result reports UT_SAR_FEXC.
	  if(!saveInBD){
		  log.writeTrace(30, "Util", "saveResource"
				  , "Guardando recurso "+resourceName+" a fichero");
		  //salvado en fichero
		  FileOutputStream oS = null;
		  String nombre = filePath + resourceName;
		  try{
			  oS = new FileOutputStream(nombre);
		  }catch(FileNotFoundException fe){
			  log.writeTrace(30, "Util", "saveResource"
					  , "No puede crearse el fichero "+nombre+", probando con "+resourceName);
			  oS = new FileOutputStream(resourceName);
			  result = new ResultInfo(true, "UT_SAR_FEXC", "No puede crearse el fichero");
		  }
		  int i;
		  // Copies one byte at a time until end of stream. The output file is closed here, but
		  // iStream is left to the caller. A null stream throws NullPointerException in this
		  // branch.
		  while ((i = iStream.read()) != -1)
			  oS.write(i);
		  oS.close();
	  }else{
		  log.writeTrace(30, "Util", "saveResource"
				  , "Guardando recurso "+resourceName+" en base de datos");
		  //salvado en base de datos
		  ResourcesInfo res = new ResourcesInfo();

		  res.setResourceName(resourceName);
		  res.setResourceType(resourceType);
		  // Database branch: password and content are set only when provided, so a null stream
		  // stores a record without content.
		  if (resourcePwd != null)
		    res.setResourcePassword(resourcePwd);
		  if(iStream != null){
			  int i;
			  ByteArrayOutputStream byteOuputStream = new ByteArrayOutputStream();
			  while ((i = iStream.read()) != -1)
				  byteOuputStream.write(i);
			  res.setResourceContent(byteOuputStream.toByteArray());
			  byteOuputStream.close();
		  }
		  // Existence is checked with the record just built. verify updates an existing record and
		  // process inserts a new one, and their ResultInfo becomes the return value.
		  ArrayList array = resourceManager.findResourcesInfoSet(res, null).getArrayList();
		  if(array != null && array.size() != 0){
			  log.writeTrace(30, "Util", "saveResource"
						  , "El recurso "+resourceName+" ya existe en base de datos, se actualiza");
			  result = resourceManager.verify(res);
		  }else{
			  log.writeTrace(30, "Util", "saveResource"
						  , "El recurso "+resourceName+" no está en base de datos, se inserta");
			  result = resourceManager.process(res);
		  }
	  }

	  log.writeTrace(30, "Util", "saveResource"
	                  , "Recurso guardado");

	  log.writeTrace(30, "Util", "saveResource"
	                  , "Saliendo de saveResource");
	  return result;
   }
   
   /**
    * Método que modifica en base de datos un recurso existente, pudiendo cambiar su nombre.
    * Si el recurso no existe no se realiza ninguna modificación.
    * @return ResultInfo con el resultado de la operación.
    */
   public static ResultInfo updateResource(InputStream iStream, String newName, int resourceType, String orgName, String resourcePwd)
   throws Exception {
	  	log.writeTrace(30, "Util", "updateResource"
		                  , "Entrando en updateResource");
		  ResultInfo result = new ResultInfo(false, "", "");
		  
			  log.writeTrace(30, "Util", "updateResource"
					  , "Modificando recurso "+orgName+" en base de datos");
			  ResourcesInfo res = new ResourcesInfo();

			  // Looks the record up under its original name. The stream is fully read into the
			  // record before the check.
			  res.setResourceName(orgName);
			  res.setResourceType(resourceType);
			  if (resourcePwd != null)
			    res.setResourcePassword(resourcePwd);
			  if(iStream != null){
				  int i;
				  ByteArrayOutputStream byteOuputStream = new ByteArrayOutputStream();
				  while ((i = iStream.read()) != -1)
					  byteOuputStream.write(i);
				  res.setResourceContent(byteOuputStream.toByteArray());
				  byteOuputStream.close();
			  }
			  ArrayList array = resourceManager.findResourcesInfoSet(res, null).getArrayList();
			  // When found, the name is switched to newName and verifyWithKey receives orgName as
			  // the key, so the record can be renamed and updated in one call.
			  if(array != null && array.size() != 0){
				  log.writeTrace(30, "Util", "updateResource"
							  , "El recurso "+orgName+" ya existe en base de datos, se actualiza");
				  res.setResourceName(newName);
				  result = resourceManager.verifyWithKey(res, orgName);
			  }else{
				  // When no record exists, nothing is written and the initial success result is
				  // returned.
				  log.writeTrace(30, "Util", "updateResource"
							  , "El recurso "+orgName+" no está en base de datos, se inserta");
			  }
		  

		  log.writeTrace(30, "Util", "updateResource"
		                  , "Recurso guardado");

		  log.writeTrace(30, "Util", "updateResource"
		                  , "Saliendo de updateResource");
		  return result;
  }

   /**
    * Método que carga un recurso alojado en un fichero o en base de datos.
    * @param resourceName String con el nombre del recurso a cargar.
    * @param filePath String con la ruta donde puede encontrarse dicho recurso.
    * @param resourceType int con el tipo de recurso.
    * @param saveInBD boolean True o false dependiendo de si el recurso se encuentra en BBDD o fichero.
    * @return InputStream con el stream generado a partir del recurso, o null si no se encuentra en base de datos.
    * @throws Exception Si se produce algún error durante la ejecución del proceso.
    */
   public static InputStream loadResource(String resourceName, String filePath, int resourceType, boolean saveInBD)
   throws Exception {
  	log.writeTrace(30, "Util", "loadResource"
	                  , "Entrando en loadResource");
	  InputStream iStream = null;
	  // Database branch: only the first match is used, and its content is wrapped in a
	  // ByteArrayInputStream. No match returns null before the final trace.
	  if(saveInBD){
		  log.writeTrace(30, "Util", "loadResource"
				  , "Cargando recurso "+resourceName+" de base de datos");
		  //carga desde base de datos
		  ResourcesInfo rQuery = new ResourcesInfo();
		  rQuery.setResourceName(resourceName);
		  rQuery.setResourceType(resourceType);
		  ArrayList certs = resourceManager.findResourcesInfoSet(rQuery,null).getArrayList();
			if (certs.size()==0) {
				log.writeTrace(30, "Util", "loadResource"
						  , "Recurso no encontrado en base de datos");
				log.writeTrace(30, "Util", "loadResource"
                  , "Saliendo de loadResource");
				return null;
			}
			rQuery = (ResourcesInfo)certs.get(0);
			iStream = new ByteArrayInputStream(rQuery.getResourceContent());

			log.writeTrace(30, "Util", "loadResource"
			                  , "Recurso cargado");
			return iStream;
	  }else{
		  log.writeTrace(30, "Util", "loadResource"
				  , "Cargando recurso "+resourceName+" de fichero");
		  //carga desde fichero
		  String nombre = filePath + resourceName;
		  try{
			  iStream = new FileInputStream(nombre);
		  }catch(FileNotFoundException fe){
			  log.writeTrace(30, "Util", "loadResource"
					  , "No puede cargarse el fichero "+nombre+", probando con "+resourceName);
			  iStream = new FileInputStream(resourceName);
		  }
		  log.writeTrace(30, "Util", "loadResource"
                  , "Recurso cargado");
	  }
  	log.writeTrace(30, "Util", "loadResource"
	                  , "Saliendo de loadResource");
	  return iStream;
   }


    /**
     * Método que devuelve un recurso de la BBDD.
	 * @param resource Recurso a coger
     * @return ResourcesInfoSet con el registro encontrado
     * @throws Exception Si se produce algún error durante la ejecución del proceso.
     */
    public static ResourcesInfoSet loadResource(ResourcesInfo resource) throws Exception {
        log.writeTrace(30, "asf.util.Util", "loadResource",
                "Entrando en loadResource(resource)");
		
		// Passes the criteria to resourceManager unchanged. Which fields act as criteria is
		// decided there.
		ResourcesInfoSet result = resourceManager.findResourcesInfoSet(resource, null);

        log.writeTrace(30, "asf.util.Util", "loadResource",
                "Saliendo de loadResource(resource)");
		
        return result;
    }

	/**
	 * Método que devuelve la contraseña del recurso dado en BBDD
	 * @param name Nombre del recurso
	 * @return String con la password, o cadena vacía si no se encuentra
	 * @throws Exception si falla la consulta
	 */
    public static String getResourcePassword(String name) throws Exception {
        // cogemos el registro
		ResourcesInfo resource = new ResourcesInfo();
		// Only the name is set, so records of any type with that name can match, and only the
		// first is used.
		resource.setResourceName(name);
		
        ResourcesInfoSet riSet = resourceManager.findResourcesInfoSet(resource, null);
		
		// Empty string when no set or no record comes back. A record without a password can still
		// return null.
		String res = "";
		if (riSet != null){

			ArrayList resources = riSet.getArrayList();

			if (resources != null && resources.size() > 0){

				resource = (ResourcesInfo)resources.get(0);
				res = resource.getResourcePassword();

			}
		}
		
        log.writeTrace(30, "asf.util.Util", "getResourcePassword",
                "Saliendo de getResourcePassword");
		
        return res;
    }

	/**
	 * Método que borra recursos de la BBDD.
	 * @param resources Conjunto de recursos, sin key
	 * @return ResultInfo con el resultado
	 */
    public static ResultInfo deleteResources(String[] resources){
        log.writeTrace(30, "asf.util.Util", "deleteResources",
                "Entrando en deleteResources(resources)");

		// Passes the names straight to resourceManager.processFiles and returns its result
		// unchanged.
		ResultInfo result = resourceManager.processFiles(resources);

        log.writeTrace(30, "asf.util.Util", "deleteResources",
                "Saliendo de deleteResources(resources)");
		
        return result;
	}

    /**
     * Carga de los proveedores a partir de:
     * <br>- la posición donde se encuentran.
     * <br>- nombre
     * <br>- clase
     * <br>- si son hardware
     * <br>- parámetro de creación
     * 
     * Carga la definición de cada proveedor y lo instala si es necesario.
     * <br>Devuelve el ProviderInfoSet con los proveedores configurados.
     * <br>Nunca devuelve null.
     * 
     * @param prop propiedades de configuración del módulo
     * @param baseNombreProp Nombre base de las propiedades de los proveedores
     * @return ProviderInfoSet lista de proveedores cargados en la aplicación.
     */
	public static ProviderInfoSet loadProviders(Configuration prop, String baseNombreProp) {
		log.writeTrace(20, "Util", "loadProviders",
				"Entrando en loadProviders");
		ProviderInfoSet providersSet = null;
		
		// A null configuration logs an error and returns an empty set, so the documented non-null
		// result also holds here.
		if (prop == null) {
			log.writeTrace(10, "Util", "loadProviders",
				"Las propiedades no pueden ser nulas");
			providersSet = new ProviderInfoSet();
			log.writeTrace(20, "Util", "loadProviders",
				"Saliendo de loadProviders con error");
			return providersSet;
		}
	
		// información de los proveedores cargados
        log.writeTrace(30, "Util", "loadProviders",
				"Cargador Actual: "
				+ describeClassLoader((utilClass == null ?
				  (utilClass = cls("com.quarenia.asf.util.Util")) :
				  utilClass).getClassLoader()));
		
		// Numbering starts at 1 and stops at the first entry whose name or class is missing.
		// Example: entries 1, 2 and 4 load only 1 and 2.
		int numeroDeProveedor = 1;
        ProviderInfo provider = null;
        boolean masProviders = true;
		ArrayList listaDeProviders = new ArrayList();
		
		// numeroDeProveedor es el índice de la iteración de los proveedores
		while(masProviders) {
            try {
                provider = loadProviderInfo(prop, baseNombreProp,
                                            numeroDeProveedor);
				
				if (provider == null) {
					// no se encuentra más configuración de proveedores
            		masProviders = false;
				}
				else {
					// inserta el proveedor para utilizarlo
					checkAndLoadProvider(provider);
					// checkAndLoadProvider handles its own instantiation failures, so a provider
					// whose class cannot be built is still added to the returned list.
					listaDeProviders.add(provider);
				}
            }
            catch (Exception e) {
                log.writeTrace(20, "Util", "loadProviders",
						  "No se pudo obtener el proveedor "
						  + numeroDeProveedor + ".");
				log.writeTrace(30, "Util", "loadProviders",
						  "Excepcion: " + TBSException.getStackTrace(e));
				// Any other exception stops the loop and sends an SNMP trap. Providers read so far
				// are still returned.
				masProviders = false;
                //enviamos el trap
                SnmpAgentTrap.sendTrapToServersConfigured("1.3.6.1.4.1.5.4");
            }
			
			numeroDeProveedor++;
		}
		
		providersSet = new ProviderInfoSet(listaDeProviders);
	
		log.writeTrace(20, "Util", "loadProviders",
				"Saliendo de loadProviders");
		return providersSet;
	}
	
	private static void checkAndLoadProvider(ProviderInfo provider) {
		String tipo = "desconocido";
		
		// Type codes come from loadProviderInfo: 2 for hardware, 1 for software. Anything else is
		// traced as unknown.
		if (provider.getProviderType() == 2) {
			tipo = "Hardware";
		}
		else if (provider.getProviderType() == 1) {
			tipo = "Software";
		}
		
		// A provider already registered under the configured name is reused as it is, and no new
		// instance is created or registered.
		Provider providerInstance =
			Security.getProvider(provider.getProviderName());
		
		boolean instanced = false;
		if (providerInstance == null) {
			log.writeTrace(30, "Util", "checkAndLoadProvider",
				"Cargando proveedor " + tipo + " "
				  + provider.getProviderClassName() + "...");
			
			try {
				providerInstance = instantiateProvider(provider);
				instanced = true;
			}
			catch (Exception e) {
				// si el proveedor no se puede cargar no se intenta instalar
				log.writeTrace(20, "Util", "checkAndLoadProvider",
					"No se pudo cargar el proveedor " + provider.getProviderClassName()
					+ ", se ignorará");
				// An instance that cannot be built is neither registered nor checked further. The
				// caller still keeps its ProviderInfo.
				return;
			}
		}
		else {
			log.writeTrace(30, "Util", "checkAndLoadProvider",
				"Proveedor " + tipo + " " +
				  provider.getProviderName() + " ya cargado");
		}
		
		if (instanced) {
			// When the instance reports a different name than configured, the ProviderInfo takes
			// the real name so later lookups by name succeed. If a provider with that real name is
			// already registered, the existing one is kept and the new instance is discarded.
			if (!providerInstance.getName().equals(provider.getProviderName())) {
				log.writeTrace(20, "Util", "checkAndLoadProvider",
					"Proveedor " + tipo + " "
					+ provider.getProviderName() + " no coincide en nombre con la version cargada: "
					+ providerInstance.getName() + ". Se recomienda que configure en propiedades el nombre final.");
				provider.setProviderName(providerInstance.getName());

				// con el nombre real puede que ya estuviera cargado
				Provider providerNow =
					Security.getProvider(provider.getProviderName());
				if (providerNow == null)
					instanced = true;
				else {
					log.writeTrace(30, "Util", "checkAndLoadProvider",
						"Proveedor " + tipo + " " +
						  provider.getProviderName() + " ya cargado");
					providerInstance = providerNow;
					instanced = false;
				}
			}
		}
		
		// se registra la nueva instancia del proveedor
		if (instanced) {
			log.writeTrace(30, "Util", "checkAndLoadProvider",
				"Registrando proveedor " + tipo + " " +
				  provider.getProviderName() + " con la nueva instancia");
			// Security.addProvider appends at the lowest preference position.
			Security.addProvider(providerInstance);
		}
		
		// exploramos el ClassLoader del proveedor para ver como fue cargado
		ClassLoader baseLoader = utilClass == null ?
		  (utilClass = cls("com.quarenia.asf.util.Util")).getClassLoader() :
		  utilClass.getClassLoader();
		
		// A null loader means the provider class came from the bootstrap loader.
		ClassLoader providerLoader = providerInstance.getClass().getClassLoader();
		
		log.writeTrace(30, "Util", "checkAndLoadProvider",
			"Proveedor " + provider.getProviderName() + " cargado con: "
			+ describeClassLoader(providerLoader));
		

		
		// Same loader as this class: the provider belongs to this application's own context.
		if (baseLoader == providerLoader) {
			log.writeTrace(30, "Util", "checkAndLoadProvider",
				"El proveedor " + provider.getProviderName() + " ha sido cargado por este contexto y puede dar problemas en otros Contextos.");
		}
		else {
			ClassLoader level;
			
			// Walks up the parent chain from this class's loader. Reaching providerLoader means a
			// parent, shared loader defined the provider. Reaching null means a loader outside
			// this chain did, which is traced as a warning.
			if (providerLoader != null) {
				// miramos si lo cargo un padre
				for (level = baseLoader;
					level != null && level != providerLoader;
					level = level.getParent());
				
				if (level == null) {
					log.writeTrace(20, "Util", "checkAndLoadProvider",
						"El proveedor " + provider.getProviderName() + " ha sido cargado por otro Contexto. Si se para el contexto que lo ha cargado la plataforma fallara. Ponga el jar proveedor en un contexto compartido o parametrizelo para tener varias instancias");
				}
				else {
					log.writeTrace(30, "Util", "checkAndLoadProvider",
						"El proveedor " + provider.getProviderName() + " ha sido cargado de forma compartida, en un contexto padre.");
				}
			}
			else {
				log.writeTrace(30, "Util", "checkAndLoadProvider",
					"El proveedor " + provider.getProviderName() + " ha sido cargado por la jvm, esta compartido para todas las aplicaciones");
			}	
		}
			
	}
	
	private static Provider instantiateProvider(ProviderInfo provider) throws
		InstantiationException, IllegalAccessException, ClassNotFoundException,
		SecurityException, NoSuchMethodException, IllegalArgumentException, InvocationTargetException {
		Provider providerInstance = null;
		
		// instancia el proveedor a partir del nombre de su clase
		Class providerClass = Class.forName(provider.getProviderClassName());
		
		// A non-empty parameter selects the public constructor taking one String, found by
		// reflection. Otherwise the no-argument constructor is used. Every reflection exception
		// propagates to checkAndLoadProvider.
		if (provider.getProviderParam() != null &&
			!"".equals(provider.getProviderParam())) {
			log.writeTrace(30, "Util", "checkAndLoadProvider",
				"El proveedor " + provider.getProviderName() + " Tiene parametros: \""
				+ provider.getProviderParam() + "\"");
			// el proveedor se construye con un parámetro String
			Class signature[] = new Class[] {
				stringClass == null ?
					(stringClass = cls("java.lang.String")) :
					stringClass};
			
			providerInstance = (Provider)
					providerClass.getConstructor(signature).newInstance(
					new Object[] {provider.getProviderParam()});
		}
		else {
			// el proveedor no tiene parámetro
			providerInstance = (Provider) providerClass.newInstance();
		}
		
		return providerInstance;
	}
	
	private static String describeClassLoader(ClassLoader loader) {
		// Formats the loader as class name, "@" and its hashCode in hexadecimal, for example a
		// hashCode of 255 prints as "ff". A null loader, the bootstrap loader, prints "null".
		if (loader == null)
			return "null";
		else
			return loader.getClass().getName() + "@" +
				Integer.toHexString(loader.hashCode());
	}

	
   /**
    * Método que carga la información de configuración de un proveedor a utilizar por la lógica de la factoría.
    * @param prop Propiedades con la configuración de la que deberá extraerse la información.
    * @param baseNombreProp String con la base de los nombres de las propiedades.
    * @param numeroDeProveedor int con el número de proveedor que debe cargarse.
    * @return ProviderInfo con la información procesada, o null si no está configurado.
    */
    private static ProviderInfo loadProviderInfo(Configuration prop,
		String baseNombreProp, int numeroDeProveedor) {
        log.writeTrace(30, "Util", "loadProvider",
                  "Obteniendo proveedor "
				  + numeroDeProveedor + "...");
		
		// Keys are built as base + ".name." + N and so on. Example: base "prov" and N 2 read
		// "prov.name.2", "prov.class.2", "prov.param.2" and "prov.isHardware.2".
		String nombre = prop.getString(baseNombreProp + ".name."
			+ numeroDeProveedor);
		String clase = prop.getString(baseNombreProp + ".class."
			+ numeroDeProveedor);
		
		// el parametro puede ser null si no existe la propiedad "param."
		String parametro = prop.getString(baseNombreProp + ".param."
			+ numeroDeProveedor);
		
		// si no existe "isHardware." se determina por el nombre del proveedor
		String esIHardwareStr = prop.getString(baseNombreProp + ".isHardware."
			+ numeroDeProveedor);
		
        // Name and class are both required. A missing one returns null, which ends the loop in
        // loadProviders.
        if (nombre == null || clase == null) {
            log.writeTrace(20, "Util", "loadProvider",
                      "No se pudo obtener el proveedor "
					  + numeroDeProveedor + ".");
            return null;
		}
		
        ProviderInfo provider = new ProviderInfo();
		
        provider.setProviderName(nombre);
        provider.setProviderClassName(clase);
		
		boolean esIHardware;
		// An explicit isHardware entry is read as a boolean. Without one, the name is looked up in
		// Constants.HARDWARE_PROVIDERS.
		if (esIHardwareStr != null) {
			esIHardware = prop.getBoolean(baseNombreProp + ".isHardware."
				+ numeroDeProveedor);
		}
		else {
			// se determina usando la lista HARDWARE_PROVIDERS
			esIHardware = isHardwareProvider(nombre);
		}
		
		if (esIHardware) {
			provider.setProviderType(2);
		}
		else {
			provider.setProviderType(1);
		}
			
		// The parameter may be null. instantiateProvider then uses the no-argument constructor.
		provider.setProviderParam(parametro);
		
        return provider;
    }


    /**
	 * Método que evalúa si un proveedor debe considerarse un HSM.
     * @param providerName String con el nombre del proveedor
     * @return boolean True si el proveedor referenciado es un HSM y false en caso contrario.
     */
    private static boolean isHardwareProvider(String providerName) {
        // Exact, case-sensitive comparison against each listed name.
        for(int i = 0; i < Constants.HARDWARE_PROVIDERS.length; i++) {
            if (providerName.equals(Constants.HARDWARE_PROVIDERS[i]))
                return true;
        }
        return false;
    }

    //**********************************************************************
	// Métodos para Encriptación/Desencriptación de passwords de BBDD
	//**********************************************************************
	/**
	 * Método para la Encriptación de passwords de BBDD
	 * @param password Contraseña a encriptar
	 * @return Contraseña encriptada
	 */
	public static String encryptPassword(String password) {

		// Delegates to the current encryptionDAO, which resetEncryptionDAO can replace at run
		// time. A DAO left null by the static initializer throws NullPointerException.
		return encryptionDAO.encrypt(password);
	}

	/**
	 * Método para la Desencriptación de passwords de BBDD
	 * @param encryptedPwd String con la contraseña encriptada
	 * @return Contraseña desencriptada
	 */
    public static String decryptPassword(String encryptedPwd) {

		// Uses the same DAO instance as encryptPassword, so values encrypted before a reset may
		// not decrypt after it.
		return encryptionDAO.decrypt(encryptedPwd);
	}

	/**
	 * Método para reiniciar el EncryptionDAO con las propiedades que se le pasan
	 * @param propiedades Propiedades con los datos para el EncryptionDAO
	 */
    public static synchronized void resetEncryptionDAO(Configuration propiedades) {

		try {

			// The field is assigned only when creation succeeds, so on failure the previous DAO
			// stays in use.
			encryptionDAO = EncryptionDAOFactory.createEncryptionDAO(propiedades);
		}catch (Exception ex){
			getLog().writeTrace(10, "Util", "resetEncryptionDAO"
			, "Error redefiniendo el Encryption Data Access Object:\n"+ JFactoryException.getStackTrace(ex));
		}
	}


    /**
     * Comprueba que una IP es correcta
     * @param IP Dirección IP a analizar
     * @return boolean True si la IP es correcta o False si es incorrecta
     */
    public static boolean isValidIP(String IP){

        log.writeTrace(30, "Util", "isValidIP", "Entrando en isValidIP(IP)");

        try{
                // Each dot-separated token must be "*" or an integer from 0 to 255. The number of
                // tokens is not checked, StringTokenizer skips empty tokens, and an empty string
                // passes. A null IP or a non-numeric token ends in the catch and gives false.
                StringTokenizer st = new StringTokenizer(IP, ".");
                //Recorremos los números del string de la IP
                int tokens = st.countTokens();
                for(int i= 0; i < tokens; i++){
                    String token = st.nextToken();
                    //Si no es un * comprobamos su valor.
                    if (!token.equals("*")){
                        //Si el numero esta en el rango de una IP vale
                        int parseo = Integer.parseInt(token);
                        if (parseo<0 || parseo>255){
                            log.writeTrace(30, "Util", "isValidIP", "IP incorrecta");
                            log.writeTrace(30, "Util", "isValidIP", "Saliendo de isValidIP(IP)");
                            return false;
                        }
                    }
            }
        }
        catch (Exception ex){
                log.writeTrace(30, "Util", "isValidIP", "IP incorrecta");
                log.writeTrace(30, "Util", "isValidIP", "Saliendo de isValidIP(IP)");
                return false;
        }

        log.writeTrace(30, "Util", "isValidIP", "IP correcta");
        log.writeTrace(30, "Util", "isValidIP", "Saliendo de isValidIP(IP)");
        //Si no ha devuelto false por fallar la comprobación IP, devuelve true
        return true;
    }


    /**
     * Compara dos IPs según un patrón.
	 * En el patrón cada octeto puede ser '*', que admite cualquier valor.
	 * @param goodIP Patrón de la IP
	 * @param IptoCheck IP a comprobar
     * @return boolean True si la IP coincide con el patrón o False si no
     */
    public static boolean checkIp(String goodIP, String IptoCheck){

		log.writeTrace(30, "Util", "checkIp", "Entrando en checkIp(IPbuena, IPcomprobada)");

		log.writeTrace(30, "Util", "checkIp", "En checkIp("+goodIP+", "+IptoCheck+")");

		StringTokenizer st1 = null;
		StringTokenizer st2 = null;

		// Only the checked IP is validated, not the pattern. An invalid IP never matches, even
		// against "*".
		if (!isValidIP(IptoCheck)){
			log.writeTrace(30, "Util", "checkIp", "IP incorrecta");
			log.writeTrace(30, "Util", "checkIp", "Saliendo de checkIp(IPbuena, IPcomprobada)");
			return false;
		}
		// Either side being "*" or "*.*.*.*" matches everything, skipping the comparison.
		if(!goodIP.equals("*") && !IptoCheck.equals("*") && !goodIP.equals("*.*.*.*") && !IptoCheck.equals("*.*.*.*")){
			//Se compara la IP recibida, que ya es válida, con el patrón octeto a octeto
			st1 = new StringTokenizer(goodIP,".");
			st2 = new StringTokenizer(IptoCheck,".");
			// Patterns and IPs with a different number of octets never match.
			if (st1.countTokens()!=st2.countTokens()){
				log.writeTrace(30, "Util", "checkIp", "IP incorrecta");
				log.writeTrace(30, "Util", "checkIp", "Saliendo de checkIp(IPbuena, IPcomprobada)");
				return false;
			}
			int tokens = st1.countTokens();
			for(int i= 0; i < tokens; i++){
				String token = st1.nextToken();
				String tokenToCheck = st2.nextToken();
				//Si no es * se compara el valor.
				if (!token.equals("*")){
					//Si el token no se corresponde damos error
					if (!token.equals(tokenToCheck)){
						log.writeTrace(30, "Util", "checkIp", "IP incorrecta");
						log.writeTrace(30, "Util", "checkIp", "Saliendo de checkIp(IPbuena, IPcomprobada)");
						return false;
					}
				}
			}
		}
		log.writeTrace(30, "Util", "checkIp", "IP correcta");
		log.writeTrace(30, "Util", "checkIp", "Saliendo de checkIp(IPbuena, IPcomprobada)");
		return true;
	}

	/**
	 * Método que inserta un valor en la hash del resultado del Jax-WS, asociado al thread actual.
     * @param errorNumber Integer con el número de error
     * @param modulo String con el módulo que ha recibido el error
     */
    public static void putJaxWsResult(Integer errorNumber, String modulo){

        // The table is created on first use. Hashtable methods are synchronized individually.
        if (jaxWsResults == null){
            jaxWsResults = new Hashtable();
        }

        String threadName = Thread.currentThread().getName();

        Object[] result = new Object[2];
        result[0] = errorNumber;
        result[1] = modulo;


        // Keyed by thread name. A second put on the same thread before ResultHandler runs
        // overwrites the first, and ResultHandler removes the entry it reads.
        jaxWsResults.put(threadName, result);

    }


	/**
	 * Método que analiza el resultado obtenido del MessageContext (o del registro de Jax-WS) a la hora de devolver el
	 * resultado de una operación desde el WS y genera el ResultInfo con el resultado.
	 * @return ResultInfo con el resultado de la operacion
	 */
    public static ResultInfo ResultHandler(){

        log.writeTrace(30, "Util", "ResultHandler", "Entrando en ResultHandler");

        ResultInfo result = new ResultInfo();

        // The Axis MessageContext takes priority. When one is present, its "error" and "modulo"
        // properties are used and the JAX-WS table is neither read nor cleared.
        MessageContext mc = MessageContext.getCurrentContext();

        Object[] result2 = null;
        Integer error = null;
        String descripcionError = null;
        String codigoError = "";
        String modulo = "";

        if (mc != null) {

            error = (Integer) mc.getProperty("error");
            log.writeTrace(30, "Util", "ResultHandler", "El valor del error en el MessageContext es: "+error);
            modulo = (String) mc.getProperty("modulo");

        }
        else if (jaxWsResults != null){
            // Without a MessageContext, the entry for this thread's name is read and removed, so
            // each stored result is reported once.
            String threadName = Thread.currentThread().getName();
            log.writeTrace(30, "Util", "ResultHandler", "Comprombamos registro de Jax-WS");
            if (jaxWsResults.get(threadName) != null){
                result2 = (Object[])jaxWsResults.get(threadName);
                error = (Integer)result2[0];
                modulo = (String)result2[1];
                jaxWsResults.remove(threadName);
                log.writeTrace(30, "Util", "ResultHandler", "El valor del error en el WebService es: "+error);
            }
        }
        else
            error = null;

        if (error != null){

            // Code 0 maps to an empty description, and no error code means no description, both
            // giving a success result. Unlisted codes give "Error Indeterminado." and still count
            // as errors.
            if (error.intValue() == 1){
                descripcionError = "Error en la verificacion de la firma o certificado no valido para restriccion.";
            }
            else if (error.intValue() == 2){
                descripcionError = "IP erronea para la restriccion.";
            }
            else if (error.intValue() == 3){
                descripcionError = "Llamada erronea, no se encontro el nodo invokingApp en la llamada.";
            }
            else if (error.intValue() == 4){
                descripcionError = "La aplicacion no existe en la base de datos.";
            }
            else if (error.intValue() == 20){
                descripcionError = "Error desconocido.";
            }
            else if (error.intValue() == 0){
                descripcionError = "";
            }else if (error.intValue() == 5){
                descripcionError = "No se corresponde la aplicacion invocante con la declarada";
            }
            else{
                descripcionError = "Error Indeterminado.";
            }

            // The module name picks the subcode prefix. An unknown module leaves the subcode empty
            // while the result can still be an error.
            if (modulo.equals("X509Validator"))
                codigoError = "XV_RH_NA";
            else if (modulo.equals("SignatureServer"))
                codigoError = "SS_RH_NA";
            else if (modulo.equals("NonRepudiation"))
                codigoError = "NR_RH_NA";
            else if (modulo.equals("EncryptionServer"))
                codigoError = "ES_RH_NA";
            else if (modulo.equals("SingleSignOnService"))
                codigoError = "SO_RH_NA";
            else if (modulo.equals("PolicyManager"))
                codigoError = "PM_RH_NA";
            
            else if (modulo.equals("tsaclient"))
            	codigoError = "TC_RH_NA";
            
        }


        log.writeTrace(30, "Util", "ResultHandler", "los valores son descripcion= " + descripcionError + " codigo= " + codigoError);

        // Example: error 2 from SignatureServer gives an error ResultInfo with subcode SS_RH_NA
        // and the IP description followed by " Numero de error: 2".
        if (descripcionError!=null && !"".equals(descripcionError)){

            result = new ResultInfo(true, codigoError,descripcionError + " Numero de error: " + error);

        }
        else{

            result = new ResultInfo(false,"","");
        }
        
        log.writeTrace(30, "Util", "ResultHandler", "Saliendo de ResultHandler" + " con result= " + result);

        return result;

    }


    /**
     * Método para almacenar un BLOB en Informix.
     * <br>Se genera mediante reflexión para que las librerías sean cargadas de forma dinámica sin necesidad de disponer de las
     * librerías de Informix en compilación.
     * <br><b>Nota:</b>Este método no cierra el statement que le ha sido enviado para su tratamiento.
     */
    public static void setBlobIfx(byte[] DER, PreparedStatement pstmt, int column) throws SQLException{

		// "[B" is the JVM name of byte[]. The Class is cached in byteArrayClass after the first
		// call.
		Class signature[] =
			new Class[] {byteArrayClass == null ?
                         (byteArrayClass = cls("[B")) :
                         byteArrayClass};

		Object parameters[] =
			new Object[] {DER};

        try {
			// The driver class is looked up by name, so the Informix library is needed only at run
			// time. The object is built from the bytes, fromBytes is called with them, and toBlob
			// yields the java.sql.Blob for the statement.
			Class c = java.lang.Class.forName ("com.informix.jdbc.IfxBlob");
			Object blb = c.getConstructor(signature).newInstance(parameters);
			c.getMethod ("fromBytes",signature).invoke (blb,parameters);
			blb = c.getMethod ("toBlob").invoke (blb);

			// Set blob as input parameter.
			if (blb == null){
                // A null Blob becomes SQL NULL for the column.
                pstmt.setNull(column, java.sql.Types.BLOB);
			}else{
				pstmt.setBlob(column,(Blob)blb);
			}

		} catch (InvocationTargetException ie) {
			// Reflection failures are only logged. The column parameter is then left unset, while
			// SQLException from setNull or setBlob propagates.
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Error en la funcion llamada \n"+Text.getStackTrace(ie));
		}
		catch (InstantiationException ine){
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Error al instanciar el objeto \n"+Text.getStackTrace(ine));
		}
	   	catch (IllegalAccessException iae){
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Acceso denegado al metodo o constructor \n"+Text.getStackTrace(iae));
		}
	   	catch (IllegalArgumentException iae){
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Argumento erroneo en la llamada del reflexion \n"+Text.getStackTrace(iae));
		}
	   	catch (SecurityException se){
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Error de seguridad en el acceso al método \n"+Text.getStackTrace(se));
		}
	   	catch (NoSuchMethodException nse){
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Metodo no encontrado \n"+Text.getStackTrace(nse));
		}
	   	catch (ClassNotFoundException cne){
			log.writeTrace(10, "Util", "setBlobIfx"
					, "Libreria de informix no encontrada \n"+Text.getStackTrace(cne));
		}
    }

	//**********************************************************************
	// Métodos para Reflexión de clases dinámicas
	//**********************************************************************
    /**
     * Método que verifica la existencia de un método para un objeto determinado.
     * @param object Objeto donde buscar el método
     * @param nomMetodo String con el método que se desea buscar
     * @param classParameter String con el tipo de parámetro a pasarle al método.
     * @return Method con el método encontrado, o null en caso contrario.
     */
	public static Method methodExist(Object object, String nomMetodo, String classParameter){

		Method method = null;

		try{
			// getMethod sees only public methods, inherited ones included. The parameter type must
			// match exactly and is loaded with Class.forName, so primitive type names such as
			// "int" give ClassNotFoundException and null. A null object throws
			// NullPointerException.
			if (classParameter!=null && !classParameter.equals(""))
				method = object.getClass().getMethod(nomMetodo, new Class[] {Class.forName(classParameter)});
			else
				method = object.getClass().getMethod(nomMetodo);
			log.writeTrace(30, "Util", "methodExist", "Method " + nomMetodo + " invoked successfully for class " + object.getClass().getName());
		}
		catch (NoSuchMethodException e) {
			log.writeTrace(20, "Util", "methodExist", "Class "+object.getClass().getName()+" has no "+nomMetodo+"("+classParameter+") method.");
			return null;
		}
		catch (java.lang.ClassNotFoundException e) {
			log.writeTrace(10, "Util", "methodExist", "Could not find class "+classParameter);
			return null;

		}
		catch (java.lang.IllegalArgumentException e) {
			log.writeTrace(10, "Util", "methodExist", "IllegalArgumentException");
			return null;
		}

		return method;

	}

	/**
	 * Método que invoca al método con los parámetros definidos sobre un objeto.
	 * @param object Objeto sobre el que se invocará el método.
     * @param nomMetodo String con el método que se desea invocar.
     * @param classParameter String con el tipo de parámetro a pasarle al método.
	 * @param parameter Valor del parámetro para el método.
	 * @return Object con el resultado obtenido por el método invocado. Si se produjese algun error, devolvera null.
	 */
	public static Object invokeMethod(Object object, String nomMetodo, String classParameter, Object parameter){

		log.writeTrace(30, "Util", "invokeMethod", "Entering invokeMethod ...");

		// Lookup failures return null, so null can mean "no such method", "invocation failed" or a
		// method that returned null or void.
		Method method = methodExist(object, nomMetodo, classParameter);
		if (method==null)
			return null;
		Object ret = null;

		try {
			if (classParameter!=null && !classParameter.equals(""))
				ret = method.invoke(object, new Object[] {parameter});
			else
				ret = method.invoke(object, new Object[] {});
			log.writeTrace(30, "Util", "invokeMethod", "Method " + nomMetodo + " invoked successfully for class " + object.getClass().getName());
		}
		catch (IllegalAccessException e){
			log.writeTrace(10, "Util", "invokeObject", "IllegalAccessException");
			return null;
		}
		catch (java.lang.IllegalArgumentException e) {
			log.writeTrace(10, "Util", "invokeObject", "IllegalArgumentException");
			return null;
		}
		catch (InvocationTargetException e){
			// An exception thrown inside the invoked method arrives wrapped in
			// InvocationTargetException and is reduced to null with a short trace.
			log.writeTrace(10, "Util", "invokeObject", "InvocationTargetException");
			return null;
		}

		return ret;

	}

    /**
	 * Método que salva un array de bytes en un fichero cuya ruta se pasa como parámetro.
	 * @param pathName String con la ruta de donde salvar el fichero.
	 * @param content byte[] con el contenido a copiar.
	 * @throws IOException si se produce alguna excepción al crear el fichero y/o escribir dentro.
	 */
    public static void writeFile(String pathName, byte[] content) throws IOException {

       // Creates the file or truncates an existing one, then writes the whole array in one call.
       FileOutputStream fos = new FileOutputStream(new File(pathName));
       fos.write(content);
       fos.close();

	}

	/**
	 * Método que lee y devuelve un fichero a partir de la ruta indicada como entrada.
	 * @param pathName String con la ruta del fichero a leer.
	 * @return byte[] con el contenido del fichero seleccionado.
	 * @throws IOException si se produce alguna excepción al abrir o leer el fichero.
	 */

    public static byte[] readFile(String pathName) throws IOException {

       // The buffer is sized from available() and filled with a single read call.
       FileInputStream fis = new FileInputStream(new File(pathName));

       byte[] certificado = new byte[fis.available()];
       fis.read(certificado);
       fis.close();

       return certificado;
	}

	//**********************************************************************
	// Método para simplificar carga y obtención de Query
	//**********************************************************************
	/**
	 * Carga las QUERY a partir del recurso indicado, sólo la primera vez.
	 * @param resourceName String con el nombre del fichero
	 * @return Propiedades con el valor de las QUERY
	 * @throws IOException Si se produce algún error al leer el recurso.
	 */
	public static final synchronized Configuration getPropiedadesDAO(String resourceName) throws java.io.IOException{

		// Loaded once. Later calls ignore resourceName and return the first set. The resource
		// resolves relative to Configuration's package unless it starts with "/". Synchronization
		// makes concurrent first calls load only once.
		if (propiedadesDAO == null) {
			Configuration propiedades = new Configuration();

			InputStream in = propiedades.getClass().getResourceAsStream(resourceName);
			propiedades.load(in);
			propiedadesDAO = propiedades;
		}
		return propiedadesDAO;
	}

   /**
	 * Método que almacena un contenido mediante un stream en un objeto Blob de Oracle.
	 * <br><b>Nota:</b>Este método no cierra el statement que le ha sido enviado para su tratamiento.
	 * @param content byte[] con la información a salvar
	 * @param blob Blob con la referencia al objeto Blob destino del contenido.
	 * @throws IOException si se produce alguna excepción al escribir en el Blob.
	 * @throws SQLException si se produce alguna excepción en BBDD.
	 */
	public static void writeContentInOracleBlob(byte[] content, Blob blob)
      throws SQLException, IOException {

      log.writeTrace(30, "Util", "writeContentInOracleBlob"
                     , "className del blob: "+(blob != null ? blob.getClass().getName() : null));

      // A null content or null blob writes nothing and returns normally.
      if (content!=null && blob!=null){

         OutputStream outStream = getBlobOutputStream(blob);

         // Grabar la información en el Blob
         outStream.write(content, 0, content.length);
         outStream.flush();
         // The stream is flushed and closed here. The statement or connection that owns the blob
         // is left to the caller.
         outStream.close();
      }

	}

	private static OutputStream getBlobOutputStream(Blob blob) throws SQLException {

      // WebLogic wrappers are detected by class name and unwrapped to the underlying driver Blob
      // before a stream is requested.
      if (blob.getClass().getName().equals("weblogic.jdbc.rmi.SerialOracleBlob"))
         blob = ((OracleTBlobImpl)((SerialOracleBlob)blob).
                 getTheRealBlob()).getTheRealBlob();
      else if (blob.getClass().getName().equals(
              "weblogic.jdbc.common.OracleBlobImpl"))
         blob = ((OracleBlobImpl) blob).getRealBlob();

      OutputStream outStream = null;
      // Se obtiene el stream de escritura según la implementación del Blob
      if (blob.getClass().getName().
          equals("weblogic.jdbc.wrapper.Blob_oracle_sql_BLOB")) {
         log.writeTrace(30, "Util", "getBlobOutputStream",
                        "Cogiendo outputStream as weblogic.jdbc.vendor.oracle.OracleThinBlob");
         outStream = ((OracleThinBlob) blob).
             getBinaryOutputStream();
      }
      else {
         log.writeTrace(30, "Util", "getBlobOutputStream",
                        "Cogiendo outputStream as oracle.sql.BLOB");
         outStream = ((BLOB) blob).getBinaryOutputStream();
      }
      
      return outStream;

	}
	  /**
	   * Method that gets the IP of the client
	   * @param req HttpServletRequest Request proveniente del cliente
	   * @return String con la IP que tiene el cliente
	   */
	  public static String getClientIP(HttpServletRequest req){

		// The forwarding header is used first, then its underscore variant, and only then the
		// socket's remote address. A header value is returned as is, even when it lists several
		// addresses.
		String ip = req.getHeader("x-forwarded-for");

		if (ip == null)
		  ip = req.getHeader("X_FORWARDED_FOR");

		if(ip==null)
			ip=req.getRemoteAddr();

		return ip;

	}

	public static String tryDatabaseByDriver(String driverName){
		if (driverName==null) return null;

		// Exact driver class names are matched first.
		if ("oracle.jdbc.driver.OracleDriver".equals(driverName)) return ORACLE_TYPE;
		if ("com.microsoft.jdbc.sqlserver.SQLServerDriver".equals(driverName)) return SQLSERVER_TYPE;
		if ("org.postgresql.Driver".equals(driverName)) return POSTGRE_TYPE;
		if ("com.informix.jdbc.IfxDriver".equals(driverName)) return INFORMIX_TYPE;
		if ("com.ibm.db2.jcc.DB2Driver".equals(driverName)) return DB2_TYPE;
		if ("com.sybase.jdbc2.jdbc.SybDriver".equals(driverName)) return SYBASE_TYPE;
		if ("com.sybase.jdbc3.jdbc.SybDriver".equals(driverName)) return SYBASE_TYPE;
		if ("com.mysql.jdbc.Driver".equals(driverName)) return MYSQL_TYPE;
		
		// Otherwise a case-insensitive substring match applies. Example:
		// "oracle.jdbc.OracleDriver" is not in the exact list but contains "oracle" and gives
		// ORACLE_TYPE. Anything else gives null.
		driverName=driverName.toLowerCase();
		
		if (-1 != driverName.indexOf("oracle")) // heuristico
		  return ORACLE_TYPE;
		
		if (-1 != driverName.indexOf("microsoft")) // heuristico
		  return SQLSERVER_TYPE;

	  return null;
   }
   
   /**
    * Método que recibe un dato y determina qué tipo de formato tiene (PKCS#7, SMIME, XMLDsig, XAdES, PDF o DESCONOCIDO)
    * @param dato String con el dato de cual queremos obtener el formato.
    * @return long con el identificador del tipo de firma. Devolverá cero si no es un formato conocido o no se pudo determinar.
    */
   public static long getDataTypeByData(String dato){

	   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
				  , "Entrando en getDataTypeByData");

	   long retorno = 0;

	   // The first matching test wins, so order matters. XAdES is tested before XMLDSig because
	   // XAdES data also contains SignedInfo and Signature. Result codes: 4 SMIME, 5 XAdES, 2
	   // XMLDSig, 8 PDF, 1 PKCS7, 0 unknown or empty.
	   if (dato != null && !dato.equals("")){

		   // determinaremos el formato por eliminación.
		   // pasamos el dato a bytes
		   byte[] datosBytes = dato.getBytes();

		   // Determinamos el tipo de firma buscando marcas conocidas en el dato.
		   if (dato.indexOf("Content-Type: application/pkcs7-mime") >= 0 ||
		       dato.indexOf("Content-Type: multipart/signed") >= 0 ||
		       dato.indexOf("Content-Type: application/pkcs7-signature") >= 0 ||
               dato.indexOf("Content-Type: application/x-pkcs7-signature") >= 0){
			   retorno = 4L;

			   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
			   		, "Formato SMIME");

		   }else if (dato.indexOf("QualifyingProperties") >= 0){
			   retorno = 5L;

			   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
			   		, "Formato XAdES");

		   }else if ((dato.indexOf("SignedInfo>") >= 0 &&  dato.indexOf("Signature") >= 0)){
		   	   retorno = 2L;
		   	   
		   	   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
                     				, "Formato XMLDSig");
		   	   
		   }else if (datosBytes != null && datosBytes.length > 5 &&
				     datosBytes[0] == 0x4a && datosBytes[1] == 0x56 &&
				     datosBytes[2] == 0x42 && datosBytes[3] == 0x45 &&
				     datosBytes[4] == 0x52 && datosBytes[5] == 0x69){
		   retorno = 8L;

		   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
			   		, "Formato PDF");
           
		   

		   } else if (datosBytes[0] == 0x30 || datosBytes[0] == 0x4D ||
					  (datosBytes[0] == 0x2D && (dato.indexOf("-BEGIN PKCS7-") >= 0))){
			   retorno = 1L;

			   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
			   		, "Formato PKCS7");

		   }else{
		   	   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
                     				, "No es un formato conocido:");
                   
                   	// Logs the first 12 characters, or the whole text when shorter, to help
                   	// identify unknown formats.
                   	if (dato.length() > 12)
                   	    log.writeTrace(20, "SignatureServer", "getDataTypeByData"
                         			, "Cabecera dato:"+dato.substring(0,12));
                   	else
                       log.writeTrace(20, "SignatureServer", "getDataTypeByData"
                         			, "Dato completo:"+dato);

		   }

	   }else{

		   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
			   		, "No se han recibido datos con los que comprobar el formato");
	   }

	   log.writeTrace(20, "SignatureServer", "getDataTypeByData"
				  , "Saliendo de getDataTypeByData");

	   return retorno;

   }   

  /**
   * Método que inserta un carácter CR delante de cada LF que no vaya ya precedido de uno.
   * @param t String con el contenido a transformar
   * @return byte[] con el contenido transformado en ISO-8859-1
   * @throws Exception si se produce un error en la transformación o en un encoding a Bytes
   */
  public static byte[] addCRsPrecedingToLFs(String t) throws Exception{

     // ISO-8859-1 gives one byte per character. Characters above U+00FF become the replacement
     // byte '?'.
     byte[] tb = t.getBytes("ISO-8859-1");

     int n = 0;

     // First pass counts LF bytes not already preceded by CR, which sizes the output exactly.
     for (int j = 0; j < tb.length; j++)
     {
        if (tb[j] == (byte)'\n' && (j == 0 || tb[j-1] != (byte)'\r'))
           ++n;
     }
     byte[] tb2 = new byte[tb.length + n]; //Array del tamaño del dato más un byte por cada LF sin CR previo
     if (n > 0)
     {
        // k runs ahead of i by the number of CRs inserted so far. Example: "a\nb\r\n" (5 bytes)
        // has one lone LF and becomes "a\r\nb\r\n" (6 bytes). An LF at index 0 also gets a CR.
        for (int i = 0, k = 0; i < tb.length; ++i, ++k)
        {
           if (tb[i] == (byte)'\n' && (i == 0 || tb[i-1] != (byte)'\r'))
           {
              tb2[k] = '\r';
              ++k;
           }
           tb2[k] = tb[i];
        }
        return tb2;
     }
     else
     {
        // With no lone LF the sizes are equal and the bytes are copied unchanged.
        System.arraycopy(tb, 0, tb2, 0, tb2.length);
        return tb2;
     }
  }

  
//----------------------------------------------------------------------------
// Variables estáticas.
//----------------------------------------------------------------------------

  private static String asciiEncoding;

  // bytes ASCII esperados para "aAzZ09+/="
  private static final byte[] encodingProbeBytes =
      new byte[] {97, 65, 122, 90, 48, 57, 43, 47, 61};

  /**
   * Order is preference: detectAsciiEncoding keeps the first name whose output matches
   * encodingProbeBytes. Several spellings of the same charset are listed so that at least one is
   * recognized by the running JVM.
   */
  private static final String[] encodingCandidates =
  new String[] {"ISO8859_1",
                "iso-8859-1",
                "ISO-8859-1",
                "iso_8859-1",
                "iso8859-1",
                "iso_8859_1",
                "iso8859_1",
                "Cp1252",
                "ASCII",
                "Default"};


  /**
   * Log asociado al módulo
   */
  private static Log log;

  /**
   * Propiedades con las consultas de los DAO, cargadas bajo demanda por getPropiedadesDAO.
   */
  public static Configuration propiedadesDAO;

  /**
   * Values for sendMail's contentType parameter.
   */
  public static final String CONTENT_PLAIN = "text/plain";
  
  public static final String CONTENT_HTML = "text/html";

  // resultados de la verificación
  public static final int VERIFY_OK = 0;

  /**
   * Same numbers ResultHandler describes: 1 gives the verification message, 2 the IP message, 0 no
   * error.
   */
  public static final int VERIFY_ERROR = 1;

  public static final int IP_ERROR = 2;
  
  /**
   * Hash con los datos del resultado del Jax-WS
   */
  private static Hashtable jaxWsResults;

  /**
   * Private monitor guarding numProcesses and addProvider.
   */
  private static final Object processLock = new Object();

  /**
   * Final monitor objects created once at class initialization. Being public, any class can
   * synchronize on them.
   */
  public static final Object keyStoreLock = new Object();

  public static final Object pkcs12keyStoreLock = new Object();
  
  public static final Object cipherkeyStoreLock = new Object();
  
  public static final Object decipherkeyStoreLock = new Object();
  
  public static final String DEFAULT_LOG_CLASS_NAME = "jfactory.util.DummieLog";
  /**
   * Keystore type and default provider used by initSignKeyStore when it receives no provider set.
   */
  public static final String CLIENT_KEYSTORE_TYPE = "PKCS12";
  public static final String SECURITY_PROVIDER = "SunJSSE";
  public static final String SECURITY_PROVIDER_CLASS_NAME =
          "com.sun.net.ssl.internal.ssl.Provider";


	public static final int CRL = 1;
	public static final int DELTA_CRL = 2;
	public static final int OCSP_RESPONSE = 3;
    /**
     * Type codes stored with resource records. KEYSTORE_RESOURCE is used by inicializaKeyStore and
     * saveKeyStore, PKCS12_RESOURCE by initSignKeyStore's database branch.
     */
    public static final int CRL_RESOURCE = 1;
    public static final int KEYSTORE_RESOURCE = 2;
    public static final int PKCS12_RESOURCE = 3;
    public static final int CRL_DIRECTORY_RESOURCE = 4;
    public static final int RESPONSE_ID_RESOURCE = 5;

  /**
   * Values returned by tryDatabaseByDriver.
   */
  public static final String ORACLE_TYPE = "ORACLE";
  public static final String SQLSERVER_TYPE = "SQLSERVER";
  public static final String POSTGRE_TYPE = "POSTGRE";
  public static final String INFORMIX_TYPE = "INFORMIX";
  public static final String DB2_TYPE = "DB2";
  public static final String SYBASE_TYPE = "SYBASE";
  public static final String MYSQL_TYPE = "MYSQL";


  /**
   * Assigned once in the static initializer. Every database resource, keystore and password lookup
   * goes through it.
   */
  private static UtilService resourceManager;

  /**
   * Set in the static initializer and replaceable through resetEncryptionDAO.
   */
  private static EncryptionDAO encryptionDAO;

  //**********************************************************************
	// propiedades relativas al error en las respuestas de JAX-WS
	//**********************************************************************

    public static final String ERROR = "error";
    /**
     * Same property names ResultHandler reads from the Axis MessageContext.
     */
    public static final String MODULE = "modulo";

  //**********************************************************************
	// flags para controlar el proceso de cierre ordenado
	//**********************************************************************
	private static boolean policyManagerClearing;
	/**
	 * Written by the clearing setters and read by isAnyModuleClearing, all synchronized on the
	 * class.
	 */
	private static boolean signatureServerClearing;
	private static boolean encryptionServerClearing;
	private static boolean x509ValidatorClearing;

  //**********************************************************************
	// variables de conteo (para UTIL)
	//**********************************************************************

   private static int numProcesses;

  // cachés de clases usadas por reflexión
  public static Class utilClass;
  /**
   * Lazy caches filled through cls. Threads that race to fill a cache store the same Class object.
   */
  public static Class stringClass;
  public static Class byteArrayClass;
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called inside
   * expressions without a try block.
   */
  private static Class cls(String str){
	try{
		return Class.forName(str);
	}catch(ClassNotFoundException e){
		throw new NoClassDefFoundError(e.getMessage());
	}
  }

}
