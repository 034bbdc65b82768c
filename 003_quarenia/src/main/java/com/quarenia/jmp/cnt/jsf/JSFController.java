/*
 * Base for JSF-backed controllers, with shortcuts to the FacesContext of the current request:
 * global messages, request and session attributes, the Application, the user profile and Spring
 * beans. Every helper calls FacesContext.getCurrentInstance() again, so each one works only on the
 * thread that is serving a JSF request. Outside a request the context is null and the helpers
 * throw NullPointerException. Spring beans come from the root web application context, found
 * through FacesContextUtils.
 */
package com.quarenia.jmp.cnt.jsf;

import com.quarenia.jmp.services.auth.UserProfile;

import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.springframework.context.ApplicationContext;
import org.springframework.web.jsf.FacesContextUtils;

public class JSFController {
  /**
   * The business classes use this same attribute name for the profile, but here it is read from
   * the JSF session map.
   */
  private static final String USER_PROFILE_ATTR = "UserProfile";

  protected FacesContext getFacesContext() {
    return FacesContext.getCurrentInstance();
  }
  protected void addMessage(FacesMessage.Severity severity, String summary, String detail) {
    FacesMessage message = new FacesMessage(severity, summary, detail);
    // A null client id makes the message global, not tied to any component, so it shows in message
    // lists that display global messages.
    getFacesContext().addMessage(null, message);
  }
  protected void addWarnMessage(String message) {
    // The summary is null, so the text is carried only as the detail.
    addMessage(FacesMessage.SEVERITY_WARN, null, message);
  }
  protected void addInfoMessage(String message) {
    addMessage(FacesMessage.SEVERITY_INFO, null, message);
  }
  protected void addErrorMessage(String message) {
    addMessage(FacesMessage.SEVERITY_ERROR, null, message);
  }
  protected void setRequestAttribute(String key, Object value) {
    getFacesContext().getExternalContext().getRequestMap().put(key, value);
  }

  protected Object getRequestAttribute(String key) {
    return getFacesContext().getExternalContext().getRequestMap().get(key);
  }
  protected void setSessionAttribute(String key, Object value) {
    getFacesContext().getExternalContext().getSessionMap().put(key, value);
  }

  protected Object getSessionAttribute(String key) {
    return getFacesContext().getExternalContext().getSessionMap().get(key);
  }

  protected Application getApplication() {
    return getFacesContext().getApplication();
  }

  protected UserProfile getUserProfile() {
    // Returns null when nothing is stored under the key; a value of another type makes the cast
    // throw ClassCastException.
    return (UserProfile) getSessionAttribute(USER_PROFILE_ATTR);
  }
  protected ApplicationContext getApplicationContext() {
    // Returns null if no root web application context is registered, and getBean then throws
    // NullPointerException.
    return FacesContextUtils.getWebApplicationContext(getFacesContext());
  }
  protected Object getBean(String name) {
    return getApplicationContext().getBean(name);
  }
}
