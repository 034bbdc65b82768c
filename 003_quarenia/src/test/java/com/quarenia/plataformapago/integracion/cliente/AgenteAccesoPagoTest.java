/*
 * Drives AgenteAccesoPago's static calls against a PasarelaServer on a free local port.
 * startGateway writes the server's endpoint into PropApplication's properties before any test uses
 * the client, because the client reads the endpoint once, on first use. An NRC counts as unpaid
 * until PasarelaService.markPaid records it, and the tests compare each call's response code from
 * Constantes for the two states.
 */
package com.quarenia.plataformapago.integracion.cliente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarenia.plataformapago.integracion.sa.Peticion;
import com.quarenia.plataformapago.integracion.sa.PeticionCasilla;
import com.quarenia.plataformapago.integracion.sa.Respuesta;
import com.quarenia.plataformapago.integracion.sa.Verificacion;
import com.quarenia.plataformapago.integracion.util.Constantes;
import com.quarenia.plataformapago.integracion.util.Utiles;
import com.quarenia.plataformapago.replacement.PasarelaServer;
import com.quarenia.plataformapago.replacement.PasarelaService;

import jfactory.jbean.PropApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The client against the gateway stand-in on localhost.
 */
public class AgenteAccesoPagoTest {

	private static PasarelaServer server;

	@BeforeClass
	public static void startGateway() throws Exception {
		server = new PasarelaServer();
		// start(0) takes a free port, and the port it returns is the one written into the
		// endpoint.
		int port = server.start(0);
		// the client reads the endpoint once, when it is first used
		PropApplication.getPropiedades().setProperty("jfactory.pasarela.webservices.urlPasarelaService.endpoint",
				"http://localhost:" + port + "/axis/services/Pasarela");
	}

	@AfterClass
	public static void stopGateway() {
		server.stop();
	}

	/**
	 * The request carries only the application id "TEST" and one box holding the NRC.
	 */
	private static Peticion peticion(String nrc) {
		PeticionCasilla casilla = new PeticionCasilla();
		casilla.setNombre(Constantes.CASILLA_NRC);
		casilla.setValor(nrc);
		Peticion peticion = new Peticion();
		peticion.setIdAplicacion("TEST");
		peticion.setPeticionCasilla(new PeticionCasilla[] { casilla });
		return peticion;
	}

	private static Verificacion verificacion(String nrc) {
		Verificacion verificacion = new Verificacion();
		verificacion.setNrc(nrc);
		// The amount stays fixed, so only the NRC decides the verification result.
		verificacion.setImporte(10.5);
		return verificacion;
	}

	@Test
	public void gatewayAnswersUnpaid() {
		// For an unpaid NRC each call answers with its own code. verificarNRC answers false and
		// listarEntidades answers an empty array.
		assertEquals(Constantes.RESP_ERROR_ACCESO_NO_AUTORIZADO,
				AgenteAccesoPago.pago(peticion("NRC-UNPAID")).getCodigoRespuesta());
		assertEquals(Constantes.RESP_ERROR_NRC, AgenteAccesoPago.consulta(peticion("NRC-UNPAID")).getCodigoRespuesta());
		assertFalse(AgenteAccesoPago.verificarNRC(verificacion("NRC-UNPAID")));
		assertEquals(0, AgenteAccesoPago.listarEntidades(peticion("NRC-UNPAID")).length);
		assertEquals(Constantes.RESP_MODELO_NO_ENCONTRADO,
				AgenteAccesoPago.getDescripcion(peticion("NRC-UNPAID")).getCodigoRespuesta());
	}

	@Test
	public void paymentMarkedByTheTestIsReportedPaid() {
		// markPaid is static, so the NRC stays paid for later tests; using a different NRC keeps
		// this test apart from the unpaid one.
		PasarelaService.markPaid("NRC-PAID");
		Respuesta respuesta = AgenteAccesoPago.consulta(peticion("NRC-PAID"));
		assertEquals(Constantes.RESP_OK, respuesta.getCodigoRespuesta());
		// The answer carries the NRC back in its CASILLA_NRC box.
		assertEquals("NRC-PAID", Utiles.getRespuestaCasilla(respuesta, Constantes.CASILLA_NRC).getValor());
		assertTrue(AgenteAccesoPago.verificarNRC(verificacion("NRC-PAID")));
	}
}
