/*
 * Creates Axis serializers for one Java type and XML type pair. It builds an ASFInfoSerializer
 * unless the Java type is an enum class, in which case Axis's EnumSerializer is used. The
 * constructor and deserialization both call init. init swaps the serializer class for enums and
 * caches the type's property descriptors, taken from a registered TypeDesc when there is one or
 * from bean introspection otherwise. getGeneralPurpose compares serClass with the cached enum
 * class to pick between the base factory's serializer and a new ASFInfoSerializer fed with those
 * descriptors.
 */
package com.quarenia.asf.util;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.utils.BeanPropertyDescriptor;
import org.apache.axis.utils.BeanUtils;
import org.apache.axis.utils.JavaUtils;

public class ASFInfoSerializerFactory extends BaseSerializerFactory {
    
    /**
     * Transient, so these are not written out with the factory; readObject rebuilds both through
     * init.
     */
    protected transient TypeDesc typeDesc = null;
    protected transient BeanPropertyDescriptor[] propertyDescriptor = null;

    public ASFInfoSerializerFactory(Class javaType, QName xmlType) throws ClassNotFoundException {
        // The serializer class must come from a static helper because it is evaluated before the
        // superclass constructor runs, when no instance method may be called.
        super(getAsfInfoSerializerClass(), xmlType, javaType);
        init(javaType);
    }

    static Class asfInfoSerializerClass;
    static Class enumSerializerClass;

    /**
     * Loads the class by name on the first call and keeps it in a static field; a missing class is
     * rethrown as NoClassDefFoundError, an unchecked error.
     */
    private static Class getAsfInfoSerializerClass() {
        Class clazz = asfInfoSerializerClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("com.quarenia.asf.util.ASFInfoSerializer");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            asfInfoSerializerClass = clazz;
        }
        return clazz;
    }

    private void init(Class javaType) {
        if (JavaUtils.isEnumClass(javaType)) {
            Class clazz = enumSerializerClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("org.apache.axis.encoding.ser.EnumSerializer");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                enumSerializerClass = clazz;
            }
            // Overrides the ASFInfoSerializer class given to the superclass constructor, which is
            // the signal getGeneralPurpose tests later.
            serClass = clazz;
        }

        // Assigns typeDesc inside the condition, so the field stays null when no type description
        // is registered for the class.
        if ((typeDesc = TypeDesc.getTypeDescForClass(javaType)) != null) {
            propertyDescriptor = typeDesc.getPropertyDescriptors();
        } else {
            propertyDescriptor = BeanUtils.getPd(javaType, null);
        }
    }

    public Serializer getSerializerAs(String mechanismType) throws JAXRPCException {
        return (org.apache.axis.encoding.Serializer)super.getSerializerAs(mechanismType);
    }

    protected org.apache.axis.encoding.Serializer getGeneralPurpose(String mechanismType) {
        if (javaType == null || xmlType == null)
            return super.getGeneralPurpose(mechanismType);
        Class serClass = this.serClass;
        // The enum class is resolved again here because init loads it only for enum types, so the
        // static field may still be null.
        Class clazz = enumSerializerClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("org.apache.axis.encoding.ser.EnumSerializer");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            enumSerializerClass = clazz;
        }
        // Compares Class objects by reference; it is equal only when init replaced serClass for an
        // enum type.
        if (serClass == clazz) // Use default enum serialization
            return super.getGeneralPurpose(mechanismType);
        else
            return new ASFInfoSerializer(javaType, xmlType,
                                  typeDesc, propertyDescriptor);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Restores the transient typeDesc and propertyDescriptor, and the enum serializer class,
        // after default deserialization.
        init(javaType);
    }


}
