package app.table;

import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import org.junit.Test;

public class PrintTextLayoutTest
{
    /**
     * Lays out the text on a 600 x 800 paper with imageable area (50, 40, 500, 700), on the page
     * in column 1 and row 2 of 3 columns.
     */
    private static PrintTextLayout banner(int orientation, String text)
    {
        Paper paper = new Paper();
        paper.setSize(600.0D, 800.0D);
        paper.setImageableArea(50.0D, 40.0D, 500.0D, 700.0D);
        PageFormat format = new PageFormat();
        format.setPaper(paper);
        format.setOrientation(orientation);

        PrintTextLayout layout = new PrintTextLayout();
        layout.text = text;
        layout.font = new Font("Dialog", Font.PLAIN, 12);
        layout.settings = new PrintSettings();
        layout.settings.graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        layout.settings.pageFormat = format;
        layout.settings.column = 1;
        layout.settings.row = 2;
        layout.settings.columns = 3;
        layout.bounds.setFrame(1.0D, 2.0D, 3.0D, 4.0D);
        layout.layoutLabel();
        return layout;
    }

    private static void assertBounds(double x, double y, double width, PrintTextLayout layout)
    {
        double height = layout.textLayout.getBounds().getHeight() + 20.0D;
        assertEquals(new Rectangle2D.Double(x, y, width, height), layout.bounds);
    }

    @Test
    public void bannerSpansAllColumnsShiftedBackByEarlierColumnsAndRows()
    {
        assertBounds(50.0D - 500.0D, 40.0D - 1400.0D, 1500.0D, banner(PageFormat.PORTRAIT, "Title"));
        assertBounds(60.0D - 700.0D, 50.0D - 1400.0D, 2100.0D, banner(PageFormat.LANDSCAPE, "Title"));
        assertBounds(40.0D - 700.0D, 50.0D - 1400.0D, 2100.0D, banner(PageFormat.REVERSE_LANDSCAPE, "Title"));
    }

    @Test
    public void noTextLeavesAZeroFrame()
    {
        assertEquals(new Rectangle2D.Double(), banner(PageFormat.PORTRAIT, null).bounds);
        assertEquals(new Rectangle2D.Double(), banner(PageFormat.PORTRAIT, "").bounds);
    }
}
