/*
 * Empty interface with no methods; each ISecurityAgent* interface alongside it extends it as a
 * common type.
 */
package com.quarenia.asf.securityagent.interfaces;

public interface ISecurityAgent {

}
