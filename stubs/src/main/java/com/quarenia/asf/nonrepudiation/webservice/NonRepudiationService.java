/*
 * Replacement: small working stand-in of the ASF non-repudiation service (see
 * com.quarenia.asf.replacement.AsfServer). Documents, signatures and server responses are kept
 * in memory for the life of the process.
 */
package com.quarenia.asf.nonrepudiation.webservice;

import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfoSet;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.FullDocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullSignInfo;
import com.quarenia.asf.nonrepudiation.sa.FullSignInfoSet;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfo;
import com.quarenia.asf.nonrepudiation.sa.ServerResponseInfoSet;
import com.quarenia.asf.nonrepudiation.sa.SignInfo;
import com.quarenia.asf.nonrepudiation.sa.SignInfoSet;
import com.quarenia.asf.replacement.Services;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;

import java.beans.PropertyDescriptor;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import jfactory.exchange.ResultInfo;
import jfactory.util.Log;

/**
 * Non-repudiation store. A registered signature (base64) becomes a document whose data are the
 * signature bytes, with one SignInfo per verification result given.
 */
public class NonRepudiationService {
	private static final Map documents = new LinkedHashMap();
	private static final Map signs = new LinkedHashMap();
	private static final List responses = new ArrayList();
	private static long lastId = 0;

	public NonRepudiationService() {
	}

	/** In the services' own process; the replacement needs no properties. */
	public NonRepudiationService(Properties properties) {
	}

	/** In the services' own process; the replacement writes no traces. */
	public NonRepudiationService(Log log) {
	}

	public DocumentInfo registerSignS(RegisterSignInfo registerSignInfo, String invokingApp) {
		return register(registerSignInfo.getApplicationId(), registerSignInfo.getOperationTypeId(),
				registerSignInfo.getOperationId(), registerSignInfo.getData(), registerSignInfo.getResultVerifyInfo(),
				registerSignInfo.getTypeObject());
	}

	public DocumentInfo registerSignS(String applicationId, String operationTypeId, String operationId, String pkcs7,
			ResultVerifyInfoSet resultVerifyInfoSet, Integer type, String invokingApp) {
		List list = resultVerifyInfoSet == null || resultVerifyInfoSet.getArrayList() == null ? new ArrayList()
				: resultVerifyInfoSet.getArrayList();
		return register(applicationId, operationTypeId, operationId, pkcs7,
				(ResultVerifyInfo[]) list.toArray(new ResultVerifyInfo[list.size()]), type);
	}

	public DocumentSignInfo getDocumentS(long documentId, String invokingApp) {
		DocumentSignInfo result = new DocumentSignInfo();
		synchronized (documents) {
			DocumentInfo doc = (DocumentInfo) documents.get(new Long(documentId));
			if (doc == null) {
				result.setResultInfo(Services.error("NR_GDO_NEX", "No existe el documento " + documentId));
				return result;
			}
			SignInfoSet set = new SignInfoSet();
			set.getArrayList().addAll((List) signs.get(new Long(documentId)));
			set.setResultInfo(Services.ok());
			result.setDocumentInfo(doc);
			result.setSignInfoSet(set);
		}
		result.setResultInfo(Services.ok());
		return result;
	}

	public FullDocumentSignInfo getFullDocumentS(long documentId, String invokingApp) {
		FullDocumentSignInfo result = new FullDocumentSignInfo();
		DocumentSignInfo doc = getDocumentS(documentId, invokingApp);
		if (doc.getResultInfo().getError()) {
			result.setResultInfo(doc.getResultInfo());
			return result;
		}
		FullDocumentInfo full = new FullDocumentInfo();
		full.setDocumentInfo(doc.getDocumentInfo());
		FullSignInfoSet set = new FullSignInfoSet();
		for (int i = 0; i < doc.getSignInfoSet().getArrayList().size(); i++) {
			FullSignInfo sign = new FullSignInfo();
			sign.setSignInfo((SignInfo) doc.getSignInfoSet().getArrayList().get(i));
			set.getArrayList().add(sign);
		}
		set.setResultInfo(Services.ok());
		result.setFullDocumentInfo(full);
		result.setFullSignInfoSet(set);
		result.setResultInfo(Services.ok());
		return result;
	}

	/** Documents whose set fields (document id, application, operation type, operation) equal those of info. */
	public DocumentInfoSet getDocumentsFiltroS(DocumentInfo info, String orderBy, String invokingApp) {
		List found = new ArrayList();
		synchronized (documents) {
			for (java.util.Iterator it = documents.values().iterator(); it.hasNext();) {
				DocumentInfo doc = (DocumentInfo) it.next();
				if ((info.getDocumentIdObject() == null || info.getDocumentIdObject().equals(doc.getDocumentIdObject()))
						&& equal(info.getApplicationId(), doc.getApplicationId())
						&& equal(info.getOperationTypeId(), doc.getOperationTypeId())
						&& equal(info.getOperationId(), doc.getOperationId()))
					found.add(doc);
			}
		}
		return sorted(found, orderBy);
	}

	public DocumentInfoSet getDocumentsListS(Long[] iddocuments, String orderBy, String invokingApp) {
		List found = new ArrayList();
		synchronized (documents) {
			for (int i = 0; iddocuments != null && i < iddocuments.length; i++)
				if (documents.get(iddocuments[i]) != null)
					found.add(documents.get(iddocuments[i]));
		}
		return sorted(found, orderBy);
	}

	/** Stores the responses, giving each a new server response id. */
	public ServerResponseInfoSet registerResponseS(ServerResponseInfoSet serverResponseInfoSet, String invokingApp) {
		return registerResponseS(serverResponseInfoSet, null, invokingApp);
	}

	/** Stores the responses under the server response id given (a new one for each when null). */
	public ServerResponseInfoSet registerResponseS(ServerResponseInfoSet serverResponseInfoSet, Long responseId,
			String invokingApp) {
		synchronized (documents) {
			for (int i = 0; serverResponseInfoSet.getArrayList() != null && i < serverResponseInfoSet.getArrayList().size(); i++) {
				ServerResponseInfo response = (ServerResponseInfo) serverResponseInfoSet.getArrayList().get(i);
				response.setServerResponseId(responseId != null ? responseId.longValue() : ++lastId);
				response.setUpdateDate(new Date());
				responses.add(response);
			}
		}
		serverResponseInfoSet.setResultInfo(Services.ok());
		return serverResponseInfoSet;
	}

	/** Replaces the stored document of the same id. */
	public ResultInfo setDocumentS(DocumentInfo documentInfo, String invokingApp) {
		synchronized (documents) {
			if (documents.get(documentInfo.getDocumentIdObject()) == null)
				return Services.error("NR_SDO_NEX", "No existe el documento " + documentInfo.getDocumentIdObject());
			documents.put(documentInfo.getDocumentIdObject(), documentInfo);
		}
		return Services.ok();
	}

	/** Data (signature bytes) of a stored document, or null. */
	public static byte[] documentData(long documentId) {
		synchronized (documents) {
			DocumentInfo doc = (DocumentInfo) documents.get(new Long(documentId));
			return doc == null ? null : doc.getDocumentData();
		}
	}

	/** Replaces the data of a stored document (a signature with more time stamps). */
	public static void updateDocumentData(long documentId, byte[] data) {
		synchronized (documents) {
			((DocumentInfo) documents.get(new Long(documentId))).setDocumentData(data);
		}
	}

	private DocumentInfo register(String applicationId, String operationTypeId, String operationId, String signature,
			ResultVerifyInfo[] verifications, Integer type) {
		DocumentInfo doc = new DocumentInfo();
		try {
			byte[] data = Base64.getDecoder().decode(signature.replaceAll("\\s", ""));
			doc.setApplicationId(applicationId);
			doc.setOperationTypeId(operationTypeId);
			doc.setOperationId(operationId);
			doc.setCreationDate(new Date());
			doc.setDocumentData(data);
			doc.setHashAlgId(15);
			doc.setHashData(Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(data)));
			doc.setDocumentTypeObject(type);
			List list = new ArrayList();
			synchronized (documents) {
				doc.setDocumentId(++lastId);
				for (int i = 0; verifications != null && i < verifications.length; i++) {
					SignInfo sign = new SignInfo();
					sign.setSignId(++lastId);
					sign.setDocumentId(doc.getDocumentId());
					sign.setSubject(verifications[i].getSubject());
					sign.setSerialNumber(verifications[i].getSerialNumber());
					sign.setSignDate(verifications[i].getSignDate());
					sign.setIsSignedCorrect(verifications[i].getVerifyResult() == 0);
					sign.setLevelObject(verifications[i].getLevelObject());
					list.add(sign);
				}
				documents.put(doc.getDocumentIdObject(), doc);
				signs.put(doc.getDocumentIdObject(), list);
			}
			doc.setResultInfo(Services.ok());
		} catch (Exception e) {
			doc.setResultInfo(Services.error("NR_RSG_ERR", e.toString()));
		}
		return doc;
	}

	/** The documents in a set, ordered by the property named orderBy when it has one. */
	private static DocumentInfoSet sorted(List found, final String orderBy) {
		DocumentInfoSet set = new DocumentInfoSet();
		try {
			if (orderBy != null && orderBy.length() > 0) {
				final PropertyDescriptor pd = new PropertyDescriptor(orderBy + "Object", DocumentInfo.class);
				Collections.sort(found, new Comparator() {
					public int compare(Object a, Object b) {
						try {
							Comparable x = (Comparable) pd.getReadMethod().invoke(a, (Object[]) null);
							Comparable y = (Comparable) pd.getReadMethod().invoke(b, (Object[]) null);
							return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
						} catch (Exception e) {
							throw new IllegalArgumentException(e.toString());
						}
					}
				});
			}
			set.getArrayList().addAll(found);
			set.setResultInfo(Services.ok());
		} catch (Exception e) {
			set.setResultInfo(Services.error("NR_GDS_ORD", "No se puede ordenar por " + orderBy));
		}
		return set;
	}

	private static boolean equal(String filter, String value) {
		return filter == null || filter.equals(value);
	}
}
