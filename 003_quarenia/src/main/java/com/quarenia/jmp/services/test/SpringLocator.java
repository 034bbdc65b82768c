/*
 * Gives static access to a Spring BeanFactory built from the beanRefContext.xml locator
 * definition, and to a few application beans fetched from it by name. Each accessor goes through
 * getBeanFactory, which asks the locator again on every call and overwrites the stored field.
 */
package com.quarenia.jmp.services.test;

import com.quarenia.jmp.dal.seq.ISequences;
import com.quarenia.jmp.services.auth.IAuthentication;
import com.quarenia.jmp.services.auth.IAuthorization;
import com.quarenia.jmp.services.rampart.common.request.RequestContextFactory;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.access.BeanFactoryLocator;
import org.springframework.beans.factory.access.BeanFactoryReference;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;

public class SpringLocator {
	 /**
	  * Id of the factory definition inside beanRefContext.xml that useBeanFactory selects.
	  */
	 public static final String SPRING_BEAN_FACTORY = "com.quarenia.beanfactory"; 
	
//	 Beans
	public static final String BEAN_REQUESTCONTEXTFACTORY = "RequestContextFactory";
	public static final String BEAN_AUTHENTICATION = "Authentication";
	public static final String BEAN_AUTHORIZATION = "Authorization";
	public static final String BEAN_SEQUENCES = "Sequences";

	
	public static  final String BEAN_CONTEXT = "beanRefContext.xml";
	
	private static BeanFactory beanFactory;
	
	private static BeanFactory createFactory () {
		
		// ContextSingletonBeanFactoryLocator keeps one shared locator per resource name, so
		// repeated calls reuse the loaded definitions.
		BeanFactoryLocator bfl = ContextSingletonBeanFactoryLocator.getInstance(BEAN_CONTEXT);
	    BeanFactoryReference bfr = bfl.useBeanFactory(SPRING_BEAN_FACTORY);
	    beanFactory = bfr.getFactory();
	    return beanFactory;
	}
	
	public static BeanFactory getBeanFactory() {
		return createFactory();
	}
	
	public static Object getBean(String key){
		return getBeanFactory().getBean(key);
	}
	
	/**
	 * The cast throws ClassCastException if the bean under that name has another type; the typed
	 * getters below follow the same pattern.
	 */
	public static RequestContextFactory getRequestContextFactory() {
		return (RequestContextFactory)getBeanFactory().getBean(BEAN_REQUESTCONTEXTFACTORY);
	}
	
	public static IAuthorization getAuthorizacion(){
		return (IAuthorization)getBeanFactory().getBean(BEAN_AUTHORIZATION);
	}

	public static IAuthentication getAuthentication(){
		return (IAuthentication)getBeanFactory().getBean(BEAN_AUTHENTICATION);
	}

	public static ISequences getSequences(){
		return (ISequences)getBeanFactory().getBean(BEAN_SEQUENCES);
	}

}
