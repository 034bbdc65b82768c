package com.quarenia.asf.websigner63.bl.core;
import com.quarenia.asf.websigner63.bl.util.Util;
import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.bl.util.bean.WSSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXADESSignInfo;
import com.quarenia.asf.websigner63.bl.util.bean.WSXMLSignInfo;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.CMSCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.binary.PKCS7CipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.cipher.xml.XMLCipherIface;
import com.quarenia.asf.websigner63.bl.util.iface.easycert.EasycertIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.CMSSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.PKCS7SignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.binary.SMIMESignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.pdf.PDFSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XAdESSignerIface;
import com.quarenia.asf.websigner63.bl.util.iface.sign.xml.XMLDSignIface;
import com.quarenia.asf.websigner63.bl.util.wskeystore.WSKeyStoreManager;
import com.quarenia.asf.websigner63.services.iface.WebSignerServicesWithInfosIface;
import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Properties;
import javax.swing.JFileChooser;
import ws63use.libs.com.quarenia.tbsutil.logs.Log;
import ws63use.libs.com.quarenia.tbsutil.logs.TBSException;
import ws63use.libs.com.quarenia.tbsutil.util.BASE64Decoder;

public class WebSignerCore implements WebSignerServicesWithInfosIface {

	private static boolean c = true;

    private int d;

	private boolean e = false;

	public static boolean providerFilterEnabled;

	public static WSKeyStoreManager keyStoreManager;

	public PDFSignerIface t_pdfSignerHelper;
	public PKCS7SignerIface t_p7SignerHelper;
	public CMSSignerIface t_cmsSignerHelper;
	public CAdESSignerIface t_cadesSignerHelper;
	public SMIMESignerIface t_smimeSignerHelper;
	public XMLDSignIface t_xmlSignerHelper;
	public XAdESSignerIface t_xadesSignerHelper;

	public PKCS7CipherIface t_p7CipherHelper;
	public CMSCipherIface t_cmsCipherHelper;
	public XMLCipherIface t_xmlCipherHelper;

	public EasycertIface t_easycertHelper;

    public static String tipoCarga;

	public static WebSignerUIServicesIface objWebSignerUIServicesImplementation;

	private final String i;

	private Throwable n = null;

	private static Log q = UtilLogs.getLog(WebSignerCore.class);

	public void init() {
		q.writeTrace(20, "-El applet se esta inicializando!");
		try {
			d();
			try {
				this.t_p7CipherHelper = (PKCS7CipherIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.cipher.binary.PKCS7Cipher");
				q.writeTrace(20, "Modulo de cifrado PKCS7 cargado localmente");
				this.t_cmsCipherHelper = (CMSCipherIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.cipher.binary.CMSCipher");
				q.writeTrace(20, "Modulo de cifrado CMS cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, "Modulo de cifrado binario no cacheado.");
			}
			try {
				this.t_easycertHelper = (EasycertIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.easycert.EasycertServices");
				q.writeTrace(20, "Modulo de easycert cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, "Modulo de easycert no cacheado.");
			}
			try {
				this.t_xmlCipherHelper = (XMLCipherIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher");
				q.writeTrace(20, "Modulo de cifrado XML cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, "Modulo de cifrado XML no cacheado.");
			}
			try {
				this.t_p7SignerHelper = (PKCS7SignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.PKCS7Signer");
				q.writeTrace(20, "Modulo de firma PKCS7 cargado localmente");
				this.t_cmsSignerHelper = (CMSSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.CMSSigner");
				q.writeTrace(20, "Modulo de firma CMS cargado localmente");

				this.t_cadesSignerHelper = (CAdESSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.CAdESSigner");
				q.writeTrace(20, "Modulo de firma CAdES cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, "Modulo de firma binaria no cacheado.");
			}
			try {
				this.t_smimeSignerHelper = (SMIMESignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.binary.SMIMESigner");
				q.writeTrace(20, "Modulo de firma SMIME cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, "Modulo de firma SMIME no cacheado.");
			}
			try {
				this.t_pdfSignerHelper = (PDFSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.pdf.PDFSigner");
				q.writeTrace(20, "Modulo de firma pdf cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, "Modulo de firma pdf no cacheado.");
			}
			try {
				this.t_xmlSignerHelper = (XMLDSignIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.xml.XMLDSignSigner");
				q.writeTrace(20, "Modulo de firma XML cargado localmente");
				this.t_xadesSignerHelper = (XAdESSignerIface) createInstance(getClass().getClassLoader(), "com.quarenia.asf.websigner63.bl.sign.xml.XAdESSigner");
				q.writeTrace(20, "Modulo de firma XAdES cargado localmente");
			} catch (Throwable t) {
				q.writeTrace(30, TBSException.getStackTrace(t));
				// no está disponible
				q.writeTrace(30, "Modulo de firma XML no cacheado.");
			}
			q.writeTrace(30, "Tipo de carga inicial especificada: " + tipoCarga);
			keyStoreManager = new WSKeyStoreManager();
			e = keyStoreManager.init(tipoCarga);
			q.writeTrace(30, "Terminada ejecución correctamente numero de pasadas: " + 1);
		} catch (Throwable t) {
		 	q.writeTrace(10, "Error al iniciar el applet: "
		 		+ TBSException.getStackTrace(t));
		 	this.n = new Throwable(t);
			q.writeTrace(20, "El core terminó de inicializarse");
		}

	}

    private void c() {
        try {
			this.t_p7CipherHelper = (PKCS7CipherIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.cipher.binary.PKCS7Cipher");
			q.writeTrace(20,
					"Modulo de cifrado PKCS7 cargado localmente");
			this.t_cmsCipherHelper = (CMSCipherIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.cipher.binary.CMSCipher");
			q.writeTrace(20, "Modulo de cifrado CMS cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, "Modulo de cifrado binario no cacheado.");
		}
		try {
			this.t_easycertHelper = (EasycertIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.easycert.EasycertServices");
			q.writeTrace(20, "Modulo de easycert cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, "Modulo de easycert no cacheado.");
		}
			try {
			this.t_xmlCipherHelper = (XMLCipherIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.cipher.xml.XMLCipher");
			q.writeTrace(20, "Modulo de cifrado XML cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, "Modulo de cifrado XML no cacheado.");
		}
			try {
			this.t_p7SignerHelper = (PKCS7SignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.PKCS7Signer");
			q.writeTrace(20, "Modulo de firma PKCS7 cargado localmente");
			this.t_cmsSignerHelper = (CMSSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.CMSSigner");
			q.writeTrace(20, "Modulo de firma CMS cargado localmente");

			this.t_cadesSignerHelper = (CAdESSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.CAdESSigner");
			q.writeTrace(20, "Modulo de firma CAdES cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, "Modulo de firma binaria no cacheado.");
		}
			try {
			this.t_smimeSignerHelper = (SMIMESignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.binary.SMIMESigner");
			q.writeTrace(20, "Modulo de firma SMIME cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, "Modulo de firma SMIME no cacheado.");
		}
			try {
			this.t_pdfSignerHelper = (PDFSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.pdf.PDFSigner");
			q.writeTrace(20, "Modulo de firma pdf cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, "Modulo de firma pdf no cacheado.");
		}
			try {
			this.t_xmlSignerHelper = (XMLDSignIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.xml.XMLDSignSigner");
			q.writeTrace(20, "Modulo de firma XML cargado localmente");
			this.t_xadesSignerHelper = (XAdESSignerIface) createInstance(getClass()
					.getClassLoader(),
					"com.quarenia.asf.websigner63.bl.sign.xml.XAdESSigner");
			q.writeTrace(20, "Modulo de firma XAdES cargado localmente");
		} catch (Throwable t) {
			q.writeTrace(30, TBSException.getStackTrace(t));
			// no está disponible
			q.writeTrace(30, "Modulo de firma XML no cacheado.");
		}
    }

    /**
	 * Chequea si hubo error al iniciar
	 *
	 * @return boolean Devuelve true si hubo error al iniciar, en caso contrario false
	 */
	public boolean isInitWithError()
	{
		q.writeTrace(20,"Entrando en isInitWithError (chequeando si hubo error al iniciar)");
		Throwable t = this.n;
		q.writeTrace(30,(t == null ? "No hubo ningún error de inicio" : "Error: " + t.getMessage()));
		q.writeTrace(20,"Saliendo de isInitWithError");
		if( t != null )
		{
			return true;
		} else {
			return false;
		}
	}

    /**
	 * Devuelve el mensaje de error si se produjo al iniciar este applet.
	 *
	 * @return String Devuelve el mensaje de error si se produjo al iniciar este applet. Cadena vacía si no hubo.
	 */
	public String getExceptionOnInit()
	{
		q.writeTrace(10,"Devolviendo objeto Throwable: "+(this.n == null?"Null":this.n.getMessage()));
		Throwable t = this.n;
		if(t == null) {
			return "";
		} else {
			if (t.getMessage() == null || t.getMessage().equals(""))
			{
				return "Null";
			} else {
				return t.getMessage();
			}
		}
	}

    /**
	 *
	 * Método que indica el resultado de la carga inicial del almacén de certificados.
	 * @return Devuelve el valor devuelto por la inicialización del almacén de certificados
	 */
	public boolean isCargaInicial(){
		return this.e;
	}

    /**
	 * Método que imprime información del entorno.
	 */
	private void d()
	{
		q.writeTrace(20, "Entrando en printEnviromentInfo ");
		UtilLogs.setLineSeparator(System.getProperty("line.separator","\n"));
		Util.writeProviders();
		q.writeTrace(30, "Propiedad: websigner.jar.version"+"\n\tValor: "+getWebSignerVersion());
		// Código que imprime todas las propiedades del sistema
		Properties props = System.getProperties();
		Enumeration en = props.propertyNames();
		while (en.hasMoreElements()) {
		   String propName = (String) en.nextElement();
		   String propValue = props.getProperty(propName);
		   q.writeTrace(30, "Propiedad: "+propName+"\n\tValor: "+propValue);
		}
	}

    /**
	 * <p>
	 * 	Devuelve los certificados del KeyStore
	 * </p>
	 *
	 * @param	listarCertificadosValidos
	 *				Método de filtrado de certificados válidos.
	 * @param	listarPorTipo
	 * 				Tipos de certificados que se pueden mostrar en el certSelector.
	 * @param	propsFiltro
	 *				Propiedades sobre las que se filtrará los certificados.
	 * @param	valoresFiltro
	 *				Valores de cada una de las propiedades de filtrado.
	 * @param	listarPorPolitica
	 *		    		Especifica una política en concreto en el filtrado.
	 * @param   noSoportados5x
	 *         		Opción de listado que se pasa al almacén de certificados.
	 * @param   keyUsageFilter
	 * 			Lista certificados que cumplan las restricciones de uso
	 * @param	language
	 * 			idioma de la aplicación
	 *
	 * @return Certificados encontrados en el dispositivo.
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[][] getCertificates(boolean listarCertificadosValidos,
			String[] listarPorTipo, String[] propsFiltro,
			String[] valoresFiltro, String listarPorPolitica,
			boolean noSoportados5x, String keyUsageFilter, String language) throws Exception, Throwable {
				return getCertificates(listarCertificadosValidos, listarPorTipo, propsFiltro,
			valoresFiltro, listarPorPolitica, noSoportados5x, keyUsageFilter, language, null);
	}

    /**
	 * <p>
	 * 	Devuelve los certificados del KeyStore
	 * </p>
	 *
	 * @param	listarCertificadosValidos
	 *				Método de filtrado de certificados válidos.
	 * @param	listarPorTipo
	 * 				Tipos de certificados que se pueden mostrar en el certSelector.
	 * @param	propsFiltro
	 *				Propiedades sobre las que se filtrará los certificados.
	 * @param	valoresFiltro
	 *				Valores de cada una de las propiedades de filtrado.
	 * @param	listarPorPolitica
	 *		    		Especifica una política en concreto en el filtrado.
	 * @param   noSoportados5x
	 *         		Opción de listado que se pasa al almacén de certificados.
	 * @param   keyUsageFilter
	 * 			Lista certificados que cumplan las restricciones de uso
	 * @param	language
	 * 			idioma de la aplicación
	 * @param	ksProviders
	 * 			Proveedores de almacén por los que filtrar; si es null no se filtra por proveedor.
	 *
	 * @return Certificados encontrados en el dispositivo; [i][1] contiene el DN.
	 * @throws Exception
	 * @throws Throwable
	 */
	public String[][] getCertificates(boolean listarCertificadosValidos, String[] listarPorTipo,
			String[] propsFiltro, String[] valoresFiltro,
			String listarPorPolitica, boolean noSoportados5x,
			String keyUsageFilter, String language, String[] ksProviders) throws Throwable {

		q.writeTrace(20, "Entrando en getCertificates...");

		String[][] allCert = null;
		String[][] propsFiltros = new String[propsFiltro.length][2];
		for (int i=0;i<propsFiltros.length;i++) {
			propsFiltros[i][0] = propsFiltro[i];
			propsFiltros[i][1] = valoresFiltro[i];
		}

		if (ksProviders == null) {
			providerFilterEnabled = false;
			allCert = keyStoreManager.getCertificates(
				listarCertificadosValidos,
				listarPorTipo,
				propsFiltros,
				listarPorPolitica,
				noSoportados5x,
				keyUsageFilter,
				language);
		} else {
			providerFilterEnabled = true;
			allCert = keyStoreManager.getCertificates(
					listarCertificadosValidos,
					listarPorTipo,
					propsFiltros,
					listarPorPolitica,
					noSoportados5x,
					keyUsageFilter,
					language, ksProviders);
		}

		if (allCert != null) {
			for (int i=0;i<allCert.length;i++) {
				allCert[i][1]=Util.transformDN(keyStoreManager.getSDNFormat(),allCert[i][1]);
			}
		} else {
			q.writeTrace(20, "listado de certificados es null... (no hay certificados válidos)");
		}

		q.writeTrace(20, "Saliendo de getCertificates...");
		return allCert;
	}

	/**
	 * Guarda datos en el local File System.
	 * @param data Datos a guardar.
	 * @param filePathResultSpec Se pasa como cuarto parámetro a setFile.
	 * @return El nombre con path absoluto del fichero resultante.
	 * @throws Exception
	 */
	public String setFile (String data,String filePathResultSpec)
		throws Exception
	{
		if (isAllowLocalAccessEnabled())
		{
			return setFile(data,"datos",filePathResultSpec);
		} else {
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Guarda datos en el local File System mostrando un cuadro de diálogo.
	 * @param data Datos a guardar.
	 * @param msgDialog Texto a mostrar en el cuadro de diálogo.
	 * @param filePathResultSpec Se pasa como cuarto parámetro a setFile.
	 * @return El nombre con path absoluto del fichero resultante.
	 * @throws Exception
	 */
	public String setFile (String data,String msgDialog,String filePathResultSpec)
		throws Exception
	{
		if (isAllowLocalAccessEnabled())
		{
			return setFile(null,data,msgDialog,filePathResultSpec);
		} else {
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Guarda datos en el local File System.
	 * @param path Directorio <code>path</code> que se pasa al cuadro de diálogo de guardado.
	 * @param data Datos a guardar, en BASE64.
	 * @param msgDialog Mensaje del cuadro de diálogo.
	 * @param prefix No se usa.
	 * @return El nombre con path absoluto del fichero resultante.
	 * @throws Exception Si no está permitido el acceso local.
	 */
	public String setFile (String path,String data,String msgDialog,String prefix)
		throws Exception
	{
		q.writeTrace(20,"Entrando en setFile()!");
		if (isAllowLocalAccessEnabled())
		{
			String fileSavedAbsolutePath = null;
			if (data != null && !data.equals("")) {

				String fileName = null;
				try {
					fileName = objWebSignerUIServicesImplementation.getPathFile(path, msgDialog,JFileChooser.SAVE_DIALOG);
				} catch (Exception e) {
					q.writeTrace(10,  TBSException.getStackTrace(e));

				}

				if (fileName != null && !fileName.equals("")) {
					try {
						byte[] byteData = BASE64Decoder.decode(data);
						fileSavedAbsolutePath = Util.writeFile(fileName,byteData);
					} catch (UnsupportedEncodingException ex) {
						q.writeTrace(10, TBSException.getStackTrace(ex));
					} catch (Exception ex) {
						q.writeTrace(10, TBSException.getStackTrace(ex));
					}
				}
			} else {
				q.writeTrace(10, "No hay datos que guardar.");
			}
			q.writeTrace(20,"Saliendo de setFile()!! con fileSavedAbsolutePath: "+fileSavedAbsolutePath);
			return fileSavedAbsolutePath;
		} else {
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	public void setFileByPath(String data, String path, String fileName, String msgDialog)
		throws Exception
	{
			q.writeTrace(20,""+data+path+fileName);
		if (isAllowLocalAccessEnabled())
		{
			setFileByPath(data,path+File.separator+fileName,msgDialog);
		} else {
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}
	}

	/**
	 * Guarda datos en el local File System.
	 * @param data Datos a guardar.
	 * @param path Nombre del fichero donde guardar los datos.
	 * @param msgDialog No se usa.
	 * @throws Exception Si no está permitido el acceso local.
	 */
	public void setFileByPath(String data, String path, String msgDialog)
		throws Exception
	{
		q.writeTrace(20,"Entrando en setFileByPath()!");
		if (isAllowLocalAccessEnabled())
		{
			// comprobación del permiso de escritura sobre el fichero

			if (!WebSignerSecurityManager.checkWriteFilePrivilege(path))
			{
				q.writeTrace(10,"No se permitió el acceso a "+path);
				return;
			}

			if (data != null && !data.equals("")) {
				try {
					byte[] byteData = BASE64Decoder.decode(data);
					Util.writeFile(path,byteData);
				} catch (UnsupportedEncodingException ex) {
					q.writeTrace(10,"Imposible codificar los datos.");
				} catch (Exception ex) {
					q.writeTrace(10,"Imposible escribir el fichero.");
				}
			}
			q.writeTrace(20,"Saliendo de setFileByPath");
		} else {
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}

	}


	/**
	 * <p>
	 * 	Firma los datos indicados en la información de firma.
	 * </p>
	 *
	 *	@param wsi
	 *			Información de la firma, con los datos a firmar.<br/>
	 *
	 *	@return Devuelve la firma resultante; en firmas XML y XAdES, codificada en BASE64.<br/>
	 * @throws Throwable
	 */
	public String signFileByIssuerAndSerialNumber(WSSignInfo wsi) throws Throwable {
		q.writeTrace(20,"Entrando en signFileByIssuerAndSerialNumber !!!!!!!");
		if (wsi.getData() != null && !wsi.getData().equals("")){
			String fileContent = null;
			try {
				//Firma.
				fileContent = signByIssuerAndSerialNumber(wsi);
				if(wsi instanceof WSXMLSignInfo||
										wsi instanceof WSXADESSignInfo){//en firmas XML el resultado se codifica en BASE64

					return Util.encode64(fileContent.
						getBytes(a(wsi,fileContent)));
				}else
					return fileContent;
			} catch (UnsupportedEncodingException ex) {
				q.writeTrace(10,"Imposible codificar los datos "+ex.getMessage());
				throw ex;
			}
		} else {
			throw new Exception(Util.NULL_DATA_TO_SIGN);
		}
	}

	public String signFileByIssuerAndSerialNumberOneStep(WSSignInfo wsi)
		throws Throwable {

		q.writeTrace(20,"Entrando en signFileByIssuerAndSerialNumberOneStep(final String jsIssuer, " +
				"final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, " +
				"final String idCert, final String inner, final String enveloped, final String elementToSign, " +
				"final String parentElement, final String signDate, final String sPathDocument)");


		if (isAllowLocalAccessEnabled())
		{
			//	datos a firmar
			byte[] data = null;
			if (wsi.getPathDocument()!=null &&!wsi.getPathDocument().equalsIgnoreCase("undefined")&&!wsi.getPathDocument().trim().equalsIgnoreCase("")){
				data = e(wsi.getPathDocument());
			}else{//cargar datos a firmar
				data = c("Choose document to sign");
			}
			//configuración de datos
			wsi.setDataBytes(data);
			//firma
			String fileContent = a(null, wsi);

			q.writeTrace(20,"Saliendo de signFileByIssuerAndSerialNumberOneStep" +
					"(final String jsIssuer, " +
					"final String jsSerialNumber, final String jsDetached, final String tipo, final String algoritmo, " +
					"final String idCert, final String inner, final String enveloped, final String elementToSign, " +
					"final String parentElement, final String signDate, final String sPathDocument)");

			if(wsi instanceof WSXMLSignInfo){//en firmas XML el resultado se codifica en BASE64
					try {
						return Util.encode64(fileContent.
							getBytes(a(wsi,fileContent)));
					} catch (UnsupportedEncodingException ex) {
						q.writeTrace(10,"Imposible codificar los datos "+ex.getMessage());
						throw ex;
					}
			}else
				return fileContent;

		} else {
			q.writeTrace(10,Util.LOCAL_ACCESS_DENIED);
			throw new Exception (Util.LOCAL_ACCESS_DENIED);
		}

	}

}
