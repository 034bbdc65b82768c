/*
 * Starts the replacement ASF services on port 8080 and an embedded Jetty with Jasper JSP support.
 * Jetty serves the real webapp overlaid with three generated JSP pages. The tests then fetch pages
 * over HTTP. They check the headers the filters add, the JavaScript the tags write, the version
 * page and verifier threads from the start servlet, and the error for a tag missing a required
 * attribute. startContainer runs once before every test and stopContainer once after, so the
 * server and the base URL are shared by all tests.
 */
package com.quarenia.asf.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.quarenia.asf.replacement.AsfServer;
import com.quarenia.asf.util.StartServlet;
import com.quarenia.asf.util.verifiers.AccessCertificateChainsVerifier;
import com.quarenia.asf.util.verifiers.TrustCertificateChainsVerifier;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.component.AbstractLifeCycle;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Fetches pages that use the tag library from the web tier (its filters included) running in a servlet and JSP container. */
public class TagLibraryPageTest {

    /**
     * Set once by startContainer and read by every test and by stopContainer.
     */
    private static Server server;
    private static AsfServer services;
    private static String base;

    @BeforeClass
    public static void startContainer() throws Exception {
        // the policy manager that LoadRestrictions asks, at the URL of asf_securityagent.properties
        System.setProperty("asf.services.dir", Files.createTempDirectory("asf_services").toString());
        // Port 8080 is fixed, so the setup fails if that port is already taken.
        services = new AsfServer();
        services.start(8080);
        // Pages written here test tag cases that the webapp's own pages do not cover.
        File pages = Files.createTempDirectory("pages").toFile();
        // Uses the sign tag without the data and format attributes that cosign.jsp gives, so the
        // page must be refused.
        Files.write(new File(pages, "missing.jsp").toPath(), ("<%@ taglib uri=\"http://www.quarenia.com/asf/taglib\" prefix=\"asf\" %>\n"
                + "<script><asf:sign certBy=\"text:index\" index=\"text:0\" signatureType=\"text:first\" toField=\"text:x\"/></script>")
                .getBytes(StandardCharsets.UTF_8));
        // Names the JavaScript arrays emisores and series, which the generated loops must use.
        Files.write(new File(pages, "arrays.jsp").toPath(), ("<%@ taglib uri=\"http://www.quarenia.com/asf/taglib\" prefix=\"asf\" %>\n"
                + "<script><asf:loadCertificatesByIssuerAndSn issuerField=\"text:issuers\" snField=\"text:serials\" issuerArr=\"text:emisores\" snArr=\"text:series\"/></script>")
                .getBytes(StandardCharsets.UTF_8));
        // A parallel signature with a data file, which the tag must turn into a cosign call.
        Files.write(new File(pages, "cosign.jsp").toPath(), ("<%@ taglib uri=\"http://www.quarenia.com/asf/taglib\" prefix=\"asf\" %>\n"
                + "<script><asf:sign certBy=\"text:index\" index=\"text:0\" signatureType=\"text:parallel\" dataFormat=\"text:text\" signatureFormat=\"text:MT_XADES\" dataToSign=\"text:firma\" dataFile=\"text:datos.xml\" toField=\"text:x\"/></script>")
                .getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port; the actual port is read once the server has
        // started.
        server = new Server(0);
        final WebAppContext context = new WebAppContext();
        context.setContextPath("/");
        // The real webapp comes first and the generated pages second. The relative path assumes
        // the tests run from the repository root.
        context.setBaseResource(new ResourceCollection(Resource.newResource("002_com/src/main/webapp"), Resource.newResource(pages)));
        // Loads classes from the test classpath first, so the webapp sees the same classes as the
        // test.
        context.setParentLoaderPriority(true);
        // Jasper looks up an InstanceManager in the context attributes to create tag handlers.
        context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
        // Runs the Jasper initializer while the context starts, so JSP support is ready before any
        // page is served.
        context.addBean(new AbstractLifeCycle() {
            protected void doStart() throws Exception {
                new JettyJasperInitializer().onStartup(null, context.getServletContext());
            }
        }, true);
        server.setHandler(context);
        server.start();
        // The base URL is built from the port bound by the connector, which is only known after
        // start.
        base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
    }

    @AfterClass
    public static void stopContainer() throws Exception {
        // Stops Jetty before the services its pages talk to.
        server.stop();
        services.stop();
    }

    /**
     * Only opens the connection; the request is sent on the first call to getResponseCode or
     * getInputStream.
     */
    private static HttpURLConnection get(String path) throws Exception {
        return (HttpURLConnection) new URL(base + path).openConnection();
    }

    /**
     * Reads the whole body as UTF-8 and closes the stream.
     */
    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            stream.transferTo(body);
        }
        return body.toString("UTF-8");
    }

    @Test
    public void pageScriptNamesTheCallsAndValuesGiven() throws Exception {
        HttpURLConnection c = get("index.jsp");
        // A browser User-Agent and gzip acceptance; the test expects the filters to compress and
        // to add no-cache headers.
        c.setRequestProperty("User-Agent", "Mozilla/5.0");
        c.setRequestProperty("Accept-Encoding", "gzip");
        assertEquals(200, c.getResponseCode());
        assertEquals("gzip", c.getHeaderField("Content-Encoding"));
        assertTrue(c.getHeaderFields().get("Cache-Control").contains("no-store"));
        assertEquals("no-cache", c.getHeaderField("Pragma"));
        // The body is gzip-compressed, so it must be unpacked before its text is checked.
        String page = read(new GZIPInputStream(c.getInputStream()));
        assertTrue(page, page.contains("WebSigner _WEBSIGNER_VERSION"));
        assertTrue(page, page.contains("if(initWebSigner(ST_ALL_KEY)){"));
        assertTrue(page, page.contains("document.f.signature.value = signByIndex(0, 'Texto a firmar', false, MT_XADES, HASH_SHA1, 'Enveloping', '', '', false, '', '', 'Firmante', true, '', '');"));
        assertTrue(page, page.contains("document.f.result.value = verify(document.f.signature.value, false, '', MT_XADES, false, '');"));
        assertTrue(page, page.contains("document.f.formats.options[document.f.formats.options.length] = new Option('XAdES', MT_XADES)"));
        assertTrue(page, page.contains("document.f.hashes.options[document.f.hashes.options.length] = new Option('HASH_SHA1', HASH_SHA1)"));
        assertTrue(page, page.contains("function loadLists(){"));
        // The CA list and the restrictions come from the replacement services' policy data.
        assertTrue(page, page.contains("var arrCAs_certs= new Array(1);"));
        assertTrue(page, page.contains("arrCAs_certs[0] = 'CN=ASF Replacement CA"));
        assertTrue(page, page.contains("arrRestrictions_certs[0] = new Array('CERTIFICATE_SUBJECT', '.*');"));
        assertTrue(page, page.contains("function initcertcombo_certs(){"));
    }

    @Test
    public void startPageReachedByForwardPassesTheFilters() throws Exception {
        // The empty path reaches the start page by a forward, and the filters must still act on
        // it.
        HttpURLConnection c = get("");
        c.setRequestProperty("User-Agent", "Mozilla/5.0");
        c.setRequestProperty("Accept-Encoding", "gzip");
        assertEquals(200, c.getResponseCode());
        assertEquals("gzip", c.getHeaderField("Content-Encoding"));
        assertEquals("no-cache", c.getHeaderField("Pragma"));
    }

    @Test
    public void startServletRunsItsVerifiersAndShowsTheVersion() throws Exception {
        // The page at "asf" must show the version constant of StartServlet.
        String page = read(get("asf").getInputStream());
        assertTrue(page, page.contains("Version de ASF:") && page.contains(StartServlet.ASF_VERSION));
        boolean access = false, trust = false;
        // Looks through every thread in the JVM for live verifier threads of both kinds.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            access |= t instanceof AccessCertificateChainsVerifier && t.isAlive();
            trust |= t instanceof TrustCertificateChainsVerifier && t.isAlive();
        }
        assertTrue(access && trust);
    }

    @Test
    public void pageMissingARequiredAttributeIsRefused() throws Exception {
        // A missing required attribute makes the page fail with status 500.
        assertEquals(500, get("missing.jsp").getResponseCode());
    }

    @Test
    public void issuerAndSerialSelectsAreFilledFromTheArraysNamed() throws Exception {
        String page = read(get("arrays.jsp").getInputStream());
        // The loops must iterate over the arrays named by issuerArr and snArr.
        assertTrue(page, page.contains("for(var i=0;i<emisores.length;i++){") && page.contains("new Option(arrayAtrib[0], emisores[i][1])"));
        assertTrue(page, page.contains("for(var i=0;i<series.length;i++){") && page.contains("new Option(series[i][1], series[i][1])"));
    }

    @Test
    public void parallelSignatureGetsTheDataFileGiven() throws Exception {
        String page = read(get("cosign.jsp").getInputStream());
        // The data file comes just after the false flag and before the signature format in the
        // cosign call.
        assertTrue(page, page.contains("x = cosignByIndex(0, 'firma', false, 'datos.xml', MT_XADES"));
    }
}
