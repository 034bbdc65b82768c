/*
 * Holds only a ResultInfo through a get/set pair; unlike InfoSetAccessorPlus, it has no XML
 * mapping of its own.
 */
package jfactory.exchange;

import java.io.Serializable;

/**
 * Base de los conjuntos de informacion que solo llevan su resultado.
 */
public class InfoSetAccessor implements Serializable {
	private static final long serialVersionUID = 1L;

	private ResultInfo resultInfo;

	public ResultInfo getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(ResultInfo resultInfo) {
		this.resultInfo = resultInfo;
	}
}
