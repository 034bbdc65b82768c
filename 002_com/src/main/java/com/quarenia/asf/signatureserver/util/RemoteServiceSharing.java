/*
 * Routes calls from the signature server to the certificate validator, the policy manager, the
 * non-repudiation module and the time-stamp client, either in-process or through the security
 * agents. For the policy manager and non-repudiation module the choice is made once, in the static
 * initializer: a non-null cached service object means the call is local, and null means the remote
 * agent is used. The validator and time-stamp mode is instead read from properties on every call
 * and must be LOCAL or REMOTE. Most methods turn failures into a result object flagged as an error
 * rather than throwing, while the policy lookup methods let exceptions reach the caller. Every
 * service call passes invokingApp as the calling application's identifier.
 */
package com.quarenia.asf.signatureserver.util;

import com.quarenia.asf.innersecurityagent.InnerSecurityAgentNR;
import com.quarenia.asf.nonrepudiation.sa.DocumentInfo;
import com.quarenia.asf.nonrepudiation.sa.DocumentSignInfo;
import com.quarenia.asf.nonrepudiation.sa.RegisterSignInfo;
import com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService;
import com.quarenia.asf.policymanager.sa.AlgorithmInfo;
import com.quarenia.asf.policymanager.sa.AppCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.AppOpeCertAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ApplicationInfo;
import com.quarenia.asf.policymanager.sa.ApplicationOperationInfo;
import com.quarenia.asf.policymanager.sa.CertInfo;
import com.quarenia.asf.policymanager.sa.CertInfoSet;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.ParamsTSTInfo;
import com.quarenia.asf.policymanager.sa.ParamsVerifyInfoTST;
import com.quarenia.asf.policymanager.sa.ResultResponseTSTInfo;
import com.quarenia.asf.policymanager.sa.ResultVerifyInfoTST;
import com.quarenia.asf.policymanager.webservice.PolicyManager;
import com.quarenia.asf.securityagent.SecurityAgentPM;
import com.quarenia.asf.securityagent.SecurityAgentTC;
import com.quarenia.asf.securityagent.SecurityAgentXV;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfo;
import com.quarenia.asf.signatureserver.sa.ResultVerifyInfoSet;
import com.quarenia.asf.tsaclient.webservice.TSAClient;
import com.quarenia.asf.util.ThreadLocalCache;
import com.quarenia.asf.x509validator.sa.ParamsX509Info;
import com.quarenia.asf.x509validator.sa.ResultVerifyCertInfo;
import com.quarenia.asf.x509validator.webservice.X509Validator;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;

import jfactory.exchange.ResultInfo;
import com.quarenia.tbsutil.util.BASE64Decoder;
import com.quarenia.tbsutil.util.BASE64Encoder;
import jfactory.util.JFactoryException;
import jfactory.util.Log;

public class RemoteServiceSharing
{
	/**
	 * Keys of the properties that select LOCAL or REMOTE access for each service. The
	 * non-repudiation and policy manager keys are read once in the static block, and the validator
	 * and time-stamp keys on each call.
	 */
	private static final String x509ValidatorAccessProp = "com.quarenia.asf.signatureserver.x509validator.access";
	private static final String nonRepudiationAccessProp = "com.quarenia.asf.signatureserver.nonrepudiation.access";
	private static final String policyManagerAccessProp = "com.quarenia.asf.signatureserver.policymanager.access";
	private static final String tsaClientAccessProp = "com.quarenia.asf.signatureserver.tsaclient.access";
	/**
	 * Identifier of this application, read at class load and passed as the caller to every local
	 * and remote service call.
	 */
	private static final String invokingAppProp = "com.quarenia.asf.signatureserver.invokingapp";

	private static Log log=com.quarenia.asf.util.Util.getLog();

	/**
	 * Set only when the policy manager access mode is LOCAL, and left null otherwise, which sends
	 * every policy lookup through SecurityAgentPM.
	 */
	private static PolicyManager policyManager;
	private static String invokingApp;

	/**
	 * Declared as Object and cast to NonRepudiationService where it is used. When null,
	 * registerSign, getDocument and setDocument go through InnerSecurityAgentNR instead.
	 */
	private static Object nonRepudiationService;

	/**
	 * Per-thread cache from which checkCert takes the confidence key store used to verify issuers.
	 */
	private static ThreadLocalCache threadLocalCache = new ThreadLocalCache();


	/**
	 * Runs once at class load to fix the access mode for the non-repudiation and policy manager
	 * services. The methods below only test whether the fields are null.
	 */
	static
	{
		log.writeTrace( 20, "RemoteServiceSharing", new String( "static" ),
			"En inicializaciones estáticas de RemoteServiceSharing" );

		try
		{
			invokingApp = Util.getPropertyAsString(invokingAppProp);

			// Servicio Nonrepudiation ----------------------------------------------------------------
			String nonRepudiationAccess=Util.getPropertyAsString(nonRepudiationAccessProp);
			// With no property the field keeps its default null, so this service is reached
			// through the remote agent even though the message reports a configuration problem.
			if(nonRepudiationAccess==null)
			{
				log.writeTrace( 10, "RemoteServiceSharing", new String( "static" ), "No se definieron los modos de acceso entre modulos" );
			}
			else
			{
				if(nonRepudiationAccess.equals("LOCAL"))
				{
					log.writeTrace( 30, "RemoteServiceSharing", new String( "static" ), "NONREPUDIATION en invocacion local!!" );

					try
					{
						//Cargamos la clase
						Class.forName("com.quarenia.asf.nonrepudiation.webservice.NonRepudiationService");
						// The module's own log properties are used when they exist, and the shared
						// log otherwise. The same rule is applied to the policy manager below.
						if(Util.propiedadesLog!=null)
							nonRepudiationService=new NonRepudiationService(Util.propiedadesLog);
						else
							nonRepudiationService=new NonRepudiationService(log);
					}
					catch(ClassNotFoundException ex)
					{
						log.writeTrace( 10, "RemoteServiceSharing", new String( "static" ), "Modulo Nonrepudiation no encontrado" );
						nonRepudiationService=null;
					}
				}
				else
					nonRepudiationService=null;
			}


			// Servicio PolicyManager ----------------------------------------------------------------

			String policyManagerAccess=Util.getPropertyAsString(policyManagerAccessProp);
			if(policyManagerAccess==null)
			{
				log.writeTrace( 10, "RemoteServiceSharing", new String( "static" ), "No se definieron los modos de acceso entre modulos" );
			}
			else
			{
				if(policyManagerAccess.equals("LOCAL"))
				{
					log.writeTrace( 30, "RemoteServiceSharing", new String( "static" ), "POLICYMANAGER en invocacion local!!" );
					//Se usan las propiedades de log propias del módulo si existen
					if(Util.propiedadesLog!=null)
						policyManager=new PolicyManager(Util.propiedadesLog);
					else
						policyManager=new PolicyManager(log);
				}
				else
					policyManager=null;
			}
		}
		catch(Exception ex)
		{
			// An exception here leaves the fields as already assigned, so any service not yet set
			// up stays null and is reached remotely.
			log.writeTrace( 10, "RemoteServiceSharing", new String( "static" ),
				"Error inicializando los campos estaticos \n" + JFactoryException.getStackTrace(ex) );
		}
	}


	/**
	 * Returns the CertInfo of the given Base64 encoded certificate
	 */
	public static CertInfo getCertInfo(String cert) throws Exception
	{
		java.security.cert.X509Certificate x509Cert;
		// Decodes the Base64 text to DER bytes and parses them into a certificate, then reuses the
		// certificate overload. Invalid input throws to the caller.
		x509Cert=new com.quarenia.tbscrypto.crypto.asn1.compiler.Compiler(new ByteArrayInputStream(BASE64Decoder.decode(cert))).Certificate();
		return getCertInfo(x509Cert);
	}


	/**
	 * Returns the CertInfo of the given certificate from the Policy Manager
	 */
	public static CertInfo getCertInfo(X509Certificate cert) throws Exception
	{
		CertInfoSet cs;


		log.writeTrace( 20, "RemoteServiceSharing", "getCertInfo", "Entrando en getCertInfo" );

		// Both paths send a single certificate and return the first entry of the resulting set.
		// The local branch returns before the exit trace is written.
		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getCertInfo", "Acceso local" );
			cs=policyManager.getCertsInformationRaw(new java.security.cert.X509Certificate[]{cert});
			return (CertInfo)cs.getArrayList().get(0);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getCertInfo", "Acceso remoto a Policy Manager." );
			// The remote agent takes the certificate as Base64 text of its DER encoding rather
			// than as an object.
			cs=SecurityAgentPM.getCertsInformationS(BASE64Encoder.encode(cert.getEncoded()),invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", "getCertInfo", "Saliendo de getCertInfo" );
		return (CertInfo)cs.getArrayList().get(0);
	}

	/**
	 * Verifica el estado de los certificados
	 */
	public static ResultVerifyCertInfo verificaCertsStatus(ParamsX509Info pivci,Date objVerificationDate,boolean includeRevocationInfo )
{

		ResultVerifyCertInfo rvci, rvciaux;


		log.writeTrace( 20, "RemoteServiceSharing", "verificaCertsStatus", "Entrando en verificaCertsStatus" );

		// Prebuilt non-error result that the early error returns fill in, so callers always
		// receive an object and not null for these cases.
		rvciaux=new ResultVerifyCertInfo();
		rvciaux.setResultInfo(new ResultInfo(false,"",""));

		// A null or empty certificate array is rejected with code SS_VCS_NCV before any service is
		// contacted.
		if(pivci.getCertArray() == null || pivci.getCertArray().length == 0)
		{
			log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "No hay certificados que verificar, error en la invocación!" );
			rvciaux.setResultInfo(new ResultInfo(true,"SS_VCS_NCV","No hay certificados que verificar, error en la invocación!"));
			return rvciaux;
		}

		log.writeTrace( 20, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "certs to validate: "+pivci.getCertArray().length );
		log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "includeRevocationInfo " + includeRevocationInfo );

		// Writes into the caller's parameter object, and the remote branch below also replaces its
		// certificate fields. A caller reusing pivci sees these changes.
		pivci.setIncludeRevocationInfo(includeRevocationInfo);

		try
		{
			// The validator mode is read on every call. A missing value gives SS_VCS_NMA, and any
			// value other than LOCAL or REMOTE gives SS_VCS_NDA.
			String x509ValidatorAccess=Util.getPropertyAsString(x509ValidatorAccessProp);
			if(x509ValidatorAccess==null)
			{
				log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "No se definieron los modos de acceso entre modulos" );
				rvciaux.setResultInfo(new ResultInfo(true,"SS_VCS_NMA","No se definieron los modos de acceso entre modulos"));
				return rvciaux;
			}

			if(x509ValidatorAccess.equals("LOCAL"))
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "En invocacion local" );

				// A new validator is built for each call with the shared log. A result flagged as
				// an error is returned unchanged, and any other result goes on to the
				// revocation-date pass.
				rvci=(new X509Validator(log)).validateS(pivci,invokingApp);

				log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "res: " + rvci );
				if(rvci!=null)
					if(rvci.getResultInfo().getError())
						return rvci;
			}
			else
				if(x509ValidatorAccess.equals("REMOTE"))
				{
					log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "En invocacion remota" );

					//Pasamos los certificados a base 64
					StringBuffer sb=new StringBuffer();
					for(int i=0;i<pivci.getCertArray().length;i++)
						sb.append(BASE64Encoder.encode(pivci.getCertArray()[i].getEncoded())).append(Log.LS);
					pivci.setCertString(sb.toString());
					pivci.setCertArray(null);
					pivci.setSourceInputType(1);

					rvci=SecurityAgentXV.validateS(pivci,invokingApp);

					if(rvci!=null)
						if(rvci.getResultInfo().getError())
							return rvci;

				}
				else
				{
					log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE" );
					rvciaux.setResultInfo(new ResultInfo(true,"SS_VCS_NDA","No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE"));
					return rvciaux;
				}

			//Si al estar el certificado revocado no se pudo acceder a la fecha descartamos el certificado igualmente
			int i=0;

			log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "Antes de comparar lsas fechas de revocación con la fecha de validación: " + objVerificationDate );
			// Without a responses array the result cannot be checked against the verification
			// date, so a SS_VCS_EVS error is returned after the if block instead of the
			// validator's result.
			if(rvci.getResponses()!=null)
			{
				// Index i is used for both getResponses() and getState(), so the two arrays must
				// follow the same certificate order.
				for(i=0;i<rvci.getResponses().length;i++)
				{
					// Only responses whose certificate status is 1 are examined. When such a
					// response has no revocation date, its state entry is kept as the validator
					// returned it.
					if(rvci.getResponses()[i].getResponse().getCertStatus()==1)
					{
						Date dRevoked=rvci.getResponses()[i].getResponse().getRevocationDate();
						if(dRevoked==null)
						{
							log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "No se pudo acceder a la fecha de revocación del certificado (aunque este esta revocado), por lo tanto lo damos por malo" );
						}
						else
						{
							// The state entry is reset to 0 only when the verification date is
							// strictly before the revocation date. For example, a revocation dated
							// 10 March with a verification date of 1 March resets it, while a
							// verification date of 10 March or later keeps it.
							if(objVerificationDate.before(dRevoked))
							{
								rvci.getState()[i]=0;
							}
						}
					}
				}
				log.writeTrace( 20, "RemoteServiceSharing", "verificaCertsStatus", "Saliendo de verificaCertsStatus" );
				return rvci;
			}

			log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaCertsStatus" ), "Error verificando el estado del certificado: returned null result" );
			rvciaux=new ResultVerifyCertInfo();
			rvciaux.setResultInfo(new ResultInfo(true,"SS_VCS_EVS","Error verificando el estado del certificado: returned null result"));
			return rvciaux;
		}
		catch(Exception pe)
		{
			// The full stack trace is both logged and placed in the returned message under code
			// SS_VCS_EVS.
			log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaCertsStatus" ),
				"Error verificando el estado del certificado: " + JFactoryException.getStackTrace(pe) );
			rvciaux.setResultInfo(new ResultInfo(true,"SS_VCS_EVS","Error verificando el estado del certificado: " + JFactoryException.getStackTrace(pe)));
			return rvciaux;
		}
	}


	/**
	 * Verifica el estado de los certificados
	 */
	public static ResultVerifyCertInfo verificaCertsStatus(X509Certificate[] certificates,Date objVerificationDate, boolean notUseNonRepudation, boolean notUseCaches)
	{
		// Convenience overload that asks for no revocation info and no time stamp.
		return verificaCertsStatus(certificates,objVerificationDate, notUseNonRepudation, notUseCaches,false,false);
	}

	/**
	 * Verifica el estado de los certificados
	 */
	public static ResultVerifyCertInfo verificaCertsStatus(X509Certificate[] certificates,Date objVerificationDate, boolean notUseNonRepudation, boolean notUseCaches,boolean includeRevocationInfo, boolean useTimeStamp )
	{
		// Builds validator parameters from a certificate array, with source input type 2 matching
		// the array form.
		ParamsX509Info pivci=new ParamsX509Info();
		pivci.setCertArray(certificates);

		pivci.setSourceInputType(2);
		// Only revocation is checked here, because the validity-period check is turned off. The
		// two flags passed in are forwarded unchanged to the validator.
		pivci.setCheckValidity(false);
		pivci.setCheckRevocation(true);
		pivci.setNotUseRepudation(notUseNonRepudation);
		pivci.setNotUseCaches(notUseCaches);
		pivci.setUseTimeStamp(useTimeStamp);

		return verificaCertsStatus(pivci,objVerificationDate,includeRevocationInfo);
	}


	/**
	 * Verifica que un certificado pueda usarse para una operación criptografica
	 */
	public static boolean verificaUsoCert(X509Certificate cert,String nApp, String nOperacion,long cryptoOperation)
	{
		log.writeTrace( 20, "RemoteServiceSharing", new String( "verificaUsoCert" ), "Entrando en verificaUsoCert" );

		ResultInfo ri=null;

	// A null certificate returns false without contacting the policy manager. The caller cannot
	// tell this apart from a rejected certificate.
	if(cert==null)
	{
		log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaUsoCert" ), "No hay certificado que verificar, error en la invocación" );

		return false;
		}

		try
		{
			if(policyManager!=null)
				{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaUsoCert" ), "En invocacion local" );
				// cryptoOperation 1 selects signing-use validation and 2 encryption-use
				// validation. Any other value returns false in both the local and remote branches.
				if(cryptoOperation==1L)
					ri=policyManager.validateCertsRawSign(new java.security.cert.X509Certificate[]{cert},nApp,nOperacion);
				else if(cryptoOperation==2L)
					ri=policyManager.validateCertsRawEnc(new java.security.cert.X509Certificate[]{cert},nApp,nOperacion);
				else
				{
					log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaUsoCert" ), "Desconocida la operacion criptografica: " + cryptoOperation );
					return false;
				}

				// The certificate is accepted only when the policy manager's result carries no
				// error flag.
				return (! (ri.getError()));
			}
			else
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "verificaUsoCert" ), "En invocacion remota!!" );

				// The remote agent receives the certificate as Base64 DER text instead of an
				// array.
				String certS=BASE64Encoder.encode(cert.getEncoded());
				if(cryptoOperation==1L)
					ri=SecurityAgentPM.validateCertsSignS(certS.toString(),nApp,nOperacion,invokingApp);
				else if(cryptoOperation==2L)
					ri=SecurityAgentPM.validateCertsEncS(certS.toString(),nApp,nOperacion,invokingApp);
				else
				{
					log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaUsoCert" ), "Unknown crypto operation: " + cryptoOperation );
					return false;
				}

				log.writeTrace( 20, "RemoteServiceSharing", new String( "verificaUsoCert" ), "Saliendo de verificaUsoCert" );
				return (! (ri.getError()) );
			}
		}
		catch(Exception pe)
		{
			// Any exception, including a failed encoding or an unreachable agent, is logged and
			// reported as false, the same as a refusal.
			log.writeTrace( 10, "RemoteServiceSharing", new String( "verificaUsoCert" ),
				"Error verificando el uso del certificado: " + JFactoryException.getStackTrace(pe) );
			return false;
		}
	}

	/**
	 * Registra una firma en el Módulo No Repudio
	 */
	public static DocumentInfo registerSign(String applicationId,String operationTypeId,String operationId,String fileName,ResultVerifyInfoSet rvis, int type,boolean returnSign,boolean addTimeStamp)
	{
		DocumentInfo di=null;
		RegisterSignInfo rsi;

		log.writeTrace( 20, "RemoteServiceSharing", new String( "registerSign" ), "Entrando en registerSign" );

		// A null fileName or result set is answered with an SS_RSG_EIN error document before
		// anything is built. applicationId and the other strings are passed on even when null.
		if(fileName==null || rvis==null)
		{
			log.writeTrace( 10, "RemoteServiceSharing", new String( "registerSign" ),
				"Error en la invocación" );
			di=new DocumentInfo();
			di.setResultInfo(new ResultInfo(true,"SS_RSG_EIN","Error en la invocación"));
			return di;
		}

		try
		{
			rsi=new RegisterSignInfo();
			// returnSign is stored as the action type, and fileName is stored as the registered
			// data.
			rsi.setActionType(returnSign);
			rsi.setAddTimeStamp(addTimeStamp);
			rsi.setApplicationId(applicationId);
			rsi.setData(fileName);
			rsi.setOperationId(operationId);
			rsi.setOperationTypeId(operationTypeId);
			rsi.setType(type);
			// Copies the set's list into a typed array because the request takes
			// ResultVerifyInfo[]. Every element must be a ResultVerifyInfo, or the cast throws and
			// the catch below returns SS_RSG_RFR.
			ResultVerifyInfo[] rvis2=new ResultVerifyInfo[rvis.getArrayList().size()];
			for(int z2=0;z2<rvis.getArrayList().size();z2++)
				rvis2[z2]=(ResultVerifyInfo)rvis.getArrayList().get(z2);

			rsi.setResultVerifyInfo(rvis2);

			// The non-repudiation service object from the static block decides between the
			// in-process module and InnerSecurityAgentNR.
			if(nonRepudiationService!=null)
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "registerSign" ), "En invocacion local" );
				di=((NonRepudiationService)nonRepudiationService).registerSignS(rsi,invokingApp);
			}
			else
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "registerSign" ), "En invocacion remota" );
				di=InnerSecurityAgentNR.registerSignS(rsi,invokingApp);

				log.writeTrace( 20, "RemoteServiceSharing", new String( "registerSign" ), "Saliendo de registerSign" );
			}
		}
		catch(Exception pe)
		{
			log.writeTrace( 10, "RemoteServiceSharing", new String( "registerSign" ),
				"Error registrando el certificado en Modulo No repudio: " + JFactoryException.getStackTrace(pe) );
			// Exceptions become a DocumentInfo flagged as an error with code SS_RSG_RFR, so
			// callers must inspect its ResultInfo.
			di=new DocumentInfo();
			di.setResultInfo(new ResultInfo(true,"SS_RSG_RFR","Error registrando la firma: " + JFactoryException.getStackTrace(pe)));
			return di;
		}

		return di;
	}


	/**
	 * Obtiene un documento del Módulo No Repudio
	 */
	public static DocumentSignInfo getDocument(long docId)
	{
		DocumentSignInfo dsi;

		log.writeTrace( 20, "RemoteServiceSharing", "getDocument", "Entrando en registerSign" );

		try
		{
			// Same local-or-remote dispatch as registerSign. The remote agent takes the identifier
			// boxed as a Long.
			if(nonRepudiationService!=null)
			{
				log.writeTrace( 30, "RemoteServiceSharing", "getDocument", "En invocacion local" );
				dsi=((NonRepudiationService)nonRepudiationService).getDocumentS(docId,invokingApp);
			}
			else
			{
				dsi=InnerSecurityAgentNR.getDocumentS(new Long(docId),invokingApp);

				log.writeTrace( 20, "RemoteServiceSharing", "getDocument", "Saliendo de getDocument" );
			}
		}
		catch(Exception pe)
		{
			log.writeTrace( 10, "RemoteServiceSharing", "registerSign",
				"Error Obteniendo de Modulo No repudio: " + JFactoryException.getStackTrace(pe) );
			// On failure an empty DocumentSignInfo is returned with error code SS_GSD_RFR, never
			// null.
			dsi=new DocumentSignInfo();
			dsi.setResultInfo(new ResultInfo(true,"SS_GSD_RFR","Error Obteniendo de Modulo No repudio: " + JFactoryException.getStackTrace(pe)));
			return dsi;
		}

		return dsi;
	}


	/**
	 * Guarda un documento en el Módulo No Repudio
	 */
	public static ResultInfo setDocument(DocumentInfo di)
	{
		ResultInfo ri;

		log.writeTrace( 20, "RemoteServiceSharing", "getDocument", "Entrando en registerSign" );

		try
		{
			// Same dispatch as getDocument, returning the module's ResultInfo directly.
			if(nonRepudiationService!=null)
			{
				log.writeTrace( 30, "RemoteServiceSharing", "getDocument", "En invocacion local" );
				ri=((NonRepudiationService)nonRepudiationService).setDocumentS(di,invokingApp);
			}
			else
			{
				ri=InnerSecurityAgentNR.setDocumentS(di,invokingApp);

				log.writeTrace( 20, "RemoteServiceSharing", "getDocument", "Saliendo de getDocument" );
			}
		}
		catch(Exception pe)
		{
			log.writeTrace( 10, "RemoteServiceSharing", "registerSign",
				"Error Obteniendo de Modulo No repudio: " + JFactoryException.getStackTrace(pe) );
			// Failures reuse code SS_GSD_RFR, the same code getDocument uses, so the code alone
			// does not show which operation failed.
			ri=new ResultInfo(true,"SS_GSD_RFR","Error Obteniendo de Modulo No repudio: " + JFactoryException.getStackTrace(pe));
			return ri;
		}

		return ri;
	}


	/**
	 * Esta función verifica que el certificado es bueno para la firma digital
	 * y que se permite se uso para el tipo de operacion y aplicación
	 */
	public static int checkCert(X509Certificate cert, Date fecha, String nAplicacion, String nOperacion)
	{
		log.writeTrace( 20, "RemoteServiceSharing", new String( "checkCert" ), "Entrando en checkCert" );

		// The confidence key store comes from the calling thread's cache, so it reflects whatever
		// that thread has loaded.
		KeyStore ks=threadLocalCache.get().getConfidenceKeyStore();

		log.writeTrace( 30, "RemoteServiceSharing", new String( "checkCert" ), "Cert encontrado (asunto): " + cert.getSubjectDN().getName().toString() );

		// The checks run in a fixed order and stop at the first failure. A certificate outside its
		// validity period at fecha returns 2 before any chain check is done.
		if(!com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.chequeaValidez(cert,fecha))
		{
			log.writeTrace( 30, "RemoteServiceSharing", new String( "checkCert" ), "Estado del certificado: caducado o todavía no válido" );
			log.writeTrace( 20, "RemoteServiceSharing", new String( "checkCert" ), "Saliendo de checkCert" );
			return 2;
		}

		// Verification against the key store looks up the issuer by its lower-cased distinguished
		// name. A failure of origin or integrity returns 3.
		if(!com.quarenia.tbscrypto.crypto.asn1.x509.X509Certificate.chequeaValidezYverifica(cert, ks, cert.getIssuerDN().getName().toLowerCase(),fecha))
		{
			log.writeTrace( 30, "RemoteServiceSharing", new String( "checkCert" ), "Estado del certificado: certificado no verificado (origen y/o integridad)" );
			log.writeTrace( 20, "RemoteServiceSharing", new String( "checkCert" ), "Saliendo de checkCert" );
			return 3;
		}

		// Under X.509, key usage bit 0 is digitalSignature and bit 1 is nonRepudiation. Having
		// neither gives 7, while a certificate with no key usage extension (null) passes this
		// step.
		boolean bsign[] = cert.getKeyUsage();
		if( bsign != null && bsign.length > 0 && !bsign[0] && !bsign[1] )
		{
			log.writeTrace( 30, "RemoteServiceSharing", new String( "checkCert" ), "Certificado no permitido para la firma digital" );
			log.writeTrace( 20, "RemoteServiceSharing", new String( "checkCert" ), "Saliendo de checkCert" );
			return 7;
		}
		// Asks the policy manager whether the certificate may sign for this application and
		// operation, using cryptoOperation 1. A refusal also returns 7, so the code does not
		// separate it from the key usage failure.
		if( !verificaUsoCert( cert, nAplicacion, nOperacion, 1L ) )
		{
			log.writeTrace( 30, "RemoteServiceSharing", new String( "checkCert" ), "Estado del certificado: no válido para la aplicación-tipo_de_operación: " + nAplicacion + "-" + nOperacion);
			log.writeTrace( 20, "RemoteServiceSharing", new String( "checkCert" ), "Saliendo de checkCert" );
			return 7;
		}

		log.writeTrace( 20, "RemoteServiceSharing", new String( "checkCert" ), "Saliendo de checkCert" );
		// Returns 6 only after the validity, chain, key usage and policy checks have all passed.
		return 6;
	}


	/**
	 * Search and return an instance of com.quarenia.asf.policymanager.sa.ApplicationInfo object from the given name.
	 *
	 * @param name	The name of the application
	 * @return	ApplicationInfo object
	 */
	public static ApplicationInfo getApplication(String name) throws Exception
	{
		ApplicationInfo appInfo;

		log.writeTrace( 20, "RemoteServiceSharing", new String( "getApplication" ), "Entrando en getApplication" );

		// Unlike the methods above, policy lookups throw any exception on to the caller. The local
		// branch returns the manager's value directly.
		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getApplication", "En invocacion local." );
			log.writeTrace( 20, "RemoteServiceSharing", new String( "getApplication" ), "Saliendo de getApplication" );
			return ((PolicyManager)policyManager).getApplicationS(name,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getApplication", "Acceso remoto a Policy Manager." );
			appInfo=SecurityAgentPM.getApplicationS(name,invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", new String( "getApplication" ), "Saliendo de getApplication" );
		return appInfo;
	}


	/**
	 * Search and return an instance of com.quarenia.asf.policymanager.sa.ApplicationOperationInfo object by the given Application Name and Operation Type Identification
	 *
	 * @param	applicationName			The name of the application
	 * @param	applicationOperationName	Name of the Operation Type
	 * @return	ApplicationOperationInfo object
	 */
	public static ApplicationOperationInfo getApplicationOperation(String applicationName, String applicationOperationName) throws Exception
	{
		ApplicationOperationInfo appOpeInfo;

		log.writeTrace( 20, "RemoteServiceSharing", new String( "getApplicationOperation" ), "Entrando en getApplicationOperation" );

		// Same dispatch as getApplication, keyed by the application and operation names together.
		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getApplicationOperations", "En invocacion local" );
			log.writeTrace( 20, "RemoteServiceSharing", new String( "getApplicationOperation" ), "Saliendo de getApplicationOperation" );
			return ((PolicyManager)policyManager).getApplicationOperationS(applicationName,applicationOperationName,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getApplicationOperations", "Acceso remoto a Policy Manager." );
			appOpeInfo=SecurityAgentPM.getApplicationOperationS(applicationName,applicationOperationName,invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", new String( "getApplicationOperation" ), "Saliendo de getApplicationOperation" );

		return appOpeInfo;
	}

	/**
	 * Searchs all available certificate aliases in order to give the possibility to compare certificates and the aliases.
	 *
	 * @return	CertificateAliasInfoSet object with the information of all certificate Aliases
	 */
	public static CertificateAliasInfoSet getCertificateAliases() throws Exception
	{
		CertificateAliasInfoSet casi;

		log.writeTrace( 20, "RemoteServiceSharing", new String( "getCertificateAliases" ), "Entrando en getCertificateAliases" );

		// The constant 1 is passed as a long locally and boxed as a Long for the agent. Both paths
		// must send the same value.
		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getCertificateAliases", "En invocacion local" );
			return ((PolicyManager)policyManager).getCertificateAliasesS(1,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getCertificateAliases", "Acceso remoto al Policy Manager." );
			casi=SecurityAgentPM.getCertificateAliasesS(new Long(1),invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", new String( "getCertificateAliases" ), "Saliendo de getCertificateAliases" );

		return casi;
	}

	/**
	 * Searchs all available certificate aliases in a given application in order to give the possibility to compare certificates and the aliases.
	 *
	 * @return	AppCertAliasInfoSet object with the information of all certificate aliases
	 */
	public static AppCertAliasInfoSet getAppCertAliases(String applicationName) throws Exception
	{
		AppCertAliasInfoSet acaisocs;

		log.writeTrace( 20, "RemoteServiceSharing", "getAppCertAliases", "Entrando en getAppCertAliases" );

		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getAppCertAliases", "En invocacion local." );
			// Same pattern with the application name added, and the same constant 1 on both paths.
			return ((PolicyManager)policyManager).getAppCertAliasesS(applicationName,1,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getAppCertAliases", "Acceso remoto a Policy Manager." );
			acaisocs=SecurityAgentPM.getAppCertAliasesS(applicationName,new Long(1),invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", "getAppCertAliases", "Saliendo de getAppCertAliases" );

		return acaisocs;
	}

	/**
	 * Searchs all certificate aliases configured in the application operation.
	 *
	 * @return	AppOpeCertAliasInfoSet object with the information of all certificate aliases
	 */
	public static AppOpeCertAliasInfoSet getAppOpeCertAliases(String applicationName,String generalName) throws Exception
	{
		AppOpeCertAliasInfoSet aoocais;

		log.writeTrace( 20, "RemoteServiceSharing", "getAppOpeCertAliases", "Entrando en getAppOpeCertAliases" );

		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getAppOpeCertAliases", "En invocacion local." );
			// Dispatch keyed by the application and generalName, again with the constant 1 on both
			// paths.
			return ((PolicyManager)policyManager).getAppOpeCertAliasesS(applicationName,generalName,1,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getAppOpeCertAliases", "Acceso Remoto a Policy Manager." );
			aoocais=SecurityAgentPM.getAppOpeCertAliasesS(applicationName,generalName,new Long(1),invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", "getAppOpeCertAliases", "Saliendo de getAppOpeCertAliases" );

		return aoocais;
	}

	/**
	 * Search the certificate alias information given an alias name
	 *
	 * @param aliasName The certificate alias name
	 * @return	CertificateAliasInfo object
	 */
	public static CertificateAliasInfo getCertificateAlias(String aliasName) throws Exception
	{
		CertificateAliasInfo cai;

		log.writeTrace( 20, "RemoteServiceSharing", "getCertificateAlias", "Entrando en getCertificateAlias" );

		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getCertificateAlias", "En invocacion local." );
			// Looks up a single alias by name, with the same constant as the alias-set queries.
			return ((PolicyManager)policyManager).getCertificateAliasS(aliasName,1,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getCertificateAlias", "Acceso remoto al Policy Manager." );
			cai=SecurityAgentPM.getCertificateAliasS(aliasName,new Long(1),invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", "getCertificateAlias", "Saliendo de getCertificateAlias" );

		return cai;
	}


	/**
	 * Devuelve información sobre un algoritmo concreto dado el ID
	 */
	public static AlgorithmInfo getAlgorithm(long ID) throws Exception
	{
		AlgorithmInfo algi;

		log.writeTrace( 20, "RemoteServiceSharing", "getAlgorithm", "Entrando en getAlgorithm" );

		if(policyManager!=null)
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getAlgorithm", "En invocacion local" );
			// The algorithm ID goes to the local manager as a primitive and to the agent boxed as
			// a Long.
			return policyManager.getAlgorithmS(ID,invokingApp);
		}
		else
		{
			log.writeTrace( 30, "RemoteServiceSharing", "getAlgorithm", "Acceso remoto a Policy Manager." );
			algi=SecurityAgentPM.getAlgorithmS(new Long(ID),invokingApp);
		}

		log.writeTrace( 20, "RemoteServiceSharing", "getAlgorithm", "Saliendo de getAlgorithm" );

		return algi;
	}


	/**
	 * Este método devuelve el sello de tiempo de una firma digital
	 */
	public static byte[] getSignatureTimeStamp(byte[] msg2Hash,String TSAName)
	{
		byte[] token=null;
		ParamsTSTInfo paramsTSTInfo;
		ResultResponseTSTInfo rrTSTInfo=null;
		TSAClient tsaClient=null;

		log.writeTrace( 20, "RemoteServiceSharing", "getSignatureTimeStamp", "Entrando en getSignatureTimeStamp" );

		try
		{
			// Identification 1 goes with a TSA chosen by name. The overload below uses 2 with
			// application and operation identifiers instead.
			paramsTSTInfo=new ParamsTSTInfo();
			paramsTSTInfo.setTsaName(TSAName);
			paramsTSTInfo.setMessageToHash(msg2Hash);
			paramsTSTInfo.setIdentification(1);
			paramsTSTInfo.setProtocol(null);

			// A null property value makes equals throw, which ends in the catch below and a null
			// result.
			String access=Util.getPropertyAsString(tsaClientAccessProp);
			if(access.equals("LOCAL"))
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ), "En invocacion local" );

				tsaClient=new TSAClient();

                rrTSTInfo=tsaClient.timeStampS(paramsTSTInfo,invokingApp);

                log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ), "despues del rrTSTInfo.getData().getBytes()" );
                // The service returns the token as Base64 text, which is decoded here. A null or
                // empty token does not return at once but falls through to the final return.
                token=BASE64Decoder.decode(rrTSTInfo.getData());
				if(token!=null && token.length>0)
					return token;
			}
			else
				if(access.equals("REMOTE"))
				{
					log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ), "En invocacion remota" );
					rrTSTInfo=SecurityAgentTC.timeStampS(paramsTSTInfo,invokingApp);
					token=BASE64Decoder.decode(rrTSTInfo.getData());
					if(token!=null && token.length>0)
						return token;
				}
				else
				{
					log.writeTrace( 10, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ), "No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE" );
					return null;
				}

			log.writeTrace( 20, "RemoteServiceSharing", "getSignatureTimeStamp", "Saliendo de getSignatureTimeStamp" );
			// Reached only when the decoded token was null or empty, so the caller may get either
			// value here and must check both.
			return token;
		}
		catch(Exception e)
		{
			log.writeTrace( 10, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),
				"Error poniendo el sello de tiempo a una firma: " + JFactoryException.getStackTrace(e) );
			return null;
		}

	}

	/**
	 * Este método devuelve el sello de tiempo de una firma digital
	 * identificando la TSA por aplicación y operación.
	 */
	public static byte[] getSignatureTimeStamp(byte[] msg2Hash, String applicationName, String applicationOperationName)
	{
		byte[] token=null;
		ParamsTSTInfo paramsTSTInfo;
		ResultResponseTSTInfo rrTSTInfo=null;
		TSAClient tsaClient=null;

		log.writeTrace( 20, "RemoteServiceSharing", "getSignatureTimeStamp", "Entrando en getSignatureTimeStamp1" );

		try
		{
			paramsTSTInfo=new ParamsTSTInfo();
			paramsTSTInfo.setApplicationId(applicationName);
			paramsTSTInfo.setOperationId(applicationOperationName);
			paramsTSTInfo.setMessageToHash(msg2Hash);
			// Identification 2 tells the time-stamp client to choose the TSA from the application
			// and operation identifiers rather than from a TSA name.
			paramsTSTInfo.setIdentification(2);
			paramsTSTInfo.setProtocol(null);

			log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),"paramsTSTInfo: " + paramsTSTInfo );
			log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),"antes de Util.getPropertyAsString(TSACLIENT_ACCESS_PROP)" );

			String access=Util.getPropertyAsString(tsaClientAccessProp);

			log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),"access: " + access );

			// Same LOCAL or REMOTE branching as the name-based overload, including a null result
			// when the property is missing or holds another value.
			if(access.equals("LOCAL"))
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ), "En invocación local" );

				tsaClient=new TSAClient();
                rrTSTInfo=tsaClient.timeStampS(paramsTSTInfo,invokingApp);

                log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),
                	"antes del BASE64Decoder.decode(rrTSTInfo.getData());" );

				token=BASE64Decoder.decode(rrTSTInfo.getData());
				if(token!=null && token.length>0)
					return token;
			}
			else
				if(access.equals("REMOTE"))
				{
					log.writeTrace( 30, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ), "En invocación remota" );
					rrTSTInfo=SecurityAgentTC.timeStampS(paramsTSTInfo,invokingApp);
					token=BASE64Decoder.decode(rrTSTInfo.getData());
					if(token!=null && token.length>0)
						return token;
				}
				else
				{
					log.writeTrace( 10, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),
						"No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE" );
					return null;
				}

			log.writeTrace( 20, "RemoteServiceSharing", "getSignatureTimeStamp", "Saliendo de getSignatureTimeStamp" );
			return token;
		}
		catch(Exception e)
		{
			log.writeTrace( 10, "RemoteServiceSharing", new String( "getSignatureTimeStamp" ),
				"Error poniendo el sello de tiempo a una firma: " + JFactoryException.getStackTrace(e) );
			return null;
		}
	}

	/**
	 * Checks a time-stamp token through the time-stamp client chosen by the same access property.
	 * The verification result is returned, or null on a bad mode or an exception.
	 */
	public static ResultVerifyInfoTST getVerifyTimeStamp(ParamsVerifyInfoTST rvi )
	{
		ResultVerifyInfoTST stamp=null;
		TSAClient tsaClient=null;

		log.writeTrace( 20, "RemoteServiceSharing", "getVerifyTimeStamp", "Entrando en getVerifyTimeStamp" );

		try
		{
			String access=Util.getPropertyAsString(tsaClientAccessProp);
			if(access.equals("LOCAL"))
			{
				log.writeTrace( 30, "RemoteServiceSharing", new String( "getVerifyTimeStamp" ), "En invocación local" );

				tsaClient=new TSAClient();
                // A new TSAClient is built for each call, and a non-null result is returned
                // straight away.
                stamp= tsaClient.checkTimeStampTokenS(rvi,invokingApp);

                if(stamp!=null)
				{
					return stamp;
				}
			}
			else
				if(access.equals("REMOTE"))
				{
					log.writeTrace( 30, "RemoteServiceSharing", new String( "getVerifyTimeStamp" ), "En invocación remota" );
					stamp=SecurityAgentTC.checkTimeStampTokenS(rvi,invokingApp);
					if(stamp!=null)
						return stamp;
				}
				else
				{
					log.writeTrace( 10, "RemoteServiceSharing", new String( "getVerifyTimeStamp" ),
						"No se definieron correctamente los modos de acceso entre modulos, valor ::= LOCAL | REMOTE" );
					// Any mode other than LOCAL or REMOTE returns null without contacting a
					// service.
					return null;
				}

			log.writeTrace( 20, "RemoteServiceSharing", "getVerifyTimeStamp", "Saliendo de getSignatureTimeStamp" );
			return stamp;
		}
		catch(Exception e)
		{
			log.writeTrace( 10, "RemoteServiceSharing", new String( "getVerifyTimeStamp" ),
				"Error poniendo el sello de tiempo a una firma: " + JFactoryException.getStackTrace(e) );
			// Exceptions are logged and reported as null, so a null return does not show whether
			// the token failed or the call itself failed.
			return null;
		}
	}

}
