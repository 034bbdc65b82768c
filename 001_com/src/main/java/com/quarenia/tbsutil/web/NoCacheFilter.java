package com.quarenia.tbsutil.web;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

/**
 * Implementation of a Filter that sets the "no cache" HTTP headers.
 * 
 */
public class NoCacheFilter implements Filter
{
    // The Filter configuration object we are associated with. If this
    // value is null, this filter instance is not currently configured.
    private FilterConfig filterConfig = null;

    // -- Public methods

    public void doFilter(ServletRequest request, ServletResponse response,
            FilterChain chain) throws IOException, ServletException
    {
        ((HttpServletResponse) response).setHeader("Cache-Control",
                "no-store");
        ((HttpServletResponse) response).setHeader("Pragma", "no-cache");
        ((HttpServletResponse) response).setDateHeader("Expires", 0);

        chain.doFilter(request, response);
    }

    /**
     * Return the filter configuration object for this filter.
     */
    public FilterConfig getFilterConfig()
    {
        return (this.filterConfig);
    }

    /**
     * Set the filter configuration object for this filter.
     * 
     * @param filterConfig
     *          The filter configuration object
     */
    public void setFilterConfig(FilterConfig filterConfig)
    {
        this.filterConfig = filterConfig;
    }

    /**
     * Destroy method for this filter
     */
    public void destroy()
    {
    }

    /**
     * Init method for this filter
     */
    public void init(FilterConfig filterConfig)
    {
        this.filterConfig = filterConfig;
    }

    /**
     * Return a String representation of this object.
     */
    public String toString()
    {
        // Null before init or after setFilterConfig(null). destroy leaves the configuration in
        // place.
        if (filterConfig == null)
            return ("NoCacheFilter()");
        StringBuffer sb = new StringBuffer("NoCacheFilter(");
        sb.append(filterConfig);
        sb.append(")");
        return (sb.toString());
    }
}
