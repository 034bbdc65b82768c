/*
 * Serializer that passes all its constructor arguments to InfoSerializer and adds nothing, so its
 * output matches InfoSerializer's, paired-property filtering included.
 */
package com.quarenia.asf.util;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.utils.BeanPropertyDescriptor;

/**
 * Serializer that ASFInfoSerializerFactory makes: the same writing of the Info beans as
 * {@link InfoSerializer}.
 */
public class ASFInfoSerializer extends InfoSerializer
{
    private static final long serialVersionUID = 1L;

    public ASFInfoSerializer(Class javaType, QName xmlType, TypeDesc typeDesc,
                             BeanPropertyDescriptor[] propertyDescriptor)
    {
        super(javaType, xmlType, typeDesc, propertyDescriptor);
    }
}
