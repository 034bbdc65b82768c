/*
 * Checks that SnmpAgentTrap sends its trap to the host:port in the servers property. A local UDP
 * socket plays the manager, takes one datagram and decodes it with the Bouncy Castle ASN.1 reader,
 * then checks the version, community, PDU tag and the OID passed in.
 */
package com.quarenia.asf.util.snmpagent;

import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.junit.Test;

import jfactory.jbean.PropApplication;

public class SnmpAgentTrapTest {

	@Test
	public void trapReachesTheConfiguredManager() throws Exception {
		// Port 0 takes any free port on loopback, which getLocalPort then puts into the servers
		// property.
		DatagramSocket manager = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		// If no trap arrives, receive fails after five seconds instead of blocking the test.
		manager.setSoTimeout(5000);
		try {
			PropApplication.getPropiedades().setProperty(SnmpAgentTrap.SERVERS_KEY, "127.0.0.1:" + manager.getLocalPort());
			PropApplication.getPropiedades().setProperty(SnmpAgentTrap.COMMUNITY_KEY, "asf");

			SnmpAgentTrap.sendTrapToServersConfigured("1.3.6.1.4.1.5.1");

			DatagramPacket packet = new DatagramPacket(new byte[1500], 1500);
			manager.receive(packet);
			// Copying only getLength bytes keeps the ASN.1 reader off the unused tail of the
			// 1500-byte buffer.
			ASN1Sequence message = (ASN1Sequence) new ASN1InputStream(
					Arrays.copyOf(packet.getData(), packet.getLength())).readObject();
			// By the SNMP standard, version 1 on the wire is v2c and context tag 7 is the v2 trap
			// PDU.
			assertEquals(1, ((DERInteger) message.getObjectAt(0)).getValue().intValue());
			assertEquals("asf", new String(((DEROctetString) message.getObjectAt(1)).getOctets(), "ISO-8859-1"));
			ASN1TaggedObject pdu = (ASN1TaggedObject) message.getObjectAt(2);
			assertEquals(7, pdu.getTagNo());
			// The PDU is read with implicit tagging; its field 3 follows request-id, error-status
			// and error-index.
			ASN1Sequence bindings = (ASN1Sequence) ASN1Sequence.getInstance(pdu, false).getObjectAt(3);
			// Binding 0 carries the uptime; binding 1 pairs the trap-OID variable with the OID
			// sent.
			ASN1Sequence trapOid = (ASN1Sequence) bindings.getObjectAt(1);
			assertEquals("1.3.6.1.6.3.1.1.4.1.0", ((DERObjectIdentifier) trapOid.getObjectAt(0)).getId());
			assertEquals("1.3.6.1.4.1.5.1", ((DERObjectIdentifier) trapOid.getObjectAt(1)).getId());
		} finally {
			PropApplication.getPropiedades().remove(SnmpAgentTrap.SERVERS_KEY);
			manager.close();
		}
	}
}
