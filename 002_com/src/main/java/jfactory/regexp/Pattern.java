/*
 * Wraps a java.util.regex.Pattern behind static compile factories; the private constructor forces
 * callers to go through them.
 */
package jfactory.regexp;

/**
 * Expresion regular compilada (sintaxis y opciones de java.util.regex).
 */
public class Pattern {
	private final java.util.regex.Pattern pattern;

	private Pattern(java.util.regex.Pattern pattern) {
		this.pattern = pattern;
	}

	public static Pattern compile(String regex) {
		// An invalid expression throws PatternSyntaxException from java.util.regex.
		return new Pattern(java.util.regex.Pattern.compile(regex));
	}

	/** @param flags opciones de java.util.regex.Pattern (2 sin distinguir mayusculas, 32 el punto incluye saltos de linea) */
	public static Pattern compile(String regex, int flags) {
		return new Pattern(java.util.regex.Pattern.compile(regex, flags));
	}

	public Matcher matcher(String input) {
		// Each call returns a new Matcher, so one Pattern can serve several inputs.
		return new Matcher(pattern.matcher(input));
	}
}
