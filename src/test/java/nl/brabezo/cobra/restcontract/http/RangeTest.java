/*
 * Checks the text forms of the request and response ranges used for paging.
 */
package nl.brabezo.cobra.restcontract.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The Range and Content-Range header values that paging rests on.
 */
class RangeTest
{
	@Test
	void requestRangeNamesFirstAndLastItem()
	{
		// The constructor takes a start and a count, so 0 and 100 give the inclusive last item 99,
		// and a count of 1 gives 0-0.
		assertEquals("items=0-99", new RequestRange(0, 100).toString());
		assertEquals("items=0-0", new RequestRange(0, 1).toString());
		assertEquals("items=200-299", new RequestRange("items=200-299").toString());
	}

	@Test
	void responseRangeEndIsInclusive()
	{
		ResponseRange range = new ResponseRange("items 100-199/250");
		assertEquals(199, range.getEnd());
		assertEquals(250, range.getTotalSize());

		// An empty result still reads 0-0 but reports a total size of 0.
		ResponseRange empty = new ResponseRange("items 0-0/0");
		assertEquals(0, empty.getTotalSize());
	}
}
