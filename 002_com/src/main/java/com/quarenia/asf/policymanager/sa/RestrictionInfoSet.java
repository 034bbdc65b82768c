package com.quarenia.asf.policymanager.sa;

import java.util.ArrayList;

import jfactory.exchange.InfoSetAccessorPlus;

/**
 * Represents a restriction list.
 */

public class RestrictionInfoSet extends InfoSetAccessorPlus {

    private static final long serialVersionUID = 1L;
    
    /**
     *  Creates a new RestrictionInfoSet
     */
    public RestrictionInfoSet() {
        super();
    }

    /**
     *  Creates a new RestrictionInfoSet
     * @param list list to store restrictions 
     */
    public RestrictionInfoSet(ArrayList list) {
        // The list is handed to InfoSetAccessorPlus as is; how it is stored is left to the
        // superclass.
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
