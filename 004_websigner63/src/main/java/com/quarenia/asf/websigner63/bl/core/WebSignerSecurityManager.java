/*
 * Answers yes or no for store, certificate and file access. The file checks compare canonical
 * paths against the WebSigner home folder.
 */
package com.quarenia.asf.websigner63.bl.core;

import com.quarenia.asf.websigner63.services.util.Constants;

import java.io.File;
import java.io.IOException;

/**
 * Access checks of the core. A core built without local access may not open the certificate
 * stores; no caller may read or write WebSigner's own folder under the user home (native libraries,
 * profiles and logs).
 */
public class WebSignerSecurityManager {

	public static boolean checkCertificateStoreAccessPrivilege() {
		WebSignerCore core = WebSignerCore.getInstance();
		// Access is refused while no core instance exists yet.
		return core != null && core.isAllowLocalAccessEnabled();
	}

	/**
	 * Certificate operations need the same right as opening the stores.
	 */
	public static boolean checkCertificateOperationPrivilege(String certificateId, String subject) {
		return checkCertificateStoreAccessPrivilege();
	}

	public static boolean checkReadFilePrivilege(String path) {
		return isOutsideWebSignerHome(path);
	}

	public static boolean checkWriteFilePrivilege(String path) {
		return isOutsideWebSignerHome(path);
	}

	/**
	 * Canonical paths resolve ".." and links. With home /h/ws, the path /h/ws/../ws/lib resolves
	 * to /h/ws/lib and is refused, while /h/wsx passes because the prefix must end in a separator.
	 * A null path or an I/O error also refuses.
	 */
	private static boolean isOutsideWebSignerHome(String path) {
		if (path == null) {
			return false;
		}
		try {
			String target = new File(path).getCanonicalPath();
			String webSignerHome = new File(Constants.USER_HOME_WITHOUT_VERSION).getCanonicalPath();
			return !(target.equals(webSignerHome) || target.startsWith(webSignerHome + File.separator));
		} catch (IOException e) {
			return false;
		}
	}
}
