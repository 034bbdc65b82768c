/*
 * Round-trip tests of the Info beans' XML form: a bean is written with toXML, read into a fresh
 * instance with fromXML and compared field by field. certInfo builds the nested CertInfo with
 * values meant to stress the format. The same bean then serves both as a field of
 * GlobalSessionStoreInfo and as an element of CertInfoSet.
 */
package jfactory.exchange;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;

import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.policymanager.sa.ItemInfo;
import com.quarenia.asf.singlesignonservice.sa.GlobalSessionStoreInfo;

public class InfoAccessorTest {

	/**
	 * The test values cover a serial number beyond long range, a byte of 0xff, a time with
	 * milliseconds, a null between two strings and markup characters.
	 */
	private static CertInfo certInfo(String email) {
		CertInfo cert = new CertInfo();
		cert.setEmail(email);
		cert.setSerialNumber(new BigInteger("123456789012345678901234567890"));
		cert.setSubjectKeyIdentifier(new byte[] { 1, 2, (byte) 0xff });
		cert.setNotAfter(new Date(1700000000123L));
		ItemInfo item = new ItemInfo();
		item.setItemName("OU");
		item.setItemValues(new String[] { "a b", null, "c<d>" });
		cert.setCertItems(new ItemInfo[] { item });
		return cert;
	}

	@Test
	public void beanAndResultInfoKeepTheirValuesThroughXML() throws Exception {
		GlobalSessionStoreInfo info = new GlobalSessionStoreInfo();
		info.setUser(certInfo("a@b.es"));
		// The token mixes &, < and a non-ASCII letter, which must survive escaping.
		info.setToken("t=1&x=<ñ>");
		info.setTsTemp(Long.valueOf(42));
		// The message carries markup and a non-ASCII letter as well.
		ResultInfo result = new ResultInfo(true, "SO_VSG_EXC", "Error <grave> & ñ");
		result.setSubCode("sub");
		info.setResultInfo(result);

		GlobalSessionStoreInfo read = new GlobalSessionStoreInfo();
		read.fromXML(info.toXML());

		assertEquals("t=1&x=<ñ>", read.getToken());
		assertEquals(Long.valueOf(42), read.getTsTemp());
		CertInfo user = read.getUser();
		assertEquals("a@b.es", user.getEmail());
		assertEquals(new BigInteger("123456789012345678901234567890"), user.getSerialNumber());
		assertArrayEquals(new byte[] { 1, 2, (byte) 0xff }, user.getSubjectKeyIdentifier());
		assertEquals(1700000000123L, user.getNotAfter().getTime());
		assertEquals("OU", user.getCertItems()[0].getItemName());
		// The null element must come back in its middle slot, not dropped or turned into an empty
		// string.
		assertArrayEquals(new String[] { "a b", null, "c<d>" }, user.getCertItems()[0].getItemValues());
		assertTrue(read.getResultInfo().getError());
		assertEquals("SO_VSG_EXC", read.getResultInfo().getCode());
		assertEquals("sub", read.getResultInfo().getSubCode());
		assertEquals("Error <grave> & ñ", read.getResultInfo().getMessage());
	}

	@Test
	public void setReadsBackItsBeansByTheirTag() throws Exception {
		ArrayList list = new ArrayList();
		list.add(certInfo("uno@b.es"));
		list.add(certInfo("dos@b.es"));
		CertInfoSet set = new CertInfoSet(list);
		// Empty code and message strings must still read back with the error flag false.
		set.setResultInfo(new ResultInfo(false, "", ""));

		CertInfoSet read = new CertInfoSet();
		read.fromXML(set.toXML());

		assertEquals(2, read.getArrayList().size());
		// Index 1 holding the second email shows element order is kept.
		assertEquals("dos@b.es", ((CertInfo) read.getArrayList().get(1)).getEmail());
		assertEquals(false, read.getResultInfo().getError());
	}
}
