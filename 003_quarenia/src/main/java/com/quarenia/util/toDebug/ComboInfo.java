package com.quarenia.util.toDebug;

import java.io.Serializable;

/**
 *
 * <p>Title: ComboInfo.java</p>
 *
 * <p>Description: <br />Clase que contempla el método para imprimir un objeto html select</p>
 *
 */
public class ComboInfo
  implements Serializable{

    /** Name del select, default "".*/
  private String name="";
  /** Id del select, default "".*/
  private String id="";
    /** evento del select, default "".*/
  private String events="";
  /** style del select, default "".*/
  private String cssClass="";
  /**
   * Adds the multiple attribute to the select tag.
   */
  private boolean multiple=false;
  /** tamanio del select, default "".*/
  private String size="";
    /** valor disabled del select, default "false".*/
  private boolean comboDisabled=false;
    /** tabindex del select, default "".*/
  private String tabIndex="";
  /** lista de valores de las option ("<option value='xxxxxxxxxxxxxxxxxxxx'</option>"), por default null (No hay valores por options).*/
  private String[] optionsValue=null;
  /** lista de texto de las options ("<option>xxxxxxxxxxxxxxxxxxxxxxxxxxxx</option>"), por default null (No hay texto por options).*/
  private String[] optionsText=null;
  /** lista de seleccionados de las option ("<option selected>), por default null (No hay valores disabled por options default no selected).*/
  private boolean[] optionsSelected=null;
    /** lista de disabled de las option ("<option disybled>), por default null (No hay valores disabled por options default false).*/
  private boolean[] optionsDisabled=null;
  /** Cual de las opciones esta seleccionada, default ninguna*/
  private int optionSelected=-1;
  /** Cual de las opciones esta disabled, default ninguna*/
  private int optionDisabled=-1;



  /**
   *
   * @return String - Un objeto html select dependiendo de los valores seteados por defecto
   */
  public String getHtmlText(){

    //Estimamos la longitud total para disminuir el numero de incrementos de buffer
    int longHtmlBuffer=90 + cssClass.length()+name.length()+size.length()+tabIndex.length();

    if(optionsValue!=null){
          //Estimamos que 100 sea lo aprox para cada option
      longHtmlBuffer+=100*optionsValue.length;
    }

    StringBuffer htmlBuffer=new StringBuffer(longHtmlBuffer);
    // Field values are appended as given, so they must already be valid inside HTML attributes and
    // text.
    htmlBuffer.append("<select name=\"").
               append(name);

    if(!"".equalsIgnoreCase(id)){
      htmlBuffer.append("\" id=\"").
                 append(id);
    }

    if(!"".equalsIgnoreCase(cssClass)){
      htmlBuffer.append("\" class=\"").
                 append(cssClass);
    }

    if(!"".equalsIgnoreCase(size)){
      htmlBuffer.append("\" size=\"").
                 append(size);
    }

    if(!"".equalsIgnoreCase(tabIndex)){
      htmlBuffer.append("\" tabindex=\"").
                 append(tabIndex);
    }

    htmlBuffer.append("\" ");

    // Appended raw after the closing quote and a space, so it must be complete attribute text.
    if(!"".equalsIgnoreCase(events)){
      htmlBuffer.append(events);
    }

    if(comboDisabled&&multiple){
      htmlBuffer.append(" disabled multiple>\n");
    }else if(comboDisabled){
      htmlBuffer.append(" disabled>\n");
    } else if(multiple){
      htmlBuffer.append(" multiple>\n");
    }else{
      htmlBuffer.append(">\n");
    }


    boolean selected=false;
    boolean disabled=false;
    // optionsValue drives the loop. Any non-null optionsText, optionsSelected or optionsDisabled
    // array must be at least as long, or indexing throws.
    boolean optionsSelectedIsNull=optionsSelected==null;
    boolean optionsDisabledIsNull=optionsDisabled==null;
    boolean optionsValueIsNull=optionsValue==null;
    boolean optionsTextIsNull=optionsText==null;

    if(!optionsValueIsNull){
      for(int i=0;i<optionsValue.length;i++){
        htmlBuffer.append("<option value=\"").
                   append(optionsValue[i]);

        // A per-option array wins over the single index. An index of -1 matches no option.
        if(!optionsSelectedIsNull){
          selected=optionsSelected[i];
        }else{
          selected=(optionSelected==i);
        }

        if(!optionsDisabledIsNull){
          disabled=optionsDisabled[i];
        }else{
          disabled=(optionDisabled==i);
        }

        if(selected&&disabled){
          htmlBuffer.append("\" selected disabled>");
        }else if(selected){
          htmlBuffer.append("\" selected>");
        }else if(disabled){
          htmlBuffer.append("\" disabled>");
        }else{
          htmlBuffer.append("\">");
        }


        // Shows the value when no text array is set.
        if(!optionsTextIsNull){
          htmlBuffer.append(optionsText[i]);
        }else{
          htmlBuffer.append(optionsValue[i]);
        }

        htmlBuffer.append("</option>\n");
      }
    }

    htmlBuffer.append("</select>");

    return htmlBuffer.toString();

  }


  public String getName() {
    return name;
  }

  public void setName(String param) {
    this.name = param;
  }

  public String getId() {
    return id;
  }

  public void setId(String param) {
    this.id = param;
  }

  public String getEvents() {
    return events;
  }

  public void setEvents(String param) {
    this.events = param;
  }

  public String getCssClass() {
    return cssClass;
  }

  public void setCssClass(String param) {
    this.cssClass = param;
  }

  public boolean getMultiple() {
    return multiple;
  }

  public void setMultiple(boolean param) {
    this.multiple = param;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String param) {
    this.size = param;
  }

  public boolean getComboDisabled() {
    return comboDisabled;
  }

  public void setComboDisabled(boolean param) {
    this.comboDisabled = param;
  }

  public String getTabIndex() {
    return tabIndex;
  }

  public void setTabIndex(String param) {
    this.tabIndex = param;
  }

  public String[] getOptionsValue() {
    return optionsValue;
  }

  public void setOptionsValue(String[] param) {
    this.optionsValue = param;
  }

  public String[] getOptionsText() {
    return optionsText;
  }

  public void setOptionsText(String[] param) {
    this.optionsText = param;
  }

  public boolean[] getOptionsSelected() {
    return optionsSelected;
  }

  public void setOptionsSelected(boolean[] param) {
    this.optionsSelected = param;
  }

  public boolean[] getOptionsDisabled() {
    return optionsDisabled;
  }

  public void setOptionsDisabled(boolean[] param) {
    this.optionsDisabled = param;
  }

  public int getOptionSelected() {
    return optionSelected;
  }

  public void setOptionSelected(int param) {
    this.optionSelected = param;
  }

  public int getOptionDisabled() {
    return optionDisabled;
  }

  public void setOptionDisabled(int param) {
    this.optionDisabled = param;
  }

}
