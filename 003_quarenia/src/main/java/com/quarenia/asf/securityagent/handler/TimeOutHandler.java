package com.quarenia.asf.securityagent.handler;

import com.quarenia.asf.securityagent.interfaces.ISecurityAgent;
import com.quarenia.asf.securityagent.util.SecurityAgentProperties;
import com.quarenia.asf.securityagent.util.Util;
import com.quarenia.poolthreadmanager.impl.PendingObjectPolicyList;
import com.quarenia.poolthreadmanager.impl.PoolThreadsStatic;
import com.quarenia.poolthreadmanager.info.ConfiguracionInfo;
import com.quarenia.poolthreadmanager.info.PoolManager;
import com.quarenia.poolthreadmanager.info.ResultInfo;
import com.quarenia.tbsutil.logs.LogGenerator;
import com.quarenia.tbsutil.logs.LogGeneratorFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;

import jfactory.exchange.InfoAccessor;
import jfactory.exchange.InfoSetAccessor;
import jfactory.exchange.InfoSetAccessorPlus;
import jfactory.util.Log;
import jfactory.util.LogFactory;

/**
 * Handler que controla el Time Out de una ejecución de un SecurityAgent.
 */
public class TimeOutHandler implements InvocationHandler{
	private Log log = null;
	private ISecurityAgent securityAgent;
	private int timeout;
	/**
	 * Constructor.
	 * @param securityAgent SecurityAgent a invocar
	 * @param timeout Timeout de la operación
	 */
	public TimeOutHandler(ISecurityAgent securityAgent, int timeout) {
		this.securityAgent = securityAgent;
		this.timeout = timeout;
		try {
			log = 
				new Util(new SecurityAgentProperties()).getLog();
		} catch (Throwable e) {
			log = new LogFactory().createLog();
		}
	}

	/**
	 * Invoca al método del SecurityAgent a través del PoolManager.
	 * @param proxy Objeto Proxy
	 * @param method Metodo a ejecutar
	 * @param args Parametros del método
	 */
	public Object invoke(Object proxy, Method method, Object[] args){
		log.writeTrace(20, "TimeOutHandler", "invoke", "Entrando en invoke.");
		ArrayList listResultado = new ArrayList(); 
		
		log.writeTrace(20, "TimeOutHandler", "invoke", "Iniciando Pool Manager");
		 ConfiguracionInfo conf = new ConfiguracionInfo();
 		 // One thread per call, and that thread is given the timeout passed to the constructor.
 		 conf.setNumThreads(1);
 		 conf.setTimeoutThread(timeout);
 		 conf.setTimeoutPoolThreadsFull(0);
 		 conf.setTimeoutClean(2000);
 		 conf.setTimeoutPoolObjectsEmpty(0);
 		
 		 LogGenerator logGrl = LogGeneratorFactory.createLogGeneral("com.quarenia.tbsutil.logs.JFactoryLogGeneratorImpl");
 		 com.quarenia.poolthreadmanager.util.Util.setLogGenerator(logGrl);
 		
 		 // The pool manager appends ResultInfo entries to listResultado; the loop below reads only
 		 // that list.
 		 PoolManager pm = new PoolManager(conf, listResultado);
 		 pm.addPlugin(new PoolThreadsStatic(conf.getNumThreads()));
 		 pm.addPlugin(new PendingObjectPolicyList());
 		 pm.startPoolManager();
		
		 ThreadPoolInvocator thrPool =
		 	new ThreadPoolInvocator(securityAgent, method, args);
		 pm.addPoolObject(thrPool);
 		
 		 // Blocks the calling thread until the pool manager reports an outcome for the single
 		 // submitted object.
 		 while(listResultado.isEmpty()) { Thread.yield(); }				
		 pm.stopPoolManager();
		 
		 // Only the first entry is read, since exactly one object was submitted.
		 ResultInfo ret = (ResultInfo) listResultado.get(0);
		 Object poolReturn = (Object) thrPool.getResultProcessed();
		 // Error code 1 is handled as an expired timeout. The partial return value, or a new one
		 // when there is none, is marked SA_INTERRUPTED and returned.
		 if (ret.getErrorCode() == 1){
		 	jfactory.exchange.ResultInfo resultInfo = 
					new jfactory.exchange.ResultInfo(true,
							"SA_INTERRUPTED","Operation is cancelled because operation timeout has been expired. Operation is cancelled");
			// A call cut off before it returned gets a new result of the method's type, so the
			// interrupted marker still reaches the caller; a ResultInfo result is the marker itself.
			if (poolReturn==null){
				try {
					poolReturn = method.getReturnType()==resultInfo.getClass() ? resultInfo : method.getReturnType().newInstance();
				}
				catch (Throwable t) {
					throw rethrow(t);
				}
			}
			if (poolReturn!=null){
				if (poolReturn instanceof jfactory.exchange.InfoAccessor){
					((InfoAccessor) poolReturn).setResultInfo(resultInfo);
				}else if (poolReturn instanceof jfactory.exchange.InfoSetAccessor) {
					((InfoSetAccessor) poolReturn).setResultInfo(resultInfo);
				}else if (poolReturn instanceof jfactory.exchange.InfoSetAccessorPlus) {
					((InfoSetAccessorPlus) poolReturn).setResultInfo(resultInfo);
				}else {
					// Fallback for other types: uses the first public setResultInfo taking one
					// parameter whose type name equals resultInfoClass(). If none matches, the
					// value is returned unmarked.
					log.writeTrace(20, "TimeOutHandler", "invoke", "No se Encuentra el m\u00e9todo setResultInfo, se busca por reflexi\u00f3n.");
					Method[] methods = poolReturn.getClass().getMethods();
					boolean founded = false;
					for (int i = 0; i < methods.length && !founded; i++) {
						Method m = methods[i];
						if (m.getName().equals("setResultInfo")){
							Class[] classes = m.getParameterTypes();
							if (classes.length==1){
								String clase = classes[0].getName();
								if (clase.equals(resultInfoClass().getName())){
									founded=true;
									log.writeTrace(20, "TimeOutHandler", "invoke", "Encontrado por reflexi\u00f3n.");
									try {
										m.invoke(poolReturn, new Object[]{resultInfo});
									}
									catch (Throwable t) {
										// Any exception from the setter propagates unchanged,
										// checked ones included, without being declared or
										// wrapped.
										throw rethrow(t);
									}
								}
							}
						}
					}
					if (!founded){
						log.writeTrace(20, "TimeOutHandler", "invoke", "M\u00e9todo no encontrado por reflexi\u00f3n.");
					}
				}	
			}
		 }else if (thrPool.getError()!=null){
			// An exception of the method reaches the caller as it would without this handler.
			throw rethrow(thrPool.getError());
		 }
		 log.writeTrace(20, "TimeOutHandler", "invoke", "Saliendo en invoke.");
		 return poolReturn;
	}
	
	/**
	 * Relanza la excepción tal cual, sin necesidad de declararla.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
		// return type only lets callers write "throw rethrow(t)".
		throw (T) thrown;
	}
	
	private static Class resultInfoClass;
	/**
	 * Looked up once and cached in a static field; a missing class surfaces as
	 * NoClassDefFoundError.
	 */
	private static Class resultInfoClass() {
		Class clazzobj = resultInfoClass;
		if (clazzobj == null) {
			try {
				clazzobj = 
					Class
						.forName(
							"com.quarenia.poolthreadmanager.info.ResultInfo");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			resultInfoClass = clazzobj;
		}
		return clazzobj;
	}
	
}
