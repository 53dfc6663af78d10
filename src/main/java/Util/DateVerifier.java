/*
 * Checks that a text field holds a date in a SimpleDateFormat pattern. verify parses the text,
 * formats the result back and accepts only an exact match, which it then remembers as the last
 * valid value; texts registered with addException pass unchecked. On failure it can warn in a
 * dialog, then either writes the current time or restores the last valid text, depending on the
 * inherited param flags.
 */
package Util;

import Lang.Lang_2;

import Util.Exceptions.BooleanException;

import java.awt.Component;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * DateVerifier is for Date String
 *
 */
public class DateVerifier extends InputVerifier {

    private String format;
    private String lastValue;

    /**
     * Texts accepted without parsing; only the presence of a key matters.
     */
    HashMap<String, Boolean> exception = new HashMap<> ();

    public DateVerifier(String format) {
        setFormat(format);
        setParam(AUTO_WARNING);
        // Starts from the current time in the pattern, so a restore before any valid input writes
        // that time.
        setLastValue(new Calendar().toString(format));
    }
    
    public DateVerifier(String format, int param) {
        setFormat(format);
        setParam(param);
        setLastValue(new Calendar().toString(format));
    }

    @Override
    public boolean verify(JComponent input) {
        Component root = input.getParent();
        if (this.root != null) {
            root = this.root;
        }
        JTextField textField = (JTextField) input;
        String text = textField.getText();
        if (exception.get(text) != null) {
            return true;
        }
        DateFormat df = new SimpleDateFormat(getFormat());
        ParsePosition pos = new ParsePosition(0);
        // With a ParsePosition, parse returns null instead of throwing when nothing matches, and
        // it may stop before the end of the text.
        Date date = df.parse(text, pos);
        Calendar calendar = date != null ? new Calendar(date.getTime()) : null;
        boolean result = true;

        try {
            // The round trip rejects trailing text and values that lenient parsing rolls over:
            // with yyyy-MM-dd, month 13 parses into the next year's January and formats
            // differently.
            if (calendar == null || !calendar.toString(format).equals(text)) {
                throw new BooleanException(false);
            }
            setLastValue(text);

        } catch (BooleanException ex) {
            if (isWarning()) {
                String title = Lang_2.getText("InputVerifier", "incorrect_data");
                String message = String.format("%s\n%s : %s", Lang_2.getText("InputVerifier", "wrong_value"),
                        text, getFormat());
                JOptionPane.showMessageDialog(root, message, title, JOptionPane.WARNING_MESSAGE);
            }
            if (isAutoCorrect()) {
                textField.setText(new Calendar().toString(format));
                result = true;
            } else {
                textField.setText(getLastValue());
                result = ex.isTrue();
            }

        } 

        return result;
    }

    public void addException(String exceptionDate) {
        exception.put(exceptionDate, true);
    }
    
    /**
     * @return the format
     */
    public String getFormat() {
        return format;
    }

    /**
     * @param format the format to set
     */
    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * @return the lastValue
     */
    public String getLastValue() {
        return lastValue;
    }

    /**
     * @param lastValue the lastValue to set
     */
    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

}
