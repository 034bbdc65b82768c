/*
 * Starts a class's main in a new JVM with the current java binary, JVM options and class path. It
 * feeds the input on stdin and collects stdout and stderr together into output.
 */
package com.quarenia.tbscrypto;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a command-line program of the library in its own JVM, as a user would.
 */
public class Programs {

	/** @return the exit code; the program's output goes to output */
	public static int run(Class program, String input, ByteArrayOutputStream output, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		// Reuses this JVM's options, such as system properties and agents, so the child runs under
		// the same settings.
		cmd.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add(program.getName());
		for (String arg : args) {
			cmd.add(arg);
		}
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		p.getOutputStream().write(input.getBytes("UTF-8"));
		// Closing stdin signals end of input to the program.
		p.getOutputStream().close();
		// The output is drained fully before waitFor, so a program that writes a lot cannot stall
		// on a full pipe.
		p.getInputStream().transferTo(output);
		return p.waitFor();
	}
}
