/*
 * Replacement: small working stand-in of the payment gateway ("pasarela", a billing service) that
 * AgenteAccesoPago calls. It takes no payment: see PasarelaService.
 */
package com.quarenia.plataformapago.replacement;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Axis 1.4 server (SimpleAxisServer) publishing PasarelaService at
 * http://localhost:PORT/axis/services/Pasarela, RPC/encoded, with the beans of
 * com.quarenia.plataformapago.integracion.sa mapped under urn:pago.
 * <p>
 * Start: java ... com.quarenia.plataformapago.replacement.PasarelaServer [port] (default 8095);
 * the client finds it through jfactory.pasarela.webservices.urlPasarelaService.endpoint.
 */
public class PasarelaServer {

	private static final String SA = "com.quarenia.plataformapago.integracion.sa.";

	private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";

	private SimpleAxisServer server;

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
		new PasarelaServer().start(port);
		System.out.println("Payment gateway stand-in at http://localhost:" + port + "/axis/services/Pasarela");
		// The server thread is a daemon: keep the process up until it is stopped.
		Thread.currentThread().join();
	}

	/** Starts the server on that port of localhost (0 picks a free port); returns the port. */
	public int start(int port) throws Exception {
		server = new SimpleAxisServer();
		server.setMyConfig(new XMLStringProvider(wsdd()));
		ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName("localhost"));
		server.setServerSocket(socket);
		server.start(true);
		return socket.getLocalPort();
	}

	public void stop() {
		server.stop();
	}

	static String wsdd() {
		String[] beans = { "Peticion", "PeticionCasilla", "Respuesta", "RespuestaCasilla", "EntidadFinanciera",
				"Verificacion" };
		String[] arrays = { "PeticionCasilla", "RespuestaCasilla", "EntidadFinanciera" };
		StringBuffer wsdd = new StringBuffer();
		wsdd.append("<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\"")
			.append(" xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">\n")
			.append("<transport name=\"http\"/>\n")
			.append("<service name=\"Pasarela\" provider=\"java:RPC\">\n")
			.append("<namespace>urn:pago</namespace>\n")
			.append("<parameter name=\"className\" value=\"").append(PasarelaService.class.getName()).append("\"/>\n")
			.append("<parameter name=\"allowedMethods\" value=\"pago consulta listarEntidades verificarNRC getDescripcion\"/>\n");
		for (int i = 0; i < beans.length; i++) {
			wsdd.append("<typeMapping xmlns:ns=\"urn:pago\" qname=\"ns:").append(beans[i])
				.append("\" type=\"java:").append(SA).append(beans[i])
				.append("\" serializer=\"org.apache.axis.encoding.ser.BeanSerializerFactory\"")
				.append(" deserializer=\"org.apache.axis.encoding.ser.BeanDeserializerFactory\"")
				.append(" encodingStyle=\"").append(ENCODING).append("\"/>\n");
		}
		for (int i = 0; i < arrays.length; i++) {
			wsdd.append("<arrayMapping xmlns:ns=\"urn:pago\" qname=\"ns:ArrayOf").append(arrays[i])
				.append("\" type=\"java:").append(SA).append(arrays[i]).append("[]\"")
				.append(" innerType=\"ns:").append(arrays[i]).append("\"")
				.append(" encodingStyle=\"").append(ENCODING).append("\"/>\n");
		}
		return wsdd.append("</service>\n</deployment>").toString();
	}
}
