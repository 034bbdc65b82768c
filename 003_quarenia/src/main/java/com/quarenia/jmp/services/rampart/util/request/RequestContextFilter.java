/*
 * Servlet filter that gives each request a fresh RequestContext bound to the caller's
 * ApplicationSession, which is backed by the HTTP session. It then passes the request down the
 * chain and deletes the context afterwards. The RequestContextFactory bean comes from the web
 * application's Spring context. When no web context is registered, or that lookup throws
 * IllegalStateException, it comes from the SpringLocator factory instead. init must run before
 * doFilter, because the lookup needs the ServletContext stored there.
 */
package com.quarenia.jmp.services.rampart.util.request;

import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.services.log.ILog;
import com.quarenia.jmp.services.rampart.common.request.RequestContext;
import com.quarenia.jmp.services.rampart.common.request.RequestContextFactory;
import com.quarenia.jmp.services.rampart.common.session.ApplicationSession;
import com.quarenia.jmp.services.rampart.util.session.HttpSessionApplicationSessionHolder;
import com.quarenia.jmp.services.test.SpringLocator;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class RequestContextFilter implements Filter{

	private static ILog log =  ConfigurationManager.getLog( "com.quarenia.jmp.services.rampart" );
	
	private ServletContext servletContext;
	
	RequestContextFactory requestContextFactory;
	
	/**
	 * Looks the factory up by bean name on every call and stores it in the field, which the
	 * finally block in doFilter then uses to delete the context.
	 */
	public RequestContextFactory getRequestContextFactory() {
		BeanFactory factory = getAvailableBeanFactory(servletContext);
		requestContextFactory = (RequestContextFactory) factory.getBean("RequestContextFactory");
		return requestContextFactory;
		
		
	}
	
	
	public void destroy() {
		
	}


	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
		log.debug("RequestContextFilter.doFilter()");
		
		// The cast assumes an HTTP request; the holder creates the HTTP session if it is absent,
		// so every request gets an ApplicationSession.
		ApplicationSession session = HttpSessionApplicationSessionHolder.getApplicationSession((HttpServletRequest)servletRequest);
		// Must come after the session lookup, so the new context can be bound to that session
		// before any downstream code runs.
		RequestContext requestContext = getRequestContextFactory().create();
		requestContext.setApplicationSession(session);
		
		try {
			filterChain.doFilter(servletRequest, servletResponse);
		} finally {
			// Runs even when a later filter or the servlet throws, so the request context is
			// deleted on every path out of the chain.
			requestContextFactory.delete();	
		}
	}


	public void init(FilterConfig filterConfig) throws ServletException {
		servletContext = filterConfig.getServletContext();
	}
	
	public static BeanFactory getAvailableBeanFactory(ServletContext sc) {
		Object o;
	    try {
	      // Returns null when no root web context is registered for this ServletContext, which
	      // sends control to the locator branch below.
	      o = WebApplicationContextUtils.getWebApplicationContext(sc);
	      if (o != null)
	    	   log.debug(new StringBuffer("devolviendo BeanFactory web: ").append(o).toString());
	      else{
	    	  o = SpringLocator.getBeanFactory();
	    	  log.debug(new StringBuffer("devolviendo BeanFactory ContextSingletonBeanFactoryLocator").append(o).toString());
	      }
	      } catch(IllegalStateException e) {
	    	  //direcion Web non traballa utilizar ContextSingletonBeanFactoryLocator
	    	  e.printStackTrace();
	    	  o = SpringLocator.getBeanFactory();
	    	  log.debug("devolviendo BeanFactory ContextSingletonBeanFactoryLocator ");
	    	}
	      
	    return (BeanFactory) o;
	  }
}
