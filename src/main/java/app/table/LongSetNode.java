package app.table;

/**
 * A range of longs from start to end.
 */
public class LongSetNode implements Timeline
{
    private long start;
    private long end;

    LongSetNode(long start, long end)
    {
        this.start = start;
        this.end = end;
    }

    /**
     * Returns the range, merged with then when then is given.
     */
    public static LongSetNode createRange(long start, long end, Timeline then)
    {
        LongSetNode range = new LongSetNode(start, end);
        if (then != null)
        {
            range.merge(then);
        }
        return range;
    }

    public int[] getIndices()
    {
        return new int[] { (int) start, (int) end };
    }

    /**
     * Returns the start moved by bits; the range itself stays.
     */
    public long shift(long bits)
    {
        return start + bits;
    }

    public boolean overlaps(Timeline another)
    {
        LongSetNode other = (LongSetNode) another;
        return start <= other.end && other.start <= end;
    }

    /**
     * Widens this range to cover both.
     */
    public void merge(Timeline then)
    {
        LongSetNode other = (LongSetNode) then;
        start = Math.min(start, other.start);
        end = Math.max(end, other.end);
    }

    public void advance(long beats)
    {
        start += beats;
        end += beats;
    }
}
