/*
 * Renders table cells with one shared combo box that selects each cell's value and returns itself,
 * so the same component paints every cell.
 */
package Util;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ComboBoxRenderer extends JComboBox implements TableCellRenderer {

    public ComboBoxRenderer(Object[] items) {
        super(items);
    }

    //Implement the one method defined by TableCellRenderer.
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        setSelectedItem(value);
        return this;
    }
}
