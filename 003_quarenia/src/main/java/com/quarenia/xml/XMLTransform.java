/*
 * Runs XSLT transformations from files and reads text files into strings. transforma builds a new
 * Transformer from the stylesheet path on every call, leaves the XML declaration out of the output
 * and returns the whole result as a String; transformer errors reach the caller. readFile decodes
 * a file as ISO-8859-1 in chunks of MIN_BUFFER characters.
 */
package com.quarenia.xml;

import com.quarenia.jmp.services.log.ILog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XMLTransform {

    private ILog log;
    private final static int MIN_BUFFER = 4096;

    public String transforma(ILog log, File xml, File xslt) throws Exception {
        this.log = log;
        StringWriter resultado = new StringWriter();

        // Instanciar el objeto que va a realizar la transformación.
        // ---------------------------------------------------------------
        TransformerFactory tFactory = TransformerFactory.newInstance();
        Transformer transformer = tFactory.newTransformer(new StreamSource(xslt.getAbsolutePath()));
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

        transformer.transform(new StreamSource(xml.getAbsolutePath()), new StreamResult(resultado));
        return resultado.toString();
    }

    public static String readFile(String fileName) {
        StringBuffer dev = new StringBuffer();
        char[] temp = new char[MIN_BUFFER];

        try {
            FileInputStream fis = new FileInputStream(fileName);
            InputStreamReader isr = new InputStreamReader(fis,"ISO-8859-1");
            BufferedReader br = new BufferedReader(isr);
            // Appends only the characters read in each chunk, since a read may return fewer than
            // the buffer size; -1 marks end of file.
            int leidos = br.read(temp, 0, temp.length);
            while(leidos != -1){
                dev.append(temp, 0, leidos);
                leidos = br.read(temp, 0, temp.length);
            }
            br.close();
            isr.close();
            fis.close();
        } catch(Exception e) {
            // Any failure is printed and swallowed, so the result is whatever was read before it,
            // possibly empty.
            System.out.println("Excepcion en readFile(): "+e.toString());
        }
        return dev.toString();
    }

    public static String readFile(File file) {
        return readFile(file.getAbsolutePath());
    }
}
