/*
 * Shows per-column tooltips on a table header as the mouse moves, taken from a map that setToolTip
 * fills; a null tooltip removes a column's entry.
 */
package Util;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ColumnHeaderToolTips extends MouseMotionAdapter {

    TableColumn curCol;
    Map tips = new HashMap();

    public void setToolTip(TableColumn col, String tooltip) {
        if (tooltip == null) {
            tips.remove(col);
        } else {
            tips.put(col, tooltip);
        }
    }

    @Override
    public void mouseMoved(MouseEvent evt) {
        TableColumn col = null;
        JTableHeader header = (JTableHeader) evt.getSource();
        JTable table = header.getTable();
        TableColumnModel colModel = table.getColumnModel();
        // Is -1 past the last column. col then stays null, and the map's entry for null, normally
        // absent, clears the tooltip.
        int vColIndex = colModel.getColumnIndexAtX(evt.getX());

        if (vColIndex >= 0) {
            col = colModel.getColumn(vColIndex);
        }

        // Setting the text only when the column changes avoids resetting the tooltip on every
        // move.
        if (col != curCol) {
            header.setToolTipText((String) tips.get(col));
            curCol = col;
        }
    }
}
