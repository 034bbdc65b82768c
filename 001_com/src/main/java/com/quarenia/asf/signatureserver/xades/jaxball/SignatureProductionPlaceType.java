/*
 * Records where a signature was produced as four plain strings: city, state or province, postal
 * code and country. Each string has a getter and a setter.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

public interface SignatureProductionPlaceType {

    public String getPostalCode();

    public void setPostalCode(String value);

    public String getCountryName();

    public void setCountryName(String value);

    public String getCity();

    public void setCity(String value);

    public String getStateOrProvince();

    public void setStateOrProvince(String value);

}
