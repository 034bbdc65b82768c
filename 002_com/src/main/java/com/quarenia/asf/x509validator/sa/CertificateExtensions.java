/*
 * Holds parallel string arrays of types and values; each getter and setter has an Object-suffixed
 * twin on the same field.
 */
package com.quarenia.asf.x509validator.sa;

public class CertificateExtensions {
	/**
	 * Nothing here ties the length of this array to that of values.
	 */
	private String[] types;
	private String[] values;
	
	public String[] getTypes() {
		return this.types;
	}
	
	public String[] getTypesObject() {
		return this.types;
	}
	
	public void setTypes(String[] types) {
		this.types = types;
	}
	
	public void setTypesObject(String[] types) {
		this.types = types;
	}
	
	public String[] getValues() {
		return this.values;
	}
	
	public String[] getValuesObject() {
		return this.values;
	}
	
	public void setValues(String[] values) {
		this.values = values;
	}
	
	public void setValuesObject(String[] values) {
		this.values = values;
	}
}
