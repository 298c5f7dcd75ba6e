/*
 * Declares an interface of five abstract methods; implementations supply all behavior.
 */
package app.table;

public interface Timeline
{
    int[] getIndices();

    long shift(long bits);

    boolean overlaps(Timeline another);

    void merge(Timeline then);

    void advance(long beats);
}
