package com.quarenia.asf.websigner.signer;

import com.quarenia.asf.websigner.util.Util;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.Properties;

import jfactory.awt.Applet;

/**
 * All state here is static, so every instance loaded by the same class loader shares configDir,
 * mozillaLibDir, theApplet and the profile selector thread.
 */
public final class WebSignerAppletImpl implements WebSignerInterface
{
  private static Applet theApplet;

  /** Variable de clase que indica el directorio donde se encuentra el perfil*/
  public static String configDir = null;
  /**
   * Set by getMozillaInfo: on Linux to the libnss3 location found under user.dir, on Windows to
   * the result of searchMozillaLibDirWindows.
   */
  public static String mozillaLibDir = null;

  /**
   * Holds the last profile selector thread started; it stays referenced after getMozillaInfo has
   * joined it.
   */
  public static ProfileSelectorThread gestionMainFrame = null;



  /**
   * Validates the XMLDSig request before signing. A null urlFichero always fails; otherwise only
   * the combinations below throw, and any tipoFirma other than "enveloped" or "enveloping"
   * (compared case-sensitively), including null, passes unchecked.
   */
  private static void checkParameterXMLDSig ( String tipoFirma , String idElemento , String parentElement , String urlFichero)  throws Throwable, Exception {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "checkParameterXMLDSig", "Entrando en checkParameterXMLDSig");

    if ( urlFichero!=null )
    {
      boolean errorArgumentoUrl = false;

      /** Ver si hay algún mal uso de parámetros */
      try {

        // A string that parses as a URI is taken as a URL to sign. One that does not, for example
        // inline XML with spaces or '<', is taken as the data itself and sets errorArgumentoUrl.
        new URI(urlFichero);

      }catch(Exception e )
      {
        errorArgumentoUrl = true;
      }

      // Only enveloped signing of an element by Id inside inline data is accepted, and it needs
      // parentElement. An Id combined with a URL, enveloped signing of a bare URL, and enveloping
      // signing of an Id are all rejected.
      if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl )
      {
        // An empty parentElement counts as missing, the same as null.
        if ( parentElement==null || parentElement.equals( "" ) )
        {
          Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
          throw new Exception("No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
        }
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && (idElemento==null || idElemento.equals( "" )) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXMLDSig",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }

    }else{
      // Reached only when urlFichero is null, whatever the other parameters are.
      throw new Exception(Util.NULL_DATA_TO_SIGN);
    }

  }


  /**
   * Applies exactly the same rules as checkParameterXMLDSig; only the method name in the log lines
   * differs, so a rule changed in one leaves the other unchanged.
   */
  private static void checkParameterXADES ( String tipoFirma , String idElemento , String parentElement , String urlFichero)  throws Throwable, Exception {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "checkParameterXADES", "Entrando en checkParameterXADES");

    if ( urlFichero!=null )
    {
      boolean errorArgumentoUrl = false;

      /** Ver si hay algún mal uso de parámetros */
      try {

        new URI(urlFichero);

      }catch(Exception e )
      {
        errorArgumentoUrl = true;
      }

      if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl )
      {
        if ( parentElement==null || parentElement.equals( "" ) )
        {
          Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
          throw new Exception("No se ha especificado el elemento donde debe almacenarse la firma generada (parámetro parentElement en el JavaScript), este parámetro es obligatorio siempre que se desea realizar la firma de un nodo concreto especificando su Id");
        }
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloped" ) && (idElemento==null || idElemento.equals( "" )) && !errorArgumentoUrl ) {
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma de la URL: "+urlFichero+", esto no es compatible con haber especificado que dicha firma sea enveloped, una firma detached externa no puede ser nunca enveloped (no puedes incrustar la firma en los datos xml porque no tienes datos xml, solo tienes una URL), la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento de Id: "+idElemento+", esto no es compatible con haber especificado que dicha firma sea enveloping, ya que una firma enveloping debe envolver todo el xml, pero si un nodo se firma y otros no estos que no se firman estarán fuera de la firma, es decir, sería una firma enveloped respecto a los nodos no firmados y enveloping respecto al nodo firmado, esta combinación no es pausible, la firma no ha sido realizada");
      }else if ( tipoFirma!=null && tipoFirma.equals( "enveloping" ) && idElemento!=null && !idElemento.equals( "" ) && !errorArgumentoUrl ){
        Util.log ( Util.ERROR, "WebSignerAppletImpl", "checkParameterXADES",  "Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
        throw new Exception("Se ha especificado realizar una firma del elemento con Id: "+idElemento+", esto no es compatible con haber especificado una URL a firmar: "+urlFichero+", la firma no ha sido realizada");
      }

    }else{
      throw new Exception(Util.NULL_DATA_TO_SIGN);
    }

  }



  /** Devuelve el nombre del servidor desde el que se ha cargado el Applet
   *  @return el nombre del servidor, o cadena vacía si no se puede obtener */
  public final String getWebSignerURLLocation()
  {

    URL serverURL = null;

    String host = "";

    try
    {

      // Looks up the applet registered as "WebSigner" in the applet context, not theApplet itself.
      // Any failure along the chain, including a null lookup, leaves host as the empty string, and
      // only the host is returned, without port or path.
      serverURL = theApplet.getAppletContext().getApplet("WebSigner").getDocumentBase();

      host = serverURL.getHost();

    }
    catch (Throwable t1)
    {
      /** Si no se puede obtener se devuelve la cadena vacía */
    }

    return host;

  }


  /**
   * Loads the native NSS libraries for the current OS and then chooses a profile. It returns true
   * only when configDir was already set on entry; choosing a profile here, directly or through the
   * selector thread, still returns false.
   */
  private boolean getMozillaInfo ( int intentos)
  throws Exception
  {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "getMozillaInfo", "Entrado en inicializaCryptoManager()");

    boolean inicializado = false;

    Properties sysProperties = System.getProperties();

    // Lower-cased and used only for logging; a page that omits the parameter yields "undefined".
    String navigatorInfo = theApplet.getParameter("NAVIGATORINFO", "undefined");

    navigatorInfo = navigatorInfo.toLowerCase();

    // Only "LINUX_OS" and "WINDOWS_OS" lead to library setup; on any other value neither
    // mozillaLibDir nor the libraries are touched.
    if ( getOS().equals( "LINUX_OS" ) )
    {
      // Every library is looked for under user.dir, and the loads run in the fixed order listed.
      mozillaLibDir = Util.searchLib(sysProperties.getProperty("user.dir"), "libnss3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnss3", "so"), "libnss3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libsmime3", "so"), "libsmime3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libssl3", "so"), "libssl3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnssckbi", "so"), "libnssckbi", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libmozcrt19", "so"), "libmozcrt19", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libsqlite3", "so"), "libsqlite3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnspr4", "so"), "libnspr4", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libplc4", "so"), "libplc4", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libplds4", "so"), "libplds4", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libnssutil3", "so"), "libnssutil3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libfreebl3", "so"), "libfreebl3", "so");
      Util.callLoadForLib(Util.searchLib(sysProperties.getProperty("user.dir"), "libsoftokn3", "so"), "libsoftokn3", "so");
    }
    else if ( getOS().equals( "WINDOWS_OS" ) )
    {

      String libraryPath = sysProperties.getProperty("java.library.path");

      // java.library.path is split on ';', the Windows path separator, so the entries reach the
      // search one directory at a time.
      String[] pathArray = libraryPath.split(";");

      mozillaLibDir = Util.searchMozillaLibDirWindows(pathArray, intentos);

      evaluateMozillaLibDir();

    }

    if (configDir != null)
    {

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "ConfigDir ya definido.");

      inicializado = true;

    }
    else
    {

      // The new-generation plug-in flag only decides whether the warning below is logged; it does
      // not change the flow.
      String deployNewGeneration = sysProperties.getProperty("deployment.jpi.mode.new", "false");

      boolean newGeneration = "true".equalsIgnoreCase(deployNewGeneration);

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "newGeneration: " + newGeneration);

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "os: " + getOS());

      Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "NavigatorInfo: " + navigatorInfo);

      if ( !newGeneration )
      {
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "\n"
                                                                       + "\t*********************************************** ATENCION ***********************************************\n"
                                                                       + "\t\tEsta ejecutando el Applet sin plugin de nueva generación, esto puede causar problemas.\n"
                                                                       + "\t\tEs posible que el perfil no pueda cargarse o el perfil cargado no corresponda con el seleccionado.\n"
                                                                       + "\t\tEn caso de error active el plugin de nueva generación en el panel de java y reintente el proceso.\n"
                                                                       + "\t\tPestaña Avanzado --> Configuración --> Plug-in --> [X]Activar el Java Plug-in de nueva generación.\n"
                                                                       + "\t********************************************************************************************************");
      }

      String[] pathsArray = Util.getPerfilesDefinidos(theApplet, null);
      // With exactly one profile the selection dialog is skipped. A null result, zero profiles or
      // more than one all go to the selector thread.
      if (pathsArray != null && pathsArray.length == 1){
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Only one profile.");
        setDirBase((pathsArray[0]));
        inicializado = false;
      }else{



        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Before starting the thread.");

        String[] profilesArray = new String[0];

        // The names are copied from Util.profilesNamesVector, read after getPerfilesDefinidos has
        // run. With no paths the thread gets an empty name array.
        if (pathsArray != null){
          profilesArray = new String[Util.profilesNamesVector.size()];
          Util.profilesNamesVector.copyInto(profilesArray);
        }
        gestionMainFrame = new ProfileSelectorThread(pathsArray, profilesArray);
        gestionMainFrame.start();


        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Thread launched, waiting for finalitation (join).");
        // Blocks the caller until the selector thread ends, so getMozillaInfo does not return
        // while a profile is still being chosen.
        gestionMainFrame.join();
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "getMozillaInfo", "Thread finalized (after join).");

        inicializado = false;

      }

    }

    return inicializado;

  }


  /**
   * Resolves userProfile to the directory holding the certificate databases and stores it in
   * configDir. It never throws to the caller; failure is seen only as configDir being null
   * afterwards.
   */
  static void setDirBase(final String userProfile)
  {

    Util.log ( Util.TRACE , "WebSignerAppletImpl", "setDirBase", "Entrando en setDirBase(String userProfile)");

    Object contextArray = null;

    Object innerContextArray = null;

    Object driver = null;

    Object instancia = null;

    Object newClassLoader = null;

    Object pkcs11 = null;

    try
    {

      if ( configDir==null )
      {

        // Refills the profile roots when any of these five is still null; only the side effect on
        // Util is needed, not the return value.
        if ( Util.pathProfilesN7==null || Util.pathProfilesUsers50==null || Util.pathProfilesMozillaLinux==null || Util.pathProfilesN8==null || Util.pathProfilesFirefoxWin==null )
        {
          Util.getPerfilesDefinidos(theApplet, null);
        }

        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesN7: "+Util.pathProfilesN7);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesN8: "+Util.pathProfilesN8);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesFFWindows: "+Util.pathProfilesFirefoxWin);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesLinux: "+Util.pathProfilesMozillaLinux);
        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "pathProfilesFirefoxLinux: "+Util.pathProfilesFirefoxLinux);


        Util.log ( Util.DEBUG, "WebSignerAppletImpl", "setDirBase", "userProfile: "+new String(userProfile));

        // Each root must be non-null by this point. A null root makes the StringBuffer constructor
        // throw, and the lookup then ends in the catch below.
        String pathN7 = new StringBuffer(Util.pathProfilesN7).append(File.separator).append(userProfile).toString();
        String pathN8 = new StringBuffer(Util.pathProfilesN8).append(File.separator).append(userProfile).toString();
        String pathFFWindows = new StringBuffer(Util.pathProfilesFirefoxWin).append(File.separator).append(userProfile).toString();
        String pathLinux = new StringBuffer(Util.pathProfilesUsers50).append(File.separator).append(userProfile).toString();
        String pathLinuxMoz = new StringBuffer(Util.pathProfilesMozillaLinux).append(File.separator).append(userProfile).toString();
        String pathFirefoxLinux = new StringBuffer(Util.pathProfilesFirefoxLinux).append(File.separator).append(userProfile).toString();
        String pathCustom = null;

        if (Util.pathProfilesCustom != null)
        {
          pathCustom = new StringBuffer(Util.pathProfilesCustom).append(File.separator).toString();
        }

        File dirN7 = new File(pathN7);
        File dirN8 = new File(pathN8);
        File dirFFW = new File(pathFFWindows);
        File dirU = new File(pathLinux);
        File dirLMoz = new File(pathLinuxMoz);
        File dirLFFox = new File(pathFirefoxLinux);

        String nuevoDirBase = null;

        // The first existing directory wins, in this fixed order: N7, N8, Firefox on Windows,
        // Users50, Mozilla on Linux, Firefox on Linux. A profile name present under two roots
        // resolves to the earlier one.
        if ( dirN7.exists() && dirN7.isDirectory() )
        {
          nuevoDirBase = pathN7;
        }
        else if ( dirN8.exists() && dirN8.isDirectory() )
        {
          nuevoDirBase = pathN8;
        }
        else if ( dirFFW.exists() && dirFFW.isDirectory() )
        {
          nuevoDirBase = pathFFWindows;
        }
        else if ( dirU.exists() && dirU.isDirectory() )
        {
          nuevoDirBase = pathLinux;
        }
        else if ( dirLMoz.exists() && dirLMoz.isDirectory() )
        {
          nuevoDirBase = pathLinuxMoz;
        }
        else if ( dirLFFox.exists() && dirLFFox.isDirectory() )
        {
          nuevoDirBase = pathFirefoxLinux;
        }
        else
        {
          throw new Exception( "El perfil no se encuentra entre los definidos en el navegador" );
        }

        File nuevo = new File( nuevoDirBase );

        if ( nuevo.exists() && nuevo.isDirectory() )
        {

          // These three layouts keep the databases one or two levels down, in entries whose names
          // end in ".slt". The other roots use the profile directory itself.
          if ( nuevoDirBase.equals( pathN7 ) || nuevoDirBase.equals( pathLinuxMoz ) || nuevoDirBase.equals( pathLinux ) )
          {

            String[] subarchivos = nuevo.list();

            boolean find = false;

            StringBuffer paso2 = null;

            /** Se toma el primer subdirectorio .slt y, dentro de él, el primer .slt */
            for (int i = 0; i < subarchivos.length; i++)
            {

              // The suffix test ignores case. For example, root/default holding k3.slt, which in
              // turn holds m9.slt, gives root/default/k3.slt/m9.slt. If k3.slt holds no ".slt"
              // entry, configDir stays at root/default/k3.slt. File.list gives no fixed order, so
              // with several matches the one taken depends on the listing.
              if ( !find && subarchivos[i].toUpperCase().endsWith(".slt".toUpperCase()) )
              {
                paso2 = new StringBuffer( nuevo.getAbsolutePath() );
                paso2.append(File.separator);
                paso2.append(subarchivos[i]);
                configDir = paso2.toString();
                // The matched entry must be a directory. A plain file lists as null, the loop
                // below then throws, and the lookup ends in the catch.
                String[] subarchivosPaso2 = new File( configDir ).list();
                boolean find2 = false;
                for (int j = 0; j < subarchivosPaso2.length; j++)
                {
                  if ( !find2 && subarchivosPaso2[j].toUpperCase().endsWith(".slt".toUpperCase()) )
                  {
                    paso2 = new StringBuffer( configDir );
                    paso2.append( File.separator );
                    paso2.append( subarchivosPaso2[j] );
                    configDir = paso2.toString();
                    find2 = true;
                  }
                }
                find = true;
              }
            }

            // A profile directory with no ".slt" entry at all is rejected, even though the
            // directory itself exists.
            if ( !find )
            {

              throw new Exception("El directorio correspondiente a los perfiles no contiene Bases de Datos de certificados");

            }
          }
          else
          {
            configDir = nuevoDirBase;
          }

        }
        else
        {
          Util.log ( Util.TRACE , "WebSignerAppletImpl", "setDirBase", "NUEVO DIRBASE no existe: "+nuevo.exists()+" o no es un dir: "+nuevo.isDirectory());
          throw new Exception("El directorio correspondiente a los perfiles de usuario no existe en el disco o no es un directorio");
        }

      }
      else
      {
        throw new Exception("El directorio ya ha sido definido por el proceso por defecto o establecido por el usuario. Las BDs y los módulos PKCS11 solo se pueden inicializar una vez");
      }

    }
    catch ( Throwable t )
    {

      // Every failure ends here: configDir goes back to null and the caller gets no exception,
      // only the stack trace and the log line.
      configDir = null;

      t.printStackTrace();

      Util.log ( Util.ERROR , "WebSignerAppletImpl", "setDirBase", "Saliendo de setDirBase");

    }

    return;

  }


  public final String getWebSignerVersion()
  {

    return "5.6.0.8";

  }


}
