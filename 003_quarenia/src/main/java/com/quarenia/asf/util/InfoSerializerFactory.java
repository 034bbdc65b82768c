/*
 * Supplies Axis with serializers that write a Java type as its XML type through InfoSerializer, or
 * through EnumSerializer when the type is an enum class. The constructor and deserialization both
 * call setUpDescriptors, which rebuilds the transient type description and property descriptors
 * that getGeneralPurpose passes to each new InfoSerializer.
 */
package com.quarenia.asf.util;

import java.io.IOException;
import java.io.ObjectInputStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.ser.BaseSerializerFactory;
import org.apache.axis.encoding.ser.EnumSerializer;
import org.apache.axis.utils.BeanPropertyDescriptor;
import org.apache.axis.utils.BeanUtils;
import org.apache.axis.utils.JavaUtils;

public class InfoSerializerFactory extends BaseSerializerFactory
{
    private static final long serialVersionUID = 1L;
    /**
     * Transient, so readObject must rebuild both fields after deserialization.
     */
    protected transient TypeDesc typeDesc            = null;
    protected transient BeanPropertyDescriptor[] propertyDescriptor = null;

    private static java.lang.Class infoSerializerClass =
          null;
    private static java.lang.Class enumSerializerClass =
          null;

    public InfoSerializerFactory(Class javaType, QName xmlType)
      throws java.lang.ClassNotFoundException
    {
          // The base factory is first given InfoSerializer as the serializer class.
          // setUpDescriptors may then replace it with EnumSerializer.
          super(getInfoSerializerClass(), xmlType, javaType);
          setUpDescriptors(javaType);
    }


    private static java.lang.Class getInfoSerializerClass()
      throws java.lang.ClassNotFoundException
    {
      if (infoSerializerClass == null)
         infoSerializerClass = InfoSerializer.class;
          
      return infoSerializerClass;
    }
    
    private static java.lang.Class getEnumSerializerClass()
    {
      if (enumSerializerClass == null)
         enumSerializerClass = EnumSerializer.class;
          
      return enumSerializerClass;
    }
    
    private void setUpDescriptors(Class javaType)
    {
       if (JavaUtils.isEnumClass(javaType))
         this.serClass = EnumSerializer.class;

       typeDesc = TypeDesc.getTypeDescForClass (javaType);
       // When the class has no registered TypeDesc, bean introspection of javaType supplies the
       // property descriptors.
       if ( typeDesc != null ) {
           propertyDescriptor = typeDesc.getPropertyDescriptors();
       } else {
           propertyDescriptor = BeanUtils.getPd(javaType, null);
       }
    }


    @Override
	public Serializer getSerializerAs(String mechanismType)
    {
        // The result of the base lookup is cast to the Axis Serializer subtype.
        return (org.apache.axis.encoding.Serializer)super.getSerializerAs(mechanismType);
    }

    protected org.apache.axis.encoding.Serializer getGeneralPurpose(String mechanismType)
    {
       // An InfoSerializer is built only when both types are set and the type is not an enum.
       // Otherwise the base factory chooses.
       if ((javaType != null) &&
           (xmlType != null) &&
           ((this.serClass != getEnumSerializerClass())
      ))
       {
            return new InfoSerializer(javaType, xmlType, typeDesc,
                                         propertyDescriptor);
       }
       else
       {
         return super.getGeneralPurpose(mechanismType);
       }
    }
    
    private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
    {
       in.defaultReadObject();
       // Uses the javaType restored by defaultReadObject, so it must follow that call.
       setUpDescriptors(javaType);
    }
}
