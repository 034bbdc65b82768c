/*
 * A single static instance holds the message bundle. createInstance swaps it, and getInstance
 * creates a Spanish one on first use. Images and Synth files are looked up on the class path at
 * each call rather than kept.
 */
package com.quarenia.asf.websigner63.theme;

import java.net.URL;
import java.text.ParseException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.LookAndFeel;
import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * Texts, images and look and feel of the user interface in the language chosen at start.
 * Texts: /com/quarenia/asf/websigner63/theme/messages[_lang].properties; images: /images/;
 * look and feel: Synth XML files next to this class.
 */
public class ThemeManager {

	private static final String MESSAGES = "com.quarenia.asf.websigner63.theme.messages";
	private static final String IMAGES_PATH = "/images/";

	private static ThemeManager instance;

	private final ResourceBundle messages;

	private ThemeManager(String language) {
		// A null language means Spanish. ResourceBundle falls back to other candidate files, such
		// as the base messages file, and throws MissingResourceException when none exists.
		messages = ResourceBundle.getBundle(MESSAGES, new Locale(language != null ? language : "es"));
	}

	public static ThemeManager createInstance(String language) {
		instance = new ThemeManager(language);
		return instance;
	}

	/**
	 * Spanish texts when no instance was created yet.
	 */
	public static ThemeManager getInstance() {
		if (instance == null) {
			createInstance("es");
		}
		return instance;
	}

	/**
	 * The key itself when the text is missing.
	 */
	public String getMessage(String key) {
		try {
			return messages.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * An empty icon when the image is missing.
	 */
	public ImageIcon getImageIcon(String name) {
		// name is appended to the absolute /images/ path, so "logo.png" is looked up as
		// /images/logo.png on the class path.
		URL url = ThemeManager.class.getResource(IMAGES_PATH + name);
		return url != null ? new ImageIcon(url) : new ImageIcon();
	}

	public LookAndFeel getLookAndFeel(String themeFile) throws ParseException {
		SynthLookAndFeel lookAndFeel = new SynthLookAndFeel();
		// A themeFile without a leading slash resolves in this class's package, and
		// ThemeManager.class is the base for resources the XML names. A missing file gives a null
		// stream, which load rejects with IllegalArgumentException.
		lookAndFeel.load(ThemeManager.class.getResourceAsStream(themeFile), ThemeManager.class);
		return lookAndFeel;
	}
}
