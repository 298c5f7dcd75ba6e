/*
 * Computes the bounds of a one-line text band for the page at the current row and column of a
 * tiled printout. Null or empty text leaves a zero rectangle and builds no layout. Otherwise the
 * band is placed along the imageable area for the page orientation, then shifted by the tile's
 * offset and widened across all columns.
 */
package app.table;

import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

public class PrintTextLayout extends PrintDecoration
{
    void layoutLabel()
    {
        bounds.setFrame(0.0D, 0.0D, 0.0D, 0.0D);
        if ((text != null) && (!"".equals(text)))
        {

            textLayout = new TextLayout(text, font, settings.graphics.getFontRenderContext());

            // The band height is the laid-out text height plus 20 units of padding.
            double height = textLayout.getBounds().getHeight() + 20.0D;

            Paper paper = settings.pageFormat.getPaper();

            // Landscape swaps the paper axes, and any other value keeps the empty frame.
            if (settings.pageFormat.getOrientation() == PageFormat.PORTRAIT)
            {

                bounds = new Rectangle2D.Double(paper.getImageableX(), paper.getImageableY(), paper
                                .getImageableWidth(), height);

            }
            if (settings.pageFormat.getOrientation() == PageFormat.LANDSCAPE)
            {

                bounds = new Rectangle2D.Double(paper.getHeight() - paper.getImageableY()
                                - paper.getImageableHeight(), paper.getImageableX(),
                                paper.getImageableHeight(), height);

            }
            if (settings.pageFormat.getOrientation() == PageFormat.REVERSE_LANDSCAPE)
            {

                bounds = new Rectangle2D.Double(paper.getImageableY(), paper.getWidth()
                                - paper.getImageableX() - paper.getImageableWidth(),
                                paper.getImageableHeight(), height);

            }

            // The shift uses the one-page width, so it must come before widening. For example,
            // width 500 on column 2 of 3 moves x back by 1000 and the band widens to 1500.
            bounds.x -= settings.column * bounds.width;

            bounds.y -= settings.row * paper.getImageableHeight();

            bounds.width *= settings.columns;
        }
    }
}
