package Util;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;

/**
 * javax.swing.text.MaskFormatter built in one call, with its placeholder character.
 */
public class MaskFormatter extends javax.swing.text.MaskFormatter {

    /**
     * @throws IllegalArgumentException for a bad mask
     */
    public static MaskFormatter create(String mask, char placeholder) {
        MaskFormatter formatter = new MaskFormatter();
        try {
            // setMask throws a checked ParseException; it is wrapped so callers need no catch.
            formatter.setMask(mask);
        } catch (ParseException ex) {
            throw new IllegalArgumentException(ex);
        }
        formatter.setPlaceholderCharacter(placeholder);
        return formatter;
    }

    /**
     * Makes this the field's formatter, so that getFormatter() returns it.
     */
    @Override
    public void install(JFormattedTextField field) {
        if (field != null && field.getFormatter() != this) {
            // The field calls install again once this is its formatter.
            field.setFormatterFactory(new DefaultFormatterFactory(this));
        } else {
            // Reached on the second call, or when the field is null.
            super.install(field);
        }
    }
}
