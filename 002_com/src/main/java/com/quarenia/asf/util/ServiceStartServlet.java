/*
 * Startup servlet that brings the service up and down. doStart checks the database and records its
 * version text in asf_date, launches the certificate chain verifier threads that fit the installed
 * components, starts the session verifier when enabled, and then sends a start trap to the
 * configured SNMP servers. doStop runs the inherited shutdown steps in a fixed order, sends a stop
 * trap and closes the log streams last.
 */
package com.quarenia.asf.util;

import com.quarenia.asf.singlesignonservice.util.SessionVerifier;
import com.quarenia.asf.util.snmpagent.SnmpAgentTrap;
import com.quarenia.asf.util.verifiers.AccessCertificateChainsVerifier;
import com.quarenia.asf.util.verifiers.CipherCertificateChainsVerifier;
import com.quarenia.asf.util.verifiers.DecipherCertificateChainsVerifier;
import com.quarenia.asf.util.verifiers.SignCertificateChainsVerifier;
import com.quarenia.asf.util.verifiers.SubCAsDNIeUpdate;
import com.quarenia.asf.util.verifiers.TrustCertificateChainsVerifier;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import jfactory.jbean.PropApplication;
import com.quarenia.db.Transaction;
import jfactory.util.JFactoryException;

/**
 *
 * Servlet de carga (startup) que arranca el servicio. Lanza y para los procesos Verifier.<br>
 *
 *
 */
public class ServiceStartServlet extends StartServlet {

	private static final long serialVersionUID = 1L;

	public void doStart() {
		Util.getLog().writeTrace( 20, "ServiceStartServlet", "doStart", "ASF 4.1.1.96 Inicializando" );
		
		// The database step runs first, so asf_date holds either the version text or an error text
		// before the verifiers start; it catches every Throwable itself, so the later steps run
		// whatever happens there.
		connectDatabase();
		launchVerifiers();
		startSessionVerifier();
		SnmpAgentTrap.sendTrapToServersConfigured("1.3.6.1.4.1.5.1");
		
		Util.getLog().writeTrace( 20, "ServiceStartServlet", "doStart", "ASF 4.1.1.96 Iniciado" );
		
	}


	public void doStop() {
		killTables();
		interruptThreads();
		cleanThreads(30000L);
		killThreads();
		killBBDD();
		removeLoadedProviders();
		
		SnmpAgentTrap.sendTrapToServersConfigured("1.3.6.1.4.1.5.2");
		
		Util.getLog().writeTrace( 20, "ServiceStartServlet", "doStop", "ASF Parado");
		// Streams are closed only after the final trace, so the stop message is still written.
		Util.getLog().closeStreams();
	}




	/**
	 * Reads the first row of the VERSION table; for a row with VERSION v and VERSION_DATE d,
	 * asf_date becomes "ASF: v de d".
	 */
	private void connectDatabase() {

		Util.getLog().writeTrace( 20, "ServiceStartServlet", "startBBDD", "Connectando a BBDD" );

		Transaction.setProperties( PropApplication.getPropiedades() );

		Transaction transaction = Transaction.begin( "asf.UtilPool" );

		try {

			// The transaction's data source is registered through the inherited addDataSource
			// before the query, so it stays registered even if the query then fails.
			addDataSource( transaction.getJfactoryDataSource() );

            Connection conn = transaction.getConnection();
            Statement smt = conn.createStatement();
            ResultSet rs = smt.executeQuery("SELECT * FROM VERSION");

            String logConnectingDB = "";
            if (rs.next()){
            	asf_date = "ASF: "+rs.getString("VERSION") + " de " + rs.getDate("VERSION_DATE");
            	logConnectingDB = "Connectado a BBDD: "+asf_date+".";
            }else{
            	asf_date = "Error al conectar con la Base de Datos (No se ha encontrado datos en VERSION)";
            	logConnectingDB = asf_date;
            }
            Util.getLog().writeTrace( 30, "ServiceStartServlet", "startBBDD", logConnectingDB );

            rs.close();
            smt.close();
            conn.close();
            transaction.commit();

        } catch( Throwable e) {
        	// Any Throwable, including a failing query, lands here; the stack trace is logged at
        	// level 10 and asf_date gets a generic error text.
        	Util.getLog().writeTrace( 10, "ServiceStartServlet", "startBBDD", "Connectado a BBDD: " + JFactoryException.getStackTrace( e ) );
        	asf_date = "Error al conectar con la Base de Datos";
        }

	}
    
// Solo cargará los verificadores correspondientes para cada versión	
    private void launchVerifiers() {
    	// Cipher and decipher verifiers start only when Util.classExists reports the encryption
    	// server class, and the sign verifier only for the signature server class; the access and
    	// trust verifiers below start in every case.
    	if (Util.classExists("com.quarenia.asf.encryptionserver.webservice.EncryptionServer")) {
    		// Crear el hilo de monitorización de la caducidad de los certificados de cifra
	    	CipherCertificateChainsVerifier cipherVerifier = new CipherCertificateChainsVerifier();
	    	DecipherCertificateChainsVerifier decipherVerifier = new DecipherCertificateChainsVerifier();
	    	launchThread(cipherVerifier);
	    	Util.getLog().writeTrace( 20, "ServiceStartServlet", "initVerifiers", "Lanzado CipherVerifier" );
	    	launchThread(decipherVerifier);
	    	Util.getLog().writeTrace( 20, "ServiceStartServlet", "initVerifiers", "Lanzado DecipherVerifier" );
    	}
    	if (Util.classExists("com.quarenia.asf.signatureserver.webservice.SignatureServer")) {
    		// Crear el hilo de monitorización de la caducidad de los certificados de firma
			SignCertificateChainsVerifier signVerifier = new SignCertificateChainsVerifier();
    		launchThread(signVerifier);
        	Util.getLog().writeTrace( 20, "ServiceStartServlet", "initVerifiers", "Lanzado SignVerifier" );
    	}
    	// Crear el hilo de monitorización de la caducidad de los certificados de acceso
		AccessCertificateChainsVerifier accessVerifier = new AccessCertificateChainsVerifier();
		launchThread(accessVerifier);
    	Util.getLog().writeTrace( 20, "ServiceStartServlet", "initVerifiers", "Lanzado AccessVerifier" );
    	// Crear el hilo de monitorización de la caducidad de los certificados raiz de confianza
    	TrustCertificateChainsVerifier trustVerifier = new TrustCertificateChainsVerifier();
		launchThread(trustVerifier);
    	Util.getLog().writeTrace( 20, "ServiceStartServlet", "initVerifiers", "Lanzado TrustVerifier" );
    	// Crear el hilo de monitorización de la actualización de las SubCAs de DNIe
    	boolean subCAsDNIeUpdateActivated = false;
    	try {
    		subCAsDNIeUpdateActivated = com.quarenia.asf.policymanager.util.Util.getSubCAsDNIeUpdateActivated();
    	} catch (Exception exc) {
    		Util.getLog().writeTrace( 10, "ServiceStartServlet", "initVerifiers", "Error al comprobar la activación de SubCAsDNIeUpdate" );	
    	}
    	if ( subCAsDNIeUpdateActivated ) {
    		SubCAsDNIeUpdate subCAsDNIeUpdate = new SubCAsDNIeUpdate();
    		launchThread(subCAsDNIeUpdate);
    		Util.getLog().writeTrace( 20, "ServiceStartServlet", "initVerifiers", "Lanzado SubCAsDNIeUpdate" );	
    	}
    }
    
    /**
     * Launches SessionVerifier only when the single sign-on service class exists and
     * register_session reads false; an exception while reading the property is logged and no
     * thread starts.
     */
    private void startSessionVerifier() {
    	if (Util.classExists("com.quarenia.asf.singlesignonservice.webservice.SingleSignOnService")) {
	    	try {
	    		// The trace shows the negated flag, so it logs true when the flag reads false and
	    		// the session verifier is about to be launched.
	    		Util.getLog().writeTrace(20, "SSOFilter", "static", "registro de sesiones: "+!com.quarenia.asf.singlesignonservice.util.Util.getPropertyServerAsBool("com.quarenia.asf.singlesignonservice.register_session"));
				if ( !com.quarenia.asf.singlesignonservice.util.Util.getPropertyServerAsBool(	"com.quarenia.asf.singlesignonservice.register_session" ) ) {
					SessionVerifier sessionVerifier = new SessionVerifier();
					launchThread(sessionVerifier);
				}
			} catch (Exception exc) {
				Util.getLog().writeTrace( 10, "SSOFilter", "static", "Error creando el proceso de verificación de sesiones." );
			}
    	}
    }
}
