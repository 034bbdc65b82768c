/*
 * Pulls string values out of an X509Certificate from a textual field description. getField splits
 * field, pattern and constant on "$$$" and joins the per-part results position by position. Each
 * part goes through getSingleField, which calls locateField to walk a "|"-separated chain. Config
 * picks the Getter for each step of that chain. applyPattern then filters the resulting strings,
 * and a constant may replace them.
 */
package com.quarenia.asf.util.patterns;

import com.quarenia.asf.util.patterns.configs.PropertyConfig;

import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.StringTokenizer;

import jfactory.jbean.PropApplication;
import jfactory.regexp.Matcher;
import jfactory.regexp.Pattern;
import jfactory.util.Log;

public class Extractor {
	
    public static Log log = PropApplication.getLog();
	
	private static final String tokenSeparator = "|";
	public static final String EXTENSION_FIELD = "Extension";
	private static final String fieldSeparator = "$$$";
	private static final String valueSeparator = " ";

	private Config config;
	
	public Extractor() {
	  this(null);
	}
	
	/**
	 * A null config falls back to a PropertyConfig.
	 */
	public Extractor(Config config) {
	  if (config == null) {
	    this.config = new PropertyConfig();
	  } else {
	    this.config = config;
	  }
	}
	
	/**
	 * Field and pattern must both contain "$$$" or neither, otherwise an empty array is returned;
	 * a non-empty constant is split the same way.
	 */
	public String[] getField(X509Certificate cert, String field, String pattern, String constant) {
	  String[] INIT_VALUE = null;
	  String[] fieldValues = INIT_VALUE;
	  String[] singleValues = INIT_VALUE;
	  log.writeTrace(20, "Util", "getField", "Entrando en getField(cert, field, pattern, constant)");
	  log.writeTrace(30, "Util", "getField", "field: "+field+", pattern: "+pattern+", constant: "+constant);
	  int sepIndexField, sepIndexPattern, sepIndexConstant;
	  do {
        sepIndexField = field.indexOf(fieldSeparator);
        sepIndexPattern = (pattern == null) ? -1 : pattern.indexOf(fieldSeparator);
        sepIndexConstant = (constant == null) ? -1 : constant.indexOf(fieldSeparator);
        if ((sepIndexField == -1 && sepIndexPattern != -1) || (sepIndexField != -1 && sepIndexPattern == -1)) {
          // Error: hay campos o patrones mal especificados para un campo único
          log.writeTrace(10, "Util", "getField", "Campo o patrón incorrecto");
          log.writeTrace(20, "Util", "getField", "Saliendo de getField(cert, field, pattern, constant) con error");
          return new String[0];
        }
        if (sepIndexField != -1) { // campo múltiple
          if (constant != null && !constant.equals("")) {
            singleValues = getSingleField(cert,
                                          field.substring(0,sepIndexField),
                                          pattern.substring(0,sepIndexPattern),
                                          constant.substring(0,sepIndexConstant));
            constant = constant.substring(sepIndexConstant+fieldSeparator.length(), constant.length());
          } else {
            singleValues = getSingleField(cert,
                                          field.substring(0,sepIndexField),
                                          pattern.substring(0,sepIndexPattern),
                                          constant);
          }
          // Each pass consumes the leading sub-field. The loop therefore ends on the pass where no
          // separator is left, and that last part goes through the single-field branch.
          field = field.substring(sepIndexField+fieldSeparator.length(),field.length());
          pattern = pattern.substring(sepIndexPattern+fieldSeparator.length(), pattern.length());
        } else { // campo único
          singleValues = getSingleField(cert,field,pattern,constant);
        }
        // The first sub-field's array is kept and updated in place. Example: field "A$$$B" and
        // pattern "p$$$q" giving ["x"] and ["y"] yield ["x y"].
        if (fieldValues == null) {
          fieldValues = singleValues;
        } else {
          // In a do-while, continue jumps to the loop test, so an empty result from a later
          // sub-field is just skipped.
          if (singleValues == null || singleValues.length == 0) continue;
          if (fieldValues.length != singleValues.length) {
            // Error: el campo múltiple obtiene un número distinto de valores por cada subcampo
            log.writeTrace(10, "Util", "getField", "Campo múltiple con distinto número de ocurrencias de cada subcampo");
            log.writeTrace(20, "Util", "getField", "Saliendo de getField(cert, field, pattern, constant) con error");
            return new String[0];
          }
          for (int i = 0; i < fieldValues.length; i++) {
            if (fieldValues[i] == null) {
              fieldValues[i] = singleValues[i];
            } else {
              if (singleValues[i] == null) continue;
              fieldValues[i] = fieldValues[i]+valueSeparator+singleValues[i];
            }
          }
        }
	  } while (sepIndexField != -1);
	  log.writeTrace(20, "Util", "getField", "Saliendo de getField(cert, field, pattern, constant)");
	  return fieldValues;
	}

	public String[] getSingleField(X509Certificate cert, String field, String pattern, String constant) {
	  String[] INIT_VALUE = null;
	  String[] fieldValues = INIT_VALUE;
	  String[] retValues = INIT_VALUE;
	  log.writeTrace(20, "Util", "getSingleField", "Entrando en getSingleField(cert, field, pattern, constant)");
	  log.writeTrace(30, "Util", "getSingleField", "field: "+field+", pattern: "+pattern+", constant: "+constant);
	  fieldValues = locateField(cert,field);
	  if (fieldValues == null) {
	    fieldValues = new String[0];
	  }
	  retValues = applyPattern(pattern,fieldValues);
	  if (retValues != null) {
	    log.writeTrace(30, "Util", "getSingleField", "2º analisis, retValues tiene " + retValues.length + " valores");
	    for (int i = 0; i < retValues.length; i++) {
	      log.writeTrace(30, "Util", "getSingleField", "valor " + i + ": " + retValues[i]);
	    }
	  }
	  else {
	    log.writeTrace(30, "Util", "getSingleField", "retValues es nulo");
	  }
	  // Once at least one value matched and a constant is given, the result is that constant
	  // alone; three matches still yield one element.
	  if (retValues != null && retValues.length > 0 && constant != null && !constant.equals("")) {
	    retValues = new String[1];
	    retValues[0] = constant;
	  }
	  log.writeTrace(20, "Util", "getSingleField", "Saliendo de getSingleField(cert, field, pattern, constant)");
	  return retValues;
	}
	
	/**
	 * An empty chain, or "Extension" with no name after it, makes nextToken throw
	 * NoSuchElementException.
	 */
	public String[] locateField(X509Certificate cert, String fieldChain) {
	  StringTokenizer st = new StringTokenizer(fieldChain,tokenSeparator);
	  String refType = st.nextToken();
	  String name = null;
	  Object value;
	  Getter getter;
	  // For an extension chain, the next token is the extension name and the config supplies its
	  // getter. Any other chain calls a certificate method by reflection and looks up its sub-type
	  // under "-".
	  if (refType.equals(Extractor.EXTENSION_FIELD)) {
	    name = st.nextToken();
	    refType = config.getSubType(Extractor.EXTENSION_FIELD, name);
	    getter = config.getGetter(refType);
	    value = getter.extractExtension(cert, name);
	  } else {
	    value = invokeCertificateGetter(cert, refType);
	    refType = config.getSubType("-", refType);
	    getter = config.getGetter(refType);
	  }
	  // The getter also receives the tokenizer, so it may consume further tokens itself; the walk
	  // stops once a step has no sub-type.
	  while (st.hasMoreTokens() && refType != null) {
	    name = st.nextToken();
	    value = getter.next(value, name, st);
	    refType = config.getSubType(refType, name);
	    getter = config.getGetter(refType);
	  }
	  String[] values;
	  // With a known type, the getter turns the value into strings. Otherwise the raw value is
	  // converted here: null becomes an empty array, a String[] is kept as is, and anything else
	  // becomes a one-element array.
	  if (refType != null) {
        values = getter.end(value);
	  } else {
		if (value == null) {
		  return new String[0];	
		} else if (value instanceof String[]){
		  values = (String[])value;
		} else if (value instanceof String){
		  values = new String[1];
		  values[0] = (String)value;
		} else {
		  values = new String[1];
		  values[0] = value.toString();
		}
	  }
      return values;
	}

	/**
	 * Calls the public no-argument method named by the config's ref field; any failure prints the
	 * stack trace and yields null.
	 */
	private Object invokeCertificateGetter(X509Certificate cert,String fieldName) {
	  Object value;
	  String refField = config.getRefField(fieldName);
	  try {
        Class certClass = cert.getClass();
        Method method = certClass.getMethod(refField);
        value = method.invoke(cert);
      } catch (Throwable e) {
        e.printStackTrace();
        value = null;
      }
      return value;
	}
	
	/**
	 * A null or empty pattern returns the input array itself. Otherwise group 1 of each match is
	 * kept, so the pattern needs a capturing group.
	 */
	public String[] applyPattern(String pattern, String[] values) {
	  if (pattern == null || pattern.equals("")) {
	    return values;
	  }
	  Pattern p = Pattern.compile(pattern);
	  int validValues = 0;
	  int lineEndIndex, flags;
	  for (int i = 0; i < values.length; i++) {
		lineEndIndex = values[i].indexOf("\n");
		// multi-line values use different matching flags
		if (lineEndIndex >= 0) {
		  flags = 34;
		} else {
		  flags = 2;
		}
	    Matcher m = Pattern.compile(pattern,flags).matcher(values[i]);
	    if (m.matches()) {
	      // Matches are packed into the front of the caller's array, overwriting it, and the copy
	      // below trims the unused tail.
	      values[validValues++] = m.group(1);
	    } else {
	      // Without a full match, the pattern is retried after a prefix of any text plus ", ", so
	      // it can match a trailing part of a comma-separated value.
	      Matcher m2 = Pattern.compile(".+, "+pattern,flags).matcher(values[i]);
	      if (m2.matches()) {
	        values[validValues++] = m2.group(1);
	      }
	    }
	  }
	  String[] retValues = new String[validValues];
	  for (int i = 0; i < validValues; i++) {
	    retValues[i] = values[i];
	  }
	  return retValues;
	}
}
