/*
 * Replacement: small working stand-in of the ASF services (policy manager, signature server,
 * encryption server, non-repudiation, X.509 validator, TSA client, single sign-on) that the
 * security agents call. It is not the product's server.
 */
package com.quarenia.asf.replacement;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.axis.configuration.XMLStringProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Axis 1.4 server (SimpleAxisServer) publishing the replacement services at
 * http://localhost:PORT/asf/services/NAME, RPC/encoded, with the beans of the *.sa packages
 * mapped as urn:jfactory:SimpleClassName.
 * <p>
 * Start: java ... com.quarenia.asf.replacement.AsfServer [port] (default 8080). The key store and
 * trusted certificates live in the directory of the system property asf.services.dir (see
 * {@link Services}).
 */
public class AsfServer {

	/** Service name -> implementing class. */
	private static final String[][] SERVICES = {
		{ "PolicyManager", "com.quarenia.asf.policymanager.webservice.PolicyManager" },
		{ "SignatureServer", "com.quarenia.asf.signatureserver.webservice.SignatureServer" },
		{ "EncryptionServer", "com.quarenia.asf.encryptionserver.webservice.EncryptionServer" },
		{ "NonRepudiation", "com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService" },
		{ "X509Validator", "com.quarenia.asf.x509validator.webservice.X509Validator" },
		{ "TSAClient", "com.quarenia.asf.tsaclient.webservice.TSAClient" },
		{ "SingleSignOnService", "com.quarenia.asf.singlesignonservice.webservice.SingleSignOnService" } };

	/** Packages whose classes travel as urn:jfactory beans. */
	private static final String[] BEAN_PACKAGES = { "com.quarenia.asf.policymanager.sa",
		"com.quarenia.asf.signatureserver.sa", "com.quarenia.asf.encryptionserver.sa",
		"com.quarenia.asf.nonrepudiation.sa", "com.quarenia.asf.x509validator.sa",
		"com.quarenia.asf.tsaclient.sa", "com.quarenia.asf.singlesignonservice.sa", "com.quarenia.asf.util.sa" };

	private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";

	private SimpleAxisServer server;
	private int port;

	public static void main(String[] args) throws Exception {
		new AsfServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("ASF replacement services at http://localhost:"
				+ (args.length > 0 ? args[0] : "8080") + "/asf/services/");
		// The server thread is a daemon: keep the process up until it is stopped.
		Thread.currentThread().join();
	}

	public void start(int port) throws Exception {
		// Bound first: a new SimpleAxisServer replaces the thread pool that all of them share.
		java.net.ServerSocket socket = new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("localhost"));
		server = new SimpleAxisServer();
		server.setMyConfig(new XMLStringProvider(wsdd()));
		server.setServerSocket(socket);
		this.port = port;
		server.start(true);
	}

	/** Stops the server and returns once its port is free again. */
	public void stop() {
		server.stop();
		// The accepting thread releases the socket as it leaves accept(): wait for it (up to 2 s).
		for (int i = 0; i < 100; i++) {
			try {
				new java.net.ServerSocket(port, 50, java.net.InetAddress.getByName("localhost")).close();
				return;
			} catch (java.io.IOException busy) {
				try {
					Thread.sleep(20);
				} catch (InterruptedException e) {
					return;
				}
			}
		}
	}

	static String wsdd() throws Exception {
		StringBuffer mappings = new StringBuffer();
		List beans = beanClasses();
		beans.add("jfactory.exchange.ResultInfo");
		for (int i = 0; i < beans.size(); i++) {
			String cls = (String) beans.get(i);
			mappings.append("<typeMapping xmlns:ns=\"urn:jfactory\" qname=\"ns:")
				.append(cls.substring(cls.lastIndexOf('.') + 1)).append("\" type=\"java:").append(cls)
				.append("\" serializer=\"com.quarenia.asf.util.InfoSerializerFactory\"")
				.append(" deserializer=\"org.apache.axis.encoding.ser.BeanDeserializerFactory\"")
				.append(" encodingStyle=\"").append(ENCODING).append("\"/>\n");
		}
		mappings.append("<typeMapping xmlns:ns=\"urn:jfactory\" qname=\"ns:DataHandler\" type=\"java:javax.activation.DataHandler\"")
			.append(" serializer=\"org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory\"")
			.append(" deserializer=\"org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory\"")
			.append(" encodingStyle=\"").append(ENCODING).append("\"/>\n");
		StringBuffer wsdd = new StringBuffer();
		wsdd.append("<deployment xmlns=\"http://xml.apache.org/axis/wsdd/\"")
			.append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenc=\"").append(ENCODING).append("\"")
			.append(" xmlns:java=\"http://xml.apache.org/axis/wsdd/providers/java\">\n")
			.append("<globalConfiguration><requestFlow>")
			.append("<handler type=\"java:com.quarenia.asf.replacement.ServiceDispatcher\"/>")
			.append("</requestFlow></globalConfiguration>\n")
			.append("<transport name=\"http\"/>\n");
		for (int i = 0; i < SERVICES.length; i++) {
			Class service;
			try {
				service = Class.forName(SERVICES[i][1]);
			} catch (ClassNotFoundException e) {
				System.err.println("Servicio no disponible: " + SERVICES[i][0]);
				continue;
			}
			wsdd.append("<service name=\"").append(SERVICES[i][0]).append("\" provider=\"java:RPC\">\n")
				.append("<parameter name=\"className\" value=\"").append(SERVICES[i][1]).append("\"/>\n")
				.append("<parameter name=\"allowedMethods\" value=\"").append(operationNames(service)).append("\"/>\n")
				.append(operations(service)).append(mappings).append("</service>\n");
		}
		return wsdd.append("</deployment>").toString();
	}

	/**
	 * The operations of a service class, declared so that Axis does not read parameter names
	 * from its class file (it cannot read current class files).
	 */
	private static String operations(Class service) {
		StringBuffer sb = new StringBuffer();
		Method[] methods = service.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			if (!Modifier.isPublic(methods[i].getModifiers()) || Modifier.isStatic(methods[i].getModifiers()))
				continue;
			sb.append("<operation xmlns:ns=\"urn:jfactory\" name=\"").append(methods[i].getName())
				.append("\" returnQName=\"").append(methods[i].getName()).append("Return\" returnType=\"")
				.append(xmlType(methods[i].getReturnType())).append("\">");
			Class[] params = methods[i].getParameterTypes();
			for (int p = 0; p < params.length; p++)
				sb.append("<parameter name=\"in").append(p).append("\" type=\"").append(xmlType(params[p])).append("\"/>");
			sb.append("</operation>\n");
		}
		return sb.toString();
	}

	/** Names of the public instance methods of a service class (its static helpers are no operations). */
	private static String operationNames(Class service) {
		StringBuffer sb = new StringBuffer();
		Method[] methods = service.getDeclaredMethods();
		for (int i = 0; i < methods.length; i++)
			if (Modifier.isPublic(methods[i].getModifiers()) && !Modifier.isStatic(methods[i].getModifiers()))
				sb.append(methods[i].getName()).append(' ');
		return sb.toString().trim();
	}

	private static String xmlType(Class type) {
		if (type == String.class)
			return "xsd:string";
		if (type == int.class || type == Integer.class)
			return "xsd:int";
		if (type == long.class || type == Long.class)
			return "xsd:long";
		if (type == boolean.class || type == Boolean.class)
			return "xsd:boolean";
		if (type == byte[].class)
			return "xsd:base64Binary";
		if (type.isArray())
			return "soapenc:Array";
		if (type == javax.activation.DataHandler.class)
			return "ns:DataHandler";
		String name = type.getName();
		return "ns:" + name.substring(name.lastIndexOf('.') + 1);
	}

	/** Names of the classes of BEAN_PACKAGES found on the class path. */
	private static List beanClasses() throws Exception {
		List names = new ArrayList();
		ClassLoader loader = AsfServer.class.getClassLoader();
		for (int p = 0; p < BEAN_PACKAGES.length; p++) {
			String path = BEAN_PACKAGES[p].replace('.', '/');
			for (Enumeration e = loader.getResources(path); e.hasMoreElements();) {
				URL url = (URL) e.nextElement();
				List files = new ArrayList();
				if ("jar".equals(url.getProtocol())) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					for (Enumeration j = jar.entries(); j.hasMoreElements();) {
						String name = ((JarEntry) j.nextElement()).getName();
						if (name.startsWith(path + "/") && name.indexOf('/', path.length() + 1) < 0)
							files.add(name.substring(path.length() + 1));
					}
				} else {
					String[] list = new File(URLDecoder.decode(url.getPath(), "UTF-8")).list();
					for (int i = 0; list != null && i < list.length; i++)
						files.add(list[i]);
				}
				for (int i = 0; i < files.size(); i++) {
					String file = (String) files.get(i);
					String name = BEAN_PACKAGES[p] + "." + file.substring(0, file.length() - 6);
					if (file.endsWith(".class") && file.indexOf('$') < 0 && !names.contains(name))
						names.add(name);
				}
			}
		}
		return names;
	}
}
