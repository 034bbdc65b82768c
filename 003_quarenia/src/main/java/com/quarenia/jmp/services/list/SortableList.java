/*
 * Lazily loaded list over an ISearch. size() runs a count query once per search bean, and each
 * chunk is fetched with search using the row range written into the bean's SearchParams. Callers
 * set the search bean and then read the size and the elements. setSearchBean or invalidate marks
 * the count stale, so the next size() clears the cached chunks and counts again. A query failure
 * reaches the caller as a NoSuchElementException that carries the original cause.
 */
package com.quarenia.jmp.services.list;

import com.quarenia.jmp.ConfigurationManager;
import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.model.ISearch;
import com.quarenia.jmp.model.ISearchBean;
import com.quarenia.jmp.services.log.ILog;

import java.io.Serializable;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Una clase DataListHandler que va a ser usada como lista ordenable.
 */
public class SortableList extends DataListHandler implements Serializable {

    private static ILog log = ConfigurationManager.getLog();

    private ISearch dlg;

    /**
     * El modelo de searchBean que contiene la consulta.
     */
    private ISearchBean searchBean;

    /*
     * Cantidad total de resultados de la consulta.
     */
    private int size = 0;

    /**
     * Flag indicating if the list is valid or not
     */
    private boolean valid = false;

    /**
     * Contruye una Sortable list
     */
    public SortableList(ISearch dlg) {
        super();
        this.dlg = dlg;
    }

    public int size() {

        // With no search bean or ISearch, updateModel returns 0 without marking the list valid, so
        // size() returns the last count and tries again on the next call.
        if (!valid) {
            try {
                updateModel();
            } catch (Throwable t) {
                log.error("Ha ocurrido un error",t);
                NoSuchElementException e = new NoSuchElementException();
                e.initCause(t);
                throw e;
            }
        }

        return size;
    }

    protected List getListChunk(int fromRow, int toRow) {

        //Seteo las filas
        searchBean.getSearchParams().setFromIndex(fromRow);
        // This overwrites the range in the shared search bean, whose SearchParams must not be
        // null.
        searchBean.getSearchParams().setToIndex(toRow);

        List list = null;
        try {
            list  = dlg.search(searchBean);
        } catch (Throwable t) {
            log.error("Ha ocurrido un error",t);
            NoSuchElementException e = new NoSuchElementException();
            e.initCause(t);
            throw e;
        }
        return list;
    }

    public int updateModel() throws JMPException {
        if ((searchBean == null) || (dlg == null)) {
            return 0;
        } else {
            // The cached chunks belong to the previous query, so they are dropped before the count
            // is taken again.
            clear();

            // Quito el rango para contar todos los resultados:
            searchBean.getSearchParams().setFromIndex(-1);
            // Setting both bounds to -1 removes the range, so searchCount counts every match.
            searchBean.getSearchParams().setToIndex(-1);

            size = dlg.searchCount(searchBean);
            valid = true;
            return this.size;
        }

    }

    public ISearch getDlg() {
        return dlg;
    }

    public void setDlg(ISearch dlg) {
        this.dlg = dlg;
    }

    public ISearchBean getSearchBean() {
        return this.searchBean;
    }

    public void setSearchBean(ISearchBean sbean) {
        this.searchBean = sbean;
        // A new bean makes the stored count stale; the next size() counts again.
        valid = false;
    }

    public void invalidate() {
        valid = false;
    }

}
