package com.quarenia.util.timer;

import com.quarenia.jmp.services.log.ILog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Clase "Hashtable con timeout".
 * Clase derivada de "java.util.Hashtable" y con la posibilidad de
 * definir un "timeout" para las entradas (elementos) del table,
 * y una frecuencia (periodicidad) con la que se compruebe/ eliminen elementos viejos.
 * El contenido del table se eliminara pasado ese "timeout".
 * Para elementos del table cuyo "timeout" será definido en el constructor.
 * La "hashtable con timeout" admitirá el manejo de clave (key) y valor (value)
 * de cualquier tipo de objeto Java (String, Integer, ... o custom).
 * Para el envejecimiento de elementos, se definirá un "timeout" que indicara (en milisegundos)
 * al cabo de que tiempo se expirara el elemento y/o entrada del table.
 * Se definirá también una "frecuencia" con la que se comprobara la existencia de elementos viejos
 * y en caso necesario (detectados) se eliminaran de la colección.
 * A través del "ILog" se registran los mensajes de depuración y de error.
 */
public class TimeoutHashtable
     extends    Hashtable
  implements    Map,
                Cloneable,
                Runnable,
                Serializable {

  /**
   * Lowest check period in milliseconds. A smaller requested frequency is raised to at least this.
   */
  public static final int MINIMUM_CHECK_FREQUENCY = 1000;

  protected static final int   DEFAULT_INITIAL_CAPACITY = 101;
  protected static final float DEFAULT_LOAD_FACTOR = 0.75F;
  protected static final int   DEFAULT_CHECK_FREQUENCY = 10000;

  /**
   * Holds the stored key/value pairs. The inherited Hashtable storage stays empty, because every
   * Map method here goes to this table.
   */
  private Hashtable elements;
  /**
   * Maps each key to its expiry instant as a Long of epoch millis. put, putAll, remove and clear
   * change it together with elements, so each stored key has an expiry.
   */
  private Hashtable timeouts;

  /**
   * A value of zero or less starts no checker thread, so entries are never dropped.
   */
  private long timeout;
  private long checkFrequency;

  private ILog log = null;
  /**
   * Largest size seen by the checker. It is used only in the debug message.
   */
  private int maxSize = 0;
  /**
   * The thread and stop flag are transient, so a deserialized table starts with no thread and
   * readObject starts a new one.
   */
  private transient Thread timeoutCheckerDaemon = null;
  private transient boolean stopTimeoutCheckerDaemon = false;

  /**
   * Constructs a new, empty TimeoutHashtable with the specified maximum entry age,
   * the specified check frequency, the specified initial capacity and the specified load factor.
   */
  public TimeoutHashtable(int initialCapacity, float loadFactor,
                          long timeout, long checkFrequency, ILog log) {
    this.elements = new Hashtable( initialCapacity , loadFactor );
    this.timeouts = new Hashtable( initialCapacity , loadFactor );
    this.timeout  = timeout;
    this.log = log;
    // Period = max(timeout/4, requested frequency, or 1000 if below that). With timeout 60000 and
    // frequency 5000 the period is 15000. With timeout 2000 and frequency 500 it is 1000.
    if ( checkFrequency < MINIMUM_CHECK_FREQUENCY ) {
      this.checkFrequency = Math.max( (timeout/4) , MINIMUM_CHECK_FREQUENCY );
    }
    else {
      this.checkFrequency = Math.max( (timeout/4) , checkFrequency );
    }
    // This must stay last. The checker thread reads elements, timeouts and checkFrequency as soon
    // as it starts.
    createTimeoutCheckerDaemon();
    if ( (log != null) && (log.isDebugEnabled()) )
      log.debug(
        new StringBuffer(256)
          .append( "Created a 'Hashtable with timeout':" ).append( ILog.LS )
          .append( "\tInitial capacity: " ).append( initialCapacity ).append( " elements" ).append( ILog.LS )
          .append( "\tLoad factor:      " ).append( loadFactor*100 ).append( "%" ).append( ILog.LS )
          .append( "\tElements timeout: " ).append( timeout ).append( " millis" ).append( ILog.LS )
          .append( "\tCheck frequency:  " ).append( checkFrequency ).append( " millis" ).toString()
      ); // if ...
  }


  /**
   * Constructs a new, empty TimeoutHashtable with the specified maximum entry age,
   * the default check frequency (DEFAULT_CHECK_FREQUENCY),
   * the specified initial capacity and the specified load factor.
   */
  public TimeoutHashtable(int initialCapacity, float loadFactor,
                          long timeout, ILog log) {
    this( initialCapacity, loadFactor,
          timeout, DEFAULT_CHECK_FREQUENCY , log);
   }


  /**
   * Constructs a new, empty TimeoutHashtable with the specified maximum entry age,
   * the specified initial capacity and the default load factor (DEFAULT_LOAD_FACTOR).
   * <p>
   */
  public TimeoutHashtable(int initialCapacity,
                          long timeout, long checkFrequency, ILog log) {
      this(initialCapacity, DEFAULT_LOAD_FACTOR,
           timeout, checkFrequency, log);
  }


  /**
   * Constructs a new, empty TimeoutHashtable with the specified maximum entry age,
   * the default initial capacity (DEFAULT_INITIAL_CAPACITY) and the default load factor (DEFAULT_LOAD_FACTOR).
   * <p>
   */
  public TimeoutHashtable(long timeout, long checkFrequency, ILog log) {
      this(DEFAULT_INITIAL_CAPACITY, timeout, checkFrequency, log);
  }


  /**
   * Constructs a new TimeoutHashtable with the same mappings as the given
   * Map, with the specified maximum entry age, default load factor,
   * and initial capacity sufficient to hold the mappings in the given Map.
   * <p>
   * @param t The Map whose mappings are to be placed in the Hashtable
   * @param timeout The max age for the entries... maycontain stale objects.
   * @param log The log object to work with.
   * @exception NullPointerException if the given map is null
   */
  public TimeoutHashtable(Map t, long timeout, ILog log) {
    // Capacity is twice the source size, and at least 101. For example, 80 entries give 160.
    this( Math.max( (2*t.size()), DEFAULT_INITIAL_CAPACITY ),
          timeout, log);
    // Called after this(...), so timeouts exists and every copied key gets an expiry.
    putAll(t);
  }


  /**
   * Constructs a new, empty TimeoutHashtable with the specified maximum entry age,
   * the specified initial capacity, and default load factor (DEFAULT_LOAD_FACTOR).
   * <p>
   */
  public TimeoutHashtable(int initialCapacity, long timeout, ILog log) {
      this(initialCapacity, DEFAULT_LOAD_FACTOR, timeout, log);
  }


  /**
   * Constructs a new, empty TimeoutHashtable with the specified maximum entry age,
   * the default initial capacity (DEFAULT_INITIAL_CAPACITY), and default load factor (DEFAULT_LOAD_FACTOR).
   * <p>
   */
  public TimeoutHashtable(long timeout, ILog log) {
      this(DEFAULT_INITIAL_CAPACITY, timeout, log);
  }


  /**
   * Create a new table with a negative timeout by default,
   * so that no checker daemon is started and items in the table do not time out.
   * This requires supplying a log.
   */
  public TimeoutHashtable( ILog log ){
    this( -1L, log );
  }


  /**
   * Used only by clone. It creates neither table nor thread, so clone must set both tables before
   * use.
   */
  private TimeoutHashtable(){
    super();
  }


  /**
   * Thread de background periódico que comprobará los elementos viejos
   * y los eliminará del Map (y del objeto TimeOut asociado a él).
   * NOTA: puede funcionar sin lanzar ninguna excepción porque se procura
   * MANTENER las claves y valores asociadas entre los siguientes objetos:
   * - TimeoutHashtable.elements: Hashtable que contiene los elementos,
   * - TimeoutHashtable.timeouts: Map (Hashtable) con los TimeOut de envejecimiento,
   * - otros datos (maxSize, stopTimeoutCheckerDaemon, timeoutCheckerDaemon, etc.).
   */
  public void run() {
    // Ends once the stop flag is set. An interrupt during sleep throws, the catch below logs it,
    // and the flag is checked again.
    while ( !stopTimeoutCheckerDaemon ) {
      try {
        // Pausa ...
        Thread.sleep( checkFrequency );
        // Recuperar tamaño actual y actualizar maxSize, si procede
        int oldSize = size();
        if ( oldSize > maxSize ) {
          maxSize = oldSize;
        } // if ...
        // Instante actual
        long nowInMillis = new Date().getTime();
        // Comprobación de elementos viejos...
        Enumeration keys = keys();
        Vector droppedElements = new Vector();
        while (keys.hasMoreElements()) {
          Object key = keys.nextElement();
          // An entry is due when its expiry is at or before now. A key with no Long in timeouts
          // throws here, and that check pass ends.
          if ( ((Long) timeouts.get(key)).longValue() <= nowInMillis ) {
            // ELIMINAR elemento viejo de la colección
            droppedElements.addElement( key );
            // Hashtable key Enumerations are not fail-fast, so removing during this loop does not
            // throw.
            remove( key );
          }
      } // while (keys ...
        // Log de elementos eliminados
        int currentSize = size();
        int diff = droppedElements.size();
        if ( ( diff > 0 ) &&
             (log != null) && (log.isDebugEnabled()) ) {
          // The key list is built only when something was dropped and debug is on, so elementAt(0)
          // exists.
          StringBuffer droppedSB = new StringBuffer(64);
          droppedSB.append( "{ " ).append( droppedElements.elementAt( 0 ) );
          for (int i=1; i<droppedElements.size(); i++) {
            droppedSB.append( ", " ).append( droppedElements.elementAt( i ) );
          } // for (int i= ...
          droppedSB.append( " }" );
          log.debug(
            new StringBuffer(128)
              .append( "Dropped " ).append( diff ).append( " ancient elements:" ).append( ILog.LS )
              .append( "\tDropped elements: " ).append( droppedSB.toString() ).append( ILog.LS )
              .append( "\tCurrent hashtable size: " ).append( currentSize ).append( ILog.LS )
              .append( "\tMaximum hashtable size: " ).append( maxSize ).toString()
          ); // log.debug(...
        } // if ...
      }
      catch ( Throwable t ) {
        // Any failure in one pass is logged and the checker keeps looping.
        if ( log != null )
          log.error( "Exception checking for expired entries: ", t );
      }
    } // while (...)
    stopTimeoutCheckerDaemon = false;
  } // run()


  //////////////////
  // DAEMON Methods
  //////////////////

  /**
   * Generar el Daemon de envejecimiento de elementos.
   */
  protected void createTimeoutCheckerDaemon() {
    // Stops any running checker first, so the table holds at most one thread reference.
    removeTimeoutCheckerDaemon();
    if ( timeout > 0L ) {
      timeoutCheckerDaemon = new Thread( this );
      // A daemon thread does not keep the JVM alive, and low priority keeps checks behind real
      // work.
      timeoutCheckerDaemon.setDaemon( true );
      timeoutCheckerDaemon.setPriority( Thread.MIN_PRIORITY );
      timeoutCheckerDaemon.setName( "TimeoutHashtable.TChD" );
      stopTimeoutCheckerDaemon = false;
      timeoutCheckerDaemon.start();
    } // if ...
  } // createTimeoutCheckerDaemon()


  /**
   * Parar el Daemon de envejecimiento de elementos.
   */
  protected void removeTimeoutCheckerDaemon() {
    // The flag is set before the interrupt, so the woken thread sees it and leaves its loop.
    stopTimeoutCheckerDaemon = true;
    if ( timeoutCheckerDaemon != null ) {
      try {
        timeoutCheckerDaemon.interrupt();
      }
      catch ( Throwable t ) {
        if ( log != null )
          log.error( "Exception removing daemon: ", t );
      }
      timeoutCheckerDaemon = null;
    } // if ...
  } // removeTimeoutCheckerDaemon()



  @Override
  public int size() {
    return elements.size();
  }

  @Override
  public boolean isEmpty() {
    return elements.isEmpty();
  }

  @Override
  public Enumeration keys() {
    return elements.keys();
  }

  @Override
  public Enumeration elements() {
    return elements.elements();
  }

  @Override
  public boolean contains(Object value) {
    return elements.contains(value);
  }

  @Override
  public boolean containsValue(Object value) {
    return elements.containsValue(value);
  }

  @Override
  public boolean containsKey(Object key) {
    return elements.containsKey(key);
  }

  @Override
  public Object get(Object key) {
    return elements.get(key);
  }

  /**
   * Resets the entry's age: expiry = now + timeout. With timeout 30000 at time 1000, expiry is
   * 31000.
   */
  public void touch(Object key) {
    timeouts.put( key , new Long( System.currentTimeMillis() + timeout ) );
  }

  @Override
  public Object put(Object key, Object value) {
    // Putting a key again also pushes its expiry forward.
    touch(key);
    return elements.put(key, value);
  }

  @Override
  public Object remove(Object key) {
    // Both tables are cleared, so the checker no longer sees the key.
    timeouts.remove( key );
    return elements.remove( key );
  }

  @Override
  public void putAll(Map t) {
    elements.putAll(t);
    // Cada clave nueva necesita su instante de expiración
    for (Object key : t.keySet()) {
      touch(key);
    }
  }

  @Override
  public void clear() {
    elements.clear();
    timeouts.clear();
  }

  @Override
  public Object getOrDefault(Object key, Object defaultValue) {
    return elements.getOrDefault(key, defaultValue);
  }

  @Override
  public Object putIfAbsent(Object key, Object value) {
    Object old = elements.putIfAbsent(key, value);
    if ( old == null ) touch(key);
    return old;
  }

  @Override
  public boolean remove(Object key, Object value) {
    if ( !elements.remove(key, value) ) return false;
    timeouts.remove( key );
    return true;
  }

  @Override
  public Object replace(Object key, Object value) {
    Object old = elements.replace(key, value);
    if ( old != null ) touch(key);
    return old;
  }

  @Override
  public boolean replace(Object key, Object oldValue, Object newValue) {
    if ( !elements.replace(key, oldValue, newValue) ) return false;
    touch(key);
    return true;
  }

  @Override
  public Object computeIfAbsent(Object key, Function mappingFunction) {
    Object v = elements.computeIfAbsent(key, mappingFunction);
    if ( v != null && !timeouts.containsKey(key) ) touch(key);
    return v;
  }

  @Override
  public Object computeIfPresent(Object key, BiFunction remappingFunction) {
    return syncTimeout(key, elements.computeIfPresent(key, remappingFunction));
  }

  @Override
  public Object compute(Object key, BiFunction remappingFunction) {
    return syncTimeout(key, elements.compute(key, remappingFunction));
  }

  @Override
  public Object merge(Object key, Object value, BiFunction remappingFunction) {
    return syncTimeout(key, elements.merge(key, value, remappingFunction));
  }

  @Override
  public void forEach(BiConsumer action) {
    elements.forEach(action);
  }

  @Override
  public void replaceAll(BiFunction function) {
    elements.replaceAll(function);
  }

  private Object syncTimeout(Object key, Object v) {
    if ( v != null ) touch(key);
    else timeouts.remove( key );
    return v;
  }

  @Override
  protected void rehash() {
    // Los datos están en las tablas internas; no hay nada que redimensionar aquí.
  }

  @Override
  public Object clone() {
    try {
      // The two tables are cloned, not shared, so changes to one table do not affect the other.
      // Hashtable.clone does not copy keys or values. The clone gets its own checker thread.
      TimeoutHashtable cloned = new TimeoutHashtable();
      cloned.elements = (Hashtable) elements.clone();
      cloned.timeouts = (Hashtable) timeouts.clone();
      cloned.maxSize = this.maxSize;
      cloned.timeout = this.timeout;
      cloned.checkFrequency = this.checkFrequency;
      cloned.log = this.log;
      cloned.createTimeoutCheckerDaemon();
      return cloned;
    }
    catch (Throwable e) {
      if ( log != null )
        log.error( "Exception cloning object: ", e );
      // Any failure is logged and then turned into InternalError.
      throw new InternalError();
    } // try ...
  } // clone()

  @Override
  public String toString() {
    return elements.toString();
  }

  @Override
  public Set keySet() {
    return elements.keySet();
  }

  @Override
  public Set entrySet() {
    return elements.entrySet();
  }

  @Override
  public Collection values() {
    return elements.values();
  }

  /**
   * Only stored pairs are compared. Expiry instants are ignored, and hashCode follows the same
   * rule.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    else if (o instanceof TimeoutHashtable) {
      return elements.equals(((TimeoutHashtable) o).elements);
    }
    else {
      return elements.equals(o);
    } // if ...
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  private void writeObject(ObjectOutputStream s)
    throws IOException {
    // Expiry instants are absolute wall-clock millis. Entries read back later may already be due
    // at the first check.
    timeoutCheckerDaemon = null;
    s.defaultWriteObject();
  }

  private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException {
    s.defaultReadObject();
    // Starts a checker only if timeout > 0, as the constructors do.
    createTimeoutCheckerDaemon();
  }


}
