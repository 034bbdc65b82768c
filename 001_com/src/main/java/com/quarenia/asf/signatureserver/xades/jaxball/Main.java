package com.quarenia.asf.signatureserver.xades.jaxball;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Command-line demo that reads one SignatureTimeStamp document and prints parts of it, then builds
 * and prints a new one.
 */
public class Main {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
		try {			
			// The context is built from the package name, so it covers the bound types of this
			// package.
			JAXBContext jc =
				JAXBContext.newInstance(
					"com.quarenia.asf.signatureserver.xades.jaxball");
				
			Unmarshaller u = jc.createUnmarshaller();
			// read an existing SignatureTimeStamp document
			SignatureTimeStamp stp =
				(SignatureTimeStamp) u.unmarshal(
					new FileInputStream(
						"S:/openssl/out/tstype1.xml"));
			// give the content to the user to view
			System.out.println("Ship the following items to: ");
			// Only the first Include is shown. An empty list makes get(0) throw, and the catch
			// blocks below do not handle that.
			IncludeType include = (IncludeType)stp.getInclude().get(0);
			displayAddress(include);
			EncapsulatedPKIDataType epkidt = stp.getEncapsulatedTimeStamp();
			displayItems(epkidt);
			
			ObjectFactory of = new ObjectFactory();
			
			SignatureTimeStamp new_stp = of.createSignatureTimeStamp();
			IncludeType inc = of.createIncludeType();
			inc.setURI("#signature2-SignatureValue");
			inc.setReferencedData(false);
			new_stp.getInclude().add(inc);
			
			EncapsulatedPKIDataType epki_2 = of.createEncapsulatedPKIDataType();
			
			File f = new File("S:\\openssl\\out\\timeStamp.pem");
			// readFully below fills exactly f.length() bytes, or throws EOFException if the file
			// ends early.
			byte[] data_64 = new byte[(int)f.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(f));
			in.readFully(data_64);
			in.close();
			// The PEM header and footer lines are dropped and the base64 body is decoded to DER.
			String pem = new String(data_64, "US-ASCII");
			String b64 = pem.replaceAll("-----[^-]+-----", "").replaceAll("\\s", "");
			epki_2.setValue(DatatypeConverter.parseBase64Binary(b64));
			epki_2.setId("signature2-EncapsulatedTimeStamp");
			new_stp.setEncapsulatedTimeStamp(epki_2);
		
			Marshaller m = jc.createMarshaller();
			// Indents the marshalled XML so it is readable on the console.
			m.setProperty( "jaxb.formatted.output", Boolean.TRUE );
			m.marshal( new_stp, System.out );

		} catch (JAXBException je) {
			je.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}			
    }// end main
/**
* prints the URI of the given include element
*/
	public static void displayAddress(IncludeType include) {
		  System.out.println("\t" +include.getURI());
	}
/**
* prints the encapsulated time stamp value
*/
	public static void displayItems(EncapsulatedPKIDataType epkidt) {
		byte[] value = epkidt.getValue();
		System.out.println("\tTSResponse in base 64:");
		// The bytes are turned into text with the platform default charset.
		System.out.println(new String(value));
	}
}// end class
