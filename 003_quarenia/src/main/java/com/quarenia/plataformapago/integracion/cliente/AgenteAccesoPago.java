/*
 * Calls a remote SOAP payment service through Apache Axis, offering payment, query, bank listing,
 * NRC verification and concept description operations as static methods. Every public operation
 * gets a fresh Call from getCall, registers bean and array serializers for the types it sends and
 * receives, declares one input parameter "in0", and invokes it. Each operation catches Exception
 * and returns a fallback instead of throwing: an error Respuesta, an empty array, false or null.
 * The endpoint URL and optional WSDD file path are read once when the class loads and are shared
 * by all calls. The Class objects for the mappings are loaded lazily and cached in ClassRefs.
 */
package com.quarenia.plataformapago.integracion.cliente;

import com.quarenia.plataformapago.integracion.sa.EntidadFinanciera;
import com.quarenia.plataformapago.integracion.sa.Peticion;
import com.quarenia.plataformapago.integracion.sa.Respuesta;
import com.quarenia.plataformapago.integracion.sa.Verificacion;
import com.quarenia.plataformapago.integracion.util.Utiles;

import java.io.Serializable;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * All state and methods are static, so callers use the class directly and never need an instance.
 */
public class AgenteAccesoPago implements Serializable
{
    /**
     * Property key looked up through Utiles.getString in init; its value must parse as a
     * java.net.URL, or every getCall fails.
     */
    private final static String PROP_URL_PAGO_SERVICE = "jfactory.pasarela.webservices.urlPasarelaService.endpoint";

    /**
     * Property key for the path of an Axis client WSDD configuration file; if it is absent or
     * empty, getCall falls back to Axis's default Service configuration.
     */
    private final static String PROP_WSDD_FILE = "jfactory.pasarela.webservices.cliente.ficheroConfiguracion";

    /**
     * Stays null if init failed. getCall then throws when it builds the URL, and each operation's
     * catch turns that into its fallback result.
     */
    private static String urlWS = null;

    /**
     * Optional WSDD path; null or "" selects the default Axis Service in getCall.
     */
    private static String wsddFile = null;

    /**
     * Shared tracer. The code writes exceptions at level 10, entry and exit at level 20, and
     * request and response payloads at level 30.
     */
    private static Log log = Utiles.getLog();

    /**
     * Runs once, when the class is first loaded, so properties changed after that are not seen
     * until the class is loaded again.
     */
    static
    {
        init();
    }

    /**
     * Both reads share one try, so if reading the URL throws, wsddFile is never read. The error is
     * only logged and both fields keep their previous values (null on first load).
     */
    private static void init()
    {
    	try{
    		urlWS = Utiles.getString(PROP_URL_PAGO_SERVICE);
            wsddFile = Utiles.getString(PROP_WSDD_FILE);
    	}catch(Exception ex){
    		log.writeTrace(10, "AgenteAccesoPago", "init", "Ha ocurrido una excepcion:\n" + JFactoryException.getStackTrace(ex));
    	}
    }

    /**
     * Builds a new Service and Call on every invocation, so no Call is shared between threads.
     * Throws if urlWS is null or malformed. The caller must still register type mappings,
     * parameters and the return type before invoking.
     */
    private static Call getCall(String operationName)  throws Exception
    {
        Service service = null;
        // Both null and the empty string mean "no WSDD file", because properties may be present
        // but blank.
        if (wsddFile!=null && !"".equals(wsddFile) )
        {
            FileProvider provider = new FileProvider(wsddFile);
            service = new Service(provider);

        } else
        {
            service = new Service();
        }

        // createCall is declared to return the JAX-RPC Call interface. The cast to the Axis Call
        // is needed for registerTypeMapping.
        Call call = (Call) service.createCall();
        call.setTargetEndpointAddress(new URL(urlWS));
        // The name must match an operation exposed by the remote service, for example "pago" here
        // gives a SOAP request for operation pago in urn:pago.
        call.setOperationName(operationName);

        return call;
    }

    /**
     * Sends the Peticion to the remote "pago" operation and returns the deserialized Respuesta. If
     * any Exception is raised while building or invoking the call, it returns a Respuesta with
     * code "EP" and the exception message instead.
     */
    public static Respuesta pago(Peticion peticion) 
    {
        log.writeTrace(20, "AgenteAccesoPago", "pago", "Entrando en pago.");
        // Created before the try so the catch block has an object to fill with the error code and
        // description.
        Respuesta respuesta = new Respuesta();
        log.writeTrace(30, "AgenteAccesoPago", "pago", "Peticion: " + peticion);
        try 
        {
            Call call = getCall("pago");
            QName qpeticionCasilla = new QName("urn:pago", "PeticionCasilla");
            // Each ternary reads the cached Class from ClassRefs and loads it only while the field
            // is null. The expression appears three times on the line, but only the first one
            // evaluated can load; the other two reuse the stored value. A loading failure throws
            // NoClassDefFoundError, which is an Error, so the catch below does not handle it.
            call.registerTypeMapping(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla, new BeanSerializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla), new BeanDeserializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla));
            QName qpeticionCasillaArray = new QName("urn:pago", "ArrayOfPeticionCasilla");
            // The string "[L...;" is the JVM binary name of an array of PeticionCasilla, so
            // Class.forName returns the array class. The array deserializer factory takes only the
            // QName, with no class.
            call.registerTypeMapping(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray, new ArraySerializerFactory(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray), new ArrayDeserializerFactory(qpeticionCasillaArray));
            QName qpeticion = new QName("urn:pago", "Peticion");
            // Every type that can appear inside the request or response (Peticion, its
            // PeticionCasilla items and their array, and the same for Respuesta) needs a mapping,
            // or Axis cannot serialize or deserialize it.
            call.registerTypeMapping(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion, new BeanSerializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion), new BeanDeserializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion));
            QName qrespuestaCasilla = new QName("urn:pago", "RespuestaCasilla");
            call.registerTypeMapping(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla, new BeanSerializerFactory(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla), new BeanDeserializerFactory(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla));
            QName qrespuestaCasillaArray = new QName("urn:pago", "ArrayOfRespuestaCasilla");
            call.registerTypeMapping(ClassRefs.respuestaCasillaArrayClass == null?(ClassRefs.respuestaCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.RespuestaCasilla;")):ClassRefs.respuestaCasillaArrayClass, qrespuestaCasillaArray, new ArraySerializerFactory(ClassRefs.respuestaCasillaArrayClass == null?(ClassRefs.respuestaCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.RespuestaCasilla;")):ClassRefs.respuestaCasillaArrayClass, qrespuestaCasillaArray), new ArrayDeserializerFactory(qrespuestaCasillaArray));
            QName qrespuesta = new QName("urn:pago", "Respuesta");
            call.registerTypeMapping(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta, new BeanSerializerFactory(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta), new BeanDeserializerFactory(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta));
            // "in0" is the parameter name placed in the SOAP body; the object passed to invoke is
            // matched to it by position.
            call.addParameter("in0", qpeticion, ParameterMode.IN);
            // Tells Axis to deserialize the reply as the urn:pago Respuesta type, using the bean
            // mapping registered above.
            call.setReturnType(qrespuesta);
            // The array order must follow the addParameter order; here there is one element for
            // "in0".
            respuesta = (Respuesta) call.invoke(new Object[]
            { peticion });
        } catch (Exception ex) {
            log.writeTrace(10, "AgenteAccesoPago", "pago", "Ha ocurrido una excepcion:\n" + JFactoryException.getStackTrace(ex));
            // "EP" is the code this client uses for a failed invocation, so callers can tell a
            // local error apart from codes returned by the service.
            respuesta.setCodigoRespuesta("EP");
            respuesta.setDescripcionRespuesta("Error durante la invocación: " + ex.getMessage());
        }
        // Logs the response at level 30 on both the success path and the error path.
        log.writeTrace(30, "AgenteAccesoPago", "pago", "Respuesta: " + respuesta);
        log.writeTrace(20, "AgenteAccesoPago", "pago", "Saliendo de pago.");
        return respuesta;
    }

    /**
     * Same flow, type mappings and error handling as pago; only the remote operation name differs.
     * Changes to the mappings should be kept in step between the two methods.
     */
    public static Respuesta consulta(Peticion peticion) 
    {
        log.writeTrace(20, "AgenteAccesoPago", "consulta", "Entrando en consulta.");
        Respuesta respuesta = new Respuesta();
        log.writeTrace(30, "AgenteAccesoPago", "consulta", "Peticion: " + peticion);
        try 
        {
        	// Selects the remote "consulta" operation; everything else in the call matches pago.
        	Call call = getCall("consulta");
            QName qpeticionCasilla = new QName("urn:pago", "PeticionCasilla");
            call.registerTypeMapping(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla, new BeanSerializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla), new BeanDeserializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla));
            QName qpeticionCasillaArray = new QName("urn:pago", "ArrayOfPeticionCasilla");
            call.registerTypeMapping(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray, new ArraySerializerFactory(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray), new ArrayDeserializerFactory(qpeticionCasillaArray));
            QName qpeticion = new QName("urn:pago", "Peticion");
            call.registerTypeMapping(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion, new BeanSerializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion), new BeanDeserializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion));
            QName qrespuestaCasilla = new QName("urn:pago", "RespuestaCasilla");
            call.registerTypeMapping(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla, new BeanSerializerFactory(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla), new BeanDeserializerFactory(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla));
            QName qrespuestaCasillaArray = new QName("urn:pago", "ArrayOfRespuestaCasilla");
            call.registerTypeMapping(ClassRefs.respuestaCasillaArrayClass == null?(ClassRefs.respuestaCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.RespuestaCasilla;")):ClassRefs.respuestaCasillaArrayClass, qrespuestaCasillaArray, new ArraySerializerFactory(ClassRefs.respuestaCasillaArrayClass == null?(ClassRefs.respuestaCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.RespuestaCasilla;")):ClassRefs.respuestaCasillaArrayClass, qrespuestaCasillaArray), new ArrayDeserializerFactory(qrespuestaCasillaArray));
            QName qrespuesta = new QName("urn:pago", "Respuesta");
            call.registerTypeMapping(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta, new BeanSerializerFactory(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta), new BeanDeserializerFactory(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta));
            call.addParameter("in0", qpeticion, ParameterMode.IN);
            call.setReturnType(qrespuesta);
            respuesta = (Respuesta) call.invoke(new Object[]
            { peticion });
        } catch (Exception ex) {
            log.writeTrace(10, "AgenteAccesoPago", "consulta", "Ha ocurrido una excepcion:\n" + JFactoryException.getStackTrace(ex));
            respuesta.setCodigoRespuesta("EP");
            respuesta.setDescripcionRespuesta("Error durante la invocación: " + ex.getMessage());
        }
        log.writeTrace(30, "AgenteAccesoPago", "consulta", "Respuesta: " + respuesta);
        log.writeTrace(20, "AgenteAccesoPago", "consulta", "Saliendo de consulta.");
        return respuesta;
    }

    /**
     * Asks the service for the list of financial entities. It registers EntidadFinanciera and its
     * array instead of the Respuesta types, and returns an empty array if any Exception is raised.
     */
    public static EntidadFinanciera[] listarEntidades(Peticion peticion) 
    {
        log.writeTrace(20, "AgenteAccesoPago", "listarEntidades", "Entrando en listarEntidades.");
        // Null until the call succeeds or the catch assigns the empty array.
        EntidadFinanciera[] entidades = null;
        log.writeTrace(30, "AgenteAccesoPago", "listarEntidades", "Peticion: " + peticion);
        try 
        {
            Call call = getCall("listarEntidades");
            QName qpeticionCasilla = new QName("urn:pago", "PeticionCasilla");
            call.registerTypeMapping(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla, new BeanSerializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla), new BeanDeserializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla));
            QName qpeticionCasillaArray = new QName("urn:pago", "ArrayOfPeticionCasilla");
            call.registerTypeMapping(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray, new ArraySerializerFactory(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray), new ArrayDeserializerFactory(qpeticionCasillaArray));
            QName qpeticion = new QName("urn:pago", "Peticion");
            call.registerTypeMapping(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion, new BeanSerializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion), new BeanDeserializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion));
            // Only the request types and EntidadFinanciera are mapped here, since the reply is an
            // array of entities and not a Respuesta.
            QName qentidadFinanciera = new QName("urn:pago", "EntidadFinanciera");
            call.registerTypeMapping(ClassRefs.entidadFinancieraClass == null?(ClassRefs.entidadFinancieraClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.EntidadFinanciera")):ClassRefs.entidadFinancieraClass, qentidadFinanciera, new BeanSerializerFactory(ClassRefs.entidadFinancieraClass == null?(ClassRefs.entidadFinancieraClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.EntidadFinanciera")):ClassRefs.entidadFinancieraClass, qentidadFinanciera), new BeanDeserializerFactory(ClassRefs.entidadFinancieraClass == null?(ClassRefs.entidadFinancieraClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.EntidadFinanciera")):ClassRefs.entidadFinancieraClass, qentidadFinanciera));
            QName qentidadFinancieraArray = new QName("urn:pago", "ArrayOfEntidadFinanciera");
            call.registerTypeMapping(ClassRefs.entidadFinancieraArrayClass == null?(ClassRefs.entidadFinancieraArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.EntidadFinanciera;")):ClassRefs.entidadFinancieraArrayClass, qentidadFinancieraArray, new ArraySerializerFactory(ClassRefs.entidadFinancieraArrayClass == null?(ClassRefs.entidadFinancieraArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.EntidadFinanciera;")):ClassRefs.entidadFinancieraArrayClass, qentidadFinancieraArray), new ArrayDeserializerFactory(qentidadFinancieraArray));
            call.addParameter("in0", qpeticion, ParameterMode.IN);
            // The return type is the array QName, so Axis builds an EntidadFinanciera[] through
            // the array mapping registered above.
            call.setReturnType(qentidadFinancieraArray);
            entidades = (EntidadFinanciera[]) call.invoke(new Object[]
            { peticion });
        } catch (Exception ex) {
            log.writeTrace(10, "AgenteAccesoPago", "listarEntidades", "Ha ocurrido una excepcion:\n" + JFactoryException.getStackTrace(ex));
            // An empty array on failure lets the length log below and callers iterate without a
            // null check.
            entidades = new EntidadFinanciera[0];
        }
        log.writeTrace(30, "AgenteAccesoPago", "listarEntidades", "Numero entidades: " + entidades.length);
        log.writeTrace(20, "AgenteAccesoPago", "listarEntidades", "Saliendo de listarEntidades.");
        return entidades;
    }

    /**
     * Asks the service to verify an NRC. It returns true only when the call succeeds and the
     * service answers true. Any failure also yields false, so callers cannot tell a rejection from
     * an error.
     */
    public static boolean verificarNRC(Verificacion verificacion) 
    {
        log.writeTrace(20, "AgenteAccesoPago", "verificarNRC","Entrando en verificarNRC.");
        boolean verificado = false;
        log.writeTrace(30, "AgenteAccesoPago", "verificarNRC","Verificacion: " + verificacion);
        try 
        {
            Call call = getCall("verificarNRC");
            // Only Verificacion is mapped, because the reply is a plain boolean.
            QName qverificacion = new QName("urn:pago", "Verificacion");
            call.registerTypeMapping(ClassRefs.verificacionClass == null?(ClassRefs.verificacionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Verificacion")):ClassRefs.verificacionClass, qverificacion, new BeanSerializerFactory(ClassRefs.verificacionClass == null?(ClassRefs.verificacionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Verificacion")):ClassRefs.verificacionClass, qverificacion), new BeanDeserializerFactory(ClassRefs.verificacionClass == null?(ClassRefs.verificacionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Verificacion")):ClassRefs.verificacionClass, qverificacion));
            call.addParameter("in0", qverificacion, ParameterMode.IN);
            // XSD_BOOLEAN is a built-in Axis type, so it needs no registered mapping and comes
            // back as java.lang.Boolean.
            call.setReturnType(XMLType.XSD_BOOLEAN);
            // If the service returns null, unboxing throws NullPointerException, which the catch
            // handles, so verificado stays false.
            verificado = ((Boolean) call.invoke(new Object[]
            { verificacion })).booleanValue();
        } catch (Exception ex) {
            log.writeTrace(10, "AgenteAccesoPago", "verificarNRC", "Ha ocurrido una excepcion:\n" + JFactoryException.getStackTrace(ex));
        }
        log.writeTrace(30, "AgenteAccesoPago", "verificarNRC", "Verificado: " + verificado);
        log.writeTrace(20, "AgenteAccesoPago", "verificarNRC","Saliendo de verificarNRC.");
        return verificado;
    }


    /**
     * Kept as a separate entry point that only delegates; its result, including null on failure,
     * comes from obtenerDatosConcepto.
     */
    public static Respuesta getDescripcion(Peticion peticion) {
        log.writeTrace(20,"AgenteAccesoPago", "getDescripcion","Entrando en getDescripcion.");
        Respuesta respuesta = obtenerDatosConcepto(peticion);
        log.writeTrace(20,"AgenteAccesoPago", "getDescripcion","Saliendo de getDescripcion.");
        return respuesta;
    }
    
    /**
     * Invokes the remote "getDescripcion" operation with the same mappings as pago. Unlike pago,
     * it returns null on any Exception instead of an "EP" Respuesta, so callers must check for
     * null.
     */
    public static Respuesta obtenerDatosConcepto(Peticion peticion) {
        log.writeTrace(20,"AgenteAccesoPago","obtenerDatosConcepto","Entrando en obtenerDatosModeloConcepto.");
        Respuesta respuesta = null;
        log.writeTrace(30,"AgenteAccesoPago","obtenerDatosConcepto","Peticion: " + peticion);
        try {
            // The remote operation name is "getDescripcion", not this method's name, so renaming
            // the method does not change the SOAP request.
            Call call = getCall("getDescripcion");
            QName qpeticionCasilla = new QName("urn:pago", "PeticionCasilla");
            call.registerTypeMapping(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla, new BeanSerializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla), new BeanDeserializerFactory(ClassRefs.peticionCasillaClass == null?(ClassRefs.peticionCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.PeticionCasilla")):ClassRefs.peticionCasillaClass, qpeticionCasilla));
            QName qpeticionCasillaArray = new QName("urn:pago", "ArrayOfPeticionCasilla");
            call.registerTypeMapping(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray, new ArraySerializerFactory(ClassRefs.peticionCasillaArrayClass == null?(ClassRefs.peticionCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.PeticionCasilla;")):ClassRefs.peticionCasillaArrayClass, qpeticionCasillaArray), new ArrayDeserializerFactory(qpeticionCasillaArray));
            QName qpeticion = new QName("urn:pago", "Peticion");
            call.registerTypeMapping(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion, new BeanSerializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion), new BeanDeserializerFactory(ClassRefs.peticionClass == null?(ClassRefs.peticionClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Peticion")):ClassRefs.peticionClass, qpeticion));
            QName qrespuestaCasilla = new QName("urn:pago", "RespuestaCasilla");
            call.registerTypeMapping(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla, new BeanSerializerFactory(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla), new BeanDeserializerFactory(ClassRefs.respuestaCasillaClass == null?(ClassRefs.respuestaCasillaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.RespuestaCasilla")):ClassRefs.respuestaCasillaClass, qrespuestaCasilla));
            QName qrespuestaCasillaArray = new QName("urn:pago", "ArrayOfRespuestaCasilla");
            call.registerTypeMapping(ClassRefs.respuestaCasillaArrayClass == null?(ClassRefs.respuestaCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.RespuestaCasilla;")):ClassRefs.respuestaCasillaArrayClass, qrespuestaCasillaArray, new ArraySerializerFactory(ClassRefs.respuestaCasillaArrayClass == null?(ClassRefs.respuestaCasillaArrayClass = ClassRefs.loadClass("[Lcom.quarenia.plataformapago.integracion.sa.RespuestaCasilla;")):ClassRefs.respuestaCasillaArrayClass, qrespuestaCasillaArray), new ArrayDeserializerFactory(qrespuestaCasillaArray));
            QName qrespuesta = new QName("urn:pago", "Respuesta");
            call.registerTypeMapping(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta, new BeanSerializerFactory(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta), new BeanDeserializerFactory(ClassRefs.respuestaClass == null?(ClassRefs.respuestaClass = ClassRefs.loadClass("com.quarenia.plataformapago.integracion.sa.Respuesta")):ClassRefs.respuestaClass, qrespuesta));
            call.addParameter("in0", qpeticion, ParameterMode.IN);
            call.setReturnType(qrespuesta);
            respuesta = (Respuesta) call.invoke(new Object[]{peticion});
        } catch (Exception ex) {
            log.writeTrace(10, "AgenteAccesoPago","obtenerDatosConcepto","Ha ocurrido una excepcion:\n" + JFactoryException.getStackTrace(ex));
        }
        // The response is not logged here, unlike pago and consulta; only the exit trace is
        // written.
        log.writeTrace(20,"AgenteAccesoPago","obtenerDatosConcepto","Saliendo de getDescripcion.");
        return respuesta;
    }


}
