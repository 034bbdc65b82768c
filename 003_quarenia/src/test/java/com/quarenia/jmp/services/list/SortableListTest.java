/*
 * Checks that SortableList loads rows from an ISearch lazily, one chunk at a time, writing the
 * wanted range into the search bean's SearchParams before each search. The fake search records
 * every from-to range it is asked for and returns "row" plus the index for that range.
 */
package com.quarenia.jmp.services.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.quarenia.jmp.model.ISearch;
import com.quarenia.jmp.model.ISearchBean;
import com.quarenia.jmp.model.SearchParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SortableListTest {

	@Test
	public void rowsAreFetchedOneChunkAtATime() {
		final List searches = new ArrayList();
		ISearch rows = new ISearch() {
			public List search(ISearchBean sb) {
				SearchParams p = sb.getSearchParams();
				searches.add(p.getFromIndex() + "-" + p.getToIndex());
				List chunk = new ArrayList();
				// Rows stop at 250, matching searchCount, so the chunk for 200-300 yields only 50
				// rows.
				for (int i = p.getFromIndex(); i < Math.min(p.getToIndex(), 250); i++) chunk.add("row" + i);
				return chunk;
			}
			public int searchCount(ISearchBean sb) { return 250; }
		};
		ISearchBean bean = new ISearchBean() {
			SearchParams params = new SearchParams();
			public SearchParams getSearchParams() { return params; }
			public void setSearchParams(SearchParams sp) { params = sp; }
		};
		SortableList list = new SortableList(rows);
		list.setSearchBean(bean);

		assertEquals(250, list.size());
		assertEquals("row120", list.get(120));
		assertEquals("row199", list.get(199));
		assertEquals("row249", list.get(249));
		// Reading 120 and then 199 costs one search for 100-200, and 249 costs one for 200-300.
		// size came from searchCount alone and needed no search.
		assertEquals("[100-200, 200-300]", searches.toString());
		try {
			// An index equal to the size is rejected with IllegalArgumentException.
			list.get(250);
			fail("the list has 250 rows");
		} catch (IllegalArgumentException e) {
		}
	}
}
