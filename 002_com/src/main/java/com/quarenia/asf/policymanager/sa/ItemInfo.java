/*
 * Holds a name paired with an array of string values, with plain and Object accessor pairs that
 * share the same two fields. The array is stored and returned by reference, so if a caller changes
 * it after set or get, the change shows through this object.
 */
package com.quarenia.asf.policymanager.sa;

import jfactory.exchange.InfoAccessor;

public class ItemInfo extends InfoAccessor {
	private static final long serialVersionUID = 1L;

	private java.lang.String itemName;
	private java.lang.String[] itemValues;
	
	public void setItemName(String _itemName) {
		itemName = _itemName;
	}
	public java.lang.String getItemName() {
		return itemName;
	}
	public void setItemNameObject(String _itemName)	{
		itemName = _itemName;
	}
	public java.lang.String getItemNameObject()	{
		return itemName;
	}
	public void setItemValues(String[] _itemValues) {
		itemValues = _itemValues;
	}
	public java.lang.String[] getItemValues() {
		return itemValues;
	}
	public void setItemValuesObject(String[] _itemValues) {
		itemValues = _itemValues;
	}
	public java.lang.String[] getItemValuesObject() {
		return itemValues;
	}
	
}
