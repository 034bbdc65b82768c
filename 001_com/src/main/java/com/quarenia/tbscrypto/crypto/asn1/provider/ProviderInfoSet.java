/*
 * Serializable wrapper that holds a raw ArrayList by reference; the constructor and setter store
 * the list given, and the getter returns that same list, so changes through either side are
 * shared.
 */
package com.quarenia.tbscrypto.crypto.asn1.provider;

import java.io.Serializable;
import java.util.ArrayList;

public class ProviderInfoSet implements Serializable {

    /**
     * Raw list with no enforced element type; stays null when the no-argument constructor is used
     * and no setter is called.
     */
    private ArrayList arrayList;

    public ProviderInfoSet() {
    }

    public ProviderInfoSet(ArrayList arrayList) {
        this();
        this.arrayList = arrayList;
    }

    public void setArrayList(ArrayList arrayList) {
        this.arrayList = arrayList;
    }

    public ArrayList getArrayList() {
        return arrayList;
    }
}
