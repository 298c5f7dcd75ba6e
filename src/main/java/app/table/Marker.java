/*
 * Declares an empty package-private class, visible only within app.table.
 */
package app.table;

class Marker
{

}
