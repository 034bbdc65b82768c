/*
 * Dynamic-proxy handler that forwards each call to a wrapped target through reflection and writes
 * trace lines at level 30 before and after it. Failures are unwrapped to the underlying cause,
 * logged at level 10 with a stack trace and rethrown. After every call, whether it succeeds or
 * fails, the handler asks the stream manager singleton to close all its streams.
 */
package com.quarenia.asf.websigner63.bl.util.handler;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.manager.StreamManagerFactory;

public class ProxyHandler implements InvocationHandler{
  private static Log log= UtilLogs.getLog(ProxyHandler.class);	
  /**
   * Every proxied call is forwarded to this object, and its class name appears in every log line,
   * so it must not be null.
   */
  private Object target;

  public ProxyHandler(Object target) {
      this.target= target;
  }
  
  protected void preInvoke(Object proxy,Method m,Object[] args) throws Throwable{
  	log.writeTrace(30,"Antes de la llamada al metodo: "+m.getName()+", de la clase: "+target.getClass().getName());
  }
  
  protected void postInvoke(Object proxy,Method m,Object[] args,Object serviceResponseObj) throws Throwable{
  	log.writeTrace(30,"Despues de la llamada al metodo: "+m.getName()+", de la clase: "+target.getClass().getName());
  }
  
  public Object invoke(Object proxy,Method m,Object[] args) throws Throwable{
  	try{
	    Object result= null;
	    Throwable excep= null;
	    // Set when the thrown value came from a cause, which selects the log message saying the
	    // method was reached.
	    boolean excepOnExe= false;
	    try{
	  	log.writeTrace(30,"Antes de la llamada al metodo: "+m.getName()+", de la clase: "+target.getClass().getName());
	    	/**********************************************/
	    	/** Llamada al metodo de negocio a interceptar*/
	    	/**********************************************/
		result= m.invoke(target,args);
		
	    }catch(IllegalArgumentException e){
	    	if(e.getCause()!=null){
	    		excepOnExe= true;
	    		excep= e.getCause();
	    	}else{
	    		excep= e;
	    	}
	    }catch(java.lang.IllegalAccessException e){
	    	if(e.getCause()!=null){
	    		excepOnExe= true;
	    		excep= e.getCause();
	    	}else{
	    		excep= e;
	    	}
	    }catch(java.lang.reflect.InvocationTargetException e){
	    	// Wraps whatever the target method threw; getCause and getTargetException normally
	    	// return the same throwable, so the second check is a fallback.
	    	if(e.getCause()!=null){
	    		excepOnExe= true;
	    		excep= e.getCause();
	    	}else if(e.getTargetException()!=null){
	    		excepOnExe= true;
	    		excep= e.getTargetException();
	    	}else{
	    		excep= e;
	    	}
	    }catch(Throwable e){
	    	excep= e;
	    }
	    if(excep!=null){
	    	if(excepOnExe){
	    		  log.writeTrace(10,"Excepcion devuelta (SI se ha llegado a invocar) por el metodo: "+m.getName()+", de la clase: "+target.getClass().getName()+"\r\n"+TBSException.getStackTrace(excep));
	    	}else{
	    		log.writeTrace(10,"Excepcion en el intento de llamada (NO se ha llegado a invocar) al metodo: "+m.getName()+", de la clase: "+target.getClass().getName()+"\r\n"+TBSException.getStackTrace(excep));
	    	}
	    	// Rethrowing the unwrapped throwable lets callers catch the target's own exception
	    	// types; a checked one the proxied interface does not declare reaches them as
	    	// UndeclaredThrowableException.
	    	throw excep;
	    }
	    log.writeTrace(30,"Despues de la llamada al metodo: "+m.getName()+", de la clase: "+target.getClass().getName());
	    return result;
	}finally{	
		// getInstance may return null, in which case nothing is closed.
		if(StreamManagerFactory.getInstance()!=null){
			StreamManagerFactory.getInstance().closeAll();
		}	
	}	
  }
}
