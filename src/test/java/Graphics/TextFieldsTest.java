package Graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TextFieldsTest {

    private static KeyEvent typed(JComponent field, char c) {
        return new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c);
    }

    // Keys are typed on the event thread, where the caret follows the inserted text.
    private static void type(JPasswordFieldEx field, String text) throws Exception {
        for (char c : text.toCharArray()) {
            KeyEvent e = typed(field, c);
            SwingUtilities.invokeAndWait(() -> field.processKeyBinding(KeyStroke.getKeyStrokeForEvent(e), e,
                    JComponent.WHEN_FOCUSED, false));
        }
    }

    private static void type(JTextFieldVerifier field, String text) throws Exception {
        for (char c : text.toCharArray()) {
            KeyEvent e = typed(field, c);
            SwingUtilities.invokeAndWait(() -> field.processKeyBinding(KeyStroke.getKeyStrokeForEvent(e), e,
                    JComponent.WHEN_FOCUSED, false));
        }
    }

    @Test
    void passwordKeyPastMaxLenIsUndone() throws Exception {
        JPasswordFieldEx capped = new JPasswordFieldEx(3);
        type(capped, "abcd");
        assertEquals("abc", new String(capped.getPassword()));
        JPasswordFieldEx free = new JPasswordFieldEx();
        type(free, "abcdefgh");
        assertEquals("abcdefgh", new String(free.getPassword()));
    }

    @Test
    void verifierFieldUndoesKeysPastMaxLenOrOutsideChars() throws Exception {
        JTextFieldVerifier field = new JTextFieldVerifier(4);
        field.setChars("0123456789");
        type(field, "12a345");
        assertEquals("1234", field.getText());
        JTextFieldVerifier free = new JTextFieldVerifier();
        type(free, "any text at all");
        assertEquals("any text at all", free.getText());
    }
}
