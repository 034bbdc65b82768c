package com.quarenia.asf.websigner63.bl.util;

/**
 * Clase auxiliar para convertir caracteres a bytes en UTF-16 little endian
 * 
 */
public class UTF16LEConverter {

   /**
    * buffer de caracteres
    */
   private char[] chars;
   /**
    * orden de bytes para la conversion
    */
   protected int byteOrder = LITTLE_ENDIAN_ORDER;
   /**
    * indicador para verificar si se debe usar el BOM para la conversion
    */
   protected boolean usesMark = false;
   /**
    * bytes de sustitucion para los caracteres que no se pueden convertir
    */
   protected byte[] subBytes = {(byte)'?'};
   /**
    * Orden de bytes que no se ha definido, en el caso que el tipo de orden de bytes es indiferente
    */
   private static int NO_BYTE_ORDER = 0;
   /**
    * Indicador de contenido en el caso de UTF-16 big endian
    */
   private static int BIG_ENDIAN_ORDER = 1;
   /**
    * Indicador de contenido en el caso de en el caso de UTF-16 little endian
    */
   private static int LITTLE_ENDIAN_ORDER = 2;
   /**
    * Marca de orden de bytes (BOM)
    */
   private static char BYTE_ORDER_MARK = '\uFEFF';
   /**
    * cantidad de caracteres de entrada que no se pudieron convertir
    */
   protected int badInputLength;
   /**
    * offset del buffer de caracteres
    */
   protected int charOff;
   /**
    * offset del buffer de bytes
    */
   protected int byteOff;
   
   /**
    * Number of input chars to skip after a failed conversion. convertAny adds it to the resume
    * index and then sets it back to 0.
    */
   public int getBadInputLength() {
      return badInputLength;
   }
   /**
    * valor offset del buffer de caracteres
    * @return charOff offset del buffer de caracteres
    */
   public int nextCharIndex() {
      return charOff;
   }
   /**
    * valor offset del buffer de bytes
    * @return byteOff offset del buffer de bytes
    */
   public int nextByteIndex() {
      return byteOff;
   }
   /**
    * reinicia los indicadores charOff y byteOff a 0
    */
   public void reset() {
      charOff = 0;
      byteOff = 0;
   }
   /**
    * llama al metodo flush
    * @param outBuffer buffer de salida de la conversion a bytes
    * @param strtOffset offset de inicio del buffer de salida
    * @param outBufLength longitud del buffer de salida
    * @return valor entero resultante de la conversion
    */
   public int flushAny(byte[] outBuffer, int strtOffset, int outBufLength)
   {
         return flush(outBuffer, strtOffset, outBufLength);
   }
   /**
    * @param ibuf			: buffer de entrada con los caracteres
    * @param inOffset		: offset del buffer de entrada
    * @param inBufLength	: longitud del buffer de entrada
    * @param outBuffer	: buffer de salida de la conversion a bytes
    * @param strtOffset	: offset de inicio del buffer de salida
    * @param outBufLength	: longitud del buffer de salida
    * @return cantidad de bytes escritos en el buffer de salida
    * @throws Exception si no hay espacio para los bytes de sustitucion
    */
   public int convertAny(char[] ibuf, int inOffset, int inBufLength,
         byte[] outBuffer, int strtOffset, int outBufLength) throws Exception {
      int ex = inOffset;

      // Conversion restarts from the resume index until the input is used up. Substitution bytes
      // go at the byte index that convert left behind.
      while (ex < inBufLength) {
         try {
            convert(ibuf, ex, inBufLength, outBuffer, strtOffset,
                  outBufLength);
            return nextByteIndex() - strtOffset;
         } catch (Exception e) {
            // se escriben los bytes de sustitucion y se continua despues de la entrada invalida
            byte[] extra = subBytes;
            int extraLen = extra.length;
            int outIndex = nextByteIndex();
            // outBufLength is compared with an absolute index, not with a count from strtOffset,
            // so it marks the end of the usable output.
            if ((outIndex + extraLen) > outBufLength)
               throw new Exception();

            for (int i = 0; i < extraLen; ++i)
               outBuffer[outIndex++] = extra[i];

            // Resume after the chars that could not be converted.
            ex = nextCharIndex() + badInputLength;
            badInputLength = 0;

            if (ex >= inBufLength) {
               byteOff = outIndex;
               return byteOff - strtOffset;
            }
         }
      }

      return nextByteIndex() - strtOffset;
   }
   
   /**
    * convierte caracteres a bytes
    * @param cbuf char array de entrada
    * @param off char array offset
    * @param len char array longitud
    * @param bbuf  byte array a retornar
    * @param boff byte array offset
    * @param blen byte array len
    * @return conversion de caracteres a bytes
    * @throws Exception si el buffer de salida esta lleno
    */
   public int convert(char[] cbuf, int off, int len, byte[] bbuf, int boff, int blen) throws Exception 
   {      
      // Offsets are stored before any check, so nextCharIndex and nextByteIndex report progress
      // even after an exception.
      charOff = off;
      byteOff = boff;
      // len is an end index, not a count. An empty range writes nothing and returns 0.
      if(charOff >= len)
      {         
         return 0;
      }
      
         int i = charOff;
         int j = byteOff;
         // Each char needs two bytes, so a write is allowed only while j <= blen - 2. For example,
         // blen 10 lets j reach 8 (bytes 8 and 9), but j 9 throws.
         blen -= 2;
         while ((i < len)) {
            if (j > blen) 
            {
               // Progress is saved before throwing, so conversion can resume at the first char not
               // yet written.
               charOff = i;
               byteOff = j;
               throw new Exception("Conversion Buffer Full");
            }
            char c = cbuf[i++];
               // Low byte first (little endian) and no byte order mark, so 'A' (0x0041) becomes
               // 0x41, 0x00. Surrogate halves are written as separate units, unchanged.
               bbuf[j++] = (byte)(c >> 0);
               bbuf[j++] = (byte)(c >> 8);
         }
         charOff = i;
         byteOff = j;
         return j - boff;
      
   }
   /**
    * Reinicia los indices; no quedan bytes pendientes de escribir
    * @param outBuffer buffer de salida de la conversion a bytes
    * @param strtOffset offset de inicio del buffer de salida
    * @param outBufLength longitud del buffer de salida
    * @return valor entero resultante de la conversion
    */
   public int flush(byte[] outBuffer, int strtOffset, int outBufLength) {
      charOff = 0;
      byteOff = 0;
      return 0;
   }
   
   /**
    * Constructor. String
    * @param s String con el formato soportado.
    */
   public UTF16LEConverter(String s) {
      // A null string leaves the char buffer unset.
      if (s == null)
         return;
      chars = s.toCharArray();
   }
   /** 
    * Convierte caracteres en bytes
    * @return byte[] Arreglo de bytes
    */
   public byte[] getBytes() {   	 
      	reset();
         int en = 0;
         // This is twice the two bytes per char, so convert never runs out of space. Empty input
         // gives a 0-length array, which is returned as is.
         byte[] da = new byte[4*chars.length];
		 int de;
		 try {
			int padding = convertAny(chars, 0,chars.length, da, 0, da.length);
      		// flushAny only resets the offsets and adds 0 to the count.
      		de = padding + flushAny(da, nextByteIndex(), da.length);
         }
         catch (Exception e)
         {
		 	// Checked failures surface as InternalError, so callers handle no checked exception.
		 	throw new InternalError("UTF16LEConverter");	
		 }
         // Trims to the bytes actually written. For example, "Hi" fills 4 of 8 bytes and a 4-byte
         // array is returned.
         if (de >= da.length)
               return da;

         byte[] ta = new byte[de];
         System.arraycopy(da, 0, ta, 0, de);
         return ta;
      
  }
}
