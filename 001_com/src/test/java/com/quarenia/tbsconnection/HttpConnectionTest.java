/*
 * Runs HttpConnection against a JDK HttpServer on a free localhost port. The /upload handler
 * stores the raw request body in lastUpload for the multipart test to inspect. The /file handler
 * echoes the query string back as the body for the download test, and any unregistered path yields
 * 404 for the error test. Each test builds an HttpURLInfo, hands it to a fresh HttpConnection
 * through setHttpURLInfo, and inspects the ResultInfo returned by execute.
 */
package com.quarenia.tbsconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.tbsconnection.sa.HttpURLInfo;
import com.quarenia.tbsconnection.sa.MultipartParamData;
import com.quarenia.tbsconnection.sa.ResultInfo;
import com.sun.net.httpserver.HttpServer;

/**
 * Uploads and downloads against a server on localhost.
 */
public class HttpConnectionTest {

	private static HttpServer server;
	private static String base;
	/**
	 * volatile because the handler writes it on a server thread and the test reads it on the JUnit
	 * thread. It holds only the latest upload.
	 */
	private static volatile byte[] lastUpload;

	@BeforeClass
	public static void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/upload", exchange -> {
			lastUpload = readAll(exchange.getRequestBody());
			// -1 tells the server there is no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.createContext("/file", exchange -> {
			// The raw query is echoed, so the params id to 7 arrive as id=7 and the body becomes
			// name=id=7.
			byte[] body = ("name=" + exchange.getRequestURI().getQuery()).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		base = "http://localhost:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Test
	public void fileIsSentAsAMultipartPart() throws Exception {
		File file = File.createTempFile("upload", ".txt");
		file.deleteOnExit();
		OutputStream out = new FileOutputStream(file);
		out.write("contenido".getBytes("UTF-8"));
		out.close();
		HttpURLInfo info = new HttpURLInfo();
		// POST is set explicitly here; the download and error tests set no method.
		info.setMethodType(new Integer(HttpURLInfo.METHOD_POST));
		info.setUrl(base + "/upload");
		HashMap parts = new HashMap();
		// A FILE_TYPE part is given the path of the file, and the test expects the part header to
		// carry the field name and the file's bare name.
		parts.put("document", new MultipartParamData(MultipartParamData.FILE_TYPE, file.getPath()));
		info.setMultipartParams(parts);
		HttpConnection connection = new HttpConnection();
		connection.setHttpURLInfo(info);

		ResultInfo result = connection.execute();

		assertFalse(result.isError());
		String body = new String(lastUpload, "UTF-8");
		// Matches the part's disposition parameters, where filename is the bare name and not the
		// full temporary path.
		assertTrue(body.indexOf("name=\"document\"; filename=\"" + file.getName() + "\"") != -1);
		assertTrue(body.indexOf("contenido") != -1);
	}

	@Test
	public void responseIsSavedToTheDestinationFile() throws Exception {
		File target = File.createTempFile("download", ".txt");
		target.deleteOnExit();
		HttpURLInfo info = new HttpURLInfo();
		info.setUrl(base + "/file");
		HashMap params = new HashMap();
		params.put("id", "7");
		info.setParams(params);
		info.setDestPath(target.getPath());
		HttpConnection connection = new HttpConnection();
		connection.setHttpURLInfo(info);

		assertFalse(connection.execute().isError());
		// Shows that the params map reached the server as a query string and that the response
		// body was written to destPath.
		assertEquals("name=id=7", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
	}

	@Test
	public void httpErrorIsReportedNotThrown() {
		HttpURLInfo info = new HttpURLInfo();
		info.setUrl(base + "/missing");
		HttpConnection connection = new HttpConnection();
		connection.setHttpURLInfo(info);

		ResultInfo result = connection.execute();

		assertTrue(result.isError());
		// The 404 comes back as a status in ResultInfo, with no exception thrown from execute.
		assertEquals(404, result.getStatus());
	}

	private static byte[] readAll(InputStream in) throws java.io.IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		// With a 4096-byte buffer, read returns at least one byte or -1 at end of stream, so the
		// loop stops only at the end.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
