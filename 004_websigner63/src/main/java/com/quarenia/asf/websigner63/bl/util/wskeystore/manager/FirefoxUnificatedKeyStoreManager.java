/*
 * Turns the NSS certificate databases of a Mozilla-family browser profile into a unified key-store
 * manager with one PKCS11KeyStoreManager per PKCS#11 module. A constructor first checks the OS and
 * then calls prepareInfo. prepareInfo finds and loads the NSS native libraries, choosing the
 * profile directly when exactly one exists and otherwise through the UI's selectProfile. It then
 * registers a SunPKCS11 provider for the internal token and one for each external module listed in
 * the profile's secmod.db. The static WebSignerCore.NSSLibDir and NSSProfileDir, the profile root
 * fields filled by getDefinedProfiles and the profileLabels list are shared by every step and by
 * every instance.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore.manager;

import com.quarenia.asf.websigner63.bl.core.WebSignerCore;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.integration.FirefoxPKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.integration.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner63.bl.util.wskeystore.exception.WSKeyStoreException;
import com.quarenia.asf.websigner63.bl.util.wskeystore.keystore.AbstractKeyStore;
import com.quarenia.asf.websigner63.services.util.Constants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.AuthProvider;
import java.security.ProviderException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import sun.security.pkcs11.Secmod;
import sun.security.pkcs11.SunPKCS11;

import com.quarenia.tbsutil.logs.Log;
import com.quarenia.tbsutil.logs.TBSException;
import com.quarenia.tbsutil.stream.ByteArrayInputStream;
import com.quarenia.tbsutil.stream.ByteArrayOutputStream;
import com.quarenia.tbsutil.stream.FileInputStream;

/**
 * The annotation silences warnings for the internal sun.security.pkcs11 Secmod and SunPKCS11 types
 * used here. The class fills the inherited StoreManagers array from the module table that the
 * inherited addModule and removeModule maintain.
 */
@SuppressWarnings("restriction")
public class FirefoxUnificatedKeyStoreManager extends
		AbstractUnificatedKeyStoreManager {

	private static Log log = UtilLogs
			.getLog(FirefoxUnificatedKeyStoreManager.class);

	/**
	 * This and the following path fields are static roots built by getDefinedProfiles from
	 * user.home and the application-data folder, and later joined with a profile name by
	 * setDirBase. They stay null until getDefinedProfiles gets past its folder lookup.
	 */
	private static String mozillaDir;

	private static String netscape7ProfilesDir;

	private static String users50Dir;

	private static String dotMozillaDir;

	private static String netscapeNsbDir;

	private static String netscape8ProfilesDir;

	private static String firefoxWindowsDir;

	private static String firefoxWindowsProfilesDir;

	private static String firefoxLinuxDir;

	private static String firefoxMacProfilesDir;

	private static String reservedPath;

	/**
	 * Display labels appended by addProfilesToVector in the same order as the profile paths, so
	 * that loadProfileInfo can hand selectProfile one label array and one path array of matching
	 * positions.
	 */
	private static Vector profileLabels = new Vector();
	/**
	 * Library base names, without extension, that loadNSS searches and copies one by one. loadNSS
	 * reads this array only on Linux. Windows copies every matching file instead, and macOS uses a
	 * fixed folder.
	 */
	public static String[] libNamesArray;
	/**
	 * Holds the comma-separated external blacklist split into entries, or null when the setting is
	 * null or empty. Entries are compared against the lowercased library path, so only lowercase
	 * entries can match.
	 */
	public static String[] externalLibNamesArray = null;
	/**
	 * Base name of the soft-token library that createPKCS11NSSConfigFile puts in the library= line
	 * of the internal-token configuration.
	 */
	private static String softoknLibName;

	/**
	 * Platform library suffix without the dot. It is used to build file names, to filter folder
	 * listings, in the blacklist checks and to recognise library paths inside secmod.db.
	 */
	public static String libExtension;

	static {

		// Example: a setting of "a,b" gives externalLibNamesArray {"a", "b"}. Entries are not
		// trimmed.
		if (WebSignerCore.EXTERNAL_NATIVE_LIBS_BLACK_LIST != null
				&& !"".equals(WebSignerCore.EXTERNAL_NATIVE_LIBS_BLACK_LIST)) {
			externalLibNamesArray = WebSignerCore.EXTERNAL_NATIVE_LIBS_BLACK_LIST
					.split(",");
		}

		// On an OS other than these three, libNamesArray, softoknLibName and libExtension stay
		// null. Both constructors reject such an OS before these fields are used.
		if (Constants.getOS().equals("LINUX_OS")) {
			libNamesArray = new String[] { 
					"libnss3",
					"libsmime3", 
					"libsmime3",
					"libssl3", 
					"libnssckbi", 
					"libmozcrt19", 
					"libmozsqlite3",
					"libnssdbm3", 
					"libsqlite3", 
					"libnspr4", 
					"libplc4", 
					"libplds4",
					"libnssutil3", 
					"libfreebl3", 
					"libsoftokn3" };
			softoknLibName = "libsoftokn3";
			libExtension = "so";
		} else if (Constants.getOS().equals("WINDOWS_OS")) {
			libNamesArray = new String[] { 
					"softokn3", 
					"plc4", 
					"plds4", 
					"nspr4" };
			softoknLibName = "softokn3";
			libExtension = "dll";
		} else if (Constants.getOS().equals("MAC_OS")) {
			// macOS needs no name list, because loadNSS copies every .dylib from the Firefox
			// application folder.
			libNamesArray = new String[] { };
			softoknLibName = "libsoftokn3";
			libExtension = "dylib";
		}
	}

	/**
	 * The caller's library and profile folders are written into the shared static WebSignerCore
	 * fields before prepareInfo runs. loadProfileInfo then reuses the library folder if it is
	 * non-empty, and keeps the profile folder without asking the user. Other instances see these
	 * values too.
	 */
	public FirefoxUnificatedKeyStoreManager(FirefoxPKCS11KeyStoreInfo auxMksi)
			throws WSKeyStoreException {

		super();
		WebSignerCore.NSSLibDir = auxMksi.getFFLibDir();
		WebSignerCore.NSSProfileDir = auxMksi.getFFProfilePath();

		// Any OS other than Windows, Linux or macOS fails here, before any library is searched or
		// loaded.
		if (!Constants.getOS().equals("WINDOWS_OS")
				&& !Constants.getOS().equals("LINUX_OS")
				&& !Constants.getOS().equals("MAC_OS")) {
			log.writeTrace(10,
					"Firefox no soportado en este sistema operativo.");
			throw new WSKeyStoreException(
					"KeyStore type or browser uncompatible with SO");
		}

		prepareInfo();

		// The enumeration and getModulesSize both read the module table that prepareInfo has just
		// filled. Slot i of StoreManagers therefore gets the i-th module in the table's
		// enumeration order.
		Enumeration modulesIds = getModules().elements();
		StoreManagers = new PKCS11KeyStoreManager[getModulesSize()];
		for (int i = 0; i < getModulesSize(); i++) {
			StoreManagers[i] = new PKCS11KeyStoreManager(
					(KeyStoreInfo) modulesIds.nextElement());
		}
	}

	/**
	 * Same steps as the other constructor, but whatever NSSLibDir and NSSProfileDir already hold
	 * from earlier calls is kept and reused.
	 */
	public FirefoxUnificatedKeyStoreManager() throws WSKeyStoreException {

		super();

		if (!Constants.getOS().equals("WINDOWS_OS")
				&& !Constants.getOS().equals("LINUX_OS")
				&& !Constants.getOS().equals("MAC_OS")) {
			log.writeTrace(10,
					"Firefox no soportado en este sistema operativo.");
			throw new WSKeyStoreException(
					"KeyStore type or browser uncompatible with SO");
		}

		prepareInfo();

		Enumeration modulesIds = getModules().elements();
		StoreManagers = new PKCS11KeyStoreManager[getModulesSize()];
		for (int i = 0; i < getModulesSize(); i++) {
			StoreManagers[i] = new PKCS11KeyStoreManager(
					(KeyStoreInfo) modulesIds.nextElement());
		}
	}

	@Override
	public void prepareInfo() throws WSKeyStoreException {

		log.writeTrace(20, "Entrando en prepareInfo");
		log.writeTrace(20, "Procedemos a obtener información de perfil");
		loadProfileInfo();
		// setDirBase and the profile selection report a failure by leaving NSSProfileDir null.
		if (WebSignerCore.NSSProfileDir == null) {
			throw new WSKeyStoreException("No se ha podido establecer el directorio del perfil");
		}
		// The table is created only when absent, so modules registered by an earlier call stay in
		// it and are updated rather than rebuilt.
		if (getModules() == null) {
			log.writeTrace(20, "keyStores == null");
			setModules(new Hashtable());
		} else {
			log.writeTrace(20, "keyStores != null");
		}
		log.writeTrace(20, "Información de perfil obtenida");

		log.writeTrace(20,
				"Inicialización de proveedor para token interno");
		// Order matters. The internal token's configuration and getSecModules both read
		// NSSProfileDir, which must already be non-null at this point.
		initInternalToken();

		// A missing secmod.db makes getSecModules throw WSKeyStoreException, so prepareInfo fails
		// even though the internal token is already registered.
		String[][] secid = getSecModules();

		log.writeTrace(20, "Busqueda y carga de tokens externos");
		// Each row holds a module name and the full library path. initExternalToken handles its
		// own errors, so one failing module does not stop the rest.
		if (secid.length > 0) {
			for (int i = 0; i < secid.length; i++) {
				initExternalToken(secid[i][0], secid[i][1]);
			}
		}

		log.writeTrace(20, "Número de tokens encontrados: "
				+ getModulesSize());
		log.writeTrace(20, "Saliendo de prepareInfo");
	}

	/**
	 * Builds the inline SunPKCS11 configuration for NSS's internal token. It reads NSSLibDir and
	 * NSSProfileDir and needs both to be non-null.
	 */
	@Override
	public String createPKCS11NSSConfigFile() {

		StringBuilder config = new StringBuilder();

		config.append("name=NSSCrypto-TB\r\n");

		// Backslashes become forward slashes. Example: NSSLibDir "C:\ws\lib" on Windows gives
		// library=C:/ws/lib/softokn3.dll.
		config.append("library=" + WebSignerCore.NSSLibDir.replace("\\", "/")
				+ "/" + softoknLibName + "." + libExtension + "\r\n");

		config.append("attributes=compatibility\r\n");
		config.append("slot=2\r\n");
		config.append("showInfo=false\r\n");
		// Spaces in the profile path are escaped with a backslash, so "/home/a b/p" becomes
		// configdir='/home/a\ b/p'. flags=readOnly opens the databases without writing, and the
		// empty prefixes select the default database file names.
		config.append("nssArgs=\"").append("configdir='")
				.append(WebSignerCore.NSSProfileDir.replace("\\", "/")
						.replace(" ", "\\ ")).append("' ")
				.append("certPrefix='' ").append("keyPrefix='' ")
				.append("secmod='secmod.db' ").append("flags=readOnly")
				.append("\"\n");

		return config.toString();
	}

	/**
	 * Finds the NSS libraries and copies them into WebSignerCore.userWSLibraryDir, then returns
	 * the folder that later steps load from. The result is also left in NSSLibDir.
	 */
	@Override
	public String loadNSS() {
		log.writeTrace(20, "Entrando en loadNSS");

		// Util.searchLib starts from user.dir and its result is used as a folder. A null result
		// makes new File throw NullPointerException, which loadProfileInfo wraps in
		// WSKeyStoreException.
		if (Constants.getOS().equals("WINDOWS_OS")) {
			WebSignerCore.NSSLibDir = Util.searchLib(System
					.getProperty("user.dir"), "nss3." + libExtension);
			File currentLibDir = new File(WebSignerCore.NSSLibDir);
			String[] initLibsFound = currentLibDir.list();
			// Every name containing ".dll" is copied, not only the names in libNamesArray.
			for (int i = 0; i < initLibsFound.length; i++) {
				if (initLibsFound[i].indexOf("." + libExtension) != -1) {
					AbstractKeyStore.copyFile(WebSignerCore.NSSLibDir
							+ File.separator + initLibsFound[i],
							WebSignerCore.userWSLibraryDir + File.separator
									+ initLibsFound[i]);
				}
			}
			WebSignerCore.NSSLibDir = WebSignerCore.userWSLibraryDir;
		} else if (Constants.getOS().equals("LINUX_OS")) {
			// Each name is searched on its own, so libraries found in different folders all end up
			// together in the copy folder.
			for (int i = 0; i < libNamesArray.length; i++) {
				WebSignerCore.NSSLibDir = Util.searchLib(System
						.getProperty("user.dir"), libNamesArray[i] + "."
						+ libExtension);
				AbstractKeyStore.copyFile(WebSignerCore.NSSLibDir
						+ File.separator + libNamesArray[i] + "."
						+ libExtension, WebSignerCore.userWSLibraryDir
						+ File.separator + libNamesArray[i] + "."
						+ libExtension);
			}
			// Later loading uses the copies rather than the folders where the libraries were
			// found.
			WebSignerCore.NSSLibDir = WebSignerCore.userWSLibraryDir;
		} else if (Constants.getOS().equals("MAC_OS")) {
			
			// Unlike the other branches, NSSLibDir is not redirected to the copy folder
			// afterwards, so on macOS the libraries are loaded from the application folder itself.
			WebSignerCore.NSSLibDir = "/Applications/Firefox.app/Contents/MacOS"; // Search Dir MAc Firefox
			File currentLibDir = new File(WebSignerCore.NSSLibDir);
			String[] initLibsFound = currentLibDir.list();
			for (int i = 0; i < initLibsFound.length; i++) {
				if (initLibsFound[i].indexOf("." + libExtension) != -1) {
					AbstractKeyStore.copyFile(WebSignerCore.NSSLibDir
							+ File.separator + initLibsFound[i],
							WebSignerCore.userWSLibraryDir + File.separator
									+ initLibsFound[i]);
				}
			}
		}

		log.writeTrace(20, "Saliendo de loadNSS");
		// The same value is already in NSSLibDir. loadProfileInfo assigns it again.
		return WebSignerCore.NSSLibDir;
	}

	/**
	 * Obtiene la informacion de configuracion del perfil de FireFox. Si no hay
	 * un unico perfil disponible solicita al usuario que seleccione uno.
	 * 
	 * @return true si el directorio de perfil ya estaba definido
	 * @throws WSKeyStoreException
	 */
	private boolean loadProfileInfo() throws WSKeyStoreException {

		try {
			log.writeTrace(20, "Entrado en getInfo()");
			log.writeTrace(20, "WebSignerCore.NSSLibDir: "
					+ WebSignerCore.NSSLibDir);
			// An unset library folder is searched for. A preset one is reused only if it exists
			// and lists at least one entry.
			if (WebSignerCore.NSSLibDir == null) {
				log.writeTrace(20,
						"NSSLibDir no definido, procedemos a buscarlo.");
				WebSignerCore.NSSLibDir = loadNSS();
			} else {
				log.writeTrace(20,
						"NSSLibDir definido, procedemos a analizarlo.");
				File NSSLibDir = new File(WebSignerCore.NSSLibDir);
				if (!NSSLibDir.exists() || NSSLibDir.list() == null
						|| NSSLibDir.list().length == 0) {
					log
							.writeTrace(20,
									"NSSLibDir no existe o esta vacio, lo recargamos.");
					WebSignerCore.NSSLibDir = loadNSS();
				} else {
					log
							.writeTrace(20,
									"NSSLibDir definido y con el contenido esperado.");
				}
			}

			// es posible que no encontremos el directorio con las librerias
			if (WebSignerCore.NSSLibDir == null) {
				// Without a library folder nothing is loaded and no profile is chosen. prepareInfo
				// then fails unless NSSProfileDir was already given.
				return false;
			}
			
			// The libraries are loaded before the profile is looked at, and also when a profile
			// folder was supplied by the caller.
			loadNssLibraries(WebSignerCore.NSSLibDir);
			if (WebSignerCore.NSSProfileDir != null) {
				log.writeTrace(30, "NSSProfileDir ya definido.");
				return true;
			}
			// The plug-in system property only chooses whether a warning is logged. Profile
			// discovery continues the same way either way.
			boolean newGeneration = "true".equalsIgnoreCase(System
					.getProperty("deployment.jpi.mode.new", "false"));
			log.writeTrace(30, "newGeneration: " + newGeneration);
			log.writeTrace(30, "os: " + Constants.getOS());
			if (!newGeneration) {
				log
						.writeTrace(
								30,
								"\n\t*********************************************** ATENCION ***********************************************\n"
										+ "\t\tEsta ejecutando el Applet sin plugin de nueva generación, esto puede causar problemas.\n"
										+ "\t\tEs posible que el perfil no pueda cargarse o el perfil cargado no corresponda con el seleccionado.\n"
										+ "\t\tEn caso de error active el plugin de nueva generación en el panel de java y reintente el proceso.\n"
										+ "\t\tPestaña Avanzado --> Configuración --> Plug-in --> [X]Activar el Java Plug-in de nueva generación.\n"
										+ "\t********************************************************************************************************");
			}
			String[] allProfiles = getDefinedProfiles(); 
			
			// Exactly one profile is applied at once through setDirBase. No profiles (null) or
			// several profiles go to the user selection below.
			if (allProfiles != null && allProfiles.length == 1) { 
				// Solo hay un perfil disponible
				log.writeTrace(30, "Only one profile.");
				setDirBase(allProfiles[0]);
				return false; 
			}
			log.writeTrace(30, "Before starting the thread.");
			// When no profiles were found, selectProfile gets an empty label array together with a
			// null path array.
			String[] allProfilesLabels = new String[0];
			if (allProfiles != null) {
				allProfilesLabels = new String[profileLabels.size()];
				profileLabels.copyInto(allProfilesLabels);
			}
			
			// Nothing is returned from the selection. prepareInfo reads the outcome from
			// NSSProfileDir right after this method returns.
			WebSignerCore.objWebSignerUIServicesImplementation.selectProfile(allProfilesLabels, allProfiles);
			log.writeTrace(30, "Thread finalized (after join).");
			
			return false;
			
		} catch (Exception e) {
			log.writeTrace(10, " " + TBSException.getStackTrace(e));
			throw new WSKeyStoreException(e.getMessage(), e);
		}
	}

	/**
	 * Keeps the module table in line with one external module. A new id with a login result is
	 * added, and an existing id whose login returned null is removed. An existing id with a result
	 * keeps its old entry. Nothing is thrown to the caller.
	 */
	@Override
	public void initExternalToken(String moduleId, String libPath) {
		PKCS11KeyStoreInfo info = null;
		try {
			info = loginExternalToken(moduleId, libPath);
			if (info != null && !getModules().containsKey(moduleId)) {
				addModule(moduleId, info);
				log.writeTrace(20, "Añadido token: " + info.getName());
			} else if (info == null && getModules().containsKey(moduleId)) {
				removeModule(moduleId);
				log.writeTrace(20, "Eliminado token: " + moduleId);
			}
		} catch (Throwable t) {	
			// Failures are sorted only by text searched in the stack-trace string from
			// TBSException.getStackTrace, and the outcome is always just a log line.
			String errorMsg = TBSException.getStackTrace(t);
			if ((errorMsg != null && errorMsg
					.indexOf("external NSS modules available") != -1)
					|| t instanceof IndexOutOfBoundsException) {
				log.writeTrace(20, "No hay mas tokens externos instalados");
			} else if (errorMsg != null && 
					errorMsg.indexOf("CKR_TOKEN_NOT_RECOGNIZED") != -1) {
				log.writeTrace(20, "El token externo introducido no corresponde a " + moduleId);
			} else {
				log.writeTrace(10, "Error cargando token externo: " + t.getMessage());
				log.writeTrace(10, TBSException.getStackTrace(t));
			}
		}
	}

	/**
	 * Registers the NSS internal token. Unlike external tokens, it is marked to try default
	 * passwords for both key access and token login.
	 */
	@Override
	public void initInternalToken() throws WSKeyStoreException {
		try {
			
			log.writeTrace(20, "Entrando en initInternalToken");

			FirefoxPKCS11KeyStoreInfo info = new FirefoxPKCS11KeyStoreInfo();
			info.setType(KeyStoreInfo.PKCS11_KEYSTORE_TYPE);
			info.setPKCS11NotPresentMessage("No token present");
			// External tokens from loginExternalToken set both of these flags to false.
			info.setTryGetKeyWithDefaultPassword(true);
			info.setTryTokenLoginWithDefaultPassword(true);
			String config = createPKCS11NSSConfigFile();

			ByteArrayInputStream bais = new ByteArrayInputStream(config
					.getBytes());
			log.writeTrace(20, "Cargando proveedor: \n" + config);
			AuthProvider provider = null;
			// Secmod can be initialised only once per process. The first call configures SunPKCS11
			// from the inline text, which the "--" prefix marks as configuration rather than a
			// file name. Later calls reuse a provider Secmod already holds.
			if (!Secmod.getInstance().isInitialized()) {
				log
						.writeTrace(20,
								"Secmod no incializado. Se fuerza la inicialización.");
				try {
					provider = (AuthProvider) Security.getProvider("SunPKCS11").configure("--" + config);
				} catch (Throwable t) {
					String errorMsg = TBSException.getStackTrace(t);
					log.writeTrace(20, errorMsg);
					throw new WSKeyStoreException(t.getMessage(), t);
				}
			} else {
				log
						.writeTrace(20,
								"Secmod ya inicializado. Se obtiene el proveedor");
				// Takes the provider of the entry at index 1 of Secmod's module list, without
				// checking the list's size.
				Secmod.Module module = (Secmod.Module) Secmod.getInstance()
						.getModules().get(1);
				provider = (AuthProvider) module.getProvider();
			}

			log.writeTrace(20, "Provider: " + provider.getName());
			info.setProvider(provider.getName());
			String tokenName = "NSS-Internal-PKCS11-Module";
			info.setName(tokenName);

			// Security.addProvider returns -1 and changes nothing when a provider of that name is
			// already installed, so repeated calls add no duplicates.
			Security.addProvider(provider);
			addModule(tokenName, info);
			
			log.writeTrace(20, "Saliendo de initInternalToken");
		} catch (IOException e) {
			log.writeTrace(10, " " + TBSException.getStackTrace(e));
			throw new WSKeyStoreException(e.getMessage(), e);
		}
	}

	/**
	 * @param tokenName
	 *            nombre del modulo externo
	 * @param tokenLibPath
	 *            ruta de la libreria PKCS11 del modulo
	 * @return PKCS11KeyStoreInfo
	 * @throws WSKeyStoreException
	 */
	private PKCS11KeyStoreInfo loginExternalToken(String tokenName,
			String tokenLibPath) throws WSKeyStoreException {

		log.writeTrace(20, "Entrando en loginExternalToken");

		PKCS11KeyStoreInfo info = new PKCS11KeyStoreInfo();
		info.setType(KeyStoreInfo.PKCS11_KEYSTORE_TYPE);
		info.setPKCS11NotPresentMessage("No token present");
		info.setTryGetKeyWithDefaultPassword(false);
		info.setTryTokenLoginWithDefaultPassword(false);

		AuthProvider provider = null;
		// Builds the SunPKCS11 name from the token name. Spaces become underscores, and lowercase
		// accented vowels and ç become plain letters. Example: "Tarjeta Criptográfica" gives
		// "Tarjeta_Criptografica". Uppercase accented letters are left unchanged.
		String tokenName2 = tokenName.replaceAll(" ", "_");
		String originalTokenName = tokenName;

		String parsedTokenName = tokenName2.replaceAll("[áàäâ]", "a");
		parsedTokenName = parsedTokenName.replaceAll("[éèëê]", "e");
		parsedTokenName = parsedTokenName.replaceAll("[íìïî]", "i");
		parsedTokenName = parsedTokenName.replaceAll("[óòöô]", "o");
		parsedTokenName = parsedTokenName.replaceAll("[úùüû]", "u");
		parsedTokenName = parsedTokenName.replaceAll("ç", "c");

		log.writeTrace(20, "Nombre original del token: " + originalTokenName);
		log.writeTrace(20, "Nombre parseado del token: " + parsedTokenName);
		
		tokenName2 = parsedTokenName;

		String config;
		// Only the line ending differs between platforms. On any other OS the method returns null,
		// which initExternalToken treats as an absent token.
		if (Constants.getOS().equals("WINDOWS_OS")) {
			config = "name = " + tokenName2 + "\n\r" + "library = "
					+ tokenLibPath + "\n\r";
			log.writeTrace(20, "Carga proveedor: \n" + config);
		} else if (Constants.getOS().equals("LINUX_OS")
				|| Constants.getOS().equals("MAC_OS")) {
			config = "name = " + tokenName2 + "\n" + "library = "
					+ tokenLibPath + "\n";
			log.writeTrace(20, "Carga proveedor: \n" + config);			
		} else {
			return null;
		}
		ByteArrayInputStream bais = null;

		bais = new ByteArrayInputStream(config.getBytes());
		try {

			// First attempt. A ProviderException leads to exactly one more attempt with the
			// identical configuration. Any other throwable goes to the outer catch and is wrapped
			// without a retry.
			provider = (AuthProvider) Security.getProvider("SunPKCS11").configure("--" + config);
			info.setProvider(provider.getName());
			// The key-store info keeps the original, unnormalised token name, while the provider
			// name comes from the configured provider.
			info.setName(tokenName);
			log.writeTrace(20, "Cargado proveedor(1): \n" + config);
			Security.addProvider(provider);

		} catch (ProviderException pe) {

			// The rebuilt stream is not passed to configure, which reads the configuration from
			// the string.
			bais = new ByteArrayInputStream(config.getBytes());

			try {

				provider = (AuthProvider) Security.getProvider("SunPKCS11").configure("--" + config);
				info.setProvider(provider.getName());
				info.setName(tokenName);
				log.writeTrace(20, "Cargado proveedor(2): \n" + config);
				Security.addProvider(provider);

			} catch (ProviderException e) {

				// The full stack-trace text is kept so that CKR_TOKEN_NOT_RECOGNIZED can be found
				// even when it sits in a nested cause.
				String messageStack = TBSException.getStackTrace(e);

				// The NSS-already-initialised text is looked up in the first attempt's message
				// (pe). In that case the token's provider is looked for among the modules Secmod
				// has already loaded, instead of creating a new one.
				if (e.getMessage() != null
						&& pe.getMessage().indexOf(
								"NSS already initialized with") != -1) {
					log
							.writeTrace(
									10,
									"NSS_ALREADY_INITIALIZED: Ya tenemos el SunPKCS11 inicializado con otra dll, intentamos cargar el Modulo externo: '"
											+ tokenName
											+ "', buscando en los proveedores externos cargados por la dll anterior");

					List modls = Secmod.getInstance().getModules();
					Iterator itrm = modls.iterator();
					int i = 0;
					boolean encontrado = false;

					// The match is a case-insensitive substring test of the original token name
					// against each module's text form, and the first match wins. The counter i
					// only numbers log lines.
					while (itrm.hasNext() && !encontrado) {

						Secmod.Module m = (Secmod.Module) itrm.next();
						if (m.toString() != null
								&& m.toString().trim().toLowerCase().indexOf(
										tokenName.toLowerCase()) > -1) {
							info.setProvider(m.getProvider().getName());
							info.setName(tokenName);
							try {
								log.writeTrace(30,
										"***** NSS_ALREADY_INITIALIZED: MODULO ENCONTRADO ("
												+ i + ") *****");
								SunPKCS11 sunpkcs11 = (SunPKCS11) m
										.getProvider();
								log.writeTrace(30,
										"***** NSS_ALREADY_INITIALIZED: MODULO CARGADO ("
												+ i + ") ********");
								// The found module's existing provider is installed directly
								// rather than configured again.
								Security.addProvider(sunpkcs11);
								encontrado = true;
							} catch (ProviderException pe2) {

								log
										.writeTrace(
												10,
												"NSS_ALREADY_INITIALIZED: Error cargando token externo: "
														+ e.getMessage()
														+ ": "
														+ TBSException
																.getStackTrace(pe2));
								// This ProviderException is thrown out of a catch block, so the
								// sibling catch clauses do not catch it. It leaves the method
								// unwrapped and reaches initExternalToken's catch.
								throw pe2;
							}
						}
						i++;
					}

					if (encontrado) {
						log
								.writeTrace(
										20,
										"NSS_ALREADY_INITIALIZED: Cargamos de la dll previamente cargada el Módulo Externo: '"
												+ tokenName + "'");
						// Returning info lets initExternalToken add the module if its id is new.
						return info;

					} else {
						log
								.writeTrace(
										10,
										"NSS_ALREADY_INITIALIZED: No hemos p tenemos el SunPKCS11 inicializado con otra dll, no se ha podido cargar el Modulo externo: '"
												+ tokenName + "'");
						// A null result makes initExternalToken remove any earlier entry for this
						// module.
						return null;
					}

				} else if (e.getMessage() != null
						&& e.getMessage().indexOf(
								"Secmod module already configured") != -1) {
					// The provider name is built from the SunPKCS11 prefix and the original token
					// name instead of being read from a provider object.
					log
							.writeTrace(
									10,
									"PROVIDER_ALREADY_CONFIGURED: Ya tenemos el SunPKCS11 configurado, tratamos de actualizar el info del PKCS11KeyStoreInfo");
					info.setProvider("SunPKCS11-" + tokenName);
					info.setName(tokenName);
					return info;
				} else if (messageStack != null
						&& messageStack.indexOf("CKR_TOKEN_NOT_RECOGNIZED") != -1) {
					// A token that is not recognised is wrapped and thrown. initExternalToken
					// finds the text again and logs it as a mismatch.
					log.writeTrace(
							20,
							"El token externo introducido no corresponde a "
									+ tokenName);
					throw new WSKeyStoreException(e.getMessage(), e);
				} else {
					log.writeTrace(10, "Error cargando token externo: "
							+ tokenName + " " + e.getMessage() + ": "
							+ TBSException.getStackTrace(e));

					throw new WSKeyStoreException(e.getMessage(), e);
				}
			} catch (Throwable t) {
				// Covers any non-ProviderException thrown by the retry.
				log
						.writeTrace(10, "Excepción: " + t.getMessage()
								+ ", stackTrace: "
								+ TBSException.getStackTrace(t));
				throw new WSKeyStoreException(t.getMessage(), t);
			}
		} catch (Throwable t) {
			// Covers any non-ProviderException thrown by the first attempt, which is not retried.
			log.writeTrace(10, "Excepción: " + t.getMessage()
					+ ", stackTrace: " + TBSException.getStackTrace(t));
			throw new WSKeyStoreException(t.getMessage(), t);
		}
		
		log.writeTrace(20, "Saliendo de loginExternalToken");
		
		// Reached only when one of the two configure calls succeeded and its provider was
		// installed.
		return info;
	}

	/**
	 * Reads the profile's secmod.db into memory and scans it byte by byte for module entries. It
	 * returns one row per module: the name in column 0 and the library path in column 1.
	 */
	public static String[][] getSecModules() throws WSKeyStoreException {
		try {
			log.writeTrace(20, "Entrando en getSecModules");
			// NSSProfileDir must already be set. A missing file raises FileNotFoundException,
			// which is an IOException and ends in WSKeyStoreException below.
			String path = WebSignerCore.NSSProfileDir
					+ "/secmod.db";
			File in = new File(path);

			FileInputStream fin = new FileInputStream(in);

			int n = 0;

			byte[] malura = new byte[128];
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The file is read in 128-byte chunks, and each chunk buffer is appended to baos.
			while (n != -1) {
				n = fin.read(malura);
				baos.write(malura);
			}
			malura = baos.toByteArray();
			int pos = 0;
			HashMap entries = new HashMap();
			for (int i = 0; i < malura.length; i++) {
				// Every offset is tried as the start of two length-prefixed strings. Example:
				// bytes 00 04 "Card" 00 07 "libp.so" give prSize 4, pr "Card", valuePos i+6,
				// valueSize 7 and valuePr "libp.so". On Linux this becomes the entry Card ->
				// libp.so.
				int posAux = i;
				try {
					// Offsets whose lengths run past the array, or come out negative, make the
					// String constructor throw. The catch below then moves on to the next offset.
					int prSize = readBigEndianShort(malura, i);
					String pr = new String(malura, i + 2, prSize);
					String valuePr = null;
					int valuePos = posAux + (prSize + 2);
					int valueSize = readBigEndianShort(malura, valuePos);
					valuePr = new String(malura, valuePos + 2, valueSize);
					// Only values ending in the platform suffix count as library paths. On macOS,
					// values ending in "so" are accepted too.
					if (valuePr.toLowerCase().endsWith(libExtension)  || (Constants.getOS().equalsIgnoreCase("MAC_OS") && valuePr.toLowerCase().endsWith("so"))) {
						// An entry with an empty module name is dropped.
						if (!pr.equals("")) {
							// A bare file name, with neither "\" nor "/", is resolved against
							// java.library.path. If nothing is found it comes back null and the
							// entry is dropped.
							if (valuePr.indexOf("\\") == -1
									&& valuePr.indexOf("/") == -1) {
								valuePr = findLibraryInLibraryPath(valuePr);
							}
							if (valuePr != null) {
								// Keys are unique, so a name found at a later offset replaces the
								// library path stored for an earlier one.
								entries.put(pr, valuePr);
							}
						}
					}
				} catch (Exception e) {
					// no hay una entrada valida en esta posicion, se prueba la siguiente
					continue;
				}
			}
			
			Set ids = entries.keySet();
			Iterator it = ids.iterator();
			// Rows follow HashMap iteration order, which has no defined order.
			String[][] securityDevices = new String[ids.size()][2];
			int idx = 0;
			while (it.hasNext()) {
				String id = (String) it.next();
				securityDevices[idx][0] = id;
				securityDevices[idx][1] = (String) entries.get(id);
				idx++;
			}
			log.writeTrace(20, "Saliendo de getSecModules");
			return securityDevices;
		} catch (IOException ioe) {
			log.writeTrace(10, " " + TBSException.getStackTrace(ioe));
			throw new WSKeyStoreException(ioe.getMessage(), ioe);
		}
	}

	/**
	 * Looks for a library file name in every folder of java.library.path. It returns the first
	 * folder containing it plus the separator and the name as it was passed in, or null.
	 */
	private static String findLibraryInLibraryPath(String validValue) {
		String[] pathArray = null;
		if (Constants.getOS().equals("WINDOWS_OS")) {
			// The path list is split with ";" on Windows and ":" on Linux or macOS. On any other
			// OS nothing is searched and the result is null.
			pathArray = System.getProperty("java.library.path").split(";");
		} else if (Constants.getOS().equals("LINUX_OS")
				|| Constants.getOS().equals("MAC_OS")) {
			pathArray = System.getProperty("java.library.path").split(":");
		}
		if (pathArray != null) {
			// Entries that are not readable folders list as null and are skipped.
			for (int j = 0; j < pathArray.length; j++) {
				File mypath = new File(pathArray[j]);
				String nameList[] = mypath.list();
				if (nameList != null) {
					for (int k = 0; k < nameList.length; k++) {
						// The file name comparison ignores case, so "PKCS.DLL" finds "pkcs.dll".
						// The returned path keeps the spelling of the argument.
						if (nameList[k].equalsIgnoreCase(validValue)) {
							if (Constants.getOS().equals("WINDOWS_OS")) {
								return pathArray[j] + "\\" + validValue;
							} else if (Constants.getOS()
									.equals("LINUX_OS")
									|| Constants.getOS()
											.equals("MAC_OS")) {
								return pathArray[j] + "/" + validValue;
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Lee un short codificado en big endian.
	 * 
	 * @param data
	 *            array enviado a leer
	 * @param pos
	 *            posición que hay que coger
	 * @return int el short el big endian
	 */
	private static int readBigEndianShort(final byte[] data, final int pos) {
		int value = 0;
		// Combines two bytes, high byte first. Example: 0x01 0x02 gives 258. The bytes are Java's
		// signed values, so the result is the expected non-negative length only when both bytes
		// are below 0x80.
		value = (value | data[pos]) << 8;
		value = value | data[pos + 1];

		return value;
	}

	/**
	 * Obtiene los directorios de perfil de Mozilla, Netscape y Firefox
	 * encontrados en el sistema.
	 * 
	 * @return String[] o null si no se encontraron perfiles
	 */
	private static String[] getDefinedProfiles() {
		log
				.writeTrace(20,
						"Entrando en  getPerfilesDefinidos(WebSigner applet, MozillaKeyStoreInfo mksi)");

		String dataDir = null;
		String dataProg = null;
		String userHome = System.getProperty("user.home");
		try {
			boolean dataProgEncontrado = false;
			String operatingSystem = System.getProperty("os.name");
			log.writeTrace(30, "Sistema " + operatingSystem);

			if (operatingSystem.toLowerCase().indexOf("win") != -1) {
				log
						.writeTrace(20,
								"Tratamos de obtener la ruta a partir de APPDATA");
				// 1) Directorio indicado por la variable de sistema APPDATA
				// 2) Directorio por defecto "Datos de programa"
				// 3) Directorio por defecto "Application Data"
				try {
					dataDir = (String) System.getenv().get("APPDATA");
					if (dataDir != null) {
						dataProg = dataDir.substring(dataDir
								.lastIndexOf(File.separator), dataDir.length());
						File fileDir = new File(dataDir);
						if (fileDir.exists() && fileDir.isDirectory()) {
							dataProgEncontrado = true;
							log
									.writeTrace(
											20,
											"Encontrada carpeta de datos de programa (3) en: "
													+ dataDir);
						} else {
							log
									.writeTrace(
											10,
											"No Existe la carpeta de Datos de Programa indicada en la propiedad de sistema APPDATA");
						}
					} else {
						log
								.writeTrace(20,
										"No existe la variable de sistema APPDATA");
					}
				} catch (Throwable t) {
					log.writeTrace(10,
							"Error obteniendo la variable de sistema APPDATA: "
									+ t.getMessage());
				}
			}
			// If APPDATA gave nothing usable, "Datos de programa" and then "Application Data"
			// under user.home are tried. If neither exists, dataProg stays "Application Data" and
			// the paths below are still built from it.
			if (!dataProgEncontrado) {
				log.writeTrace(30, "userHome: " + userHome);

				dataProg = "Datos de programa";
				dataDir = new StringBuffer(userHome).append(File.separator)
						.append(dataProg).toString();
				File fileDir = new File(dataDir);
				if (fileDir.exists() && fileDir.isDirectory()) {
					log.writeTrace(20,
							"Encontrada carpeta de datos de programa (1) en: "
									+ dataDir);
				} else {
					dataProg = "Application Data";
					dataDir = new StringBuffer(userHome).append(File.separator)
							.append(dataProg).toString();
					fileDir = new File(dataDir);
					if (fileDir.exists() && fileDir.isDirectory()) {
						log
								.writeTrace(
										20,
										"Encontrada carpeta de datos de programa (2) en: "
												+ dataDir);
					} else {
						log
								.writeTrace(
										10,
										"No Existe la carpeta de Datos de Programa (o su equivalente inglesa) ");
					}

				}
			}
			log.writeTrace(30,
					"Directorio de usuario con Datos de Programa encontrado: "
							+ dataDir);
			// Every candidate root is built on every OS. Roots that do not exist yield empty
			// arrays from listProfileDirs, so no OS check is needed here.
			mozillaDir = new StringBuffer(userHome).append(File.separator)
					.append(dataProg).append(File.separator).append("Mozilla")
					.toString();
			netscapeNsbDir = new StringBuffer(userHome)
					.append(File.separator).append(dataProg)
					.append(File.separator).append("Netscape").append(
							File.separator).append("NSB").toString();
			// The Firefox Windows root uses dataDir, while the Mozilla and Netscape roots are
			// built from userHome and dataProg.
			firefoxWindowsDir = new StringBuffer(dataDir).append(File.separator)
					.append("Mozilla").append(File.separator).append("Firefox")
					.toString();
			users50Dir = new StringBuffer(mozillaDir).append(File.separator)
					.append("Users50").toString();
			dotMozillaDir = new StringBuffer(userHome).append(File.separator)
					.append(".mozilla").toString();
			netscape7ProfilesDir = new StringBuffer(mozillaDir).append(
					File.separator).append("Profiles").toString();
			netscape8ProfilesDir = new StringBuffer(netscapeNsbDir).append(
					File.separator).append("Profiles").toString();
			firefoxWindowsProfilesDir = new StringBuffer(firefoxWindowsDir)
					.append(File.separator).append("Profiles").toString();
			firefoxLinuxDir = new StringBuffer(dotMozillaDir).append(
					File.separator).append("firefox").toString();
			firefoxMacProfilesDir = new StringBuffer(userHome).append(File.separator)
					.append("Library").append(File.separator)
					.append("Application Support").append(File.separator)
					.append("Firefox").append(File.separator).append(
							"Profiles").toString();

			// The second argument names the folder whose profiles.ini is read. The first names the
			// folder whose subfolders are listed.
			String[] profilesInN7 = listProfileDirs(netscape7ProfilesDir,
					mozillaDir);
			String[] profilesInN8 = listProfileDirs(netscape8ProfilesDir,
					netscapeNsbDir);
			String[] profilesFFWindows = listProfileDirs(
					firefoxWindowsProfilesDir, firefoxWindowsDir);
			String[] profilesFFLinux = listProfileDirs(firefoxLinuxDir,
					firefoxLinuxDir);
			String[] profilesFirefoxMacOS = listProfileDirs(firefoxMacProfilesDir,
					firefoxMacProfilesDir);
			String[] profilesLinux = listProfileDirs(users50Dir, mozillaDir);
			String[] profilesDotMozillaDir = listProfileDirs(dotMozillaDir,
					dotMozillaDir);

			String[] mozillaProfiles = null;

			// vector donde se vuelcan los distintos perfiles en uno solo
			Vector allProfiles = new Vector();
			// The order of these calls sets the order of the combined list, and the matching order
			// of labels in profileLabels.
			allProfiles = addProfilesToVector(profilesInN7, allProfiles,
					"Netscape 7");
			allProfiles = addProfilesToVector(profilesInN8, allProfiles,
					"Netscape 8");
			allProfiles = addProfilesToVector(profilesFFWindows, allProfiles,
					"Firefox");
			allProfiles = addProfilesToVector(profilesLinux, allProfiles,
					"Netscape (Version Antigua)");
			allProfiles = addProfilesToVector(profilesDotMozillaDir,
					allProfiles, "Mozilla");
			allProfiles = addProfilesToVector(profilesFFLinux, allProfiles,
					"Firefox");
			allProfiles = addProfilesToVector(profilesFirefoxMacOS, allProfiles,
					"Firefox");

			// An empty result becomes null, which loadProfileInfo reads as "no profiles" and sends
			// to the user selection.
			if (allProfiles.size() > 0) {
				mozillaProfiles = new String[allProfiles.size()];
				allProfiles.copyInto(mozillaProfiles);
				log
						.writeTrace(20,
								"Saliendo de  getPerfilesDefinidos, num de perfiles encontrados: "
										+ mozillaProfiles.length);
			} else {
				mozillaProfiles = null;
				log.writeTrace(30, "NO se encontraron perfiles!");
			}
			return mozillaProfiles;

		} catch (Throwable t) {
			// Any failure during discovery is logged and reported as null, the same as finding no
			// profiles.
			log.writeTrace(10, "Mensaje del error: "
					+ TBSException.getStackTrace(t));
			return null;
		}
	}

	/**
	 * Appends each profile entry to result and a display label to profileLabels, then returns the
	 * same vector it received.
	 */
	private static Vector addProfilesToVector(String[] profDirs, Vector result,
			String vendor) {
		if (profDirs != null && profDirs.length > 0) {
			log.writeTrace(30, "Se encontraron profiles " + vendor);
			for (int i = 0; i < profDirs.length; i++) {
				String profPath = profDirs[i];
				result.addElement(profPath);
				// Entries from listProfileDirs are bare folder names, so lastIndexOf returns -1
				// and the whole name is used.
				String profD = profPath.substring(profPath
						.lastIndexOf(File.separator) + 1);
				String profLabel = "";
				// The label is the text after the last dot. Example: "ab12cd.default" with vendor
				// "Firefox" gives "default (Firefox)". A name without a dot is used whole.
				if (profD.lastIndexOf(".") != -1) {
					profLabel = profD.substring(profD.lastIndexOf(".") + 1);
				} else {
					profLabel = profD;
				}
				profileLabels.addElement(profLabel + " (" + vendor + ")");
			}
		}
		return result;
	}

	/**
	 * Returns the names, not full paths, of subfolders of path that count as profiles. A missing
	 * folder gives an empty array, never null.
	 */
	private static String[] listProfileDirs(String path, String vendorDir) {
		// The trailing separator lets path + name form a child path below.
		if (!path.endsWith(File.separator)) {
			path += File.separator;
		}
		File dir = new File(path);
		Vector result = new Vector();
		if (dir.exists() && dir.isDirectory()) {
			// Keys are the profile folder names taken from profiles.ini in vendorDir. The map is
			// empty when the file is missing or unreadable.
			HashMap iniProfiles = readProfilesIni(vendorDir);
			String[] list = dir.list();
			for (int i = 0; i < list.length; i++) {
				String dirProfileName = list[i];
				File profileDirName = new File(path + dirProfileName);
				// When ~/.mozilla is scanned, its firefox subfolder is skipped. Its profiles come
				// from the separate scan of firefoxLinuxDir.
				String dofx = (".mozilla" + File.separator + "firefox");
				if (!profileDirName.isDirectory()
						|| (path + dirProfileName).endsWith(dofx)) {
					continue;
				}
				boolean inIni = iniProfiles.containsKey(dirProfileName);
				boolean exists1 = new File(path + dirProfileName + File.separator + "cert8.db").canRead();
				boolean exists2 = new File(path + dirProfileName + File.separator + "cert7.db").canRead();
				// Outside profiles.ini, a folder counts only if cert8.db or cert7.db is readable
				// and key3.db is readable too.
				boolean addProfile =  (exists1 || exists2);
				boolean goodKeyDb = new File(path + dirProfileName + File.separator + "key3.db").canRead();
				// Being listed in profiles.ini is enough, whatever database files the folder
				// holds.
				if (inIni) {
					result.addElement(dirProfileName);
					log.writeTrace(30, "Añadido profile (localizado en profiles.ini): " + dirProfileName);
				} else if (addProfile && goodKeyDb) {
					result.addElement(dirProfileName);
					log.writeTrace(30, "Añadido profile: " + dirProfileName);
				}
			}
			log.writeTrace(30, "el directorio: "
					+ dir.getAbsolutePath() + " existe, con " + result.size()
					+ " subdirectorios");
		}
		String[] resultArr = new String[result.size()];
		result.copyInto(resultArr);
		return resultArr;
	}

	/**
	 * Devuelve todos los perfiles declarados en profiles.ini
	 * 
	 * @param iniPath
	 *            String
	 * @return HashMap con el directorio de cada perfil y su nombre
	 */
	private static HashMap readProfilesIni(String iniPath) {
		// Parses profiles.ini line by line. The result maps each profile folder name to the most
		// recent Name seen, and is empty on a missing file or a read error.
		File file = new File(iniPath + File.separator + "profiles.ini");
		HashMap profiles = new HashMap();
		try {
			FileReader fileReader = new FileReader(file);
			BufferedReader reader = new BufferedReader(fileReader);
			String line = null;
			String label = "";
			String path = "";
			while ((line = reader.readLine()) != null) {
				// Each [Profile header clears the name, so a Path with no Name before it maps to
				// "".
				if (line.startsWith("[Profile")) {
					label = "";
					log
							.writeTrace(30,
									"Detectada declaracion de profile: " + line);
				} else if (line.startsWith("Name")) {
					// Everything after the first "=" is the name. Example: "Name=default" gives
					// "default".
					label = line.substring(line.indexOf("=") + 1, line.length());
					log.writeTrace(30, "Profile name: " + line);
				} else if (line.startsWith("Path")) {
					// Only the part after the last platform separator is kept. Example on Linux:
					// "Path=Profiles/ab12.default" gives "ab12.default". A path without that
					// separator keeps the whole text after "=".
					if (line.lastIndexOf(File.separator) != -1) {
						path = line.substring(line
								.lastIndexOf(File.separator) + 1, line.length());
					} else {
						path = line.substring(line.lastIndexOf("=") + 1, line
								.length());
					}
					// Each Path line adds one entry, so a repeated folder name keeps the last
					// label.
					profiles.put(path, label);
				}
			}
			return profiles;
		} catch (FileNotFoundException fnf) {
			log.writeTrace(10, "Profiles.ini no encontrado."
					+ fnf.getMessage());
			return new HashMap();
		} catch (IOException io) {
			log.writeTrace(10, "Error al procesar Profiles.ini: "
					+ TBSException.getStackTrace(io));
			return new HashMap();
		}
	}

	/**
	 * Loads every library in libsPath with System.load, skipping blacklisted ones. The load is
	 * repeated in passes because a library whose dependencies are not yet loaded fails and is
	 * retried in the next pass.
	 */
	private static void loadNssLibraries(String libsPath) {
		log.writeTrace(20, "Entrando en loadFirefoxLibs");
		log.writeTrace(20, "cargando librerias de: " + libsPath);

		// probamos a cargar todas las librerias disponibles; las que fallan
		// se reintentan en pasadas sucesivas mientras alguna se cargue
		File dir = new File(libsPath);
		// A missing folder makes list() return null, and the loop below then throws.
		// loadProfileInfo wraps that in WSKeyStoreException.
		String[] libs = dir.list();
		List cancelledLibs = new ArrayList();
		for (int i = 0; i < libs.length; i++) {
			try {
				// System.load needs an absolute path, so each name becomes the canonical folder
				// path plus the name. If the canonical path cannot be resolved, the bare name
				// stays in place.
				libs[i] = dir.getCanonicalPath() + File.separator + libs[i];
			} catch (IOException ioe) {
				log.writeTrace(10, TBSException.getStackTrace(ioe));
			}
			// cancelledLibs holds the indices into libs of the libraries not yet loaded or
			// dropped.
			cancelledLibs.add(new Integer(i));
		}

		// True means nothing has loaded in the current pass. A successful load sets it to false.
		boolean hallLibLoaded = true;

		// Each pass walks the pending list from its end to index 0. remove(available) therefore
		// never shifts an entry that has yet to be visited in the pass.
		int available = cancelledLibs.size() - 1;

		// Pass counter. Passes stop once it reaches the number of files, so with a single file in
		// the folder no load is attempted.
		int lbt = 1;

		while (!(cancelledLibs.isEmpty()) && lbt < libs.length) {
			String lib = null;
			try {

				// The stored Integer is turned back into an int index into libs.
				lib = libs[Integer.parseInt(((Integer) cancelledLibs
						.get(available)).toString())];

				boolean blacked = false;

				// Blacklisted libraries are dropped from the pending list for good, without
				// calling System.load.
				if (Constants.getOS().equalsIgnoreCase("WINDOWS_OS")) {
					if (isInWindowsBlackList(lib)) {
						log.writeTrace(20, "Libreria " + lib
								+ " omitimos la carga");
						blacked = true;
						cancelledLibs.remove(available);
					}
				} else if (Constants.getOS().equalsIgnoreCase(
						"LINUX_OS")) {
					if (isInUnixBlackList(lib)) {
						log.writeTrace(20, "Libreria " + lib
								+ " omitimos la carga");
						blacked = true;
						cancelledLibs.remove(available);
					}
				} else if (Constants.getOS().equalsIgnoreCase(
						"MAC_OS")) {
					if (isInMacOSBlackList(lib)) {
						log.writeTrace(20, "Libreria " + lib
								+ " omitimos la carga");
						blacked = true;
						cancelledLibs.remove(available);
					}
				}

				if (!blacked) {
					blacked = isInExternalBlackList(lib);
					if (blacked) {
						log.writeTrace(20, "Libreria " + lib
								+ " en lista negra, omitimos la carga");
						cancelledLibs.remove(available);
					}
				}

				if (!blacked) {
					
					// After a successful load the index is removed. A throwing load leaves it
					// pending for the next pass.
					System.load(libs[Integer.parseInt(((Integer) cancelledLibs
							.get(available)).toString())]);
		
					log.writeTrace(20, "Cargada: "
							+ libs[Integer.parseInt(((Integer) cancelledLibs
									.get(available)).toString())]);

					hallLibLoaded = false;
					cancelledLibs.remove(available);
									
				}
			} catch (Throwable e) {				
				// Errors are caught as Throwable because UnsatisfiedLinkError is an Error, not an
				// Exception.
				log.writeTrace(20, "Imposible cargar " + lib);
			}

			// At the end of a pass, stop if nothing loaded. Otherwise start another pass from the
			// end of the remaining list. Example: with A, B, C where C needs A, pass 1 fails C and
			// loads B and A, and pass 2 loads C.
			if (available == 0 && hallLibLoaded) {
				log.writeTrace(20, "Iteracion sin cargas paramos");
				break;
			} else if (available == 0 && !cancelledLibs.isEmpty()) {
				hallLibLoaded = true;
				lbt++;
				available = cancelledLibs.size() - 1;
			} else {
				available--;
			}
		}
		log.writeTrace(20, "Saliendo de loadFirefoxLibs");
	}

	/**
	 * Indica si la libreria esta en la lista de librerias que no se cargan
	 * en Windows.
	 */
	public static boolean isInWindowsBlackList(String name) {

		// Matches by substring on the lowercased full path with the platform suffix. Example:
		// "C:\ws\lib\nss3.dll" matches through "nss3.dll". Unlike the Linux and macOS lists, this
		// one includes mozsqlite3.
		if (name.toLowerCase().contains("nss3." + libExtension)
				|| name.toLowerCase().contains("xul." + libExtension)
				|| name.toLowerCase().contains("smime3." + libExtension)
				|| name.toLowerCase().contains("ssl3." + libExtension)
				|| name.toLowerCase().contains("xpcom." + libExtension)
				|| name.toLowerCase().contains("scriptff." + libExtension)
				|| name.toLowerCase().contains("msvcr80." + libExtension)
				|| name.toLowerCase().contains("msvcp80." + libExtension)
				|| name.toLowerCase().contains("msvcm80." + libExtension)
				|| name.toLowerCase().contains("babyfox." + libExtension)
				|| name.toLowerCase().contains("libegl." + libExtension)
				|| name.toLowerCase().contains("libglesv2." + libExtension)
				|| name.toLowerCase().contains("mozalloc." + libExtension)
				|| name.toLowerCase().contains("mozjs." + libExtension)
				|| name.toLowerCase().contains("mozsqlite3." + libExtension)
				|| name.toLowerCase().contains("mozutils." + libExtension)) {

			return true;
		}
		return false;

	}

	/**
	 * Indica si la libreria esta en la lista de librerias que no se cargan
	 * en Linux.
	 */
	public static boolean isInUnixBlackList(String name) {

		// Same kind of check for Linux names with the "so" suffix. libsoftokn3 is not listed, so
		// it is loaded.
		if (name.toLowerCase().contains("libnss3." + libExtension)
				|| name.toLowerCase().contains("libxul." + libExtension)
				|| name.toLowerCase().contains("libsmime3." + libExtension)
				|| name.toLowerCase().contains("libssl3." + libExtension)
				|| name.toLowerCase().contains("libxpcom." + libExtension)
				|| name.toLowerCase().contains("scriptff." + libExtension)
				|| name.toLowerCase().contains("msvcr80." + libExtension)
				|| name.toLowerCase().contains("msvcp80." + libExtension)
				|| name.toLowerCase().contains("msvcm80." + libExtension)
				|| name.toLowerCase().contains("babyfox." + libExtension)
				|| name.toLowerCase().contains("libegl." + libExtension)
				|| name.toLowerCase().contains("libglesv2." + libExtension)
				|| name.toLowerCase().contains("mozalloc." + libExtension)
				|| name.toLowerCase().contains("mozjs." + libExtension)
				|| name.toLowerCase().contains("mozutils." + libExtension)) {

			return true;
		}
		return false;

	}
	
	/**
	 * Indica si la libreria esta en la lista de librerias que no se cargan
	 * en Mac OS.
	 */
	public static boolean isInMacOSBlackList(String name) {

		// Same names as the Linux list. libExtension is "dylib" on macOS, so these entries end in
		// ".dylib".
		if (name.toLowerCase().contains("libnss3." + libExtension)
				|| name.toLowerCase().contains("libxul." + libExtension)
				|| name.toLowerCase().contains("libsmime3." + libExtension)
				|| name.toLowerCase().contains("libssl3." + libExtension)
				|| name.toLowerCase().contains("libxpcom." + libExtension)
				|| name.toLowerCase().contains("scriptff." + libExtension)
				|| name.toLowerCase().contains("msvcr80." + libExtension)
				|| name.toLowerCase().contains("msvcp80." + libExtension)
				|| name.toLowerCase().contains("msvcm80." + libExtension)
				|| name.toLowerCase().contains("babyfox." + libExtension)
				|| name.toLowerCase().contains("libegl." + libExtension)
				|| name.toLowerCase().contains("libglesv2." + libExtension)
				|| name.toLowerCase().contains("mozalloc." + libExtension)
				|| name.toLowerCase().contains("mozjs." + libExtension)
				|| name.toLowerCase().contains("mozutils." + libExtension)) {

			return true;
		}
		return false;

	}
	
	/**
	 * Returns true when the lowercased path contains any external blacklist entry, and false when
	 * there are no entries.
	 */
	public static boolean isInExternalBlackList(String name) {
		boolean inExternalBlackList = false;
		if (externalLibNamesArray != null) {
			for (int i = 0; i < externalLibNamesArray.length; i++) {
				if (name.toLowerCase().contains(externalLibNamesArray[i])) {
					inExternalBlackList = true;
					return inExternalBlackList;
				}
			}
		} else {
			return inExternalBlackList;
		}
		return inExternalBlackList;

	}

	/**
	 * Turns a profile folder name into NSSProfileDir by trying the known roots in a fixed order.
	 * Failures are never thrown. They are logged and leave NSSProfileDir null.
	 */
	public static void setDirBase(String userProfile) {
		log.writeTrace(20, "Entrando en setDirBase(String userProfile)");

		String pathProfilesN7 = null;
		String pathProfilesN8 = null;
		String pathProfilesFFWindows = null;
		String pathProfilesLinux = null;
		String pathProfilesMacOS = null;
		String pathProfilesFirefoxLinux = null;
		String pathProfilesFirefoxMacOS = null;
		String perfilSeleccionado = null;
		try {
			// NSSProfileDir can be set only once here, because the NSS databases and the PKCS#11
			// modules can be initialised only once.
			if (WebSignerCore.NSSProfileDir != null) {
				throw new Exception(
						"El directorio ya ha sido definido por el proceso por defecto o establecido por el usuario. "
								+ "Las BDs y los módulos PKCS11 solo se pueden inicializar una vez");
			}

			// The roots are computed on demand when setDirBase is called before any profile scan.
			if (FirefoxUnificatedKeyStoreManager.netscape7ProfilesDir == null
					|| FirefoxUnificatedKeyStoreManager.users50Dir == null
					|| FirefoxUnificatedKeyStoreManager.dotMozillaDir == null
					|| FirefoxUnificatedKeyStoreManager.netscape8ProfilesDir == null
					|| FirefoxUnificatedKeyStoreManager.firefoxWindowsProfilesDir == null) {
				getDefinedProfiles();

			}
			log
					.writeTrace(
							30,
							"pathProfilesN7: "
									+ FirefoxUnificatedKeyStoreManager.netscape7ProfilesDir);
			log
					.writeTrace(
							30,
							"pathProfilesN8: "
									+ FirefoxUnificatedKeyStoreManager.netscape8ProfilesDir);
			log
					.writeTrace(
							30,
							"pathProfilesFFWindows: "
									+ FirefoxUnificatedKeyStoreManager.firefoxWindowsProfilesDir);
			log.writeTrace(30, "pathProfilesLinux: "
					+ FirefoxUnificatedKeyStoreManager.dotMozillaDir);
			log.writeTrace(30, "pathProfilesFirefoxLinux: "
					+ FirefoxUnificatedKeyStoreManager.firefoxLinuxDir);
			log.writeTrace(30, "pathProfilesFirefoxMacOS: "
					+ FirefoxUnificatedKeyStoreManager.firefoxMacProfilesDir);
			log.writeTrace(30, "userProfile: "
					+ new String(userProfile));

			// The same name is joined to each root. Example: "ab12.default" under the Firefox
			// Windows root gives ...\Mozilla\Firefox\Profiles\ab12.default.
			pathProfilesN7 = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.netscape7ProfilesDir)
					.append(File.separator).append(userProfile).toString();
			pathProfilesN8 = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.netscape8ProfilesDir)
					.append(File.separator).append(userProfile).toString();
			pathProfilesFFWindows = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.firefoxWindowsProfilesDir)
					.append(File.separator).append(userProfile).toString();
			pathProfilesLinux = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.users50Dir).append(
					File.separator).append(userProfile).toString();
			// pathProfilesFirefoxLinux is rooted at dotMozillaDir, and pathProfilesFirefoxMacOS at
			// firefoxLinuxDir.
			pathProfilesFirefoxLinux = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.dotMozillaDir).append(
					File.separator).append(userProfile).toString();
			pathProfilesFirefoxMacOS = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.firefoxLinuxDir).append(
					File.separator).append(userProfile).toString();

			pathProfilesMacOS = new StringBuffer(
					FirefoxUnificatedKeyStoreManager.firefoxMacProfilesDir).append(
					File.separator).append(userProfile).toString();
			
			File perfilN7Seleccionado = new File(pathProfilesN7);
			File perfilN8Seleccionado = new File(pathProfilesN8);
			File perfilFFWindowsSeleccionado = new File(pathProfilesFFWindows);
			File perfilLinuxSeleccionado = new File(pathProfilesLinux);
			File perfilMacOSAntiguoSeleccionado = new File(pathProfilesFirefoxLinux);
			File perfilFirefoxMacOSSeleccionado = new File(pathProfilesFirefoxMacOS);
			File perfilMacOSSeleccionado = new File(pathProfilesMacOS);

			// The first existing folder in this order wins. For example, a name present under both
			// the Netscape 7 and the Firefox Windows roots resolves to the Netscape 7 one.
			if (perfilN7Seleccionado.exists()
					&& perfilN7Seleccionado.isDirectory()) {
				perfilSeleccionado = pathProfilesN7;
			} else if (perfilN8Seleccionado.exists()
					&& perfilN8Seleccionado.isDirectory()) {
				perfilSeleccionado = pathProfilesN8;
			} else if (perfilFFWindowsSeleccionado.exists()
					&& perfilFFWindowsSeleccionado.isDirectory()) {
				perfilSeleccionado = pathProfilesFFWindows;
			} else if (perfilLinuxSeleccionado.exists() && 
					perfilLinuxSeleccionado.isDirectory()) {
				perfilSeleccionado = pathProfilesLinux;
			} else if (perfilMacOSAntiguoSeleccionado.exists() && 
					perfilMacOSAntiguoSeleccionado.isDirectory()) {
				perfilSeleccionado = pathProfilesFirefoxLinux;
			} else if (perfilFirefoxMacOSSeleccionado.exists() && 
					perfilFirefoxMacOSSeleccionado.isDirectory()) {			
				perfilSeleccionado = pathProfilesFirefoxMacOS;
			} else if (perfilMacOSSeleccionado.exists() && 
					perfilMacOSSeleccionado.isDirectory()) {			
				perfilSeleccionado = pathProfilesMacOS;
			} else {
				throw new Exception(
						"El perfil no se encuentra entre los definidos en el navegador");
			}

			File perfilSeleccionadoDir = new File(perfilSeleccionado);
			if (!perfilSeleccionadoDir.exists()
					|| !perfilSeleccionadoDir.isDirectory()) {
				log.writeTrace(20, "NUEVO DIRBASE no existe: "
						+ perfilSeleccionadoDir.exists() + " o no es un dir: "
						+ perfilSeleccionadoDir.isDirectory());
				throw new Exception(
						"El directorio correspondiente a los perfiles de usuario no existe en el disco o no es un directorio");
			} else {
				// Under these three roots, the databases sit in a subfolder whose name ends in
				// ".slt" (in any case). The first one listed, and then a first ".slt" folder
				// inside it if any, becomes NSSProfileDir.
				if (perfilSeleccionado.equals(pathProfilesN7)
						|| perfilSeleccionado.equals(pathProfilesLinux)
						|| perfilSeleccionado.equals(pathProfilesFirefoxLinux)) {
					boolean bd = false;
					String[] dirBDs = perfilSeleccionadoDir.list();
					for (int i = 0; i < dirBDs.length; i++) {
						if (dirBDs[i].toUpperCase().endsWith(
								".slt".toUpperCase())) {
							// Example: ".../Users50/default" containing "ab12.slt" gives
							// ".../Users50/default/ab12.slt". File.list gives no fixed order, so
							// with several matches the one picked may vary.
							WebSignerCore.NSSProfileDir = new StringBuffer(
									perfilSeleccionadoDir.getAbsolutePath())
									.append(File.separator).append(
											dirBDs[i]).toString();
							bd = true;
							String[] mozillaReqDirBDs = new File(
									WebSignerCore.NSSProfileDir)
									.list();
							for (int j = 0; j < mozillaReqDirBDs.length; j++) {
								if (mozillaReqDirBDs[j].toUpperCase()
										.endsWith(".slt".toUpperCase())) {
									WebSignerCore.NSSProfileDir = new StringBuffer(
											WebSignerCore.NSSProfileDir)
											.append(File.separator).append(
													mozillaReqDirBDs[j]).toString();
									break;
								}
							}
							break;
						}
					}
					// Without a ".slt" folder no database location is known, and the exception
					// below leaves NSSProfileDir null.
					if (!bd) {
						throw new Exception(
								"El directorio correspondiente a los perfiles no contiene Bases de Datos de certificados");
					}
					evaluateAndSetConfigDir();
				} else {
					// Modern layouts use the profile folder itself as the NSS configuration
					// directory.
					WebSignerCore.NSSProfileDir = perfilSeleccionado;
					evaluateAndSetConfigDir();
				}
			}
		} catch (Throwable t) {
			// Every failure ends here and sets NSSProfileDir to null, including the
			// already-defined check at the top and a copy error in evaluateAndSetConfigDir.
			// prepareInfo reports this as a missing profile.
			WebSignerCore.NSSProfileDir = null;
			log.writeTrace(10, TBSException.getStackTrace(t));
			log.writeTrace(10, "Saliendo de setDirBase");
		}
	}
	
	/**
	 * NSS cannot open a profile whose path holds accented letters: such a profile's files are
	 * copied into WebSigner's alternative profile folder, which then becomes NSSProfileDir.
	 */
	private static void evaluateAndSetConfigDir() throws IOException {
		// Copying happens only when Util.invalidPath accepts the current path and an alternative
		// folder is configured. Otherwise NSSProfileDir is left as it is.
		if (Util.invalidPath(WebSignerCore.NSSProfileDir) && WebSignerCore.alternativeProfileDir != null) {
			File profile = new File(WebSignerCore.NSSProfileDir);
			String[] files = profile.list();
			// A path that cannot be listed gives null, and the loop then copies nothing but still
			// switches to the alternative folder.
			for (int i = 0; files != null && i < files.length; i++) {
				File file = new File(profile, files[i]);
				// Only regular files are copied. Subfolders of the profile are not.
				if (file.isFile()) {
					AbstractKeyStore.copyFile(file, new File(WebSignerCore.alternativeProfileDir, files[i]));
				}
			}
			log.writeTrace(20, "Perfil copiado a: " + WebSignerCore.alternativeProfileDir);
			// Later steps, including createPKCS11NSSConfigFile and getSecModules, now read the
			// copied files.
			WebSignerCore.NSSProfileDir = WebSignerCore.alternativeProfileDir;
		}
	}

	/**
	 * Applies the same replacements as the inline code in loginExternalToken. Example: "Módulo
	 * DNI" gives "Modulo_DNI". Uppercase accented letters pass through unchanged.
	 */
	private static String normalizeTokenName(String tokenName) {
		String tokenName2 = tokenName.replaceAll(" ", "_"); 
		String originalTokenName = tokenName;

		String parsedTokenName = tokenName2.replaceAll("[áàäâ]", "a");
		parsedTokenName = parsedTokenName.replaceAll("[éèëê]", "e");
		parsedTokenName = parsedTokenName.replaceAll("[íìïî]", "i");
		parsedTokenName = parsedTokenName.replaceAll("[óòöô]", "o");
		parsedTokenName = parsedTokenName.replaceAll("[úùüû]", "u");
		parsedTokenName = parsedTokenName.replaceAll("ç", "c");

		log.writeTrace(20, "Nombre original del token: " + originalTokenName);
		log.writeTrace(20, "Nombre parseado del token: " + parsedTokenName);
		
		tokenName2 = parsedTokenName;
		
		return tokenName2;
	}
}
