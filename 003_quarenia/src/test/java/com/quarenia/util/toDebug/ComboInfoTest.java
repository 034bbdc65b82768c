/*
 * Checks the exact HTML that ComboInfo writes for a select with two options.
 */
package com.quarenia.util.toDebug;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComboInfoTest {

	@Test
	public void selectIsWrittenWithItsOptions() {
		ComboInfo combo = new ComboInfo();
		combo.setName("bank");
		combo.setCssClass("wide");
		combo.setOptionsValue(new String[] { "0049", "2100" });
		combo.setOptionsText(new String[] { "Bank A", "Bank B" });
		// Indexes count from zero, so 1 marks the second option selected and 0 disables the first,
		// as the expected text shows.
		combo.setOptionSelected(1);
		combo.setOptionDisabled(0);
		assertEquals("<select name=\"bank\" class=\"wide\" >\n"
				+ "<option value=\"0049\" disabled>Bank A</option>\n"
				+ "<option value=\"2100\" selected>Bank B</option>\n"
				+ "</select>", combo.getHtmlText());
	}
}
