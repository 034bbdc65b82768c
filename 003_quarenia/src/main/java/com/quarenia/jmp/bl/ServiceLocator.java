/*
 * Looks up EJB home interfaces by JNDI name through one shared instance. Naming and type failures
 * are wrapped in JMPException with the name in the message. A new InitialContext is built for
 * every lookup, and nothing is cached.
 */
package com.quarenia.jmp.bl;

import com.quarenia.jmp.JMPException;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Busca los home de los EJB por JNDI.
 */
public class ServiceLocator {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static ServiceLocator instance = new ServiceLocator();

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    /**
     * Devuelve el home local publicado bajo ese nombre JNDI.
     */
    public EJBLocalHome getLocalHome(String jndiHomeName) throws JMPException {
        try {
            // A ClassCastException here is not caught and reaches the caller unwrapped.
            return (EJBLocalHome) new InitialContext().lookup(jndiHomeName);
        } catch (NamingException e) {
            throw new JMPException("Error buscando el home local " + jndiHomeName, e);
        }
    }

    /**
     * Devuelve el home remoto publicado bajo ese nombre JNDI, del tipo dado.
     */
    public EJBHome getRemoteHome(String jndiHomeName, Class className) throws JMPException {
        try {
            // className.cast fails when the object is not of that type, and the EJBHome cast fails
            // when className is not a home type. Both end in the ClassCastException branch.
            return (EJBHome) className.cast(new InitialContext().lookup(jndiHomeName));
        } catch (NamingException e) {
            throw new JMPException("Error buscando el home remoto " + jndiHomeName, e);
        } catch (ClassCastException e) {
            throw new JMPException("El home " + jndiHomeName + " no es de tipo " + className.getName(), e);
        }
    }
}
