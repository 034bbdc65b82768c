/*
 * Sends HTTP and HTTPS requests with form-encoded, multipart, Java-serialized and OCSP bodies, and
 * keeps the cookies each host sets so later requests to that host send them back. Every public
 * request method takes the same path: createURL builds the URL, getCookie fetches the stored
 * cookie for its host, and openConnection sets the shared headers and the per-host SSL socket
 * factory. The caller then adds its own properties and calls connect, writes the body, reads the
 * reply with readContent, logs the headers and merges any Set-Cookie into _cookies. Failures are
 * logged and reported through showError, and the method returns null instead of throwing. The
 * cookie table survives Java serialization, while the SSL factories and the factory reference are
 * rebuilt in readObject.
 */
package com.quarenia.net;

import com.quarenia.jmp.Configuration;
import com.quarenia.jmp.services.log.ILog;
import com.quarenia.util.BasicText;
import com.quarenia.tbsutil.util.BASE64Encoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.GZIPInputStream;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

/**
 * Cliente HTTP / HTTPS con estado, que conserva las cookies recibidas por cada host
 * y las reenvía en los pedidos siguientes.
 * 
 * <p>
 * Para realizar un GET se usa el método doGet(), y para un POST el método doPost().
 * Adicionalmente, soporta MultipartPOST para incluir atributos de tipo String
 * y atributos de tipo File (archivo) mediante el método doMultipartPost(), y también 
 * puede enviar objetos Serializables en un POST mediante el método doSerializedPost().
 * 
 * <p>
 * Si se usa un servicio OCSP (OnLine Certificate Status Protocol), se pueden usar los
 * métodos <code>doOCSPGet()</code>, que envía la <code>OCSPRequest</code> codificada en
 * Base 64 y con <i>URL-Encoding</i> sobre la URL base indicada, y <code>doOCSPPost()</code>,
 * que envía la <code>OCSPRequest</code> en el <i>body</i> del HTTP POST.
 * 
 * <p>
 * Si está activada la verificación del host, el nombre del host de la URL se compara
 * con el nombre indicado en el certificado del servidor SSL.
 * 
 * @see HttpsMessageUtils
 */
public class StatefulHttpsClient implements Serializable, HostnameVerifier {


    /**
     * Boundary token announced in the multipart Content-Type header; the bodies are delimited with
     * FIRST_FIELD_SEPARATOR and FIELD_SEPARATOR, so these three values have to be changed
     * together.
     */
    private static final String BOUNDARY = "-------------------7dcc6684cc666666efefef";

    /**
     * Delimiter line written once at the very start of every multipart body, before the first
     * part's headers.
     */
    private static final String FIRST_FIELD_SEPARATOR = "---------------------7dcc6684cc666666efefef";

    /**
     * Closes each part and opens the next one: the CRLF ends the part's data and the delimiter
     * follows. After the last part the methods write "--\r\n" so that this becomes the closing
     * delimiter.
     */
    private static final String FIELD_SEPARATOR = "\r\n" + FIRST_FIELD_SEPARATOR;


    /**
     * Chunk size for reading response bodies, error bodies and uploaded files, and also the buffer
     * size passed to GZIPInputStream.
     */
    private static final int BUFFER_SIZE = 512;

    /**
     * Buffer size of the BufferedInputStream that wraps each uploaded file.
     */
    private static final int FILE_READ_BUFFER_SIZE = 64*1024;

    /**
     * Window in milliseconds (60 seconds) used by the chunk write loop in doMultipartPost.
     */
    private static final int TIMEOUT = 60 * 1000;





    /**
     * Supplies SSL socket factories and proxy settings; it is transient, so readObject recreates
     * it from _propiedades and _log.
     */
    private transient StatefulHttpsClientFactory _factory = null;

    /**
     * Configuration kept so that readObject can build a new factory after deserialization.
     */
    private Configuration _propiedades = null;

    /**
     * Logger used on every path; request, header and cookie details are built only when debug is
     * enabled.
     */
    private ILog _log = null;

    /**
     * Maps a host name to a cookie string such as "a=1; b=2"; setNewCookie fills it and getCookie
     * reads it. It is keyed by host only, so different ports or schemes on the same host share one
     * entry.
     */
    private Hashtable _cookies = new Hashtable();

    /**
     * Per-host cache of SSLSocketFactory objects, built lazily by getSSLSocketFactory; transient
     * and recreated empty after deserialization.
     */
    private transient Hashtable _sslSocketFactories = new Hashtable();

    /**
     * When false, verify accepts any certificate host name and only logs mismatches.
     */
    private boolean _verifyHost = true;






    /**
     * Used only by the protected constructor, so no instance exists without a factory, a
     * configuration and a log.
     */
    private StatefulHttpsClient() {
    }

    /**
     * The factory passes itself in so the client can later ask it for SSL socket factories and
     * proxy authorization.
     */
    protected StatefulHttpsClient( StatefulHttpsClientFactory factory, Configuration propiedades, boolean verifyHost, ILog log ) {
        this();
        this._factory = factory;
        this._propiedades = propiedades;
        this._verifyHost = verifyHost;
        this._log = log;
    }





    /**
     * Query parameters already in the URL are moved into args, overwriting entries with the same
     * name, and the whole map is then re-encoded. For example, "/p?x=1" with args {y=2} is sent as
     * "/p?" followed by "y=2&x=1" in HashMap order. The caller's map is modified, and with no
     * arguments at all the URL ends in a bare "?".
     */
    public String  doGet(String urlString, HashMap args)             {urlString=deleteParams(urlString,args); return doGet(urlString+"?"+toEncodedString(args)); }

    /**
     * Sends an empty body, although any query in the URL still ends up in the body through
     * doPost(String, String).
     */
    public String  doPost(String urlString)                          {return doPost(urlString,"");}

    /**
     * The map is form-encoded into the body; entries with null values are dropped by
     * toEncodedString.
     */
    public String  doPost(String urlString, HashMap args)            {return doPost(urlString,toEncodedString(args));}

    /**
     * Appends already-encoded contents with "&" when the URL already has a query, or with "?"
     * otherwise; null or empty contents leave the URL untouched.
     */
    public String  doGet(String urlString,String contents)           {if (contents != null && contents.length()>0)
                                                                            if (urlString.indexOf("?")>=0)
                                                                                    urlString=urlString+"&"+contents;
                                                                            else
                                                                                    urlString=urlString+"?"+contents;
                                                                      return doGet(urlString);}

    /**
     * Response bytes are mapped one byte per char with ISO-8859-1, so a null raw result gives a
     * null string.
     */
    public String  doGet(String urlString) {byte[] responseBytes = doRawGet(urlString); return byteArrayToString(responseBytes);}

    /**
     * Returns the raw body, already un-gzipped by readContent, or null when the URL cannot be
     * built, the connection fails or the body cannot be read; no exception leaves this method.
     */
    public byte[]       doRawGet(String urlString) 								                             {	byte[]              response = (byte[]) null;
				                    																		     URLConnection      con = null;
                                                                                                                 
				                 																		        	 try {	URL             url = createURL(urlString);
																					 				   // The cookie is looked up before connecting because
																					 				   // openConnection has to set the Cookie header before
																					 				   // connect is called.
																					 				   String          cookie = getCookie(url.getHost());
						                                                                                           long            startTime = 0;
                                                                                                                 	

																							 				   if (_log.isDebugEnabled()) {_log.debug("Performing GET request..."+ILog.LS+
																							 						                 "\tURL      : "+urlString+ILog.LS+
																							                                         "\tCookie   : "+cookie+ILog.LS);
															                                                           startTime = System.currentTimeMillis();}
                                                                                                                	
				                                                                                          	// The request method and properties must be set
				                                                                                          	// between openConnection and connect, because a
				                                                                                          	// URLConnection rejects them once it is connected.
				                                                                                          	con = openConnection(url,cookie);
				                                                                                            con.setDoOutput(false);
				                                                                                            con.setDoInput(true);
                                                                                                      	if (con instanceof HttpURLConnection)
                                                                                                      		((HttpURLConnection)con).setRequestMethod("GET");
                                                                                            con = connect(con,cookie);
				                                                                                            // Reading the body is what sends the request;
				                                                                                            // headers and Set-Cookie are examined only
				                                                                                            // afterwards, once the response exists.
				                                                                                            response = readContent(con);
				                                                                                            dumpHeaders(con);
				                                                                                          	// Merges any Set-Cookie of this response into the
				                                                                                          	// host's entry, so the next request to the same host
				                                                                                          	// sends it.
				                                                                                          	setNewCookie(con);
				                                                                                          
                                                                                                                 	if (_log.isDebugEnabled()) {
                                                                                                                 		long endTime = System.currentTimeMillis();
                                                                                                                 		_log.debug("GET request performed in "+(endTime-startTime)+" millis.");}
                                                                                                                 	}
					                                                                               			   catch (Exception e) {_log.error(BasicText.getStackTrace(e));
					                                                                                                                // showError logs the HTTP status and the error body
					                                                                                                                // and then disconnects; if con is still null because
					                                                                                                                // the URL or the connection failed, it does nothing.
					                                                                                                                showError(con);}
			                                                                                        	return response;} 	// end-method: public byte[] doRawGet (String urlString)
     
    
    

    /**
     * Any query in the URL is moved into the body ahead of the given contents, so "/p?x=1" with
     * contents "y=2" posts "x=1&y=2" to "/p". Null contents count as empty. Returns the reply as
     * ISO-8859-1 text, or null on any failure.
     */
    public String  doPost(String urlString, String contents)	    										    {	String         	response = null;
                                                                																byte[]         	contentBytes = (byte[]) null;
				                                                                 													if (contents == null) contents = "";
				                                                                 												    try	{HashMap args = new HashMap();
		                                                                                                     																// The URL's query is parsed into a fresh map, so the
		                                                                                                     																// caller's string arguments are the only input.
		                                                                                                     																urlString = deleteParams(urlString, args); 
		                                                                                                     														 if (contents.length() > 0) {contents = toEncodedString(args) + "&" + contents;}
		                                                                                                     														 else 					     contents = toEncodedString(args);

				                                                                                         																 URL    url = createURL(urlString);
		                                                                                                                          																 String cookie = getCookie(url.getHost());
		                                                                                                                          							                                               			 long   startTime = 0;
		                                                                                                                          							                                               			 
    																							 				   									 if (_log.isDebugEnabled()) {_log.debug("Performing POST request..."+ILog.LS+
    																							 						                 										"\tURL      : "+urlString+ILog.LS+
		                                                                                                     								 												"\tContents : "+contents+ILog.LS+
																							                                         										"\tCookie   : "+cookie+ILog.LS);
															                                                           								  		startTime = System.currentTimeMillis();}
		                                                                                                 																 // Bytes are produced with ISO-8859-1, so contents
		                                                                                                 																 // are expected to be URL-encoded ASCII already;
		                                                                                                 																 // String.getBytes turns characters above 255 into
		                                                                                                 																 // '?'.
		                                                                                                 																 contentBytes = contents.getBytes("iso-8859-1");
				                                                                              	      												 // Shares doRawPost0 with doRawPost, so both send a
				                                                                              	      												 // form-encoded body and update cookies in the same
				                                                                              	      												 // way.
				                                                                              	      												 byte[] responseBytes = doRawPost0( url, cookie, contentBytes );
				                                                                              	      														 response = byteArrayToString(responseBytes); 
				                                                                              	      							 if (_log.isDebugEnabled()) {long endTime = System.currentTimeMillis();
                                                                                                                 										 _log.debug("POST request performed in "+(endTime-startTime)+" millis.");	}
				                                                                              	   						}
	                                                                                            					catch (Exception e) {_log.error(BasicText.getStackTrace(e));	}
				                                                                                 					return response;}
 
    
    /**
     * Unlike doPost(String, String), this keeps the URL's query in the URL and sends the bytes
     * unchanged as a form-encoded body; returns null on failure.
     */
    public byte[]       doRawPost(String urlString, byte[] contents)                      				   		     {	byte[]              response = (byte[]) null;
				                                                								                         		try {long startTime = 0;
				                                                								                         	
				                                                								                         	     URL            url = createURL(urlString);
                                                                                                                   String         cookie = getCookie(url.getHost());
                                                                                                                   
                                                                                                                   if (_log.isDebugEnabled()) {_log.debug("Performing POST request..."+ILog.LS+
                                                                                                              						   "\tURL      : "+urlString+ILog.LS+
                                                                                                                                        "\tContents : "+byteArrayToString(contents)+ILog.LS+
                                                                                                                                        "\tCookie   : "+cookie+ILog.LS);
                                                                                                                   startTime = System.currentTimeMillis();}
				                						 					   								response = doRawPost0(url,cookie,contents);
                                                                                                    if (_log.isDebugEnabled()) {long endTime = System.currentTimeMillis();
															 		  												_log.debug("POST request performed in "+(endTime-startTime)+" millis.");}
				                				 																	}
				                				 				   						catch (Exception e) {_log.error(BasicText.getStackTrace(e));}
				                															return response; }
    
    /**
     * Envía un request POST vía HTTP, usando la URL dada por el parámetro de SOLO LECTURA
     * 'url', la cookie 'cookie' y el contenido de 'contents'. 
     * 
     * @param url			La URL a la cual debe hacerse el request POST. 
     * @param cookie		La cookie (puede ser null) que se necesita para la conexión.
     * @param contents		Los contenidos que se enviarán, bajo el formato de bytes.
     * @return byte[] Respuesta del server. 
     */
    public byte[] doRawPost0(URL url, String cookie, byte[] contents) 									     { 	byte[]              response = (byte[]) null;
				                                                    															 URLConnection      con = null;
			                                                                               		     										 try {
																									
																													 con = openConnection(url,cookie);
																									 				 // Content-Type is always form-encoded, whatever the
																									 				 // bytes contain.
																									 				 con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
																													 con.setDoOutput(true);
						                                                   															 con.setDoInput(true);
						                                                   															 if (con instanceof HttpURLConnection)
						                                                   															 	((HttpURLConnection)con).setRequestMethod("POST");
                                                                                               															 con = connect(con,cookie);
           												 																	 // Nothing is written for null or empty contents, so
           												 																	 // the request then goes out with an empty body.
           												 																	 if (contents != null && contents.length > 0) {
           												 								 													 OutputStream out = con.getOutputStream();
           												 								 													 out.write(contents);}
           																										 	 
																									 				   // readContent's call to getInputStream sends the
																									 				   // written body and waits for the reply.
																									 				   response = readContent(con);
																								 				 	   dumpHeaders(con);
																									 				   setNewCookie(con);}
																									 
																					 				catch(Exception e) {_log.error(BasicText.getStackTrace(e));
																					 								    showError(con);}
																					 				
																					 				// devuelvo la respuesta del server:
																					 				return response;} // end-method: public byte[] doRawPost0(URL url, String cookie, byte[] contents)
							 				
						 				
    
    


    /**
     * Uploads the text fields in otherArgs and the files in filenameArgs (field name to local
     * path) as multipart/form-data; originalFilenameArgs gives the filename that is sent for each
     * field. The body is built in two passes: the first computes the exact Content-Length from the
     * text block, each file header, each file size and the separators, and the second writes the
     * same pieces, streaming the files from disk. Query parameters of the URL become extra text
     * fields.
     */
    public String  doMultipartPost( String urlString, HashMap filenameArgs, HashMap originalFilenameArgs, HashMap otherArgs) {

    	String                    response = null;

        URLConnection             con = null;

        InputStream                     in = null;

        OutputStream                    out = null;

        File                            file = null;

        byte[]                          readBuffer = null;
        

        
        
        try {
        	 // Moves the URL's query parameters into otherArgs, so they are sent as text parts;
        	 // the map passed in is modified.
        	 urlString = deleteParams(urlString, otherArgs);

            URL      url = createURL(urlString);

            String   cookie = getCookie(url.getHost());

            long     startTime = 0;
     
            if (_log.isDebugEnabled()) {
            	
            	_log.debug("Performing Multipart POST request..."+ILog.LS+
            			   "\tURL      : "+urlString+ILog.LS+
            			   "\tContents : [...]"+ILog.LS+
            			   "\tCookie   : "+cookie+ILog.LS);
            	
            	startTime = System.currentTimeMillis();
            	
            }

            
            
            con = openConnection(url,cookie);
            
            long dataLength = 0;
            
            // Headers built in the first pass are kept by field name, so the second pass writes
            // exactly the bytes that were counted.
            HashMap fileHeaders = new HashMap(filenameArgs.size());
            
            // Without separate original names, the local path itself is sent as the filename.
            if (originalFilenameArgs == null) originalFilenameArgs = filenameArgs;
            
            
                      
            // All text parts are held in memory as one block; because they are sent as ISO-8859-1,
            // its char count equals its byte count and can be added to Content-Length directly.
            StringBuffer otherParameters = new StringBuffer(2048);
            
            otherParameters.append(FIRST_FIELD_SEPARATOR);
            
            String value;
            
            // Text parts follow the map's iteration order, and each value is sent through
            // toString, so any object type can be used.
            for (Iterator _it = otherArgs.keySet().iterator() ; _it.hasNext() ; ) {
            	
            	// Cada vez que hay un nuevo elemento, escribirá parte del request:
            	String name = (String)_it.next();
            	
            	value = otherArgs.get(name).toString();
            	
            	// Each text part is its Content-Disposition line, a blank line, the value and
            	// FIELD_SEPARATOR, which also opens the next part.
            	otherParameters.append( "\r\nContent-Disposition: form-data; name=\""+name+"\"\r\n"+
            			                "\r\n"+value+FIELD_SEPARATOR                                          );
            	
            	} // END FOR
            
            dataLength += otherParameters.length();
            
            
            
            // The first pass over the files only measures them; nothing is read from disk yet.
            for (Iterator _ft = filenameArgs.keySet().iterator() ; _ft.hasNext() ; ) {
            	// Por cada archivo a enviar, escribirá parte del request:
            	String name = (String)_ft.next();
            	        	
            	String filename = (String)filenameArgs.get(name).toString();

            	String originalfilename = (String)originalFilenameArgs.get(name).toString();
            	
            	StringBuffer fieldHeaderBuffer = new StringBuffer(256);
            
            	fieldHeaderBuffer.append("\r\n"+"Content-Disposition: form-data; name=\""+name+"\"; filename=\""+originalfilename+"\"\r\n");
            	// Content-Type is chosen by HttpsMessageUtils from the original name, not from the
            	// local path.
            	fieldHeaderBuffer.append("Content-Type: "+HttpsMessageUtils.getContentTypeFromName(originalfilename)+"\r\n\r\n");

            	long fileLength = 0;
            
            	// A null or empty path gives a part with headers and no data, counted with length
            	// zero.
            	if (filename != null && filename.length() > 0) {
            		
            			file = new File(filename);
            			// File.length gives the size in bytes, or 0 for a missing file; the second
            			// pass must send exactly this many bytes for Content-Length to match.
            			fileLength = file.length();
            	
	            	} else {
	            		
	            		file = null;
	            		fileLength = 0;
	            		            		
	            		}

            	// For example, a 1000-byte file with a 100-char header adds 100 + 1000 +
            	// FIELD_SEPARATOR.length() to the total.
            	dataLength += fieldHeaderBuffer.length() + fileLength + FIELD_SEPARATOR.length();
            	
            	fileHeaders.put(name, fieldHeaderBuffer.toString());
            
            	} // END FOR
            
            
            
            dataLength += 4; // Agrego la length del 'último' boundary ("--\r\n")
            
            // The boundary named here must be the one contained in the delimiter constants written
            // into the body.
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            
            // Set from the total computed above, before connect, because headers cannot be changed
            // afterwards.
            con.setRequestProperty("Content-Length", String.valueOf(dataLength));

            con.setDoOutput(true);

            con.setDoInput(true);

            if (con instanceof HttpURLConnection)
                ((HttpURLConnection)con).setRequestMethod("POST");

            con = connect(con,cookie);

            out = con.getOutputStream();

            // Writes the opening delimiter and all the text parts in one call.
            out.write(otherParameters.toString().getBytes("iso-8859-1"));
            
            // The second pass iterates the same unchanged HashMap, so the files are written in the
            // same order in which their sizes were counted.
            for (Iterator _ft2 = filenameArgs.keySet().iterator() ; _ft2.hasNext() ; ) {
            	// Por cada archivo a enviar, escribirá parte del request:
            	// y agregará al request final este header de archivo + el contenido del archivo:
            	String name = (String)_ft2.next();
            	
            	String filename = filenameArgs.get(name).toString();

            	// Uses the same rule as the first pass for an empty path: it streams from an empty
            	// byte array, so only the header and the separator are written.
            	file = (filename.length() > 0) ? new File(filename) : null;

            	String fileHeader = fileHeaders.get(name).toString();

            	out.write(fileHeader.getBytes("iso-8859-1"));

                in = new BufferedInputStream((file != null) ? (InputStream)new FileInputStream(file) : new ByteArrayInputStream(new byte[0]), FILE_READ_BUFFER_SIZE);

                int readed = 0;

                readBuffer = new byte[BUFFER_SIZE];

                // Copies the file in chunks of BUFFER_SIZE until read returns -1, flushing after
                // each chunk.
                while ((readed = in.read(readBuffer)) > -1) {

                	long _start = System.currentTimeMillis();

                	long _end = _start;
                	
                	IOException pendingException = null;
                	
                	do {
                		try {
                			out.write(readBuffer, 0, readed);
                			pendingException = null;
                			break;
                		} catch (IOException ioex) {
                			_log.trace("Exception while writting... I will retry after a delay...");
                			pendingException = ioex;
                			try {
                				Thread.currentThread().wait(250L);
                			} catch (InterruptedException ignored) {
                				// OK, ignored.
                			} catch (IllegalMonitorStateException imse2) {
                				// OK, ignored. No synchronized
                				break;
                			}
                			_end = System.currentTimeMillis();
                		}
                	} while ((_end - _start) <= TIMEOUT);

                	// A write failure still stored after the loop is rethrown, so the outer catch
                	// logs it, calls showError and the method returns null.
                	if (pendingException != null) {
                		throw pendingException;
                	}
                	
            		out.flush();

                } // end- while
                
                // Ends this file's data and opens the next part, or, after the last file, comes
                // just before the closing "--\r\n".
                out.write(FIELD_SEPARATOR.getBytes("iso-8859-1"));

                out.flush();

                    // Each file stream is closed as soon as the file is sent; the finally block
                    // covers a stream left open by an exception.
                    try {
                        if (in != null) in.close();
                    } catch(Exception ex) { /* unused */ }
                
                } // END FOR 2
            

            // Turns the last FIELD_SEPARATOR into the closing delimiter; these are the 4 bytes
            // already counted in dataLength.
            out.write("--\r\n".getBytes("iso-8859-1"));

            out.flush();

            // The response is decoded as ISO-8859-1 text, or is null if reading failed.
            response = readContentAsString(con);
            

            dumpHeaders(con);

            setNewCookie(con);

            if (_log.isDebugEnabled()) {
           	 	long endTime = System.currentTimeMillis();
           	 	_log.debug("Multipart POST request performed in "+(endTime-startTime)+" millis.");}

        		} catch (Exception e) {
        		  	_log.error(BasicText.getStackTrace(e));
        		  	showError(con);
        		  	
        		  	} finally {
        		  	// Protegiendo recursos:
        		  		try {
                            if (in != null) in.close();
                    		} catch(Exception ex) { /* unused */ }
        		  	
        		  		} // END FINALLY

        return response;

    	} // end-method: public String doMultipartPost(String urlString, HashMap filenameArgs, HashMap originalFilenameArgs, HashMap otherArgs)




    /**
     * Sends every entry of args as multipart/form-data: byte[] values become binary parts with
     * filename "[UNKNOWN]" and type application/octet-stream, and any other value becomes a text
     * part through toString. It makes three passes over the map: text parts into one buffer, then
     * headers and sizes of the binary parts for Content-Length, then the writing. URL query
     * parameters are added to args as text fields.
     */
    public String  doMultipartPost( String urlString, HashMap args) {

    	String                    response = null;
    	
    	URLConnection             con = null;
    	
    	try {
        	urlString = deleteParams(urlString, args);
    	
    		URL      url = createURL(urlString);
    		
    		String   cookie = getCookie(url.getHost());
    		
    		long     startTime = 0;
    		
    		if (_log.isDebugEnabled()) {
    			
    			_log.debug("Performing Multipart POST request..."+ILog.LS+
    					   "\tURL      : "+urlString+ILog.LS+
    					   "\tContents : [...]"+ILog.LS+
    					   "\tCookie   : "+cookie+ILog.LS);
    			
    			startTime = System.currentTimeMillis();
    			
    			}
    		
    		// Same preparation as the file-based doMultipartPost, except that the binary data
    		// comes from memory instead of disk.
    		con = openConnection(url,cookie);
    		
    		long dataLength = 0;
    		
    		HashMap fileHeaders = new HashMap(args.size());
    		
            StringBuffer requestString = new StringBuffer(2048);
            
            requestString.append(FIRST_FIELD_SEPARATOR);
            
            for (Iterator _it = args.keySet().iterator() ; _it.hasNext() ; ) {
            	// Cada vez que hay un nuevo elemento, escribirá parte del request:
            	String name = (String)_it.next();
            	Object objValue = args.get(name);
            	
            	// byte[] values are skipped here and handled in the later passes, so all text
            	// parts come before all binary parts in the body, whatever the map order.
            	if (objValue instanceof byte[]) {
            		// La iteración reservará un espacio para el binario pero por separado:
            		continue;
            	} else {
                	String value = objValue.toString();
                	requestString.append( "\r\nContent-Disposition: form-data; name=\""+name+"\"\r\n"+
                			                "\r\n"+value+FIELD_SEPARATOR                                          );
            	} // END ELSE
            	
            	} // END FOR
            
            
            dataLength += requestString.length();
            
            // The second pass builds and measures only the binary parts.
            for (Iterator _ft = args.keySet().iterator() ; _ft.hasNext() ; ) {
            	// Por cada archivo a enviar, escribirá parte del request:
            	String name = (String)_ft.next();
            	Object objValue = args.get(name);
            	
            	if (objValue instanceof byte[] == false) continue;
            	
            	byte[] value = (byte[])objValue;
            	
            	StringBuffer fieldHeaderBuffer = new StringBuffer(256);
            	
            	fieldHeaderBuffer.append("\r\n"+"Content-Disposition: form-data; name=\""+name+"\"; filename=\"[UNKNOWN]\"\r\n");
            	fieldHeaderBuffer.append("Content-Type: application/octet-stream"+"\r\n\r\n");
            	
            	// For example, a 2048-byte value with a 90-char header adds 90 + 2048 +
            	// FIELD_SEPARATOR.length() to the total.
            	dataLength += (fieldHeaderBuffer.length()+(value==(byte[])null?0:value.length)+FIELD_SEPARATOR.length());
            	
            	fileHeaders.put(name, fieldHeaderBuffer.toString());
            	
            	} // END FOR
            
            
            
            dataLength += 4; // Agrego la length del 'último' boundary ("--\r\n")
            
            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            
            con.setRequestProperty("Content-Length", String.valueOf(dataLength));
            
            con.setDoOutput(true);
            
            con.setDoInput(true);
            
            if (con instanceof HttpURLConnection)
            	((HttpURLConnection)con).setRequestMethod("POST");
            
            con = connect(con,cookie);
            
            OutputStream out = con.getOutputStream();
            
        	// Text parts, which already start with the opening delimiter, go first as ISO-8859-1
        	// bytes.
        	out.write(requestString.toString().getBytes("iso-8859-1"));
        	
            // The third pass writes the binary parts in the same map order in which they were
            // measured.
            for (Iterator _ft2 = args.keySet().iterator() ; _ft2.hasNext() ; ) {
            	// Por cada archivo a enviar, escribirá parte del request:
            	// y agregará al request final este header de archivo + el contenido del archivo:
            	String name = (String)_ft2.next();
            	Object objValue = args.get(name);
            	
            	if (objValue instanceof byte[] == false) continue;
            	
            	byte[] value = (byte[])objValue;
            	
            	String fileHeader = fileHeaders.get(name).toString();
            	
            	out.write(fileHeader.getBytes("iso-8859-1"));
            	
            	if (value == null) continue;

            	// Binary values are written as they are, with no encoding, which is why
            	// Content-Length counted their exact array length.
            	out.write(value);

            	out.write(FIELD_SEPARATOR.getBytes("iso-8859-1"));

            	out.flush();
            	
            	} // END FOR 2
            
            out.write("--\r\n".getBytes("iso-8859-1"));
            
            out.flush();
            
            response = readContentAsString(con);
            
            
            dumpHeaders(con);
            
            setNewCookie(con);
            
            if (_log.isDebugEnabled()) {
           	 	long endTime = System.currentTimeMillis();
           	 	_log.debug("Multipart POST request performed in "+(endTime-startTime)+" millis.");}
            
        	} catch (Exception e) {
        		_log.error(BasicText.getStackTrace(e));
        		showError(con);
        		}
        
        return response;
        
    	} // end-method: public String doMultipartPost(String urlString, HashMap args)
 
    
    // Envía un request personalizado de un objeto Serializable:
    public String  doSerializedPost(String urlString, Serializable contents) {

        String                    response = null;

        URLConnection             con = null;

        try {
            // Unlike doPost(String, String), this keeps the URL's query string in the URL.
            URL      url = createURL(urlString);

            String   cookie = getCookie(url.getHost());

            long     startTime = 0;

            if (_log.isDebugEnabled()) {
                _log.debug("Performing POST request..."+ILog.LS+
                           "\tURL      : "+urlString+ILog.LS+
                           "\tContents : [...]"+ILog.LS+
                           "\tCookie   : "+cookie+ILog.LS);

                startTime = System.currentTimeMillis();
            }

            con = openConnection(url,cookie);

            // The body is a Java object stream; the receiving side reads it with ObjectInputStream
            // and needs the classes of the object graph.
            con.setRequestProperty("Content-Type", "application/x-java-serialized-object");

            con.setDoOutput(true);

            con.setDoInput(true);

            if (con instanceof HttpURLConnection)
                ((HttpURLConnection)con).setRequestMethod("POST");

            // The connection is opened before the object is serialized, so serialization writes
            // straight into the request body.
            con = connect(con,cookie);

            // Serializando el objeto en el cuerpo del pedido:
            if (contents != null) {
                
                // ObjectOutputStream writes its stream header when it is constructed and then the
                // object graph; null contents send an empty body.
                ObjectOutputStream oos = new ObjectOutputStream(con.getOutputStream());
                
                try {
                    oos.writeObject(contents);
                    oos.flush();
                }
                catch(Exception ex) {
                    // A failure while writing the object is printed to standard error and not
                    // rethrown, so the method still goes on to read the response.
                    ex.printStackTrace();
                }
            }

            // The reply is read as ISO-8859-1 text, whatever it contains.
            response = readContentAsString(con);

            dumpHeaders(con);

            setNewCookie(con);

            if (_log.isDebugEnabled()) {
                long endTime = System.currentTimeMillis();
                _log.debug("POST request performed in "+(endTime-startTime)+" millis.");}
        }
        catch (Exception e) {
            _log.error(BasicText.getStackTrace(e));
            showError(con);
        }

        return response;
    }



    /* OCSP METHODS ************************************************************************************************* */
    /**
     * Devuelve la respuesta OCSP obtenida mediante un GET sobre la URL base que se provee, a la que se
     * agrega la <code>OCSPRequest</code> codificada en Base 64 y con <i>URL-Encoding</i>.
     *
     * @param urlString <code>String</code>, contiene la URL del servidor OCSP que se usará para pedir la respuesta OCSP.
     * @param contents <code>byte[]</code>, contiene el requerimiento OCSP, en <b>byte-array</b>.
     * @return <code>byte[]</code>, la respuesta OCSP del servidor en <b>byte-array</b>, o <code>null</code> si hubo un error.
     */
    public byte[] doOCSPGet(String urlString, byte[] contents) {

    	
    	byte[] response = (byte[]) null;
    	URLConnection con = null;
    	
    	try {
    		
    		// The request is Base64-encoded and then URL-encoded, so characters such as '+', '/'
    		// and '=' become %2B, %2F and %3D; for example "MEI+/w==" becomes "MEI%2B%2Fw%3D%3D".
    		// The one-argument URLEncoder.encode uses the platform default charset, which makes no
    		// difference for Base64 text.
    		String encodedContents = URLEncoder.encode(BASE64Encoder.encode(contents));
    		
    		// The encoded request is appended as the last path segment, with exactly one "/"
    		// between the base URL and the data.
    		if (urlString.endsWith("/")) urlString = urlString + encodedContents;
    		else                         urlString = urlString + "/" + encodedContents;
    		
    		URL      url = createURL(urlString);
    		
    		String   cookie = getCookie(url.getHost());
    		
    		long     startTime = 0;
    		
    		if (_log.isDebugEnabled()) {
    			
    			_log.debug("Performing GET request..."+ILog.LS+
    					   "\tURL      : "+urlString+ILog.LS+
    					   "\tCookie   : "+cookie+ILog.LS);
    			
    			startTime = System.currentTimeMillis();}
    		
    		
    		// No body is sent; the whole request travels in the URL path.
    		con = openConnection(url,cookie);
    		con.setDoOutput(false);	    // No se enviarán datos en el cuerpo del pedido.
    		con.setDoInput(true);	    // Se leerá la respuesta.
    		if (con instanceof HttpURLConnection)
    			((HttpURLConnection)con).setRequestMethod("GET");
    		
    		con = connect(con,cookie);
    		
    		// Returns the raw bytes as received, after any gzip decoding, because an OCSP response
    		// is binary.
    		response = readContent(con);
    		
    		dumpHeaders(con);
    		
    		setNewCookie(con);
    		
    		if (_log.isDebugEnabled()) {
    			long endTime = System.currentTimeMillis();
    			_log.debug("GET request performed in "+(endTime-startTime)+" millis.");}
    		}
     
    	catch (Exception e) {
    		_log.error(BasicText.getStackTrace(e));
    		showError(con);}
    	
    	return response;
    	
    	} // end-method: public byte[] doOCSPGet(String urlString, byte[] contents)



    /**
     * Devuelve una respuesta OCSP después de pedirla con el método POST, enviando la <code>OCSPRequest</code> en el <i>body</i> de dicho POST.
     *
     * @param urlString <code>String</code>, contiene la URL del servidor OCSP que se usará para pedir la respuesta OCSP.
     * @param contents <code>byte[]</code>, contiene el requerimiento OCSP, en <b>byte-array</b> (puede ser null).
     * @return <code>byte[]</code>, la respuesta OCSP del servidor en <b>byte-array</b>, o <code>null</code> si hubo un error.
     */
    public byte[] doOCSPPost(String urlString, byte[] contents) {

        byte[] response = (byte[])null;
        URLConnection con = null;

        try {
            
            // The URL is used as given; unlike doOCSPGet, nothing is appended to it.
            URL      url = createURL(urlString);
            String   cookie = getCookie(url.getHost());
            long     startTime = 0;

            if (_log.isDebugEnabled()) {
                _log.debug("Performing POST request..."+ILog.LS+
                           "\tURL      : "+urlString+ILog.LS+
                           "\tContents : "+byteArrayToString(contents)+ILog.LS+
                           "\tCookie   : "+cookie+ILog.LS                   );
                           startTime = System.currentTimeMillis();}

            con = openConnection(url,cookie);
            // Declares the body with the media type used for OCSP requests sent by POST.
            con.setRequestProperty("Content-Type", "application/ocsp-request");
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof HttpURLConnection)
                ((HttpURLConnection)con).setRequestMethod("POST");
            con = connect(con,cookie);

            if (contents != null) {             // Enviando mi OCSPRequest por POST !!
                OutputStream out = con.getOutputStream();
                out.write(contents, 0, contents.length); }

            // The bytes are returned unchanged; null means the request or the read failed.
            response = readContent(con);
            dumpHeaders(con);
            setNewCookie(con);

            if (_log.isDebugEnabled()) {
                long endTime = System.currentTimeMillis();
                _log.debug("POST request performed in "+(endTime-startTime)+" millis.");}

        } catch (Exception e) {
            _log.error(BasicText.getStackTrace(e));
            showError(con);
        }

        // devolviendo la respuesta del servidor:
        return response;
    }
    /* OCSP END-METHODS ********************************************************************************************* */

    
    
    
//  Construyendo conexión

    private URLConnection     openConnection(URL url, String cookie) throws Exception { 

        // URL.openConnection only creates the connection object; no network traffic happens until
        // connect.
        URLConnection             con = url.openConnection();

        // For HTTPS, the host's SSL factory and this object's verify method are installed before
        // connecting, so every handshake passes through verify.
        if (con instanceof HttpsURLConnection) {
            HttpsURLConnection httpsCon = (HttpsURLConnection)con;

            SSLSocketFactory sslFactory = getSSLSocketFactory(url.getHost());

            if (sslFactory != null) {
                httpsCon.setSSLSocketFactory(sslFactory);
            }

            httpsCon.setHostnameVerifier( this );
        }

        con.setAllowUserInteraction(false);

        // The stored cookie string is sent unchanged as a single Cookie header; null means no
        // header is sent.
        if (cookie != null)
            con.setRequestProperty("Cookie", cookie);

        // Disables caching so that each call reaches the server.
        con.setUseCaches(false);

        // Advertises gzip; readContent and readErrorAsString unwrap gzipped bodies themselves,
        // because HttpURLConnection does not decompress them.
        con.setRequestProperty("Accept-Encoding", "gzip,x-gzip");
        con.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; TB-Solutions emulation)");
        con.setRequestProperty("Accept", "*/*");
        con.setRequestProperty("Cache-Control", "no-cache");

        // Proxy-Authorization is added only when the factory reports a proxy and returns a
        // non-null value; the proxy itself is not selected here.
        if (_factory.useProxy()) {
            String proxyAuthorization = _factory.getProxyAuthorization();

            if (proxyAuthorization != null)
                con.setRequestProperty("Proxy-Authorization", proxyAuthorization);
        }

        return con;
    }


    /**
     * The cookie argument is not used. After con.connect, request properties can no longer be
     * changed, which is why callers set them before calling this.
     */
    private URLConnection     connect(URLConnection con, String cookie) throws Exception { 

        con.connect();

        return con;
    }



// Leyendo la respuesta del servidor
    
    
    /**
     * Lee los contenidos <code>byte[]</code> de la respuesta del servidor, descomprimiéndolos con <code>GZIPInputStream</code>
     * si el header 'Content-Encoding' indica 'gzip'. Informa los resultados con el nivel de <code>DEBUG</code>, y si no se pudo
     * leer la respuesta, informa el error devuelto por el servidor.
     * 
     * @param con <code>URLConnection</code>, representa la <code>URLConnection</code> 
     * que realizó el pedido de datos al servidor.
     * 
     * @return <code>byte[]</code>, los contenidos de la respuesta del servidor, o <code>null</code> si hubo un error.
     */
    private byte[]            readContent(URLConnection con) { 
        
    	byte[]   content = (byte[]) null;
    	String   lengthStr = null;
    	InputStream in = null;
    	
    	try {
    		
    		String encoding = con.getHeaderField("Content-Encoding");
    		
    		if (encoding != null) {
    			
    		// Sólo se usa GZIPInputStream si el encoding indica 'gzip'.
    		encoding = encoding.toLowerCase();
    			// The match is a substring test after lower-casing, so "x-gzip" and "GZIP" also
    			// take the GZIP path.
    			if (encoding.indexOf("gzip") >= 0) {
    				in = new GZIPInputStream(con.getInputStream(), BUFFER_SIZE);}
    			else{
    				in = con.getInputStream();}
    			}// end-if
    		else {
    			in = con.getInputStream();}
    		
    		// Content-Length only sizes the initial buffer: with gzip it is the compressed size,
    		// and the buffer grows as needed in either case.
    		lengthStr = con.getHeaderField("Content-Length");
    		
    		int length = -1;
    		
    		try {
    			
    			// A missing, empty or unparsable length falls back to 5120 bytes.
    			if (lengthStr == null || "".equals(lengthStr)) length = 5120;
    			else                                           length = Integer.parseInt(lengthStr);}
    		
    		catch(Exception ex) {
    			length = 5120;}
            
    		byte[] bytes = new byte[BUFFER_SIZE];

    		ByteArrayOutputStream contentStream = new ByteArrayOutputStream(length);
    		
    		// Stops when read returns 0 or -1.
    		for (int readed = 0 ; (readed = in.read(bytes)) > 0 ; ) {
    			contentStream.write(bytes, 0, readed); }
    		
    		content = contentStream.toByteArray(); }
    	
    	catch (Exception e) {
    		
    		_log.error(BasicText.getStackTrace(e));
    		
    		// Asking a failed connection for its content can throw as well; that is swallowed, so
    		// the first error stays the one reported.
    		try {_log.error("Content: "+ILog.LS+con.getContent());}
    		catch (Throwable ignored) {}
    		
            content = (byte[]) null;
            
    		}// end-try[-catch]
    	
    	finally {
    		try {
    			if (in != null) in.close();
    			}
    		catch (Exception ignored) {}
    		
    		// A null result calls showError, which logs the status and the error body and
    		// disconnects.
    		if (content == null)
    			showError(con);
                            
    		else if (_log.isDebugEnabled()) {
    			_log.debug("Response received."+ILog.LS+
                           "\tActual (uncompressed) content length : "+content.length+" bytes."+ILog.LS+
                           "\tInformed in 'Content-Length' header  : "+ lengthStr +" bytes."+ILog.LS);}
    		
    		}// end-finally
    	
    	return content;
    	}// end-method: private byte[] readContent(URLConnection con)



    /**
     * Decodes readContent's bytes as ISO-8859-1; null bytes, which mean the read failed, give a
     * null string.
     */
    private String            readContentAsString(URLConnection con) {
    	
        String            content = null;

        try {
        	
            byte[] bytes = readContent(con);
            
            if (bytes != null) content = byteArrayToString(bytes);
            
        }
        
        catch (Exception e) {
        	
        	_log.error(BasicText.getStackTrace(e));
        	
        	try {_log.error("Content: "+ILog.LS+con.getContent());}
        	catch (Throwable ignored) {}
        	
            content = null;
        	}// end-try[-catch]

        return content;
    	}// end-method 



    /**
     * ISO-8859-1 maps each byte from 0 to 255 to exactly one char, so no data is lost, and
     * encoding the string with the same charset gives back the original bytes.
     */
    private String            byteArrayToString(byte[] bytes) {

        try {

            if (bytes == null) return null;
            else               return new String(bytes, 0, bytes.length, "iso-8859-1");

        }

        catch (Exception e) {
            _log.error(BasicText.getStackTrace(e));
            return null;
        }
    }



    
    
    
    
    /**
     * Does nothing for a null or non-HTTP connection. Otherwise each query is wrapped on its own,
     * so one failure does not hide the others, and any value that could not be read is logged as
     * "null".
     */
    private void showError(URLConnection con) {
    // Sólo si 'con' es una HttpURLConnection se informa el error devuelto por el servidor.
    	String responseCode;
    	String responseMessage;
    	String responseError;
    	HttpURLConnection httpCon;

    	if (con != null && con instanceof HttpURLConnection) {
    		
    	//recupero mensaje y código de error:
    		httpCon = (HttpURLConnection)con;
    	
    		responseCode = null;
    		responseMessage = null;
    		responseError = null;
    	
    	//inicio manejo de excepciones:
    		try {responseCode = String.valueOf( httpCon.getResponseCode() ); }
    		catch(Exception ignored) { }// OK, ignored.
    	
    		try {responseMessage = httpCon.getResponseMessage();}
    		catch(Exception ignored) { }
    	
    		// The error body comes from readErrorAsString, which un-gzips it when needed.
    		try {responseError = readErrorAsString(httpCon);}
    		catch(Exception ignored) { }
    	//fin manejo de excepciones.
    	
    	//informando este error a través de {@link ILog}
    		_log.error("Information returned from server:"+ILog.LS+
    				   "\tResponde Code = "+responseCode+ILog.LS+
    				   "\tResponse Message = "+responseMessage+ILog.LS+
    				   "\tResponse Error = "+responseError+ILog.LS);
    	//liberando la conexión.
    		httpCon.disconnect();}
 
    	} // end-method: private void showError(URLConnection con)


    
    
    /**
     * Returns "" when the connection has no error stream, for example when there was no error or
     * nothing was connected, and null if reading the stream fails.
     */
    private String readErrorAsString(HttpURLConnection con) {
    // Lee el error stream de la conexión como texto, descomprimiéndolo con GZIPInputStream
    // si el encoding indica 'gzip'.
    	
        String error = null;
        byte[] bytes = null;
        InputStream is = null;
        StringBuffer sBuffer = null; //inicio con un lugar para 10240 caracteres

        try {
        	is = con.getErrorStream();
        	if (is == null) return "";
        	
        	String encoding = con.getHeaderField("Content-Encoding");
        	
        	if (encoding != null) {
        	// Sólo se usa GZIPInputStream si el encoding indica 'gzip'.
        		encoding = encoding.toLowerCase();
        		// If wrapping the stream in GZIPInputStream throws, for example because the data
        		// is not really gzip, the raw stream is read instead.
        		if (encoding.indexOf("gzip") >= 0){
        			_log.debug("GZIPped error received. Using GZIPInputStream...");
        			try {
        				is = new GZIPInputStream(is,1024/2);
        				}//end-try
        				catch (Exception ignored) {
        					
        				}//end-catch
        			}//end-if[encoding.indexOf("gzip")>=0] 
        		}//end-if[encoding != null]
        	
        	int readed = 0;
        	bytes = new byte[BUFFER_SIZE];
        	// Starts with room for 10240 characters and grows as needed.
        	sBuffer = new StringBuffer(10240);
        	
        	// Each chunk is decoded on its own; this works because with ISO-8859-1 no character
        	// spans two chunks.
        	while ((readed = is.read(bytes)) > 0)
        		sBuffer.append(new String(bytes, 0, readed, "iso-8859-1"));
        	
        	error = sBuffer.toString();
        	}// end-try
        
        catch (Exception e) {
        	_log.error(BasicText.getStackTrace(e));
            error = null;}
        
        finally { //liberando recursos que lo requieran
        	try {
        		if (is != null) is.close();
        		}//end-try[para cerrar el recurso]
        	catch (Exception ignored) { /* ignored */ }
        	}// end-finally

        return error;
    	}// end-method: private String readErrorAsString(HttpURLConnection con)



    
    
    /**
     * Merges each Set-Cookie header of the response into _cookies under the connection's host.
     * Attributes after the first ';' (Path, Expires and so on) are dropped, and the name=value
     * pair either replaces a pair with the same name in the stored string or is appended to it.
     * Example: stored "a=1; b=2; c=3" plus "Set-Cookie: b=9; Path=/" gives "a=1; b=9; c=3".
     */
    private void setNewCookie(URLConnection con) {
    	
    	String      value = null;
    	String      key = null;
    	int         i = 0;
    	String      host = null;

    	// Returns early when the response has no Set-Cookie at all; otherwise the loop walks every
    	// header by index, because getHeaderField(name) returns only one of several Set-Cookie
    	// headers.
    	if (con.getHeaderField("Set-Cookie") == null) return;

    	// The host of the connection's URL is the key under which the merged cookie is stored.
    	host = con.getURL().getHost();

    	// Stops at the first index that has no value; index 0 is usually the status line, whose
    	// key is null and fails the name test below.
    	while ((value = con.getHeaderField(i)) != null) {
    		
    		key = con.getHeaderFieldKey(i);
    		i++;
    		
    		// Header names are compared ignoring case.
    		if ("Set-Cookie".equalsIgnoreCase(key)){
    			
    			// header recibido, para el log:
    			String setCookie = value;
    			
    			// cookie que estoy procesando; se le quitan los atributos
    			// posteriores al primer ';' y luego se mezcla con la anterior.
    			String newCookie = value;
    			
    			// cookie que estaba en la tabla para el mismo HOST
    			String oldCookie = null;
    			
    			try {
    				// Keeps only the leading name=value pair, so "id=7; Path=/; HttpOnly" becomes
    				// "id=7".
    				int semicolonIndex = newCookie.indexOf(";");
    				
    				if (semicolonIndex >= 0)
    					newCookie = newCookie.substring(0,semicolonIndex);
        	
    				// Each Set-Cookie is merged into the string stored by the previous one, so
    				// several headers in one response accumulate.
    				oldCookie = (String)_cookies.get(host);
    				
    				if (oldCookie != null) {
    					
    					// Aquí las cookies newCookie y oldCookie
    					// se mezclan.
    					String name = null;
    					int    nameIndex = 0;
    					int    separatorIndex = 0;
        	            
    					// A value without '=' skips the merge and replaces the stored string
    					// entirely.
    					int equalsIndex = newCookie.indexOf("=");
    					
    					if (equalsIndex >= 0) {
    						
    						name = newCookie.substring(0,equalsIndex).trim();
    						
    						// Looks for "name=" anywhere in the stored string; only a match at
    						// position 0 is taken as the whole name, and any other position is
    						// checked again below with a "; " prefix.
    						nameIndex = oldCookie.indexOf(name+"=");
            
    						// Example: stored "b=2; c=3" and new "b=9" give separatorIndex 3 and
    						// the result "b=9; c=3"; with stored "b=2" alone no separator is found
    						// and the result is just "b=9".
    						if (nameIndex == 0) {
    							// El valor está al principio de la cookie anterior:
    							// se reemplaza y se conserva el resto.
    							separatorIndex = oldCookie.indexOf("; ",nameIndex);
            	
    							if (separatorIndex >= 0)
    								newCookie += oldCookie.substring(separatorIndex);
    						}// end-if[nameIndex == 0]
    						else if (nameIndex > 0) {
        	            		// Buscaremos el valor dentro del string.
    							nameIndex = oldCookie.indexOf("; "+name+"=");
    							
    							// Example: stored "a=1; b=2; c=3" and new "b=9" find "; b=" at 3
    							// and the next "; " at 8, giving "a=1" + "; b=9" + "; c=3". A name
    							// that only matched inside another one, like "b=" in "ab=1", finds
    							// no "; b=", so the pair is appended: "ab=1; b=9".
    							if (nameIndex > 2) {
    								separatorIndex = oldCookie.indexOf("; ",(nameIndex+1));
        					
    								if (separatorIndex < 0)
        	            		// Estoy en el final.
    									newCookie = oldCookie.substring(0,nameIndex) + "; " + newCookie;
        						
    								else
        	            		// Estoy en el medio.
    									newCookie = oldCookie.substring(0,nameIndex) + "; " + newCookie + oldCookie.substring(separatorIndex);
    							}
    							else 
    								// Agrego este valor [newCookie] al final de todos.
    								newCookie = oldCookie + "; " + newCookie;
    						}
    						else
    							// Agrego este valor [newCookie] al final de todos [oldCookie].
    							newCookie = oldCookie + "; " + newCookie;
    					}// end-if[equalsIndex >= 0]
    				}// end-if[oldCookie != null]
    				
    				// Also stores the pair when there was no old value, so a host's first cookie
    				// is just its name=value pair.
    				_cookies.put(host, newCookie);
    			}//end-try
    			catch (Exception e){_log.error(e);}
    			
    			finally {
    				// Logged from finally, so the header as received and the merge result appear
    				// even if merging threw.
    				if (_log.isDebugEnabled()) {
                    
    	                StringBuffer  _buffer = new StringBuffer(256);
                     
    	                _buffer.append("'Set-Cookie' header received:").append(ILog.LS);
    	                _buffer.append("\t").append("Host       = ").append(host      ).append(ILog.LS);
    	                _buffer.append("\t").append("Set-Cookie = ").append(setCookie ).append(ILog.LS);
                     
    	                _buffer.append("\t").append("New Cookie = ").append(newCookie ).append(ILog.LS);
    	                _buffer.append("\t").append("Old Cookie = ").append(oldCookie ).append(ILog.LS);
                     
    	                _log.debug( _buffer.toString() );
                    
    				}// end-if
    			}// end-finally
    		}// end-if
    	}// end-while
    	return;}// end-method: private void setNewCookie(URLConnection con)


    
    
    /**
     * Builds the text only under debug; an entry with a null key, normally the status line, is
     * printed on its own line between blank lines.
     */
    private void dumpHeaders(URLConnection con) {
        if (_log.isDebugEnabled()) {
           int i = 0;
           String value;
           StringBuffer buffer = new StringBuffer(256);
              
           buffer.append("Response headers:"+ILog.LS);
           while ((value = con.getHeaderField(i)) != null) {
              String key = con.getHeaderFieldKey(i);
              i++;
              if (key != null)
                 buffer.append("\t    ").append(con.getHeaderFieldKey(i-1)).append(" = ").append(value).append(ILog.LS);
              else
                 buffer.append(ILog.LS).append("\t").append(value).append(ILog.LS).append(ILog.LS);
           }
           _log.debug(buffer.toString());
        }
    }




    /**
     * Exact, case-sensitive match on the host; returns null when nothing has been stored for that
     * host.
     */
    private String getCookie( String host ) {
                            
                            return (String)_cookies.get(host);}



    /**
     * Creates the factory through _factory the first time a host is seen and reuses it for every
     * later HTTPS connection to that host.
     */
    private SSLSocketFactory getSSLSocketFactory( String host ) {
                            
                            SSLSocketFactory sslFactory = (SSLSocketFactory) _sslSocketFactories.get(host);
                            
                            if (sslFactory == null) {

                                sslFactory = _factory.createSSLSocketFactory();

                                _sslSocketFactories.put(host,sslFactory); }

                            return sslFactory;
                            }




    /**
     * Builds "k1=v1&k2=v2" with URLEncoder.encode (platform default charset) in HashMap iteration
     * order; for example {a="x y"} gives "a=x+y". Each pair is prefixed with "&" and the first one
     * is removed by substring(1); for an empty map that call throws and the outer catch returns
     * "". An entry with a null value throws NullPointerException before anything is appended, so
     * it is left out.
     */
    private static String toEncodedString( HashMap args ) {
                            
                            try {	if (args == null) return "";
                            
                            		StringBuffer buf = new StringBuffer(256);
                            
                            		for (Iterator keys = args.keySet().iterator() ; keys.hasNext() ; ) {
					                    	try	{String key = (String)keys.next();
					                    
					                                String value = args.get(key).toString();
	
					                                buf.append("&");
			                                            buf.append(URLEncoder.encode(key)+"="+URLEncoder.encode(value));} 
						                    catch (NullPointerException ignored) { 
						                        /* valor nulo: se omite */ }
					                    	}// end-for-next
                            				return buf.substring(1); }
                    
                            catch(Exception ignored) { return ""; } }

    
    
    
    
    /*
     * Quita la query de la URL, agregando sus parámetros a targetMap,
     * y devuelve la URL sin la query.
     */
    public static String deleteParams( String url, Map targetMap ) {

    	int index = url.indexOf("?");

    	if (index >= 0) {

    		// Splits the query on '&'. Pairs without '=' are dropped, later duplicates overwrite
    		// earlier ones, and keys and values are stored still URL-encoded; for example
    		// "/p?a=1&b&a=2" puts a="2" and returns "/p".
    		StringTokenizer st = new StringTokenizer(url.substring(index+1),"&");

    		while (st.hasMoreTokens()) {
    			String pair = st.nextToken();
    			String key;
    			String value;
    			int eqIndex = pair.indexOf("=");
    			if (eqIndex >= 0) {
    				key = pair.substring(0, eqIndex);
    				value = pair.substring(eqIndex + 1);
    				targetMap.put(key, value);}
    			}

    		// The URL returned is everything before the first '?'.
    		return url.substring(0, index);
    		}// end-if[ index >= 0]
    	
    	// si no hay query, devolvemos *url* tal como llegó.
    	return url;}



  
    private URL createURL( String urlString ) throws MalformedURLException { URL               url = null;

                                                                                 try { url = new URL(urlString);}    // si no es una URL válida y no indica protocolo,
                                                                            catch (MalformedURLException mue){       // se reintenta con "http://".

                                                                                                              if (urlString.indexOf("://") < 0) {
                                                                                                                  url = new URL("http://"+urlString);
                                                                                                                  _log.debug("Changed URL to '"+url+"'");} }
                                                                                 
                                                                                 return url;}




    /**
     * Runs during each HTTPS handshake because openConnection installs this object as the
     * HostnameVerifier. With _verifyHost false it always returns true and only logs a null or
     * different certificate name. With it true, the certificate CN must equal the URL host
     * exactly, letter case included, and a missing CN passes only when the URL host is null too.
     */
    public boolean verify(String urlHostname, SSLSession session) {  String certHostname = getCertHostname(session);
                                                                      if (_verifyHost == false) {  if (certHostname == null) 
                                                                                                           _log.error("WARNING: The certificate host name is null.");
                                                                                                        else if (certHostname.equals(urlHostname) == false)
                                                                                                           _log.error("WARNING: The certificate host name <"+certHostname+
                                                                                                                      "> is different than the requested URL host name <"+urlHostname+">");

                                                                                                           return true;  }
                                                                      else {if ((certHostname == null) && (urlHostname == null)) 
                                                                                                           return true;
                                                                                else if (certHostname == null)
                                                                                                           return false;
                                                                                    else 
                                                                                                           return certHostname.equals(urlHostname); } }


    
    
    
    /**
     * Host name (CN) of the server certificate of the session, or null if it has none.
     */
    private static String getCertHostname(SSLSession session) {
        // Parses the peer principal's distinguished name and returns the first CN it finds;
        // getRdns lists the RDNs starting from the rightmost one in the DN string. Any failure,
        // such as an unverified peer or a DN that cannot be parsed, gives null.
        try {
            LdapName name = new LdapName(session.getPeerPrincipal().getName());
            for (Iterator it = name.getRdns().iterator(); it.hasNext();) {
                Rdn rdn = (Rdn) it.next();
                if ("CN".equalsIgnoreCase(rdn.getType())) return rdn.getValue().toString();
            }
        }
        catch (Exception e) {
        }
        return null;
    }

    /**
     * Clears the two transient fields around defaultWriteObject and restores them in finally, so
     * the live client keeps working after being written. The state written is the configuration,
     * the log, the cookie table and the verify flag; errors while writing are swallowed.
     */
    private void writeObject(ObjectOutputStream out) {

        final Hashtable                _sslSocketFactories = this._sslSocketFactories;
        final StatefulHttpsClientFactory _factory = this._factory;
        
        
            try {
                this._sslSocketFactories = null;
                this._factory = null;
                out.defaultWriteObject();
            }
            catch(Throwable ex) {
                ;
            }
            finally {
                this._sslSocketFactories = _sslSocketFactories;
                this._factory = _factory;
            }
        
    }




    /**
     * defaultReadObject leaves the transient fields null, so the SSL factory cache is recreated
     * empty and a new StatefulHttpsClientFactory is built from the restored configuration and log;
     * the cookies come back from the stream. Errors while reading are swallowed.
     */
    private void readObject(ObjectInputStream in) {

        try {
            
            in.defaultReadObject();
            
        }
        catch(Throwable ex) {
            ;
        }
        
        if (this._sslSocketFactories == null) {
            
            this._sslSocketFactories = new Hashtable();
            
        }
            
        if (this._factory == null) {
            
            this._factory = new StatefulHttpsClientFactory(this._propiedades, this._log);
            
        }
        
    }


    




} // end-class: StatefulHttpsClient
