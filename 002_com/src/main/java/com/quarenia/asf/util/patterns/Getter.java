/*
 * Walks one node type of an Extractor chain: next descends by name, and end turns the value into
 * strings.
 */
package com.quarenia.asf.util.patterns;

import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

public interface Getter {
  public Object next(Object object, String name, StringTokenizer st);
  public String[] end(Object object);
  public Object extractExtension(X509Certificate cert, String name);
}
