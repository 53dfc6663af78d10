/*
 * Exercises the date, double and digit verifiers on one text field, checking which texts pass,
 * that rejected text is put back to the last accepted value, and that AUTO mode accepts bad input
 * after replacing it.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class VerifiersTest {

    private final JTextField field = new JTextField();

    /**
     * Sets the text first, so afterwards the field shows whatever the verifier left in it.
     */
    private boolean verify(InputVerifier verifier, String text) {
        field.setText(text);
        return verifier.verify(field);
    }

    @Test
    void dateVerifierKeepsGoodDatesAndRestoresOrReplacesBadOnes() {
        DateVerifier verifier = new DateVerifier("yyyy-MM-dd", 0);
        assertTrue(verify(verifier, "2024-02-29"));
        // 2023 has no 29 February, so this fails and the field returns to the last good date.
        assertFalse(verify(verifier, "2023-02-29"));
        assertEquals("2024-02-29", field.getText());
        verifier.addException("----------");
        assertTrue(verify(verifier, "----------"));
        // In AUTO mode an unparsable date passes and is replaced by today's date in the same
        // pattern.
        assertTrue(verify(new DateVerifier("yyyy-MM-dd", InputVerifier.AUTO), "bad"));
        assertEquals(new Calendar().toString("yyyy-MM-dd"), field.getText());
    }

    @Test
    void doubleVerifierChecksTheRange() {
        DoubleVerifier verifier = new DoubleVerifier(0, 1000, 0);
        assertTrue(verify(verifier, "12.5"));
        assertFalse(verify(verifier, "1500"));
        assertEquals("12.5", field.getText());
        assertFalse(verify(verifier, "abc"));
        assertEquals("12.5", field.getText());
        DoubleVerifier auto = new DoubleVerifier(0, 1000, InputVerifier.AUTO);
        assertTrue(verify(auto, "1500"));
        // Out-of-range values are clamped to the nearest bound: 1500 becomes 1000.0 and -3 becomes
        // 0.0.
        assertEquals("1000.0", field.getText());
        assertTrue(verify(auto, "-3"));
        assertEquals("0.0", field.getText());
    }

    @Test
    void decimalVerifierChecksEachDigitAndTheLength() {
        // TRIM drops the spaces around " 345 "; each digit must lie between 1 and 5 and at most 3
        // digits are allowed, so "37", "0", "1234" and "1a" fail.
        DecimalVerifier verifier = new DecimalVerifier(1, 5, 3, InputVerifier.TRIM);
        assertTrue(verify(verifier, " 345 "));
        assertFalse(verify(verifier, "37"));
        assertEquals("345", field.getText());
        assertFalse(verify(verifier, "0"));
        assertFalse(verify(verifier, "1234"));
        assertFalse(verify(verifier, "1a"));
        assertEquals("345", field.getText());
        assertTrue(verify(new DecimalVerifier(1, 5, 3, InputVerifier.AUTO), "37"));
        assertEquals("5", field.getText());
    }
}
