package Util;

import Lang.Lang_2;

import Util.Exceptions.BooleanException;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * DoubleVerifier is for double number in TextField
 *
 */
public class DoubleVerifier extends InputVerifier {

    private double min;
    private double max;
    private double lastValue;

    public DoubleVerifier() {
        setMin(0);
        setMax(1000);
        setLastValue(0);
    }

    public DoubleVerifier(int min, int max) {
        this(min, max, AUTO_WARNING);
    }

    public DoubleVerifier(int min, int max, int param) {
        setMin(min);
        setMax(max);
        setLastValue(min);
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
        // value starts at min so auto-correct writes min after a parse failure.
        double value = getMin();
        try {
            if (isTrim()) {
                text = text.trim();
            }
            value = Double.parseDouble(text);
            // Values out of range are clamped first so auto-correct writes the nearer bound, e.g.
            // with range 0 to 1000 the input 1500 becomes 1000.0; NaN is taken as below min.
            if (value < getMin() || Double.isNaN(value)) {
                value = getMin();
                throw new BooleanException(false);
            }
            if (value > getMax()) {
                value = getMax();
                throw new BooleanException(false);
            }
            setLastValue(value);

            // User input is OK, ready to return true.
            return true;
        } catch (NumberFormatException ex) {
            if (isWarning()) {
                String title = Lang_2.getText("InputVerifier", "wrong_value");
                JOptionPane.showMessageDialog(root, Lang_2.getText("InputVerifier", "value_must_be_an_double"),
                        title, JOptionPane.WARNING_MESSAGE);
            }
            // Without auto-correct the last accepted value is restored and verify returns false,
            // keeping focus in the field.
            if (isAutoCorrect()) {
                textField.setText(Double.toString(value));
                return true;
            } else {
                textField.setText(Double.toString(getLastValue()));
                return false;
            }
        } catch (BooleanException ex) {
            if (isWarning()) {
                String title = Lang_2.getText("InputVerifier", "wrong_value");
                JOptionPane.showMessageDialog(root, String.format("%s : %f - %f", Lang_2.getText("InputVerifier", "value_must_be_in_the_range"), 
                        getMin(), getMax()), title, JOptionPane.WARNING_MESSAGE);
            }
            if (isAutoCorrect()) {
                textField.setText(Double.toString(value));
                return true;
            } else {
                textField.setText(Double.toString(getLastValue()));
                return ex.isTrue();
            }
        }
    }

    /**
     * @return the min
     */
    public double getMin() {
        return min;
    }

    /**
     * @param min the min to set
     */
    public void setMin(double min) {
        this.min = min;
    }

    /**
     * @return the max
     */
    public double getMax() {
        return max;
    }

    /**
     * @param max the max to set
     */
    public void setMax(double max) {
        this.max = max;
    }

    /**
     * @return the lastValue
     */
    public double getLastValue() {
        return lastValue;
    }

    /**
     * @param lastValue the lastValue to set
     */
    public void setLastValue(double lastValue) {
        this.lastValue = lastValue;
    }

}
