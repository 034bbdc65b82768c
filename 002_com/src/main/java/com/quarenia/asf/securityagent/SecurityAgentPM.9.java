package com.quarenia.asf.securityagent;

import asf_securityagent.LogProvider;
import com.quarenia.asf.policymanager.sa.CertTypeInfo;
import com.quarenia.asf.policymanager.sa.CertTypeInfoSet;
import com.quarenia.asf.policymanager.sa.DssProxyInfo;
import com.quarenia.asf.policymanager.sa.TsaInfo;
import com.quarenia.asf.policymanager.sa.TsaInfoSet;
import com.quarenia.asf.policymanager.sa.TsaServerInfo;
import com.quarenia.asf.util.InfoSerializerFactory;

import java.io.Serializable;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import jfactory.exchange.ResultInfo;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;

/**
 * Cliente del servicio web del policy manager: obtiene información de TSA,
 * servidores TSA, proxies DSS y CAs válidas, y limpia la caché.
 */
public class SecurityAgentPM implements Serializable {

    /* Log */
    private static Log log = asf_securityagent.LogProvider.getLog() ;

    /* Servicio asociado a la llamada al politymanager*/
    private static Service service;

	/**
	 * Obtiene un conjunto de direcciones de servidores TSA válidos
   * @param tsaInfo Información de la TSA que se envía al servicio
   * @param invokingApp Nombre de la aplicación del usuario que invoca el SA
   * @return TsaInfoSet Colección con la información recuperada
	 */
	public static TsaInfoSet getTsasS(TsaInfo tsaInfo, String invokingApp) {

    // This empty set is returned when the remote call fails. On failure the caller gets an object
    // with an error ResultInfo rather than an exception.
    TsaInfoSet tsaInfoSet = new TsaInfoSet() ;
    log.writeTrace(20, "SecurityAgentPM", "getTsasS", "Entrando en " + "getTsasS") ;

    try{
      // The endpoint is read from the property on every call, so a changed value takes effect on
      // the next request. If it is missing or malformed, new URL throws, and the catch below turns
      // that into an error result.
      String endpointAddress = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

      /* Inicializamos y metemos informacion del servicio web al que acceder */
      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpointAddress));
      call.setOperationName( "getTsasS" );

      /* Indicamos del mapeo de tipos devuelto*/
      /* Mapeo del TsaInfo (objetoEntrada) */
      Class cls0;
      InfoSerializerFactory ser0;
      BeanDeserializerFactory dser0;
      QName qn0 = new QName("urn:jfactory", "TsaInfo");
      cls0 = TsaInfo.class;
      ser0 = new InfoSerializerFactory( TsaInfo.class, qn0);
      dser0 = new BeanDeserializerFactory( TsaInfo.class, qn0 );
      // TsaInfo needs a mapping because it is sent as the first parameter. Without it, Axis could
      // not serialize the argument under urn:jfactory.
      call.registerTypeMapping(cls0, qn0, ser0, dser0);

      /* Mapeo del TsaInfoSet */
      Class cls1;
      InfoSerializerFactory ser1;
      BeanDeserializerFactory dser1;
      QName qn1 = new QName("urn:jfactory", "TsaInfoSet");
      cls1 = TsaInfoSet.class;
      ser1 = new InfoSerializerFactory( TsaInfoSet.class, qn1);
      dser1 = new BeanDeserializerFactory( TsaInfoSet.class, qn1 );
      call.registerTypeMapping(cls1, qn1, ser1, dser1);

      /* Mapeo del resultInfo (común a todos los info) */
      Class cls2;
      InfoSerializerFactory ser2;
      BeanDeserializerFactory dser2;
      QName qn2 = new QName("urn:jfactory", "ResultInfo");
      cls2 = ResultInfo.class;
      ser2 = new InfoSerializerFactory( ResultInfo.class, qn2);
      dser2 = new BeanDeserializerFactory( ResultInfo.class, qn2 );
      // Every returned bean carries a ResultInfo, so this mapping is registered in every method.
      // Without it, the nested result could not be deserialized.
      call.registerTypeMapping(cls2, qn2, ser2, dser2);

      call.setReturnType(qn1);
      call.addParameter( "objTsaInfo" , qn0, ParameterMode.IN );
      call.addParameter( "invokingApp" , XMLType.XSD_STRING, ParameterMode.IN );
      // The array order must match the addParameter order above: first the TsaInfo, then the
      // application name. Swapping them would send each value under the other parameter's name and
      // type.
      Object ret = call.invoke(new Object[] {tsaInfo, invokingApp});

      /* buscamos la info de salida */
      tsaInfoSet = (TsaInfoSet) ret;
    }catch(Throwable t){

      // Throwable is caught, so any failure ends here: a bad URL, a network error, a SOAP fault or
      // a failed cast of the reply. Nothing propagates to the caller.
      log.writeTrace( 10, "SecurityAgentPM", "getTsasS","Error durante la invocacion: "+t.getMessage()+Log.LS+JFactoryException.getStackTrace(t)) ;
      // The first argument marks the result as an error. SA_GTAS_ERI identifies this operation in
      // the result code.
      ResultInfo resultInfo = new ResultInfo(true, "SA_GTAS_ERI", "Se produjo un error durante la invocacion.") ;
      tsaInfoSet.setResultInfo(resultInfo);
    }

    log.writeTrace(20, "SecurityAgentPM", "getTsasS", "Saliendo de getTsasS") ;

		return tsaInfoSet;
	}

  /**
   * Obtiene la dirección de un servidor TSA válido
   * @param invokingApp Nombre de la aplicación del usuario que invoca el SA
   * @return TsaServerInfo Información recuperada
   */
  public static TsaServerInfo getTsaServerS( String invokingApp ) {

    // This instance is returned only if the invocation fails. On success it is replaced by the
    // deserialized reply.
    TsaServerInfo tsaServerInfo = new TsaServerInfo();
    log.writeTrace( 20, "SecurityAgentPM", "getTsaServerS", "Entrando en " + "getTsaServerS" );

    try {
      String endpointAddress = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

      /* Inicializamos y metemos informacion del servicio web al que acceder */
      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress( new java.net.URL( endpointAddress ) );
      call.setOperationName("getTsaServerS");
      // Parameters and mappings only need to be set before invoke. Their order relative to each
      // other here does not matter, but the parameter order must match the invoke array.
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      /* Indicamos del mapeo de tipos devuelto*/
      /* Mapeo del TsaServerInfo */
      Class cls0;
      InfoSerializerFactory ser0;
      BeanDeserializerFactory dser0;
      QName qn0 = new QName("urn:jfactory", "TsaServerInfo");
      cls0 = TsaServerInfo.class;
      ser0 = new InfoSerializerFactory( TsaServerInfo.class, qn0);
      dser0 = new BeanDeserializerFactory( TsaServerInfo.class, qn0 );
      call.registerTypeMapping(cls0, qn0, ser0, dser0);

      /* Mapeo del ResultInfo (común a todos los beans) */
      Class cls2;
      InfoSerializerFactory ser2;
      BeanDeserializerFactory dser2;
      QName qn2 = new QName("urn:jfactory", "ResultInfo");
      cls2 = ResultInfo.class;
      ser2 = new InfoSerializerFactory( ResultInfo.class, qn2);
      dser2 = new BeanDeserializerFactory( ResultInfo.class, qn2 );
      call.registerTypeMapping(cls2, qn2, ser2, dser2);

      call.setReturnType(qn0);

      // The single argument fills the only parameter, invokingApp, declared before the mappings.
      Object ret = call.invoke(new Object[] {invokingApp});

      /* buscamos la info de salida */
      tsaServerInfo = (TsaServerInfo) ret;

    } catch(Throwable t) {

      log.writeTrace( 10, "SecurityAgentPM", "getTsaServerS","Error durante la invocacion: "+t.getMessage()+Log.LS+JFactoryException.getStackTrace(t)) ;
      ResultInfo resultInfo = new ResultInfo(true, "SA_GTS_ERI", "Se produjo un error durante la invocacion.") ;
      tsaServerInfo.setResultInfo(resultInfo);

    }

    log.writeTrace( 20, "SecurityAgentPM", "getTsaServerS", "Saliendo de getTsaServerS" );

    return tsaServerInfo;
  }

  /**
   * Obtiene la dirección de un proxy DSS válido
   * @param invokingApp Nombre de la aplicación del usuario que invoca el SA
   * @return DssProxyInfo Información recuperada
   */
  public static DssProxyInfo getDssProxyS( String invokingApp ) {

    // This instance is returned only when the call fails, carrying the error ResultInfo set in the
    // catch below.
    DssProxyInfo dssProxyInfo = new DssProxyInfo();
    log.writeTrace( 20, "SecurityAgentPM", "getTsaServerS", "Entrando en " + "getTsaServerS" );

    try {
      String endpointAddress = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

      /* Inicializamos y metemos informacion del servicio web al que acceder */
      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress( new java.net.URL( endpointAddress ) );
      call.setOperationName("getDssProxyS");
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);

      /* Indicamos del mapeo de tipos devuelto*/
      /* Mapeo del DssProxyInfo */
      Class cls0;
      InfoSerializerFactory ser0;
      BeanDeserializerFactory dser0;
      QName qn0 = new QName("urn:jfactory", "DssProxyInfo");
      cls0 = DssProxyInfo.class;
      ser0 = new InfoSerializerFactory( DssProxyInfo.class, qn0);
      dser0 = new BeanDeserializerFactory( DssProxyInfo.class, qn0 );
      call.registerTypeMapping(cls0, qn0, ser0, dser0);

      /* Mapeo del ResultInfo (común a todos los beans) */
      Class cls2;
      InfoSerializerFactory ser2;
      BeanDeserializerFactory dser2;
      QName qn2 = new QName("urn:jfactory", "ResultInfo");
      cls2 = ResultInfo.class;
      ser2 = new InfoSerializerFactory( ResultInfo.class, qn2);
      dser2 = new BeanDeserializerFactory( ResultInfo.class, qn2 );
      call.registerTypeMapping(cls2, qn2, ser2, dser2);

      call.setReturnType(qn0);

      // The single argument fills the only parameter, invokingApp, declared before the mappings.
      Object ret = call.invoke(new Object[] {invokingApp});

      /* buscamos la info de salida */
      dssProxyInfo = (DssProxyInfo) ret;

    } catch(Throwable t) {

      log.writeTrace( 10, "SecurityAgentPM", "getTsaServerS","Error durante la invocacion: "+t.getMessage()+Log.LS+JFactoryException.getStackTrace(t)) ;
      ResultInfo resultInfo = new ResultInfo(true, "SA_GTS_ERI", "Se produjo un error durante la invocacion.") ;
      dssProxyInfo.setResultInfo(resultInfo);
    }

    log.writeTrace( 20, "SecurityAgentPM", "getTsaServerS", "Saliendo de getTsaServerS" );

    return dssProxyInfo;
  }

  /**
   * Obtiene un conjunto de CAs válidas
   * @param invokingApp Nombre de la aplicación del usuario que invoca el SA
   * @return CertTypeInfoSet Colección con la información recuperada
   */
  public static CertTypeInfoSet getValidCAsS( String invokingApp ){

    CertTypeInfoSet certTypeInfoSet = new CertTypeInfoSet() ;
    log.writeTrace(20, "SecurityAgentPM", "getValidCAsS", "Entrando en " + "getValidCAsS") ;

    try
    {
      String endpointAddress = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

      /* Inicializamos y metemos informacion del servicio web al que acceder */
      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpointAddress));
      call.setOperationName("getValidCAsS");

      /* Indicamos del mapeo de tipos devuelto*/
      /* Mapeo del CertTypeInfo */
      Class cls0;
      InfoSerializerFactory ser0;
      BeanDeserializerFactory dser0;
      QName qn0 = new QName("urn:jfactory", "CertTypeInfo");
      cls0 = CertTypeInfo.class;
      ser0 = new InfoSerializerFactory( CertTypeInfo.class, qn0);
      dser0 = new BeanDeserializerFactory( CertTypeInfo.class, qn0 );
      // CertTypeInfo is mapped together with the set type so both beans in the reply can be
      // deserialized within this single call.
      call.registerTypeMapping(cls0, qn0, ser0, dser0);

      /* Mapeo del CertTypeInfoSet */
      Class cls1;
      InfoSerializerFactory ser1;
      BeanDeserializerFactory dser1;
      QName qn1 = new QName("urn:jfactory", "CertTypeInfoSet");
      cls1 = CertTypeInfoSet.class;
      ser1 = new InfoSerializerFactory( CertTypeInfoSet.class, qn1);
      dser1 = new BeanDeserializerFactory( CertTypeInfoSet.class, qn1 );
      call.registerTypeMapping(cls1, qn1, ser1, dser1);

      /* Mapeo del resultInfo (común a todos los info) */
      Class cls2;
      InfoSerializerFactory ser2;
      BeanDeserializerFactory dser2;
      QName qn2 = new QName("urn:jfactory", "ResultInfo");
      cls2 = ResultInfo.class;
      ser2 = new InfoSerializerFactory( ResultInfo.class, qn2);
      dser2 = new BeanDeserializerFactory( ResultInfo.class, qn2 );
      call.registerTypeMapping(cls2, qn2, ser2, dser2);

      // The reply is declared as a CertTypeInfoSet. The cast below relies on this return type and
      // the mapping registered above.
      call.setReturnType(qn1);
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
      Object ret = call.invoke(new Object[] {invokingApp});

      /* buscamos la info de salida */
      certTypeInfoSet = (CertTypeInfoSet) ret;
    }catch(Throwable t){

      log.writeTrace( 10, "SecurityAgentPM", "getValidCAsS","Error durante la invocacion: "+t.getMessage()+Log.LS+JFactoryException.getStackTrace(t)) ;
      ResultInfo resultInfo = new ResultInfo(true, "SA_GVCA_ERI", "Se produjo un error durante la invocacion.") ;
      certTypeInfoSet.setResultInfo(resultInfo);
    }

    log.writeTrace(20, "SecurityAgentPM", "getValidCAsS", "Saliendo de getValidCAsS") ;

    return certTypeInfoSet;
  }

  /**
   * Limpia la caché del SA
   * @param invokingApp Nombre de la aplicación
   * @return ResultInfo
   */
  public synchronized static ResultInfo clearCacheS( String invokingApp ) {

    // The method is synchronized, so at most one clear-cache request from this class runs at a
    // time. It also holds the same lock that createCall takes.
    ResultInfo resultInfo = new ResultInfo() ;

    log.writeTrace(20, "SecurityAgentPM", "clearCacheS", "Entrando en " + "clearCacheS") ;

    try{

      String endpointAddress = LogProvider.getProperty("com.quarenia.asf.securityagent.policymanager.url");

      /* Inicializamos y metemos informacion del servicio web al que acceder */
      org.apache.axis.client.Call call = createCall();
      call.setTargetEndpointAddress(new java.net.URL(endpointAddress));
      call.setOperationName("clearCacheS");

      /* Indicamos del mapeo de tipos devuelto*/
      /* Mapeo del resultInfo - Salida */
      Class cls2;
      InfoSerializerFactory ser2;
      BeanDeserializerFactory dser2;
      QName qn2 = new QName("urn:jfactory", "ResultInfo");
      cls2 = ResultInfo.class;
      ser2 = new InfoSerializerFactory( ResultInfo.class, qn2);
      dser2 = new BeanDeserializerFactory( ResultInfo.class, qn2 );
      call.registerTypeMapping(cls2, qn2, ser2, dser2);

      // The whole reply is a ResultInfo, so its mapping is the only one this operation registers.
      call.setReturnType(qn2);
      call.addParameter("invokingApp", XMLType.XSD_STRING, ParameterMode.IN);
      Object ret = call.invoke(new Object[] {invokingApp});

      /* buscamos la info de salida */
      resultInfo = (ResultInfo) ret;
    }catch( Throwable t ){

      log.writeTrace( 10, "SecurityAgentPM", "clearCacheS", "Error durante la invocacion: "+t.getMessage()+Log.LS+JFactoryException.getStackTrace(t) );
      // Unlike the other methods, the result object is replaced here rather than updated, because
      // the reply itself is the ResultInfo.
      resultInfo = new ResultInfo(true, "SA_CC_ERI", "Se produjo un error durante la invocacion.") ;
    }

    log.writeTrace(20, "SecurityAgentPM", "clearCacheS", "Saliendo de getValidCAsS") ;

    return resultInfo;
  }

  /**
   * Both this method and clearCacheS are static synchronized, so they lock the same class monitor.
   * The call from clearCacheS re-enters that lock instead of blocking. Every public method takes a
   * fresh Call from here, so type mappings, parameters and endpoint are never shared between
   * invocations.
   */
  public synchronized static Call createCall() throws ServiceException {
    log.writeTrace(20, "SecurityAgentPM", "SecurityAgentPM", "Creando call synchronized");
    if (service == null) {
      service = new Service(new org.apache.axis.configuration.FileProvider(LogProvider.getProperty("com.quarenia.asf.securityagent.fileclient")));
    }
    return (Call) service.createCall();
  }

}
