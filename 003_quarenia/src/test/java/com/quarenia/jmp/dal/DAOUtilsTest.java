/*
 * Checks that DAOUtils refuses a bean whose values break the column rules in a DAODescriptor,
 * reporting each broken field as a DAOError inside a JMPException. Person's getters match the Java
 * names id and name registered in the descriptor.
 */
package com.quarenia.jmp.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.quarenia.jmp.JMPException;
import com.quarenia.jmp.model.Bean;

import java.util.List;

import org.junit.Test;

public class DAOUtilsTest {

	public static class Person extends Bean {
		private Long id;
		private String name;
		Person(Long id, String name) { this.id = id; this.name = name; }
		protected void init() { }
		public Long getId() { return id; }
		public String getName() { return name; }
	}

	private static DAODescriptor descriptor() {
		DAODescriptor desc = new DAODescriptor();
		// The column lengths 10 and 5 are the limits validate checks: a five-character name passes
		// and six characters fail. Only the id entry has the last flag set, and the test expects
		// id to refuse null.
		desc.add("id", "java.lang.Long", "ID", 10, false, true);
		desc.add("name", "java.lang.String", "NAME", 5, false, false);
		return desc;
	}

	/**
	 * Expects type error 1 on the exception and a data list holding exactly one DAOError, which it
	 * returns so the caller can check the field and the kind.
	 */
	private static DAOError onlyError(JMPException e) {
		assertEquals(1, e.getTypeError());
		List errors = (List) e.getData();
		assertEquals(1, errors.size());
		return (DAOError) errors.get(0);
	}

	@Test
	public void valueLongerThanItsColumnIsRefused() throws Exception {
		// "abcde" is exactly five characters, so a value at the column length is accepted.
		DAOUtils.validate(descriptor(), new Person(Long.valueOf(1), "abcde"));
		try {
			DAOUtils.validate(descriptor(), new Person(Long.valueOf(1), "abcdef"));
			fail("a 6-character name fits no 5-character column");
		} catch (JMPException e) {
			DAOError error = onlyError(e);
			assertEquals("name", error.getJavaName());
			assertEquals(DAOError.LONGITUD_INVALIDA, error.getTypeError());
		}
	}

	@Test
	public void nullInNotNullColumnIsRefused() throws Exception {
		try {
			DAOUtils.validateNulls(descriptor(), new Person(null, "abc"));
			fail("the id column takes no null");
		} catch (JMPException e) {
			DAOError error = onlyError(e);
			assertEquals("id", error.getJavaName());
			assertEquals(DAOError.VALOR_NULO, error.getTypeError());
		}
	}
}
