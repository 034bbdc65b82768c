/*
 * Carries the bytes produced by a symmetric decryption in one field, with one accessor pair that
 * stores the array reference without copying it.
 */
package com.quarenia.asf.encryptionserver.sa;

import jfactory.exchange.InfoAccessor;

public class ResultDecryptSymmetricalInfo extends InfoAccessor

{
    
    
        private static final long serialVersionUID = 1L;
        
        private byte[]	abDataDecrypted;

        public byte[] getDataDecrypted() {
            return abDataDecrypted;
        }

        public void setDataDecrypted(byte[] abParamDataDecrypted) {
            this.abDataDecrypted = abParamDataDecrypted;
        }        
}
