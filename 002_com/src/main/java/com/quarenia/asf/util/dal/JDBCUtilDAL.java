/*
 * Implements UtilService by running each resource read, update, insert or delete inside its own
 * transaction on a fixed pool, with the database work done by the static methods of Resources.
 * Every public operation follows the same order: begin a transaction, call Resources, commit, and
 * then end the transaction in a finally block. On any Throwable it logs the stack trace, rolls
 * back and returns a result flagged as an error with a code and message. Callers therefore learn
 * of failures through the returned ResultInfo rather than through exceptions. No state is kept
 * between calls beyond the static logger and the pool name.
 */
package com.quarenia.asf.util.dal;

import garravik.UtilService;

import com.quarenia.asf.util.Util;
import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;
import com.quarenia.asf.util.table.Resources;

import java.util.ArrayList;

import jfactory.exchange.ResultInfo;
import com.quarenia.db.Transaction;
import jfactory.util.Log;
import com.quarenia.jmp.Configuration;
import jfactory.util.Text;

/**
 * <p>
 * Title: JDBCUtilDAL
 * </p>
 * <p>
 * Description: Clase utilizada para realizar las operaciones con JDBC para el servicio util
 * 
 */
public class JDBCUtilDAL extends Object implements UtilService {
    /**
     * Shared static logger, used with level 20 around method entry and exit, 30 for argument
     * values and 10 for stack traces.
     */
    private static Log log = Util.getLog();

    //Nombre del pool
    private static final String poolName = "asf.UtilPool";

    public JDBCUtilDAL() {
    }

    /**
     * Reads nothing from the configuration; every method uses the constant pool name instead.
     */
    public void init(Configuration propiedades) {
    }

    /**
     * Looks up one resource by name and marks it with a non-error ResultInfo. On any failure it
     * returns a new empty ResourcesInfo carrying code UT_GTR_EGTR instead. If Resources returned
     * null, setResultInfo would throw and the catch would supply that error object, so this method
     * does not return null.
     */
    public ResourcesInfo findResourcesInfo(String resourceName) {
        ResourcesInfo resourcesInfo;
        Transaction transaction = null;
        log.writeTrace(20, "JDBCUtilDAL", "getResource", "Entrando en getResource(resourceName)");
        log.writeTrace(30, "JDBCUtilDAL", "getResource", "resourceName: "+resourceName);

        try {
            // If begin throws, transaction stays null, so the rollback and end calls below throw
            // as well; their own catch blocks log that, and the method still returns the error
            // result.
            transaction = Transaction.begin(poolName);
            resourcesInfo = Resources.getResources(transaction, resourceName);
            // The success flag is set before commit, so a failing commit still reaches the catch,
            // which replaces the whole object with an empty error result.
            resourcesInfo.setResultInfo(new ResultInfo(false, "", ""));
            transaction.commit();
        } catch (Throwable t) {
            log.writeTrace(10, "JDBCUtilDAL", "getResource", Text.getStackTrace(t));
            resourcesInfo = new ResourcesInfo();
            resourcesInfo.setResultInfo(new ResultInfo(true, "UT_GTR_EGTR", "Error obteniendo recurso"));

            try {
                // A rollback failure is only logged, so the error result built just above is still
                // what the method returns.
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "getResource", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
        } finally {
            try {
                // end runs on both the success and failure paths; a failure here is logged and
                // does not change the result already chosen.
                transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "getResource", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "getResource", "Saliendo de getResource(resourceName)");
        return resourcesInfo;
    }

	/**
	 * Fetches a set of resources from Resources, passing the given ResourcesInfo and orderBy
	 * through unchanged. It returns the set marked as a success, or on failure a new set with code
	 * UT_GTRS_EGRS.
	 */
	public ResourcesInfoSet findResourcesInfoSet(ResourcesInfo resourcesInfo, String orderBy) {
		ResourcesInfoSet resourcesInfoSet;
		Transaction transaction = null;
        log.writeTrace(20, "JDBCUtilDAL", "getResources", "Entrando en getResources(info, orderBy)");
        
        try {
			transaction = Transaction.begin(poolName);
			resourcesInfoSet = Resources.getResources(transaction, resourcesInfo, orderBy);
            resourcesInfoSet.setResultInfo(new ResultInfo(false, "", ""));
            transaction.commit();
		} catch (Throwable t) {
			log.writeTrace(10, "JDBCUtilDAL", "getResources", Text.getStackTrace(t));
			resourcesInfoSet = new ResourcesInfoSet();
            resourcesInfoSet.setResultInfo(new ResultInfo(true, "UT_GTRS_EGRS", "Error obteniendo recursos"));
            // On failure the new set is given an empty list, so the returned object holds no
            // entries rather than an unset list.
            resourcesInfoSet.setArrayList(new ArrayList<ResourcesInfo>());

            try {
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "getResources", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
		} finally {
			try {
				transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "getResources", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "getResources", "Saliendo de getResources(info, orderBy)");
		return resourcesInfoSet;
	}
	
	/**
	 * Same transaction and error pattern as findResourcesInfoSet, but calls
	 * Resources.getResourcesWithout. Its failure code is UT_GTRW_EGRS, again with an empty list.
	 */
	public ResourcesInfoSet getResourcesWithout(ResourcesInfo resourcesInfo, String orderBy) {
		ResourcesInfoSet resourcesInfoSet;
		Transaction transaction = null;
        log.writeTrace(20, "JDBCUtilDAL", "getResourcesWithout", "Entrando en getResourcesWithout(info, orderBy)");
        
        try {
			transaction = Transaction.begin(poolName);
			resourcesInfoSet = Resources.getResourcesWithout(transaction, resourcesInfo, orderBy);
            resourcesInfoSet.setResultInfo(new ResultInfo(false, "", ""));
            transaction.commit();
		} catch (Throwable t) {
			log.writeTrace(10, "JDBCUtilDAL", "getResourcesWithout", Text.getStackTrace(t));
			resourcesInfoSet = new ResourcesInfoSet();
            resourcesInfoSet.setResultInfo(new ResultInfo(true, "UT_GTRW_EGRS", "Error obteniendo recursos"));
            resourcesInfoSet.setArrayList(new ArrayList<ResourcesInfo>());

            try {
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "getResourcesWithout", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
		} finally {
			try {
				transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "getResourcesWithout", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "getResourcesWithout", "Saliendo de getResourcesWithout(info, orderBy)");
		return resourcesInfoSet;
	}

    /**
     * Writes the given resource through Resources.setResources in one transaction and returns only
     * a ResultInfo. That result has a false flag and empty code on success, or code UT_UPR_EUPR on
     * any failure.
     */
    public ResultInfo verify(ResourcesInfo resources) {
        ResultInfo resultInfo;
        Transaction transaction = null;
        Object updateResult = null;
        log.writeTrace(20, "JDBCUtilDAL", "updateResource", "Entrando en updateResource(resource)");

        try {
            transaction = Transaction.begin(poolName);
            Resources.setResources(transaction, resources);
            transaction.commit();
            // Success is recorded only after commit returns, so a commit failure leaves the error
            // result from the catch as the answer.
            resultInfo = new ResultInfo(false, "", "");
        } catch (Throwable t) {
            log.writeTrace(10, "JDBCUtilDAL", "updateResource", Text.getStackTrace(t));
            resultInfo = new ResultInfo(true, "UT_UPR_EUPR", "Error actualizando recurso");

            try {
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "updateResource", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
        } finally {
            try {
                transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "updateResource", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "updateResource", "Saliendo de updateResource(resource)");
        return resultInfo;

    }

    /**
     * Passes the resource and a separate name to Resources.setResourcesName in one transaction. It
     * returns a false-flag ResultInfo on success, or code UT_UPRS_EURS if that call, the commit or
     * transaction setup fails.
     */
    public ResultInfo verifyWithKey(ResourcesInfo resource, String name) {

        ResultInfo resultInfo;
        Transaction transaction = null;
        Object updateResult = null;
        log.writeTrace(20, "JDBCUtilDAL", "updateResourceName", "Entrando en updateResourceName(resource, name)");
       
        try {
            transaction = Transaction.begin(poolName);
            Resources.setResourcesName(transaction, resource, name);
            transaction.commit();
            resultInfo = new ResultInfo(false, "", "");
        } catch (Throwable t) {
            log.writeTrace(10, "JDBCUtilDAL", "updateResourceName", Text.getStackTrace(t));
            resultInfo = new ResultInfo(true, "UT_UPRS_EURS", "Error actualizando recursos");

            try {
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "updateResourceName", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
        } finally {
            try {
                transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "updateResourceName", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "updateResourceName", "Saliendo de updateResourceName(resource, name)");

        return resultInfo;
    }

    /**
     * Inserts the given resource through Resources.insertResources in one transaction. It reports
     * failure with code UT_INR_EINR.
     */
    public ResultInfo process(ResourcesInfo resourcesInfo) {
        ResultInfo resultInfo;
        Transaction transaction = null;
        log.writeTrace(20, "JDBCUtilDAL", "insertResource", "Entrando en insertResource(info)");
        
        try {
            transaction = Transaction.begin(poolName);
            Resources.insertResources(transaction, resourcesInfo);
            // Built before commit; if commit throws, the catch overwrites this value with the
            // error result, so the method never reports success for an uncommitted insert.
            resultInfo = new ResultInfo(false, "", "");
            transaction.commit();
        } catch (Throwable t) {
            log.writeTrace(10, "JDBCUtilDAL", "insertResource", Text.getStackTrace(t));
            resultInfo = new ResultInfo(true, "UT_INR_EINR", "Error insertando recurso");

            try {
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "insertResource", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
        } finally {
            try {
                transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "insertResource", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "insertResource", "Saliendo de insertResource(info)");
        return resultInfo;
    }
    
    /**
     * Deletes the named resources with a single Resources.deleteResourcesList call inside one
     * transaction. A failure anywhere rolls back the deletions made in that transaction and
     * returns code UT_DLR_EDLR.
     */
    public ResultInfo processFiles(String[] resourceNames) {
        ResultInfo resultInfo;
        Transaction transaction = null;
        log.writeTrace(20, "JDBCUtilDAL", "deleteResources", "Entrando en deleteResources(resourceNames)");
        
        try {
            transaction = Transaction.begin(poolName);
            Resources.deleteResourcesList(transaction, resourceNames);
            // As in process, this success value is replaced by the catch if the following commit
            // throws.
            resultInfo = new ResultInfo(false, "", "");
            transaction.commit();
        } catch (Throwable t) {
            log.writeTrace(10, "JDBCUtilDAL", "deleteResources", Text.getStackTrace(t));
            resultInfo = new ResultInfo(true, "UT_DLR_EDLR", "Error eliminando recursos");

            try {
                transaction.rollback();
            } catch (Throwable rbe) {
                log.writeTrace(10, "JDBCUtilDAL", "deleteResources", "Rollback Exception - " + Text.getStackTrace(rbe));
            }
        } finally {
            try {
                transaction.end();
            } catch (Throwable ete) {
                log.writeTrace(10, "JDBCUtilDAL", "deleteResources", "End Transaction Exception - " + Text.getStackTrace(ete));
            }
        }

        log.writeTrace(20, "JDBCUtilDAL", "deleteResources", "Saliendo de deleteResources(resourceNames)");
        return resultInfo;    	
    }
}
