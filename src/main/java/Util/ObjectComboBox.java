package Util;

/**
 * An item of a choice cell: the value that it stands for and the text shown.
 */
public class ObjectComboBox {

    private Object value;
    private String text;

    public ObjectComboBox(Object value, String text) {
        this.value = value;
        this.text = text;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Combo boxes and renderers show toString, so the text is what the user sees and the value
     * stays behind it.
     */
    @Override
    public String toString() {
        return text;
    }
}
