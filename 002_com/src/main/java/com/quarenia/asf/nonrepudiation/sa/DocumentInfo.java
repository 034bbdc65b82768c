/*
 * Describes a stored document: its id, application, operation-type and operation identifiers,
 * creation date, raw bytes, a hash string with a numeric hash algorithm id, a document type number
 * and an action flag. Numeric and boolean properties are held as wrapper objects so that an unset
 * value stays null. The primitive getters turn null into 0 or false. The Object getters for the
 * id, hash algorithm and document type turn a stored 0 into null, so 0 and unset are treated alike
 * in both directions. String, date and byte properties have plain and Object accessors that share
 * one field.
 */
package com.quarenia.asf.nonrepudiation.sa;

import java.util.Date;

import jfactory.exchange.InfoAccessor;

public class DocumentInfo extends InfoAccessor
{
	private static final long serialVersionUID = 1L;

	/**
	 * A Long rather than a long, so that an id that was never set can be reported as null.
	 */
	private Long documentId;
	private String applicationId;
	private String operationTypeId;

 	private String operationId;
	private Date creationDate;
	/**
	 * Stored by reference without a copy, so edits to the caller's array show through
	 * getDocumentData.
	 */
	private byte [] documentData;
	/**
	 * Kept as a string next to the raw bytes; nothing here checks that it matches documentData.
	 */
	private String hashData;
	private Long hashAlgId;

				private Integer documentType;
			/**
			 * A Boolean wrapper, so the Object getter can report unset as null while the primitive
			 * getter reports false.
			 */
			private Boolean actionType;
			

	public void setDocumentId(long documentIdValue) {
		this.documentId = new Long(documentIdValue);
	}
	
	/**
	 * Returns 0 when unset, for example on a new instance, which a caller can't tell from an id
	 * explicitly set to 0.
	 */
	public long getDocumentId() {
        if (documentId == null)
        {
         return 0;
        }
        return documentId.longValue();
	}
	
	public void setApplicationId(String applicationIdValue) {
		this.applicationId = applicationIdValue;
	}

	public String getApplicationId() {
		return this.applicationId;
	}

	public void setOperationTypeId(String operationTypeIdValue) {
		this.operationTypeId = operationTypeIdValue;
	}

	public String getOperationTypeId() {
		return this.operationTypeId;
	}

	
	public void setOperationId(String operationIdValue) {
		this.operationId = operationIdValue;
	}

	public String getOperationId() {
		return this.operationId;
	}

	/**
	 * The Date is stored by reference, so later changes to the caller's Date object show through
	 * both getters.
	 */
	public void setCreationDate(Date creationDateValue) {
		this.creationDate = creationDateValue;
	}

	public Date getCreationDate() {
		return this.creationDate;
	}

	public void setDocumentData(byte[] documentDataValue) {
		this.documentData = documentDataValue;
	}

	public byte[] getDocumentData() {
		return this.documentData;
	}

	public void setHashData(String hashDataValue) {
		this.hashData = hashDataValue;
	}

	public String getHashData() {
		return this.hashData;
	}

	public void setHashAlgId(long hashAlgIdValue) {
		this.hashAlgId = new Long(hashAlgIdValue);
	}
	
	/**
	 * Same rule as getDocumentId: unset and 0 both come back as 0.
	 */
	public long getHashAlgId() {
        if (hashAlgId == null)
        {
         return 0;
        }
        return hashAlgId.longValue();
	}


	

		public void setDocumentType(int documentTypeValue) {
			this.documentType = new Integer(documentTypeValue);
		}

		/**
		 * Unset reads as 0, the same value that getDocumentTypeObject maps to null.
		 */
		public int getDocumentType() {
	        if (documentType == null)
	        {
	         return 0;
	        }
	        return documentType.intValue();
		}
		
	
				
		public void setActionType(boolean actionType) {
			this.actionType = new Boolean(actionType);
		}

		/**
		 * Unset reads as false, so only getActionTypeObject can show that no value was given.
		 */
		public boolean getActionType() {
	        if (actionType == null)
	        {
	         return false;
	        }
	        return actionType.booleanValue();
		}
		
	

	public void setDocumentIdObject(Long documentId)
	{
		this.documentId = documentId;
	}
	
	/**
	 * A stored 0 comes back as null: setDocumentId(0) followed by getDocumentIdObject() gives
	 * null, so a 0 id copied through the Object pair turns into null.
	 */
	public Long getDocumentIdObject()
	{
		if (documentId != null && documentId.longValue() == 0) return null;
		else return documentId;
	}

	public void setApplicationIdObject(String applicationId)
	{
		this.applicationId = applicationId;
	}
	
	public String getApplicationIdObject()
	{
		return applicationId;
	}

	public void setOperationTypeIdObject(String operationTypeId)
	{
		this.operationTypeId = operationTypeId;
	}
	
	public String getOperationTypeIdObject()
	{
		return operationTypeId;
	}

	public void setOperationIdObject(String operationId)
	{
		this.operationId = operationId;
	}
	
	public String getOperationIdObject()
	{
		return operationId;
	}

	public void setCreationDateObject(Date creationDate)
	{
		this.creationDate = creationDate;
	}
	
	public Date getCreationDateObject()
	{
		return creationDate;
	}

	public void setDocumentDataObject(byte [] documentData)
	{
		this.documentData = documentData;
	}
	
	public byte [] getDocumentDataObject()
	{
		return documentData;
	}

	public void setHashDataObject(String hashData)
	{
		this.hashData = hashData;
	}
	
	public String getHashDataObject()
	{
		return hashData;
	}

	public void setHashAlgIdObject(Long hashAlgId)
	{
		this.hashAlgId = hashAlgId;
	}
	
	/**
	 * Uses the same 0-to-null mapping as getDocumentIdObject.
	 */
	public Long getHashAlgIdObject()
	{
		if (hashAlgId != null && hashAlgId.longValue() == 0) return null;
		else return hashAlgId;
	}


	

			
		public void setDocumentTypeObject(Integer documentType)
		{
			this.documentType = documentType;
		}
		
		public Integer getDocumentTypeObject()
		{
			// Also maps 0 to null, so document type 0 and unset both read as null here and as 0
			// from getDocumentType.
			if (documentType != null && documentType.intValue() == 0) return null;
			else return documentType;
		}
		
	

				
		public void setActionTypeObject(Boolean actionType)
		{
			this.actionType = actionType;
		}
		
		/**
		 * Unlike the numeric Object getters, this returns a stored false unchanged; only null
		 * means unset.
		 */
		public Boolean getActionTypeObject()
		{
			return actionType;
		}
		
	
}
