/*
 * Command-line tool that writes key store passwords from a console properties file into the
 * resource records held in the database. main loads the properties through getConsoleProperties,
 * builds a utility service and configures Transaction from the application properties. Then, for
 * each of three key store names, it looks up the resource record and its ".copy" record, sets the
 * password on the first match and passes that record to utilService.verify. Each key store, and
 * each later table section, runs in its own try block, so one failure prints a message and the run
 * continues.
 */
package com.quarenia.asf.util;

import garravik.UtilDalFactory;
import garravik.UtilService;

import com.quarenia.asf.policymanager.dal.JDBCPolicyManagerDAL;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfo;
import com.quarenia.asf.policymanager.sa.CertificateAliasInfoSet;
import com.quarenia.asf.policymanager.sa.LdapInfo;
import com.quarenia.asf.policymanager.sa.LdapInfoSet;
import com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfo;
import com.quarenia.asf.policymanager.sa.MethodAdditionalDataInfoSet;
import com.quarenia.asf.util.sa.ResourcesInfo;
import com.quarenia.asf.util.sa.ResourcesInfoSet;

import java.io.InputStream;
import java.util.ArrayList;

import jfactory.jbean.PropApplication;
import com.quarenia.db.Transaction;
import com.quarenia.jmp.Configuration;

public class Pass{
	
	/**
	 * Loaded once and then shared: later calls to getConsoleProperties return this same object,
	 * whatever path they pass.
	 */
	public static Configuration consoleProper = null;
	/**
	 * Prints the requested path, then loads it only on the first call. The lookup goes through
	 * Configuration's Class, so a path without a leading slash is resolved relative to that
	 * class's package rather than the working directory.
	 */
	public static final Configuration getConsoleProperties(String properties) throws Exception {
		System.out.println( properties );
		if ( consoleProper == null ) {
			consoleProper = new Configuration();
			InputStream is = consoleProper.getClass().getResourceAsStream( properties );
			consoleProper.load( is );
		}
		return consoleProper;
	}
	
	/**
	 * Expects the properties path as args[0]; with no arguments it prints a usage message and ends
	 * without touching the database.
	 */
	public static void main(String[] args) throws Exception {
		System.out.println("Comenzando a introducir las claves de keyStores en Base de Datos");
		if(args.length == 0 || args[0] == null){
			System.out.println("Debe introducir como parametro la ruta del archivo asf_console.properties.");
		}else{
			Configuration consoleProperties = getConsoleProperties( args[0].toString() );
			
			// The utility service and Transaction both take the same application properties, and
			// this happens before any lookup below.
			UtilService utilService = UtilDalFactory.create( PropApplication.getPropiedades() );
			Transaction.setProperties( PropApplication.getPropiedades() );
			
			JDBCPolicyManagerDAL servcDal = new JDBCPolicyManagerDAL();
			
			ResourcesInfoSet resInfoSet = new ResourcesInfoSet();
			ResourcesInfo resInfo = new ResourcesInfo();
			// Passed unchanged as the search criteria to every findResourcesInfoSet call.
			String resInfosearchCriteria = null;
			
			/**
			 * Tomamos las claves de los keyStore a modificar
			 */
			String kSPassword = consoleProperties.getString("com.quarenia.asf.console.keystorePassword");
			String pKcskSPass12 = consoleProperties.getString("com.quarenia.asf.console.pkcs12keystorePassword");
			String eKskSPass0 = consoleProperties.getString("com.quarenia.asf.console.encryptionKeystorePassword");
			
			// Names and passwords pair up by property: the keystore password goes to the key store
			// named by the keystore property, the pkcs12 password to the pkcs12 key store, and the
			// encryption password to the encryption key store, each also to its ".copy" record.
			String kS = consoleProperties.getString("com.quarenia.asf.console.keystore");
			String pKcskS = consoleProperties.getString("com.quarenia.asf.console.pkcs12keystore");
			String eKskS = consoleProperties.getString("com.quarenia.asf.console.encryptionKeystore");
			// Each lookup is by resource name only. When it returns several rows, only the first
			// is changed, and an empty result skips the update without error. The ".copy" record
			// is handled the same way with the same password.
			try{
				resInfo = new ResourcesInfo();
				resInfo.setResourceName(kS);
				resInfoSet = utilService.findResourcesInfoSet(resInfo,resInfosearchCriteria);
				ArrayList listResInfo = resInfoSet.getArrayList();
				if(listResInfo.size() != 0){
					((ResourcesInfo)listResInfo.get(0)).setResourcePassword(kSPassword);
					utilService.verify((ResourcesInfo)listResInfo.get(0));
				}
				resInfo = new ResourcesInfo();
				resInfo.setResourceName(kS+".copy");
				resInfoSet = utilService.findResourcesInfoSet(resInfo,resInfosearchCriteria);
				ArrayList listResInfo1 = resInfoSet.getArrayList();
				if(listResInfo1.size() != 0){
					((ResourcesInfo)listResInfo1.get(0)).setResourcePassword(kSPassword);
					utilService.verify((ResourcesInfo)listResInfo1.get(0));
				}
				System.out.println("Primer KeyStore modificado");
			}catch(Exception e){
				// Only a fixed message is printed; the exception and its stack trace are dropped,
				// and the remaining key stores are still processed.
				System.err.println("Se produjo un error al introducir la primera clave");
			}
			
			try{
				resInfo = new ResourcesInfo();
				resInfo.setResourceName(pKcskS);
				resInfoSet = new ResourcesInfoSet();
				resInfoSet = utilService.findResourcesInfoSet(resInfo,resInfosearchCriteria);
				ArrayList listResInfo = resInfoSet.getArrayList();
				if(listResInfo.size() != 0){
					((ResourcesInfo)listResInfo.get(0)).setResourcePassword(pKcskSPass12);
					utilService.verify((ResourcesInfo)listResInfo.get(0));
				}
				resInfo = new ResourcesInfo();
				resInfo.setResourceName(pKcskS+".copy");
				resInfoSet = new ResourcesInfoSet();
				resInfoSet = utilService.findResourcesInfoSet(resInfo,resInfosearchCriteria);
				ArrayList listResInfo1 = resInfoSet.getArrayList();
				if(listResInfo1.size() != 0){
					((ResourcesInfo)listResInfo1.get(0)).setResourcePassword(pKcskSPass12);
					utilService.verify((ResourcesInfo)listResInfo1.get(0));
				}
				System.out.println("Segundo KeyStore modificado");
			}catch(Exception e){
				System.err.println("Se produjo un error al introducir la segunda clave");
			}
			try{
				resInfo = new ResourcesInfo();
				resInfo.setResourceName(eKskS);
				resInfoSet = new ResourcesInfoSet();
				resInfoSet = utilService.findResourcesInfoSet(resInfo,resInfosearchCriteria);
				ArrayList listResInfo = resInfoSet.getArrayList();
				if(listResInfo.size() != 0){
					((ResourcesInfo)listResInfo.get(0)).setResourcePassword(eKskSPass0);
					utilService.verify((ResourcesInfo)listResInfo.get(0));
				}
				resInfo = new ResourcesInfo();
				resInfo.setResourceName(eKskS+".copy");
				resInfoSet= new ResourcesInfoSet();
				resInfoSet = utilService.findResourcesInfoSet(resInfo,resInfosearchCriteria);
				ArrayList listResInfo1 = resInfoSet.getArrayList();
				if(listResInfo1.size() != 0){
					((ResourcesInfo)listResInfo1.get(0)).setResourcePassword(eKskSPass0);
					utilService.verify((ResourcesInfo)listResInfo1.get(0));
				}
				// Like the other success lines, this is reached only if both the main and the
				// ".copy" lookups finished without an exception, whether or not either one found a
				// record.
				System.out.println("Tercer KeyStore modificado");
				System.out.println("KeyStores modificados en Base de Datos");
			}catch(Exception e){
				System.err.println("Se produjo un error al introducir la tercera clave");
			}
			System.out.println("Comenzando a modificar las claves de CERTIFICATE_ALIAS.");
			/**
			 * Obtener todas las entradas de la tabla CERTIFICATE_ALIAS
			 */
			
			try{
				CertificateAliasInfoSet cais = new CertificateAliasInfoSet();
				ArrayList arrayList = servcDal.getCertificateAliasesWithout( new CertificateAliasInfo() ).getArrayList();
				if(arrayList.size() != 0){
					for(int i=0;i<arrayList.size();i++){
						CertificateAliasInfo cai = (CertificateAliasInfo)arrayList.get(i);
					}
				}
				System.out.println("Modificada la tabla Certificate_alias");
			}catch(Exception e){
				System.err.println("Se produjo un error al encryptar las claves de CERTIFICATE_ALIAS");
			}
			System.out.println("Comenzando a modificar las claves de METHOD_ADDITIONAL_DATA.");
			/**
			 * Obtener todas las entradas de la tabla METHOD_ADDITIONAL_DATA
			 */
			try{
				MethodAdditionalDataInfoSet mads = new MethodAdditionalDataInfoSet();
				ArrayList arrayList = servcDal.getMethodAdditionalDatasWithout(new MethodAdditionalDataInfo(),null).getArrayList();
				if(arrayList.size() != 0){
					for(int i=0;i<arrayList.size();i++){
						MethodAdditionalDataInfo mad = (MethodAdditionalDataInfo)arrayList.get(i);
						mad.getField().equals("OCSP_SIGNATURE_CERTIFICATE_PASSWORD");
						mad.getField().equals("DATABASE_PASSWORD");
					}
				}
				System.out.println("Modificada la tabla Method_Additional_Data");
			}catch(Exception e){
				System.err.println("Se produjo un error al encryptar las claves de METHOD_ADDITIONAL_DATA");
			}
			System.out.println("Comenzando a modificar las claves de LDAP.");
			/**
			 * Obtener todas las entradas de la tabla LDAP
			 */
			try{
				LdapInfoSet lis = new LdapInfoSet();
				ArrayList arrayList = servcDal.getLdapsWithout( new LdapInfo(), null).getArrayList();
				if(arrayList.size() != 0){
					for(int i=0; i<arrayList.size();i++){
						LdapInfo ldi = (LdapInfo)arrayList.get(i);
					}
				}
				System.out.println("Modificada la tabla Ldap");
			}catch(Exception e){
				System.err.println("Se produjo un error al encryptar las claves de LDAP.");
			}
			// Printed after all sections, whether or not any of them reported an error.
			System.out.println("Cambio de contrase\u00f1as finalizado");
		}
	}
	
}
