/*
 * Builds a DER-encoded SNMPv2c trap with BouncyCastle ASN.1 classes and sends it as one UDP
 * datagram to each manager named in the application properties. sendTrapToServersConfigured reads
 * the configuration on every call and splits the server list. For each server it asks trapMessage
 * for a fresh message and opens a short-lived socket. The only shared state is the request id
 * counter, which is incremented under the class lock so concurrent senders get distinct ids.
 */
package com.quarenia.asf.util.snmpagent;

import java.lang.management.ManagementFactory;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.StringTokenizer;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.DERApplicationSpecific;
import org.bouncycastle.asn1.DERInteger;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;

import com.quarenia.jmp.Configuration;

import jfactory.jbean.PropApplication;
import jfactory.util.JFactoryException;

/**
 * Envio de traps SNMPv2c (UDP) a los gestores configurados en las propiedades de la aplicacion:
 * <UL>
 * <LI>com.quarenia.asf.util.snmpagent.SnmpAgentTrap.servers: gestores host:puerto separados por comas (puerto 162 si no
 * se indica). Sin gestores no se envia nada.</LI>
 * <LI>com.quarenia.asf.util.snmpagent.SnmpAgentTrap.community: comunidad, por defecto public.</LI>
 * </UL>
 */
public class SnmpAgentTrap {
	public static final String SERVERS_KEY = "com.quarenia.asf.util.snmpagent.SnmpAgentTrap.servers";
	public static final String COMMUNITY_KEY = "com.quarenia.asf.util.snmpagent.SnmpAgentTrap.community";

	private static final int TRAP_PORT = 162;
	private static final String SYS_UP_TIME = "1.3.6.1.2.1.1.3.0";
	private static final String SNMP_TRAP_OID = "1.3.6.1.6.3.1.1.4.1.0";

	/**
	 * Counts request ids across all traps sent by this JVM; the first trap sent carries 1.
	 */
	private static int requestId = 0;

	/**
	 * Envia el trap de OID dado a cada gestor configurado. Los errores se escriben en el log y no
	 * impiden el envio a los demas gestores.
	 */
	public static void sendTrapToServersConfigured(String trapOid) {
		Configuration props = PropApplication.getPropiedades();
		String servers = props.getString(SERVERS_KEY, "");
		// Commas and spaces both separate entries, so "mgr1:1162, mgr2" gives two servers. An
		// empty setting yields no tokens, and then nothing is sent.
		StringTokenizer st = new StringTokenizer(servers, ", ");
		while (st.hasMoreTokens()) {
			String server = st.nextToken();
			try {
				// The last colon splits host from port, so "mgr1:1162" goes to port 1162 and
				// "mgr2" to 162. A non-numeric port throws here and is logged like any other
				// failure, and the loop moves on.
				int colon = server.lastIndexOf(':');
				String host = colon < 0 ? server : server.substring(0, colon);
				int port = colon < 0 ? TRAP_PORT : Integer.parseInt(server.substring(colon + 1));
				// The message is built once per server, so two servers receive two different
				// request ids.
				byte[] message = trapMessage(props.getString(COMMUNITY_KEY, "public"), trapOid);
				// Each server gets a new socket, and the finally block closes it even when send
				// fails.
				DatagramSocket socket = new DatagramSocket();
				try {
					socket.send(new DatagramPacket(message, message.length, InetAddress.getByName(host), port));
				} finally {
					socket.close();
				}
				PropApplication.getLog().writeTrace(20, "SnmpAgentTrap", "sendTrapToServersConfigured",
						"Enviado trap " + trapOid + " a " + server);
			} catch (Exception e) {
				PropApplication.getLog().writeTrace(10, "SnmpAgentTrap", "sendTrapToServersConfigured",
						"Error enviando trap " + trapOid + " a " + server + ": " + JFactoryException.getStackTrace(e));
			}
		}
	}

	/** Mensaje SNMPv2c con un SNMPv2-Trap-PDU: sysUpTime.0 y snmpTrapOID.0. */
	private static byte[] trapMessage(String community, String trapOid) throws Exception {
		// TimeTicks count hundredths of a second, so the JVM uptime in milliseconds is divided by
		// 10; for example, 12,345 ms gives 1234.
		long ticks = ManagementFactory.getRuntimeMXBean().getUptime() / 10;
		ASN1EncodableVector upTime = new ASN1EncodableVector();
		upTime.add(new DERObjectIdentifier(SYS_UP_TIME));
		// Application tag 3 is TimeTicks. The mask keeps the low 32 bits, and toByteArray adds a
		// leading zero byte when the top bit is set, so the value stays positive.
		upTime.add(new DERApplicationSpecific(3, BigInteger.valueOf(ticks & 0xffffffffL).toByteArray()));
		ASN1EncodableVector oid = new ASN1EncodableVector();
		oid.add(new DERObjectIdentifier(SNMP_TRAP_OID));
		oid.add(new DERObjectIdentifier(trapOid));
		ASN1EncodableVector bindings = new ASN1EncodableVector();
		bindings.add(new DERSequence(upTime));
		bindings.add(new DERSequence(oid));

		ASN1EncodableVector pdu = new ASN1EncodableVector();
		synchronized (SnmpAgentTrap.class) {
			// This is the request id. The two zeros that follow are error-status and error-index,
			// which are always zero in a trap.
			pdu.add(new DERInteger(++requestId));
		}
		pdu.add(new DERInteger(0));
		pdu.add(new DERInteger(0));
		pdu.add(new DERSequence(bindings));

		ASN1EncodableVector message = new ASN1EncodableVector();
		// Version INTEGER 1 identifies SNMPv2c; the community follows as ISO-8859-1 bytes.
		message.add(new DERInteger(1));
		message.add(new DEROctetString(community.getBytes("ISO-8859-1")));
		// The implicit context tag [7] replaces the PDU's SEQUENCE tag, which marks it as an
		// SNMPv2-Trap-PDU.
		message.add(new DERTaggedObject(false, 7, new DERSequence(pdu)));
		return new DERSequence(message).getEncoded();
	}
}
