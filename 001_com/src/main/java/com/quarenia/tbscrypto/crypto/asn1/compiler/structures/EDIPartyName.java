package com.quarenia.tbscrypto.crypto.asn1.compiler.structures;

import com.quarenia.tbscrypto.crypto.asn1.compiler.DerCoder;
import com.quarenia.tbscrypto.crypto.asn1.util.BAOSInvertido;

import java.io.IOException;
import java.io.OutputStream;

public class EDIPartyName {

  private String nameAssigner;
  private String partyName;

  public String toString(){


      StringBuffer buff=new StringBuffer("partyName:");
      buff.append(this.partyName);
      if (nameAssigner!=null)
          buff.append(new StringBuffer("nameAssigner: ").append(this.nameAssigner).toString());


    return buff.toString();
  }//to string

  /**Consigue el nombre del nombreAsignado
   */
  public String getNameAssigner(){

    return this.nameAssigner;
  }

  /**Consigue el partyName
   */
  public String getPartyName(){

    return this.partyName;
  }

  /** Comparaci&oacute;n de dos objetos.
  *
  *@return true si partyName y nameAssigner coinciden, si no false.
  */
  public boolean equals(Object obj){
    if (this==obj) return true;
    if ((obj==null)|| (!(obj instanceof EDIPartyName))) return false;
    EDIPartyName aux = (EDIPartyName)obj;

    // A null nameAssigner matches only a null one. A null partyName throws here.
    return this.partyName.equals(aux.getPartyName())&&
           (this.nameAssigner!=null?
            this.nameAssigner.equals(aux.getNameAssigner()):
                                aux.getNameAssigner()==null);

  }
  /** Crear un nombre constructor. */
  public EDIPartyName(String nameAssigner,String partyName){
    if (nameAssigner!=null)
      this.nameAssigner = nameAssigner;
    this.partyName=partyName;
  }



  public void encode(OutputStream os) throws IOException {
      int len = ((BAOSInvertido)os).size();
      // partyName is written before nameAssigner, so in the final output nameAssigner comes first
      // when present. Each string goes inside its explicit tag: [1] partyName, [0] nameAssigner.
      DerCoder.encodeUTF8String(this.partyName,os);
      DerCoder.longitud(((BAOSInvertido)os).size()-len,os);
      DerCoder.etiqueta(1,DerCoder.CONTEXT_SPECIFIC,true,os);
      if (this.nameAssigner!= null) {
          int lenAssigner = ((BAOSInvertido)os).size();
          DerCoder.encodeUTF8String(this.nameAssigner,os);
          DerCoder.longitud(((BAOSInvertido)os).size()-lenAssigner,os);
          DerCoder.etiqueta(0,DerCoder.CONTEXT_SPECIFIC,true,os);
      }
      // The SEQUENCE length covers one or both tagged strings, counted from len.
      DerCoder.encodeSEQ(((BAOSInvertido)os).size()-len,os);
  }
}
