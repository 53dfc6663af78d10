package Util;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;

public class ComboBoxCellEditor extends DefaultCellEditor {

    JComboBox comboEditor;

    /**
     * Every item must be an ObjectComboBox, since getTableCellEditorComponent casts each model
     * element to it.
     */
    public ComboBoxCellEditor(ObjectComboBox[] item) {
        comboEditor = new JComboBox(item);
        setEditor(comboEditor);
        comboEditor.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
        // Editing starts on a double click.
        clickCountToStart = 2;

        // The delegate reads and writes the cell value through the combo box.
        delegate = new EditorDelegate() {
            @Override
            public void setValue(Object value) {
                comboEditor.setSelectedItem(value);
            }

            @Override
            public Object getCellEditorValue() {
                return comboEditor.getSelectedItem();
            }
        };

        // Choosing an item in the combo box notifies the delegate, which can end the edit.
        comboEditor.addActionListener(delegate);
    }

    public Component getComponent() {
        return comboEditor;
    }

    /*
     * A value that is not an ObjectComboBox (e.g. a String) is looked up
     * by its text inside the combo box model.
     */
    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected,
            int row, int column) {
        // A cell value of another type selects the first item with equal text; with no match the
        // previous selection stays. A null value throws here.
        if (!(value instanceof ObjectComboBox)) {
            for (int i = 0; i < comboEditor.getModel().getSize(); i++) {
                ObjectComboBox data;
                data = (ObjectComboBox) comboEditor.getModel().getElementAt(i);
                if (data.toString().equals(value.toString())) {
                    delegate.setValue(data);
                    break;
                }
            }
        } else {
            delegate.setValue(value);
        }
        return comboEditor;
    }
}
