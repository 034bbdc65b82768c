/*
 * Axis bean serializer whose only change is the descriptor list it gives BeanSerializer. Before
 * the superclass sees that list, withoutPlainPairs drops each property that has a twin named with
 * an Object suffix.
 */
package com.quarenia.asf.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.ser.BeanSerializer;
import org.apache.axis.utils.BeanPropertyDescriptor;

/**
 * Axis serializer of the Info beans. An Info bean offers most fields twice: a plain property,
 * whose getter gives a default when the field is unset, and an "Object" property that gives
 * null then. Only the Object property is written for such a pair, so an unset field travels as
 * nil and stays unset on the other side.
 */
public class InfoSerializer extends BeanSerializer
{
    private static final long serialVersionUID = 1L;

    public InfoSerializer(Class javaType, QName xmlType, TypeDesc typeDesc,
                          BeanPropertyDescriptor[] propertyDescriptor)
    {
        // The filtering happens before super, so BeanSerializer never sees the dropped
        // descriptors.
        super(javaType, xmlType, typeDesc, withoutPlainPairs(propertyDescriptor));
    }

    /**
     * Example: names code, codeObject and message keep codeObject and message, since codeObject
     * exists for code. Order is kept, a property with no twin stays, and null passes through.
     */
    private static BeanPropertyDescriptor[] withoutPlainPairs(BeanPropertyDescriptor[] pds)
    {
        if (pds == null)
            return null;
        Set names = new HashSet();
        for (int i = 0; i < pds.length; i++)
            names.add(pds[i].getName());
        List kept = new ArrayList();
        for (int i = 0; i < pds.length; i++)
            if (!names.contains(pds[i].getName() + "Object"))
                kept.add(pds[i]);
        return (BeanPropertyDescriptor[]) kept.toArray(new BeanPropertyDescriptor[kept.size()]);
    }
}
