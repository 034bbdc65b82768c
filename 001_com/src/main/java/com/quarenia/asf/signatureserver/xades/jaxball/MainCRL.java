/*
 * Builds two XAdES revocation structures from one CRL file and prints them as XML. main reads the
 * file, parses it as an X.509 CRL and wraps its DER bytes in RevocationValues, then describes the
 * same CRL in CompleteRevocationRefs by issuer and issue time. Both objects come from one
 * ObjectFactory and go through one Marshaller to standard output, in that order. Every step after
 * parsing reads the parsed CRL, so parsing must come first. The two display helpers print the
 * first entry of a value list or a reference list.
 */
package com.quarenia.asf.signatureserver.xades.jaxball;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class MainCRL {
    public MainCRL() {
    }

    public static void main(String[] args) {
        try {
            // One context serves both marshal calls and is built from this package's name.
            JAXBContext jc =
                    JAXBContext.newInstance("com.quarenia.asf.signatureserver.xades.jaxball");

            CRLValuesType certificateValues = null;
            CompleteRevocationRefs cview = null;

            ObjectFactory of = new ObjectFactory();

            RevocationValues rv = of.createRevocationValues();

            File f = new File("T:\\CAs\\acabogacia\\crl\\acabogacia.crl");
            // The buffer is sized by the file's length; readFully throws EOFException, reported by
            // the IOException handler, if fewer bytes arrive.
            byte[] data_64 = new byte[(int) f.length()];
            DataInputStream in = new DataInputStream(new FileInputStream(f));
            in.readFully(data_64);
            in.close();

            ByteArrayInputStream is = new ByteArrayInputStream(data_64);

            X509CRL standartcrl =  null;
            // An empty file skips parsing and leaves standartcrl null. Its first use further
            // down then throws, and the Throwable handler prints the exception.
            if(is.available()>0){
               CertificateFactory cf = CertificateFactory.getInstance("X.509");
               // Unparsable bytes raise a CRLException, which is not an IOException and so reaches
               // the Throwable handler.
               standartcrl = (X509CRL)cf.generateCRL(is);
               System.out.println("standartcrl.getIssuerDN().getName()"+standartcrl.getIssuerDN().getName());
            }
                    java.lang.Object jaxbElement = null;

                    java.lang.Object jey = null;
                 

                    CRLValuesType crlValues = of.createCRLValuesType();

                    EncapsulatedPKIDataType epki_2 = of.createEncapsulatedPKIDataType();
                    // The DER encoding of the parsed CRL is encapsulated, also for a PEM file.
                    epki_2.setValue(standartcrl.getEncoded());
                    epki_2.setId("sig1-" + "EncapsulatedCRLValue");
                    crlValues.getEncapsulatedCRLValue().add(epki_2);


                    rv.setCRLValues(crlValues);
                    rv.setId("sig1-RevocationValues");

                    Marshaller m = jc.createMarshaller();

                    m.setProperty("jaxb.formatted.output", Boolean.TRUE);
                    // The second marshal call below reuses this marshaller and stream, so standard
                    // output holds two formatted XML documents one after the other.
                    m.marshal(rv, System.out);

                CompleteRevocationRefs rr = of.createCompleteRevocationRefs();
                CRLRefsType crlRefs = of.createCRLRefsType();
                CRLRefType crlRefType = of.createCRLRefType();
                CRLIdentifierType crlt = of.createCRLIdentifierType();
                crlt.setIssuer(standartcrl.getIssuerDN().getName());
                // The calendar starts at the current time and is then moved to the CRL's
                // thisUpdate instant through its milliseconds.
                GregorianCalendar gregorianCal = new GregorianCalendar();
                    gregorianCal.setTimeInMillis(standartcrl.getThisUpdate().getTime());
                    crlt.setIssueTime(gregorianCal);


                DigestAlgAndValueType digest = of.createDigestAlgAndValueType();

                DigestMethodType digestAlgType = of.createDigestMethodType();

                digestAlgType.setAlgorithm("http://hola#sha1");
                digest.setDigestMethod(digestAlgType);


                // fixed test digest value
                byte[] t = new byte[]{04,20,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
                digest.setDigestValue(t);
                // The identifier and digest go into one CRLRef, which is the only entry of the
                // list set on rr; OCSP refs, other refs and Id stay unset.
                crlRefType.setCRLIdentifier(crlt);
                crlRefType.setDigestAlgAndValue(digest);
                crlRefs.getCRLRef().add(crlRefType);
                rr.setCRLRefs(crlRefs);

                m.marshal(rr, System.out);

        } catch (JAXBException je) {
            je.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Throwable te) {
            // Catches everything else, including runtime and certificate exceptions, so main
            // returns after printing the trace.
            te.printStackTrace();
        }
    }// end main

    /**
     * prints the first encapsulated CRL value
     */
    public static void displayAddress(CRLValuesType certificateValues) {

        // An empty list throws IndexOutOfBoundsException; the bytes become text through the
        // platform charset, not base64.
        System.out.println("\t" +
                new String(((EncapsulatedPKIDataType) certificateValues.getEncapsulatedCRLValue().get(0)).getValue()));
    }

    /**
     * prints the identifier and digest of the first CRL reference
     */
    public static void displayItems(CRLRefsType crlRefsType) {
        // Both lines fetch entry zero of the same list; an empty list throws
        // IndexOutOfBoundsException.
        CRLIdentifierType crlid = ((CRLRefType) crlRefsType.getCRLRef().get(0)).getCRLIdentifier();
        DigestAlgAndValueType oidt = ((CRLRefType) crlRefsType.getCRLRef().get(0)).getDigestAlgAndValue();
        System.out.println("\tcrlId: " + crlid.toString());
        System.out.println("\tdigestAlgType: " +
                oidt.toString());
    }
}// end class
