/*
 * installFromURL first looks for a marker file in the version folder and returns at once if it is
 * there. In test-only mode it reports the libraries as missing without opening the jar. Otherwise
 * it streams the data jar from the code base, unpacks every entry into the folder, and only then
 * writes the marker holding the version, so a marker implies a complete unpack. An optional
 * progress frame stays up for the whole download and is always disposed.
 */
package com.quarenia.asf.websigner.installer;

import com.quarenia.asf.websigner63.bl.util.UtilLogs;
import com.quarenia.asf.websigner63.services.util.Constants;
import com.quarenia.asf.websigner63.services.util.PublicProgressFrame;
import com.quarenia.asf.websigner63.theme.ThemeManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import com.quarenia.tbsutil.logs.Log;

/**
 * Installs the native helper libraries of this WebSigner version. They come in the data jar
 * (Constants.WEBSIGNERDATA_JAR_NAME) published at the page's code base and are unpacked into
 * the version folder under the user home; a marker file records the installed version.
 */
public class OSBind {

	private static Log log = UtilLogs.getLog(OSBind.class);

	/**
	 * Only the presence of this file counts as installed; its contents are written but never read
	 * back.
	 */
	private static final String INSTALLED_MARKER = "installed.version";

	/**
	 * @param codebase URL of the folder that holds the data jar
	 * @param graphic shows a progress frame while installing
	 * @param initMode Constants.ONLY_TEST tests only; TEST_AND_INSTALL and FULL_INIT install
	 *        when the libraries are missing
	 * @return Constants.SUCCESSFULL_TEST when the libraries are installed,
	 *         Constants.COMPONENT_NOT_INSTALLED otherwise
	 */
	public String installFromURL(String codebase, boolean graphic, String initMode) throws IOException {
		// Each version has its own folder, so a new VERSION value finds no marker there and
		// installs again.
		File installDir = new File(Constants.USER_HOME_WITHOUT_VERSION, Constants.VERSION);
		if (isInstalled(installDir)) {
			return Constants.SUCCESSFULL_TEST;
		}
		if (Constants.ONLY_TEST.equalsIgnoreCase(initMode)) {
			return Constants.COMPONENT_NOT_INSTALLED;
		}
		PublicProgressFrame frame = null;
		if (graphic) {
			frame = new PublicProgressFrame(Constants.WEBSIGNERDATA_JAR_NAME, ThemeManager.getInstance().getMessage("INIT_KEYSTORES"), 0);
			frame.setVisible(true);
		}
		try {
			// A missing trailing slash is added; for example, "a/b" becomes "a/b/", so the jar
			// name is appended as a new path segment instead of being joined onto "b".
			String base = codebase.endsWith("/") ? codebase : codebase + "/";
			unpack(new URL(base + Constants.WEBSIGNERDATA_JAR_NAME), installDir);
			// If unpack throws, the marker is not written and the next call tries the install
			// again; files already copied are left in place.
			writeMarker(installDir);
		} finally {
			if (frame != null) {
				frame.dispose();
			}
		}
		log.writeTrace(20, "Librerias nativas instaladas en " + installDir.getAbsolutePath());
		return isInstalled(installDir) ? Constants.SUCCESSFULL_TEST : Constants.COMPONENT_NOT_INSTALLED;
	}

	private static boolean isInstalled(File installDir) {
		return new File(installDir, INSTALLED_MARKER).isFile();
	}

	private static void unpack(URL jar, File installDir) throws IOException {
		installDir.mkdirs();
		// The trailing separator matters. With the folder /u/6, an entry named ../6x/f resolves to
		// /u/6x/f, which starts with "/u/6" but not with "/u/6/".
		String root = installDir.getCanonicalPath() + File.separator;
		JarInputStream in = new JarInputStream(jar.openStream());
		try {
			JarEntry entry;
			while ((entry = in.getNextJarEntry()) != null) {
				File target = new File(installDir, entry.getName());
				// entries may not leave the install folder
				if (!target.getCanonicalPath().startsWith(root)) {
					throw new IOException("Entrada no valida: " + entry.getName());
				}
				if (entry.isDirectory()) {
					target.mkdirs();
				} else {
					// Parent folders are created here because a file entry can arrive before its
					// directory entry, or with no directory entry at all.
					target.getParentFile().mkdirs();
					// copy reads only to the end of the current entry, and it must not close the
					// jar stream, which the loop still needs.
					copy(in, target);
				}
			}
		} finally {
			in.close();
		}
	}

	private static void copy(InputStream in, File target) throws IOException {
		OutputStream out = new FileOutputStream(target);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
		}
	}

	private static void writeMarker(File installDir) throws IOException {
		OutputStream out = new FileOutputStream(new File(installDir, INSTALLED_MARKER));
		try {
			// The version is written as UTF-8 bytes, replacing any earlier marker file.
			out.write(Constants.VERSION.getBytes("UTF-8"));
		} finally {
			out.close();
		}
	}
}
