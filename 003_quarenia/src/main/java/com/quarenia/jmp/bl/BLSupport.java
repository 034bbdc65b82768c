/*
 * Base class for business-logic beans created in a Spring context. It gives subclasses a
 * transaction manager and sequences, both set by setter injection, plus a log, bean lookup by
 * name, and permission checks. Each check overload finds the current user profile in the request
 * context's application session unless a profile is passed in. It then asks the "Authorization"
 * bean and throws JMPException with code 3 when that bean refuses. Bean lookup needs the
 * application context that ApplicationObjectSupport receives when Spring creates the bean; without
 * one, getApplicationContext throws IllegalStateException.
 */
package com.quarenia.jmp.bl;

import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.dal.seq.ISequences;
import com.quarenia.jmp.services.auth.IAuthorization;
import com.quarenia.jmp.services.auth.UserProfile;
import com.quarenia.jmp.services.log.ILog;
import com.quarenia.jmp.services.rampart.common.request.RequestContextFactory;

import org.springframework.context.support.ApplicationObjectSupport;
import org.springframework.transaction.PlatformTransactionManager;

public class BLSupport extends ApplicationObjectSupport {
  /**
   * Stays null until setTransactionManager is called; nothing in this class reads or checks it.
   */
  protected org.springframework.transaction.PlatformTransactionManager txManager;
  protected com.quarenia.jmp.dal.seq.ISequences sequences;

  public void setTransactionManager(PlatformTransactionManager tx) {
    txManager = tx;
  }
  public void setSequences(ISequences seq) {
    sequences = seq;
  }
  protected ILog getLog() {
    return ConfigurationManager.getLog();
  }
  protected Object getBean(String beanName) {
    return getApplicationContext().getBean(beanName);
  }
  protected UserProfile getUserProfile() {
    // The factory is looked up again on every call, and the profile is read under the
    // "UserProfile" key; the cast throws ClassCastException if something else is stored there.
    RequestContextFactory reqFactory = (RequestContextFactory) getBean("RequestContextFactory");
    return (UserProfile) reqFactory.getRequestContext().getApplicationSession().getAttribute("UserProfile");
  }
  protected void check(String grant) throws JMPException {
    // What it means for several grants to pass is decided by IAuthorization.check, not here.
    check(getUserProfile(), grant);
  }
  protected   void  check( String[]  grant)  throws JMPException  {
    check(getUserProfile(), grant);
  }
  protected void check(UserProfile profile, String grant) throws JMPException {
    IAuthorization auth = (IAuthorization) getBean("Authorization");
    if (!auth.check(profile, grant)) {
      // BussinessDelegate's check methods use the same message and code 3; the cause is null
      // because no exception is being wrapped.
      throw new JMPException("El usuario no tiene suficientes privilegios", 3, null);
    }
  }
  protected void check(UserProfile profile, String[] grant) throws JMPException {
    IAuthorization auth = (IAuthorization) getBean("Authorization");
    if (!auth.check(profile, grant)) {
      throw new JMPException("El usuario no tiene suficientes privilegios", 3, null);
    }
  }
}
