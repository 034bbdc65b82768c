/*
 * Signs an XML file as an enveloped signature by blocks and signs page data as XAdES, both through
 * the shared services instance, then checks each result with the matching verification call. The
 * class setup makes a throwaway PKCS#12 store with the JDK keytool in a temporary folder and
 * starts the services on it with no graphic UI, so every test depends on that setup having run
 * first. The sign helper writes a signed copy next to the document and returns its path, and
 * verify takes that path as its input. Each verification result is read from element 0 of the
 * returned array: the tests expect "0" for an intact signature and "-1" for altered content.
 */
package com.quarenia.asf.websigner63.bl.sign.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.websigner.bl.core.WebsignerServices;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLVerifyInfo;
import com.quarenia.asf.websigner63.bl.util.integration.InitializationInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.P12KeyStoreInfo;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.services.util.CoreParameters;

/**
 * XML signatures as the core makes them with the key of a PKCS#12 store: by blocks for a file
 * (enveloped XMLDSig) and in memory for page data (XAdES enveloping the data), each checked by the
 * matching verification.
 */
public class XMLSignatureTest {

	private static WebsignerServices services;
	private static File dir;

	@BeforeClass
	public static void start() throws Exception {
		// createTempFile reserves a unique name; deleting that file and making a folder under the
		// same name gives a fresh directory for the store and the signed output.
		dir = File.createTempFile("xmlbyblock", "");
		dir.delete();
		dir.mkdirs();
		File p12 = new File(dir, "signer.p12");
		// The certificate starts a day in the past and lasts three days, so it is already valid
		// when the tests run; bc=ca:false marks it as an end-entity certificate.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "signer",
				"-dname", "CN=XML Signer, C=ES", "-ext", "bc=ca:false", "-keyalg", "RSA", "-keysize", "2048", "-startdate", "-1d", "-validity", "3",
				"-storetype", "PKCS12", "-keystore", p12.getPath(), "-storepass", "secret").redirectErrorStream(true).start();
		// Draining keytool's merged output before waitFor keeps it from blocking on a full pipe.
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());

		CoreParameters parameters = new CoreParameters();
		// The no-graphic implementation keeps signing from opening any dialog during the tests.
		parameters.setParameter("websigner.ui.services.impl.class", Constants.NO_GRAPHIC_IMPLEMENTATION_CLASS_NAME);
		parameters.setParameter(Constants.PARAM_LOG_LEVEL, "10");
		P12KeyStoreInfo store = new P12KeyStoreInfo();
		store.setKeyStoreSourcePath(p12.getPath());
		store.setKeyStorePassword("secret");
		// keytool writes the key under the store password, so letting the core try that password
		// opens the key without a prompt.
		store.setTryGetKeyWithDefaultPassword(true);
		InitializationInfo initialization = new InitializationInfo();
		initialization.setKeyStoreInfos(new KeyStoreInfo[] { store });
		parameters.setInitializationInfo(initialization);
		// getInstance returns one shared instance, which is configured here once for every test in
		// the class.
		services = WebsignerServices.getInstance();
		services.setImplementationParameters(parameters);
		services.init();
	}

	private static String sign(File document) throws Throwable {
		WSXMLSignInfo info = new WSXMLSignInfo();
		// Index 0 picks the first listed certificate, which is the only one in this store.
		info.setCertSeleccionado(0);
		info.setEnveloped(true);
		info.setAlgoritmo("2.16.840.1.101.3.4.2.1");
		info.setIdCert("1");
		info.setPathDocument(document.getPath());
		// The signed copy goes to the temp folder as the document name plus ".signed.xml", for
		// example doc.xml.signed.xml, and the returned string is that path.
		info.setPathFileToReturn(new File(dir, document.getName() + ".signed.xml").getPath());
		return services.signFileByBlockByIndexOneStep(info);
	}

	private static String[] verify(String signed) throws Throwable {
		WSXMLVerifyInfo info = new WSXMLVerifyInfo();
		info.setPathOfDataToVerify(signed);
		return services.verifyFileByBlockOneStep(info);
	}

	@Test
	public void envelopedSignatureOfAFileVerifies() throws Throwable {
		File document = new File(dir, "doc.xml");
		write(document, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><doc><item>hola</item></doc>");

		String signed = sign(document);
		String[] result = verify(signed);

		// The signed file must hold a SignatureValue element, which shows the signature was
		// embedded in the document itself.
		assertTrue(new String(java.nio.file.Files.readAllBytes(new File(signed).toPath()), "UTF-8").indexOf("SignatureValue") != -1);
		assertEquals("0", result[0]);
	}

	@Test
	public void changedDocumentFailsTheVerification() throws Throwable {
		File document = new File(dir, "other.xml");
		write(document, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><doc><item>hola</item></doc>");
		String signed = sign(document);
		String text = new String(java.nio.file.Files.readAllBytes(new File(signed).toPath()), "UTF-8");
		// Replacing the item text after signing changes the signed content but leaves the
		// signature elements intact, so only the digest check can fail.
		write(new File(signed), text.replace("hola", "adios"));

		String[] result = verify(signed);

		assertEquals("-1", result[0]);
	}

	@Test
	public void xadesEnvelopingPageDataVerifies() throws Throwable {
		WSXADESSignInfo info = new WSXADESSignInfo();
		info.setCertSeleccionado(0);
		info.setIdCert("1");
		info.setSignType(1);
		info.setAlgoritmo("2.16.840.1.101.3.4.2.1");
		info.setData("<doc>hola</doc>");

		// XML signatures come back as text
		String signature = services.signByIndex(info);

		// Because the signature envelops the data, the original element travels inside the output
		// together with the XAdES signed properties.
		assertTrue(signature.indexOf("SignedProperties") != -1 && signature.indexOf("<doc>hola</doc>") != -1);
		WSXADESVerifyInfo verifyInfo = new WSXADESVerifyInfo();
		// The signature text alone is the data to verify; no separate content is needed because
		// the data is enclosed.
		verifyInfo.setData(signature);
		assertEquals("0", services.verify(verifyInfo)[0]);
	}

	/**
	 * Writes the text as UTF-8, the encoding the test documents declare, and overwrites any
	 * existing file, which the tamper test relies on.
	 */
	private static void write(File file, String text) throws Exception {
		OutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}
}
