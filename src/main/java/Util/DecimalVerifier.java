/*
 * Validates a text field digit by digit: each character must be a single digit between the
 * inherited min and max, and the text may be at most len characters long, with -1 turning the
 * length check off. Valid text is remembered. Invalid text triggers an optional warning dialog,
 * then either an auto-corrected value or the last valid text, as the inherited param flags choose.
 */
package Util;

import Lang.Lang_2;

import Util.Exceptions.BooleanException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * DecimalVerifier checks the decimal places in a TextField digit by digit, without comma
 *
 */
public class DecimalVerifier extends IntegerVerifier {

    private int len;
    private String lastText;

    /**
     * With min 0 and max 1000 every digit passes, so by default only the length limit and
     * non-digits reject input.
     */
    public DecimalVerifier() {
        setMin(0);
        setMax(1000);
        setLen(10);
        setLastText("");
    }

    public DecimalVerifier(int min, int max, int len, int param) {
        setMin(min);
        setMax(max);
        setLen(len);
        setLastText("");
        setParam(param);
    }

    @Override
    public boolean verify(JComponent input) {

        Component root = input.getParent();
        if (this.root != null) {
            root = this.root;
        }
        JTextField textField = (JTextField) input;
        String text = textField.getText();
        // Holds the last digit parsed, clamped on a range failure. Auto-correct writes it, or min
        // when the length check fails before any digit is read.
        int value = getMin();
        try {
            if (isTrim()) {
                text = text.trim();
            }
            if (len != -1) {
                if (text.length() > len) {
                    throw new NumberFormatException("len");
                }
            }
            // Empty text passes and is stored. With min 0 and max 5, "1273" fails at 7, value
            // becomes 5 and auto-correct leaves "5"; "12a" fails in parseInt after 2, so
            // auto-correct leaves "2".
            for (int i = 0; i < text.length(); ++i) {
                value = Integer.parseInt(text.substring(i, i + 1));
                if (value < getMin()) {
                    value = getMin();
                    throw new BooleanException(false);
                }
                if (value > getMax()) {
                    value = getMax();
                    throw new BooleanException(false);
                }
            }
            setLastText(text);
            return true;
        } catch (NumberFormatException ex) {
            if (isWarning()) {
                String title = Lang_2.getText("InputVerifier", "incorrect_data");
                String message;
                // Only the length check uses the message "len", which selects the maximum-length
                // text with len filled in.
                if (ex.getMessage().equals("len")) {
                    message = String.format(Lang_2.getText("InputVerifier", "maximum_length_is"), Integer.toString(getLen()));
                } else {
                    message = Lang_2.getText("InputVerifier", "wrong_value");
                }
                JOptionPane.showMessageDialog(root,
                        message ,title, JOptionPane.WARNING_MESSAGE);
            }
            if (isAutoCorrect()) {
                textField.setText(Integer.toString(value));
                return true;
            } else {
                textField.setText(getLastText());
                return false;
            }
        } catch (BooleanException ex) {
            if (isWarning()) {
                JOptionPane.showMessageDialog(root, String.format("%s : %d - %d", Lang_2.getText("InputVerifier", "wrong_value"),
                        getMin(), getMax()), Lang_2.getText("InputVerifier", "incorrect_data"), JOptionPane.WARNING_MESSAGE);
            }
            if (isAutoCorrect()) {
                textField.setText(Integer.toString(value));
                return true;
            } else {
                textField.setText(getLastText());
                // The exception is always created with false in this method.
                return ex.isTrue();
            }
        }
    }

    /**
     * @return the len
     */
    public int getLen() {
        return len;
    }

    /**
     * @param len the len to set
     */
    public void setLen(int len) {
        this.len = len;
    }

    /**
     * @return the lastText
     */
    public String getLastText() {
        return lastText;
    }

    /**
     * @param lastText the lastText to set
     */
    public void setLastText(String lastText) {
        this.lastText = lastText;
    }
}
