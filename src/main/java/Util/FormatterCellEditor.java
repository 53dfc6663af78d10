/*
 * Edits table cells in a JFormattedTextField with an input mask installed from formatMask and
 * placeholder. Cell values go in as text and come back as the field's text. Editing starts on a
 * double click, with the caret at the first position.
 */
package Util;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTable;

public class FormatterCellEditor extends DefaultCellEditor {

    protected JFormattedTextField formattedEditor;

    public FormatterCellEditor(String formatMask, char placeholder) {
        formattedEditor = new JFormattedTextField();
        setEditor(formattedEditor);

        MaskFormatter.create(formatMask, placeholder).install(formattedEditor);

        // Without a border the field takes up the cell's whole area.
        formattedEditor.setBorder(null);
        formattedEditor.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent event) {
                formattedEditor.setCaretPosition(0);
            }
        });

        clickCountToStart = 2;

        // The delegate reads and writes the cell value as the text of the formatted field.
        delegate = new EditorDelegate() {
            @Override
            public void setValue(Object value) {
                // A null value clears the field instead of throwing from toString.
                formattedEditor.setText(value != null ? value.toString() : "");
            }

            @Override
            public Object getCellEditorValue() {
                return formattedEditor.getText();
            }
        };

        // Action events from the field, such as Enter, reach the delegate.
        formattedEditor.addActionListener(delegate);
    }

    @Override
    public Component getComponent() {
        return formattedEditor;
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        // Strings go straight into the field; other values pass through the delegate's toString
        // conversion.
        if (value instanceof String) {
            formattedEditor.setText((String) value);
        } else {
            delegate.setValue(value);
        }
        formattedEditor.getCaret().setVisible(true);
        formattedEditor.setCaretPosition(0);
        return formattedEditor;
    }
}
