package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.KeyStoreManager;
import com.quarenia.asf.websigner.util.PKCS11KeyStoreInfo;
import com.quarenia.asf.websigner.util.Util;
import com.quarenia.tbsutil.logs.TBSException;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.ProviderException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import sun.security.pkcs11.Secmod;
import sun.security.pkcs11.SunPKCS11;

/**
 * All state lives in static fields, so every instance shares the same key store table, NSS
 * directories and manager.
 */
public final class WebSignerAppletImpl implements d {
  public static KeyStoreManager keyStoreManager;
  public static String configDir = null;
  public static String mozillaLibDir = null;
  /**
   * Keyed by the internal token name or an external module path. It must be assigned before the
   * init methods run, since they dereference it directly.
   */
  private static Hashtable keyStores;


  private List initFirefoxInternalToken() throws IOException {
    String config=null;
    PKCS11KeyStoreInfo keyStoreInfo = null;
   
    Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Entrando en initFirefoxInternalToken");
    
    keyStoreInfo = new PKCS11KeyStoreInfo();
    keyStoreInfo.setType(2);
    keyStoreInfo.setPKCS11NotPresentMessage("No token present");
    //Hacemos un login por defecto
    keyStoreInfo.setTryGetKeyWithDefaultPassword(true);
    keyStoreInfo.setTryTokenLoginWithDefaultPassword(true);
    keyStoreInfo.setInternalTokenMozilla(true);


	// config stays null for any OS value other than these two, and getBytes below then throws
	// NullPointerException.
	if (getOS().equals("WINDOWS_OS")){
	   	   // On Windows the directory is rewritten with forward slashes and escaped spaces before
	   	   // quoting, so configDir must be non-null here. The Linux branch quotes configDir
	   	   // unchanged.
	   	   config="name = NSS\n\r"
	           	+"nssLibraryDirectory = "+mozillaLibDir+"\n\r"
	           	+"nssSecmodDirectory = \""+configDir.replace("\\","/").replace(" ", "\\ ")+"\"\n\r"
	           	+"nssDbMode = readOnly"+"\n\r"
	           	+"nssModule = keystore"+"\n\r"
	           	+"\r";
		
	}else if (getOS().equals("LINUX_OS")){
		config="name = NSS\n"
   	    	+"nssLibraryDirectory = "+mozillaLibDir+"\n"
   	    	+"nssSecmodDirectory = \""+configDir+"\""+"\n"
   	    	+"nssDbMode = readOnly"+"\n"
   	    	+"nssModule = keystore"+"\n";

			
	}

    ByteArrayInputStream bais = new ByteArrayInputStream(config.getBytes());
    SunPKCS11 pkcs11Provider  = null;
    Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Cargando proveedor: \n"+config);
    // Once NSS is initialized, the existing module at position 1 is reused instead of building a
    // new provider. The token name below also reads position 1, so both must stay in step.
    if (!Secmod.getInstance().isInitialized()) {
  		pkcs11Provider = new SunPKCS11(bais);
  	}else {
  	  Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Tomando proveedor del Secmod posicion 1");
        pkcs11Provider = (SunPKCS11) Secmod.getInstance().getModules().get(1).getProvider();
  	}
	keyStoreInfo.setProvider(pkcs11Provider.getName());
	List modules = Secmod.getInstance().getModules();
	// The name is the module text before " (", so "A (B)" gives "A". Text without " (" makes
	// indexOf return -1, and substring throws.
	String internalTokenName=modules.get(1).toString().substring(0, modules.get(1).toString().indexOf(" ("));
    keyStoreInfo.setName(internalTokenName);
	// addProvider ignores a provider whose name is already installed, so repeat calls do not add a
	// duplicate.
	Security.addProvider(pkcs11Provider);
	
    // The first info stored under a name is kept, and later calls never replace it.
    if (!keyStores.containsKey(internalTokenName)) keyStores.put(internalTokenName, keyStoreInfo);
    Util.log(Util.TRACE, "WebSignerAppletImpl", "initFirefoxInternalToken", "Saliendo de initFirefoxInternalToken");
    return modules;
  }



  private void searchAndInitFirefoxExternalTokens(String[] modules) {
    boolean moduleInitiated = false;
    PKCS11KeyStoreInfo keyStoreInfo = null;
    int idx = 1;
    
    while (!moduleInitiated) {
      String secmodPath = null;
	  
	   
      try {
        // idx is 1-based. modules[idx-1] is paired with the NSS slot "external-idx" built in
        // loginExternalToken, so the array order must follow that numbering.
        secmodPath = modules[idx-1];
 
        
        keyStoreInfo = loginExternalToken(idx, secmodPath);
        
        if (keyStoreInfo != null &&!keyStores.containsKey(secmodPath)) {
          keyStores.put(secmodPath, keyStoreInfo);
          Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "Añadido token: "+keyStoreInfo.getName());
        }else if (keyStoreInfo == null &&keyStores.containsKey(secmodPath)) {
	             keyStores.remove(secmodPath);
	             Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "Eliminado token: "+secmodPath);
	     }
	     
        idx++;
      } catch (Throwable t) {
    	  
        // An index past the end of modules is the normal way the scan stops. Every other branch
        // increments idx, so the loop always reaches it.
        if ((t.getMessage() != null && (t.getMessage().indexOf("external NSS modules available") != -1))
            || t instanceof IndexOutOfBoundsException) {
          Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "No hay mas tokens externos instalados");
          moduleInitiated = true;
        } else if (t.getCause() != null && t.getCause().getMessage() != null && (t.getCause().getMessage().indexOf("CKR_TOKEN_NOT_RECOGNIZED") != -1)) {
          Util.log(Util.TRACE, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "El token externo introducido no corresponde a " + secmodPath);
          idx++;
        } else {
          Util.log(Util.ERROR, "WebSignerAppletImpl", "searchAndInitFirefoxExternalTokens", "Error cargando token externo: " + t.getMessage());
          t.printStackTrace();
          idx++;
        }
      }
    }
  }

  private PKCS11KeyStoreInfo loginExternalToken(int idx, String secmodPath) throws Throwable {
   
    String config=null;
    
    Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "Entrando en loginExternalToken");
    PKCS11KeyStoreInfo keyStoreInfo = new PKCS11KeyStoreInfo();
    keyStoreInfo.setType(2);
    keyStoreInfo.setPKCS11NotPresentMessage("No token present");
    // Unlike the internal token, external tokens never try the default password for key access or
    // login.
    keyStoreInfo.setTryGetKeyWithDefaultPassword(false);
    keyStoreInfo.setTryTokenLoginWithDefaultPassword(false);

	if (getOS().equals("WINDOWS_OS")){
	    // Numbering the name by idx gives each external slot its own provider name, so addProvider
	    // does not treat it as a duplicate of an earlier slot.
	    config =	  
	    	"name = NSScrypto-"+idx+"\n\r"
	    	+"nssLibraryDirectory = "+mozillaLibDir+"\n\r"
	    	+"nssSecmodDirectory = \""+configDir.replace("\\","/").replace(" ", "\\ ")+"\""+"\n\r"
	    	+"nssDbMode = readOnly"+"\n\r"
	    	+"nssModule = external-"+idx+"\n\r"
	    	+"\r";

	}else if (getOS().equals("LINUX_OS")){

   	    config =	  
   	    	"name = NSScrypto-"+idx+"\n"
   	    	+"nssLibraryDirectory = "+mozillaLibDir+"\n"
   	    	+"nssSecmodDirectory = \""+configDir+"\"\n"
   	    	+"nssDbMode = readOnly"+"\n"
   	    	+"nssModule = external-"+idx+"\n";
	}

   
    ByteArrayInputStream bais = new ByteArrayInputStream(config.getBytes());
    SunPKCS11 pkcs11Provider = null;

    try {
      pkcs11Provider = new SunPKCS11(bais);

      keyStoreInfo.setProvider(pkcs11Provider.getName());
      keyStoreInfo.setName(secmodPath);
      Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "Cargado proveedor: \n"+config);
   
      Security.addProvider(pkcs11Provider);
    } catch (ProviderException pSpkcse) {
      Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "Error cargando token externo: " + pSpkcse.getMessage() + ": " + TBSException.getStackTrace(pSpkcse));
     
      // When NSS is already up, the first loaded Secmod module whose text contains secmodPath,
      // ignoring case, supplies the provider.
      if (pSpkcse.getMessage() != null && (pSpkcse.getMessage().indexOf("NSS already initialized with") != -1)) {
		Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: Ya tenemos el SunPKCS11 inicializado con otra dll, intentamos cargar el Modulo externo: '" + secmodPath + "', buscando en los proveedores externos cargados por la dll anterior");
		boolean moduleLoaded = false;
		int index=0;
		List modules=Secmod.getInstance().getModules();
		Iterator iter = modules.iterator();
		while (iter.hasNext() && !moduleLoaded) {
			Secmod.Module module= (Secmod.Module)iter.next();

			if (module.toString() != null && module.toString().trim().toLowerCase().indexOf(secmodPath.toLowerCase()) > -1) {
				keyStoreInfo.setProvider(module.getProvider().getName());
		        keyStoreInfo.setName(secmodPath);
				try {
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "loginExternalToken", "***** NSS_ALREADY_INITIALIZED: MODULO ENCONTRADO (" + index + ") *****");
					SunPKCS11 moduleProvider = (SunPKCS11)module.getProvider();
					Util.log(Util.DEBUG, "WebSignerAppletImpl", "loginExternalToken", "***** NSS_ALREADY_INITIALIZED: MODULO CARGADO (" + index + ") ********");
					Security.addProvider(moduleProvider);
					moduleLoaded = true;
				} catch (ProviderException pSpkcse2) {
					Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: Error cargando token externo: " + pSpkcse.getMessage() + ": " + TBSException.getStackTrace(pSpkcse2));
					throw pSpkcse2;
				}
	    	}
			index++;
	    }
		if (moduleLoaded) {
			Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: Cargamos de la dll previamente cargada el Módulo Externo: '" + secmodPath + "'");
			return keyStoreInfo;
		} else {
			Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "NSS_ALREADY_INITIALIZED: No hemos p tenemos el SunPKCS11 inicializado con otra dll, no se ha podido cargar el Modulo externo: '" + secmodPath + "'");
		}
      } else if (pSpkcse.getMessage() != null && (pSpkcse.getMessage().indexOf("Secmod module already configured") != -1)) {
		Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "PROVIDER_ALREADY_CONFIGURED: Ya tenemos el SunPKCS11 configurado, tratamos de actualizar el info del PKCS11KeyStoreInfo");
		// The provider name is rebuilt as "SunPKCS11-" plus secmodPath, so lookups need a provider
		// registered under exactly that name.
		keyStoreInfo.setProvider("SunPKCS11-"+secmodPath);
		keyStoreInfo.setName(secmodPath);
		return keyStoreInfo;
      } else if (pSpkcse.getMessage() != null && ((pSpkcse.getMessage().indexOf("CKR_TOKEN_NOT_RECOGNIZED") != -1))) {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "El token externo introducido no corresponde a " + secmodPath);
        // Exceptions thrown inside this ProviderException handler leave the method directly,
        // because the Throwable handler below is a sibling and never wraps them. The caller
        // therefore sees the provider exception as the cause.
        throw new Exception(pSpkcse);
      } else {
        Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "No se ha podido cargar el módulo del token externo: " + secmodPath);
        throw new Exception(pSpkcse);
      }
    } catch (Throwable t) {
      Util.log(Util.ERROR, "WebSignerAppletImpl", "loginExternalToken", "Excepción: " + t.getMessage() + ", stackTrace: " + TBSException.getStackTrace(t));
      throw new Throwable(t);
    }
    Util.log(Util.TRACE, "WebSignerAppletImpl", "loginExternalToken", "Saliendo de loginExternalToken");
    return keyStoreInfo;
  }
  public static void evaluateMozillaLibDir() {
			Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Entrando en evaluateMozillaLibDir");
			// SystemLibs under this base is emptied on each call. Only files that could not be
			// deleted survive, so the exists check below skips just those and every other .dll is
			// copied anew.
			String userDirSystemLibs = System.getProperty("user.home")+File.separator+"WebSigner"+File.separator+"5.6.0.8";
			String targetPath = userDirSystemLibs+File.separator+"SystemLibs";
			File websignerUserDir=new File(targetPath);
			if (!websignerUserDir.exists()){
				Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Creamos directorio de librerias de Websigner en la carpeta de usuario");
				websignerUserDir.mkdirs();
			}else{
				Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Vaciamos directorio de librerias de Websigner en la carpeta de usuario");
				deleteDirectoryContent(websignerUserDir);
			}
			try {
				targetPath=websignerUserDir.getCanonicalPath();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Util.log(Util.TRACE, "WebSignerCore", "static", "Añadiendo directorio de Websigner del usuario al library path.");
			 
			// ";" is the Windows path separator, and the copy folder goes ahead of the previous
			// value.
			System.setProperty("java.library.path",targetPath
					+ ";" + System.getProperty("java.library.path"));
			// mozillaLibDir must name an existing directory. A null value or a null result from
			// list() throws here or in the loop.
			File mozillaLibDirFile = new File(mozillaLibDir);
			getDependentLibListFile(mozillaLibDirFile);
			String[]files= mozillaLibDirFile.list();
			for (int i = 0; i < files.length; i++) {
				if(files[i].endsWith(".dll")){
					try {
						File ltmpFile = new File(mozillaLibDir+File.separator+files[i]);
						File  ufile = new File(targetPath+File.separator+files[i]);
						if(!ufile.exists())
							copyFile(ltmpFile,ufile);
					} catch (IOException e) {
						Util.log(Util.ERROR, "WebSignerCore", "evaluateMozillaLibDir", "Error copiando "+files[i]+" a la carpeta de usuario.");
						e.printStackTrace();
					}
				}
			}
			cargaDlls(userDirSystemLibs, targetPath);
			// From here on mozillaLibDir points at the copied folder. NSS configs built after this
			// call load libraries from the copy.
			mozillaLibDir=targetPath;
			Util.log(Util.TRACE, "WebSignerCore", "evaluateMozillaLibDir", "Saliendo de evaluateMozillaLibDir");

	}
  private static void cargaDlls(String userDirSystemLibs ,String directorioLibs) {
	    boolean cargaencero=true;
		File directorioamos=new File(directorioLibs);
		// list() returns null for a missing or unreadable directory, which then fails at length.
		String[]cadenaslibs=directorioamos.list();
		ArrayList ar=new ArrayList();
		// ar holds positions into cadenaslibs, not names. remove(j) with an int removes by
		// position, and walking j downward keeps the positions not yet visited valid.
		for (int i=0;i<cadenaslibs.length;i++) {
			try {
				cadenaslibs[i]=directorioamos.getCanonicalPath()+File.separator+cadenaslibs[i];
			} catch (IOException e) {
				e.printStackTrace();
			}
			ar.add(Integer.valueOf(i));
		}
		
		int j=ar.size()-1;
		int numeroiteraciones=1;
		// Repeated passes from the end of the list until a pass loads nothing, so libraries load after their dependencies
		while(!ar.isEmpty() && numeroiteraciones<cadenaslibs.length){
		try {
			// These names are dropped without System.load and are never loaded here. contains
			// matches anywhere in the full path, so any file whose name ends with one of them is
			// skipped too.
			if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("nss3.dll")) {
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria nss3.dll omitimos la carga");
				ar.remove(j);
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("xul.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria xul.dll omitimos la carga");
				ar.remove(j);
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("smime3.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria smime3.dll omitimos la carga");
				ar.remove(j);
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("ssl3.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria ssl3.dll omitimos la carga");
				ar.remove(j);
			
			} else if (cadenaslibs[Integer.parseInt( ar.get(j).toString())].contains("xpcom.dll")){
				Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Libreria xpcom.dll omitimos la carga");
				ar.remove(j);
			
			} else {
				// A library whose System.load fails stays in ar for the next pass, when its
				// dependencies may already be loaded.
				try {
					System.load(cadenaslibs[Integer.parseInt( ar.get(j).toString())]);
					Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Cargada: "+cadenaslibs[Integer.parseInt( ar.get(j).toString())]);
					ar.remove(j);
					cargaencero=false;
				} catch (Throwable e2) {
				}
				
			}
		} catch (Throwable e) {
		}
		// A pass that reaches index 0 without loading anything ends the method, and otherwise a
		// new pass starts from the end. numeroiteraciones caps the passes at length-1: 5 files
		// allow at most 4 passes, and with a single file the loop condition is false at once, so
		// nothing is loaded.
		if(j == 0 && cargaencero){
			Util.log(Util.TRACE, "WebSignerCore", "cargaDlls", "Iteracion sin cargas paramos");
			return;
			}
		else if (j == 0 && !ar.isEmpty()){
			j=ar.size()-1;
			cargaencero=true;
			numeroiteraciones++;
		}else j--;
		}
	return;
	}
/**
 * The match ignores case, and the last match wins. The result is null when nothing matches or
 * directorio is null.
 */
private static File getDependentLibListFile(File directorio){
		File dependentLibListFile = null;
		if (directorio!= null){
			String[]files= directorio.list();
			for (int i = 0; i < files.length; i++) {
				if(files[i].equalsIgnoreCase("dependentlibs.list")){
					Util.log(Util.TRACE, "WebSignerCore", "getDependentLibListFile", "encontrado dependentLibs.list");
					dependentLibListFile = new File(directorio.getPath()+File.separator+files[i]);
				}
			}
		}
		return dependentLibListFile;
}

	/**
	 * Each line has all spaces removed. The result is null for a null file or any read error, and
	 * an empty list for an empty file.
	 */
	private static ArrayList getDependences(File dependenciasTxt){
		ArrayList dependencias=null;
		if (dependenciasTxt!= null){
			dependencias= new ArrayList();
			 try {
				FileReader f = new FileReader(dependenciasTxt);
				 BufferedReader b = new BufferedReader(f);
				 String lineDll;
				 lineDll = b.readLine();

				 while(lineDll != null){
					 Util.log(Util.ERROR, "WebSignerCore", "getDependences", "añadida dependencia: "+lineDll);
					 lineDll = lineDll.replace(" ", "");
					 dependencias.add(lineDll);
					 lineDll = b.readLine();
				 }
				 
			} catch (Exception e) {
				Util.log(Util.ERROR, "WebSignerCore", "getDependences", "Error leyendo dependencias, se omite");
				dependencias=null;
			}		
		}
		return dependencias;
	}
/**
 * Deletes files recursively but keeps every directory, including emptied subdirectories, and
 * ignores failed deletions.
 */
private static void deleteDirectoryContent(File changeDirectory) {
	
	if (changeDirectory.exists()) {
		File[] files = changeDirectory.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				deleteDirectoryContent(files[i]);
			}
			else {
				files[i].delete();
			}
		}
	}
	
}


/**
 * Creates or truncates destFile. Both channels are closed even when the transfer throws, and
 * closing a channel also closes its stream.
 */
private static void copyFile(File sourceFile, File destFile) throws IOException {
    FileChannel source = null;
    FileChannel destination = null;

    try {
        source = new FileInputStream(sourceFile).getChannel();
        destination = new FileOutputStream(destFile).getChannel();
        source.transferTo(0, source.size(), destination);
    }
    finally {
        if(source != null) {
            source.close();
        }
        if(destination != null) {
            destination.close();
        }
        
    }
}
  /**
   * Delegates to the shared static keyStoreManager, which must be set first.
   */
  public final boolean reloadKeyStore() throws Throwable {
    Util.log(Util.TRACE, "WebSignerAppletImpl", "reloadKeyStore", "Entrando en reloadKeyStore");
    boolean reloaded = false;

    reloaded = keyStoreManager.reloadKeyStore(false);
    Util.log(Util.TRACE, "WebSignerAppletImpl", "reloadKeyStore", "Saliendo de reloadKeyStore");
    return reloaded;
  }

  public final String signFileToFileByIssuerAndSerialNumberOneStep(String keyStoreName, String alias, String type, int index, String password, String reason, String location, String contact,
                                                                String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspUrl, String polFolder, String xadesCertficatesLevel,
                                                                int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath) throws Throwable {
    // This overload passes null for visibleSignatureIndex.
    return signFileToFileByIssuerAndSerialNumberOneStep(keyStoreName, alias, type, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspUrl, polFolder, xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, destPath, null);
  }

  public final String signFileToFileByIssuerAndSerialNumberOneStep(String keyStoreName, String alias, String type, int index, String password, String reason, String location, String contact,
                                                                String signatureMethod, String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel,
                                                                int pdfPage, String pdfCertificationLevel, String pdfPosition, String pdfVisibility, String signatureOptions, String defaultDir, String destPath, Integer visibleSignatureIndex) throws Throwable {
    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIssuerAndSerialNumberOneStep", "Entrando en signFileToFileByIssuerAndSerialNumberOneStep");
    String result = signFileByIssuerAndSerialNumberOneStep(keyStoreName, alias, type, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspFolder, polFolder, xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, visibleSignatureIndex);

    result = setFile4FileToFile(result, destPath, defaultDir, "Choose document to save signed document");

    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIssuerAndSerialNumberOneStep", "Saliendo de signFileToFileByIssuerAndSerialNumberOneStep");
    return result;
  }

  public final String signFileToFileByIndexOneStep(String keyStoreName, String alias, int index, String password, String reason, String location, String contact, String signatureMethod,
                                                String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition,
                                                String pdfVisibility, String signatureOptions, String defaultDir, String destPath) throws Throwable {
    // This overload passes null for visibleSignatureIndex.
    return signFileToFileByIndexOneStep(keyStoreName, alias, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspFolder, polFolder, xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, destPath, null);
  }

  public final String signFileToFileByIndexOneStep(String keyStoreName, String alias, int index, String password, String reason, String location, String contact, String signatureMethod,
                                                String signaturePolicy, String browserDocumentIdentifier, String tspFolder, String polFolder, String xadesCertficatesLevel, int pdfPage, String pdfCertificationLevel, String pdfPosition,
                                                String pdfVisibility, String signatureOptions, String defaultDir, String destPath, Integer visibleSignatureIndex) throws Throwable {
    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIndexOneStep", "Entrando en signFileToFileByIndexOneStep");

    String result = signFileByIndexOneStep(keyStoreName, alias, index, password, reason, location, contact, signatureMethod, signaturePolicy, browserDocumentIdentifier, tspFolder, polFolder,
                                           xadesCertficatesLevel, pdfPage, pdfCertificationLevel, pdfPosition, pdfVisibility, signatureOptions, defaultDir, visibleSignatureIndex);

    result = setFile4FileToFile(result, destPath, defaultDir, "Choose document to save signed document");

    Util.log(Util.TRACE, "WebSignerAppletImpl", "signFileToFileByIndexOneStep", "Saliendo de signFileToFileByIndexOneStep");
    return result;
  }

}
