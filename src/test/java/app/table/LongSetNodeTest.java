package app.table;

import static org.junit.Assert.*;

import org.junit.Test;

public class LongSetNodeTest
{
    @Test
    public void rangesOverlapMergeAdvanceAndShift()
    {
        Timeline range = LongSetNode.createRange(10L, 20L, null);
        Timeline touching = LongSetNode.createRange(20L, 30L, null);
        Timeline apart = LongSetNode.createRange(21L, 30L, null);
        assertTrue(range.overlaps(touching));
        assertFalse(range.overlaps(apart));
        assertFalse(apart.overlaps(range));

        range.merge(apart);
        assertArrayEquals(new int[] { 10, 30 }, range.getIndices());
        range.advance(5L);
        assertArrayEquals(new int[] { 15, 35 }, range.getIndices());
        assertEquals(18L, range.shift(3L));
        assertArrayEquals(new int[] { 5, 30 }, LongSetNode.createRange(5L, 8L, apart).getIndices());
    }
}
