/*
 * Puts each of the two cell editors into a real JTable and edits through it. The combo-box editor
 * starts on the item whose text matches the cell, and ends the edit as soon as another item is
 * chosen, storing that item object. The masked editor shows the cell text, refuses text that
 * breaks the mask, and stores the text when Enter is simulated.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class CellEditorsTest {

    private final ObjectComboBox red = new ObjectComboBox(1, "red");
    private final ObjectComboBox green = new ObjectComboBox(2, "green");
    /**
     * The colour cell starts as the plain text green, not as an item object.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[][]{{"green", "2024-02-29"}},
            new Object[]{"Colour", "Date"});
    private final JTable table = new JTable(model);

    @Test
    void choosingAnItemEndsTheEditAndStoresIt() {
        ObjectComboBox[] items = {red, green};
        ComboBoxCellEditor editor = new ComboBoxCellEditor(items);
        table.getColumnModel().getColumn(0).setCellEditor(editor);
        assertTrue(table.editCellAt(0, 0));
        JComboBox combo = (JComboBox) editor.getComponent();
        // The editor selects the item whose text equals the cell value.
        assertSame(green, combo.getSelectedItem());
        combo.setSelectedItem(red);
        // Choosing an item stops editing at once, with no Enter or focus change.
        assertFalse(table.isEditing());
        assertSame(red, model.getValueAt(0, 0));
        assertEquals(1, ((ObjectComboBox) model.getValueAt(0, 0)).getValue());
        // The renderer paints the cell with a combo box selected on the cell's item.
        JComboBox shown = (JComboBox) new ComboBoxRenderer(items).getTableCellRendererComponent(table, green, false,
                false, 0, 0);
        assertSame(green, shown.getSelectedItem());
    }

    @Test
    void maskEditorEditsThroughTheMaskAndStoresTheText() {
        FormatterCellEditor editor = new FormatterCellEditor("####-##-##", '_');
        table.getColumnModel().getColumn(1).setCellEditor(editor);
        assertTrue(table.editCellAt(0, 1));
        JFormattedTextField field = (JFormattedTextField) editor.getComponent();
        assertEquals("2024-02-29", field.getText());
        field.setText("2025-03-01");
        // Letters do not fit the mask.
        field.setText("abcd-ef-gh");
        assertEquals("2025-03-01", field.getText());
        // postActionEvent acts like pressing Enter: it commits the edit, stops editing and stores
        // the text.
        field.postActionEvent();
        assertFalse(table.isEditing());
        assertEquals("2025-03-01", model.getValueAt(0, 1));
    }
}
