/*
 * Runs the rest of the chain against a buffering response wrapper, gzips the captured body into a
 * second temporary buffer, and writes whichever of the two is smaller to the real response.
 * doFilter first checks the request with acceptsGzipEncoding, then checks the body size, notCached
 * and the content type once the chain has finished. Requests it declines, nested passes and
 * include dispatches go down the chain unwrapped.
 */
package com.quarenia.util.toDebug;

import com.quarenia.util.io.BufferedTempFileOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.GZIPOutputStream;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public final class GzipFilter
  implements Filter {

static final int RAW_BUFFER_SIZE      = 4096*3;

static final int MIN_GZIP_BUFFER_SIZE = 3072;
/**
 * The body must be strictly larger than this many bytes to be compressed, so a 256-byte body is
 * copied out unchanged.
 */
static final int MIN_SIZE_TO_COMPRESS = 256;

/**
 * The static block below fills this array with the space byte, and 2048 of them are written into
 * the gzip stream ahead of the body for some user agents.
 */
static final byte[]         BLANCK_BYTES = new byte[2048]; 
static {
    byte blanck = " ".getBytes()[0];
    for (int i=0 ; i<BLANCK_BYTES.length ; i++ ) BLANCK_BYTES[i]=blanck;
}

  private FilterConfig filterConfig;


  public void destroy() {
  }

  public void init(FilterConfig filterConfig) {
    this.setFilterConfig( filterConfig );

  }


  public void setFilterConfig(FilterConfig filterConfig) {
    //Set the FilterConfig
    this.filterConfig = filterConfig;
  }

  public void setFilterConfig(String param) {
  }

  public FilterConfig getFilterConfig() {
    return this.filterConfig;
  }

  /**
   *
   * @param request ServletRequest
   * @param response ServletResponse
   * @param chain FilterChain
   * @throws IOException
   * @throws ServletException
   */
  public void doFilter(ServletRequest request, ServletResponse response,
                       FilterChain chain) throws
      IOException, ServletException {
    HttpServletRequest httpRequest = (HttpServletRequest) request;
    HttpServletResponse httpResponse = (HttpServletResponse) response;

    // La respuesta depende de las cabeceras de la petición
    httpResponse.setHeader( "Vary" , "*" );

    // The inUse attribute, set before the chain runs, stops a second pass of this filter from
    // wrapping the same request again; a set include request_uri attribute marks an include
    // dispatch, which also passes through.
    if ( request.getAttribute("jfactory.servlet.GzipFilter.inUse")==null
      && acceptsGzipEncoding(httpRequest)
      && ( request.getAttribute( "javax.servlet.include.request_uri" ) == null ) ) {
      // GZIP
      GzipFilterResponseWrapper wrapper          = null;
      BufferedTempFileOutputStream compressed    = null;
      Throwable problem                          = null;

      try {
        byte[] readedData       = new byte[RAW_BUFFER_SIZE];
        int    readedLen        = -1;

        request.setAttribute("jfactory.servlet.GzipFilter.inUse", "true");
        wrapper = new GzipFilterResponseWrapper(httpResponse);
        chain.doFilter(request, wrapper);

        OutputStream out            = httpResponse.getOutputStream();
        InputStream  rawData        = wrapper.getInputStream();
        int          rawDataLength  = wrapper.size();
        String       contentType    = wrapper.getContentType();


      // Compression needs more than 256 buffered bytes, a true notCached result, and a content
      // type that starts with "text/" or contains "javascript"; image/png, for example, is copied
      // raw.
      if (
           ( rawDataLength > MIN_SIZE_TO_COMPRESS )
           &&
           notCached (wrapper)
           &&
           ( ( contentType.indexOf("text/")==0 )
           || ( contentType.indexOf("javascript")>=0 )
           
           )) {


          // Compressed
          int initialLen = (rawDataLength >> 2);
          // The compressed buffer starts at a quarter of the raw length, with 3072 as the floor:
          // 20000 raw bytes give 5000, while 8000 give 2000, which is raised to 3072.
          int gzipBufferLen = ( initialLen < MIN_GZIP_BUFFER_SIZE ) ? MIN_GZIP_BUFFER_SIZE : initialLen ;
          compressed = new BufferedTempFileOutputStream( gzipBufferLen , false );
          GZIPOutputStream gzout = new GZIPOutputStream(compressed);

          // Relleno inicial para IE 5.5 y 6.0
          String userAgent = httpRequest.getHeader( "User-Agent");
          if ( userAgent.indexOf( "MSIE 5.5" ) >= 0 || userAgent.indexOf( "MSIE 6.0" ) >= 0 ) {
              gzout.write(BLANCK_BYTES, 0, 2048 );
          }

          while ( ( readedLen=rawData.read(readedData) )>0 ) {
            gzout.write(readedData,0,readedLen);
          }
          // Closing the gzip stream writes its trailer, so compressed.size() is complete only
          // after this call.
          gzout.close();
        
          InputStream gzippedData = compressed.getInputStream();

          // The gzipped form is sent only when it is strictly smaller: if 1000 raw bytes compress
          // to 1200, the raw body is sent instead, with no Content-Encoding header.
          if ( compressed.size() < rawDataLength ) {
            // Gzipped
            httpResponse.setHeader("Content-Encoding", "gzip");
            httpResponse.setContentLength(compressed.size());
            httpResponse.addHeader("Cache-Control","private");
            while ( ( readedLen=gzippedData.read(readedData) )>0 ) {
              out.write(readedData,0,readedLen);
            }
          }
          else {
            // Not gzipped (gzipped data > raw data): the raw body is read again from its start
            rawData = wrapper.getInputStream();
            while ( ( readedLen=rawData.read(readedData) )>0 ) {
              out.write(readedData,0,readedLen);
            }
          }
          compressed.closeAndDelete();
        }
        // Not compressed (small/cached data)
        else {
          while ( ( readedLen=rawData.read(readedData) )>0 ) {
            out.write(readedData,0,readedLen);
          }
        }
        out.flush();
    }
    catch( Throwable t ) {
      // The failure is held until both buffers are released in the finally block, then rethrown as
      // its own type; errors raised during that cleanup are ignored.
      problem = t;
    }
    finally {
      try {
        if(wrapper!=null) wrapper.close();
      }  catch(Exception e)  {
      }
      try {
        if(compressed!=null) compressed.closeAndDelete();
      }  catch(Exception e)  {
      }
      if ( problem != null ) {
        if (problem instanceof IOException) throw ((IOException)problem);
        if (problem instanceof ServletException) throw ((ServletException)problem);
        if (problem instanceof RuntimeException) throw ((RuntimeException)problem);
        if (problem instanceof Error) throw ((Error)problem);
      }
    }
    }
    else {
      // Not GZIP
      chain.doFilter(request, response);
    }
  }


  /**
  * Checks if request accepts gzip encoding
  */
  protected static boolean acceptsGzipEncoding(ServletRequest request) {
      try {
          HttpServletRequest httpRequest = (HttpServletRequest)request;
          String userAgent                = httpRequest.getHeader( "User-Agent");
          String protocol                 = httpRequest.getProtocol();

          // Agents that start with "Mozilla/4" and contain neither "MSIE" nor "compatible", such
          // as "Mozilla/4.7 [en]", never get gzip; "MSIE 4" agents are refused for POST, for
          // request URIs over 253 characters, or when a Range header is present.
          if (
               ( userAgent.indexOf( "MSIE" ) < 0 )
               &&
               ( userAgent.indexOf( "compatible" ) < 0 )
               &&
               userAgent.startsWith("Mozilla/4")) {
             return false;
          }
          else {
            if ( userAgent.indexOf( "MSIE 4" ) >= 0 ) {
              if ( "POST".equals( httpRequest.getMethod() ) ) {
                  return false;
              }
              if ( httpRequest.getRequestURI().length() > 253 ){
                  return false;
              }
              if ( httpRequest.getHeader("Range") != null ){
                  return false;
              }
            }
          }
          // "HTTP/0.9" is refused, while "HTTP/1.0" and "HTTP/1.1" pass because no dot follows
          // their zero.
          if ( protocol.indexOf("0.") >= 0 ){
            return false;
          }

          Enumeration e = httpRequest.getHeaders( "Accept-Encoding" );
          if ( e != null ) {
            while( e.hasMoreElements() ) {
               // The first Accept-Encoding value that mentions gzip decides the result, and later
               // values are not read.
               String value = ( (String)e.nextElement() ).toLowerCase();
               if ( value.indexOf( "gzip" ) >= 0 ) {
                   // Only an exact zero weight refuses gzip: "gzip;q=0" returns false, while
                   // "gzip;q=0.5" contains "gzip;q=0." and carries on.
                   if (value.indexOf("gzip;q=0")>=0 && value.indexOf("gzip;q=0.")<0) {
                     return false;
                   }
                   // The content type could be "multipart" we should not gzipped it
                   String requestContentType = httpRequest.getHeader("Content-Type");
                   if ( requestContentType != null
                     && requestContentType.toLowerCase().startsWith("multipart/")) {
                    return false;
                   }
                   return true;
               }
            }
          }
          // Without any value that mentions gzip, or on any exception such as a missing User-Agent
          // header, the answer is false.
          return false;
      } catch(Exception e)  {
        e.printStackTrace();
        return false;
      }
  }

  /**
   * Checks if raw data was already flushed on the wire
   */
  protected static boolean notCached(GzipFilterResponseWrapper wrapper)  {
    // Returns true when the wrapper holds at least one byte or when its size cannot be read, and
    // false for an empty buffer.
    try {
      // TODO: Check for cache headers...
      if ( wrapper.size()>0 ) return true;
      return false;
    }
    catch(Exception e) {
      return true;
    }
  }
}
