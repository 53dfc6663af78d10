package Html;

/**
 * One HTML attribute as a name with an optional value.
 */
public class Attribute {

    /**
     * @return the attribute
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * @param attribute the attribute to set
     */
    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    /**
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(String value) {
        this.value = value;
    }
    private String attribute = null;
    String value = null;

    public Attribute() {
        attribute = null;
        value = null;
    }

    public Attribute(String newAttr) {
        this();
        attribute = newAttr;
    }

    public Attribute(String newAttr, String newValue) {
        this(newAttr);
        value = newValue;
    }

    /**
     * Renders as name='value' with a lowercased name, or name="value" when the value holds a single
     * quote. The value is not escaped. Without a name the result is empty.
     */
    @Override
    public String toString() {
        if (attribute == null) {
            return "";
        }
        if (value != null) {
            String quote = value.indexOf('\'') < 0 ? "'" : "\"";
            return attribute.toLowerCase() + "=" + quote + value + quote;
        }
        return attribute.toLowerCase();
    }
}
