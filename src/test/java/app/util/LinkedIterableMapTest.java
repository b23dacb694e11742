/*
 * Checks an insertion-ordered map built through putIfAbsent and remove, together with its two
 * iterators. The plain iterator stops at the tail that existed when it began. The tracked iterator
 * keeps pace with inserts and removals made while it runs. Size and the head and tail links are
 * read as fields.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The insertion-ordered map and its iterators.
 */
public class LinkedIterableMapTest {

    /**
     * Pairs go through putIfAbsent, so a repeated key keeps its first value.
     */
    static LinkedIterableMap<String, Integer> map(Object... pairs) {
        LinkedIterableMap<String, Integer> map = new LinkedIterableMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.putIfAbsent((String) pairs[i], (Integer) pairs[i + 1]);
        }
        return map;
    }

    /**
     * Drains the iterator, so it cannot be used again afterwards.
     */
    static List<String> keys(Iterator<?> iterator) {
        List<String> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            keys.add(((Map.Entry<?, ?>) iterator.next()).getKey().toString());
        }
        return keys;
    }

    @Test
    public void putIfAbsentKeepsTheFirstValueAndIterationKeepsInsertionOrder() {
        LinkedIterableMap<String, Integer> map = map("b", 1, "a", 2);
        // The existing value 1 is returned and left in place; a new key returns null.
        assertEquals(Integer.valueOf(1), map.putIfAbsent("b", 9));
        assertNull(map.putIfAbsent("c", 3));
        assertEquals(3, map.size);
        assertEquals(List.of("b", "a", "c"), keys(map.iterator()));
        assertEquals("[b=1, a=2, c=3]", map.toString());
        assertEquals("[]", new LinkedIterableMap<String, Integer>().toString());
    }

    @Test
    public void removeUnlinksHeadMiddleAndTail() {
        LinkedIterableMap<String, Integer> map = map("a", 1, "b", 2, "c", 3, "d", 4);
        // b is a middle entry; removing it a second time yields null.
        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertNull(map.remove("b"));
        assertEquals(Integer.valueOf(1), map.remove("a"));
        assertEquals(Integer.valueOf(4), map.remove("d"));
        // With head a and tail d gone, c is both ends and has no outside links.
        assertEquals(1, map.size);
        assertEquals("c", map.head.key);
        assertEquals("c", map.tail.key);
        assertNull(map.head.prev);
        assertNull(map.tail.next);
        assertEquals(Integer.valueOf(3), map.remove("c"));
        assertNull(map.head);
        assertNull(map.tail);
        assertFalse(map.iterator().hasNext());
    }

    @Test
    public void anIteratorGoesOnPastEntriesRemovedUnderIt() {
        LinkedIterableMap<String, Integer> map = map("a", 1, "b", 2, "c", 3, "d", 4);
        Iterator<Map.Entry<String, Integer>> iterator = map.iterator();
        assertEquals("a", iterator.next().getKey());
        map.remove("b");
        map.remove("d");
        map.putIfAbsent("e", 5);
        // Bounded by the tail at its start: d went, so c ends it and e is not seen.
        assertEquals(List.of("c"), keys(iterator));

        // This iterator, taken over a, c and e, finds nothing once all three are removed before
        // its first hasNext.
        Iterator<Map.Entry<String, Integer>> last = map.iterator();
        map.remove("a");
        map.remove("c");
        map.remove("e");
        assertFalse(last.hasNext());
    }

    @Test
    public void aTrackedIteratorSeesEntriesAddedAfterItBeganAndSurvivesRemovals() {
        LinkedIterableMap<String, Integer> map = map("a", 1, "b", 2, "c", 3);
        Iterator<?> tracked = map.trackedIterator();
        assertEquals("a", ((Map.Entry<?, ?>) tracked.next()).getKey());
        assertEquals("b", ((Map.Entry<?, ?>) tracked.next()).getKey());
        map.remove("b");
        map.putIfAbsent("d", 4);
        // With b removed under the cursor, the tracked iterator resumes at c and also reaches d,
        // which was added after it began.
        assertEquals(List.of("c", "d"), keys(tracked));

        Iterator<?> fromHead = map.trackedIterator();
        fromHead.next();
        map.remove("a");
        // fromHead has already returned a, and removing a still lets it continue to c and d.
        assertEquals(List.of("c", "d"), keys(fromHead));
    }

    @Test
    public void equalsAndHashCodeCompareEntriesInOrder() {
        assertEquals(map("a", 1, "b", 2), map("a", 1, "b", 2));
        assertEquals(map("a", 1, "b", 2).hashCode(), map("a", 1, "b", 2).hashCode());
        // The same entries in another order compare unequal, so order counts.
        assertNotEquals(map("a", 1, "b", 2), map("b", 2, "a", 1));
        assertNotEquals(map("a", 1, "b", 2), map("a", 1, "b", 3));
        assertNotEquals(map("a", 1), map("a", 1, "b", 2));
        assertNotEquals(map("a", 1), "a=1");
        LinkedIterableMap<String, Integer> same = map("a", 1);
        assertTrue(same.equals(same));
    }
}
