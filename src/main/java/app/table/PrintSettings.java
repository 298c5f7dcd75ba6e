package app.table;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * The page being printed: its graphics and format, and where it lies in the grid of pages.
 */
class PrintSettings
{
    Graphics2D graphics;
    PageFormat pageFormat;
    int column;
    int row;
    int columns;
}
