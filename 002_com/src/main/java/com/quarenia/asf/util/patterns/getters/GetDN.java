package com.quarenia.asf.util.patterns.getters;

import com.quarenia.asf.util.patterns.Getter;

import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.StringTokenizer;
import java.util.Vector;

import jfactory.jbean.PropApplication;
import jfactory.regexp.Matcher;
import jfactory.regexp.Pattern;
import jfactory.util.Log;

/** Clase para obtener los campos de un DN
 */
public class GetDN implements Getter {

    public static Log log = PropApplication.getLog();

    // Devuelve la propia cadena.
    // PRE: puede que value sea un principal o un X500Name
    public String[] end(Object value) {
        if (value == null) 
            return null;

        // The value must be a Principal. The whole DN string is returned as the only element.
        String[] fieldValues= {((Principal) value).getName()};
       
        return fieldValues;
    }

    // Devuelve un nuevo campo a partir de Tag de un Objecto Principal
    public Object next (Object value, String paramText, StringTokenizer parameters) {

        // Returns every value of tag paramText in DN order, or only the Nth (1-based) when the
        // next token is a number. For a non-null value it never returns null: no match or an
        // out-of-range N gives an empty array.
        if (value == null) { return null; }

        String dn = ((Principal)value).getName();
        String [] fieldValues = null;

        log.writeTrace(30, "Util", "getSingleField","Debe buscarse en el Subject: "+dn);

        String fieldName = paramText;
        String auxFieldValue= null;
        int fieldNumber = 0;
        if (parameters.hasMoreElements()) {
            // Si nos indican el numero de entrada a buscar
            String index = parameters.nextToken();
            try {
                // A token that is not a number leaves fieldNumber at 0, which means all values are
                // returned.
                fieldNumber = Integer.parseInt(index);
            }
            catch (NumberFormatException e) {}
        }

        int index= dn.indexOf("\n");
        // matches() needs the whole string, so these patterns only hit when the tag begins the DN.
        // The quoted form is tried first so that a comma inside quotes stays in the value.
        Pattern pattern = Pattern.compile(fieldName+"=(\"[^\"]*\"),?.*", 2);
        Pattern pattern2 = Pattern.compile(fieldName+"=([^,]*),?.*", 2);
        Matcher matcher = pattern.matcher(dn);

        // Primero busca el primer valor
        if (matcher.matches()) {
            // Surrounding quotes are removed, e.g. CN="Doe, J" gives Doe, J.
            if (matcher.group(1).startsWith("\"") && (matcher.group(1).endsWith("\"")))
                auxFieldValue= matcher.group(1).substring(1, matcher.group(1).length()-1);
            else
                auxFieldValue=matcher.group(1);
        }
        else {
            Matcher matcher2 = pattern2.matcher(dn);
            if (matcher2.matches())
                auxFieldValue=matcher2.group(1);
        }

        // A continuación busca los demás valores
        String dn2=dn;
        // Later occurrences must follow ", ". The greedy .+ makes each pass find the last
        // occurrence still left in the string.
        pattern = Pattern.compile(".+, "+fieldName+"=(\"[^\"]*\"),?.*", 2);
        pattern2 = Pattern.compile(".+, "+fieldName+"=([^,]*),?.*", 2);
        int numMatch=0;
        matcher = pattern.matcher(dn);
        Vector positions = new Vector();
        boolean found = matcher.matches();
        if (!found) {
            matcher = pattern2.matcher(dn);
            found = matcher.matches();
        }
        while (found) {
            numMatch++;
            String inicio = ", "+fieldName+"="+matcher.group(1);
            // Both sides are lowercased so the position is found whatever the case of the tag in
            // the DN.
            int inicio2 = dn2.toLowerCase().lastIndexOf(inicio.toLowerCase());
            // The working copy keeps the length of dn, so this is also the position in dn, used to
            // order values by where they appear.
            int posicion = inicio2;

            // Metemos la posicicon en el vector en el orden correcto
            int auxSize = positions.size();
            // positions stays in ascending order: each new position goes before the first larger
            // entry, or at the end.
            if (auxSize !=0) {
                for (int i=0; i<auxSize; i++) {
                    if (posicion < ((Integer)positions.elementAt(i)).intValue()) {
                        positions.add(i, new Integer(posicion));
                        break;
                    }
                    else if (i==positions.size()-1)
                        positions.add(new Integer(posicion));
                }
            }
            else
                positions.add(new Integer(posicion));

            // Overwrites the found occurrence in the working copy with commas of the same length so
            // the next pass finds the one before it. The loop ends when no ", tag=" remains.
            dn2 = dn2.substring(0, inicio2)+commas(inicio.length())+dn2.substring(inicio2+inicio.length(), dn2.length());

            matcher = pattern.matcher(dn2);
            found = matcher.matches();
            if (!found) {
                matcher = pattern2.matcher(dn2);
                found = matcher.matches();
            }
        }

        // A value from the first pass takes slot 0 and the rest shift by one. For example, "CN=a,
        // OU=x, CN=b, CN=c" with tag CN gives {a, b, c}.
        if (numMatch > 0) {
            int offset = 0;
            if (auxFieldValue != null) {
                fieldValues = new String[numMatch+1];
                fieldValues[offset++] = auxFieldValue;
            }
            else
                fieldValues = new String[numMatch];

            // Repeats the same matching over a fresh copy. Each value goes to offset plus its rank
            // in positions.
            matcher = pattern.matcher(dn);
            found = matcher.matches();
            if (!found) {
                matcher = pattern2.matcher(dn);
                found = matcher.matches();
            }
            String dn3=dn;
            while (found) {
                int posicion = offset;
                String inicio = ", "+fieldName+"="+matcher.group(1);
                int posicion2 = dn3.toLowerCase().lastIndexOf(inicio.toLowerCase());

                for (int i=0; i<positions.size(); i++) {
                    if (posicion2 == ((Integer)positions.elementAt(i)).intValue()) {
                        posicion += i;
                        break;
                    }
                }

                if (matcher.group(1).startsWith("\"") && (matcher.group(1).endsWith("\"")))
                    fieldValues[posicion]= matcher.group(1).substring(1, matcher.group(1).length()-1);
                else
                    fieldValues[posicion]=matcher.group(1);

                posicion2 = dn3.toLowerCase().lastIndexOf(inicio.toLowerCase());
                dn3 = dn3.substring(0, posicion2)+commas(inicio.length())+
                          dn3.substring(posicion2+inicio.length(), dn3.length());

                matcher = pattern.matcher(dn3);
                found = matcher.matches();
                if (!found) {
                    matcher = pattern2.matcher(dn3);
                    found = matcher.matches();
                }
            }
        }
        else if (auxFieldValue != null) {
            fieldValues = new String[1];
            fieldValues[0]=auxFieldValue;
        }

        String[] fieldValue;
        if (fieldValues !=null) {
            // fieldNumber is 1-based: 1 picks the first value in DN order.
            if (fieldNumber > 0) {
                if (fieldNumber<=fieldValues.length) {
                    fieldValue = new String[1];
                    fieldValue[0]=fieldValues[fieldNumber-1];
                    log.writeTrace(30, "Util", "getSingleField","fieldValue "+fieldNumber+": "+fieldValue[0]);
                }
                else
                    fieldValue=new String[0];
            }
            else {
                fieldValue=fieldValues;
                log.writeTrace(30, "Util", "getSingleField","fieldValues tiene "+fieldValues.length+" valores");
            }
        }
        else
            fieldValue = new String[0];

        return fieldValue;
    }

    // Devuelve una cadena de n comas.
    private static String commas(int n) {
        StringBuffer sb = new StringBuffer(n);
        for (int i = 0; i < n; i++)
            sb.append(',');
        return sb.toString();
    }

    // Esta funcion no hace nada. Es el final de la cadena.
    public Object extractExtension(X509Certificate cert, String extName) {
        // Always null: this getter reads no extension.
        return null;
    }
}
