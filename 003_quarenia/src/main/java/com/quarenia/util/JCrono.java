package com.quarenia.util;

import com.quarenia.jmp.services.log.ILog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 *  Crono de uso general.
 */
public class JCrono implements Serializable  {

  private static final String blancos="                                             ";
  private static final String puntos= "********************************";
  private static final String iguales=
      "===========================================================================================";
  private static final String tabla=
      "+-----------+--------------------------------+-----------+------+-------------------------+";

  /** Contiene los tiempos de referencia */
  private ArrayList _time =new ArrayList();

  /** Contiene los textos correspondientes a cada tiempo */
  private ArrayList _txt =new ArrayList();

  /** Punto de partida */
  private long _start = System.currentTimeMillis();

  /** Si no se usa Log debe contener una clase sin operativa denominada Log
   * pero que disponga de todos los métodos y la funcionalidad ignorada */
  private ILog _log;

  /** Nombre del crono */
  private String _nombre ="";


  /**
   *  Obtiene el tiempo según el crodonómetro
   *
   * @param   k  índice del tiempo requerido.
   * @return     tiempo requerido.
   */
  public long getTime(int k) {
     // Out-of-range indexes above the list size return 0. A negative k still throws from
     // ArrayList.get.
     if (k<_time.size())
       return ((Long)_time.get(k)).longValue();
     else
       return 0;
  }

  /**
   *  Obtiene el texto incluido en el tiempo (si se incluyó alguno).
   * Cada tiempo cronometrado tiene un texto con su descripción.
   *
   * @param   k índice del texto requerido.
   * @return    texto requerido.
   */
  public String getTxt(int k) {
     if (k<_txt.size())
       return (String)_txt.get(k);
     else
       return null;
  }

  /**
   * Index 0 is always the creation entry, so the listing treats it as the baseline and counts only
   * later entries.
   */
  public JCrono(ILog log) {
     super();
     _log=log;
     set("Creacion Crono");
  }

  public JCrono(ILog log,String nombre) {
     super();
     _log=log;
     set("Creacion Crono "+nombre);
     _nombre=nombre;
  }

  /**
   *  Toma de tiempo sobre el crono.
   */
  public void set() {
     set("");
  }

  /**
   *  Toma de tiempo sobre el crono. Se permite un texto descriptivo de la
   * toma de tiempo.
   *
   * @param   txt texto descriptivo de la toma de tiempo.
   */
  public void set(String txt) {
     _txt.add(txt);
     // Entries in _txt and _time are added in pairs, so the same index matches a text and its
     // time.
     _time.add(new Long(System.currentTimeMillis()));
  }

  /**
   *  Muestra en el LOG la lista de tiempos del crono con sus descripciones.
   *  El envío al LOG sigue la convención de debug.
   */
  public void showTimes() {
     if (_log.isDebugEnabled()) {
        _log.trace(showTimesToString());
     }
  }

  /**
   *  Muestra el listado de tiempos del crono con la descripción asociada a cada toma
   * de tiempo.
   * El envio hacia su tratamiento posterior es responsabilidad del usuario.
   *
   * @return string con el listado del crono.
   */
  public String showTimesToString() {

     SimpleDateFormat sdf=new SimpleDateFormat("hh:mm:ss  dd/MM/yyyy aa");
     int _i=_time.size();
     // Total runs from the creation entry to the last entry.
     long total=getTime(_i-1)-getTime(0);

     StringBuffer sale=new StringBuffer(1000);
     sale.append(ILog.LS);
     sale.append(iguales+ILog.LS);

     if (!"".equals(_nombre)) {
        sale.append("==    Nombre del Crono: __________________ "+_nombre+ILog.LS);
     }

     // Only the creation entry exists, so no time has been taken.
     if (_i==1) {
       sale.append("==   el crono no contiene tiempos "+ILog.LS);
     }
     else {
        sale.append("==    Primer tiempo en el Crono: _________ "+
                    sdf.format(new Date(((Long)_time.get(1)).longValue()))+ILog.LS);
        sale.append("==    Ultimo tiempo en el Crono: _________ "+
                    sdf.format(new Date(((Long)_time.get(_i-1)).longValue()))+ILog.LS);
        sale.append("==    Numero de tiempos en este crono: ___ "+(_i-1)+ILog.LS);
        sale.append("==    Tiempo total del Crono: ____________ "+total+" mS."+ILog.LS);
        sale.append(tabla+ILog.LS);
        sale.append("|  T. crono |            Texto               | intervalo |   %  |            |            |"+ILog.LS);
        sale.append(tabla+ILog.LS);


        sale.append("|         0 | "+
             (String.valueOf(getTxt(0))+blancos+blancos).substring(0,50)+"|"+
             ILog.LS);


        long antes=getTime(0);
        String t;

        // Guards the percentage division below against a zero total.
        if (total!=0) {
          for (int k=1;k<_i;k++) {
             long este=getTime(k);
             t=(blancos+String.valueOf(este-getTime(0)));
             // Right-aligns in 9 columns. A longer number loses its leading digits.
             t=t.substring(t.length()-9,t.length());
             sale.append("| "+t);
             t=(String.valueOf(getTxt(k))+blancos);
             t=t.substring(0,30);
             sale.append(" | "+t);
             long intervalo=este-antes;
             t=(blancos+String.valueOf(intervalo));
             t=t.substring(t.length()-9,t.length());
             sale.append(" | "+t);  // intervalo
             antes=este;
             // Integer percentage of the total. Example: interval 250 of total 1000 gives 25%,
             // drawn as 25/4 = 6 stars. It never exceeds 100, so at most 25 of the 32 stars are
             // used.
             long porc=(intervalo*100)/total;
             t=(blancos+String.valueOf(porc));
             t=t.substring(t.length()-3,t.length());
             sale.append(" | "+(t)+"%");
             t=puntos.substring(0,(int)porc/4);
             sale.append(" |"+t);
             sale.append(ILog.LS);
          }
        }
        else
          sale.append("|   todos los tiempos coinciden en el mismo milisegundo"+ILog.LS);

     }

     sale.append(iguales);
     return sale.toString();
  }


  /**
   *  Puesta en marcha el crono con independencia de si está activado el sistema de log.
   */
  public void start() {
     // _start is separate from the entries in _time and is used only by stop.
     _start = System.currentTimeMillis();
  }

  /**
   *  Fin del crono y anotación del tiempo invertido en el log.<BR>
   *  Si el log está inactivo en modo debug no emitira el tiempo transcurrido.
   */
  public void stop() {
  	if (_log.isDebugEnabled()) {
     	stop("Tiempo invertido");
  	}
  }

  /**
   *  Fin del crono y anotación del tiempo invertido en el log.<BR>
   *  Si el log está inactivo en modo debug no emitira el tiempo transcurrido.<BR>
   *  Permite una etiqueta adicional para especificar un texto su las
   * caracteristicas del tiempo cronometrado.
   */
  public void stop(String comentario) {
  	if (_log.isDebugEnabled()) {
     	long d = System.currentTimeMillis() - _start;

     	// Elapsed time since construction or the last start(), in milliseconds.
     	_log.trace(comentario + ": " + d +" mS.");
  	}
  }

}
