/*
 * Answers the core's password and PIN prompts from a static queue that tests fill with willAnswer,
 * counts every prompt, and records the title of each message shown. All of this state is static
 * and shared by every core instance, so it is reset before each start: Stores.start clears the
 * messages and the count, and willAnswer replaces the queue. When the queue is empty, the callback
 * handler throws IOException and the password call throws GiveUpException, which is how a test
 * makes the user give up.
 */
package com.quarenia.asf.websigner63.bl.util.wskeystore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;

import org.mozilla.jss.util.PasswordCallback.GiveUpException;

import com.quarenia.asf.websigner63.services.iface.WebSignerUIServicesIface;

/**
 * The user in front of the core (named by websigner.ui.services.impl.class): answers password and
 * PIN prompts with what the test queued, gives up when nothing is left, and keeps the messages shown.
 */
public class KeyboardUser implements WebSignerUIServicesIface {

	public static final LinkedList<String> answers = new LinkedList<String>();
	public static final List<String> messages = new ArrayList<String>();
	/**
	 * Counts every prompt, answered or not; one wrong answer followed by an empty queue therefore
	 * gives 2.
	 */
	public static int prompts;

	/** What the user will type at the next prompts, in order. */
	public static void willAnswer(String... typed) {
		// Clearing first drops answers left over from an earlier test.
		answers.clear();
		for (int i = 0; i < typed.length; i++) {
			answers.add(typed[i]);
		}
	}

	private static char[] answer() {
		// The count rises before the queue is checked, so a prompt that gives up is counted as
		// well.
		prompts++;
		return answers.isEmpty() ? null : answers.removeFirst().toCharArray();
	}

	public void showMessage(String message, String title, int messageType) {
		messages.add(title);
	}

	public CallbackHandler getCallBCallbackHandler(String title, String message) {
		return getCallBCallbackHandler(title, message, 1);
	}

	/**
	 * The attempt number is not used; every attempt takes the next queued answer.
	 */
	public CallbackHandler getCallBCallbackHandler(String title, String message, int attempt) {
		return new CallbackHandler() {
			public void handle(Callback[] callbacks) throws IOException {
				char[] pin = answer();
				// A null answer means the queue has run out, and throwing here stands for the user
				// cancelling the PIN dialog.
				if (pin == null) {
					throw new IOException("cancelled");
				}
				((PasswordCallback) callbacks[0]).setPassword(pin);
			}
		};
	}

	public char[] getPasswordFromCallbackHandler(String name, String description) throws GiveUpException {
		char[] password = answer();
		if (password == null) {
			throw new GiveUpException();
		}
		return password;
	}

	public String getPathFile(String title, String fileName, int dialogType) {
		// Returns the proposed file name as though the user accepted it.
		return fileName;
	}

	public void initProgressFrame(String title, String message, int type) {
	}

	public void startProgressFrameAnimation() {
	}

	public void stopProgressFrameAnimation() {
	}

	public void selectProfile(String[] profileLabels, String[] profiles) {
	}
}
