/*
 * Writes audit records with GeneralFileAuditDAO and checks them with two separate checkers,
 * FileAuditDaoChecker and FileAuditChecker, which must agree. @BeforeClass creates a temporary
 * directory holding a random key, then writes a settings file into the test classes directory. It
 * writes three records and deletes the settings again. Both checkers get the same base path,
 * algorithms and key, and the tests read the reports the checkers print. One test edits a stored
 * record and expects both checkers to name record 3. The other writes a one-record file by hand,
 * computing its HMAC in the test.
 */
package com.quarenia.asf.util.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.junit.BeforeClass;
import org.junit.Test;

import com.quarenia.asf.util.dao.checker.FileAuditDaoChecker;
import com.quarenia.tbsutil.util.BASE64Encoder;

import garravik.FileAuditChecker;

/**
 * Audit files written by GeneralFileAuditDAO, checked by both checkers. The DAO reads its settings once from
 * /propertyFiles/GeneralFileAuditDAO.properties: the test puts its own copy first on the class path.
 */
public class GeneralFileAuditDAOTest {

	private static File dir;
	/**
	 * 24 bytes is the length DESedeKeySpec needs. The same bytes go into the key file, to both
	 * checkers and to the test's own Mac.
	 */
	private static byte[] key = new byte[24];

	@BeforeClass
	public static void writeSettings() throws Exception {
		dir = Files.createTempDirectory("audit").toFile();
		new SecureRandom().nextBytes(key);
		File keyFile = new File(dir, "audit.key");
		Files.write(keyFile.toPath(), key);
		// Directory of the compiled test classes, used as the class path root under which the
		// settings file is written.
		File classes = new File(GeneralFileAuditDAOTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File settings = new File(classes, "propertyFiles/GeneralFileAuditDAO.properties");
		settings.getParentFile().mkdirs();
		String text = "com.quarenia.asf.generalAuditDAO.auditFilePath=" + new File(dir, "ASFAudit.log").getPath() + "\n"
				+ "com.quarenia.asf.generalAuditDAO.keyFilePath=" + keyFile.getPath() + "\n"
				+ "com.quarenia.asf.generalAuditDAO.nameHashAlgorithm=HmacSHA1\n"
				+ "com.quarenia.asf.generalAuditDAO.nameEncryptAlgorithm=DESede\n"
				+ "com.quarenia.asf.generalAuditDAO.provider.name.1=SunJCE\n"
				+ "com.quarenia.asf.generalAuditDAO.provider.class.1=com.sun.crypto.provider.SunJCE\n";
		// Backslashes are doubled because the properties format reads a single one as an escape,
		// which would spoil Windows paths.
		Files.write(settings.toPath(), text.replace("\\", "\\\\").getBytes("ISO-8859-1"));

		// The DAO reads the settings when it is created and used here, so the file must already
		// exist. The three calls below give records 1 to 3, and the third names app2.
		GeneralFileAuditDAO dao = new GeneralFileAuditDAO();
		dao.auditIN(new Object[] { "signS", "app1" });
		dao.auditOUT(new Object[] { "firma <ok>" });
		dao.auditIN(new Object[] { "verifyS", "app2" });
		// Once deleted, this copy is no longer on the class path for tests that run later.
		settings.delete();
	}

	private static File auditFile() {
		// The written file name can carry more than the configured base name, so it is found by
		// prefix and extension; exactly one such file must exist.
		File[] files = dir.listFiles((d, name) -> name.startsWith("ASFAudit") && name.endsWith(".log"));
		assertEquals(1, files.length);
		return files[0];
	}

	private static String daoCheckerReport() throws Exception {
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		// The checker gets the configured base path, not the actual file name, and finds the files
		// from that base through loadFromDir.
		FileAuditDaoChecker checker = new FileAuditDaoChecker(new File(dir, "ASFAudit.log").getPath(), "HmacSHA1", "DESede",
				new ByteArrayInputStream(key), new PrintStream(report, true));
		checker.loadFromDir();
		checker.check();
		return report.toString();
	}

	private static String auditCheckerReport() throws Exception {
		ByteArrayOutputStream report = new ByteArrayOutputStream();
		FileAuditChecker checker = new FileAuditChecker(new File(dir, "ASFAudit.log").getPath(), "HmacSHA1", "DESede", key,
				new PrintStream(report, true));
		checker.collectFiles();
		checker.verify();
		return report.toString();
	}

	@Test
	public void checkersAcceptTheChainAndReportAChangedRecord() throws Exception {
		// Each report is built twice, once as the failure message and once for the condition.
		assertTrue(daoCheckerReport(), daoCheckerReport().contains("(3) OK"));
		assertTrue(auditCheckerReport(), auditCheckerReport().contains("(3) OK"));

		File file = auditFile();
		String text = new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
		assertTrue(text.contains("app2"));
		FileOutputStream out = new FileOutputStream(file);
		// Changing app2 to app3 keeps the same length but no longer matches the HMAC stored with
		// the third record.
		out.write(text.replace("app2", "app3").getBytes("ISO-8859-1"));
		out.close();

		String report = daoCheckerReport();
		assertTrue(report, report.contains("id: 0000000003 Incorrecto en la posicion numero 3"));
		// After the change the DAO checker must report no record as OK; the other checker is only
		// required to name record 3.
		assertFalse(report, report.contains("OK"));
		report = auditCheckerReport();
		assertTrue(report, report.contains("id: 0000000003 Incorrecto en la posicion numero 3"));
	}

	@Test
	public void checkersAcceptARecordWithAnAccentedLetterUnderABaseWithoutExtension() throws Exception {
		File other = Files.createTempDirectory("audit").toFile();
		Mac mac = Mac.getInstance("HmacSHA1");
		mac.init(SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key)));
		// The record uses CRLF line ends. Its HMAC covers everything up to and including the line
		// that opens the HMAC element.
		String record = "<session>\r\n<Id>\r\n0000000001\r\n</Id>\r\n<app>Jos\u00e9</app>\r\n<HMAC>\r\n";
		// The file name has no .log extension, and the base given to the checkers is plain
		// ASFAudit, so this shows such a base still finds the stamped file.
		Files.write(new File(other, "ASFAudit20260101-0000000001").toPath(),
				(record + BASE64Encoder.encode(mac.doFinal(record.getBytes())) + "\r\n</HMAC>\r\n</session>\r\n").getBytes());
		String base = new File(other, "ASFAudit").getPath();

		ByteArrayOutputStream report = new ByteArrayOutputStream();
		FileAuditDaoChecker daoChecker = new FileAuditDaoChecker(base, "HmacSHA1", "DESede", new ByteArrayInputStream(key), new PrintStream(report, true));
		daoChecker.loadFromDir();
		daoChecker.check();
		assertTrue(report.toString(), report.toString().contains("(1) OK"));
		// Cleared so the second checker's report is judged on its own output.
		report.reset();
		FileAuditChecker checker = new FileAuditChecker(base, "HmacSHA1", "DESede", key, new PrintStream(report, true));
		checker.collectFiles();
		checker.verify();
		assertTrue(report.toString(), report.toString().contains("(1) OK"));
	}
}
