/*
 * Types characters into JPasswordFieldEx and JTextFieldVerifier through their key bindings, as
 * keyboard input would arrive. Each field is given a maximum length and, for the verifier field, a
 * set of allowed characters; keys past the limit or outside the set must leave no trace, while
 * fields built without a limit take everything.
 */
package Graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TextFieldsTest {

    /**
     * processKeyBinding is protected, so a method reference to it, allowed from the same package,
     * is passed through this interface.
     */
    private interface KeyBinding {
        boolean process(KeyStroke ks, KeyEvent e, int condition, boolean pressed);
    }

    // Keys are typed on the event thread, where the caret follows the inserted text.
    private static void type(JComponent field, KeyBinding binding, String text) throws Exception {
        for (char c : text.toCharArray()) {
            KeyEvent e = new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
            // invokeAndWait waits for each key, so the next character sees the text and caret that
            // the previous one left.
            SwingUtilities.invokeAndWait(() -> binding.process(KeyStroke.getKeyStrokeForEvent(e), e,
                    JComponent.WHEN_FOCUSED, false));
        }
    }

    @Test
    void passwordKeyPastMaxLenIsUndone() throws Exception {
        JPasswordFieldEx capped = new JPasswordFieldEx(3);
        // The fourth character would exceed the cap of 3 and is undone.
        type(capped, capped::processKeyBinding, "abcd");
        assertEquals("abc", new String(capped.getPassword()));
        // The no-argument constructor sets no length limit.
        JPasswordFieldEx free = new JPasswordFieldEx();
        type(free, free::processKeyBinding, "abcdefgh");
        assertEquals("abcdefgh", new String(free.getPassword()));
    }

    @Test
    void verifierFieldUndoesKeysPastMaxLenOrOutsideChars() throws Exception {
        JTextFieldVerifier field = new JTextFieldVerifier(4);
        field.setChars("0123456789");
        // a is outside the allowed digits and is dropped; 1 to 4 fill the four places and 5 is
        // refused.
        type(field, field::processKeyBinding, "12a345");
        assertEquals("1234", field.getText());
        JTextFieldVerifier free = new JTextFieldVerifier();
        type(free, free::processKeyBinding, "any text at all");
        assertEquals("any text at all", free.getText());
    }
}
