package Util;

import java.text.ParseException;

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
            formatter.setMask(mask);
        } catch (ParseException ex) {
            throw new IllegalArgumentException(ex);
        }
        formatter.setPlaceholderCharacter(placeholder);
        return formatter;
    }
}
