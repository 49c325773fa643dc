package com.selvevik.sms.messages.text.messaging.chat.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ListUtilsTest {

    @Test
    public void splitsIdsIntoBatchesThatOneStatementCanBind() {
        List<Long> ids = new ArrayList<>();
        for (long i = 0; i < 2000; i++) {
            ids.add(i);
        }
        List<List<Long>> batches = ListUtils.chunked(ids);
        assertEquals(3, batches.size());
        assertEquals(999, batches.get(0).size());
        assertEquals(2, batches.get(2).size());
        assertEquals(Long.valueOf(1998), batches.get(2).get(0));
    }

    @Test
    public void joinsWithTheDefaultSeparatorWhereTheCallerPassesNull() {
        List<String> addresses = ListUtils.listOf("123", "456");
        assertEquals("123, 456", ListUtils.joinToString(addresses, null, null, null, null, 62));
        assertEquals("123,456", ListUtils.joinToString(addresses, ",", null, null, null, 62));
    }

    @Test
    public void getOrNullAnswersNullOutsideTheList() {
        List<String> items = ListUtils.listOf("a");
        assertEquals("a", ListUtils.getOrNull(0, items));
        assertNull(ListUtils.getOrNull(-1, items));
        assertNull(ListUtils.getOrNull(1, items));
    }
}
