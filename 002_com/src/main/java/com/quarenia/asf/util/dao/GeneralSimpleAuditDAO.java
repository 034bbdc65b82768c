package com.quarenia.asf.util.dao;

/**
 * Implementación de un DAO de auditoría vacío.
 */
public class GeneralSimpleAuditDAO
implements GeneralAuditDAO{

	/**
	 * Constructor por defecto.
	 */
	public GeneralSimpleAuditDAO(){
		super();
	}
	
    public void auditIN(Object[] aobjObjectParams) {
    	GeneralAuditDAOFactory.DeleteThreadNameAndIP();
    }

    public void auditOUT(Object[] aobjObjectParams) {}
    
}
