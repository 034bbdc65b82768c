package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * This class represents the revocationCheckMethodSet
 * 
 */
public class RevocationCheckMethodInfoSet extends InfoSetAccessorPlus  {

    private static final long serialVersionUID = 1L;
    
    /**
     *  Creates a new RevocationCheckMethodInfoSet
     */
    public RevocationCheckMethodInfoSet() {
        super();
    }

    /**
     *  Creates a new RevocationCheckMethodInfoSet
     * @param list list to store revocation check methods 
     */
    public RevocationCheckMethodInfoSet(ArrayList list) {
        // The list goes straight to InfoSetAccessorPlus; any copying or checking of it is left to
        // the superclass.
        super(list);
    }

        
    /**
     * Returns a copy of this set, as made by the superclass.
     * @return Object a copy of this set
     */

    public Object clone() {
        return super.clone();
    }
 
}
