/*
 * Checks that a ColumnHeaderToolTips added as a mouse-motion listener on a table header sets the
 * header's tooltip to the tip of the column under the pointer, and clears it over a column without
 * one.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.Test;

class ColumnHeaderToolTipsTest {

    @Test
    void movingOverAHeaderShowsItsTip() {
        JTable table = new JTable(1, 2);
        JTableHeader header = table.getTableHeader();
        ColumnHeaderToolTips tips = new ColumnHeaderToolTips();
        tips.setToolTip(table.getColumnModel().getColumn(1), "second");
        header.addMouseMotionListener(tips);
        // Five pixels past the right edge of column 0 always lands inside column 1, whatever the
        // default width.
        int x = table.getColumnModel().getColumn(0).getWidth() + 5;
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_MOVED, 0, 0, x, 5, 0, false));
        assertEquals("second", header.getToolTipText());
        header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_MOVED, 0, 0, 5, 5, 0, false));
        assertNull(header.getToolTipText());
    }
}
