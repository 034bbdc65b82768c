/*
 * Supplies the Extractor with field mappings, Getters and sub-types for chain walking.
 */
package com.quarenia.asf.util.patterns;

public interface Config {
  public String getRefField(String name);
  public Getter getGetter(String refType);
  public String getSubType(String refType, String nextField);
}
