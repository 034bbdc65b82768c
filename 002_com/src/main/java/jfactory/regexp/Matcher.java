/*
 * Forwards each call to a java.util.regex.Matcher; the package-private constructor means only
 * Pattern creates instances.
 */
package jfactory.regexp;

/**
 * Resultado de aplicar un Pattern a un texto.
 */
public class Matcher {
	private final java.util.regex.Matcher matcher;

	Matcher(java.util.regex.Matcher matcher) {
		this.matcher = matcher;
	}

	public boolean matches() {
		return matcher.matches();
	}

	public boolean find() {
		return matcher.find();
	}

	/**
	 * As in java.util.regex, group throws IllegalStateException unless a match attempt has
	 * succeeded.
	 */
	public String group(int group) {
		return matcher.group(group);
	}

	public int groupCount() {
		return matcher.groupCount();
	}
}
