/*
 * Abstract base for delegates that reach EJB homes through ServiceLocator, using a JNDI name kept
 * per instance, and that run permission checks against the "Authorization" bean. A user profile
 * can be fixed by the constructor; otherwise each call reads it from the request context's
 * application session. Beans come from the context Spring injects through ApplicationContextAware.
 * When no context was injected, they come from the static SpringLocator lookup, so a delegate
 * built with new can still resolve them.
 */
package com.quarenia.jmp.bl;

import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.services.auth.IAuthorization;
import com.quarenia.jmp.services.auth.UserProfile;
import com.quarenia.jmp.services.rampart.common.request.RequestContextFactory;
import com.quarenia.jmp.services.test.SpringLocator;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public  abstract class  BussinessDelegate implements ApplicationContextAware {
    private String  jndiHomeName;
    /**
     * Null when the one-argument constructor is used; getUserProfile then looks the profile up on
     * every call and never caches it.
     */
    protected UserProfile profile;
    private ApplicationContext context;

  public BussinessDelegate(String jndiHomeName, UserProfile profile) {
    this.jndiHomeName = jndiHomeName;
    this.profile = profile;
  }
  public BussinessDelegate(String jndiHomeName) {
    this.jndiHomeName = jndiHomeName;
  }
    public String  getJndiHomeName()  {
        return  jndiHomeName;
    }
    protected void setJndiHomeName(String  jndiHomeName)  {
        this.jndiHomeName  =  jndiHomeName;
    }
    protected EJBLocalHome getLocalHome()  throws  JMPException  {
        // Each call passes the current JNDI name to ServiceLocator, so a later setJndiHomeName
        // changes where the following lookups go.
        return  ServiceLocator. getInstance().getLocalHome(getJndiHomeName());
    }
    protected EJBHome getRemoteHome(Class className)  throws  JMPException  {
        return  ServiceLocator. getInstance().getRemoteHome(getJndiHomeName(),
                className);
    }

  public ApplicationContext getApplicationContext() {
    return context;
  }

  public void setApplicationContext(ApplicationContext context) {
    this.context = context;
  }
  public Object getBean(String name) {
    // context stays null until Spring calls setApplicationContext, for example when the delegate
    // is created with new rather than as a bean.
    if (context == null) {
      return SpringLocator.getBean(name);
    }
    return context.getBean(name);
  }
  public UserProfile getUserProfile() {
    // A profile given to the constructor takes precedence over the one in the session.
    if (profile != null) return profile;
    RequestContextFactory req = (RequestContextFactory) getBean("RequestContextFactory");
    // If the lookup yields no factory, null is returned, and the check methods pass that null
    // profile on to IAuthorization.check.
    if (req != null) {
      return (UserProfile) req.getRequestContext().getApplicationSession().getAttribute("UserProfile");
    }
    return null;
  }

  protected void check(String grant) throws JMPException {
    IAuthorization auth = (IAuthorization) getBean("Authorization");
    // A refusal becomes JMPException code 3, the same as in BLSupport.
    if (!auth.check(this.getUserProfile(), grant)) {
      throw new JMPException("El usuario no tiene suficientes privilegios", 3, null);
    }
  }
  protected   void  check( String[]  grant)  throws JMPException  {
    IAuthorization auth = (IAuthorization) getBean("Authorization");
    if (!auth.check(this.getUserProfile(), grant)) {
      throw new JMPException("El usuario no tiene suficientes privilegios", 3, null);
    }
  }
}
