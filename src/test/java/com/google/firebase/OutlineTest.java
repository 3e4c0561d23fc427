/*
 * Calls each overload of Timestamp$$ExternalSyntheticApiModelOutline0.m under Robolectric with
 * known inputs and checks each result by value or identity; the last call, with a null first
 * argument, must throw NullPointerException.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

@RunWith(RobolectricTestRunner.class)
public class OutlineTest {
    @Test
    public void outlinesDoWhatTheyWrap() {
        assertEquals(5, Timestamp$$ExternalSyntheticApiModelOutline0.m((a, b) -> (Integer) a + (Integer) b, 2, 3));
        // The test's own class loader serves as the parent, so getParent can be compared by
        // identity.
        ClassLoader parent = getClass().getClassLoader();
        assertSame(parent, Timestamp$$ExternalSyntheticApiModelOutline0.m("", parent).getParent());
        // The comparator orders by negated value, so the largest comes first: of 1, 3 and 2, poll
        // gives 3.
        PriorityQueue<Object> queue = Timestamp$$ExternalSyntheticApiModelOutline0.m(Comparator.comparing(o -> -(Integer) o));
        queue.addAll(List.of(1, 3, 2));
        assertEquals(3, queue.poll());
        assertEquals(List.of("route"), Timestamp$$ExternalSyntheticApiModelOutline0.m(List.of("route"), true).build().getPreferredFeatures());
        assertSame(queue, Timestamp$$ExternalSyntheticApiModelOutline0.m().apply(queue));
        assertThrows(NullPointerException.class, () -> Timestamp$$ExternalSyntheticApiModelOutline0.m(null, 1, 2));
    }
}
