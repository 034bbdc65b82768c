/*
 * Holds a lazily filled Class cache that AgenteAccesoPago's type mappings read and fill through
 * loadClass.
 */
package com.quarenia.plataformapago.integracion.cliente;

// Lazily loaded class references used for the Axis type mappings.
class ClassRefs {
   static Class peticionCasillaClass;
   static Class peticionCasillaArrayClass;
   static Class peticionClass;
   static Class respuestaCasillaClass;
   static Class respuestaCasillaArrayClass;
   static Class respuestaClass;
   static Class entidadFinancieraClass;
   static Class entidadFinancieraArrayClass;
   static Class verificacionClass;
   static ClassLoader classLoader;

   static Class loadClass(String className) {
      Class clazz = null;

      try {
         // Loads the class without running its static initializers (initialize false), using
         // ClassRefs's own class loader, which is cached on first use.
         clazz = Class.forName(className, false, classLoader == null?(classLoader = (new ClassRefs[0]).getClass().getComponentType().getClassLoader()):classLoader);
         return clazz;
      } catch (ClassNotFoundException e) {
         // Turns the checked ClassNotFoundException into an Error, so callers' catch (Exception)
         // blocks do not catch it.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
