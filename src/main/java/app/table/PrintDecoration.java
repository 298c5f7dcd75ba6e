package app.table;

import java.awt.Font;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * A text decoration of a printed page, laid out within the settings' page.
 */
abstract class PrintDecoration
{
    Rectangle2D.Double bounds = new Rectangle2D.Double();
    String text;
    Font font;
    TextLayout textLayout;
    PrintSettings settings;
}
