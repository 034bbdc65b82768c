/*
 * Abstract base for model beans: subclasses supply init(), and any subclass gets a text form built
 * by reflection, where every public no-argument getter except getClass is called and printed as a
 * name-value pair. The XML export and import hooks do nothing here.
 */
package com.quarenia.jmp.model;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public abstract class Bean {
	
    /**
     * Inicializa el bean.
     */
    protected abstract void init();

	
	/** 
	 * Imprime el bean con separador y paso customizado.
	 */
	public String toString(String separator, String step){
		
		StringBuffer sb = new StringBuffer();
		sb.append(super.getClass().getName());
		sb.append(" [").append(separator);
		
		/* obtengo los metodos y los filtro segun 
		 *  1) que no reciben parametros
		 *  2) que comienzan con get y no son getClass
		 */
		Method [] vectorMethods = super.getClass().getMethods();
		for (int i=0; i < vectorMethods.length; i ++){
			String nameMethod = vectorMethods[i].getName();
			int paramCount = vectorMethods[i].getParameterTypes().length;
			// A method qualifies only if its name is longer than three characters, starts with
			// "get", takes no parameters and is not getClass; methods of the isXxx form are not
			// listed.
			if (nameMethod.length() > 3 && nameMethod.substring(0, 3).equals("get") && paramCount == 0 && !nameMethod.equals("getClass")){
				String attr = nameMethod.substring(3);
				// The prefix is dropped and the first letter lowered, so getFromIndex prints as
				// "fromIndex = ".
				sb.append(attr.substring(0,1).toLowerCase()).append(attr.substring(1)).append(" = ");
				
				try{
					// An exception thrown by a getter is swallowed, and no step is appended after
					// that entry.
					Object value = vectorMethods[i].invoke(this);
					if (value != null)
						sb.append(value.toString());
					else
						sb.append("null");
					
					sb.append(step);
				}
				catch(Exception e){}
			}
		}
		// Removes the step written after the last property, so the list ends with the last value.
		sb.delete(sb.length()-step.length(),sb.length());
		sb.append(separator).append("]");
		return sb.toString();
	}
	
	/**
	 * Imprime el bean con un formato leible.
	 */
	public String toString(){
		// With an empty separator and ", " as step, a SearchParams prints as
		// "com.quarenia.jmp.model.SearchParams [fromIndex = -1, toIndex = -1, ...]", in whatever
		// order getMethods returns the getters.
		return this.toString("",", ");
	}
	
	/**
	 * Exportacion del Bean a XML; sin implementacion en esta clase.
	 */
	public void toXML(OutputStream out){
	}
	
	/**
	 * Importacion del Bean desde XML; sin implementacion en esta clase.
	 */
	public void fromXML(InputStream in){
	}

}
