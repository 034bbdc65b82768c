/*
 * Hands out one Log per class name, and all of them write through this generator's synchronized
 * write. write drops traces above the level and stamps each line with the time, type name and
 * simple class name. It then sends the line to the console or to a file. File streams open lazily
 * on the first write, and a daily log switches to websigner_yyyyMMdd.log when the day changes.
 */
package com.quarenia.tbsutil.logs;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Log generator of the web signer. All the Logs it gives write to one destination, chosen by the
 * log type, and only the traces whose type is not above the log level (ERROR 10 &lt; TRACE 20 &lt;
 * DEBUG 30): at level 20, DEBUG traces are dropped and TRACE, WARN, ERROR and FATAL ones written.
 */
public class WebSignerLogGeneratorImpl implements LogGenerator {

	/** Log types */
	private static final int FILE_LOG = 0;
	private static final int SYSTEMOUT_LOG = 1;
	private static final int DAILY_FILE_LOG = 2;
	private static final int NO_LOG = -1;
	/** Not configured yet: traces go to the console */
	private static final int INITIAL_LOG = -5;

	private static final String LOG_FILE_NAME = "websigner";
	private static final String LOG_FILE_EXTENSION = ".log";

	private OutputStream logStream;
	private String lineSeparator;
	private int logType;
	private int logLevel;
	private String logsPath;
	/** Day (yyyyMMdd) of the open daily file */
	private String logDay;

	/** 
	 * Constructor of a generator not configured yet: every trace to the console
	 */
	public WebSignerLogGeneratorImpl() {
		// Until the generator is configured, every trace type up to DEBUG reaches the console.
		this(null, null, INITIAL_LOG, LogConstants.DEBUG, null);
	}

	/** 
	 * Constructor
	 * @param logStream stream for a FILE_LOG log; when null the file is opened in logsPath
	 * @param lineSeparator end of each trace line; when null or empty, the system one
	 * @param logType FILE_LOG 0, SYSTEMOUT_LOG 1, DAILY_FILE_LOG 2, NO_LOG -1, INITIAL_LOG -5
	 * @param logLevel highest trace type written
	 * @param logsPath folder of the log files
	 */
	public WebSignerLogGeneratorImpl(OutputStream logStream, String lineSeparator, int logType, int logLevel, String logsPath) {
		this.logStream = logStream;
		this.lineSeparator = (lineSeparator == null || lineSeparator.length() == 0) ? LogConstants.LS : lineSeparator;
		this.logType = logType;
		this.logLevel = logLevel;
		this.logsPath = logsPath;
	}

	/** 
	 * init Log generator
	 */
	public void init(InputStream configStream) {
		//nothing to do
	}

	/** 
	 * return Log instance for specificate Class. 
	 */
	public Log getLog(Class cls) {
		return getLog(cls.getName());
	}

	/** 
	 * return Log instance for specificate class name. 
	 */
	public Log getLog(String clsName) {
		// A fresh Log is made on each call. It holds only the class name and shares all other
		// state through this generator.
		Log log = new WebSignerLog();
		log.setClassLog(clsName);
		return log;
	}

	/**
	 * Write one trace line, when the level lets it through
	 */
	synchronized void write(int type, String className, String linea) {
		// Checked before formatting, so dropped traces cost no date formatting or string building.
		if (type > logLevel || logType == NO_LOG) {
			return;
		}
		// One Date serves both the stamp and the choice of daily file, so a line is always filed
		// under the day its stamp shows.
		Date now = new Date();
		String line = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS").format(now) + " [" + typeName(type) + "] "
				+ className + ": " + linea + lineSeparator;
		if (logType == SYSTEMOUT_LOG || logType == INITIAL_LOG) {
			System.out.print(line);
			return;
		}
		// A write failure is reported on System.err and the trace is lost; write never throws to
		// its caller.
		try {
			OutputStream out = getLogStream(now);
			out.write(line.getBytes("UTF-8"));
			out.flush();
		} catch (IOException e) {
			System.err.println("No se puede escribir en el fichero de log: " + e.getMessage());
		}
	}

	/**
	 * The file stream of the log, opened (and for a daily log, reopened each day) as needed
	 */
	private OutputStream getLogStream(Date now) throws IOException {
		if (logType == DAILY_FILE_LOG) {
			String day = new SimpleDateFormat("yyyyMMdd").format(now);
			// logDay starts as null, so the first write always opens a file, closing any stream
			// passed to the constructor.
			if (!day.equals(logDay)) {
				if (logStream != null) {
					logStream.close();
				}
				logStream = openLogFile(LOG_FILE_NAME + "_" + day + LOG_FILE_EXTENSION);
				logDay = day;
			}
		} else if (logStream == null) {
			logStream = openLogFile(LOG_FILE_NAME + LOG_FILE_EXTENSION);
		}
		return logStream;
	}

	private OutputStream openLogFile(String name) throws IOException {
		// A null path means the working directory. Files open in append mode, so earlier traces
		// are kept.
		File dir = new File(logsPath == null ? "." : logsPath);
		dir.mkdirs();
		return new java.io.FileOutputStream(new File(dir, name), true);
	}

	private static String typeName(int type) {
		// A type is named by the first constant it does not exceed. Anything above TRACE, for
		// example 30, is named DEBUG.
		if (type <= LogConstants.FATAL) return "FATAL";
		if (type <= LogConstants.ERROR) return "ERROR";
		if (type <= LogConstants.WARN) return "WARN";
		if (type <= LogConstants.TRACE) return "TRACE";
		return "DEBUG";
	}

	/**
	 * A Log of one class, writing through this generator
	 */
	private class WebSignerLog implements Log {

		private String className;

		public void setClassLog(String name) {
			// Keeps only the simple name, so a.b.Sign becomes Sign. A name without a dot stays
			// whole, since lastIndexOf returns -1.
			className = name.substring(name.lastIndexOf('.') + 1);
		}

		public void writeTrace(int type, String linea) {
			// Goes through the outer synchronized write, so traces from different Logs of this
			// generator never mix within a line.
			write(type, className, linea);
		}
	}
}
