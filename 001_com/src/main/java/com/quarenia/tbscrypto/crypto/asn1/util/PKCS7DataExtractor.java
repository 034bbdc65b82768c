/*
 * Command-line tool that reads a PKCS#7 SignedData file, checks that it wraps non-empty pkcs7Data,
 * and writes the embedded data bytes unchanged to a second file. All steps run in main in order:
 * argument check, whole-file read, parse, content check, write.
 */
package com.quarenia.tbscrypto.crypto.asn1.util;

import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7Data;
import com.quarenia.tbscrypto.crypto.asn1.pkcs7.PKCS7SignedData;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class PKCS7DataExtractor
{

	/**
	 * Herramienta simple para la extracción de los datos originales de un fichero PKCS#7.
	 * ADVERTENCIA: Los datos extraídos son binarios.
	 */

	public static void main(String[] args)
	{
		// Declared outside the try so that the finally block can close it.
		FileInputStream fis = null;

		try
		{
			System.out.println();
			System.out.println("======================================================================================");
			System.out.println("PKCS7DataExtractor");
			System.out.println("======================================================================================");
			System.out.println("Herramienta de extraccion de los datos de un PKCS7 a un fichero.");

			// With fewer than two arguments it prints the usage text and exits with status 0.
			if (args.length < 2)
			{
				System.out.println("Uso:\n  java com.quarenia.tbscrypto.crypto.asn1.util.PKCS7DataExtractor <origin_p7_file> <target_data_file>");
				System.out.println("======================================================================================");
				System.out.println();
				System.exit(0);
			}

			System.out.println("======================================================================================");
			System.out.println();

			String p7FileName = args[0];
			String outputFileName = args[1];

			fis = new FileInputStream(p7FileName);

			DataInputStream dis = new DataInputStream(fis);

			System.out.println("longitud del PKCS #7: " + dis.available());

			// Read the file for the given PKCS#7Data file.
			byte[] pkcs7Bytes = new byte[dis.available()];
			// The buffer is sized from available() and then filled by readFully, so the whole file
			// is held in one array.
			dis.readFully(pkcs7Bytes);

			// Parse the PKCS#7 file.
			PKCS7SignedData signedData = PKCS7SignedData.getInstance(pkcs7Bytes);

			// A null result means the bytes could not be parsed as SignedData, and nothing is
			// written.
			if (signedData == null)
			{
				System.out.println("Error analizando el mensaje firmado PKCS7");
				return;
			}

			// Rejects other content types and detached signatures with no content; main then
			// returns without creating the output file.
			if (!((PKCS7) signedData.getData()).getObjectID().equals(PKCS7Data.oid) || !((PKCS7) signedData.getData()).hasContent())
			{
				System.out.println("Contenido del PKCS7SignedData distinto a pkcs7Data o contenido vacio (PKCS #7 Detached)!!");
				return;
			}

			// Get the data from the signed data structure
			// Within the signed data structure there should be
			// a PKCS#7
			// Data structure. Get the PKCS#7 Data from this
			// PKCS#7SignedData structure.
			byte[] unsignedData = (byte[])((PKCS7) signedData.getData()).getData();

			// Write the data in the output file. Note: The data is assumed to be in binary form.
			FileOutputStream fos = new FileOutputStream(outputFileName);
			fos.write(unsignedData);

			fos.close();
			fis.close();

			System.out.println();
			System.out.println("Fin de la extraccion de los datos en el fichero '" + outputFileName + "'.");
			System.out.println("======================================================================================");
			System.out.println();
			System.exit(0);

		}
		catch (Throwable t)
		{
			// Any exception, including I/O and cast errors, is printed, and main then ends without
			// an explicit exit status.
			t.printStackTrace();
		}
		finally
		{
			try
			{
				fis.close();
			}
			catch (Exception e)
			{
				// Do nothing.
			}
		}
	}

}
