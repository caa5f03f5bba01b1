/*
 * Reads each static Chapter1–Chapter16 field of BookDataClass and DataClass by reflection and
 * checks the string it holds.
 */
package com.veldanex.class12chemistry.providers.Book;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DataClassTest {

	@Test
	public void chapterConstantsReadTheirOwnStringIds() throws Exception {
		for (int n = 1; n <= 16; n++) {
			// For n = 1 this expects "#4" and "#68".
			assertEquals("#" + (3 + n), BookDataClass.class.getField("Chapter" + n).get(null));
			assertEquals("#" + (67 + n), DataClass.class.getField("Chapter" + n).get(null));
		}
	}
}
