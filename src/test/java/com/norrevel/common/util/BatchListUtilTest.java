/*
 * Checks that BatchListUtil cuts an id list into pages and calls the named service method once per
 * page. The calls are recorded in the order they happen.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BatchListUtilTest {

	public static class Service {
		List<String> calls = new ArrayList<String>();

		public List<String> select(List<Integer> ids, String prefix) {
			calls.add(ids.toString());
			List<String> names = new ArrayList<String>();
			for (Integer id : ids) {
				names.add(prefix + id);
			}
			return names;
		}

		public void update(List<Integer> ids) {
			calls.add(ids.toString());
		}
	}

	@Test
	public void selectCallsOncePerPageAndJoinsResults() throws Exception {
		Service service = new Service();
		// With page size 2, ids 1 to 5 go as [1, 2], [3, 4] and [5]. The extra argument n follows
		// each page, and the lists returned are joined in order.
		List result = BatchListUtil.serviceBatchGetList(service, "select", 2, Arrays.asList(1, 2, 3, 4, 5),
				new Object[] { "n" });
		assertEquals(Arrays.asList("n1", "n2", "n3", "n4", "n5"), result);
		assertEquals("[[1, 2], [3, 4], [5]]", service.calls.toString());
	}

	@Test
	public void cudCallsOncePerPage() throws Exception {
		Service service = new Service();
		// Page size 3 gives [1, 2, 3] and [4]. The void update returns nothing, so the result is
		// empty, and a null argument array is accepted.
		List result = BatchListUtil.serviceBatchCUDList(service, "update", 3, Arrays.asList(1, 2, 3, 4), null);
		assertTrue(result.isEmpty());
		assertEquals("[[1, 2, 3], [4]]", service.calls.toString());
	}
}
