/*
 * Writes leveled trace lines (timestamp, level, class.method, message) to one PrintStream, and
 * maps the ILog calls onto levels. Every path ends in the four-string writeTrace, which drops a
 * line above the configured level or when there is no stream. The ILog calls go through
 * writeCaller, which takes the calling class and method from the stack. closeStreams closes a
 * stream the log owns and only flushes a shared one.
 */
package jfactory.util;

import java.io.PrintStream;
import java.text.SimpleDateFormat;

import com.quarenia.jmp.services.log.ILog;

/**
 * Log de trazas por niveles: 10 errores, 20 trazas, 30 depuracion. Se escribe una traza cuando su
 * nivel no supera el nivel del log; con nivel 0 no se escribe ninguna.
 * <P>Tambien sirve como ILog (error 10, warn 15, info y trace 20, debug 30), con la clase y el
 * metodo que llaman.
 */
public class Log implements ILog {
	/** Separador de lineas del sistema. */
	public static final String LS = System.getProperty("line.separator");

	private final int level;
	private final PrintStream out;
	private final boolean ownStream;

	/**
	 * @param level nivel maximo de las trazas que se escriben
	 * @param out destino de las trazas
	 * @param ownStream si closeStreams debe cerrar el destino
	 */
	public Log(int level, PrintStream out, boolean ownStream) {
		this.level = level;
		this.out = out;
		this.ownStream = ownStream;
	}

	public int getLevel() {
		return level;
	}

	public void writeTrace(int level, String className, String method, String message) {
		// With a configured level of 20, error (10) and warn (15) are written and debug (30) is
		// dropped; at level 0 every positive level is dropped.
		if (level > this.level || out == null) return;
		String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS").format(new java.util.Date())
				+ " [" + level + "] " + className + "." + method + ": " + message;
		// Locking the stream itself makes Log objects that share it, such as System.err, print
		// whole lines one after another.
		synchronized (out) {
			out.println(line);
		}
	}

	/** Traza de cualquier objeto; de una excepcion se escribe su traza completa. */
	public void writeTrace(int level, Object source, String method, Object message) {
		// Checked here as well, so a dropped trace never pays for turning an exception into text.
		if (level > this.level) return;
		writeTrace(level, String.valueOf(source), method,
				message instanceof Throwable ? Text.getStackTrace((Throwable) message) : String.valueOf(message));
	}

	public boolean isDebugEnabled() {
		return level >= 30;
	}

	public void trace(Object message) {
		writeCaller(20, message);
	}

	public void debug(Object message) {
		writeCaller(30, message);
	}

	public void info(Object message) {
		writeCaller(20, message);
	}

	public void warn(Object message) {
		writeCaller(15, message);
	}

	public void error(Object message) {
		writeCaller(10, message);
	}

	public void error(Throwable t) {
		writeCaller(10, t);
	}

	public void error(Object message, Throwable t) {
		writeCaller(10, message + LS + Text.getStackTrace(t));
	}

	/** Traza con la clase y el metodo de quien llamo al metodo ILog. */
	private void writeCaller(int level, Object message) {
		if (level > this.level) return;
		// Frame 0 is writeCaller and frame 1 the ILog method such as info, so frame 2 is the code
		// that called the log.
		StackTraceElement caller = new Throwable().getStackTrace()[2];
		writeTrace(level, caller.getClassName(), caller.getMethodName(), message);
	}

	public void writeTraza(int level, String className, String method, String message) {
		writeTrace(level, className, method, message);
	}

	/** Cierra el fichero de trazas, si el log lo abrio. */
	public void closeStreams() {
		if (out == null) return;
		if (ownStream) out.close();
		else out.flush();
	}
}
