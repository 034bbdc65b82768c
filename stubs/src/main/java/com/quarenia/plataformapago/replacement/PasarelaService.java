/*
 * Replacement: part of the small working stand-in of the payment gateway (see PasarelaServer).
 */
package com.quarenia.plataformapago.replacement;

import com.quarenia.plataformapago.integracion.sa.EntidadFinanciera;
import com.quarenia.plataformapago.integracion.sa.Peticion;
import com.quarenia.plataformapago.integracion.sa.Respuesta;
import com.quarenia.plataformapago.integracion.sa.RespuestaCasilla;
import com.quarenia.plataformapago.integracion.sa.Verificacion;
import com.quarenia.plataformapago.integracion.util.Constantes;
import com.quarenia.plataformapago.integracion.util.Utiles;

import java.util.HashSet;
import java.util.Set;

/**
 * Operations of the gateway (urn:pago). It charges nothing: a payment request is refused and
 * every receipt (NRC) is unpaid, unless code running in the same JVM (a test) marked it paid
 * through markPaid, which is not published as an operation.
 */
public class PasarelaService {

	private static final Set PAID = new HashSet();

	/** Marks the receipt as paid; only callable in-process. */
	public static void markPaid(String nrc) {
		synchronized (PAID) {
			PAID.add(nrc);
		}
	}

	private static boolean isPaid(String nrc) {
		synchronized (PAID) {
			return nrc != null && PAID.contains(nrc);
		}
	}

	private static Respuesta respuesta(String codigo, String descripcion) {
		Respuesta respuesta = new Respuesta();
		respuesta.setCodigoRespuesta(codigo);
		respuesta.setDescripcionRespuesta(descripcion);
		return respuesta;
	}

	/** A payment request: never charged here. */
	public Respuesta pago(Peticion peticion) {
		return respuesta(Constantes.RESP_ERROR_ACCESO_NO_AUTORIZADO, "Stand-in gateway: no payment is taken");
	}

	/** State of the payment of the receipt in casilla C_NRC. */
	public Respuesta consulta(Peticion peticion) {
		String nrc = null;
		if (Utiles.getPeticionCasilla(peticion, Constantes.CASILLA_NRC) != null) {
			nrc = Utiles.getPeticionCasilla(peticion, Constantes.CASILLA_NRC).getValor();
		}
		if (!isPaid(nrc)) {
			return respuesta(Constantes.RESP_ERROR_NRC, "Unpaid");
		}
		Respuesta respuesta = respuesta(Constantes.RESP_OK, "Paid");
		RespuestaCasilla casillaNrc = new RespuestaCasilla();
		casillaNrc.setNombre(Constantes.CASILLA_NRC);
		casillaNrc.setValor(nrc);
		RespuestaCasilla casillaRetorno = new RespuestaCasilla();
		casillaRetorno.setNombre(Constantes.CASILLA_CODIGO_RETORNO);
		casillaRetorno.setValor(Constantes.VALOR_RETORNO_OK);
		respuesta.setRespuestaCasilla(new RespuestaCasilla[] { casillaNrc, casillaRetorno });
		return respuesta;
	}

	/** No financial entity takes payments through the stand-in. */
	public EntidadFinanciera[] listarEntidades(Peticion peticion) {
		return new EntidadFinanciera[0];
	}

	/** True only for a receipt marked paid. */
	public boolean verificarNRC(Verificacion verificacion) {
		return isPaid(verificacion.getNrc());
	}

	/** The stand-in knows no payment model. */
	public Respuesta getDescripcion(Peticion peticion) {
		return respuesta(Constantes.RESP_MODELO_NO_ENCONTRADO, "Unknown model");
	}
}
