package Util;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * javax.swing.DefaultCellEditor whose editor component is set by the subclass.
 */
public class DefaultCellEditor extends javax.swing.DefaultCellEditor {

    public DefaultCellEditor() {
        // The superclass needs a component, so the text field serves until setEditor is called.
        super(new JTextField());
    }

    /**
     * Only the component is replaced; the value delegate made for the text field stays.
     */
    public void setEditor(JComponent editor) {
        editorComponent = editor;
    }
}
