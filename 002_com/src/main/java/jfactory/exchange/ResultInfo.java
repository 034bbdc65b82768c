/*
 * Holds an operation result as plain serializable fields: error defaults to false and the three
 * strings default to null.
 */
package jfactory.exchange;

import java.io.Serializable;

/**
 * Resultado de una operacion: indicador de error, codigo, subcodigo y mensaje.
 * Viaja en SOAP como urn:jfactory:ResultInfo.
 */
public class ResultInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean error;
	private String code;
	private String subCode;
	private String message;

	public ResultInfo() {
	}

	/**
	 * Leaves subCode null; only setSubCode fills it.
	 */
	public ResultInfo(boolean error, String code, String message) {
		this.error = error;
		this.code = code;
		this.message = message;
	}

	public boolean getError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
