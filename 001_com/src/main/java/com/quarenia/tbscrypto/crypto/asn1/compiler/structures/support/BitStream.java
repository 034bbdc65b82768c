/*
 * Holds a bit string as packed bytes plus relleno, the count of unused low bits in the last byte.
 * It can be built from a '0'/'1' string, a boolean array or raw bytes, and getBinaryString turns
 * it back into text.
 */
package com.quarenia.tbscrypto.crypto.asn1.compiler.structures.support;

public class BitStream {
	public byte[] bit;
	public int relleno;

	public BitStream() {}

	public BitStream(String s) {
	    this();
		int i;
		int longitud = s.length();
		// Example: "10110" has 5 bits, so relleno is 3 and the single byte builds up to 10110,
		// then shifts to 10110000 (0xB0).
		relleno = (8 - longitud % 8)%8;
		bit = new byte[(longitud + 7) / 8];
		for (i = 0; i < longitud; i++) {
			bit[i / 8] <<= 1;
			// Any character other than '1' counts as a 0 bit.
			if (s.charAt(i) == '1')
				bit[i / 8] += 1;
		}
		if (relleno > 0)
			bit[i/8] <<= relleno;
	}

	public BitStream(byte[] bit, int relleno) {
	  this();
		this.bit = bit;
		this.relleno = relleno;
	}

	
	public BitStream(byte[] bit) {
        this();
		this.bit = bit;
		this.relleno = 0;
	}
	
	public BitStream(boolean[] booleanos){
        this();
		int i;
		int longitud = booleanos.length;
		relleno = (8 - longitud % 8)%8;
		bit = new byte[(longitud + 7) / 8];
		for (i = 0; i < longitud; i++) {
			bit[i / 8] <<= 1;
			if (booleanos[i])
				bit[i / 8] += 1;
		}
		if (relleno > 0)
			bit[i/8] <<= relleno;
	}
	
	public String getBinaryString(){
		StringBuffer sb=new StringBuffer();
		int i;
		int masa=1;
		for(i=0; i<bit.length-1; i++) {
			for(int j=7;j>=0;j--){
				if((bit[i] & (masa<<j)) != 0){
					sb.append('1');
				}else{
					sb.append('0');
				}
			}
		}
		// The last byte gives up only its top 8 - relleno bits. With an empty bit array, this
		// index throws ArrayIndexOutOfBoundsException.
		for(int j=7;j>=relleno;j--){
			if((bit[i] & (masa<<j)) != 0){
				sb.append('1');
			}else{
				sb.append('0');
			}
		}
		return sb.toString();
	}
}
