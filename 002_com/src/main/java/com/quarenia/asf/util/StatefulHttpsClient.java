/*
 * Keeps an HTTP(S) client session that remembers cookies per host and the status, message, URL and
 * Last-Modified date of the latest request, and sends GET, form POST, multipart,
 * serialized-object, OCSP and raw-typed POST requests. Every request follows the same path:
 * createURL resolves the address and applies proxy settings, openConnection sets the shared
 * headers, SSL socket factory and hostname verifier, connect opens the link, readContent2 collects
 * and un-gzips the body, and then the last-* fields, the header trace and the cookie store are
 * updated. Failures never propagate to callers. They are logged, disconnectQuietly records the
 * status and error body, and the method returns null, false or -1.
 */
package com.quarenia.asf.util;

import com.quarenia.net.HttpsMessageUtils;
import com.quarenia.tbscrypto.crypto.asn1.provider.ProviderInfoSet;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;
import jfactory.util.fast.FastHashtable;

/**
 * Serializable lets the cookie store and settings outlive the instance, and HostnameVerifier lets
 * each HTTPS connection call back into this object's verify method.
 */
public class StatefulHttpsClient
        implements Serializable, HostnameVerifier
{

    private static final long serialVersionUID = 1L;

    /**
     * Multipart delimiter. Servers split the body on it, so it must not occur inside any text
     * value or uploaded file.
     */
    private static final String BOUNDARY = "-------------------7dcc6684cc666666efefef";

    /**
     * Opening delimiter written once at the very start of every multipart body, before the first
     * part.
     */
    private static final String BOUNDARY_DASHES = "--" + BOUNDARY;

    /**
     * Ends every part, whether text field or file. After the last part the methods append
     * "--\r\n", so the body finishes with the closing form "--" + BOUNDARY + "--\r\n".
     */
    private static final String BOUNDARY_LINE = "\r\n" + BOUNDARY_DASHES;

    /**
     * Used as the chunk size for every read loop in this class, plain or gzipped, and also as the
     * GZIPInputStream buffer size.
     */
    private static final int GZIP_BUFFER_SIZE = 512;

    /**
     * Read-ahead size of the BufferedInputStream wrapped around each uploaded file in the
     * four-argument doMultipartPost.
     */
    private static final int STREAM_BUFFER_SIZE = 65536;

    /**
     * Length of the window in which doMultipartPost keeps retrying a chunk write that threw an
     * IOException, before the last exception is rethrown.
     */
    private static final int WRITE_TIMEOUT_MILLIS = 60000;

    /**
     * Provides proxy host, port, authorization and non-proxy list, and creates SSL socket
     * factories. It is transient, so readObject builds a replacement after deserialization.
     */
    private transient StatefulHttpsClientFactory factory = null;
    /**
     * Together with log, debugEnabled and providerInfo, this is serialized so that readObject has
     * the arguments it needs to construct a new StatefulHttpsClientFactory.
     */
    private Configuration properties = null;
    private Log log = null;
    private boolean debugEnabled = false;
    private ProviderInfoSet providerInfo = null;
    /**
     * Maps a host name to one combined cookie string such as "a=1; b=2". setNewCookie writes it
     * and getCookie reads it. It is not transient, so a session's cookies survive serialization.
     */
    private FastHashtable cookies = new FastHashtable();
    /**
     * Per-host cache of SSLSocketFactory objects. Because it is transient, a deserialized instance
     * sees null here until readObject installs an empty table.
     */
    private transient FastHashtable sslSocketFactories = new FastHashtable();
    /**
     * When false, both verify methods accept a host that does not match the certificate. When
     * true, the session variant rejects it and the string variant needs an exact match.
     */
    private boolean strictHostnameCheck = true;
    /**
     * Together with lastResponseMessage and lastURL, this is overwritten by every request that
     * gets far enough, including failed ones through disconnectQuietly. The values therefore
     * describe whichever request finished last on this instance.
     */
    private int lastResponseCode;
    private String lastResponseMessage;
    private String lastURL;
    /**
     * Holds null when the last response had no Last-Modified header, because updateLastModified
     * maps URLConnection's 0 to null.
     */
    private java.util.Date lastModifiedHeader;

    /**
     * Only reached through this() from the full constructor. All real setup happens there and in
     * the field initializers.
     */
    private StatefulHttpsClient()
    {
    }

    /**
     * Convenience form that turns debugging off and passes no ProviderInfoSet. Those two values
     * matter only when readObject rebuilds the factory.
     */
    public StatefulHttpsClient(StatefulHttpsClientFactory factory,
                               Configuration propiedades, boolean strictHostnameCheck,
                               Log log)
    {
        this(factory, propiedades, strictHostnameCheck, log, false, null);
    }

    /**
     * No arguments are checked. factory and log must not be null, because every request
     * dereferences log immediately and factory in createURL and openConnection.
     */
    public StatefulHttpsClient(StatefulHttpsClientFactory factory,
                               Configuration propiedades,
                               boolean strictHostnameCheck, Log log,
                               boolean debugEnabled, ProviderInfoSet providerInfo)
    {
        this();
        this.factory = factory;
        this.properties = propiedades;
        this.strictHostnameCheck = strictHostnameCheck;
        this.log = log;
        this.debugEnabled = debugEnabled;
        this.providerInfo = providerInfo;
    }

    public String doGet(String url, java.util.HashMap hmParams)
    {
        String newUrl = deleteParams(url, hmParams);
        return doGet(new StringBuffer(newUrl).append("?")
                                             .append(encodeParams(hmParams))
                                             .toString());
    }

    /**
     * Sends a form POST with an empty body. Any query string on the URL is still moved into the
     * body by the two-argument doPost.
     */
    public String doPost(String urlString)
    {
        return doPost(urlString, "");
    }

    /**
     * Encodes the map as a form body. A null or empty map gives an empty string, so only the URL's
     * own query is sent.
     */
    public String doPost(String urlString, java.util.HashMap parameters)
    {
        return doPost(urlString, encodeParams(parameters));
    }

    public String doGet(String url, String parameters)
    {
        // A null or empty parameter string leaves the URL untouched. For example, "x?a=1" plus
        // "b=2" gives "x?a=1&b=2", and "x" plus "b=2" gives "x?b=2".
        if ((parameters != null) && (parameters.length() > 0))
        {
            if (url.indexOf("?") >= 0)
                url += ("&" + parameters);
            else
                url += ("?" + parameters);
        }
        return doGet(url);
    }

    // Returns null if the request fails
    public String doGet(String url)
    {
        // The body bytes are decoded as ISO-8859-1, so UTF-8 text arrives as mojibake rather than
        // failing. A null from doRawGet passes through as null.
        return byteArrayToString(doRawGet(url));

    }

    /**
     * Performs a GET request sending an If-Modified-Since header.
     *
     * @param urlString        the URL to connect to
     * @param modificationDate the date sent in the If-Modified-Since header
     * @return the body response or null if there was any problem or the content it is not
     *         modified
     */

    public byte[] doRawGetIfModifiedSince(String urlString,
                                          java.util.Date modificationDate)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                       "Entrando en doRawGetIfModifiedSince(urlString, modificationDate)");

        byte[] requestContents = (byte[]) null;
        URLConnection con = null;

        try
        {
            // When an HTTP proxy applies, createURL returns a URL whose host is the proxy. The
            // cookie is then looked up, and later stored by setNewCookie, under the proxy host
            // name.
            URL url = createURL(urlString);

            String cookieValue = (String) getCookie(url.getHost());
            final long t0;
            // Timing and the request description are built only when the log level is at least 30.
            // Otherwise t0 is 0 and the second guard skips the elapsed-time message.
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing GET request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGetIfModifiedSince", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            // openConnection has already added cookie, compression, caching, agent and proxy
            // headers. Method and If-Modified-Since must still be set before the connection is
            // opened.
            con = openConnection(url, cookieValue);
            log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                           "Tras openConnection con cabeceras de request comunes.");
            con.setDoOutput(false);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
            {
                log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                               "Establecemos método de acceso GET.");
                ((HttpURLConnection) con).setRequestMethod("GET");

            }

            // This formatted string is only written to the trace. The header actually sent comes
            // from setIfModifiedSince below.
            java.text.SimpleDateFormat gmtFrmt = new java.text.SimpleDateFormat("EEE, d MMM yyyy hh:mm:ss zzz",
                                                                                java.util.Locale.ENGLISH);
            gmtFrmt.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
            String headerDate = gmtFrmt.format(modificationDate);
            log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                           new StringBuffer().append("Fecha para la cabecera If-Modified-Since:")
                                             .append(headerDate)
                                             .toString()
            );

            // setIfModifiedSince takes epoch milliseconds. A null modificationDate throws here and
            // the method returns null through the catch.
            con.setIfModifiedSince(modificationDate.getTime());
            log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                           new StringBuffer().append("Cabecera If-Modified-Since: ")
                                             .append(con.getRequestProperty(
                                                     "If-Modified-Since"))
                                             .toString()
            );

            // Si recibimos un 304 no leemos nada
            if (con instanceof java.net.HttpURLConnection)
            {
                // getResponseCode sends the request. On 304 the method returns null without
                // reading a body or storing cookies, so callers tell "not modified" from failure
                // by checking getLastResponseCode for 304.
                if (((HttpURLConnection) con).getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED)
                {
                    log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                                   new StringBuffer().append("Salimos debido a ResponseCode: ")
                                                     .append(((HttpURLConnection) con).getResponseCode())
                                                     .toString()
                    );
                    this.lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                    this.lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
                    this.lastURL = urlString;
                    updateLastModified(con);
                    log.writeTrace(20, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                                   "Saliendo de doRawGetIfModifiedSince(urlString, modificationDate)"
                                   +", respuesta nula");
                    return null;
                }
            }

            // The request was already sent by getResponseCode on the HTTP path. URLConnection
            // ignores connect on an opened connection, so this only opens non-HTTP connections.
            con = connect(con);
            // readContent2 returns null, and disconnects, when the body cannot be read, for
            // example on an HTTP error status where getInputStream throws.
            requestContents = readContent2(con);


            // Status, Last-Modified, header trace and cookies are all taken from the same finished
            // connection, after the body has been consumed.
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            this.lastURL = urlString;
            updateLastModified(con);
            dumpHeaders(con);
            setNewCookie(con);

            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("GET request performed in ").append((t - t0)).append(
                        " millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGetIfModifiedSince", b.toString());
            }
        }
        catch (Throwable e)
        {
            // This method alone catches Throwable, so even Errors raised during the request come
            // back as a null result.
            log.writeTrace(10, "StatefulHttpsClient",
                           "doRawGetIfModifiedSince",
                           new StringBuffer().append("Error en doRawGetIfModifiedSince: ")
                                             .append(JFactoryException.getStackTrace(e))
                                             .toString()
            );
            // disconnectQuietly still records the status, message and URL of the failed request
            // and logs any error body before closing.
            disconnectQuietly(con);

        }
        log.writeTrace(30, "StatefulHttpsClient", "doRawGetIfModifiedSince",
                       "Saliendo de doRawGetIfModifiedSince(urlString, modificationDate)");
        return requestContents;
    }


    /**
     * Plain GET that returns the raw body bytes. It returns null on any failure, including HTTP
     * error statuses, because readContent2 yields null when getInputStream throws.
     */
    public byte[] doRawGet(String urlString)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doRawGet",
                       "Entrando en doRawGet(urlString)");

        byte[] requestContents = (byte[]) null;
        URLConnection con = null;
        try
        {
            URL url = createURL(urlString);
            String cookieValue = (String) getCookie(url.getHost());

            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing GET request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGet", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            con = openConnection(url, cookieValue);
            con.setDoOutput(false);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("GET");
            // Method and request properties must be set before connect, because URLConnection
            // refuses request property changes once connected.
            con = connect(con);
            requestContents = readContent2(con);
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            this.lastURL = urlString;
            updateLastModified(con);
            dumpHeaders(con);
            setNewCookie(con);

            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("GET request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGet", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient", "doRawGet",
                           JFactoryException.getStackTrace(e));
            disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doRawGet",
                       "Saliendo de doRawGet(urlString)");
        return requestContents;
    }


    /**
     * Probe that returns the Content-Length header of a GET response, or -1 when the header is
     * missing or the request fails. The body is never read.
     */
    public int doRawGetExist(String urlString)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doRawGetExist",
                       "Entrando en doRawGet(urlString)");

        int contenLenght = -1;
        URLConnection con = null;
        try
        {
            URL url = createURL(urlString);
            // No cookie is sent, and none is stored afterwards because setNewCookie is not called.
            // The last-* fields are also left untouched on success.
            String cookieValue = null;

            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing GET request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGetExist", b.toString());
            }

            con = openConnection(url, cookieValue);
            con.setDoOutput(false);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("GET");
            con = connect(con);
            // getContentLength yields -1 for a missing or unparseable header. A chunked response
            // can therefore look the same as a failure.
            contenLenght = con.getContentLength();
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "doRawGetExist", JFactoryException.getStackTrace(e));
            disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doRawGetExist",
                       "Saliendo de doRExistawGet(urlString)");
        return contenLenght;
    }

    //Method for the availability of the external service
    public boolean doRawGetError(String urlString)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doRawGetError",
                       "Entrando en doRawGetError(urlString)");

        // Returns true only when the status is exactly 200. Every other status, or any exception,
        // gives false.
        boolean control = false;
        URLConnection con = null;

        try
        {
            URL url = createURL(urlString);
            String cookieValue = null;

            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing GET request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGetError", b.toString());
            }

            con = openConnection(url, cookieValue);
            con.setDoOutput(false);
            con.setDoInput(true);

            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("GET");

            con = connect(con);

            // The cast is unconditional, so a non-HTTP URL raises ClassCastException, which the
            // catch turns into false. A 3xx that HttpURLConnection does not follow also counts as
            // failure.
            if (((HttpURLConnection) con).getResponseCode() != 200)
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawGetError", "Fallo en la conexión");
            else
                control = true;
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "doRawGetError", JFactoryException.getStackTrace(e));
            disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doRawGetError",
                       "Saliendo de doRExistawGet(urlString)");
        return control;
    }


    /**
     * Form-encoded POST. Any query on urlString is stripped from the address and merged into the
     * body ahead of the given contents, which are sent as they are, already encoded.
     */
    public String doPost(String urlString, String contents)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doPost",
                       "Entrando en doPost(urlString, contents)");

        String outputString = null;
        byte[] requestContents = (byte[]) null;

        // A null body is treated as empty, so the branch below never dereferences null.
        if (contents == null)
        {
            contents = "";
        }
        try
        {
            // Montamos los params
            HashMap hm = new HashMap();
            // lo necesitamos por si viene una "?" en la urlString
            String newUrlString = deleteParams(urlString, hm);
            // Si vienen parámetros pintados en la urlString los añadimos a los
            // que vienen en el contents
            String sendContents = "";
            // With query "?a=1" and contents "b=2", the body is "a=1&b=2". Without a query,
            // encodeParams returns "" and the body becomes "&b=2". With neither, the body is empty
            // and nothing is written.
            if (contents.length() > 0)
            {
                sendContents = encodeParams(hm) + "&" + contents;
            }
            else
            {
                sendContents = encodeParams(hm);
            }
            URL url = createURL(newUrlString);
            String cookieValue = (String) getCookie(url.getHost());
            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing POST request...").append(Log.LS);
                b.append("\tURL      : ").append(newUrlString).append(Log.LS);
                b.append("\tContents : ").append(sendContents).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient", "doPost",
                               b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            // The body is encoded as ISO-8859-1. Characters outside that set are replaced during
            // getBytes.
            requestContents =
                    doRawPost0(url, cookieValue, sendContents.getBytes("iso-8859-1"));

            outputString = byteArrayToString(requestContents);
            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("POST request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient", "doPost",
                               b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient", "doPost",
                           JFactoryException.getStackTrace(e));
        }
        log.writeTrace(30, "StatefulHttpsClient", "doPost",
                       "Saliendo de doPost(urlString, contents)");
        return outputString;
    }

    /**
     * Raw POST that sends the bytes unchanged with the form Content-Type that doRawPost0 sets. The
     * URL's query is kept in the address, unlike doPost.
     */
    public byte[] doRawPost(String urlString, byte[] contents)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doPost",
                       "Entrando en doRawPost(urlString, contents)");

        byte[] requestContents = (byte[]) null;
        try
        {
            final long t0;
            URL url = createURL(urlString);
            String cookieValue = (String) getCookie(url.getHost());
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing POST request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                // The body is logged as Base64 so binary content stays printable in the trace. A
                // null body here throws before the request is sent.
                b.append("\tContents : ").append(BASE64Encoder.encode(contents)).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawPost", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;
            requestContents = doRawPost0(url, cookieValue, contents);
            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("POST request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doRawPost", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient", "doRawPost",
                           JFactoryException.getStackTrace(e));
        }
        log.writeTrace(30, "StatefulHttpsClient", "doPost",
                       "Saliendo de doRawPost(urlString, contents)");
        return requestContents;
    }

    /**
     * Shared worker for both form POST variants. It takes an already resolved URL and cookie, so
     * callers must run createURL and getCookie first.
     */
    public byte[] doRawPost0(URL url, String cookieValue, byte[] sendContents)
    {
        log.writeTrace(30, "StatefulHttpsClient", "doPost",
                       "Entrando en doRawPost0(urlString, cookie, contents)");
        byte[] requestContents = (byte[]) null;
        URLConnection con = null;
        try
        {
            con = openConnection(url, cookieValue);
            con.setRequestProperty("Content-Type",
                                   "application/x-www-form-urlencoded");
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("POST");
            // The body is written after connect. HttpURLConnection only completes the exchange
            // when readContent2 asks for the response.
            con = connect(con);

            // Write the contents to the output stream.
            if ((sendContents != null) && (sendContents.length > 0))
            {
                // A null or empty body skips getOutputStream entirely, so the POST goes out with
                // no content.
                con.getOutputStream()
                   .write(sendContents);
            }
            requestContents = readContent2(con);
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            // Records the resolved URL's text. When createURL rewrote it for an HTTP proxy, this
            // differs from the string the caller passed.
            lastURL = url.toString();
            updateLastModified(con);
            dumpHeaders(con);
            setNewCookie(con);
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "doRawPost0", JFactoryException.getStackTrace(e));
            this.disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doPost",
                       "Saliendo de doRawPost0(urlString, cookie, contents)");
        return requestContents;
    }


    /**
     * Uploads files and text fields as multipart/form-data. hmParts maps field names to file
     * paths, hmOriginalParts maps the same names to the file names shown to the server, and
     * hmParams holds text fields. The body is assembled twice in the same order, once to count its
     * length and once to write it.
     */
    public String doMultipartPost(String urlString, HashMap hmParts,
                                  HashMap hmOriginalParts, HashMap hmParams)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doMultipartPost",
                       "Entrando en doMultipartPost(urlString, filenameArgs, originalFilenameArgs, otherArgs)");

        String outputString = null;
        URLConnection con = null;
        InputStream is = null;
        OutputStream os = null;

        try
        {
            // Si viene la url con parametros, los añadimos a hmParams
            String newUrlString = deleteParams(urlString, hmParams);
            // deleteParams adds any query from urlString to hmParams, mutating the caller's map,
            // so those pairs are sent as text fields.
            URL url = createURL(newUrlString);
            String cookieValue = (String) getCookie(url.getHost());

            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing Multipart POST request...").append(Log.LS);
                b.append("\tURL      : ").append(newUrlString).append(Log.LS);
                b.append("\tContents : ").append("[...]").append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doMultipartPost", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            // The connection is opened but not yet connected, so the Content-Type and
            // Content-Length computed below can still be set on it.
            con = openConnection(url, cookieValue);

            // Calculo del Content-Length
            long contentLength = 0L;

            // Each file part's header is built once during the length pass and reused by the write
            // pass, so both passes agree byte for byte.
            HashMap hmContentConstCache = new HashMap(hmParts.size());
            // Without original names, the field's own path value is sent as the filename and also
            // drives the content type.
            if (hmOriginalParts == null)
            {
                hmOriginalParts = hmParts;
            }
            else
            {
                // Do nothing.
            }

            // constantContents = partes del contenido que son constantes cuya longitud
            // podemos calcular por supuesto, pero que tambien podemos reutilizar.
            // Asi que las ponemos en cache.
            StringBuffer constantContents = new StringBuffer(2048);
            // The body starts with "--" + BOUNDARY. Each text field then adds CRLF, its
            // Content-Disposition line, a blank line, the value and BOUNDARY_LINE, so each part
            // closes the previous delimiter.
            constantContents.append(BOUNDARY_DASHES);

            Iterator otherIterator = hmParams.keySet().iterator();
            while (otherIterator.hasNext())
            {
                String key = (String) otherIterator.next();
                // A null value for a text field throws NullPointerException here, which aborts the
                // whole upload through the outer catch.
                String value = hmParams.get(key)
                                       .toString();
                constantContents.append("\r\nContent-Disposition: form-data; name=");
                constantContents.append('"')
                                .append(key)
                                .append('"');
                constantContents.append("\r\n\r\n")
                                .append(value)
                                .append(BOUNDARY_LINE);
            }
            // Character counts stand in for byte counts. This holds because the text is later
            // written as ISO-8859-1, which encodes each such character as exactly one byte.
            contentLength += constantContents.length();

            Iterator iterator = hmParts.keySet().iterator();
            while (iterator.hasNext())
            {
                String name = (String) iterator.next();
                // Nombre del fichero en el directorio temporal, sitio donde se guarda el
                // fichero que se transfiere al servidor
                String filename = hmParts.get(name)
                                         .toString();

                // Nombre del fichero por el que se conoce al fichero en el navegador
                // del cliente
                String originalName = hmOriginalParts.get(name)
                                                     .toString();
                StringBuffer contentBody = new StringBuffer(256);

                contentBody.append("\r\nContent-Disposition: form-data; name=");
                contentBody.append('"')
                           .append(name)
                           .append('"');
                contentBody.append("; filename=");
                contentBody.append('"')
                           .append(originalName)
                           .append('"')
                           .append("\r\n");

                // Content-Type del fichero en base a su nombre
                String contentType = HttpsMessageUtils.getContentTypeFromName(originalName);

                // The per-file header is CRLF, Content-Disposition with name and filename, CRLF,
                // Content-Type, then a blank line. The file bytes follow directly.
                contentBody.append("Content-Type: ")
                           .append(contentType)
                           .append("\r\n\r\n");

                long fileLength = 0L;
                // File.length returns 0 for a missing file, but the write pass then fails opening
                // it. An empty path counts as zero bytes and is sent as an empty part.
                if ((filename != null) && (filename.length() > 0))
                {
                    File file = new File(filename);
                    fileLength = file.length();
                }
                else
                {
                    File file = null;

                }
                // For example, one text part totalling T characters and one 1000-byte file with
                // header H give T + H + 1000 + BOUNDARY_LINE.length() + 4. The final 4 is
                // "--\r\n".
                contentLength += (long) contentBody.length() + fileLength +
                                 (long) BOUNDARY_LINE.length();
                hmContentConstCache.put(name, contentBody.toString());
            }
            // Cierre final "--\r\n"
            contentLength += "--\r\n".length();

            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" +
                                                   BOUNDARY);

            // The header is a promise about the exact number of bytes written below. Changing any
            // literal in only one pass makes the server see a truncated or overlong body.
            con.setRequestProperty("Content-Length", String.valueOf(contentLength));
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("POST");

            con = connect(con);
            os = con.getOutputStream();

            // The text fields and opening delimiter are written first, exactly as counted.
            os.write(constantContents.toString()
                                     .getBytes("iso-8859-1"));
            // hmParts has not changed since the length pass, so this second iteration visits the
            // keys in the same order and finds each cached header.
            iterator = hmParts.keySet()
                              .iterator();
            while (iterator.hasNext())
            {
                String name = (String) iterator.next();
                File file = new File(hmParts.get(name).toString());
                String constantBody = (String) hmContentConstCache.get(name);
                // Opens the same path used for the length. An empty path yields an empty stream
                // instead of a FileNotFoundException.
                os.write(constantBody.getBytes("iso-8859-1"));
                is = new BufferedInputStream(file.getPath().length() > 0 ? (InputStream) new FileInputStream(file) : new ByteArrayInputStream(new byte[0]),
                                             STREAM_BUFFER_SIZE);
                byte[] buffer = new byte[GZIP_BUFFER_SIZE];

                int read = 0;

                // Copies the file in 512-byte chunks and flushes after each one. The loop ends
                // when read returns -1 at end of file.
                while ((read = is.read(buffer)) > -1)
                {
                    long currentTimeMillis = System.currentTimeMillis();
                    long endTimeMillis = currentTimeMillis;
                    IOException writeException = null;

                    // Retries a failed chunk write for up to WRITE_TIMEOUT_MILLIS, measured from
                    // the first attempt on that chunk. A successful write clears writeException
                    // and leaves the loop through the break.
                    while (endTimeMillis - currentTimeMillis <= WRITE_TIMEOUT_MILLIS)
                    {
                        try
                        {
                            os.write(buffer, 0, read);
                            writeException = null;
                        }
                        // java.io.IOException: Write timed out
                        catch (java.io.IOException e)
                        {
                            log.writeTrace(10, "StatefulHttpsClient",
                                           "doMultipartPost",
                                           "Excepción escribiendo... Se reintentará después de un delay...");
                            writeException = e;
                            try
                            {
                                Thread.currentThread()
                                      .wait(250L);
                            }
                            catch (InterruptedException e1)
                            {
                            }
                            catch (java.lang.IllegalMonitorStateException e2)
                            {
                                // Como no estamos sincronizados, wait() lanza esta excepción
                                // y se abandonan los reintentos
                                break;
                            }
                            endTimeMillis = System.currentTimeMillis();
                            continue;
                        }
                        break;
                    }
                    // If the retries ended on a failure, the last IOException is rethrown to the
                    // outer catch, which logs it and disconnects.
                    if (writeException != null)
                        throw writeException;
                    os.flush();

                }
                // Each file's stream is closed as soon as it is copied, and is set to null so the
                // finally block does not close it twice.
                is.close();
                is = null;
                // Terminates the file part, matching the BOUNDARY_LINE counted for it in the
                // length pass.
                os.write(BOUNDARY_LINE.getBytes("iso-8859-1"));
                os.flush();
            }

            // Appended after the last part's BOUNDARY_LINE, this turns the final delimiter into
            // the closing form.
            os.write("--\r\n".getBytes("iso-8859-1"));
            os.flush();
            // Reading the status completes the exchange. The response body is read afterwards by
            // readContentAsString2 on the same connection.
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            lastURL = newUrlString;
            updateLastModified(con);

            outputString = readContentAsString2(con);
            dumpHeaders(con);
            setNewCookie(con);
            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("Multipart POST request performed in ")
                 .append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doMultipartPost", b.toString());
            }
        }
        catch (Exception e)
        {

            log.writeTrace(10, "StatefulHttpsClient",
                           "doMultipartPost",
                           JFactoryException.getStackTrace(e));
            // Cerramos la conexión HTTP
            this.disconnectQuietly(con);
        }
        finally
        {
            // Closes a file stream left open when an exception interrupted the copy loop. Close
            // errors are ignored.
            try
            {
                if (is != null)
                    is.close();
            }
            catch (Exception e)
            {
            }
        }

        log.writeTrace(30, "StatefulHttpsClient", "doMultipartPost",
                       "Saliendo de doMultipartPost(urlString, filenameArgs, originalFilenameArgs, otherArgs)");
        return outputString;
    }


    /**
     * Multipart POST driven by one map. byte[] values become file parts and every other value
     * becomes a text field through toString. Query pairs from urlString are added to hmParams
     * first.
     */
    public String doMultipartPost(String urlString, HashMap hmParams)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doMultipartPost",
                       "Entrando en doMultipartPost(urlString, args)");

        String outputString = null;
        URLConnection con = null;
        try
        {
            String newUrlString = deleteParams(urlString, hmParams);
            URL url = createURL(newUrlString);
            String cookieValue = (String) getCookie(url.getHost());

            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing Multipart POST request...").append(Log.LS);
                b.append("\tURL      : ").append(newUrlString).append(Log.LS);
                b.append("\tContents : ").append("[...]").append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doMultipartPost", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            con = openConnection(url, cookieValue);

            // Calculo del Content-Length
            long contentLength = 0L;
            // Holds the headers of the byte[] parts only. Text fields are already written into
            // constantContents.
            HashMap hmContentConstCache = new HashMap(hmParams.size());

            // constantContents = partes del contenido que son constantes cuya longitud
            // podemos calcular por supuesto, pero que tambien podemos reutilizar.
            // Asi que las ponemos en cache.
            StringBuffer constantContents = new StringBuffer(2048);
            constantContents.append(BOUNDARY_DASHES);
            Iterator iter = hmParams.keySet()
                                    .iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                Object Oparam = hmParams.get(key);
                // Text fields are gathered first, so in the body all text fields come before any
                // binary part, whatever the map order is.
                if (!(Oparam instanceof byte[]))
                {
                    String param = Oparam.toString();
                    constantContents.append("\r\nContent-Disposition: form-data; name=");
                    constantContents.append('"')
                                    .append(key)
                                    .append('"');
                    constantContents.append("\r\n\r\n")
                                    .append(param)
                                    .append(BOUNDARY_LINE);
                }
            }
            contentLength += constantContents.length();

            iter = hmParams.keySet()
                           .iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                Object Oparam = hmParams.get(key);
                // Binary parts get the placeholder filename "[UNKNOWN]" and type
                // application/octet-stream. The server sees no real file name or type.
                if (Oparam instanceof byte[])
                {
                    byte[] param = (byte[]) Oparam;
                    StringBuffer contentBody = new StringBuffer(256);
                    contentBody.append("\r\nContent-Disposition: form-data; name=");
                    contentBody.append('"')
                               .append(key)
                               .append('"');
                    contentBody.append("; filename=");
                    contentBody.append('"').append("[UNKNOWN]").append('"')
                               .append("\r\n");
                    contentBody.append("Content-Type: application/octet-stream")
                               .append("\r\n\r\n");
                    // Counts this part's header, its raw bytes and its terminating BOUNDARY_LINE.
                    // This must match exactly what the write loop below emits for the same key.
                    contentLength += contentBody.length();
                    contentLength += param == null ? 0 : param.length;
                    contentLength += BOUNDARY_LINE.length();

                    hmContentConstCache.put(key, contentBody.toString());
                }
            }
            // Cierre final "--\r\n"
            contentLength += "--\r\n".length();

            con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" +
                                                   BOUNDARY);

            con.setRequestProperty("Content-Length", String.valueOf(contentLength));
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("POST");

            con = connect(con);
            // The stream is not closed here. readContentAsString2 reads the response on the same
            // connection after the closing delimiter is flushed.
            OutputStream os = con.getOutputStream();


            os.write(constantContents.toString()
                                     .getBytes("iso-8859-1"));
            iter = hmParams.keySet()
                           .iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                Object Oparam = hmParams.get(key);
                // Skips non-byte[] values again, so only the parts counted in the second loop are
                // written, in the same key order.
                if (Oparam instanceof byte[])
                {
                    byte[] param = (byte[]) Oparam;
                    String constantBody = (String) hmContentConstCache.get(key);
                    os.write(constantBody.getBytes("iso-8859-1"));

                    // Permissive null behavior in parameter values
                    if (param != null)
                    {
                        os.write(param);
                    }
                    // Every binary part ends with BOUNDARY_LINE, matching the count, and the
                    // closing "--\r\n" follows the last one.
                    os.write(BOUNDARY_LINE.getBytes("iso-8859-1"));
                    os.flush();
                }

            }
            os.write("--\r\n".getBytes("iso-8859-1"));
            os.flush();
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            lastURL = newUrlString;
            updateLastModified(con);

            outputString = readContentAsString2(con);
            dumpHeaders(con);
            setNewCookie(con);
            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("Multipart POST request performed in ")
                 .append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doMultipartPost", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "doMultipartPost",
                           JFactoryException.getStackTrace(e));
            // Cerramos la conexión HTTP
            this.disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doMultipartPost",
                       "Saliendo de doMultipartPost(urlString, args)");
        return outputString;
    }


    /**
     * Sends one Java-serialized object as the body and returns the response as an ISO-8859-1
     * string. A null object sends an empty POST.
     */
    public String doSerializedPost(String urlString,
                                   java.io.Serializable contents)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doSerializedPost",
                       "Entrando en doSerializedPost(urlString, contents)");

        String outputString = null;
        URLConnection con = null;
        try
        {
            URL url = createURL(urlString);
            String cookieValue = (String) getCookie(url.getHost());

            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing POST request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                b.append("\tContents : ").append("[...]").append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doSerializedPost", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            con = this.openConnection(url, cookieValue);
            // The content type tells the server to expect an ObjectOutputStream body rather than
            // form data.
            con.setRequestProperty("Content-Type",
                                   "application/x-java-serialized-object");
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("POST");
            con = this.connect(con);

            // Write the contents to the output stream.
            if (contents != null)
            {
                // ObjectOutputStream writes its stream header on construction. If writeObject then
                // fails, the error only goes to standard error and the request still completes
                // with whatever was written.
                ObjectOutputStream oos = new ObjectOutputStream(con.getOutputStream());
                try
                {
                    oos.writeObject(contents);
                    oos.flush();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            // Unlike the GET paths, the body is read before the status fields are set. Both come
            // from the same finished exchange.
            outputString = readContentAsString2(con);
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            this.lastURL = urlString;
            updateLastModified(con);
            dumpHeaders(con);
            setNewCookie(con);

            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("POST request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doSerializedPost", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "doSerializedPost",
                           JFactoryException.getStackTrace(e));
            this.disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doSerializedPost",
                       "Saliendo de doSerializedPost(urlString, contents)");
        return outputString;
    }

    /**
     * Sends an OCSP request by GET, with the DER bytes Base64-encoded, URL-encoded and appended to
     * the responder URL as one path segment. A null contents throws before connecting and returns
     * null.
     */
    public byte[] doOCSPGet(String urlString, byte[] contents)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doOCSPGet",
                       "Entrando en doOCSPGet(urlString, contents)");

        byte[] requestContents = (byte[]) null;
        URLConnection con = null;
        try
        {
            // URL encoding turns Base64's '+', '/' and '=' into %2B, %2F and %3D, so the encoded
            // request stays a single path segment.
            String encodedData = URLEncoder.encode(BASE64Encoder.encode(contents));
            String newUrlString;
            if (urlString.endsWith("/"))
            {
                newUrlString = urlString + encodedData;
            }
            else
            {
                newUrlString = urlString + "/" + encodedData;
            }
            URL url = createURL(newUrlString);
            String cookieValue = (String) getCookie(url.getHost());

            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing GET request...").append(Log.LS);
                b.append("\tURL      : ").append(newUrlString).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doOCSPGet", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            con = this.openConnection(url, cookieValue);
            con.setDoOutput(false);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("GET");
            con = this.connect(con);
            requestContents = readContent2(con);
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            this.lastURL = newUrlString;
            updateLastModified(con);
            dumpHeaders(con);
            setNewCookie(con);

            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("GET request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doOCSPGet", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient", "doOCSPGet",
                           JFactoryException.getStackTrace(e));
            this.disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doOCSPGet",
                       "Saliendo de doOCSPGet(urlString, contents)");
        return requestContents;
    }

    /**
     * Sends raw OCSP request bytes by POST and returns the raw response. A null contents still
     * sends the POST, but with an empty body.
     */
    public byte[] doOCSPPost(String urlString, byte[] contents)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doOCSPPost",
                       "Entrando en doOCSPPost(urlString, contents)");

        byte[] requestContents = (byte[]) null;
        URLConnection con = null;
        try
        {
            URL url = createURL(urlString);
            String cookieValue = (String) getCookie(url.getHost());

            final long t0;
            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing POST request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                b.append("\tContents : ").append(BASE64Encoder.encode(contents)).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doOCSPPost", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            con = this.openConnection(url, cookieValue);
            // OCSP responders expect this media type for POSTed DER requests.
            con.setRequestProperty("Content-Type", "application/ocsp-request");
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("POST");
            con = this.connect(con);

            // Write the contents to the output stream.
            if (contents != null)
            {
                OutputStream os = con.getOutputStream();
                os.write(contents, 0, contents.length);
            }
            requestContents = readContent2(con);
            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            this.lastURL = urlString;
            updateLastModified(con);
            dumpHeaders(con);
            setNewCookie(con);

            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("POST request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doOCSPPost", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient", "doOCSPPost",
                           JFactoryException.getStackTrace(e));
            this.disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doOCSPPost",
                       "Saliendo de doOCSPPost(urlString, contents)");
        return requestContents;
    }


    /**
     * Generic binary POST with a caller-chosen Content-Type. It returns the raw response bytes, or
     * null on failure.
     */
    public byte[] doPostByProtocol(String urlString, byte[] contents,
                                   String contentType)
    {

        log.writeTrace(30, "StatefulHttpsClient", "doPostByProtocol",
                       "Entrando en doPostByProtocol(urlString, contents,contentType)");

        byte[] requestContents = (byte[]) null;
        URLConnection con = null;
        final long t0;
        try
        {
            URL url = createURL(urlString);
            String cookieValue = (String) getCookie(url.getHost());

            if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Performing POST request...").append(Log.LS);
                b.append("\tURL      : ").append(urlString).append(Log.LS);
                // The trace shows the body decoded as ISO-8859-1, which is readable only for text
                // content.
                b.append("\tContents : ").append(byteArrayToString(contents)).append(Log.LS);
                b.append("\tCookie   : ").append(cookieValue).append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient",
                               "doPostByProtocol", b.toString());
                t0 = System.currentTimeMillis();
            }
            else
                t0 = 0L;

            con = this.openConnection(url, cookieValue);
            con.setRequestProperty("Content-Type", contentType);
            con.setDoOutput(true);
            con.setDoInput(true);
            if (con instanceof java.net.HttpURLConnection)
                ((HttpURLConnection) con).setRequestMethod("POST");
            con = this.connect(con);

            if (contents != null)
            {
                OutputStream os = con.getOutputStream();
                os.write(contents, 0, contents.length);
            }

            requestContents = readContent2(con);

            if (con instanceof HttpURLConnection)
            {
                lastResponseCode = ((HttpURLConnection) con).getResponseCode();
                lastResponseMessage = ((HttpURLConnection) con).getResponseMessage();
            }
            this.lastURL = urlString;

            updateLastModified(con);

            dumpHeaders(con);
            setNewCookie(con);

            if (30 <= log.getLevel())
            {
                long t = System.currentTimeMillis();
                StringBuffer b = new StringBuffer();
                b.append("POST request performed in ").append((t - t0))
                 .append(" millis.");
                log.writeTrace(20, "StatefulHttpsClient",
                               "doPostByProtocol", b.toString());
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "doPostByProtocol",
                           JFactoryException.getStackTrace(e));
            this.disconnectQuietly(con);
        }
        log.writeTrace(30, "StatefulHttpsClient", "doPostByProtocol",
                       "Saliendo de doPostByProtocol(urlString, contents,contentType)");
        return requestContents;
    }

    public int getLastResponseCode()
    {
        return (lastResponseCode);
    }

    public String getLastResponseMessage()
    {
        return (lastResponseMessage);
    }

    public String getLastURL()
    {
        return (lastURL);
    }

    /**
     * Returns the date from the last response's Last-Modified header, or null when that response
     * had none.
     */
    public java.util.Date getLastURLLastModifiedHeather()
    {
        return (lastModifiedHeader);
    }


    /**
     * Called after every completed request, and also on the 304 path, so the stored date always
     * belongs to the latest response, even when it is absent.
     */
    private void updateLastModified(URLConnection con)
    {
        // Guardamos la cabecera Last-Modified
        long last = con.getLastModified();
        log.writeTrace(30,
                       "StatefulHttpsClient",
                       "setLastURLLastModifiedHeather",
                       new StringBuffer().append("Last Modified Heather ")
                                         .append(last)
                                         .toString()
        );
        // 0 indica que no se ha recibido la cabecera Last-Modified
        if (last != 0)
        {
            // URLConnection reports a missing or unparseable Last-Modified as 0, which is why 0
            // maps to null.
            lastModifiedHeader = new java.util.Date(last);
        }
        else
        {
            lastModifiedHeader = null;
        }
    }


    /**
     * Every request method goes through this entry point, which passes no credentials.
     */
    private URLConnection openConnection(java.net.URL url, String cookieValue)
            throws Exception
    {
        return openConnectionWithAuth(url, cookieValue, null, null);
    }

    /**
     * Applies Basic authentication, proxy authorization, per-host TLS setup and fixed request
     * headers. It only creates the connection object and does not connect, so callers can still
     * change method and headers.
     */
    private URLConnection openConnectionWithAuth(java.net.URL url, String cookieValue, String login, String password)
            throws Exception
    {
        URLConnection con = url.openConnection();
        if ((login != null) && (!login.equals("")))
        {
            String autorization = "";
            log.writeTrace(30, "StatefulHttpsClient", "openConnection", "Conexion usando autenticacion");
            if ((password != null) && (!password.equals("")))
            {
                // For login "u" and password "p", this sends "Basic " followed by the Base64 of
                // "u:p" in ISO-8859-1 bytes.
                autorization = "Basic " + BASE64Encoder.encode((login + ":" + password).getBytes("ISO-8859-1"));
            }
            else
            {
                // With an empty password, only the login is encoded and no colon is added.
                autorization = "Basic " + BASE64Encoder.encode(login.getBytes("ISO-8859-1"));
            }
            con.setRequestProperty("Authorization", autorization);
        }
        else
        {
            log.writeTrace(30, "StatefulHttpsClient", "openConnection", "Conexion sin usar autenticacion");
        }

        // useProxy is asked with a null host here, unlike createURL, which passes the real host.
        // Proxy-Authorization therefore follows the factory's answer for no specific host.
        if ((factory.useProxy(null)) && (factory.getProxyAuthorization() != null))
        {
            log.writeTrace(30, "StatefulHttpsClient", "openConnection", "Conexion usando autenticacion para el proxy");
            con.setRequestProperty("Proxy-Authorization", factory.getProxyAuthorization());
        }
        else
        {
            log.writeTrace(30, "StatefulHttpsClient", "openConnection", "Conexion sin usar autenticacion para el proxy");
        }

        // This local shadows the factory field. From here on, factory means the SSL socket
        // factory, not StatefulHttpsClientFactory.
        SSLSocketFactory factory = null;

        if (con instanceof javax.net.ssl.HttpsURLConnection)
        {
            javax.net.ssl.HttpsURLConnection httpconn = (javax.net.ssl.HttpsURLConnection) con;
            // Socket factories are cached per host, so a host reuses its factory across requests.
            // A null result leaves the connection's default factory in place.
            factory = getSSLSocketFactory(url.getHost());

            if (factory != null)
            {
                httpconn.setSSLSocketFactory(factory);
            }
            // On HTTPS this instance becomes the verifier. Its session-based verify returns the
            // negation of strictHostnameCheck, so mismatched certificate names are accepted only
            // in non-strict mode.
            httpconn.setHostnameVerifier(this);
        }

        con.setAllowUserInteraction(false);
        // Sends the stored cookie string for this host exactly as setNewCookie combined it, for
        // example "a=1; b=2".
        if (cookieValue != null)
        {
            con.setRequestProperty("Cookie", cookieValue);
        }
        // Responses are never taken from a cache. Together with Cache-Control no-cache, every call
        // reaches the server.
        con.setUseCaches(false);

        // Indicamos que aceptamos GZIP.
        con.setRequestProperty("Accept-Encoding", "gzip,x-gzip");

        // A fixed User-Agent is sent on every request, and Accept allows any response type.
        con.setRequestProperty("User-Agent",
                               "Mozilla/4.0 (compatible; MSIE 6.0; TB-Solutions emulation)");
        con.setRequestProperty("Accept", "*/*");
        con.setRequestProperty("Cache-Control", "no-cache");

        return con;
    }


    /**
     * Kept as a step that returns the connection so that every request reassigns con from it. It
     * adds nothing beyond URLConnection.connect.
     */
    private URLConnection connect(URLConnection con)
            throws Exception
    {
        con.connect();
        return con;
    }

    /**
     * Reads the full response body, un-gzipping when needed, and returns it as bytes. It returns
     * null on any failure, after disconnectQuietly has logged the status and error body.
     */
    private byte[] readContent2(URLConnection con)
    {
        log.writeTrace(30, "StatefulHttpsClient", "doOCSPPost",
                       "Entrando en readContent(con)");

        byte[] out = (byte[]) null;
        String contentLengthS = null;
        InputStream in = null;
        try
        {
            // Compruebo si tiene la cabecera : Content-Encoding : gzip
            // Obtenemos la lectura GZIPeada
            String headerField = con.getHeaderField("Content-Encoding");
            if (headerField != null)
            {
                // The check is case-insensitive and uses contains, so both "gzip" and "x-gzip",
                // which openConnection advertises, are decompressed.
                if (headerField.toLowerCase()
                               .indexOf("gzip") >= 0)
                {
                    in = new GZIPInputStream(con.getInputStream(),
                                             GZIP_BUFFER_SIZE);
                }
                else
                {
                    in = con.getInputStream();
                }
            }
            else
            {
                in = con.getInputStream();
            }
            // Content-Length only sizes the initial buffer. The read loop below collects the whole
            // stream regardless, so a missing, wrong or compressed length never truncates the
            // result.
            final int N = 5 * 1024;
            byte[] buf = (byte[]) null;
            // la guardo en un byte array
            contentLengthS = con.getHeaderField("Content-Length");
            int bytesRead = -1;

            int contentLength;
            try
            {
                // A missing, empty or non-numeric header falls back to 5120 bytes. For a gzipped
                // response the header gives the compressed size, so the buffer simply grows.
                if ((contentLengthS != null) &&
                    !"".equals(contentLengthS))
                {
                    contentLength = Integer.parseInt(contentLengthS);
                }
                else
                {
                    // Se supone 5k; el buffer crece si hace falta
                    contentLength = N;
                }
            }
            catch (Exception e)
            {
                contentLength = N;
            }
            buf = new byte[GZIP_BUFFER_SIZE];
            java.io.ByteArrayOutputStream baos = new ByteArrayOutputStream(
                    contentLength);
            // The loop stops when read returns 0 or -1. An empty body therefore yields a
            // zero-length array, not null.
            while ((bytesRead = in.read(buf)) > 0)
            {
                baos.write(buf, 0, bytesRead);
            }
            out = baos.toByteArray();
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient", "readContent",
                           JFactoryException.getStackTrace(e));
            // As a last resort the trace includes getContent, whose own failure is ignored so the
            // original error stays the one reported.
            try
            {
                StringBuffer b = new StringBuffer();
                b.append("Content: ").append(Log.LS);
                b.append(con.getContent());
                log.writeTrace(10, "StatefulHttpsClient",
                               "readContent", b.toString());
            }
            catch (Throwable t)
            {
            }
            out = (byte[]) null;
        }
        finally
        {
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            catch (Exception e)
            {
            }

            // A null result means the read failed, so the connection is closed through
            // disconnectQuietly. Otherwise the trace compares the decompressed size with the
            // header, for example 12000 actual bytes against 3000 informed for a gzipped body.
            if (out == null)
            {
                disconnectQuietly(con);
            }
            else if (30 <= log.getLevel())
            {
                StringBuffer b = new StringBuffer();
                b.append("Response received.").append(Log.LS);
                b.append(
                        "\tActual (uncompressed) content length : ")
                 .append(
                         out.length)
                 .append(
                         " bytes.")
                 .append(Log.LS);
                b.append("\tInformed in 'Content-Length' header  : ")
                 .append(contentLengthS)
                 .append(" bytes.")
                 .append(Log.LS);
                log.writeTrace(20, "StatefulHttpsClient", "readContent",
                               b.toString());
            }
        }

        log.writeTrace(30, "StatefulHttpsClient", "doOCSPPost",
                       "Saliendo de readContent(con)");

        return out;
    }

    /**
     * String form of readContent2. It returns null when the body could not be read and otherwise
     * decodes it as ISO-8859-1.
     */
    private String readContentAsString2(URLConnection con)
    {
        log.writeTrace(30, "StatefulHttpsClient", "doOCSPPost",
                       "Entrando en readContentAsString(con)");

        String out = null;
        try
        {
            byte[] out2 = readContent2(con);
            if (out2 != null)
            {
                out = byteArrayToString(out2);
            }
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "readContentAsString",
                           JFactoryException.getStackTrace(e));
            try
            {
                StringBuffer b = new StringBuffer();
                b.append("Content: ").append(Log.LS);
                b.append(con.getContent());
                log.writeTrace(10, "StatefulHttpsClient",
                               "readContentAsString", b.toString());
            }
            catch (Throwable t)
            {
            }
            out = null;
        }

        log.writeTrace(30, "StatefulHttpsClient", "doOCSPPost",
                       "Saliendo de readContentAsString(con)");

        return out;
    }

    /**
     * ISO-8859-1 maps each byte to exactly one char from 0 to 255. Any byte array decodes without
     * loss, and re-encoding with the same charset gives the original bytes back.
     */
    private String byteArrayToString(byte[] contentA)
    {
        String out = null;
        try
        {
            if (contentA == null)
            {
                out = null;
            }
            // No parseamos en forma UTF-8
            else
            {
                out = new String(contentA, 0, contentA.length, "iso-8859-1");
            }
        }
        catch (Exception e)
        {
            out = null;
            log.writeTrace(10, "StatefulHttpsClient",
                           "byteArrayToString",
                           JFactoryException.getStackTrace(e));
        }
        return out;
    }

    /**
     * Used on every failure path. It records the status, message and URL of the failed exchange in
     * the last-* fields, logs the server's error body at level 10 and disconnects. Non-HTTP
     * connections and null are ignored.
     */
    private void disconnectQuietly(URLConnection con)
    {

        if ((con != null) && (con instanceof HttpURLConnection))
        {
            HttpURLConnection httpCon = (HttpURLConnection) con;
            String responseCode = null;
            String responseMessage = null;
            String errorInfo = null;
            try
            {
                // Each lookup has its own try block, so a failure to get the status does not stop
                // the message, URL or error body from being captured.
                lastResponseCode = httpCon.getResponseCode();
                responseCode = String.valueOf(httpCon.getResponseCode());
            }
            catch (Exception e1)
            {
            }
            try
            {
                responseMessage = httpCon.getResponseMessage();
                lastResponseMessage = responseMessage;
                lastURL = httpCon.getURL().toString();
            }
            catch (Exception e1)
            {
            }
            try
            {
                errorInfo = readErrorAsString(httpCon);
            }
            catch (Exception e1)
            {
            }
            log.writeTrace(10, "StatefulHttpsClient", "doGet",
                           new StringBuffer().append("Information returned from server:").append(
                                   Log.LS)
                                             .append("\tResponde Code = ").append(
                                   responseCode).append(Log.LS)
                                             .append("\tResponse Message = ").append(
                                   responseMessage).append(Log.LS)
                                             .append("\tResponse Error = ").append(
                                   errorInfo).append(Log.LS)
                                             .toString()
            );
            // Releases the underlying socket, so this connection object cannot be used again after
            // the call.
            httpCon.disconnect();
        }
    }

    /**
     * Returns the error stream decoded as ISO-8859-1, or "" when the server sent no error body. It
     * returns null if reading fails.
     */
    private String readErrorAsString(HttpURLConnection httpCon)
    {

        InputStream errTmp = null;

        try
        {

            errTmp = httpCon.getErrorStream();

            // getErrorStream is null when the request did not end with an error status or there is
            // no body. The empty string then keeps the log line readable.
            if (errTmp == null)
                return "";

            String headerField = httpCon.getHeaderField("Content-Encoding");
            if (headerField != null)
            {
                if (headerField.toLowerCase()
                               .indexOf("gzip") >= 0)
                {
                    log.writeTrace(30, "StatefulHttpsClient",
                                   "readErrorAsString",

                                   "GZIPped error received. Using GZIPInputStream...");

                    try
                    {
                        // If the error body is not valid gzip, the constructor throws and the raw
                        // stream is read instead.
                        errTmp = new GZIPInputStream(errTmp, GZIP_BUFFER_SIZE);
                    }
                    catch (Exception e)
                    {
                        // Si no es posible simplemente no aplicamos el gunzip
                    }
                }
            }

            // Leemos el stream de error
            byte[] buffer = new byte[GZIP_BUFFER_SIZE];
            StringBuffer ret = new StringBuffer(10240);
            int bytesRead = 0;
            // Each chunk is decoded separately. ISO-8859-1 decoding never splits a character, so
            // the concatenation equals decoding the whole body.
            while ((bytesRead = errTmp.read(buffer)) > 0)
            {
                String record = new String(buffer, 0, bytesRead, "iso-8859-1");
                ret.append(record);
            }
            return ret.toString();
        }
        catch (Exception e)
        {
            log.writeTrace(10, "StatefulHttpsClient",
                           "readErrorAsString",
                           JFactoryException.getStackTrace(e));
            // A failure returns null, which disconnectQuietly logs as the error text.
            return null;
        }
        finally
        {
            try
            {
                if (errTmp != null)
                    errTmp.close();
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Set or updates the cookie value for a specific request.
     *
     * @param con The URLConnection.
     */
    private void setNewCookie(URLConnection con)
    {
        int v = 0;
        String value;

        /*
         * For every Set-Cookie header, the name=value part (before the first
         * semicolon) is merged into the cookie stored for the host: a cookie
         * with the same name is replaced, otherwise it is appended with "; ".
         */
        String previousCookie = con.getHeaderField("Set-Cookie");
        // getHeaderField by name returns only one Set-Cookie value. It serves here as a presence
        // check, and the indexed loop below visits every Set-Cookie header.
        if (previousCookie != null)
        {
            // Cookies are keyed only by host. Domain, Path and Expires attributes are discarded,
            // so a cookie is sent to every path on that host for the life of this object.
            String mainHost = con.getURL()
                                 .getHost();
            // Walks header indexes until getHeaderField returns null. Index 0 of an HTTP response
            // is the status line, whose key is null, so it never matches.
            while ((value = con.getHeaderField(v)) != null)
            {
                if ("Set-Cookie".equalsIgnoreCase(con.getHeaderFieldKey(v)))
                {
                    // Get/store last set cookie
                    String key2 = value;
                    String cookieTmp = key2;
                    String cookie = null;
                    try
                    {
                        // Keeps only the name=value pair. For example, "SID=abc; Path=/; HttpOnly"
                        // becomes "SID=abc".
                        int semicolon = cookieTmp.indexOf(";");
                        if (semicolon >= 0)
                        {
                            cookieTmp = cookieTmp.substring(0, semicolon);
                        }
                        cookie = (String) cookies.get(mainHost);
                        // With nothing stored yet for the host, the trimmed pair is stored as it
                        // is by the put below.
                        if (cookie == null)
                        {
                            // Do nothing.
                        }
                        else
                        {
                            // Update cookie value.
                            String newCookieName = null;
                            // A header without '=' takes none of the merge branches. The put below
                            // still runs, so the stored string becomes that token alone.
                            int equalSign = cookieTmp.indexOf("=");
                            if (equalSign >= 0)
                            {
                                newCookieName = cookieTmp.substring(0, equalSign)
                                                         .trim();
                                // The lookup matches "name=" anywhere, so it can also hit the end
                                // of a longer name. The checks below tell a real match at the
                                // start or after "; " from such a partial hit.
                                int semicolonPosition = cookie.indexOf(
                                        newCookieName + "=");
                                // Matching at index 0: stored "a=1; b=2" with new "a=5" keeps
                                // everything from the first "; ", giving "a=5; b=2". Stored "a=1"
                                // alone becomes just "a=5".
                                if (semicolonPosition == 0)
                                {
                                    // Old cookie matches at the beginning of the string.
                                    semicolonPosition = cookie.indexOf("; ",
                                                                       semicolonPosition);
                                    if (semicolonPosition >= 0)
                                        // Discard old cookie value and keep the rest
                                        // of the old cookie.
                                    {
                                        cookieTmp += cookie.substring(semicolonPosition);
                                    }
                                    else
                                    // Nothing to do; old value replaced.
                                    {
                                        // Do nothing.
                                    }
                                }
                                else if (semicolonPosition > 0)
                                {
                                    // A cookie with the same name is found.
                                    semicolonPosition = cookie.indexOf("; " + newCookieName + "=");
                                    // The position must follow "; ". For stored "a=1; b=2" and new
                                    // "b=3", the position is 3, endPrevious is -1 and the result
                                    // is "a=1; b=3". For stored "ab=1" and new "b=2" there is no
                                    // "; b=", so the result is "ab=1; b=2".
                                    if (semicolonPosition > 2)
                                    {
                                        // Replace the value in the middle/end
                                        // of the old cookie.
                                        int endPrevious = cookie.indexOf("; ", semicolonPosition + 1);
                                        // When another cookie follows, the old value is cut out
                                        // and the tail is kept. For example, "a=1; b=2; c=3" with
                                        // "b=9" becomes "a=1; b=9; c=3".
                                        if (endPrevious < 0)
                                        {
                                            // Replace into the end.
                                            cookieTmp = cookie.substring(0, semicolonPosition) + "; " + cookieTmp;
                                        }
                                        else
                                        {
                                            // Replace at the middle of the cookie.
                                            cookieTmp = cookie.substring(0, semicolonPosition) + "; " +
                                                        cookieTmp +
                                                        cookie.substring(endPrevious);
                                        }
                                    }
                                    else
                                    {
                                        // Appending values to old cookie.
                                        cookieTmp = cookie + "; " + cookieTmp;
                                    }
                                }
                                else
                                {
                                    // Appending values to old cookie.
                                    cookieTmp = cookie + "; " + cookieTmp;
                                }
                            }
                            else
                            // The new cookie is not in the standard form name=value...
                            {
                                // Do nothing.
                            }
                        }
                        // Update the cookie.
                        cookies.put(mainHost, cookieTmp);
                    }
                    catch (java.lang.Exception e)
                    {
                        // A failure while merging one header is logged and the loop continues with
                        // the next header index.
                        log.writeTrace(10, "StatefulHttpsClient", "setNewCookie", e);
                    }
                    finally
                    {
                        // Logs the raw header, the merged result and the previous stored value.
                        // The previous value is null when this host had no cookie.
                        if (30 <= log.getLevel())
                        {
                            StringBuffer buff = new StringBuffer(256);
                            buff.append("'Set-Cookie' header received:").append(
                                    Log.LS);
                            buff.append("\t").append("Host       = ").append(
                                    mainHost).append(Log.LS);
                            buff.append("\t").append("Set-Cookie = ").append(
                                    key2).append(Log.LS);
                            buff.append("\t").append("New Cookie = ").append(
                                    cookieTmp).append(Log.LS);
                            buff.append("\t").append("Old Cookie = ").append(
                                    cookie).append(Log.LS);
                            log.writeTrace(30, "StatefulHttpsClient",
                                           "setNewCookie", buff.toString());
                        }
                    }
                }
                v++;
            }
        }
    }

    /**
     * Writes every response header to the trace at level 30 and does nothing at lower levels.
     */
    private void dumpHeaders(URLConnection con)
    {
        int v = 0;
        String key;
        String value;
        if (30 <= log.getLevel())
        {
            StringBuffer b = new StringBuffer(256);
            b.append("Response headers:").append(Log.LS);
            while ((value = con.getHeaderField(v)) != null)
            {
                key = con.getHeaderFieldKey(v);
                if (key != null)
                {
                    b.append("\t    ").append(key).append(" = ").append(value).append(
                            Log.LS);
                }
                else
                {
                    // A null key marks the status line, which is printed on its own, surrounded by
                    // blank lines.
                    b.append(Log.LS).append("\t").append(value).append(Log.LS).append(Log.LS);
                }
                v++;
            }
            log.writeTrace(30, "StatefulHttpsClient", "dumpHeaders", b.toString());
        }
    }

    /**
     * Returns null for a host with no stored cookie. openConnection then sends no Cookie header.
     */
    private String getCookie(String host)
    {
        return (String) cookies.get(host);
    }

    /**
     * Creates the socket factory lazily, the first time a host is contacted, and reuses it
     * afterwards. The cache is emptied only by deserialization.
     */
    private SSLSocketFactory getSSLSocketFactory(String host)
    {
        SSLSocketFactory sf = (SSLSocketFactory) sslSocketFactories.get(host);
        if (sf == null)
        {
            sf = factory.createSSLSocketFactory();
            sslSocketFactories.put(host, sf);
        }
        return sf;
    }

    /**
     * Builds "k1=v1&k2=v2" with URLEncoder, in the map's iteration order. For example, {q="a b"}
     * gives "q=a+b". Pairs whose value is null are skipped. A null map, an empty map or any other
     * failure gives "".
     */
    private static String encodeParams(java.util.HashMap hParameters)
    {
        String retorno = "";
        String etiqueta;
        String valor;
        StringBuffer result;
        java.util.Iterator keys;

        try
        {
            if (hParameters == null)
            {
                return "";
            }
            else
            {
                result = new StringBuffer(256);
                keys = hParameters.keySet()
                                  .iterator();

                while (keys.hasNext())
                {
                    try
                    {
                        etiqueta = (String) keys.next();
                        // A null value throws NullPointerException before the "&" is appended, so
                        // skipping that pair leaves no stray separator.
                        valor = hParameters.get(etiqueta)
                                           .toString();
                        result.append("&");
                        result.append(
                                java.net.URLEncoder.encode(etiqueta)).append(
                                "=").append(
                                java.net.URLEncoder.encode(valor));

                    }
                    catch (java.lang.NullPointerException npe)
                    {
                    }

                }
                // Drops the leading "&" of the first pair. With no pairs the buffer is empty,
                // substring throws, and the outer catch returns "".
                retorno = result.substring(1);
            }
        }
        catch (Exception e)
        {
            retorno = "";
        }
        return retorno;
    }

    /**
     * Splits "base?query" into the base URL, which is returned, and name/value pairs put into
     * hmParams. For example, "h/p?a=1&b&c=2" returns "h/p" and adds a=1 and c=2. Values keep their
     * encoded form, and later duplicates overwrite earlier ones.
     */
    public static String deleteParams(String url, Map hmParams)
    {
        // seek parameters
        int idx;
        java.util.StringTokenizer st;
        String token;
        int pos;

        idx = url.indexOf("?");
        if (idx >= 0)
        {
            // Everything after the first '?' is split on '&'. A '#' fragment stays attached to the
            // last value.
            st = new java.util.StringTokenizer(url.substring(idx + 1), "&");
            while (st.hasMoreTokens())
            {
                token = st.nextToken();
                pos = token.indexOf("=");
                // Tokens without '=' are dropped. A token such as "x=" stores x with an empty
                // value.
                if (pos >= 0)
                {
                    hmParams.put(token.substring(0, pos),
                                 token.substring(pos + 1));
                }
            }
            // The query is removed even when none of its tokens had '='.
            return url.substring(0, idx);
        }
        else
        {
            return url;
        }
    }

    /**
     * Parses the address, defaulting a scheme-less string to http, and applies the factory's proxy
     * settings. It throws MalformedURLException only when the string contains "://" and still
     * cannot be parsed.
     */
    private URL createURL(String urlString)
            throws java.net.MalformedURLException
    {
        String protocolo = null;
        java.net.URL url = null;

        try
        {
            url = new java.net.URL(urlString);
            protocolo = url.getProtocol();

        }
        catch (java.net.MalformedURLException e)
        {
            // A string that already names a scheme is not rewritten, so its parse error reaches
            // the caller's catch.
            if (urlString.indexOf("://") >= 0)
                throw e;

            log.writeTrace(30, "StatefulHttpsClient", "createURL",

                           new StringBuffer().append("Original URL: ").append(urlString).toString());

            urlString = new StringBuffer().append("http://").append(urlString).toString();

            log.writeTrace(30, "StatefulHttpsClient", "createURL",

                           new StringBuffer().append("Changed URL: ").append(urlString).toString());


            url = new java.net.URL(urlString);
            protocolo = url.getProtocol();
        }
        // Parses the possibly prefixed string again, so url and host reflect the final string used
        // for the proxy decision.
        url = new java.net.URL(urlString);
        String host = url.getHost();

        // The factory decides per host. When it declines, the direct URL is returned unchanged.
        if (factory.useProxy(host))
        {
            if (protocolo.equals("http"))
            {
                log.writeTrace(30, "StatefulHttpsClient", "createURL",

                               new StringBuffer().append("Conexion http usando proxy, Host = ").append(factory.getProxyHost()).append(", Port = ").append(factory.getProxyPort()).toString());

                url = new java.net.URL(protocolo,
                                       factory.getProxyHost(),
                                       factory.getProxyPort(),
                                       urlString);
            }
            else
            {
                log.writeTrace(30, "StatefulHttpsClient", "createURL",
                               new StringBuffer().append("Conexion https usando proxy, Host = ").append(factory.getProxyHost()).append(", Port = ").append(factory.getProxyPort()).toString());

                // These are JVM-wide system properties. Every HTTPS connection in the process, not
                // just this client's, picks up this proxy from here on.
                System.setProperty("https.proxyHost", factory.getProxyHost());

                System.setProperty("https.proxyPort", String.valueOf(factory.getProxyPort()));

                String hostCadena = "";
                // For non-proxy hosts {"a", "b"}, the loop builds "a,b,", which is stored as
                // https.nonProxyHosts.
                for (int i = 0; i < factory.getANonProxyHosts().length; i++)
                {
                    hostCadena = hostCadena + factory.getANonProxyHosts()[i] + ",";

                }
                System.setProperty("https.nonProxyHosts", hostCadena);
                // HTTPS keeps the original address. Proxying comes from the system properties just
                // set, not from the URL.
                url = new java.net.URL(urlString);
            }
        }

        return url;
    }

// HostnameVerifier Implementation

    public boolean verify(String hostname, javax.net.ssl.SSLSession session)
    {
        // Only called when the default host name check has failed
        return (!strictHostnameCheck);
    }

// Host name check by requested and certificate host names

    public boolean verify(String requestedHost, String certificateHost)
    {
        // Compares host names given directly as strings rather than an SSL session. Non-strict
        // mode logs a mismatch or a null certificate name and accepts it.
        if (!strictHostnameCheck)
        {
            // Only show a warning message.
            if (certificateHost == null)
            {
                log.writeTrace(10, "StatefulHttpsClient", "verify",
                               "WARNING: The certificate host name is null.");
            }
            else if (!certificateHost.equals(requestedHost))
            {
                log.writeTrace(10, "StatefulHttpsClient", "verify",
                               "WARNING: The certificate host name <" + certificateHost +
                               "> is different than the requested URL host name <" +
                               requestedHost + ">");
            }
            return (true);
        }

        // Do a strict check. Must be equal or both null.

        if ((certificateHost == null) &&
            (requestedHost == null))
        {
            // In strict mode two null names count as a match, while a null certificate name
            // against a real host does not.
            return (true);
        }
        else if (certificateHost == null)
        {
            return (false);
        }
        else
        {
            // The comparison is exact and case-sensitive. "Host.example" and "host.example" do not
            // match.
            return (certificateHost.equals(requestedHost));
        }
    }

    /**
     * Temporarily nulls the factory and the socket-factory cache while default serialization runs,
     * then restores them, so the live instance keeps working. Serialization errors are swallowed.
     */
    private void writeObject(java.io.ObjectOutputStream out)
    {
        FastHashtable oldSslSocketFactories = this.sslSocketFactories;
        StatefulHttpsClientFactory oldFactory = this.factory;
        this.sslSocketFactories = null;
        this.factory = null;
        try
        {
            out.defaultWriteObject();
        }
        catch (Throwable t)
        {
        }
        // The references are put back after the write, whether it succeeded or not.
        this.sslSocketFactories = oldSslSocketFactories;
        this.factory = oldFactory;
    }

    /**
     * Restores cookies, settings and last-request fields, then recreates the transient parts that
     * default deserialization leaves null. Read errors are ignored, leaving whatever fields were
     * restored.
     */
    private void readObject(java.io.ObjectInputStream in)
    {
        try
        {
            in.defaultReadObject();
        }
        catch (Throwable t)
        {
        }
        // Field initializers do not run for a deserialized object, so the transient cache arrives
        // null and must be created here.
        if (this.sslSocketFactories == null)
        {
            this.sslSocketFactories = new FastHashtable();
        }
        if (this.factory == null)
        {
            // Builds a fresh factory from the deserialized configuration, log, debug flag and
            // provider info. Proxy and SSL settings therefore reflect those objects, not the
            // original factory instance.
            this.factory = new StatefulHttpsClientFactory(properties, log, debugEnabled, providerInfo);
        }
    }

}
